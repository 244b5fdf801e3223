// Stand-in for React Native's ReactNativeApplicationEntryPoint: no native libraries to load here.
package com.facebook.react;

import android.content.Context;

public final class ReactNativeApplicationEntryPoint {
    public static Context loadedContext;

    public static void loadReactNative(Context context) {
        loadedContext = context;
    }
}
