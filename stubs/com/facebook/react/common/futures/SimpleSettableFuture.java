// Stand-in for React Native's SimpleSettableFuture: the members this app calls.
package com.facebook.react.common.futures;

public class SimpleSettableFuture {
    public Object value;
    public Exception exception;
}
