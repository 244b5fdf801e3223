// Stand-in for Google Play services' TaskCompletionSource: the members this app calls.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public T result;
    public Exception exception;

    public void setResult(T result) {
        this.result = result;
    }

    public void setException(Exception e) {
        exception = e;
    }
}
