// Stand-in for React Native's WritableMap: the members this app calls.
package com.facebook.react.bridge;

public interface WritableMap {
    void putString(String key, String value);
}
