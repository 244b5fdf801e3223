// Stand-in for Expo's ClipboardModule: the members this app calls.
package expo.modules.clipboard;

public class ClipboardModule {
    public kotlin.jvm.functions.Function0 a;

    public static Object b(ClipboardModule o) {
        return o.a.invoke();
    }
}
