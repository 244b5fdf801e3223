// Stand-in for a shrunk library's j_2: the members this app calls.
package S0;

public class j_2 {
    public int a;
    public int b;
}
