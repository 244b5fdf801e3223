// Stand-in for React Native's NativeModule: the name the JavaScript reaches it by.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
