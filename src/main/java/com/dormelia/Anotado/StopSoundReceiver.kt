/*
 * Broadcast receiver that stops OrderSoundService directly with stopService, without sending it an
 * action.
 */
package com.dormelia.Anotado

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Encerra a service do som.
 */
class StopSoundReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context makes this a no-op.
        context?.stopService(Intent(context, OrderSoundService::class.java))
    }
}
