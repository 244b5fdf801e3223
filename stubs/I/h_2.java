// Stand-in for a shrunk library's h_2: the members this app calls.
package I;

public class h_2 {
    public Object D;
    public final w0.k_2 a = new w0.k_2();
}
