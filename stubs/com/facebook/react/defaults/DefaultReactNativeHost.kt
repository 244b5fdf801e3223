// Stand-in for React Native's DefaultReactNativeHost: the members this app overrides.
package com.facebook.react.defaults

import android.app.Application

import com.facebook.react.ReactPackage

abstract class DefaultReactNativeHost(val application: Application) {
  abstract fun getPackages(): List<ReactPackage>
  abstract fun getJSMainModuleName(): String
  abstract fun getUseDeveloperSupport(): Boolean
  open val isNewArchEnabled: Boolean = false
  open val isHermesEnabled: Boolean = true
}
