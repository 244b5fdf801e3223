// Stand-in for a shrunk library's g_2: the members this app calls.
package J3;

public class g_2 {
    public final int a, b;

    public g_2(int w, int h) {
        a = w;
        b = h;
    }
}
