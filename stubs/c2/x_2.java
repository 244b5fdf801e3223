// Stand-in for a shrunk library's x_2: the members this app calls.
package c2;

public class x_2 {
    public Object p;

    public d0.a_2 x() {
        t4.S_2 r = (t4.S_2) p;
        return new d0.a_2(0, 0, f(r.r), f(r.s));
    }

    private static float f(t4.I0_2 l) {
        return l == null || l.b.equals("%") ? -1 : l.a;
    }
}
