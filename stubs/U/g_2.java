// Stand-in for a shrunk library's g_2: the members this app calls.
package U;

public interface g_2 {
    Object b(c_2 c, Object v);
}
