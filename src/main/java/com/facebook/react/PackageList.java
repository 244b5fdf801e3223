package com.facebook.react;

import app.react.ReactModulePackage;

import com.facebook.react.defaults.DefaultReactNativeHost;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's autolinked package list: ReactModulePackage groups 1 to 7. Group 0, the app's own
 * package, is added by the host.
 */
public class PackageList {
    public final DefaultReactNativeHost reactNativeHost;

    public PackageList(DefaultReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.asList(
                new ReactModulePackage(1), new ReactModulePackage(2), new ReactModulePackage(3),
                new ReactModulePackage(4), new ReactModulePackage(5), new ReactModulePackage(6),
                new ReactModulePackage(7)));
    }
}
