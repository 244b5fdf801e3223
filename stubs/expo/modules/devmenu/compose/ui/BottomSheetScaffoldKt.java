// Stand-in for Expo's BottomSheetScaffoldKt: the members this app calls.
package expo.modules.devmenu.compose.ui;

public class BottomSheetScaffoldKt {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
