// Stand-in for ExoPlayer's NetworkMonitor: the members this app calls.
package util;

import java.util.concurrent.Executor;

public class NetworkMonitor {
    public Executor executor = Runnable::run;
    public int networkType;

    public void setNetworkType(int type) {
        networkType = type;
    }
}
