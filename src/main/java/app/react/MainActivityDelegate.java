/*
 * Supplies the React activity delegate, handing the activity, main component name and Fabric flag
 * unchanged to the default delegate.
 */
package app.react;

import com.facebook.react.ReactActivity;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

public final class MainActivityDelegate extends DefaultReactActivityDelegate {
    public MainActivityDelegate(ReactActivity reactActivity, String mainComponentName, boolean fabricEnabled) {
        super(reactActivity, mainComponentName, fabricEnabled);
    }
}
