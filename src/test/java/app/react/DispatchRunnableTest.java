/*
 * Exercises DispatchRunnable, which takes a kind number, a target and an argument and, when run,
 * performs the action that kind selects on the target. Most kinds forward the argument into a
 * field, method or listener of the target, which the tests then read back. Others drive
 * Robolectric shadows such as the main looper, connectivity manager, telephony manager and media
 * player. The run helper returns its target so calls can be chained, and idle drains the main
 * looper for kinds that post work instead of doing it at once.
 */
package app.react;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.*;
import analytics.*;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.metrics.*;
import android.net.*;
import android.os.*;
import android.telephony.*;
import android.util.LongSparseArray;
import audio.AudioServiceHolder;
import collection.SparseArrayHelper;
import com.dormelia.Anotado.*;
import com.facebook.react.animated.NativeAnimatedNodesManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.ChoreographerProvider;
import com.facebook.react.modules.blob.BlobModule;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.facebook.react.runtime.internal.bolts.TaskCompletionSource;
import com.facebook.react.uimanager.events.Event;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.*;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.material.datepicker.A_2;
import com.google.android.material.textfield.TextInputLayout;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Callable;
import link.Bridge;
import media.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import player.*;
import render.*;
import source.MediaSourceId;
import util.*;
import web.SessionHolder;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
  final Application app = RuntimeEnvironment.getApplication();
  final List<Object> log = new ArrayList<>();
  /**
   * Shadow of the app's connectivity manager; code() replaces its active network before each
   * lookup, so every case starts from the state it sets.
   */
  final ShadowConnectivityManager cm = shadowOf(app.getSystemService(ConnectivityManager.class));

  static <T> T run(int kind, T target, Object argument) {
    new DispatchRunnable(kind, target, argument).run();
    return target;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void forwardingKinds() throws Exception {
    var ls = new LongSparseArray<>();
    var reports = new ArrayList<>();
    // A proxy replaces the media metrics service and records the second argument of every call,
    // which is the reported event; the last assertion compares these with events in order.
    var metrics = (IMediaMetricsManager) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {IMediaMetricsManager.class}, (p, m, a) -> {
          reports.add(a[1]);
          return null;
        });
    var ah = new AnalyticsHolder(new MediaMetricsManager(metrics, 0).createPlaybackSession());
    var events = List.of(new TrackChangeEvent.Builder(0).build(), new NetworkEvent.Builder().build(),
        new PlaybackErrorEvent.Builder().setException(new Exception()).build(), new PlaybackMetrics.Builder().build(),
        new PlaybackStateEvent.Builder().build());
    var bm = new BlobModule();
    var t = new TaskCompletionSource();
    var f = Files.createTempFile("b", null);
    var args = List.of(new Event(), new ReactContext(app), new ChoreographerProvider(), new SurfaceTexture(1));
    ls.put(5, "v");
    // Kinds 10 to 14 each report one event type through the analytics holder, so events.get(k -
    // 10) pairs each kind with the event it must forward.
    for (int k = 10; k < 15; k++) run(k, ah, events.get(k - 10));
    // Kinds 18, 19 and 21 leave their effect on the argument rather than the target: bm.context,
    // the temp file's contents and t.result are read in the assertion below.
    run(18, args.get(1), bm);
    run(19, ParcelFileDescriptor.open(f.toFile(), ParcelFileDescriptor.MODE_READ_WRITE), "d".getBytes());
    run(21, (Callable<?>) () -> "r", t);
    // Each entry reads back where one kind put its argument: 1 into the session request, 2 the
    // callable's result, 4 the message, 8 the sparse array's content, 17 the event list, 20 the
    // choreographer provider and 27 the surface texture.
    assertEquals(List.of("s", 7, "m", "v", "d", "r", args), List.of(run(1, new SessionHolder(), "s").request.session,
        run(2, new SimpleSettableFuture(), (Callable<?>) () -> 7).value, run(4, new DevLoadingModule(), "m").message,
        run(8, new SparseArrayHelper(), ls).get(5), Files.readString(f), t.result,
        List.of(run(17, new NativeAnimatedNodesManager(), args.get(0)).events.get(0), bm.context,
            run(20, new ReactChoreographer(), args.get(2)).provider,
            run(27, new SphericalGLSurfaceView(), args.get(3)).surfaceTexture)));
    // One listener serves both the audio and the video dispatchers, so every callback lands in the
    // shared log in call order.
    class Listener implements AudioRendererEventListener, VideoRendererEventListener {
      public void onAudioDecoderReleased(String n) { log.add(n); }
      public void onVideoDecoderReleased(String n) { log.add(n); }
      public void onVideoSizeChanged(VideoSize v) { log.add(v); }
      public void onVideoCodecError(Exception x) { log.add(x); }
    }
    var vd = new VideoRendererEventListener.EventDispatcher(new Listener());
    var vs = new VideoSize();
    var e = new Exception();
    run(22, new AudioRendererEventListener.EventDispatcher(new Listener()), "a");
    // The 0 in the expected log below comes from this registration, which passes a network type to
    // the listener straight away.
    run(23, new NetworkTypeObserver(), (NetworkTypeObserver.Listener) log::add);
    run(24, vd, vs); run(25, vd, "v"); run(26, vd, e);
    assertEquals(List.of("a", 0, vs, "v", e), log);
    assertEquals(events, reports);
  }

  @Test
  public void kind0Replay() {
    // Every media file reports a 300 ms duration, so the seek to 150 lands mid-file and kind 0 can
    // be seen restarting playback from position 0.
    ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo(300, 0));
    var mp = MediaPlayer.create(app, R.raw.order);
    var svc = Robolectric.setupService(OrderSoundService.class);
    mp.seekTo(150);
    idle();
    run(0, mp, svc);
    idle();
    assertTrue(mp.isPlaying() && mp.getCurrentPosition() == 0);
    // A player whose start throws makes kind 0 stop the service's foreground state and stop the
    // service itself, instead of letting the exception escape.
    run(0, new MediaPlayer() { public void start() { throw new IllegalStateException(); } }, svc);
    assertTrue(shadowOf(svc).isForegroundStopped() && shadowOf(svc).isStoppedBySelf());
  }

  @Test
  public void kind3AudioManager() {
    // Kind 3 must fill AudioServiceHolder.audioManager with the app's audio service before calling
    // back, because the callback reads that field.
    run(3, app, (ManagerCallback) () -> log.add(AudioServiceHolder.audioManager));
    assertEquals(List.of(app.getSystemService("audio")), log);
  }

  @Test
  public void kind5TransformPost() {
    var q = new HandlerQueue(new Handler(Looper.getMainLooper()));
    var s = new SessionState(1, q);
    Transformer add = v -> (Integer) v + 1;
    // Each kind-5 run queues an increment through the handler; nothing is delivered until the
    // looper is idled, and then 1 + 1 + 1 = 3 arrives.
    run(5, run(5, s, add), add);
    assertNull(s.delivered);
    idle();
    assertEquals(3, s.delivered);
  }

  /**
   * Installs the given active network (none when type is negative; type 3 is marked not
   * connected), runs kind 7 on a fresh monitor and returns the code it stored.
   */
  int code(int type, int subtype) {
    var m = new NetworkMonitor();
    cm.setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(null, type, subtype, true, type != 3));
    run(7, new ConnectivityReceiver(m, 0), app);
    return m.networkType;
  }

  @Test
  public void kinds6And7Network() {
    // Running kind 6 twice on the same monitor leaves two connectivity receivers registered, which
    // the next line counts.
    run(6, run(6, new NetworkMonitor(), app), app);
    assertEquals(2, shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
    // {type, subtype, code}; -1: none, 3: offline
    int[][] cases = {{1,0,2}, {9,0,7}, {7,0,8}, {0,2,3}, {4,3,4}, {5,18,2}, {0,16,6}, {0,20,9},
        {-1,0,1}, {3,0,1}};
    for (int[] c : cases) assertEquals(c[2], code(c[0], c[1]));
    // API 31+: 4G (5) asks telephony for 5G NSA (10)
    shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(new TelephonyDisplayInfo(13, 3));
    assertEquals(10, code(0, 13));
    // Once the phone service is gone, type 6 yields 5 without any telephony lookup.
    shadowOf(app).setSystemService("phone", null);
    assertEquals(5, code(6, 0));
    // Both a network query that throws SecurityException and a missing connectivity service must
    // leave the code at 0.
    shadowOf(app).setSystemService("connectivity", new ConnectivityManager(app,
        IConnectivityManager.Stub.asInterface(new Binder())) {
      public NetworkInfo getActiveNetworkInfo() { throw new SecurityException(); }
    });
    assertEquals(0, code(1, 0));
    shadowOf(app).setSystemService("connectivity", null);
    assertEquals(0, code(1, 0));
  }

  @Test
  public void kind9Batch() {
    Timeline first = new Timeline(), second = new Timeline();
    first.periods.put("a", 500L);
    var tl = new ArrayTimeline(first, second);
    // The 2500 expected below equals the 500 stored for period "a" plus this update's 2000.
    var u = new PeriodUpdate(tl, new MediaSourceId("a", false), 2000, 0);
    var s = new PlayerState();
    s.queueItems = List.of(new QueueItem(), new QueueItem());
    s.lastPeriod = new PeriodUpdate(second, null, 0, 0);
    s.pendingOperations = 2;
    // With two operations pending, the first update only counts down and records nothing; the
    // second brings the count to zero and records an entry.
    run(9, s, new PlayerUpdate(1, true, 3, u));
    assertTrue(s.updates.isEmpty());
    run(9, s, new PlayerUpdate(1, false, 0, u));
    assertEquals(List.of(second, List.of(u, 1, true, 3, 2500L, -1)), List.of(s.queueItems.get(1).timeline,
        s.updates.get(0)));
    s.pendingOperations = 1;
    run(9, s, new PlayerUpdate(1, true, 4, new PeriodUpdate(tl, new MediaSourceId("a", true), 7, 0)));
    assertEquals(List.of(true, 4, 7L), s.updates.get(1).subList(2, 5));
    s.pendingOperations = 1;
    // A zero position with the second flag set records false, and -9223372036854775807 where the
    // position would be.
    run(9, s, new PlayerUpdate(1, true, 5, new PeriodUpdate(tl, new MediaSourceId("a", true), 0, 0)));
    assertEquals(List.of(false, 5, -9223372036854775807L), s.updates.get(2).subList(2, 5));
    s.queueItems = List.of(new QueueItem());
    s.pendingOperations = 1;
    // With only one queue item, an update at index 1 is rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> run(9, s, new PlayerUpdate(1, false, 0, u)));
  }

  @Test
  public void kinds15And16() {
    var h = new PlayerHost();
    var mh = h.handlerHolder = new MainHandlerHolder();
    var ed = h.eventDispatcher = new EventDispatcher();
    var id = ed.mediaPeriodQueue.playingPeriod = new MediaSourceId("p", false);
    var b = new Bridge();
    b.host = (mh.context = new PlayerContext()).host = h;
    // Kind 15 sends exactly one event for the playing period through the event dispatcher, with
    // 1013 and 18 as its other values.
    run(15, mh, new PlayerLock());
    assertEquals(List.of(List.of(id, 1013, 18)), ed.sent);
    // With no handler set, kind 16 drops the callback; once a main-looper handler exists it posts
    // the callback, which runs only after the looper is idled.
    run(16, b, (FrameCallback) () -> log.add(0));
    mh.handler = new Handler(Looper.getMainLooper());
    run(16, b, (FrameCallback) () -> log.add(1));
    assertTrue(log.isEmpty());
    idle();
    assertEquals(List.of(1), log);
  }

  @Test
  public void kind28DateError() {
    var dp = new A_2();
    dp.p = dp.y = new TextInputLayout(app);
    // This format always prints the literal text 1 maio, which becomes the example in the error
    // message.
    dp.r = new SimpleDateFormat("'1 maio'");
    dp.x = () -> log.add(dp.p.getError());
    // Kind 28 sets a Portuguese invalid-format error on the field, built from the pattern and an
    // example date with spaces made non-breaking; dp.x copies that error into log.
    run(28, dp, "dd MM yyyy");
    assertEquals("Formato inv\u00e1lido.\nUse: dd\u00a0MM\u00a0yyyy\nExemplo: 1\u00a0maio",
        log.get(0).toString());
  }

  @Test
  public void defaultBackEvent() {
    var ev = List.of(new BackEvent(), new BackEvent());
    // Kind 29 adds the first event to the observers, and the unknown kind -1 falls back to adding
    // the second, so both appear in that order.
    assertEquals(ev, run(-1, run(29, new BackDispatcher(), ev.get(0)), ev.get(1)).observers);
  }
}
