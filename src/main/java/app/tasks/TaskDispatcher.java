package app.tasks;

import D8.G_2;

import L.A0_2;
import L.T0_2;
import L.a0_2;
import L.i0_2;
import L.u0_2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.b0_2;

import c2.x_2;

import com.facebook.react.ReactApplication;
import com.swmansion.gesturehandler.core.GestureHandler;
import com.swmansion.gesturehandler.core.GestureHandlerOrchestrator;

import expo.modules.av.AVModule;
import expo.modules.av.player.PlayerData;
import expo.modules.av.progress.ProgressLooper;
import expo.modules.clipboard.ClipboardImageKt;
import expo.modules.clipboard.ClipboardModule;
import expo.modules.devlauncher.DevLauncherController;
import expo.modules.devmenu.DevMenuPackage$createReactActivityLifecycleListeners$1;
import expo.modules.kotlin.ExpoBridgeModule;
import expo.modules.kotlin.ModuleHolder;
import expo.modules.kotlin.activityresult.DataPersistor;
import expo.modules.kotlin.objects.ObjectDefinitionBuilder;
import expo.modules.kotlin.sharedobjects.SharedRefTypeConverter;
import expo.modules.manifests.core.Manifest;

import java.io.BufferedOutputStream;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import t.H_2;

import t4.I0_2;
import t4.S_2;
import t4.d0_2;

/**
 * One invokable holding a kind code and a payload; the payload's runtime type must match what its
 * kind's body casts to, or invoke throws ClassCastException.
 */
public final class TaskDispatcher implements w8.a_2 {
    public final int kind;
    public final Object payload;

