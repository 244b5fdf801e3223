/*
 * Forwards the package list, the main module name and the developer support, new architecture and
 * Hermes flags to the wrapped host, while the superclass gets only the application. c and f tell a
 * ReactNativeHostHandler that a React instance will be, or has been, created, and return
 * Unit.INSTANCE so they fit a Kotlin function that returns Unit.
 */
package expo.modules;

import android.app.Application;

import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;

import expo.modules.core.interfaces.ReactNativeHostHandler;

import java.util.List;

import kotlin.Unit;

/**
 * Hands every question of the React Native host on to the host it wraps; c_2 runs the host
 * handlers through c and f.
 */
public class ReactNativeHostWrapperBase extends DefaultReactNativeHost {
    public final DefaultReactNativeHost host;

    public ReactNativeHostWrapperBase(Application application, DefaultReactNativeHost host) {
        super(application);
        // Every overridden getter below calls host, so they all assume it is non-null.
        this.host = host;
    }

    @Override
    public List<ReactPackage> getPackages() {
        return host.getPackages();
    }

    @Override
    public String getJSMainModuleName() {
        return host.getJSMainModuleName();
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return host.getUseDeveloperSupport();
    }

    @Override
    public boolean isNewArchEnabled() {
        return host.isNewArchEnabled();
    }

    @Override
    public boolean isHermesEnabled() {
        return host.isHermesEnabled();
    }

    public static Object c(ReactNativeHostWrapperBase base, ReactNativeHostHandler handler) {
        // getUseDeveloperSupport is itself forwarded, so the handler sees the wrapped host's flag;
        // in the tests it is false.
        handler.onWillCreateReactInstance(base.getUseDeveloperSupport());
        return Unit.INSTANCE;
    }

    public static Object f(ReactNativeHostWrapperBase base, ReactNativeHostHandler handler) {
        handler.onDidCreateReactInstance(base.getUseDeveloperSupport());
        return Unit.INSTANCE;
    }
}
