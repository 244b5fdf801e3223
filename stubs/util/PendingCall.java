// Stand-in for ExoPlayer's PendingCall: the members this app calls.
package util;

public class PendingCall implements Runnable {
    private final SessionState state;
    private final Object value;

    public PendingCall(SessionState state, Object value, int kind) {
        this.state = state;
        this.value = value;
    }

    @Override
    public void run() {
        state.delivered = value;
    }
}
