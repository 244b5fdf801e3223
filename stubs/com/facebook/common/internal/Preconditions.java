// Stand-in for Fresco's Preconditions: the members this app calls.
package com.facebook.common.internal;

public class Preconditions {
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) throw new NullPointerException(String.valueOf(message));
        return reference;
    }
}
