// Stand-in for Expo's ProgressLooper: the members this app calls.
package expo.modules.av.progress;

public class ProgressLooper {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(ProgressLooper o) {
        return o.a.invoke();
    }
}
