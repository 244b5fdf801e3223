// Stand-in for a shrunk library's k_2: the members this app calls.
package h4;

public class k_2 {
    public Object q;

    public k_2(int i) {
    }
}
