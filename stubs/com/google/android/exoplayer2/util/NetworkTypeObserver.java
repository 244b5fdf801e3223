// Stand-in for ExoPlayer's NetworkTypeObserver: the members this app calls.
package com.google.android.exoplayer2.util;

public class NetworkTypeObserver {
    public int networkType;

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public static void a(NetworkTypeObserver o, Listener l) {
        l.onNetworkTypeChanged(o.networkType);
    }
}
