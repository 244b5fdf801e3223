// Stand-in for a shrunk library's T0_2: the members this app calls.
package L;

public interface T0_2 {
    Object getValue();
}
