// Stand-in for Expo's SharedRefTypeConverter: the members this app calls.
package expo.modules.kotlin.sharedobjects;

public class SharedRefTypeConverter {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(SharedRefTypeConverter o) {
        return o.a.invoke();
    }
}
