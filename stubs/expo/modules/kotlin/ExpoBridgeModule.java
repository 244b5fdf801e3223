// Stand-in for Expo's ExpoBridgeModule: the members this app calls.
package expo.modules.kotlin;

public class ExpoBridgeModule {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(ExpoBridgeModule o) {
        return o.a.invoke();
    }
}
