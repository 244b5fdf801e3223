// Stand-in for a shrunk library's s: the members this app calls.
package w3;

public class s {
    public s a;
    public L.T0_2 d;
}
