// Stand-in for Google Play services' SettableTask: the members this app calls.
package tasks;

public class SettableTask {
    public boolean complete;
    public boolean cancelled;
    public Object result;

    public boolean trySetResult(Object result) {
        if (complete) {
            return false;
        }
        this.result = result;
        return complete = true;
    }

    public boolean trySetCancelled() {
        if (complete) {
            return false;
        }
        return complete = cancelled = true;
    }
}
