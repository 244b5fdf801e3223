// Stand-in for ExoPlayer's TelephonyCallback: the members this app calls.
package util;

import android.telephony.TelephonyDisplayInfo;

public class TelephonyCallback extends android.telephony.TelephonyCallback implements android.telephony.TelephonyCallback.DisplayInfoListener {
    private final NetworkMonitor monitor;

    public TelephonyCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        monitor.setNetworkType(type >= 3 && type <= 5 ? 10 : 5);
    }
}
