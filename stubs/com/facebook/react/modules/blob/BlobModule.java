// Stand-in for React Native's BlobModule: the members this app calls.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactContext;

public class BlobModule {
    public ReactContext context;
}
