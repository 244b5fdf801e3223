// Stand-in for a shrunk library's l: the members this app calls.
package e0;

public interface l {
}
