// Stand-in for a shrunk library's b_2: the members this app calls.
package P0;

public class b_2 {
    public L.i0_2 r;
    public e0.m p;
}
