// Stand-in for AppCompat's ActivityRecreation: the members this app calls.
package recreate;

import java.lang.reflect.Method;

public class ActivityRecreation {
    public static Method performStopWithReason;
    public static Method performStop;
}
