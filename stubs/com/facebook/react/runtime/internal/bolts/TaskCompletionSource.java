// Stand-in for React Native's TaskCompletionSource: the members this app calls.
package com.facebook.react.runtime.internal.bolts;

public class TaskCompletionSource {
    public Object result;
    public Exception error;
}
