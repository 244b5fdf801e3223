// Stand-in for React Native's BlobCollector: the members this app calls.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactContext;

public class BlobCollector {
    public static void a(ReactContext context, BlobModule module) {
        module.context = context;
    }
}
