// Stand-in for a shrunk library's d0_2: the members this app calls.
package t4;

public class d0_2 {
    public d0.a_2 o;
}
