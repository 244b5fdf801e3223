// Stand-in for a shrunk library's h_2: the members this app calls.
package Q9;

public interface h_2 extends f_2 {
    void resumeWith(Object o);
}
