// Stand-in for ExoPlayer's SessionState: the members this app calls.
package util;

public class SessionState {
    public Object value;
    public Object queue;
    public Object delivered;

    public SessionState(Object value, Object queue) {
        this.value = value;
        this.queue = queue;
    }
}
