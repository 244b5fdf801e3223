// Stand-in for the community picker's ReactDropdownPickerManager: a view manager with no views to make here.
package com.reactnativecommunity.picker;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public final class ReactDropdownPickerManager extends ViewManager<View, Object> {
}
