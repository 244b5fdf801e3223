// Stand-in for Expo's MenuButtonKt: the members this app calls.
package expo.modules.devmenu.compose.ui;

public class MenuButtonKt {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
