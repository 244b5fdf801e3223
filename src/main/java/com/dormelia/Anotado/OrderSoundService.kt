/*
 * Plays the order alert sound as a foreground service and manages its notifications. A start
 * intent carrying STOP_SOUND, OPEN_FROM_NOTIFICATION or CLEAR_ALL tears the service down. Any
 * other start posts the ongoing notification, optionally a per-order notification, and restarts
 * the MediaPlayer. The player, loop flag and repeat count are set on each start from the
 * order_sound preferences, and the player is released in onDestroy.
 */
package com.dormelia.Anotado

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import app.react.SoundCompletionListener

import kotlin.jvm.internal.Ref

class OrderSoundService : Service() {

  companion object {
    const val defaultId = 0
  }

  /**
   * Replaced on each start intent and released in onDestroy. It is null when MediaPlayer.create
   * fails or after teardown.
   */
  var player: MediaPlayer? = null
  var repeatCount = 0
  var looping = true

  val handler = Handler(Looper.getMainLooper())

  /**
   * The service is only started, never bound.
   */
  override fun onBind(intent: Intent?): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    // Channels are created here so they exist before onStartCommand posts to them. Both have no
    // channel sound because the audio comes from the MediaPlayer.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      val nm = getSystemService(NotificationManager::class.java)

      val serviceChannel = NotificationChannel(
        "sound_service_channel",
        "Serviço de Som",
        NotificationManager.IMPORTANCE_LOW
      ).apply {
        description = "Execução do service do toque continuo para pedidos novos no anotado"
        enableVibration(false)
        setSound(null, null)
        setShowBadge(false)
      }

      val pendingChannel = NotificationChannel(
        "orders_pending_channel",
        "Pedidos Pendentes",
        NotificationManager.IMPORTANCE_HIGH
      ).apply {
        description = "Notificação de novo pedido quando a o volume esta desligado"
        enableVibration(true)
        setSound(null, null)
        lockscreenVisibility = Notification.VISIBILITY_PUBLIC
      }

