// Stand-in for Expo's JavaScriptFunction: the members this app calls.
package expo.modules.kotlin.jni;

public class JavaScriptFunction {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
