// Stand-in for Expo's AVModule: the members this app calls.
package expo.modules.av;

public class AVModule {
    public kotlin.jvm.functions.Function0 a;

    public static Object b(AVModule o) {
        return o.a.invoke();
    }
}
