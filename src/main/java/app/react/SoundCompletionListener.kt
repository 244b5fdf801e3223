package app.react

import android.app.Service
import android.media.MediaPlayer

import com.dormelia.Anotado.OrderSoundService

import kotlin.jvm.internal.Ref

class SoundCompletionListener(
    val counter: Ref.IntRef,
    val service: OrderSoundService,
    val player: MediaPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Repite el sonido mientras queden repeticiones; si no, detiene el servicio
        // Decrements the shared IntRef before checking, so a starting count of 1 plays once.
        this.counter.element--
        if (this.counter.element > 0) {
            this.service.handler
                .post(DispatchRunnable(0, this.player, this.service))
            return
        }

        // Errors are swallowed so stopSelf still runs.
        try {
            this.service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } catch (ignored: Exception) {
        }

        this.service.stopSelf()
    }
}
