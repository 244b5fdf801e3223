// Stand-in for React Native's PausedInDebuggerOverlayDialogManager: the members this app calls.
package com.facebook.react.devsupport;

import com.facebook.react.devsupport.interfaces.DevSupportManager.PausedInDebuggerOverlayCommandListener;

public class PausedInDebuggerOverlayDialogManager {
    public String message;
    public PausedInDebuggerOverlayCommandListener listener;

    public static void c(PausedInDebuggerOverlayDialogManager manager, String message, PausedInDebuggerOverlayCommandListener listener) {
        manager.message = message;
        manager.listener = listener;
    }
}
