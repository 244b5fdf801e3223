/*
 * Picks a model reader from a numeric mode, starts a single-thread font load, and builds a
 * Typeface from a font resource. When font variation settings are present on Android O and later,
 * it applies them, plus any system font weight adjustment, through a reused Paint. It also opens
 * and closes raw resources as AssetFileDescriptor values, and recovers from native library link
 * errors by checking the app's native library directory. A static helper reports image MIME type
 * support.
 */
package app.core

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import compat.FontResources
import display.DensityProvider
import engine.CapabilityFlags
import font.FontPaintCache
import font.ResourceFontSpec
import format.SettingFormatter
import lists.ListJoiner
import media.MimeTypeChecks
import media.TrackFormat
import models.AssetReader
import models.ContextReader
import models.LoaderFactory
import models.LoaderRegistry
import models.ModelReader
import models.ResourceFileOpener
import recovery.LinkErrorRecovery
import variation.PaintVariations
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ContextResourceLoader(
    val context: Context,
    val mode: Int,
    factoryFlag: Boolean
) : RepoLoader, LoaderFactory, ResourceFileOpener, LinkErrorRecovery {

    /**
     * Stores the application context rather than the given one and passes false for factoryFlag.
     */
    constructor(context: Context, mode: Int) : this(context.applicationContext, mode, false)

    /**
     * Mode 2 gives an AssetReader backed by this loader, mode 4 an AssetReader backed by what the
     * registry builds, mode 3 a ContextReader with 0, and any other mode a ContextReader with 2.
     */
    override fun create(registry: LoaderRegistry): ModelReader {
        return when (mode) {
            2 -> AssetReader(context, this)
            3 -> ContextReader(context, 0)
            4 -> {
                // Asks the registry for a loader keyed by the boxed Integer class and
                // AssetFileDescriptor.
                val type = registry.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                AssetReader(context, type)
            }
            else -> ContextReader(context, 2)
        }
    }

    override fun load(listener: com.facebook.imagepipeline.nativecode.b_2) {
        val factory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // With core size 0, maximum 1 and an unbounded deque, at most one thread runs and further
        // work queues behind it.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            factory
        )
        // Lets an idle pool thread end after 15 seconds, so nothing lingers once loading finishes.
        executor.allowCoreThreadTimeOut(true)
        // The task runs kind 0 of SwitchTask, which hands this executor to the font loader and
        // reports failures to listener.
        executor.execute(SwitchTask(this, listener, executor, 0))
    }

    /**
     * Returns null for a null spec. Below Android O, or with empty variation settings, it returns
     * the resource font unchanged. On O and later a null resource font returns null before any
     * Paint work.
     */
    fun loadTypeface(font: ResourceFontSpec?): Typeface? {
        var typeface: Typeface? = null
        if (font is ResourceFontSpec) {
            val resId = font.resId
            val resourceTypeface = FontResources.getFont(context, resId)
            val variations = font.variationSettings
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.O) {
                if (resourceTypeface == null) {
                    return typeface
                }
                val settings = variations.settings
                if (!settings.isEmpty()) {
                    // The Paint is reused through paintHolder; a new one is made and stored only
                    // when the holder is empty.
                    val paintHolder = FontPaintCache.paintHolder
                    var paint = paintHolder.get() as Paint?
                    if (paint == null) {
                        paint = Paint()
                        paintHolder.set(paint)
                    }
                    // Clears variation state left by an earlier call before the new typeface and
                    // settings go on the same Paint.
                    PaintVariations.clear(paint)
                    paint.setTypeface(resourceTypeface)
                    val density = DensityProvider.fromContext(context)
                    val fontWeightAdjustment: Int
                    // Int.MAX_VALUE is Android's undefined value for fontWeightAdjustment, so it
                    // counts as no adjustment, like running below Android S.
                    if (sdkInt >= Build.VERSION_CODES.S && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
                        fontWeightAdjustment = context.resources.configuration.fontWeightAdjustment
                    } else {
                        fontWeightAdjustment = 0
                    }
                    val variationString: String
                    if (fontWeightAdjustment == 0) {
                        variationString = ListJoiner.join(settings, null, SettingFormatter(density), 31)
                    } else {
                        // The adjustment is added to 400, so 300 gives 700.0f, which goes to c_2.q
                        // together with 1.0f and 1000.0f.
                        val weight = com.bumptech.glide.c_2.q(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f)
                        // Appends a 'wght' axis after the joined settings, so a join of "'wdth'
                        // 80" with weight 700 becomes "'wdth' 80,'wght' 700.0".
                        variationString = ListJoiner.join(settings, null, SettingFormatter(density), 31) +
                            (if (!settings.isEmpty()) "," else "") + "'wght' " + weight
                    }
                    PaintVariations.apply(paint, variationString)
                    // Returns the typeface the Paint holds after the variation string is applied,
                    // not resourceTypeface.
                    return paint.typeface
                }
            }
            typeface = resourceTypeface
        }
        return typeface
    }

    /**
     * The theme is ignored; the descriptor returned here must later go to closeResource.
     */
    override fun openResource(resId: Int, theme: Resources.Theme?, resources: Resources): Any? {
        return resources.openRawResourceFd(resId)
    }

    /**
     * Any value that is not an AssetFileDescriptor throws ClassCastException here.
     */
    @Throws(IOException::class)
    override fun closeResource(resource: Any?) {
        (resource as AssetFileDescriptor).close()
    }

    override fun getDataClass(): Class<*> {
        return AssetFileDescriptor::class.java
    }

    /**
     * Returns false for any error that is not a z_2, when nativeLibraryDir is absent, when nothing
     * is missing, or when the check throws. Otherwise it returns true after calling d(0).
     */
    override fun recover(error: UnsatisfiedLinkError, path: Array<com.facebook.soloader.A_2>): Boolean {
        val missing = error is com.facebook.soloader.z_2
        if (!missing) {
            return false
        }
        Log.e("SoLoader", "Checking /data/app missing libraries.")
        val libraryDir = File(context.applicationInfo.nativeLibraryDir)
        return if (!libraryDir.exists()) {
            Log.e("SoLoader", "Native library directory $libraryDir does not exist, exiting /data/app recovery.")
            false
        } else {
            val missingLibs = ArrayList<String>()
            // Only the first b_2 in path is examined; the break below ends the loop after it.
            for (current in path) {
                if (current !is com.facebook.soloader.b_2) {
                    continue
                }
                try {
                    // Each entry's p is a file name expected inside nativeLibraryDir.
                    val libList = current.f()
                    for (source in libList) {
                        val lib = File(libraryDir, source.p)
                        if (!lib.exists()) {
                            missingLibs.add(source.p)
                        }
                    }
                    if (missingLibs.isEmpty()) {
                        Log.e("SoLoader", "No libraries missing from $libraryDir")
                        return false
                    }
                    Log.e(
                        "SoLoader",
                        "Missing libraries from $libraryDir: $missingLibs, will run prepare on tbe backup so source"
                    )
                    current.d(0)
                } catch (fault: Exception) {
                    Log.e("SoLoader", "Encountered an exception while recovering from /data/app failure ", fault)
                    return false
                }
                break
            }
            // Sets bit 1 in b on every e_2 that is not a b_2, including when path held no b_2.
            for (current in path) {
                if (current is com.facebook.soloader.e_2 && current !is com.facebook.soloader.b_2) {
                    current.b = 1 or current.b
                }
            }
            Log.e("SoLoader", "Successfully recovered from /data/app disk failure.")
            true
        }
    }

    companion object {
        @JvmStatic
        fun getImageFormatSupport(
            supportedMimeType: TrackFormat
        ): Int {
            val mimeType = supportedMimeType.mimeType
            if (mimeType == null || !MimeTypeChecks.isImage(mimeType)) {
                return CapabilityFlags.create(0, 0, 0, 0)
            }
            val sdkInt = Build.VERSION.SDK_INT
            return when (mimeType) {
                "image/avif" -> if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) CapabilityFlags.create(4, 0, 0, 0) else CapabilityFlags.create(1, 0, 0, 0)
                "image/heif", "image/heic" -> if (sdkInt >= Build.VERSION_CODES.O) CapabilityFlags.create(4, 0, 0, 0) else CapabilityFlags.create(1, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> CapabilityFlags.create(4, 0, 0, 0)
                else -> CapabilityFlags.create(1, 0, 0, 0)
            }
        }
    }
}
