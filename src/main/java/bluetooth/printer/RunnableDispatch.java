/*
 * Packs many small deferred actions into one Runnable: the integer kind chosen at construction
 * selects a branch in run, and target and payload supply that branch's objects, cast to the types
 * it expects. The branches cover raw print writes over TCP or USB, draining serial and bounded
 * task queues, resuming continuations, activity recreation steps, first-draw bookkeeping,
 * delivering callbacks, reference-queue cleanup and completing tasks. Each kind must be paired
 * with objects of the matching types, or run throws ClassCastException. Only the bounded-draining
 * branch changes payload, replacing it with the next queued task so the same instance can be
 * dispatched again.
 */
package bluetooth.printer;

import coroutines.Dispatcher;
import coroutines.ExceptionHandlers;
import coroutines.ResumeDispatcher;

import android.app.Application;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import bitmap.HardwareBitmapGate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Runnable whose work is selected by {@code kind}, acting on {@code target} and {@code payload}.
 */
public final class RunnableDispatch implements Runnable {
    /**
     * Kinds 0 to 17 have their own cases; every other value, including the 18 set by the swipe
     * constructor, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Not final because kind 7 overwrites it with each next task before it may hand this instance
     * back to its dispatcher.
     */
    public Object payload;

    public RunnableDispatch(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {

        // Counts the tasks kind 7 drains in this invocation; it restarts at zero on every run, so
        // each dispatched run gets a fresh budget of 16.
        int count = 0;
        switch (kind) {

            // Decodes the Base64 data and writes it to a plain TCP socket; an I/O failure is
            // logged and not propagated.
            case 0:
                String data = (String) payload;
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                try {
                    OutputStream outputStream = ((Socket) target).getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                } catch (IOException e) {
                    Log.e("RNNetPrinter", "failed to print data" + data);
                    e.printStackTrace();
                }
                break;

            case 1:
                String dataUSB = (String) payload;
                byte[] bytesUSB = Base64.decode(dataUSB, Base64.DEFAULT);
                UsbPrinterAdapter usbAdapter = (UsbPrinterAdapter) target;

                // Sends the whole decoded buffer to the endpoint with a 100000 ms timeout;
                // bulkTransfer's result, the byte count or a negative value on failure, is only
                // logged.
                Log.i("", "Return Status: b-->" + usbAdapter.deviceConnection.bulkTransfer(usbAdapter.endpoint, bytesUSB, bytesUSB.length, 100000));


                break;

            case 2:
                serial.SerialExecutor serialExecutor = (serial.SerialExecutor) target;
                try {
                    ((Runnable) payload).run();
                } finally {
                    // Runs in finally so the serial executor moves on to its next task even when
                    // this one throws.
                    serialExecutor.scheduleNext();
                }
                break;

            case 3:
                progress.ProgressListener progressListener = (progress.ProgressListener) payload;
                progressListener.onProgressUpdate((progress.Progress) target);
                break;

            // Picks the cancelled or complete callback from the flag as it stands when this runs,
            // then sets status 3 whichever callback ran.
            case 4:

                asyncload.LoadTask loader = (asyncload.LoadTask) target;
                Object extra = payload;
                if (loader.cancelled.get()) {
                    loader.host.dispatchOnCancelled(loader, extra);
                } else {
                    loader.host.dispatchOnLoadComplete(loader, extra);
                }
                loader.status = 3;

                break;
            // Kinds 5 and 6 both resume a pending continuation on a dispatcher with the roles
            // swapped: kind 5 keeps the continuation in target, kind 6 keeps it in payload.
            case 5:
                coroutines.PendingContinuation continuation = (coroutines.PendingContinuation) this.target;
                ResumeDispatcher resumeDispatcher = (ResumeDispatcher) payload;

                continuation.resumeOn(resumeDispatcher);

                break;

            case 6:
                handler.HandlerDispatcher handlerDispatcher = (handler.HandlerDispatcher) target;
                coroutines.PendingContinuation pendingContinuation = (coroutines.PendingContinuation) this.payload;

                pendingContinuation.resumeOn(handlerDispatcher);

                break;

            // Drains the queue on the current thread; each task's throwable goes to the uncaught
            // handler so one failure does not stop the loop, which ends when nextTask returns
            // null.
            case 7:
                limited.BoundedDispatcher executor = (limited.BoundedDispatcher) target;
                Dispatcher scheduler = executor.dispatcher;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e) {
                        ExceptionHandlers.handleUncaught(e, contexts.EmptyContext.INSTANCE);
                    }
                    Runnable task = executor.nextTask();
                    if (task == null) {
                        return;
                    }
                    // Keeping the next task in payload lets a re-dispatched run of this same
                    // instance start from it.
                    payload = task;
                    // After 16 tasks, hand the rest back to the dispatcher if it asks for it
                    if (++count >= 16 && scheduler.needsDispatch(executor)) {
                        // With 40 queued tasks and needsDispatch true, this run stops after
                        // executing 16 and the re-dispatched run starts its own count at zero.
                        scheduler.dispatch(executor, this);
                        return;
                    }
                } while (true);

            // Optionally installs a StrictMode policy that kills the process on network access
            // from this thread, then runs the task; a throwable is logged only when that log level
            // is enabled and is never rethrown.
            case 8:

                executors.WorkerThreadFactory threadFactory = (executors.WorkerThreadFactory) target;
                if (threadFactory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    threadFactory.errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }

                break;

            // Records the object in target as the callbacks' current activity.
            case 9:
                recreate.RecreationCallbacks callbacks = (recreate.RecreationCallbacks) payload;
                callbacks.currentActivity = target;
                break;

            case 10:

                ((Application) payload).unregisterActivityLifecycleCallbacks((recreate.RecreationCallbacks) target);

                break;

            // Calls the stop method reflectively on the object in payload with target as argument,
            // preferring the variant that takes a reason string and falling back when that Method
            // is null.
            case 11:
                Object activity = target;
                Object token = payload;
                try {

                    Method method = recreate.ActivityRecreation.performStopWithReason;
                    if (method != null) {
                        method.invoke(token, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreate.ActivityRecreation.performStop.invoke(token, activity, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; other RuntimeExceptions are dropped and any other throwable is
                    // logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {

                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                break;

            // After asserting the main thread, enables the gate, marks the first draw as done,
            // removes the listener in payload from the view's observer and clears the tracker's
            // listeners.
            case 12:
                HardwareBitmapGate gate = HardwareBitmapGate.getInstance();
                gate.getClass();
                util.ThreadChecks.assertMainThread();
                gate.allowed.set(true);
                ((frame.FirstDrawListener) target).tracker.drawn = true;
                View view = ((frame.FirstDrawListener) target).view;
                frame.FirstDrawListener listener = (frame.FirstDrawListener) payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((frame.FirstDrawListener) target).tracker.listeners.clear();
                break;

            case 13:
                async.ValueHolder fontHolder = (async.ValueHolder) payload;

                Typeface typeface = (Typeface) target;

                font.FontCallback callback = (font.FontCallback) fontHolder.value;
                // A null callback means nothing is notified.
                if (callback != null) {
                    callback.onTypefaceReady(typeface);
                }


                break;

            // Hands target to the consumer in payload.
            case 14:
                functions.ValueConsumer consumer = (functions.ValueConsumer) payload;
                consumer.accept(target);
                break;

            case 15:
                Set referenceObservers = (Set) target;
                ReferenceQueue queue = (ReferenceQueue) payload;
                // Loops while the set in target is non-empty, blocking in remove until a reference
                // is enqueued; an interrupt does not end the loop.
                while (!referenceObservers.isEmpty()) {
                    try {
                        refs.TrackedReference reference = (refs.TrackedReference) queue.remove();
                        // remove returns false for a reference already gone from its registry, so
                        // each reference is cleared here at most once.
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.owner.getClass();
                        }
                    } catch (InterruptedException e) {
                        // keep waiting for the next enqueued reference
                    }
                }
                break;

            // An MlTaskException passes through as is, any other Exception is wrapped in a new
            // MlTaskException with a fixed message, and setResult runs only when the call
            // succeeds.
            case 16:
                Callable<Object> callable = (Callable<Object>) payload;
                TaskCompletionSource<Object> source = (TaskCompletionSource) target;
                Object obj = null;
                try {
                    obj = callable.call();
                } catch (ml.MlTaskException e) {
                    source.setException(e);
                    return;
                } catch (Exception e) {
                    source.setException(new ml.MlTaskException(Preconditions.checkNotEmpty("Internal error has occurred when " + "executing ML Kit tasks",
                            "Provided message must not be empty."), e));
                    return;
                }
                source.setResult(obj);
                break;

            case 17:
                async.ValueHolder taskHolder = (async.ValueHolder) payload;
                Callable<Object> resultCallable = (Callable<Object>) target;


                tasks.SettableTask settable = (tasks.SettableTask) taskHolder.value;
                try {

                    // This IllegalStateException is thrown inside the try, so the generic handler
                    // below catches it and stores it in the holder instead of letting it leave
                    // run.
                    if (!settable.trySetResult(resultCallable.call())) {
                        throw new IllegalStateException("Cannot set the result of a " + "completed task.");
                    }

                } catch (CancellationException e) {
                    // Thrown from within a catch block, this IllegalStateException does leave run.
                    if (!settable.trySetCancelled()) {
                        throw new IllegalStateException("Cannot cancel a completed task.");
                    }
                } catch (Exception e) {
                    taskHolder.setException(e);
                }
                break;

            // Reached for kind 18 and any unlisted kind: while the drag helper is non-null and g
            // returns true, this same instance is posted again for the view's next animation
            // frame.
            default:
                androidx.customview.widget.ViewDragHelper dragHelper = ((SwipeDismissBehavior) target).a;
                if (dragHelper != null && dragHelper.g()) {
                    ((View) payload).postOnAnimation(this);
                }

                break;

        }
    }

    /**
     * Same as the three-argument constructor but takes payload before target; the boolean only
     * separates the signatures and is ignored.
     */
    public RunnableDispatch(int kind, Object payload, Object target, boolean ignore) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds a kind 0 TCP print job; the adapter argument is not stored, only the socket and the
     * Base64 data.
     */
    public RunnableDispatch(NetPrinterAdapter target, String data, Socket socket) {
        this.kind = 0;
        this.payload = data;
        this.target = socket;
    }

    public RunnableDispatch(SwipeDismissBehavior target, View view, boolean ignore) {
        kind = 18;
        this.target = target;
        this.payload = view;
    }
}
