// Stand-in for a shrunk library's H_2: the members this app calls.
package t;

public class H_2 {
    public long[] a;
    public Object[] b;

    public void b() {
        java.util.Arrays.fill(a, 0x8080808080808080L);
        java.util.Arrays.fill(b, null);
    }
}
