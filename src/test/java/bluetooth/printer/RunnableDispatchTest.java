/*
 * Tests RunnableDispatch, whose run performs the action chosen by a kind number on a target and a
 * payload; a second constructor takes a swipe behavior, a view and a flag instead. Most kinds hand
 * their payload to a callback, queue or holder, and the results are gathered in the shared seen
 * list. Others change the thread policy, stop an activity, drain a reference queue or complete
 * tasks.
 */
package bluetooth.printer;

import static org.junit.Assert.*;

import android.app.*;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import async.ValueHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import coroutines.*;
import java.lang.ref.ReferenceQueue;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import recreate.*;
import tasks.SettableTask;

@RunWith(RobolectricTestRunner.class)
public class RunnableDispatchTest {
    private final List<Object> seen = new ArrayList<>();

    private static void run(int kind, Object target, Object payload) { new RunnableDispatch(kind, target, payload).run(); }

    private static ValueHolder hold(Object value) {
        ValueHolder h = new ValueHolder();
        h.value = value;
        return h;
    }

    @Test
    public void forwardingKinds() {
        var s = new serial.SerialExecutor(seen::add);
        Runnable next = () -> { };
        s.tasks.add(next);
        // Kind 2 runs the task and then hands the executor's next queued task to its callback,
        // which is why next follows "task" in seen.
        run(2, s, (Runnable) () -> seen.add("task"));
        var p = new progress.Progress();
        run(3, p, (progress.ProgressListener) seen::add);
        var h = new handler.HandlerDispatcher();
        var d = new PendingContinuation(() -> seen.add("d"));
        run(5, new PendingContinuation(() -> seen.add("c")), h);
        run(6, h, d);
        // Kind 6 runs twice with the same continuation, yet "d" appears only once in seen.
        run(6, h, d);
        var cb = new RecreationCallbacks();
        // Kind 9 stores the target as cb's current activity; kind 10 later unregisters cb from the
        // application, as the last assertion checks.
        run(9, "activity", cb);
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(cb);
        run(10, cb, app);
        var f = new frame.FirstDrawListener();
        f.view = new View(app);
        f.tracker.listeners.add(p);
        // Kind 12 must leave the tracker drawn with no listeners and the hardware bitmap gate
        // open; the final true in seen stands for all three.
        run(12, f, f);
        run(13, Typeface.DEFAULT, hold((font.FontCallback) seen::add));
        run(14, "value", (functions.ValueConsumer) seen::add);
        seen.addAll(Arrays.asList(cb.currentActivity, f.tracker.drawn && f.tracker.listeners.isEmpty()
                && bitmap.HardwareBitmapGate.getInstance().allowed.get()));
        assertEquals(List.of("task", next, p, "c", "d", Typeface.DEFAULT, "value", "activity", true), seen);
        assertFalse(((List<?>) org.robolectric.util.ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(cb));
    }

    @Test
    public void loadResult() {
        var t = new asyncload.LoadTask();
        run(4, t, "a");
        t.cancelled.set(true);
        run(4, t, "b");
        // Kind 4 sends a result to completedData unless the task is cancelled, in which case it
        // goes to cancelledData; either way status ends at 3.
        assertEquals(List.of("a", "b", 3), List.of(t.host.completedData, t.host.cancelledData, t.status));
    }

    @Test
    public void boundedDispatchRunsSixteenPerTurn() {
        var b = new limited.BoundedDispatcher();
        b.dispatcher = new Dispatcher(seen::add);
        for (int i = 0; i < 19; i++) b.queue.add(() -> seen.add(1));
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> seen.add(e));
        var worker = new RunnableDispatch(7, b, (Runnable) () -> { throw new IllegalStateException(); });
        // The first run executes the throwing payload plus 15 queued tasks, 16 in all, sends the
        // exception to the thread's uncaught handler and re-dispatches the worker, which lands at
        // index 16.
        worker.run();
        assertSame(worker, seen.get(16));
        // The second run drains the last 4 tasks, giving 1 + 15 + 1 + 4 = 21 entries.
        worker.run();
        // Resetting the handler keeps it from catching errors in later tests on this thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertTrue(seen.get(0) instanceof IllegalStateException && seen.size() == 21);
    }

