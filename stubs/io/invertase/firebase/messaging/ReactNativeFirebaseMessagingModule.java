// Stand-in for React Native Firebase's ReactNativeFirebaseMessagingModule: a native module registered under its JavaScript name.
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class ReactNativeFirebaseMessagingModule extends ReactContextBaseJavaModule {
    public ReactNativeFirebaseMessagingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNFBMessagingModule";
    }
}
