// Stand-in for a shrunk library's h_2: the members this app calls.
package x3;

public class h_2 {
    public final w3.a_2 a;
    public final boolean b;

    public h_2(w3.a_2 i, boolean s) {
        a = i;
        b = s;
    }
}
