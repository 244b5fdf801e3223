// Stand-in for React Native's ReactChoreographer: the members this app calls.
package com.facebook.react.modules.core;

import com.facebook.react.internal.ChoreographerProvider;

public class ReactChoreographer {
    public ChoreographerProvider provider;

    public static void c(ReactChoreographer r, ChoreographerProvider p) {
        r.provider = p;
    }
}
