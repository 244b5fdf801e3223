// Stand-in for ExoPlayer's ConnectivityReceiver: the members this app calls.
package util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.react.DispatchRunnable;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final Object monitor;

    public ConnectivityReceiver(NetworkMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new DispatchRunnable(7, this, context).run();
    }
}
