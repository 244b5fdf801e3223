// Stand-in for a shrunk library's b_2: the members this app calls.
package K3;

public class b_2 {
    public static final Object a = new Object();
}
