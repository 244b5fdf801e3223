// Stand-in for Glide's ThreadChecks: the members this app calls.
package util;

import android.os.Looper;

public class ThreadChecks {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
