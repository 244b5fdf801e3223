// Stand-in for a bundled library's DispatchTask: the members this app calls.
package tasks;

import app.scheduling.DelayedScheduler;

public class DispatchTask implements Runnable {
    final DelayedScheduler owner;

    public DispatchTask(DelayedScheduler owner, int kind) {
        this.owner = owner;
    }

    public void run() {
        synchronized (owner) {
            owner.scheduled = false;
        }
    }
}
