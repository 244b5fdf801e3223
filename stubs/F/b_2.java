// Stand-in for a shrunk library's b_2: the members this app calls.
package F;

public class b_2 {
    public kotlin.jvm.functions.Function1 I;
    public boolean H;
}
