// Stand-in for a shrunk library's k_2: the members this app calls.
package I;

public class k_2 {
    public Object z;
    public final w0.k_2 a = new w0.k_2();
}
