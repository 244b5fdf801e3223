// Stand-in for a shrunk library's i_2: the members this app calls.
package I3;

public class i_2 {
    public static final Object a = new Object();
}
