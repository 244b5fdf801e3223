// Stand-in for a bundled library's e_2: the members this app calls.
package P;

public class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
