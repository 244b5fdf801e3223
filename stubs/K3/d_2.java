// Stand-in for a shrunk library's d_2: the members this app calls.
package K3;

public class d_2 {
    public x3.o_2 a;
    public I3.o_2 b;
}
