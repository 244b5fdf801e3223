// Stand-in for a shrunk library's a_2: the members this app calls.
package w8;

public interface a_2 {
    Object invoke();
}
