// Stand-in for Expo's OnboardingKt: the members this app calls.
package expo.modules.devmenu.compose.ui;

public class OnboardingKt {
    public static Object a;

    public static Object a() {
        return a = new Object();
    }
}
