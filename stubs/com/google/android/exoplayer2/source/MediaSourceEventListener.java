// Stand-in for ExoPlayer's MediaSourceEventListener: the members this app calls.
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaLoadData data);

    class EventDispatcher {
        public int windowIndex;

        public static void e(EventDispatcher d, MediaSourceEventListener listener, MediaLoadData data) {
            listener.onDownstreamFormatChanged(d.windowIndex, data);
        }
    }
}
