// Stand-in for AppCompat's RecreationCallbacks: the members this app calls.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Callback bodies are empty here, while AppCompat's track the recreating activity's start, pause
 * and destroy.
 */
public class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;

    public void onActivityCreated(Activity a, Bundle b) {}
    public void onActivityStarted(Activity a) {}
    public void onActivityResumed(Activity a) {}
    public void onActivityPaused(Activity a) {}
    public void onActivityStopped(Activity a) {}
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    public void onActivityDestroyed(Activity a) {}
}
