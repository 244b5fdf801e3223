// Stand-in for ExoPlayer's HandlerQueue: the members this app calls.
package util;

import android.os.Handler;

public class HandlerQueue {
    public Handler handler;

    public HandlerQueue(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable r) {
        handler.post(r);
    }
}
