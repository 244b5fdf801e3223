// Stand-in for Expo's ReactActivityHandler: the hooks ReactActivityDelegateWrapper hands an activity to.
package expo.modules.core.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public interface ReactActivityHandler {
    ReactActivityDelegate onDidCreateReactActivityDelegate(ReactActivity activity, ReactActivityDelegate delegate);

    ViewGroup createReactRootViewContainer(Activity activity);

    boolean onBackPressed();
}
