// Stand-in for Expo's ExpoModulesHelper: the members this app calls.
package expo.modules.kotlin;

public class ExpoModulesHelper {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
