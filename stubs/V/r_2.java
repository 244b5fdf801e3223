// Stand-in for a shrunk library's r_2: the members this app calls.
package V;

public class r_2 {
    public t.H_2 g;
    public kotlin.jvm.functions.Function1 a;
}
