// Stand-in for a bundled library's t_2: the members this app calls.
package E3;

public class t_2 {
    public static final String b = "POST";
}
