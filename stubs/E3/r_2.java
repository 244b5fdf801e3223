// Stand-in for a bundled library's r_2: the members this app calls.
package E3;

public class r_2 {
    public Object b, c;

    public static Object b(r_2 owner, Object arg, o8.c_2 continuation) {
        return owner.b = continuation;
    }

    public static Object c(r_2 owner, Object a, Object b, Object c, o8.c_2 continuation) {
        return owner.c = continuation;
    }
}
