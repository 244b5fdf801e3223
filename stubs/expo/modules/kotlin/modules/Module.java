// Stand-in for Expo's Module: the members this app calls.
package expo.modules.kotlin.modules;

public class Module {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(Module o) {
        return o.a.invoke();
    }
}
