// Stand-in for a shrunk library's a0_2: the members this app calls.
package L;

public class a0_2 implements T0_2 {
    public Object a;

    public Object getValue() {
        return a;
    }
}
