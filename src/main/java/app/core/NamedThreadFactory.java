package app.core;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/** Makes threads with the given name that run at the given Android thread priority. */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            task.run();
        }, name);
    }
}
