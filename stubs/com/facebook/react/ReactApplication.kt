// Stand-in for React Native's ReactApplication: the application's hosts.
package com.facebook.react

import com.facebook.react.defaults.DefaultReactNativeHost

interface ReactApplication {
  val reactNativeHost: DefaultReactNativeHost
  val reactHost: ReactHost
}
