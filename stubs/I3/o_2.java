// Stand-in for a shrunk library's o_2: the members this app calls.
package I3;

public class o_2 {
    public J3.g_2 b;
    public J3.f_2 c;
    public final java.util.Map<Object, Object> d = new java.util.HashMap<>();
}
