// Stand-in for ExoPlayer's DrmSessionEventListener: the members this app calls.
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    void onDrmSessionManagerError(int windowIndex, Exception error);

    class EventDispatcher {
        public int windowIndex;

        public static void e(EventDispatcher d, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(d.windowIndex, error);
        }
    }
}
