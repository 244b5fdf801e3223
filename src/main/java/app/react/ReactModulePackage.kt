/*
 * Splits native modules and view managers across package instances by groupIndex, so each instance
 * registers only its own slice. Both create methods switch on the same index, so one instance
 * supplies the module list and the view list for that index. Indexes 0 to 6 each map to a fixed
 * choice, and any other value falls through to the Firebase messaging module with no views. Index
 * 6 also writes the application context into a static field, but only while that field is still
 * null.
 */
package app.react

import android.content.Context
import android.util.Log

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.pinmi.react.printer.RNBLEPrinterModule
import com.pinmi.react.printer.RNNetPrinterModule
import com.pinmi.react.printer.RNUSBPrinterModule
import com.dormelia.Anotado.OrderSoundModule
import com.reactnativecommunity.picker.ReactDialogPickerManager
import com.reactnativecommunity.picker.ReactDropdownPickerManager
import com.reactnativecommunity.slider.ReactSliderManager
import com.reactnativepagerview.PagerViewViewManager

import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import io.invertase.firebase.messaging.ReactNativeFirebaseMessagingModule
import io.invertase.firebase.utils.ReactNativeFirebaseUtilsModule

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

import org.linusu.RNGetRandomValuesModule

/**
 * Reúne varios paquetes de React Native; groupIndex elige qué módulos y vistas se registran.
 */
class ReactModulePackage(val groupIndex: Int) : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each index returns its own list, possibly empty; for example, groupIndex 4 yields the
        // USB, BLE and network printer modules, in that order.
        return when (groupIndex) {
            0 -> listOf<NativeModule>(OrderSoundModule(reactContext))
            1 -> Arrays.asList<NativeModule>(RNGetRandomValuesModule(reactContext))
            2 -> Collections.emptyList()
            3 -> emptyList()
            4 -> listOf<NativeModule>(
                RNUSBPrinterModule(reactContext),
                RNBLEPrinterModule(reactContext),
                RNNetPrinterModule(reactContext)
            )
            5 -> Collections.emptyList()
            6 -> {
                // Guarda el contexto de la aplicación una sola vez para Firebase
                if (com.bumptech.glide.d_2.n == null) {
                    val applicationContext: Context = reactContext.applicationContext
                    Log.d("ReactNativeFirebaseApp", "received application context.")
                    // The field is set only while it is null, so a later index-6 instance keeps
                    // the first stored context and does not log again.
                    com.bumptech.glide.d_2.n = applicationContext
                }
                val list = ArrayList<NativeModule>()
                list.add(ReactNativeFirebaseAppModule(reactContext))
                list.add(ReactNativeFirebaseUtilsModule(reactContext))
                list
            }
            // default
            else -> {
                val list = ArrayList<NativeModule>()
                list.add(ReactNativeFirebaseMessagingModule(reactContext))
                list
            }
        }
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return when (groupIndex) {
            0 -> emptyList()
            1 -> Collections.emptyList()
            2 -> Arrays.asList<ViewManager<*, *>>(ReactSliderManager())
            3 -> listOf<ViewManager<*, *>>(PagerViewViewManager())
            4 -> Collections.emptyList()
            // The + operator joins the two single-item lists into a new list, with the dialog
            // picker first and the dropdown picker second.
            5 -> Collections.singletonList<ViewManager<*, *>>(
                ReactDialogPickerManager()
            ) + Collections.singletonList<ViewManager<*, *>>(
                ReactDropdownPickerManager()
            )
            6 -> Collections.emptyList()
            else -> Collections.emptyList()
        }
    }
}
