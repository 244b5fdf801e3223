// Stand-in for a shrunk library's b0_2: the members this app calls.
package androidx.lifecycle;

public class b0_2 {
    public kotlin.jvm.functions.Function0 a;
}
