// Stand-in for a shrunk library's g_2: the members this app calls.
package G0;

public interface g_2 {
}
