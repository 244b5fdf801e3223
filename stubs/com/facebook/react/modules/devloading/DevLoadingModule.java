// Stand-in for React Native's DevLoadingModule: the members this app calls.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;

    public static void a(DevLoadingModule m, String message) {
        m.message = message;
    }
}
