/*
 * Receives Firebase Cloud Messaging data messages for new orders and turns each one into a start
 * of OrderSoundService, which plays the alert and shows the notifications. The ids from the
 * payload are passed as string extras. The service treats a pedidoId of 0 or less as a sound test.
 */
package com.dormelia.Anotado

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyMessagingService : FirebaseMessagingService() {

    /**
     * Id of the high-importance channel this service creates; OrderSoundService posts on its own
     * channels.
     */
    val channelId = "orders_channel"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        android.util.Log.d("FCM", "Mensagem recebida: ${remoteMessage.data}")

        // Pushes with an empty data map carry no order ids, so they are logged and dropped.
        if (remoteMessage.data.isEmpty()) {
            android.util.Log.w("FCM", "Push sem payload. Ignorado.")
            return
        }

        // Missing ids fall back to "0". OrderSoundService parses such a pedidoId as a test, so the
        // alert reads "Teste de som" and no per-order notification is posted.
        val pedidoId = remoteMessage.data["pedidoId"] ?: "0"
        val empresaId = remoteMessage.data["empresaId"] ?: "0"
        val aba = remoteMessage.data["aba"]

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan = NotificationChannel(channelId, "Pedidos", NotificationManager.IMPORTANCE_HIGH).apply {
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                enableLights(true)
                lightColor = Color.GREEN
                enableVibration(true)
                setShowBadge(true)
                vibrationPattern = longArrayOf(0, 200, 100, 200)
            }
            nm.createNotificationChannel(chan)
        }

        // ✅ só inicia a service que toca som e cria a notificação "Novo Pedido Recebido"
        try {
            val svcIntent = Intent(applicationContext, OrderSoundService::class.java).apply {
                putExtra("empresaId", empresaId)
                putExtra("pedidoId", pedidoId)
            }

            // startForegroundService obliges OrderSoundService to call startForeground soon, which
            // its onStartCommand does before playing sound. Any exception is logged and swallowed
            // so a failed start does not crash message handling.
            ContextCompat.startForegroundService(applicationContext, svcIntent)
            android.util.Log.d("FCM", "OrderSoundService iniciado com empresaId=$empresaId, pedidoId=$pedidoId")
        } catch (e: Exception) {
            android.util.Log.e("FCM", "Erro ao iniciar OrderSoundService", e)
        }
    }
}
