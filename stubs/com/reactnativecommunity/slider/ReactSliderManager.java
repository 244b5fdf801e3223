// Stand-in for the community slider's ReactSliderManager: a view manager with no views to make here.
package com.reactnativecommunity.slider;

import android.view.View;

import com.facebook.react.uimanager.ViewManager;

public final class ReactSliderManager extends ViewManager<View, Object> {
}
