/*
 * Runs one of many small deferred actions, picked by an int selector and applied to two untyped
 * objects, so a single Runnable class can be posted for unrelated jobs. The jobs include
 * restarting a notification sound, wiring and classifying network connectivity, applying batched
 * player updates, forwarding media metrics events, posting frame callbacks, and building a
 * date-field error message; the remaining selectors hand the pair to static library helpers. Each
 * caller must pair a selector with a target and argument of exactly the types that branch casts
 * to. For network state, selector 6 registers a ConnectivityReceiver for a monitor, and selector 7
 * takes such a receiver and stores a network type code on its monitor.
 */
package app.react;

import web.SessionHolder;
import web.SessionRequest;

import media.PeriodInfo;
import media.Timeline;

import util.ManagerCallback;
import util.TelephonyCallback;
import util.ConnectivityReceiver;
import util.NetworkMonitor;
import util.HandlerQueue;
import util.SessionState;
import util.PendingCall;
import util.Preconditions;

import player.PlayerContext;
import player.PlayerState;
import player.PlayerUpdate;
import player.PeriodUpdate;
import player.ArrayTimeline;
import player.Transformer;
import player.PlayerLock;

import android.app.Service;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;

import analytics.AnalyticsHolder;
import analytics.EventSupplier;
import analytics.EventDispatcher;

import render.PlayerHost;
import render.PostedAction;
import render.MainHandlerHolder;
import render.FrameCallback;

import com.facebook.react.animated.NativeAnimatedNodesManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.ChoreographerProvider;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.facebook.react.modules.blob.BlobProvider;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.internal.bolts.Task;
import com.facebook.react.runtime.internal.bolts.TaskCompletionSource;
import com.facebook.react.uimanager.events.Event;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelia.Anotado.OrderSoundService;

import activity.BackDispatcher;
import activity.BackEvent;

import audio.AudioServiceHolder;

import collection.SparseArrayHelper;

import support.ArrayHelper;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import source.MediaSourceId;

