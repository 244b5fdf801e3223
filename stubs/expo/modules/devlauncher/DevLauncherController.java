// Stand-in for Expo's DevLauncherController: the members this app calls.
package expo.modules.devlauncher;

import com.facebook.react.ReactApplication;

public class DevLauncherController {
    public static class Companion {
        public static Object a(ReactApplication app) {
            return app.getReactNativeHost();
        }
    }
}
