/*
 * Exposes OrderSound to JavaScript: each method sends an intent to OrderSoundService to start the
 * alert, stop it or clear order notifications. setSoundPrefs stores the loop and repeat settings
 * that the service reads at the start of every alert.
 */
package com.dormelia.Anotado

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class OrderSoundModule(private val reactContext: ReactApplicationContext)
  : ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "OrderSound"

  @ReactMethod
  fun startSoundService(empresaId: String?, pedidoId: String?) {
    val intent = Intent(reactContext, OrderSoundService::class.java).apply {
      putExtra("empresaId", empresaId)
      putExtra("pedidoId", pedidoId)
    }

    // From API 26, a service started this way must enter the foreground soon; OrderSoundService
    // does so in onStartCommand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ContextCompat.startForegroundService(reactContext, intent)
    } else {
      reactContext.startService(intent)
    }
  }

  @ReactMethod
  fun stopSoundService() {
    val intent = Intent(reactContext, OrderSoundService::class.java)
    // Stopping goes through startService with an action rather than stopService, so the service
    // removes its foreground notification itself before stopSelf.
    intent.action = "STOP_SOUND"
    reactContext.startService(intent)
  }

  @ReactMethod
  fun setSoundPrefs(loop: Boolean, repeat: Int) {
    val prefs = reactContext.getSharedPreferences("order_sound", Context.MODE_PRIVATE)
    // apply writes asynchronously. A repeat below 1 is stored as 1, so 0 becomes 1. New values
    // take effect on the next alert.
    prefs.edit()
      .putBoolean("loop", loop)
      .putInt("repeat", if (repeat < 1) 1 else repeat)
      .apply()
  }

  // Limpa a notificação extra de um pedido (sem pedidoId válido, limpa todas)
  @ReactMethod
  fun clearOrderNotification(pedidoId: String?) {
    // Mando uma Intent "start" que a Service interpreta como "CLEAR_ALL".
    val intent = Intent(reactContext, OrderSoundService::class.java).apply {
      // The service parses pedidoId as an Int: "15" cancels notification 30015, while null, "0" or
      // non-numeric text cancels all. Either way the service also stops, ending any sound.
      action = "CLEAR_ALL"
      putExtra("pedidoId", pedidoId)
    }
    reactContext.startService(intent)
  }
}