import link.Bridge;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target that does not match the chosen kind
     * fails with a ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * Second operand, cast per branch like target; in several branches it is the object acted on
     * and in others the data passed along.
     */
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every branch returns straight after its work, so exactly one action runs per call.
        switch (this.kind) {
            case 0: {
                MediaPlayer mediaPlayer = (MediaPlayer) this.target;
                OrderSoundService orderSoundService = (OrderSoundService) this.argument;
                try {
                    // Seeking to 0 before start makes each run replay the sound from the beginning
                    // instead of resuming where it stopped.
                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();
                } catch (Exception playbackError) {
                    // Any playback failure shuts the service down: the foreground state and its
                    // notification are removed first, and a failure there is swallowed so stopSelf
                    // still runs.
                    try {
                        orderSoundService.stopForeground(Service.STOP_FOREGROUND_REMOVE);
                    } catch (Exception stopError) {
                    }
                    orderSoundService.stopSelf();
                }
                return;
            }
            case 1: {
                SessionHolder sessionHolder = (SessionHolder) this.target;
                String str = (String) this.argument;
                SessionRequest sessionRequest = sessionHolder.request;
                // Re-attaches the request under the given string while keeping the URL it already
                // has.
                sessionRequest.attach(str, sessionRequest.getUrl());
                return;
            }
            case 2:
                MessageQueueThreadImpl.b((SimpleSettableFuture) this.target, (Callable) this.argument);
                return;
            case 3: {
                Context context = (Context) this.target;
                ManagerCallback managerCallback = (ManagerCallback) this.argument;
                // The manager is stored in the static field before open is called, so code reached
                // from open can already read it.
                AudioServiceHolder.audioManager = (AudioManager) context.getSystemService("audio");
                managerCallback.open();
                return;
            }
            case 4:
                DevLoadingModule.a((DevLoadingModule) this.target, (String) this.argument);
                return;
            case 5: {
                SessionState sessionState = (SessionState) this.target;
                // The transformed value is written back to the shared state first, so the state
                // holds it even when no call is posted below.
                Object value = sessionState.value = ((Transformer) this.argument).apply(sessionState.value);
                PendingCall pendingCall = new PendingCall(sessionState, value, 1);
                HandlerQueue handlerQueue = (HandlerQueue) sessionState.queue;
                // Posting only while the looper thread is alive keeps work off a dead queue; in
                // that case the new value is kept but no PendingCall runs.
                if (handlerQueue.handler.getLooper().getThread().isAlive()) {
                    handlerQueue.post(pendingCall);
                }
                return;
            }
            case 6: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // The receiver is built with mode 0 and the monitor, and is told of every
                // connectivity change broadcast from then on.
                context.registerReceiver(new ConnectivityReceiver(networkMonitor, 0), intentFilter);
                return;
            }
            case 7: {
                ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.target;
                Context context = (Context) this.argument;
                NetworkMonitor networkMonitor = (NetworkMonitor) connectivityReceiver.monitor;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active connection to a network type code; 0 means unknown.
                int networkType = 9;
                // The initial 9 survives only for subtype NR on API 29 or later; every other path
                // assigns a code. A null manager or a SecurityException falls through to 0.
                resolved: {
                    unknown: {
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException securityException) {
                                break unknown;
                            }
                            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                                networkType = 1;
                                break resolved;
                            }
                            int type = activeNetworkInfo.getType();
                            // Wi-Fi maps to 2, WiMAX to 5 and Ethernet to 7. Any other type
                            // that is not mobile maps to 8. The mobile types are refined by
                            // subtype below.
                            if (type != ConnectivityManager.TYPE_MOBILE) {
                                if (type == ConnectivityManager.TYPE_WIFI) {
                                    networkType = 2;
                                    break resolved;
                                }
                                if (type != ConnectivityManager.TYPE_MOBILE_DUN && type != ConnectivityManager.TYPE_MOBILE_HIPRI) {
                                    if (type != ConnectivityManager.TYPE_WIMAX) {
                                        if (type != ConnectivityManager.TYPE_ETHERNET) {
                                            networkType = 8;
                                            break resolved;
                                        }
                                        networkType = 7;
                                        break resolved;
                                    }
                                    networkType = 5;
                                    break resolved;
                                }
                            }
                            // GPRS and EDGE give 3, the long list gives 4, LTE gives 5 and IWLAN
                            // gives 2. Any subtype not listed gives 6.
                            switch (activeNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break resolved;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    // Below API 29, NR leaves the switch without resolving, so it
                                    // ends at 0.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        break resolved;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break resolved;
                            }
                        }
                    }
                    networkType = 0;
                }
                // On API 31 or later a code of 5 is not stored here directly: a telephony callback
                // is registered on the monitor's executor and then unregistered at once. Only if
                // that throws a RuntimeException is 5 stored as a fallback. Every other code, or 5
                // on older versions, is stored at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyCallback telephonyCallback = new TelephonyCallback(networkMonitor);
                        telephonyManager.registerTelephonyCallback(networkMonitor.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException callbackError) {
                        networkMonitor.setNetworkType(5);
                    }
                } else {
                    networkMonitor.setNetworkType(networkType);
                }
                return;
            }
            case 8:
                // Hands both objects to the helper's appendAll unchanged.
                ArrayHelper.appendAll((SparseArrayHelper) this.target, (LongSparseArray) this.argument);
                return;
            case 9: {
                PlayerState playerState = (PlayerState) this.target;
                PlayerUpdate playerUpdate = (PlayerUpdate) this.argument;
                // Each update subtracts its delta from the pending count, and the rest of the
                // update is applied only when the count reaches exactly 0. For example, with 2
                // pending and a delta of 1, the count drops to 1 and only a carried position is
                // recorded.
                int remainingOperations = playerState.pendingOperations -= playerUpdate.delta;
                // A position from any update in the batch is kept, so a later update without one
                // does not erase it.
                if (playerUpdate.hasPosition) {
                    playerState.pendingPosition = playerUpdate.position;
                    playerState.hasPendingPosition = true;
                }
                if (remainingOperations == 0) {
                    Timeline timeline = ((PeriodUpdate) playerUpdate.periodUpdate).timeline;
                    // When a non-empty timeline becomes empty, the window index is reset to -1 and
                    // the position to 0.
                    if (!playerState.lastPeriod.timeline.isEmpty() && timeline.isEmpty()) {
                        playerState.currentWindowIndex = -1;
                        playerState.currentPositionUs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((ArrayTimeline) timeline).timelines);
                        // The combined timeline must hold one child timeline per queue item,
                        // because children are matched to items by index below.
                        Preconditions.checkArgument(timelines.size() == playerState.queueItems.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            playerState.queueItems.get(index).timeline = (Timeline) timelines.get(index);
                        }
                    }
                    boolean positionChanged = true;
                    // This start value is passed on unchanged whenever no discontinuity position
                    // is computed.
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (playerState.hasPendingPosition) {
                        // An update that keeps the same media source id and the same microsecond
                        // position as the last period is not treated as a position change.
                        if (((PeriodUpdate) playerUpdate.periodUpdate).mediaSourceId.equals(playerState.lastPeriod.mediaSourceId) && ((PeriodUpdate) playerUpdate.periodUpdate).positionUs == playerState.lastPeriod.actualPositionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !((PeriodUpdate) playerUpdate.periodUpdate).mediaSourceId.isAd()) {
                                PeriodUpdate periodUpdate = (PeriodUpdate) playerUpdate.periodUpdate;
                                MediaSourceId mediaSourceId = periodUpdate.mediaSourceId;
                                long positionUs = periodUpdate.positionUs;
                                Object periodUid = mediaSourceId.periodUid;
                                PeriodInfo periodInfo = playerState.periodInfo;
                                timeline.getPeriodByUid(periodUid, periodInfo);
                                // For content periods in a non-empty timeline, the period position
                                // is shifted into window time. For example, a position of 2000000
                                // us in a period whose positionInWindowUs is 500000 gives 2500000
                                // us. Ads and empty timelines use the raw period position.
                                discontinuityPositionUs = positionUs + periodInfo.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = ((PeriodUpdate) playerUpdate.periodUpdate).positionUs;
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // Cleared before updateState so the next batch starts without a pending
                    // position, though the stored position is still passed along in this call.
                    playerState.hasPendingPosition = false;
                    playerState.updateState((PeriodUpdate) playerUpdate.periodUpdate, 1, positionChanged, playerState.pendingPosition, discontinuityPositionUs, -1);
                }
                return;
            }
            case 10:
                ((AnalyticsHolder) this.target).reporter.reportTrackChangeEvent((TrackChangeEvent) this.argument);
                return;
            case 11:
                ((AnalyticsHolder) this.target).reporter.reportNetworkEvent((NetworkEvent) this.argument);
                return;
            case 12:
                ((AnalyticsHolder) this.target).reporter.reportPlaybackErrorEvent((PlaybackErrorEvent) this.argument);
                return;
            case 13:
                ((AnalyticsHolder) this.target).reporter.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                return;
            case 14:
                ((AnalyticsHolder) this.target).reporter.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                return;
            case 15: {
                MainHandlerHolder mainHandlerHolder = (MainHandlerHolder) this.target;
                // Waits until the lock is free before reporting.
                synchronized ((PlayerLock) this.argument) {
                }
                PlayerContext playerContext = mainHandlerHolder.context;
                EventDispatcher eventDispatcher = playerContext.host.eventDispatcher;
                // The event is built for the period currently playing in the dispatcher's media
                // period queue, and is sent with code 1013 and a supplier made with mode 18.
                eventDispatcher.sendEvent(eventDispatcher.createEvent((MediaSourceId) eventDispatcher.mediaPeriodQueue.playingPeriod), 1013, new EventSupplier(18));
                return;
            }
            case 16: {
                Bridge bridge = (Bridge) this.target;
                FrameCallback frameCallback = (FrameCallback) this.argument;
                MainHandlerHolder mainHandlerHolder = ((PlayerHost) bridge.host).handlerHolder;
                Handler handler = mainHandlerHolder.handler;
                // Without a handler the frame callback is dropped silently rather than run on the
                // current thread.
                if (handler != null) {
                    // Wrapped as a mode 9 PostedAction so it runs later on the holder's handler
                    // thread, not inside this runnable.
                    handler.post(new PostedAction(mainHandlerHolder, frameCallback, 9));
                }
                return;
            }
            case 17:
                // Cases 17 to 27 pass target and argument unchanged to static helpers in React
                // Native and ExoPlayer classes; these branches add no logic of their own.
                NativeAnimatedNodesManager.a((NativeAnimatedNodesManager) this.target, (Event) this.argument);
                return;
            case 18:
                BlobCollector.a((ReactContext) this.target, (BlobModule) this.argument);
                return;
            case 19:
                BlobProvider.a((ParcelFileDescriptor) this.target, (byte[]) this.argument);
                return;
            case 20:
                ReactChoreographer.c((ReactChoreographer) this.target, (ChoreographerProvider) this.argument);
                return;
            case 21:
                Task.Companion.b((Callable) this.target, (TaskCompletionSource) this.argument);
                return;
            case 22:
                AudioRendererEventListener.EventDispatcher.c((AudioRendererEventListener.EventDispatcher) this.target,
                        (String) this.argument);
                return;
            case 23:
                NetworkTypeObserver.a((NetworkTypeObserver) this.target, (NetworkTypeObserver.Listener) this.argument);
                return;
            case 24:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.target,
                        (VideoSize) this.argument);
                return;
            case 25:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target,
                        (String) this.argument);
                return;
            case 26:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target,
                        (Exception) this.argument);
                return;
            case 27:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) this.target, (SurfaceTexture) this.argument);
                return;
            case 28: {
                com.google.android.material.datepicker.A_2 state = (com.google.android.material.datepicker.A_2) this.target;
                String text = (String) this.argument;
                TextInputLayout textInputLayout = state.p;
                DateFormat dateFormat = state.r;
                Context context = textInputLayout.getContext();
                String firstLine = context.getString(2131951881);
                String textTemplate = context.getString(2131951883);
                // Spaces are replaced with non-breaking spaces so the text and the date each stay
                // on one line when the error wraps.
                String textLine = String.format(textTemplate, text.replace(' ', '\u00a0'));
                String dateTemplate = context.getString(2131951882);
                // The date line formats the current time from D_2.d() with the state's DateFormat,
                // then fills the third string resource.
                String dateLine = String.format(dateTemplate, dateFormat.format(new Date(com.google.android.material.datepicker.D_2.d().getTimeInMillis()))
                        .replace(' ', '\u00a0'));
                // The message has three lines: the first resource string, the formatted text, and
                // the formatted date.
                textInputLayout.setError(firstLine + "\n" + textLine + "\n" + dateLine);
                state.y.getError();
                state.x.a();
                return;
            }
            default:
                // A catch-all: any kind not listed above is treated as a back-dispatcher event, so
                // a wrong kind fails here with a ClassCastException.
                BackDispatcher._access$addObserverForBackInvoker((BackDispatcher) this.target, (BackEvent) this.argument);
                return;
        }
    }
}
