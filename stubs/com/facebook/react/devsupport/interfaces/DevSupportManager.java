// Stand-in for React Native's DevSupportManager: the members this app calls.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    interface PausedInDebuggerOverlayCommandListener {
    }
}
