// Stand-in for Expo's DevMenuPackage$createReactActivityLifecycleListeners$1: the members this app calls.
package expo.modules.devmenu;

public class DevMenuPackage$createReactActivityLifecycleListeners$1 {
    public static Object a(android.app.Activity a) {
        return a.getApplication();
    }
}
