/*
 * Wraps the app's DefaultReactNativeHost through the base class, and builds a ReactHost from a
 * context and the wrapper's package list.
 */
package expo.modules;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.defaults.DefaultReactNativeHost;

/**
 * The application's React Native host, wrapping the one the app defines.
 */
public final class ReactNativeHostWrapper extends ReactNativeHostWrapperBase {
    public ReactNativeHostWrapper(Application application, DefaultReactNativeHost host) {
        super(application, host);
    }

    public static ReactHost createReactHost(Context context, ReactNativeHostWrapper reactNativeHost) {
        // getPackages is answered by the wrapped host, so the ReactHost gets the packages the
        // app's own host lists.
        return new ReactHost(context, reactNativeHost.getPackages());
    }
}
