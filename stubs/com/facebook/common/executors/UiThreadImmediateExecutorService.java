// Stand-in for Fresco's UiThreadImmediateExecutorService: the members this app calls.
package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class UiThreadImmediateExecutorService implements Executor {
    static final UiThreadImmediateExecutorService INSTANCE = new UiThreadImmediateExecutorService();

    public static Executor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
