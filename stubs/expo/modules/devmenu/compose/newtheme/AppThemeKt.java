// Stand-in for Expo's AppThemeKt: the members this app calls.
package expo.modules.devmenu.compose.newtheme;

public class AppThemeKt {
    public static Object a, b, d, e, f, g;

    public static Object a() {
        return a = new Object();
    }

    public static Object b() {
        return b = new Object();
    }

    public static Object d() {
        return d = new Object();
    }

    public static Object e() {
        return e = new Object();
    }

    public static Object f() {
        return f = new Object();
    }

    public static Object g() {
        return g = new Object();
    }
}
