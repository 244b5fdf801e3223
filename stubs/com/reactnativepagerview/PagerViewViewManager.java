// Stand-in for react-native-pager-view's PagerViewViewManager: the members this app calls.
package com.reactnativepagerview;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import events.PageEventSink;
import pager.PagerHostView;

public class PagerViewViewManager extends ViewManager<PagerHostView, Object> {
    public static void a(PagerHostView host, ThemedReactContext context, PageEventSink sink) {
        sink.onPageSelected(host.currentItem);
    }
}
