// Stand-in for a shrunk library's k_2: the members this app calls.
package w0;

public class k_2 {
    public String l = "";

    public void C() {
        l += "C";
    }

    public void A() {
        l += "A";
    }

    public static k_2 r(Object n) {
        return n instanceof I.h_2 ? ((I.h_2) n).a : ((I.k_2) n).a;
    }

    public static void k(Object n) {
        r(n).l += "k";
    }
}
