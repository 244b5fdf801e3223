// Stand-in for a shrunk library's A0_2: the members this app calls.
package L;

public class A0_2 {
    public final Object b = new Object();
    public T0_2 t;
    public Throwable d;
    public Q9.f_2 e;

    public Q9.f_2 t() {
        Q9.f_2 c = e;
        e = null;
        return c;
    }
}
