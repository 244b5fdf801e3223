// Stand-in for ExoPlayer's AudioRendererEventListener: the members this app calls.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    default void onAudioDecoderReleased(String name) {
    }

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
    }

    class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        public static void c(EventDispatcher d, String name) {
            d.listener.onAudioDecoderReleased(name);
        }

        public static void d(EventDispatcher d, Format format, DecoderReuseEvaluation evaluation) {
            d.listener.onAudioInputFormatChanged(format, evaluation);
        }
    }
}
