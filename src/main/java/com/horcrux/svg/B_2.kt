/*
 * Renders an image element of the SVG view tree from a Fresco bitmap. draw first checks Fresco's
 * bitmap memory cache. On a hit, it takes the decoded bitmap synchronously and hands it to b,
 * which sizes it with c, clips it and paints it. On a miss, it sets the y flag and starts an
 * asynchronous fetch whose result goes to an A_2 subscriber on the UI thread. getPath and b both
 * use c, so the clip matches the rect the image is fitted into.
 */
package com.horcrux.svg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.internal.Preconditions
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.nativecode.c_2
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.imagehelper.ImageSource

import java.util.concurrent.atomic.AtomicBoolean

/** Draws a bitmap loaded through Fresco inside the rect given by [c]; starts a fetch while it is not cached yet. */
class B_2(context: ThemedReactContext?) : RenderableView(context) {
    // Alignment and meet-or-slice mode for the view box transform
    @JvmField var w: String? = null
    // x, y, width and height of the image rect
    @JvmField var p: Q_2? = null
    @JvmField var q: Q_2? = null
    @JvmField var r: Q_2? = null
    @JvmField var s: Q_2? = null
    @JvmField var x = 0
    // Size of the loaded bitmap
    @JvmField var u = 0
    @JvmField var v = 0
    // Set once a fetch of the image has been started
    @JvmField val y = AtomicBoolean(false)
    // Source uri of the image
    @JvmField var t: String? = null

    /**
     * The first bitmap drawn fixes u and v, and later bitmaps keep those sizes unless either is
     * reset to 0. The bitmap bounds are then mapped through the matrix returned by c_2.B and
     * clipped to getPath and to any clip path.
     */
    fun b(canvas: Canvas, paint: Paint, bitmap: Bitmap, opacity: Float) {
        if (u == 0 || v == 0) {
            u = bitmap.width
            v = bitmap.height
        }
        val viewRect = c()
        val imageRect = RectF(0f, 0f, u.toFloat(), v.toFloat())
        val transform: Matrix = c_2.B(imageRect, viewRect, w, x)
        transform.mapRect(imageRect)
        canvas.clipPath(getPath(canvas, paint))
        getClipPath(canvas, paint)?.let { canvas.clipPath(it) }
        val bitmapPaint = Paint()
        // Alpha truncates toward zero: opacity 0.5 gives 127.5, stored as 127.
        bitmapPaint.alpha = (opacity * 255f).toInt()
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint)
        // mCTM maps the drawn rect into the canvas space passed to setClientRect.
        mCTM.mapRect(imageRect)
        setClientRect(imageRect)
    }

    fun c(): RectF {
        val x = relativeOnWidth(p)
        val y = relativeOnHeight(q)
        var width = relativeOnWidth(r)
        var height = relativeOnHeight(s)
        // A width or height that resolves to 0 falls back to the bitmap size times mScale. With u
        // = 100 and mScale = 2, the width is 200, so x = 10 gives a right edge of 210.
        if (width == 0.0) width = (u * mScale).toDouble()
        if (height == 0.0) height = (v * mScale).toDouble()
        return RectF(x.toFloat(), y.toFloat(), (x + width).toFloat(), (y + height).toFloat())
    }

    override fun draw(canvas: Canvas, paint: Paint, opacity: Float) {
        // While a started fetch has not delivered its bitmap yet, this view draws nothing here.
        if (y.get()) {
            return
        }
        val pipelineFactory: ImagePipelineFactory = ImagePipelineFactory.getInstance()
        // Throws a NullPointerException carrying this message if Fresco has not been initialized.
        Preconditions.checkNotNull(pipelineFactory, "ImagePipelineFactory was not initialized!")
        val pipeline: ImagePipeline = pipelineFactory.imagePipeline
        val imageRequest = ImageRequest.fromUri(ImageSource(mContext, t).uri)
        // A null request counts as not cached. The cache reference is only checked for validity
        // and is closed in finally, so the lookup keeps no reference count.
        val isCached = imageRequest?.let { request ->
            val cacheKey = pipeline.cacheKeyFactory.getBitmapCacheKey(request, null)
            val cache = pipeline.bitmapMemoryCache
            val cachedRef = cache.get(cacheKey)
            try {
                CloseableReference.isValid(cachedRef)
            } finally {
                CloseableReference.closeSafely(cachedRef)
            }
        } ?: false
        if (isCached) {
            // For example, opacity 0.8 and mOpacity 0.5 draw the bitmap at 0.4.
            val bitmapOpacity = opacity * mOpacity
            // Limiting the request level to BITMAP_MEMORY_CACHE keeps this fetch from reaching
            // disk or network, since the check above already found the bitmap in memory.
            val dataSource = pipeline.fetchDecodedImage(
                imageRequest, mContext, ImageRequest.RequestLevel.BITMAP_MEMORY_CACHE, null, null
            )
            try {
                // Early returns still run the finally blocks, so both the image reference and the
                // data source are closed. Any exception is rethrown wrapped in
                // IllegalStateException.
                val ref = dataSource.result ?: return
                try {
                    val image = ref.get()
                    if (image !is CloseableBitmap) {
                        return
                    }
                    val bitmap = image.underlyingBitmap ?: return
                    b(canvas, paint, bitmap, bitmapOpacity)
                } catch (e: Exception) {
                    throw IllegalStateException(e)
                } finally {
                    ref.close()
                }
            } catch (e: Exception) {
                throw IllegalStateException(e)
            } finally {
                dataSource.close()
            }
        } else {
            // The flag is set before the fetch starts, so draws that happen while the fetch is in
            // flight skip the pipeline.
            y.set(true)
            val dataSource = pipeline.fetchDecodedImage(imageRequest, mContext, null, null, null)
            dataSource.subscribe(A_2(this), UiThreadImmediateExecutorService.getInstance())
        }
    }

    /**
     * mPath is rebuilt on each call as a clockwise rect from c().
     */
    override fun getPath(canvas: Canvas, paint: Paint): Path {
        mPath = Path()
        mPath!!.addRect(c(), Path.Direction.CW)
        return mPath!!
    }
}
