// Stand-in for a shrunk library's s: the members this app calls.
package V;

public class s {
    public final Object g = new Object();
    public boolean c;
    public N.e_2 f;
    public int d;

    public boolean a() {
        return d > 0 && d-- > 0;
    }
}
