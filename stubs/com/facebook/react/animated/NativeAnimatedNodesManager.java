// Stand-in for React Native's NativeAnimatedNodesManager: the members this app calls.
package com.facebook.react.animated;

import com.facebook.react.uimanager.events.Event;
import java.util.ArrayList;
import java.util.List;

public class NativeAnimatedNodesManager {
    public final List<Event> events = new ArrayList<>();

    public static void a(NativeAnimatedNodesManager m, Event e) {
        m.events.add(e);
    }
}
