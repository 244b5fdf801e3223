// Stand-in for AppCompat's ActivityRecreation: the members this app calls.
package recreate;

import android.os.IBinder;
import java.lang.reflect.Method;

public class ActivityRecreation {
    public static final Method performStopWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method performStop = find(IBinder.class, boolean.class);

    // ActivityThread's performStopActivity with these parameters, or null where the host lacks it.
    static Method find(Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
