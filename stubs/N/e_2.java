// Stand-in for a shrunk library's e_2: the members this app calls.
package N;

public class e_2 {
    public Object[] p;
    public int r;
}