    /**
     * Always builds kind 9, which returns field c of the payload.
     */
    public TaskDispatcher(e0.l payload, long value) {
        this.kind = 9;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every throwable, checked or not, leaves through rethrow unchanged and unwrapped.
        try {
            float[] rectValues = null;
            Object empty = null;
            // Each kind selects which body runs against the payload.
            switch (this.kind) {
                case 0:
                    return (y3.h_2) ((w3.s) this.payload).a.d.getValue();
                case 1:
                    {
                        F.b_2 input = (F.b_2) this.payload;
                        input.I.invoke(!input.H);
                        return i8.s.a;
                    }
                case 2:
                    return (G0.g_2) this.payload;
                case 3:
                    {
                        T0_2 input = (a0_2) this.payload;
                        // A null payload yields null instead of throwing.
                        return input != null ? (List) input.getValue() : empty;
                    }
                case 4:
                    {
                        S0.j_2 input = (S0.j_2) this.payload;
                        // Packs both 32-bit components into a single long.
                        long packed = (long) input.a << 32 | input.b & 0xffffffffL;
                        return new S0.i_2(packed);
                    }
                case 5:
                    {
                        I.h_2 input = (I.h_2) this.payload;
                        // The field is cleared before the three calls below, and the result is
                        // TRUE on every path that returns.
                        input.D = null;
                        w0.k_2.r(input).C();
                        w0.k_2.r(input).A();
                        w0.k_2.k(input);
                        return Boolean.TRUE;
                    }
                case 6:
                    {
                        I.k_2 input = (I.k_2) this.payload;
                        input.z = null;
                        w0.k_2.r(input).C();
                        w0.k_2.r(input).A();
                        w0.k_2.k(input);
                        return Boolean.TRUE;
                    }
                case 7:
                    {
                        K3.d_2 input = (K3.d_2) this.payload;
                        x3.o_2 source = input.a;
                        I3.o_2 options = input.b;
                        oa.l stream = source.source();
                        B4.a_2 parsed;
                        Throwable failure;
                        stream: {
                            try {
                                parsed = com.facebook.imagepipeline.nativecode.c_2.G(stream);
                            } catch (Throwable error) {
                                try {
                                    stream.close();
                                } catch (Throwable closeError) {
                                    G_2.e(error, closeError);
                                }
                                failure = error;
                                parsed = null;
                                break stream;
                            }
                            try {
                                stream.close();
                                failure = null;
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                        // A parse error takes precedence over any close error; a close error after
                        // a successful parse is thrown here, so parsed is non-null past this
                        // point.
                        if (failure != null) {
                            throw failure;
                        }
                        x_2 svg = (x_2) parsed.q;
                        d0_2 root = (S_2) svg.p;
                        if (root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        d0.a_2 viewBox = root.o;
                        RectF rect;
                        if (viewBox == null) {
                            rect = null;
                        } else {
                            rect = new RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d());
                        }
                        if (rect != null) {
                            rectValues = new float[]{rect.left, rect.top, rect.right, rect.bottom};
                        }
                        // Without a view box the document's own dimensions are used.
                        float width;
                        float height;
                        if (rectValues != null) {
                            // Width and height come from the view box edges; a box of 0, 0, 24, 24
                            // gives 24 by 24.
                            width = rectValues[2] - rectValues[0];
                            height = rectValues[3] - rectValues[1];
                        } else {
                            if ((S_2) svg.p == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            width = svg.x().d;
                            if ((S_2) svg.p == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            height = svg.x().e;
                        }
                        // A zero, negative or NaN width falls back to 512. Height uses the sign
                        // test below, and NaN gives -1, so it also falls back to 512.
                        int pixelWidth = width > 0.0F ? y8.a_2.C(width) : 512;
                        int heightSign = height > 0.0F ? 1 : height == 0.0F ? 0 : -1;
                        int pixelHeight = heightSign > 0 ? y8.a_2.C(height) : 512;
                        J3.g_2 size = options.b;
                        J3.f_2 fit = options.c;
                        // The result carries the width in the high 32 bits and the height in the
                        // low 32 bits, as unpacked below.
                        long packed = a.a_2.h(pixelWidth, pixelHeight, size, fit, (J3.g_2) w3.m.e(options, I3.i_2.a));
                        int outW = (int) (packed >> 32);
                        int outH = (int) (packed & 0xffffffffL);
                        // Scaling runs only when both source dimensions are positive. Fit ordinal
                        // 0 takes the larger factor and ordinal 1 the smaller; any other ordinal
                        // throws. Width 20, height 10 into 100x100 gives 200x100 or 100x50.
                        if (width > 0.0F && heightSign > 0) {
                            float scaleW = outW / width;
                            float scaleH = outH / height;
                            int ordinal = fit.ordinal();
                            float factor;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new B0.e_2(0);
                                }
                                factor = Math.min(scaleW, scaleH);
                            } else {
                                factor = Math.max(scaleW, scaleH);
                            }
                            // The int casts truncate, so a tiny factor can yield 0 here.
                            outW = (int) (factor * width);
                            outH = (int) (factor * height);
                            // Without a view box the root gets one of 0, 0, width, height,
                            // matching the size measured above.
                            if (rectValues == null) {
                                d0_2 innerRoot = (S_2) svg.p;
                                if (innerRoot == null) {
                                    throw new IllegalArgumentException("SVG document is empty");
                                }
                                innerRoot.o = new d0.a_2(0.0F, 0.0F, width, height);
                            }
                        }
                        S_2 outerRoot = (S_2) svg.p;
                        if (outerRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        outerRoot.r = I0_2.s("100%");
                        S_2 heightRoot = (S_2) svg.p;
                        if (heightRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        heightRoot.s = I0_2.s("100%");
                        // When this option is absent, parsed.r is passed to the renderer
                        // unchanged.
                        String text = (String) w3.m.e(options, K3.b_2.a);
                        if (text != null) {
                            h4.k_2 config = new h4.k_2(17);
                            androidx.appcompat.widget.a_2 builder = new androidx.appcompat.widget.a_2(2);
                            t4.c_2 reader = new t4.c_2(text);
                            reader.P();
                            config.q = builder.g(reader);
                            parsed.r = config;
                        }
                        K3.e_2 renderer = new K3.e_2(svg, (h4.k_2) parsed.r, outW, outH);
                        // Bitmap.createBitmap throws on a zero or negative size, so outW and outH
                        // must both be at least 1 here.
                        Bitmap bitmap = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
                        renderer.c(new Canvas(bitmap));
                        w3.a_2 result = new w3.a_2(bitmap);
                        return new x3.h_2(result, true);
                    }
                case 8:
                    {
                        A0_2 input = (A0_2) this.payload;
                        Q9.f_2 continuation;
                        synchronized (input.b) {
                            continuation = input.t();
                            // The state is checked while input.b is held, after the continuation
                            // is taken; any state at or below ShuttingDown throws a
                            // CancellationException whose cause is input.d.
                            if (((u0_2) input.t.getValue()).compareTo(u0_2.ShuttingDown) <= 0) {
                                Throwable cause = input.d;
                                Throwable error = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                                error.initCause(cause);
                                throw error;
                            }
                        }
                        // Resuming after the synchronized block means the continuation's code
                        // never runs while input.b is held.
                        if (continuation != null) {
                            ((Q9.h_2) continuation).resumeWith(i8.s.a);
                        }
                        return i8.s.a;
                    }
                case 9:
                    return ((e0.m) this.payload).c;
                case 10:
                    return this.payload;
                case 11:
                    {
                        P0.b_2 input = (P0.b_2) this.payload;
                        i0_2 sizeState = input.r;
                        // owner.c is returned only when the size differs from the compared
                        // constant and d0.e_2.c returns false for it; otherwise the result is
                        // null.
                        if (((d0.e_2) sizeState.getValue()).a != 9205357640488583168L && !d0.e_2.c(((d0.e_2) sizeState.getValue()).a)) {
                            e0.m owner = input.p;
                            empty = owner.c;
                        }
                        return empty;
                    }
                case 12:
                    {
                        U.c_2 input = (U.c_2) this.payload;
                        U.g_2 handler = input.p;
                        Object value = input.s;
                        // A null s is rejected before the handler sees it.
                        if (value == null) {
                            throw new IllegalArgumentException("Value should be initialized");
                        }
                        return handler.b(input, value);
                    }
                case 13:
                    {
                        V.s input = (V.s) this.payload;
                        do {
                            synchronized (input.g) {
                                // If c is already set, this pass skips the work but still loops
                                // while input.a() returns true.
                                if (!input.c) {
                                    input.c = true;
                                    try {
                                        N.e_2 list = input.f;
                                        Object[] items = list.p;
                                        int count = list.r;
                                        for (int j = 0; j < count; j++) {
                                            V.r_2 entry = (V.r_2) items[j];
                                            H_2 set = entry.g;
                                            Function1 action = entry.a;
                                            Object[] values = set.b;
                                            long[] metadata = set.a;
                                            // With fewer than two metadata words, last is negative
                                            // and no slot is visited, but the set is still
                                            // cleared.
                                            int last = metadata.length - 2;
                                            // Walks the hash set's metadata groups and visits every occupied slot.
                                            if (last >= 0) {
                                                int index = 0;
                                                while (true) {
                                                    long bits = metadata[index];
                                                    // -9187201950435737472L is 0x8080808080808080, so a
                                                    // group is skipped only when every one of its eight
                                                    // bytes has the top bit set and the lowest bit
                                                    // clear; no such byte passes the below-128 test.
                                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Gives 8 slots for every group before the last and
                                                        // 7 for the last one; with last 2, index 0 gives 8
                                                        // and index 2 gives 7.
                                                        int bitCount = 8 - (~(index - last) >>> 31);
                                                        for (int bit = 0; bit < bitCount; bit++) {
                                                            // A metadata byte below 128 marks an occupied slot,
                                                            // whose value sits at group times 8 plus bit; group
                                                            // 2, bit 3 reads values[19].
                                                            if ((bits & 0xffL) < 128L) {
                                                                action.invoke(values[(index << 3) + bit]);
                                                            }
                                                            bits >>= 8;
                                                        }
                                                        if (bitCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (index == last) {
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            }
                                            // Each entry's set is cleared after all of its
                                            // occupied values have been passed to its action.
                                            set.b();
                                        }
                                    } finally {
                                        // Resetting in finally keeps an exception from leaving c
                                        // set, which would make every later pass skip the work.
                                        input.c = false;
                                    }
                                }
                            }
                        } while (input.a());
                        return i8.s.a;
                    }
                case 14:
                    return ProgressLooper.a((ProgressLooper) this.payload);
                case 15:
                    return ((DevLauncherController.Companion) null).a((ReactApplication) this.payload);
                case 16:
                    return Q_2.g((b0_2) this.payload);
                case 17:
                    return SharedRefTypeConverter.a((SharedRefTypeConverter) this.payload);
                case 18:
                    return GestureHandlerOrchestrator.a((GestureHandler) this.payload);
                case 19:
                    return Manifest.a((Manifest) this.payload);
                case 20:
                    return AVModule.b((AVModule) this.payload);
                case 21:
                    return PlayerData.b((PlayerData) this.payload);
                case 22:
                    return ClipboardImageKt.c((BufferedOutputStream) this.payload);
                case 23:
                    return ClipboardModule.b((ClipboardModule) this.payload);
                case 24:
                    return DevMenuPackage$createReactActivityLifecycleListeners$1.a((Activity) this.payload);
                case 25:
                    return ExpoBridgeModule.a((ExpoBridgeModule) this.payload);
                case 26:
                    return ModuleHolder.a((ModuleHolder) this.payload);
                case 27:
                    return DataPersistor.a((DataPersistor) this.payload);
                case 28:
                    return expo.modules.kotlin.modules.Module.a((expo.modules.kotlin.modules.Module) this.payload);
                default:
                    return ObjectDefinitionBuilder.a((Pair[]) this.payload);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Kinds 0 to 28 have their own bodies; any other kind runs the default, which expects a Pair
     * array.
     */
    public TaskDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass without being declared. The method
        // never returns; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
