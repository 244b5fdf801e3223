// Stand-in for a shrunk library's i0_2: the members this app calls.
package L;

public interface i0_2 extends T0_2 {
}
