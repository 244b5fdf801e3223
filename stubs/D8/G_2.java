// Stand-in for a shrunk library's G_2: the members this app calls.
package D8;

public class G_2 {
    public static void e(Throwable a, Throwable b) {
        a.addSuppressed(b);
    }
}
