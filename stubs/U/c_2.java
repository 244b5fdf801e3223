// Stand-in for a shrunk library's c_2: the members this app calls.
package U;

public class c_2 {
    public g_2 p;
    public Object s;
}
