// Stand-in for a shrunk library's o_2: the members this app calls.
package x3;

public class o_2 {
    public oa.l a;

    public oa.l source() {
        return a;
    }
}
