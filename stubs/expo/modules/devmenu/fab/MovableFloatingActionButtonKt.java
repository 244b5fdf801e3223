// Stand-in for Expo's MovableFloatingActionButtonKt: the members this app calls.
package expo.modules.devmenu.fab;

public class MovableFloatingActionButtonKt {
    public static Object b, c;

    public static Object b() {
        return b = new Object();
    }

    public static Object c() {
        return c = new Object();
    }
}
