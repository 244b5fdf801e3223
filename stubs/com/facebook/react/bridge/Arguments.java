// Stand-in for React Native's Arguments: the members this app calls.
package com.facebook.react.bridge;

import java.util.HashMap;

public class Arguments {
    public static WritableMap createMap() {
        class JavaOnlyMap extends HashMap<String, String> implements WritableMap {
            public void putString(String key, String value) {
                put(key, value);
            }
        }
        return new JavaOnlyMap();
    }
}
