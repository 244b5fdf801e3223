// Stand-in for Expo's ReactNativeHostHandler: the hooks ReactNativeHostWrapperBase calls around a React instance.
package expo.modules.core.interfaces;

public interface ReactNativeHostHandler {
    void onWillCreateReactInstance(boolean useDeveloperSupport);

    void onDidCreateReactInstance(boolean useDeveloperSupport);
}
