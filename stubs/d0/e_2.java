// Stand-in for a shrunk library's e_2: the members this app calls.
package d0;

public class e_2 {
    public final long a;

    public e_2(long v) {
        a = v;
    }

    public static boolean c(long v) {
        return Float.intBitsToFloat((int) (v >> 32)) <= 0 || Float.intBitsToFloat((int) v) <= 0;
    }
}