      nm.createNotificationChannel(serviceChannel)
      nm.createNotificationChannel(pendingChannel)
    }
  }

  override fun onDestroy() {
    // Remove callbacks adiados e libera o player com segurança
    handler.removeCallbacksAndMessages(null)
    // The completion listener is cleared first so no completion callback reaches it during
    // teardown. stop is wrapped because MediaPlayer throws IllegalStateException when stopped from
    // an invalid state.
    player?.setOnCompletionListener(null)
    try {
      player?.stop()
    } catch (_: Exception) {
    }
    player?.release()
    player = null
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // OPEN_FROM_NOTIFICATION and STOP_SOUND both drop the foreground notification and stop the
    // service, and START_NOT_STICKY keeps the system from restarting it. Exceptions from
    // stopForeground are ignored so stopSelf still runs.
    if (intent?.action == "OPEN_FROM_NOTIFICATION") {
      try {
        stopForeground(STOP_FOREGROUND_REMOVE)
      } catch (_: Exception) {
      }
      stopSelf()
      return START_NOT_STICKY
    }

    if (intent?.action == "STOP_SOUND") {
      try {
        stopForeground(STOP_FOREGROUND_REMOVE)
      } catch (_: Exception) {
      }
      stopSelf()
      return START_NOT_STICKY
    }

    // Ação de limpar as notificações de pedido
    if (intent?.action == "CLEAR_ALL") {
      // Worked case: pedidoId "42" cancels id 30042, the per-order notification posted further
      // down. Null, non-numeric or non-positive ids cancel every notification of the app.
      val pedidoIdStr = intent.getStringExtra("pedidoId")
      val pedidoId = pedidoIdStr?.toIntOrNull()
      val nm = getSystemService(NotificationManager::class.java)

      if (pedidoId != null && pedidoId > 0) {
        // Limpa somente o derivado
        nm.cancel(pedidoId + 30000)
      } else {
        // Sem id válido = limpar tudo
        nm.cancelAll()
      }

      // Também encerra o foreground se estiver rodando
      try {
        stopForeground(STOP_FOREGROUND_REMOVE)
      } catch (_: Exception) {
      }
      stopSelf()
      return START_NOT_STICKY
    }

    // 1) Foreground obrigatório
    val empresaId = intent?.getStringExtra("empresaId")
    // A null intent or a missing extra leaves pedidoId null, so pedidoIdInt is 0 and the start is
    // treated as a test.
    val pedidoId = intent?.getStringExtra("pedidoId")  // "0" => teste
    val pedidoIdInt = pedidoId?.toIntOrNull() ?: 0

    val isTest = pedidoIdInt <= 0 // "0" ou "teste" -> não cria derivada
    val prefs = getSharedPreferences("order_sound", Context.MODE_PRIVATE)
    // Preferences are read on every start, so changes from setSoundPrefs apply to the next alert.
    // repeat defaults to 3 and is raised to at least 1.
    looping = prefs.getBoolean("loop", true)
    val repeatPref = prefs.getInt("repeat", 3)
    repeatCount = if (repeatPref < 1) 1 else repeatPref

    val uri = Uri.parse("anotado://pedido?empresaId=" +
      (empresaId ?: "") + "&pedidoId=" + (pedidoId ?: "") + "&aba=novo")

    val openIntent = Intent(Intent.ACTION_VIEW, uri, this, MainActivity::class.java).apply {
      // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then gets the intent in
      // onNewIntent and stops the sound. NEW_TASK is set because the launch does not come from an
      // activity.
      addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or
          Intent.FLAG_ACTIVITY_SINGLE_TOP or
          Intent.FLAG_ACTIVITY_NEW_TASK
      )
      putExtra("empresaId", empresaId)
      putExtra("pedidoId", pedidoId)
    }

    // Garante PendingIntent único por pedido/teste (evita colisão entre notificações)
    val pendingId = if (isTest) 1 else pedidoIdInt
    val openPendingIntent = PendingIntent.getActivity(
      this,
      pendingId,
      openIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // 2) Pending para parar o som (usado na ação "Parar")
    val stopIntent = Intent(this, OrderSoundService::class.java).apply {
      action = "STOP_SOUND"
    }
    // The stop action targets this service with request code 2, delivering STOP_SOUND to
    // onStartCommand.
    val stopPendingIntent = PendingIntent.getService(
      this,
      2,
      stopIntent,
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // 3) Notificação FOREGROUND
    val title = "Novo Pedido Recebido"
    val text = if (isTest) "Teste de som" else "Pedido #$pedidoId — toque para abrir"

    val notification: Notification = NotificationCompat.Builder(this, "sound_service_channel")
      .setSmallIcon(applicationInfo.icon)
      .setContentTitle(title)
      .setContentText(text)
      .setContentIntent(openPendingIntent)
      .setOngoing(true)
      .setCategory(NotificationCompat.CATEGORY_ALARM)
      .setPriority(NotificationCompat.PRIORITY_MAX)
      .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

      // Ação de parar
      .addAction(android.R.drawable.ic_media_pause, "Parar", stopPendingIntent)
      .build()

    // With a fixed id, each new order replaces the same ongoing notification. This call must
    // follow a startForegroundService call promptly, so it comes before the sound setup.
    startForeground(20251, notification)

    // 4) Se NÃO for teste e NÃO estiver em loop, emite uma notificação PENDENTE
    if (!isTest && !looping) {
      // This notification auto-cancels and is not removed when the foreground notification is
      // dropped. For example, pedidoId "42" with loop off posts id 30042.
      val pedidoNotificationId =
        pedidoIdInt + 30000 // 30000 + pedidoId

      val derivedNotification = NotificationCompat.Builder(this, "orders_pending_channel")
        .setSmallIcon(applicationInfo.icon)
        .setContentTitle("Novo pedido #$pedidoId")
        .setContentText("Toque para abrir e aceitar o pedido")
        .setContentIntent(openPendingIntent)
        .setAutoCancel(true)
        .setOnlyAlertOnce(true)
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setWhen(System.currentTimeMillis())
        .setShowWhen(true)

        .build()

      val nm = getSystemService(NotificationManager::class.java)
      nm.notify(pedidoNotificationId, derivedNotification)
    }

    // 5) Toca som logo após o startForeground
    try {
      // A player left from an earlier order is torn down first, so a new order restarts the sound
      // instead of overlapping it; errors are ignored.
      player?.setOnCompletionListener(null)
      player?.stop()
      player?.release()
    } catch (_: Exception) {
    }

    // MediaPlayer.create returns null on failure. The apply block is then skipped, and only the
    // notifications remain.
    player = MediaPlayer.create(this, R.raw.order)

    player?.apply {
      // In loop mode the sound plays until a stop action or onDestroy.
      isLooping = looping
      if (looping) {
        start()
      } else {
        // The remaining count is held in a mutable IntRef and handed to SoundCompletionListener
        // together with this service and the player.
        val counter = Ref.IntRef()
        counter.element = if (repeatCount < 1) 1 else repeatCount
        // Repete o som até esgotar a contagem e então encerra a service
        setOnCompletionListener(SoundCompletionListener(counter, this@OrderSoundService, this))
        start()
      }
    }

    // Se o SO matar, o Android recria com o mesmo intent (pedido e link) e o som volta a tocar (looping/contagem)
    return START_REDELIVER_INTENT
  }
}
