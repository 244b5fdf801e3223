// Stand-in for ExoPlayer's VideoRendererEventListener: the members this app calls.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    default void onVideoCodecError(Exception error) {
    }

    default void onVideoSizeChanged(VideoSize size) {
    }

    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    default void onVideoDecoderReleased(String name) {
    }

    class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }

        public static void b(EventDispatcher d, Exception error) {
            d.listener.onVideoCodecError(error);
        }

        public static void f(EventDispatcher d, VideoSize size) {
            d.listener.onVideoSizeChanged(size);
        }

        public static void i(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {
            d.listener.onVideoInputFormatChanged(format, evaluation);
        }

        public static void j(EventDispatcher d, String name) {
            d.listener.onVideoDecoderReleased(name);
        }
    }
}
