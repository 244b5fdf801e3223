// Stand-in for React Native's Task: the members this app calls.
package com.facebook.react.runtime.internal.bolts;

import java.util.concurrent.Callable;

public class Task {
    public static class Companion {
        public static void b(Callable callable, TaskCompletionSource source) {
            try {
                source.result = callable.call();
            } catch (Exception e) {
                source.error = e;
            }
        }
    }
}
