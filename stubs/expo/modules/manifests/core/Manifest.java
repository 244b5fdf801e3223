// Stand-in for Expo's Manifest: the members this app calls.
package expo.modules.manifests.core;

public class Manifest {
    public kotlin.jvm.functions.Function0 a;

    public static Object a(Manifest o) {
        return o.a.invoke();
    }
}
