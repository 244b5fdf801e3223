/*
 * Hosts the React Native screen whose JS root is registered as "main", wrapping
 * MainActivityDelegate in Expo's delegate wrapper. Whenever the activity is created or receives a
 * new intent, it sends STOP_SOUND to OrderSoundService. As a result, opening the app, including
 * from the order notification, silences the order alert.
 */
package com.dormelia.Anotado

import android.content.Intent
import android.os.Bundle

import app.react.MainActivityDelegate

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint

import expo.modules.ReactActivityDelegateWrapper

class MainActivity : ReactActivity() {
  override fun invokeDefaultOnBackPressed() {
    // Up to API 30, back sends the task to the background instead of finishing. The default
    // handling runs only if that move fails.
    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) {
      if (!moveTaskToBack(false)) {
        super.invokeDefaultOnBackPressed()
      }
      return
    }
    super.invokeDefaultOnBackPressed()
  }

  override fun getMainComponentName(): String = "main"

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before super.onCreate so the window is built with it.
    setTheme(R.style.AppTheme)
    // Limpa qualquer som/notificação da foreground service
    val i = Intent(this, OrderSoundService::class.java)
    i.action = "STOP_SOUND"
    startService(i)

    // Passing null instead of savedInstanceState makes the activity start without restoring
    // earlier state.
    super.onCreate(null)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replacing the stored intent lets later getIntent calls see the deep link from the
    // notification rather than the launch intent.
    setIntent(intent)

    // Também força o stop caso o app já esteja aberto
    val i = Intent(this, OrderSoundService::class.java)
    i.action = "STOP_SOUND"
    startService(i)
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      ReactActivityDelegateWrapper(
          this, true,
          MainActivityDelegate(
              this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled
          ))
}
