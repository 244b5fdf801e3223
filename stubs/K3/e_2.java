// Stand-in for a shrunk library's e_2: the members this app calls.
package K3;

import android.graphics.Canvas;
import android.graphics.Color;

public class e_2 {
    private final c2.x_2 s;
    private final h4.k_2 k;
    private final int w, h;

    public e_2(c2.x_2 s, h4.k_2 k, int w, int h) {
        this.s = s;
        this.k = k;
        this.w = w;
        this.h = h;
    }

    public void c(Canvas v) {
        d0.a_2 o = ((t4.S_2) s.p).o;
        if (o != null) {
            v.scale(w / o.d, h / o.e);
            v.translate(-o.b, -o.c);
        }
        Object fill = k == null ? null : ((java.util.Map<?, ?>) k.q).get("fill");
        if (fill != null) {
            v.drawColor(Color.parseColor((String) fill));
        }
    }
}
