/*
 * Sets up the React Native runtime for the app process and forwards application lifecycle events
 * to Expo modules. The ReactNativeHost is built once from MainReactNativeHost inside Expo's
 * wrapper, and the ReactHost is derived from that same host.
 */
package com.dormelia.Anotado

import android.app.Application
import android.content.res.Configuration

import app.react.MainReactNativeHost

import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ReactNativeHostWrapper

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHostWrapper =
      ReactNativeHostWrapper(
          this,
          MainReactNativeHost(this))

  override fun onCreate() {
    super.onCreate()
    // Nível de release
    DefaultNewArchitectureEntryPoint.releaseLevel =
        try {
          ReleaseLevel.valueOf("stable".uppercase())
        } catch (e: IllegalArgumentException) {
          ReleaseLevel.STABLE
        }
    ReactNativeApplicationEntryPoint.loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }

  /**
   * The getter calls createReactHost on each read, always passing the same reactNativeHost.
   */
  override val reactHost: ReactHost
    get() =
        ReactNativeHostWrapper.createReactHost(this.applicationContext, reactNativeHost)
}
