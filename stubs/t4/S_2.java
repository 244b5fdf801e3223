// Stand-in for a shrunk library's S_2: the members this app calls.
package t4;

public class S_2 extends d0_2 {
    public I0_2 r;
    public I0_2 s;
}
