// Stand-in for Gesture Handler's GestureHandler: the members this app calls.
package com.swmansion.gesturehandler.core;

public class GestureHandler {
    public kotlin.jvm.functions.Function0 a;
}
