// Stand-in for a shrunk library's i_2: the members this app calls.
package S0;

public class i_2 {
    public final long a;

    public i_2(long v) {
        a = v;
    }
}
