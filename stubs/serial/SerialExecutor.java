// Stand-in for WorkManager's SerialExecutor: the members this app calls.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Unlike WorkManager's, takes no lock and tracks no active task.
     */
    public void scheduleNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
