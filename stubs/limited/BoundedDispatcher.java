// Stand-in for kotlinx.coroutines' BoundedDispatcher: the members this app calls.
package limited;

import coroutines.Dispatcher;

import java.util.ArrayDeque;

public class BoundedDispatcher {
    public Dispatcher dispatcher;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public Runnable nextTask() {
        return queue.poll();
    }
}
