/*
 * Robolectric tests of SwitchTask, which runs one of many forwarding actions picked by an integer
 * kind over the objects it was built with. One test walks the simple forwarding kinds and gathers
 * their effects in a single list; the others cover signalling a condition once, updating a media
 * queue, ending a view transition, scheduling a transport event with its error logging, and
 * writing a pending image to a disk cache.
 */
package app.core;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import java.io.*;
import java.util.*;
import java.util.concurrent.locks.*;
import mediasource.MediaSourceId;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {
  @Rule public org.junit.rules.TemporaryFolder tmp = new org.junit.rules.TemporaryFolder();
  /**
   * Listeners and callbacks append to got, so one equality check verifies both the effects and
   * their order.
   */
  private final List<Object> got = new ArrayList<>();

  /**
   * Builds a task for one kind and runs it on the calling thread.
   */
  private static void run(Object t, Object p, Object e, int kind) {
    new SwitchTask(t, p, e, kind).run();
  }

  @Test
  public void forwardingKinds() throws Exception {
    var app = new com.facebook.react.bridge.ReactApplicationContext(RuntimeEnvironment.getApplication());
    var tasks = new com.facebook.react.HeadlessJsTaskService();
    var overlay = new com.facebook.react.devsupport.PausedInDebuggerOverlayDialogManager();
    var doc = new expo.modules.print.PrintDocumentAdapter();
    doc.document = new byte[] {1, 2};
    var out = tmp.newFile();
    // Kind 1 sends 0 to the page event sink; kind 5 leaves task 1 active in the headless service;
    // kind 6 hands the app context to each instance listener.
    run(new pager.PagerHostView(), null, (events.PageEventSink) got::add, 1);
    run(new com.facebook.react.jstasks.HeadlessJsTaskContext(), null, tasks, 5);
    run(null, new com.facebook.react.ReactInstanceEventListener[] {got::add}, app, 6);
    // Kind 7 sets the message on the overlay manager, read back at the end.
    run(overlay, "Paused", null, 7);
    class Listener implements AudioRendererEventListener, VideoRendererEventListener {
      public void onAudioInputFormatChanged(Format f, DecoderReuseEvaluation e) { got.add("audio"); }
      public void onVideoInputFormatChanged(Format f, DecoderReuseEvaluation e) { got.add("video"); }
    }
    // Kinds 8 and 11 report an input format change to the audio and video listener; kinds 9 and 10
    // pass 0 as the first argument to the DRM and media source listeners.
    run(new AudioRendererEventListener.EventDispatcher(new Listener()), null, null, 8);
    run(new com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher(),
      (com.google.android.exoplayer2.drm.DrmSessionEventListener) (w, e) -> got.add(w), null, 9);
    run(new com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher(),
      (com.google.android.exoplayer2.source.MediaSourceEventListener) (w, d) -> got.add(w), null, 10);
    run(new VideoRendererEventListener.EventDispatcher(new Listener()), null, null, 11);
    var fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
    // Kind 12 writes the two document bytes to the descriptor's file and reports all pages; the
    // file length of 2 is read after the descriptor is closed.
    run(doc, new android.print.PrintDocumentAdapter.WriteResultCallback() {
      public void onWriteFinished(PageRange[] pages) { got.add(pages[0]); }
    }, fd, 12);
    fd.close();
    got.addAll(List.of(out.length(), tasks.activeTasks, overlay.message));
    assertEquals(List.of(0, app, "audio", 0, 0, "video", PageRange.ALL_PAGES, 2L, Set.of(1), "Paused"), got);
  }

  @Test
  public void kind2SignalsOnce() throws Exception {
    var lock = new ReentrantLock();
    var started = lock.newCondition();
    var flag = new kotlin.jvm.internal.Ref.BooleanRef();
    for (int i = 0; i < 2; i++) {
      // Two threads wait on the condition; the loop below spins until both are queued, so a signal
      // always has a waiter to wake.
      Thread waiter = new Thread(() -> { lock.lock(); started.awaitUninterruptibly(); lock.unlock(); });
      waiter.setDaemon(true);
      waiter.start();
    }
    while (waiting(lock, started) < 2) Thread.sleep(5);
    // Two runs of kind 2 wake only one of the two waiters and set the flag.
    run(lock, flag, started, 2);
    run(lock, flag, started, 2);
    assertTrue(flag.element);
    assertEquals(1, waiting(lock, started));
  }

  /**
   * getWaitQueueLength needs the lock held, so the read is wrapped in lock and unlock.
   */
  private static int waiting(ReentrantLock lock, Condition c) {
    lock.lock();
    try { return lock.getWaitQueueLength(c); } finally { lock.unlock(); }
  }

  @Test
  public void kind3QueueUpdate() {
    var bridge = new engine.PlayerListenerBridge();
    bridge.collector.player = () -> "t";
    var info = bridge.collector.queueTracker;
    MediaSourceId a = new MediaSourceId(), b = new MediaSourceId(), read = new MediaSourceId();
    var list = new collect.ListBuilder();
    list.items.addAll(List.of(a, b));
    // After the first run the queue is a and b, and timelines hold t for a and for the read id.
    run(bridge, list, read, 3);
    assertEquals(List.of(a, b), info.queue);
    assertEquals(Map.of(a, "t", read, "t"), info.timelines);
    list.items.remove(a);
    // After a is removed, the first and reading periods become b while the current period stays a.
    run(bridge, list, b, 3);
    assertEquals(List.of(b, b, a), Arrays.asList(info.firstPeriod, info.readingPeriod, info.currentPeriod));
    list.items.clear();
    // An empty list with a null read id empties the queue but keeps the first period; a non-empty
    // list with a null read id throws.
    run(bridge, list, null, 3);
    assertTrue(info.queue.isEmpty() && info.firstPeriod == b);
    list.items.add(a);
    assertThrows(NullPointerException.class, () -> run(bridge, list, null, 3));
  }

  @Test
  public void kind4EndsTransition() {
    var parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
    var child = new android.view.View(parent.getContext());
    parent.addView(child);
    // The child is removed while its transition runs, so it stays attached until kind 4 ends the
    // transition, which detaches it and completes the animation.
    parent.startViewTransition(child);
    parent.removeView(child);
    var anim = new androidx.fragment.app.h_2();
    run(new androidx.fragment.app.m(parent), child, anim, 4);
    assertTrue(child.getParent() == null && anim.completed);
  }

  @Test
  public void kind13Scheduling() {
    var scheduler = new scheduling.EventScheduler();
    var target = new transport.TransportTarget("cct");
    var event = new transport.TransportEvent();
    // The filter records each message and returns false, since add returns true, so nothing
    // reaches the log output.
    scheduling.EventScheduler.LOGGER.setFilter(r -> !got.add(r.getMessage()));
    // Run with no backend it logs the missing-backend message; with one registered the event list
    // is stored for the target; with a throwing backend the exception message is logged.
    Runnable task = new SwitchTask(scheduler, target, new com.google.firebase.messaging.e_2() {}, event);
    task.run();
    scheduler.backendRegistry.put("cct", e -> List.of(e));
    task.run();
    assertEquals(List.of(List.of(event)), scheduler.guard.events.get(target));
    scheduler.backendRegistry.put("cct", e -> { throw new IllegalStateException("offline"); });
    task.run();
    scheduling.EventScheduler.LOGGER.setFilter(null);
    assertEquals(List.of("Transport backend 'cct' is not registered", "Error scheduling event offline"), got);
  }

  @Test
  public void defaultKindDiskWrite() {
    var key = new keys.EntryKey("img");
    var writer = new diskcache.DiskCacheWriter(tmp.getRoot());
    // Rooted at a directory that does not exist, this writer's write fails.
    var broken = new diskcache.DiskCacheWriter(new File("/gone"));
    var buffer = new image.ImageBuffer(new byte[] {7});
    var lost = new image.ImageBuffer(new byte[] {8});
    writer.pending.put(key, buffer);
    broken.pending.put(key, lost);
    // Kind 14 writes the single byte to a file named by the key, and kind 99 takes the disk write
    // too, its failure surfacing as FileNotFoundException.
    run(writer, key, buffer, 14);
    assertEquals(1, new File(tmp.getRoot(), "img").length());
    assertThrows(FileNotFoundException.class, () -> run(broken, key, lost, 99));
    // Success and failure alike remove the pending entry and clear the buffer's bytes.
    assertTrue(writer.pending.isEmpty() && broken.pending.isEmpty() && buffer.bytes == null && lost.bytes == null);
  }
}
