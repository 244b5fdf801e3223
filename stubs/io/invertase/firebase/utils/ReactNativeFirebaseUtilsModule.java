// Stand-in for React Native Firebase's ReactNativeFirebaseUtilsModule: a native module registered under its JavaScript name.
package io.invertase.firebase.utils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class ReactNativeFirebaseUtilsModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseUtilsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBUtilsModule";
    }
}
