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
     * Shortcut for a kind 13 task. Target is the scheduler, payload is the transport target and
     * extra is the event. The callback argument is not kept.
     */
    constructor(
        adapter: EventScheduler,
        event: TransportTarget,
        callback: com.google.firebase.messaging.e_2,
        context: TransportEvent
    ) : this(adapter, event, context, 13)

    /**
     * Each kind expects fixed types in target, payload and extra, and casts them without checking,
     * so a task built with the wrong kind throws ClassCastException when it runs.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val loader = target as ContextResourceLoader
                val consumer = payload as com.facebook.imagepipeline.nativecode.b_2
                val executor = extra as ThreadPoolExecutor
                // Any failure, including a missing font provider, is reported to the consumer, and
                // the executor is shut down so it accepts no further work.
                try {
                    val providerClass = com.bumptech.glide.d_2.e(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val bridge = providerClass.loader as FontRepoLoader
                    // The executor is stored while holding the bridge's lock, so code that reads
                    // it under the same lock sees the new value.
                    synchronized(bridge.lock) {
                        bridge.executor = executor
                    }
                    val impl = providerClass.loader as RepoLoader
                    val glideTask = ExecutorLoaderCallback(consumer, executor)
                    impl.load(glideTask)
                } catch (thrown: Throwable) {
                    consumer.r(thrown)
                    executor.shutdown()
                }
            }
            1 -> {
                val event = target as PagerHostView?
                val view = payload as ThemedReactContext?
                val fabric = extra as PageEventSink?
                PagerViewViewManager.a(event, view, fabric)
            }
            2 -> {
                val lock = target as ReentrantLock
                val startedFlag = payload as BooleanRef
                val signalCondition = extra as Condition
                // The flag is checked and set under the lock, so the condition is signalled at
                // most once even if this runs repeatedly. A waiter must hold the same lock and
                // recheck the flag.
                lock.lock()
                try {
                    if (!startedFlag.element) {
                        startedFlag.element = true
                        signalCondition.signal()
                    }
                } finally {
                    lock.unlock()
                }
            }
            3 -> {
                val source = target as PlayerListenerBridge
                val timeline = payload as ListBuilder
                val mediaSourceId = extra as MediaSourceId?
                val dispatcher = source.collector
                val listeners = timeline.build()
                val info = dispatcher.queueTracker
                val playerState = dispatcher.player
                // The queue is replaced with a copy of the built list rather than the builder's
                // own storage.
                info.queue = FrozenList.copyOf(listeners)
                // The first and reading periods change only for a non-empty list. In that case
                // mediaSourceId must not be null, or the `!!` throws.
                if (listeners.isNotEmpty()) {
                    info.firstPeriod = listeners[0] as MediaSourceId?
                    info.readingPeriod = mediaSourceId!!
                }
                // An existing current period is kept and only looked up when none is set.
                if (info.currentPeriod == null) {
                    info.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        playerState,
                        info.queue as FrozenList?,
                        info.firstPeriod as MediaSourceId?,
                        info.period as PeriodInfo?
                    )
                }
                // Timelines are refreshed last, after the queue and periods have been updated.
                info.updateTimelines((playerState as PlayerState).currentTimeline())
            }
            4 -> {
                val fragment = target as androidx.fragment.app.m
                val animView = payload as View?
                val animInfo = extra as androidx.fragment.app.h_2
                // The view transition is ended before the animation's completion step runs.
                fragment.a.endViewTransition(animView)
                animInfo.a()
            }
            5 -> {
                val context = target as HeadlessJsTaskContext?
                val config = payload as HeadlessJsTaskConfig?
                val service = extra as HeadlessJsTaskService?
                HeadlessJsTaskService.a(context, config, service)
            }
            6 -> {
                val manager = target as ReactInstanceManager?
                val arguments = payload as Array<ReactInstanceEventListener>?
                val listeners = extra as ReactApplicationContext?
                ReactInstanceManager.f(manager, arguments, listeners)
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
            13 -> {
                val adapter = target as EventScheduler
                val event = payload as TransportTarget
                val backendName = event.backendName
                val context = extra as TransportEvent?
                val logger: Logger = EventScheduler.LOGGER
                // A missing backend and any exception from lookup or scheduling are only logged,
                // so this branch never throws to the caller of run.
                try {
                    val backend = adapter.backendRegistry.get(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        // The exception is only created; the warning above is all that is reported.
                        IllegalArgumentException(message)
                    } else {
                        // The event is decorated before the job is built, so the critical section
                        // receives the decorated event.
                        val decorated = (backend as UploadBackend).decorate(context)
                        val guard = adapter.guard
                        val jobBlock = com.facebook.react.views.modal.a_2(adapter, event, decorated, 4)
                        (guard as EventStore).runCriticalSection(jobBlock)
                    }
                } catch (error: Exception) {
                    logger.warning("Error scheduling event ${error.message}")
                }
            }
            else -> {
                // This branch handles every kind not listed above.
                val binding = target as DiskCacheWriter
                val lock = payload as EntryKey
                val job = extra as ImageBuffer
                val readLock = binding.pending
                // The pending entry is removed and the buffer closed whether or not the write
                // succeeds.
                try {
                    binding.writeEntry(lock, job)
                } finally {
                    readLock.remove(lock, job)
                    job.close()
                }
            }
        }
    }
}
