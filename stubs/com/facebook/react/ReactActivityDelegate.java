// Stand-in for React Native's ReactActivityDelegate: creates the host's native modules and view managers at start.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactActivityDelegate {
    public final Activity activity;
    public final String mainComponentName;
    public final Map<String, NativeModule> modules = new HashMap<>();
    public final List<ViewManager<?, ?>> viewManagers = new ArrayList<>();

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public void onCreate() {
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplication());
        for (ReactPackage reactPackage : ((ReactApplication) activity.getApplication()).getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                modules.put(module.getName(), module);
            }
            viewManagers.addAll(reactPackage.createViewManagers(context));
        }
    }
}
