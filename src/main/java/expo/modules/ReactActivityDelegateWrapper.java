/*
 * Wraps the app's ReactActivityDelegate, registering under the wrapped delegate's main component
 * name and passing onCreate on to it. The statics are the bodies the handler steps pick from: b
 * gives an empty handler list, c, d and e call one ReactActivityHandler hook with the wrapper's
 * activity or delegate, and f, g and h read the wrapper's fields back.
 */
package expo.modules;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

import expo.modules.core.interfaces.ReactActivityHandler;

import java.util.ArrayList;

/**
 * Wraps the app's delegate: start is handed on to it, and the handler steps of a_2 and b_2 run
 * through the statics below.
 */
public final class ReactActivityDelegateWrapper extends ReactActivityDelegate {
    public final ReactActivity activity;
    public final boolean isNewArchitectureEnabled;
    public final ReactActivityDelegate delegate;

    public ReactActivityDelegateWrapper(ReactActivity activity, boolean isNewArchitectureEnabled, ReactActivityDelegate delegate) {
        // super gets the wrapped delegate's mainComponentName, so both delegates name the same
        // main component.
        super(activity, delegate.mainComponentName);
        this.activity = activity;
        this.isNewArchitectureEnabled = isNewArchitectureEnabled;
        this.delegate = delegate;
    }

    @Override
    public void onCreate() {
        // Only the wrapped delegate runs onCreate and super.onCreate is not called, so creation
        // happens once, in the wrapped delegate.
        delegate.onCreate();
    }

    public static Object b() {
        // Returns a new, empty list on each call.
        return new ArrayList<ReactActivityHandler>();
    }

    public static Object c(ReactActivityDelegateWrapper wrapper, ReactActivityHandler handler) {
        // c, d and e each return whatever the handler hook returns, typed as Object, so a caller
        // can treat all three alike.
        return handler.createReactRootViewContainer(wrapper.activity);
    }

    public static Object d(ReactActivityDelegateWrapper wrapper, ReactActivityHandler handler) {
        return handler.onBackPressed();
    }

    public static Object e(ReactActivityDelegateWrapper wrapper, ReactActivityHandler handler) {
        return handler.onDidCreateReactActivityDelegate(wrapper.activity, wrapper.delegate);
    }

    public static Object f(ReactActivityDelegateWrapper wrapper) {
        // The boolean is boxed to a Boolean by the Object return type.
        return wrapper.isNewArchitectureEnabled;
    }

    public static Object g(ReactActivityDelegateWrapper wrapper) {
        return wrapper.activity;
    }

    public static Object h(ReactActivityDelegateWrapper wrapper) {
        return wrapper.delegate;
    }
}
