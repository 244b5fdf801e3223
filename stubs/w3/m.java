// Stand-in for a shrunk library's m: the members this app calls.
package w3;

public class m {
    public static Object e(I3.o_2 o, Object k) {
        return o.d.get(k);
    }
}
