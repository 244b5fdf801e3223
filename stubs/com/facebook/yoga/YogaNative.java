// Stand-in for Yoga's YogaNative: the members this app calls.
package com.facebook.yoga;

import java.util.ArrayList;

public class YogaNative {
    public static final ArrayList<Long> freed = new ArrayList<>();

    public static void jni_YGConfigFreeJNI(long pointer) {
        freed.add(pointer);
    }

    public static void jni_YGNodeFinalizeJNI(long pointer) {
        freed.add(pointer);
    }
}