    @Test
    public void strictWorker() {
        var w = new executors.WorkerThreadFactory();
        Runnable fail = () -> { seen.add(StrictMode.getThreadPolicy().toString()); throw new IllegalStateException(); };
        // Kind 8 sets a lax policy, or network detection with penalty death when strictNetwork is
        // true, before running the task, and the task's exception is logged rather than thrown.
        run(8, w, fail);
        w.strictNetwork = true;
        run(8, w, fail);
        // Resetting stops the death penalty from leaking into later tests.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
        assertEquals(List.of(StrictMode.ThreadPolicy.LAX.toString(),
                new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build().toString()), seen);
        assertEquals(2, ShadowLog.getLogsForTag("GlideExecutor").size());
    }

    @Test
    public void reflectiveStop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object thread = RuntimeEnvironment.getActivityThread();
        run(11, new Binder(), thread);
        // A token matching no activity does nothing, while the activity's own token stops it; only
        // one log entry results across both calls.
        run(11, org.robolectric.util.ReflectionHelpers.getField(activity, "mToken"), thread);
        assertTrue(org.robolectric.util.ReflectionHelpers.<Boolean>getField(activity, "mStopped"));
        assertEquals(1, ShadowLog.getLogsForTag("ActivityRecreator").size());
    }

    @Test
    public void referenceDrainRunsUntilTheTrackedSetIsEmpty() {
        ReferenceQueue<Object> queue = new ReferenceQueue<>();
        Set<Object> live = new HashSet<>();
        new refs.TrackedReference(1, queue, live, "owner").enqueue();
        new refs.TrackedReference(2, queue, new HashSet<>(), "owner").enqueue();
        // Kind 15 keeps taking references off the queue until the tracked set is empty, and the
        // queue must end with nothing left to poll.
        run(15, live, queue);
        assertNull(queue.poll());
    }

    @Test
    public void taskResults() {
        Exception io = new Exception(), ml = new ml.MlTaskException("ml", null);
        Callable<Object> ok = () -> "r", fail = () -> { throw io; }, cancel = () -> { throw new CancellationException(); };
        TaskCompletionSource<Object> a = new TaskCompletionSource<>(), b = new TaskCompletionSource<>(), c = new TaskCompletionSource<>();
        run(16, a, ok);
        run(16, b, fail);
        // Kind 16 completes a source with the callable's result; a plain exception is wrapped with
        // a fixed message, while the typed exception is passed through as it is.
        run(16, c, (Callable<Object>) () -> { throw ml; });
        ValueHolder done = hold(new SettableTask()), stopped = hold(new SettableTask()), failed = hold(new SettableTask());
        run(17, ok, done);
        // Completing the same task a second time keeps the first result and leaves an
        // IllegalStateException on the holder.
        run(17, ok, done);
        run(17, cancel, stopped);
        run(17, fail, failed);
        assertEquals(List.of("r", io, "Internal error has occurred when executing ML Kit tasks", ml, "r", true, io),
                List.of(a.result, b.exception.getCause(), b.exception.getMessage(), c.exception,
                ((SettableTask) done.value).result, ((SettableTask) stopped.value).cancelled, failed.exception));
        assertTrue(done.exception instanceof IllegalStateException);
        // A second cancellation of an already cancelled task throws IllegalStateException instead
        // of being recorded.
        assertThrows(IllegalStateException.class, () -> run(17, cancel, stopped));
    }

    @Test
    public void swipeSettleRepostsWhileSettling() {
        View view = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        var b = new SwipeDismissBehavior();
        b.a = new androidx.customview.widget.ViewDragHelper();
        b.a.settleSteps = 2;
        // With two steps left, one run settles one step and reposts itself; idling the looper then
        // lets it run again until the count passes zero and ends at -1.
        new RunnableDispatch(b, view, false).run();
        assertEquals(1, b.a.settleSteps);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(-1, b.a.settleSteps);
    }
}
