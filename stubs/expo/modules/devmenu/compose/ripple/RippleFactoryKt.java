// Stand-in for Expo's RippleFactoryKt: the members this app calls.
package expo.modules.devmenu.compose.ripple;

public class RippleFactoryKt {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
