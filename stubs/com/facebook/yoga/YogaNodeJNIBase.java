// Stand-in for Yoga's YogaNodeJNIBase: the members this app calls.
package com.facebook.yoga;

public abstract class YogaNodeJNIBase {
    public long u;

    public YogaNodeJNIBase(long pointer) {
        u = pointer;
    }
}
