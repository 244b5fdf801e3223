/*
 * Robolectric tests that check many small library pieces in one class: SVG image drawing and
 * caching, Yoga enum values and finalizers, reflection renderers and processing options, a delayed
 * scheduler, theme attribute reading, Expo handler dispatch, and continuations with Size.ZERO.
 * Most tests gather several results into one asList and compare them with a single assertEquals,
 * so a failure shows every value of that group together.
 */
package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.*;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import app.react.MainReactNativeHost;
import app.reflect.*;
import app.scheduling.DelayedScheduler;
import app.size.*;
import app.tasks.*;
import app.yoga.*;
import com.dormelia.Anotado.MainApplication;
import com.facebook.imagepipeline.core.*;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.horcrux.svg.*;
import expo.modules.*;
import expo.modules.core.interfaces.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.theme.AttributeValues;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Robolectric's application, used as the context for views, themes and the React host.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Records the bitmap, a copy of the destination rectangle and the paint alpha of the last
     * drawBitmap call instead of drawing; the copy keeps later changes to the caller's RectF out
     * of the record.
     */
    static class Rec extends Canvas {
        Bitmap bitmap; RectF dst; int alpha;
        @Override public void drawBitmap(Bitmap b, Rect s, RectF d, Paint p) { bitmap = b; dst = new RectF(d); alpha = p.getAlpha(); }
    }

    /**
     * Builds an image view for the uri whose p and q, 10 and 20, show up as the left and top of
     * every rectangle asserted below; r and s stay unset unless a test sets them.
     */
    B_2 image(String uri) {
        B_2 v = new B_2(new com.facebook.react.uimanager.ThemedReactContext(app));
        v.t = uri; v.p = new Q_2(10); v.q = new Q_2(20);
        return v;
    }

    @Test
    public void svgImage() throws Exception {
        // The pipeline singleton: the test seeds its memory cache and reads the fetches it
        // records.
        var pipe = ImagePipelineFactory.getInstance().imagePipeline;
        var bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // With the bitmap already in the memory cache, one draw is enough: it draws that bitmap
        // and the fetch it records ends up closed.
        pipe.bitmapMemoryCache.images.put(Uri.parse("file:///a.png"), new CloseableBitmap(bmp));
        B_2 v = image("file:///a.png");
        Rec c = new Rec();
        int n = pipe.fetches.size();
        // Opacity 0.5 becomes alpha 127 (0.5 × 255 = 127.5, cut down), and with r and s unset the
        // 40×30 bitmap lands at 10,20 to 50,50, a rectangle that also becomes mClientRect.
        v.draw(c, new Paint(), 0.5f);
        assertEquals(asList(bmp, new RectF(10, 20, 50, 50), 127, c.dst, true), asList(c.bitmap, c.dst, c.alpha, v.mClientRect, pipe.fetches.get(n).closed));
        // With r 80 and s 60, c() gives 10,20 to 90,80: the left and top plus those two amounts.
        v.r = new Q_2(80); v.s = new Q_2(60);
        assertEquals(new RectF(10, 20, 90, 80), v.c());
        // A real PNG on disk is not in the memory cache, so it has to be decoded through a fetch
        // first.
        var png = java.io.File.createTempFile("svg", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
        B_2 w = image(Uri.fromFile(png).toString());
        w.draw(c = new Rec(), new Paint(), 1f);
        // The first draw only starts the fetch and draws nothing.
        assertNull(c.bitmap);
        // The second draw finds the decoded 40×30 bitmap, and y is false because A_2 cleared it
        // when the result arrived.
        w.draw(c, new Paint(), 0.5f);
        assertEquals(asList(40, 30, new RectF(10, 20, 50, 50), 127, false), asList(c.bitmap.getWidth(), c.bitmap.getHeight(), c.dst, c.alpha, w.y.get()));
        // A missing file never yields a bitmap: after two draws nothing is drawn, and y stays true
        // because A_2's failure handler leaves it alone.
        B_2 missing = image("file:///missing.png");
        missing.draw(c = new Rec(), new Paint(), 1f);
        missing.draw(c, new Paint(), 1f);
        assertNull(c.bitmap);
        assertTrue(missing.y.get());
    }

    @Test
    public void yoga() throws Throwable {
        // For each listed Yoga enum, every constant's value field equals its ordinal.
        for (Class<?> e : new Class<?>[] {YogaDirection.class, YogaDisplay.class, YogaFlexDirection.class, YogaOverflow.class, YogaPositionType.class, YogaWrap.class})
            for (Object k : e.getEnumConstants()) assertEquals(((Enum<?>) k).ordinal(), e.getField("value").getInt(k));
        // freed is a static list of the pointers passed to the native free calls, so it is cleared
        // before the checks.
        List<Long> freed = com.facebook.yoga.YogaNative.freed;
        freed.clear();
        var node = new YogaNodeFinalizer(5);
        // Each object is finalized twice, yet 5 and 7 appear once each, so a second finalize frees
        // nothing.
        node.finalize(); node.finalize();
        var config = new YogaConfigFinalizer();
        config.nativePointer = 7;
        config.finalize(); config.finalize();
        assertEquals(asList(5L, 7L), freed);
    }

    @Test
    public void reflect() {
        var h = new model.ClassHandle(String.class);
        var r = new ClassTypeRenderer(h, null);
        // The renderer describes the handle by the class's Java name; the second constructor
        // argument can be null here.
        assertEquals("Class 'java.lang.String'", r.describe());
        assertEquals("ClassTypeRenderer: " + h, r.toString());
        // Each primitive JavaType prints as its Java keyword, in the order listed.
        assertEquals("[boolean, byte, char, double, float, int, long, short]", asList(JavaType.BOOLEAN, JavaType.BYTE,
                JavaType.CHAR, JavaType.DOUBLE, JavaType.FLOAT, JavaType.INT, JavaType.LONG, JavaType.SHORT).toString());
        assertSame(collections.ModuleList.INSTANCE, EmptySetProvider.INSTANCE.invoke());
        ProcessingOptions d = ProcessingOptions.DEFAULT, in = d.parent;
        // DEFAULT has enabled, visible and specified off and lenient on; its parent has enabled,
        // visible and lenient on and specified off, no parent and no fallback base; DEFAULT's
        // fallbackBase and fallbackParent both point at that parent.
        assertEquals(asList(false, false, false, true, true, true, true, false, null, null, in, in),
                asList(d.enabled, d.visible, d.specified, d.lenient, in.enabled, in.visible, in.lenient, in.specified, in.parent, in.fallbackBase, d.fallbackBase, d.fallbackParent));
        var x = new ProcessingOptions(false, false, true, true, true, in, false, d, null, 0);
        // Checks that this ten-argument call yields strict, verbose and specified on, lenient off,
        // parent in and fallback base d.
        assertEquals(asList(true, true, true, false, in, d), asList(x.strict, x.verbose, x.specified, x.lenient, x.parent, x.fallbackBase));
    }

    @Test
    public void delayedScheduler() {
        var src = new lists.SourceList();
        var iv = new values.IntValues();
        src.state.payload = iv;
        iv.items = new int[] {4, 5, 6};
        src.state.count = 3; src.state.depth = 2;
        var ex = new java.util.concurrent.ScheduledThreadPoolExecutor(1);
        DelayedScheduler s = new DelayedScheduler(src, null, null, ex);
        // The scheduler reads count, depth and values from the source list's state: item 2 of {4,
        // 5, 6} is 6.
        assertEquals(asList(3, 6, 2), asList(s.getCount(), s.getValueAt(2), s.getDepth()));
        s.scheduleFlush(); s.scheduleFlush(); s.scheduleFlush();
        // Three flush requests before any of them runs leave one task in the queue, so repeated
        // requests do not stack up.
        assertEquals(1, ex.getQueue().size());
        ex.shutdownNow();
    }

    @Test
    public void attributeValues() {
        AttributeValues a = new AttributeValues(new ContextThemeWrapper(app, com.dormelia.Anotado.R.style.AppTheme));
        // AppTheme sets the flag and three colours; a bare new theme gives false and 0 for all
        // four.
        assertEquals(asList(true, 0xFFE65100, 0xFF2E7D32, 0xFF1565C0), asList(a.enabled, a.primary, a.secondary, a.tertiary));
        a = new AttributeValues(new ContextThemeWrapper(app, app.getResources().newTheme()));
        assertEquals(asList(false, 0, 0, 0), asList(a.enabled, a.primary, a.secondary, a.tertiary));
    }

    @Test
    public void expoHandlers() {
        var act = new com.facebook.react.ReactActivity();
        var d = new com.facebook.react.ReactActivityDelegate(act, "main");
        var w = new ReactActivityDelegateWrapper(act, true, d);
        List<Object> calls = new ArrayList<>();
        // One proxy implements both handler interfaces, logs each call's name with its arguments,
        // and answers true only to onBackPressed.
        Object h = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ReactActivityHandler.class, ReactNativeHostHandler.class}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? "" : asList(a)));
            return m.getName().equals("onBackPressed") ? true : null;
        });
        // a_2 kinds 0, 1 and 7 reach onDidCreateReactActivityDelegate,
        // createReactRootViewContainer and onBackPressed, returning null, null and true from the
        // proxy; b_2 kinds 0, 1 and -1 return the delegate, the activity and the new-architecture
        // flag.
        assertEquals(asList(null, null, true, d, act, true), asList(new a_2(w, 0).invoke(h), new a_2(w, 1).invoke(h), new a_2(w, 7).invoke(h),
                new b_2(w, 0).invoke(), new b_2(w, 1).invoke(), new b_2(w, -1).invoke()));
        // The cast holds only if Robolectric's running application is a MainApplication.
        var base = new ReactNativeHostWrapperBase(app, new MainReactNativeHost((MainApplication) app));
        // c_2 kinds 0 and 3 call onWillCreateReactInstance and onDidCreateReactInstance, each
        // passed the developer-support flag false.
        new c_2(base, 0).invoke(h);
        new c_2(base, 3).invoke(h);
        assertEquals(asList("onDidCreateReactActivityDelegate" + asList(act, d), "createReactRootViewContainer" + asList(act),
                "onBackPressed", "onWillCreateReactInstance[false]", "onDidCreateReactInstance[false]"), calls);
    }

    @Test
    public void tasksAndSize() {
        // none carries no method name, unlike get and post.
        assertEquals(asList("GET", "POST", null), asList(HttpMethod.get.a, HttpMethod.post.a, HttpMethod.none.a));
        var owner = new E3.r_2();
        var f = new FullContinuation(owner, null);
        var p = new PartialContinuation(owner, f);
        // Each continuation stores itself in the owner when invoked (FullContinuation in c,
        // PartialContinuation in b) and keeps its result, with label set to Integer.MIN_VALUE.
        assertEquals(asList(f, f, p, p), asList(f.invokeSuspend("x"), owner.c, p.invokeSuspend("y"), owner.b));
        assertEquals(asList("x", Integer.MIN_VALUE, "y", Integer.MIN_VALUE), asList(f.result, f.label, p.result, p.label));
        Size z = Size.Companion.getZERO();
        // Size.ZERO has Dimension.DEFAULT on both sides.
        assertEquals(asList(Dimension.DEFAULT, Dimension.DEFAULT), asList(z.getWidth(), z.getHeight()));
    }
}
