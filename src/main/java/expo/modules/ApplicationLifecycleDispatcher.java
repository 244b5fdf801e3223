package expo.modules;

import android.app.Application;
import android.content.res.Configuration;

/**
 * Keeps what the application hands on at create and on configuration changes.
 */
public final class ApplicationLifecycleDispatcher {
    public static Application application;
    public static Configuration configuration;

    public static void onApplicationCreate(Application app) {
        application = app;
    }

    public static void onConfigurationChanged(Application app, Configuration newConfig) {
        application = app;
        configuration = newConfig;
    }
}
