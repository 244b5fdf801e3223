// Stand-in for a shrunk library's h_2: the members this app calls.
package y3;

public interface h_2 {
}
