// Stand-in for React Native's ViewManager: the type view managers extend.
package com.facebook.react.uimanager;

public abstract class ViewManager<T, C> {
}
