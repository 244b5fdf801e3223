// Stand-in for Fresco's c_2: the members this app calls.
package com.facebook.imagepipeline.nativecode;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class c_2 {
    public static Matrix B(RectF s, RectF d, String w, int x) {
        Matrix m = new Matrix();
        if ("none".equals(w)) {
            m.setRectToRect(s, d, Matrix.ScaleToFit.FILL);
            return m;
        }
        String a = w == null ? "xMidYMid" : w;
        float sx = d.width() / s.width(), sy = d.height() / s.height();
        float k = x == 1 ? Math.max(sx, sy) : Math.min(sx, sy);
        float fx = a.startsWith("xMid") ? .5f : a.startsWith("xMax") ? 1 : 0;
        float fy = a.endsWith("YMid") ? .5f : a.endsWith("YMax") ? 1 : 0;
        m.setScale(k, k);
        m.postTranslate(d.left - s.left * k + (d.width() - s.width() * k) * fx,
                d.top - s.top * k + (d.height() - s.height() * k) * fy);
        return m;
    }

    public static B4.a_2 G(oa.l in) throws java.io.IOException {
        String t = new String(in.a.readAllBytes(), StandardCharsets.UTF_8);
        c2.x_2 svg = new c2.x_2();
        Matcher e = Pattern.compile("<svg\\b([^>]*)>").matcher(t);
        if (e.find()) {
            t4.S_2 r = new t4.S_2();
            Matcher a = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"").matcher(e.group(1));
            while (a.find()) {
                String v = a.group(2);
                if (a.group(1).equals("width")) {
                    r.r = t4.I0_2.s(v);
                } else if (a.group(1).equals("height")) {
                    r.s = t4.I0_2.s(v);
                } else if (a.group(1).equals("viewBox")) {
                    String[] n = v.trim().split("[\\s,]+");
                    r.o = new d0.a_2(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]));
                }
            }
            svg.p = r;
        }
        B4.a_2 p = new B4.a_2();
        p.q = svg;
        return p;
    }
}
