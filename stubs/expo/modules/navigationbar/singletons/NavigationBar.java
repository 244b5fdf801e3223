// Stand-in for Expo's NavigationBar: the members this app calls.
package expo.modules.navigationbar.singletons;

public class NavigationBar {
    public static Object f, j;

    public static Object f() {
        return f = new Object();
    }

    public static Object j() {
        return j = new Object();
    }
}
