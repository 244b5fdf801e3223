// Stand-in for a shrunk library's a_2: the members this app calls.
package w3;

public class a_2 {
    public final android.graphics.Bitmap a;

    public a_2(android.graphics.Bitmap b) {
        a = b;
    }
}
