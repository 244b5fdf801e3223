// Stand-in for Expo's ModuleHolder: the members this app calls.
package expo.modules.kotlin;

public class ModuleHolder {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(ModuleHolder o) {
        return o.a.invoke();
    }
}
