// Stand-in for a shrunk library's a_2: the members this app calls.
package a;

public class a_2 {
    public static long h(int w, int h, J3.g_2 s, J3.f_2 f, J3.g_2 m) {
        int x = s == null || s.a <= 0 ? w : s.a, y = s == null || s.b <= 0 ? h : s.b;
        if (m != null) {
            x = Math.min(x, m.a);
            y = Math.min(y, m.b);
        }
        return (long) x << 32 | y;
    }
}
