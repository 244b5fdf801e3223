// Stand-in for Fresco's CloseableReference: the members this app calls.
package com.facebook.common.references;

public class CloseableReference {
    Object value;

    public CloseableReference(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void close() {
        value = null;
    }

    public static boolean isValid(CloseableReference ref) {
        return ref != null && ref.value != null;
    }

    public static void closeSafely(CloseableReference ref) {
        if (ref != null) ref.close();
    }
}
