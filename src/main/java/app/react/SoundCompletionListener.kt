package app.react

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
        var count = this.counter
        // Decrements the shared IntRef before checking, so a starting count of 1 plays once.
        count.element--
        if (count.element > 0) {
            this.service.handler
                .post(DispatchRunnable(0, this.player, this.service))
            return
        }

        // Errors are swallowed so stopSelf still runs.
        try {
            this.service.stopForeground(1)
        } catch (ignored: Exception) {
        }

        this.service.stopSelf()
    }
}
