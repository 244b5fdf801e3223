// Stand-in for a shrunk library's f_2: the members this app calls.
package Q9;

public interface f_2 {
}
