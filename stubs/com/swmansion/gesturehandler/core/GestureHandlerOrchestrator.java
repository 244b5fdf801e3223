// Stand-in for Gesture Handler's GestureHandlerOrchestrator: the members this app calls.
package com.swmansion.gesturehandler.core;

public class GestureHandlerOrchestrator {
    public static Object a(GestureHandler h) {
        return h.a.invoke();
    }
}
