// Stand-in for a shrunk library's a_2: the members this app calls.
package y8;

public class a_2 {
    public static int C(float f) {
        return Math.round(f);
    }
}
