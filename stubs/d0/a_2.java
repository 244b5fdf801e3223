// Stand-in for a shrunk library's a_2: the members this app calls.
package d0;

public class a_2 {
    public final float b, c, d, e;

    public a_2(float x, float y, float w, float h) {
        b = x;
        c = y;
        d = w;
        e = h;
    }

    public float c() {
        return b + d;
    }

    public float d() {
        return c + e;
    }
}
