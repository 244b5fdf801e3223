/*
 * Tests TaskDispatcher, which is built from a payload and a kind number and returns a value from
 * invoke. Many kinds read a field or call a stored function on the payload and return what they
 * get. Others do more work: decoding an SVG stream into a bitmap, packing two numbers into one
 * long, walking a slot table, or resuming a waiter. run wraps invoke, and fails returns the error
 * invoke throws, failing the test if nothing is thrown.
 */
package app.tasks;

import static J3.f_2.*;
import static org.junit.Assert.*;

import android.app.Activity;
import androidx.lifecycle.b0_2;
import com.facebook.react.ReactApplication;
import com.swmansion.gesturehandler.core.GestureHandler;
import expo.modules.av.AVModule;
import expo.modules.av.player.PlayerData;
import expo.modules.av.progress.ProgressLooper;
import expo.modules.clipboard.ClipboardModule;
import expo.modules.kotlin.*;
import expo.modules.kotlin.activityresult.DataPersistor;
import expo.modules.kotlin.modules.Module;
import expo.modules.kotlin.sharedobjects.SharedRefTypeConverter;
import expo.modules.manifests.core.Manifest;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    private static Object run(Object payload, int kind) {
        return new TaskDispatcher(payload, kind).invoke();
    }

    private static Throwable fails(Object payload, int kind) {
        try {
            run(payload, kind);
        } catch (Throwable t) {
            return t;
        }
        // Reaching this line means invoke returned normally, which every caller of fails treats as
        // an error.
        throw new AssertionError();
    }

    @Test
    public void forwardingKindsReachTheirTargets() throws Exception {
        var state = new L.a0_2();
        state.a = List.of("x");
        y3.h_2 image = new y3.h_2() {};
        var loader = new w3.s();
        loader.a = new w3.s();
        loader.a.d = () -> image;
        assertSame(image, run(loader, 0));
        assertSame(state.a, run(state, 3));
        // Kind 3 returns null for a null payload instead of throwing.
        assertNull(run(null, 3));
        var toggle = new F.b_2();
        List<Object> seen = new ArrayList<>();
        toggle.I = seen::add;
        assertSame(i8.s.a, run(toggle, 1));
        assertEquals(List.of(true), seen);
        var owner = new e0.m();
        owner.c = "c";
        // The constructor taking a long kind returns the value set on the payload just above.
        assertEquals("c", new TaskDispatcher(owner, 5L).invoke());
        G0.g_2 same = new G0.g_2() {};
        assertSame(same, run(same, 2));
        assertSame(same, run(same, 10));
        Function0 f = () -> "hit";
        // Entry i pairs a class with kind 14 + i. Each class needs a public no-argument
        // constructor and a public field a that holds the function the kind calls. Null entries
        // are kinds checked separately.
        Class<?>[] byKind = {ProgressLooper.class, null, b0_2.class, SharedRefTypeConverter.class, GestureHandler.class,
            Manifest.class, AVModule.class, PlayerData.class, null, ClipboardModule.class, null, ExpoBridgeModule.class,
            ModuleHolder.class, DataPersistor.class, Module.class};
        for (int i = 0; i < byKind.length; i++) {
            if (byKind[i] == null) continue;
            Object target = byKind[i].getConstructor().newInstance();
            byKind[i].getField("a").set(target, f);
            assertEquals("hit", run(target, 14 + i));
        }
        var app = (ReactApplication) RuntimeEnvironment.getApplication();
        // Kind 15, left null in the table, takes the application and returns its React Native
        // host.
        assertSame(app.getReactNativeHost(), run(app, 15));
        var sink = new ByteArrayOutputStream();
        var out = new BufferedOutputStream(sink);
        out.write(7);
        // Kind 22 pushes the one buffered byte through to the underlying sink.
        run(out, 22);
        assertEquals(1, sink.size());
        var activity = Robolectric.buildActivity(Activity.class).get();
        assertSame(activity.getApplication(), run(activity, 24));
        // Kind 99 matches none of the listed cases and turns an array of pairs into a map.
        assertEquals(Map.of("k", 1), run(new Pair[] {new Pair<>("k", 1)}, 99));
    }

    @Test
    public void packsBothHalves() {
        var pair = new S0.j_2();
        pair.a = 1;
        pair.b = -2;
        // The result puts pair.a in the high 32 bits and the low 32 bits of pair.b below it: 1 <<
        // 32 | 0xFFFFFFFE = 0x1FFFFFFFE.
        assertEquals(0x1FFFFFFFEL, ((S0.i_2) run(pair, 4)).a);
    }

    @Test
    public void detachClearsTheFieldAndInvalidates() {
        var h = new I.h_2();
        h.D = "x";
        var k = new I.k_2();
        k.z = "x";
        // Both kinds return true, clear the field set above and leave the same value on the object
        // each payload holds.
        assertEquals(Arrays.asList(true, true, null, null, "CAk", "CAk"),
                Arrays.asList(run(h, 5), run(k, 6), h.D, k.z, h.a.l, k.a.l));
    }

    /**
     * Builds a kind-7 input: the SVG text as a stream, a 100 by 100 box, a fit mode, and extra
     * stylesheet text when css is not null.
     */
    private static K3.d_2 svg(String text, J3.f_2 fit, String css) {
        var in = new K3.d_2();
        in.a = new x3.o_2();
        in.a.a = new oa.l();
        in.a.a.a = new ByteArrayInputStream(text.getBytes());
        in.b = new I3.o_2();
        in.b.b = new J3.g_2(100, 100);
        in.b.c = fit;
        if (css != null) in.b.d.put(K3.b_2.a, css);
        return in;
    }

    private static String size(Object result) {
        var b = ((x3.h_2) result).a.a;
        return b.getWidth() + "x" + b.getHeight();
    }

    private static InputStream closeFails(String text) {
        return new ByteArrayInputStream(text.getBytes()) {
            public void close() throws IOException {
                throw new IOException("close");
            }
        };
    }

    @Test
    public void decodesAndSizesSvg() {
        String plain = "<svg width=\"20\" height=\"10\">";
        // A 20x10 document scaled to cover the 100x100 box becomes 200x100; scaled to fit inside
        // it, 100x50. A 40x10 viewBox covered the same way gives 400x100.
        assertEquals("200x100", size(run(svg(plain, FILL, null), 7)));
        assertEquals("100x50", size(run(svg(plain, FIT, " svg { fill: #ff0000 }"), 7)));
        assertEquals("400x100", size(run(svg("<svg viewBox=\"0 0 40 10\">", FILL, null), 7)));
        K3.d_2 unsized = svg("<svg width=\"100%\">", FIT, null);
        unsized.b.b = null;
        // With no box and only a percentage width, the decoder falls back to 512x512.
        assertEquals("512x512", size(run(unsized, 7)));
        // CENTER is not an accepted fit mode here, so kind 7 throws instead of producing a bitmap.
        assertTrue(fails(svg(plain, CENTER, null), 7) instanceof B0.e_2);
        assertEquals("SVG document is empty", fails(svg("<g/>", FIT, null), 7).getMessage());
        assertTrue(fails(svg(plain, FIT, "svg { fill: red"), 7) instanceof IllegalArgumentException);
        K3.d_2 broken = svg("", FIT, null);
        broken.a.a.a = closeFails("");
        // On empty input the close failure is the error that surfaces.
        assertEquals("close", fails(broken, 7).getMessage());
        broken.a.a.a = closeFails("<svg viewBox=\"0 0\">");
        // When decoding fails first, that error is thrown and the close failure is attached to it
        // as suppressed, as try-with-resources does.
        assertEquals("close", ((ArrayIndexOutOfBoundsException) fails(broken, 7)).getSuppressed()[0].getMessage());
    }

    @Test
    public void frameClockResumesOrShutsDown() {
        var r = new L.A0_2();
        List<Object> resumed = new ArrayList<>();
        Q9.h_2 waiter = resumed::add;
        r.e = waiter;
        r.t = () -> L.u0_2.Idle;
        // While the state is Idle, kind 8 resumes the stored waiter once, with the same value it
        // returns.
        assertSame(i8.s.a, run(r, 8));
        assertEquals(List.of(i8.s.a), resumed);
        r.e = waiter;
        r.d = new IllegalStateException("cause");
        r.t = () -> L.u0_2.ShuttingDown;
        // While shutting down, kind 8 throws a CancellationException caused by r.d and leaves the
        // waiter unresumed, so resumed keeps one entry.
        assertSame(r.d, ((CancellationException) fails(r, 8)).getCause());
        assertEquals(1, resumed.size());
    }

    @Test
    public void sizeCheckGivesOwnerOnlyForSpecifiedNonEmptySize() {
        var p = new P0.b_2();
        p.p = new e0.m();
        p.p.c = "owner";
        long[] v = {0x41200000_41A00000L}; // 10f x 20f
        p.r = () -> new d0.e_2(v[0]);
        // Only a size with both sides set and non-zero gives the owner; an unspecified size or a
        // zero width gives null.
        assertEquals("owner", run(p, 11));
        v[0] = 9205357640488583168L; // unspecified
        assertNull(run(p, 11));
        v[0] = 0x40A00000L; // 0f x 5f
        assertNull(run(p, 11));
    }

    @Test
    public void valueCheckRejectsNull() {
        U.c_2 c = new U.c_2();
        // The function answers only when passed c itself, so a result shows that kind 12 passes
        // the payload together with its value s.
        c.p = (in, v) -> in == c ? v + "!" : null;
        c.s = "v";
        assertEquals("v!", run(c, 12));
        c.s = null;
        assertEquals("Value should be initialized", fails(c, 12).getMessage());
    }

    @Test
    public void walksOccupiedSlotsThenClears() {
        List<Object> seen = new ArrayList<>();
        var set = new t.H_2();
        // set.a decides which slots of set.b are visited: the walk must reach slots 0, 5 and 19 in
        // that order and never slot 23.
        set.a = new long[] {0x80800A8080808005L, 0x80808080808080FEL, 0x0180808013808080L, -1L};
        set.b = new Object[32];
        set.b[0] = "a";
        set.b[5] = "c";
        set.b[19] = "b";
        set.b[23] = "unseen";
        var e1 = new V.r_2();
        e1.g = set;
        e1.a = seen::add;
        var e2 = new V.r_2();
        e2.g = new t.H_2();
        e2.g.a = new long[] {5L};
        e2.g.b = new Object[] {"z"};
        var obs = new V.s();
        obs.f = new N.e_2();
        obs.f.p = new Object[] {e1, e2, null};
        obs.f.r = 2;
        obs.c = true;
        // While obs.c is set, kind 13 does nothing; once it is cleared, the walk reports through
        // e1's callback, clears the visited slots in both sets and leaves obs.c false.
        run(obs, 13);
        assertEquals(List.of(), seen);
        obs.c = false;
        assertSame(i8.s.a, run(obs, 13));
        assertEquals(List.of("a", "c", "b"), seen);
        assertNull(set.b[19]);
        assertNull(e2.g.b[0]);
        assertFalse(obs.c);
    }
}
