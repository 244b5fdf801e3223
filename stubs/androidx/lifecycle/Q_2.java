// Stand-in for a shrunk library's Q_2: the members this app calls.
package androidx.lifecycle;

public class Q_2 {
    public static Object g(b0_2 o) {
        return o.a.invoke();
    }
}
