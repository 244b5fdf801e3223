/*
 * Bundles many unrelated deferred actions into one Runnable whose kind picks which branch run()
 * takes. The three untyped fields are cast to each branch's types, so the creator must pass values
 * in the order and of the types that branch expects, or run() throws ClassCastException. Kind 0
 * carries on font loading from ContextResourceLoader.load. Other kinds signal a condition once,
 * refresh a period queue, schedule a transport event, or finish a disk cache write, and most
 * remaining kinds pass their three values to one static method.
 */
package app.core

import android.os.ParcelFileDescriptor
import android.view.View
import collect.FrozenList
import collect.ListBuilder
import com.facebook.react.HeadlessJsTaskService
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.devsupport.PausedInDebuggerOverlayDialogManager
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.uimanager.ThemedReactContext
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.reactnativepagerview.PagerViewViewManager
import diskcache.DiskCacheWriter
import engine.PlayerListenerBridge
import engine.PlayerState
import events.PageEventSink
import expo.modules.print.PrintDocumentAdapter
import image.ImageBuffer
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import java.util.logging.Logger
import keys.EntryKey
import kotlin.jvm.internal.Ref.BooleanRef
import media.PeriodInfo
import mediasource.MediaSourceId
import pager.PagerHostView
import queue.PeriodQueueTracker
import scheduling.EventScheduler
import storage.EventStore
import transport.TransportEvent
import transport.TransportTarget
import upload.UploadBackend

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class SwitchTask(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : Runnable {

    /**
     * Stores the event as extra with kind 13; the callback argument is not kept.
     */
    constructor(
        scheduler: EventScheduler,
        transportTarget: TransportTarget,
        callback: com.google.firebase.messaging.e_2,
        event: TransportEvent
    ) : this(scheduler, transportTarget, event, 13)

    override fun run() {
        when (kind) {
            // Runs on the pool thread from ContextResourceLoader.load; any failure goes to the
            // consumer and stops that executor.
            0 -> {
                val loader = target as ContextResourceLoader
                val consumer = payload as com.facebook.imagepipeline.nativecode.b_2
                val executor = extra as ThreadPoolExecutor
                try {
                    // A null provider throws here, and the catch below turns it into a consumer
                    // error.
                    val provider = com.bumptech.glide.d_2.e(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val fontLoader = provider.loader as FontRepoLoader
                    // The executor is stored while holding the font loader's lock, so code that
                    // reads it under the same lock sees the new value.
                    synchronized(fontLoader.lock) {
                        fontLoader.executor = executor
                    }
                    // The same loader object is used both as a FontRepoLoader and as a RepoLoader,
                    // so it must implement both.
                    val repoLoader = provider.loader as RepoLoader
                    // Wraps the consumer with the executor so the later load result is tied to
                    // this pool.
                    val callback = ExecutorLoaderCallback(consumer, executor)
                    repoLoader.load(callback)
                } catch (thrown: Throwable) {
                    consumer.r(thrown)
                    executor.shutdown()
                }
            }
            1 -> {
                val pagerView = target as PagerHostView?
                val reactContext = payload as ThemedReactContext?
                val eventSink = extra as PageEventSink?
                PagerViewViewManager.a(pagerView, reactContext, eventSink)
            }
            // Only the first run signals; after startedFlag is true, later runs take the lock and
            // do nothing.
            2 -> {
                val lock = target as ReentrantLock
                val startedFlag = payload as BooleanRef
                val signalCondition = extra as Condition
                lock.lock()
                try {
                    if (!startedFlag.element) {
                        startedFlag.element = true
                        signalCondition.signal()
                    }
                } finally {
                    // Unlocking in finally keeps the lock from staying held if signal throws.
                    lock.unlock()
                }
            }
            // Rebuilds the tracker's period queue from the builder, then refreshes its timelines
            // from the player's current timeline.
            3 -> {
                val bridge = target as PlayerListenerBridge
                val periodsBuilder = payload as ListBuilder
                val mediaSourceId = extra as MediaSourceId?
                val collector = bridge.collector
                val periods = periodsBuilder.build()
                val tracker = collector.queueTracker
                val playerState = collector.player
                tracker.queue = FrozenList.copyOf(periods)
                // With a non-empty list, mediaSourceId must be non-null, or the !! throws
                // NullPointerException.
                if (periods.isNotEmpty()) {
                    tracker.firstPeriod = periods[0] as MediaSourceId?
                    tracker.readingPeriod = mediaSourceId!!
                }
                // currentPeriod is computed only when unset, from the player, queue, first period
                // and period; an existing value is kept.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        playerState,
                        tracker.queue as FrozenList?,
                        tracker.firstPeriod as MediaSourceId?,
                        tracker.period as PeriodInfo?
                    )
                }
                tracker.updateTimelines((playerState as PlayerState).currentTimeline())
            }
            // Calls endViewTransition with the view on the fragment's a, and only after that calls
            // a() on the second object.
            4 -> {
                val fragment = target as androidx.fragment.app.m
                val animView = payload as View?
                val animInfo = extra as androidx.fragment.app.h_2
                fragment.a.endViewTransition(animView)
                animInfo.a()
            }
            // Kinds 5 through 12 cast to nullable types and pass the three values unchanged to one
            // static method, so null fields reach it as null.
            5 -> {
                val context = target as HeadlessJsTaskContext?
                val config = payload as HeadlessJsTaskConfig?
                val service = extra as HeadlessJsTaskService?
                HeadlessJsTaskService.a(context, config, service)
            }
            6 -> {
                val manager = target as ReactInstanceManager?
                val listeners = payload as Array<ReactInstanceEventListener>?
                val reactContext = extra as ReactApplicationContext?
                ReactInstanceManager.f(manager, listeners, reactContext)
            }
            7 -> {
                val manager = target as PausedInDebuggerOverlayDialogManager?
                val text = payload as String?
                val listener = extra as DevSupportManager.PausedInDebuggerOverlayCommandListener?
                PausedInDebuggerOverlayDialogManager.c(manager, text, listener)
            }
            8 -> {
                val dispatcher = target as AudioRendererEventListener.EventDispatcher?
                val format = payload as Format?
                val decision = extra as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.d(dispatcher, format, decision)
            }
            9 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher?
                val drmListener = payload as DrmSessionEventListener?
                val error = extra as Exception?
                DrmSessionEventListener.EventDispatcher.e(dispatcher, drmListener, error)
            }
            10 -> {
                val dispatcher = target as MediaSourceEventListener.EventDispatcher?
                val mediaListener = payload as MediaSourceEventListener?
                val mediaLoad = extra as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.e(dispatcher, mediaListener, mediaLoad)
            }
            11 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher?
                val format = payload as Format?
                val decision = extra as DecoderReuseEvaluation?
                VideoRendererEventListener.EventDispatcher.i(dispatcher, format, decision)
            }
            12 -> {
                val adapter = target as PrintDocumentAdapter?
                val callbacks = payload as android.print.PrintDocumentAdapter.WriteResultCallback?
                val readOnlyDescriptor = extra as ParcelFileDescriptor?
                PrintDocumentAdapter.a(adapter, callbacks, readOnlyDescriptor)
            }
            // Looks up the backend by the target's name, decorates the event, and runs the
            // scheduling job inside the guard's critical section.
            13 -> {
                val scheduler = target as EventScheduler
                val transportTarget = payload as TransportTarget
                val backendName = transportTarget.backendName
                val event = extra as TransportEvent?
                val logger: Logger = EventScheduler.LOGGER
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend ends the task after the warning, and the event is
                    // not scheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        // The exception is only created; the warning above is all that is reported.
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as UploadBackend).decorate(event)
                        val guard = scheduler.guard
                        // Builds an a_2 job of kind 4 carrying the scheduler, target and decorated
                        // event.
                        val jobBlock = com.facebook.react.views.modal.a_2(scheduler, transportTarget, decorated, 4)
                        (guard as EventStore).runCriticalSection(jobBlock)
                    }
                } catch (error: Exception) {
                    logger.warning("Error scheduling event ${error.message}")
                }
            }
            else -> {
                val writer = target as DiskCacheWriter
                val key = payload as EntryKey
                val buffer = extra as ImageBuffer
                val pending = writer.pending
                try {
                    writer.writeEntry(key, buffer)
                } finally {
                    pending.remove(key, buffer)
                    buffer.close()
                }
            }
        }
    }
}
