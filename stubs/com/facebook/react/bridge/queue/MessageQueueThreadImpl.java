// Stand-in for React Native's MessageQueueThreadImpl: the members this app calls.
package com.facebook.react.bridge.queue;

import com.facebook.react.common.futures.SimpleSettableFuture;
import java.util.concurrent.Callable;

public class MessageQueueThreadImpl {
    public static void b(SimpleSettableFuture future, Callable callable) {
        try {
            future.value = callable.call();
        } catch (Exception e) {
            future.exception = e;
        }
    }
}
