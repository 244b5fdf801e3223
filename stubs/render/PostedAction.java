// Stand-in for ExoPlayer's PostedAction: the members this app calls.
package render;

public class PostedAction implements Runnable {
    private final FrameCallback callback;

    public PostedAction(MainHandlerHolder holder, FrameCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
