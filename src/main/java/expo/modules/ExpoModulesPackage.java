/*
 * Holds the Expo package list; a() builds it. This build links no Expo packages of its own (its
 * native modules come through PackageList), so the list starts empty.
 */
package expo.modules;

import java.util.ArrayList;

public final class ExpoModulesPackage {
    public static Object a() {
        return new ArrayList<Object>();
    }
}
