// Stand-in for a shrunk library's e_2: the members this app calls.
package B0;

public class e_2 extends RuntimeException {
    public e_2(int i) {
    }
}
