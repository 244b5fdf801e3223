// Stand-in for React Native's ReactHost: the packages it runs for a context.
package com.facebook.react;

import android.content.Context;

import java.util.List;

public final class ReactHost {
    public final Context context;
    public final List<ReactPackage> packages;

    public ReactHost(Context context, List<ReactPackage> packages) {
        this.context = context;
        this.packages = packages;
    }
}
