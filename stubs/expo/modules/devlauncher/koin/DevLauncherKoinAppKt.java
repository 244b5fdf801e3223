// Stand-in for Expo's DevLauncherKoinAppKt: the members this app calls.
package expo.modules.devlauncher.koin;

public class DevLauncherKoinAppKt {
    public static Object c;

    public static Object c() {
        return c = new Object();
    }
}
