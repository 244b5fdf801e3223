// Stand-in for a shrunk library's a_2: the members this app calls.
package B4;

public class a_2 {
    public Object q;
    public Object r;
}
