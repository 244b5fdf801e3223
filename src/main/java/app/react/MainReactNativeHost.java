/*
 * Configures the React Native host for the application: the JS main module path, the autolinked
 * packages plus one local package, developer support switched off, and the new architecture
 * switched on.
 */
package app.react;

import com.facebook.react.PackageList;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.dormelia.Anotado.MainApplication;

import java.util.ArrayList;
import java.util.List;

public final class MainReactNativeHost extends DefaultReactNativeHost {
    /**
     * Always true, and returned as is by isNewArchEnabled.
     */
    public final boolean newArchEnabled = true;

    public MainReactNativeHost(MainApplication mainApplication) {
        super(mainApplication);
    }

    @Override
    public final String getJSMainModuleName() {
        return ".expo/.virtual-metro-entry";
    }

    @Override
    public final List getPackages() {
        ArrayList<ReactPackage> packages = new PackageList(this).getPackages();
        // The local package, built with mode 0, is appended after every autolinked package from
        // PackageList.
        packages.add(new ReactModulePackage(0));
        return packages;
    }

    @Override
    public final boolean getUseDeveloperSupport() {
        return false;
    }

    @Override
    public final boolean isNewArchEnabled() {
        return this.newArchEnabled;
    }
}
