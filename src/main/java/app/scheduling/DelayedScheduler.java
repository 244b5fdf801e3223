/*
 * Reads counts, depth and int items from the source list's state, and arranges one delayed run of
 * its own DispatchTask on the shared executor. The scheduled flag, guarded by this object's lock,
 * collapses repeated flush requests into a single pending run.
 */
package app.scheduling;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lists.SourceList;

import storage.Store;

import tasks.DispatchTask;

import values.IntValues;

public final class DelayedScheduler {
    public final ScheduledExecutorService executor;
    public long lastUpdate;
    public final Store store;
    public final DispatchTask task;
    public final SourceList source;
    public final SourceList target;
    public boolean scheduled;

    public DelayedScheduler(SourceList sourceList, SourceList targetList,
            Store store, ScheduledExecutorService executor) {
        this.source = sourceList;
        this.scheduled = false;
        this.task = new DispatchTask(this, 11);
        this.target = targetList;
        this.store = store;
        this.executor = executor;
    }

    public final int getCount() {
        return this.source.state.count();
    }

    public final int getValueAt(int index) {
        // The cast throws ClassCastException if the payload is not IntValues, and an index outside
        // items throws ArrayIndexOutOfBoundsException.
        IntValues values = (IntValues) this.source.state.payload;
        return values.items[index];
    }

    public final int getDepth() {
        return this.source.state.depth();
    }

    public final synchronized void scheduleFlush() {
        // Nothing here clears scheduled, so every call after the first returns at once until other
        // code resets the flag.
        if (!this.scheduled) {
            this.scheduled = true;
            this.executor.schedule(this.task, 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
