// Stand-in for a shrunk library's c_2: the members this app calls.
package t4;

public class c_2 {
    public final String a;
    public int b;

    public c_2(String s) {
        a = s;
    }

    public void P() {
        while (b < a.length() && Character.isWhitespace(a.charAt(b))) {
            b++;
        }
    }
}
