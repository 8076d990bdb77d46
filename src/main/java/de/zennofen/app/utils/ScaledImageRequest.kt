/*
 * Loads images into a drawee view through Fresco, with a postprocessor that redraws each decoded
 * bitmap into a new bitmap of the view's layout size. requestImage records the uri in the view
 * tag, builds the postprocessor and request, and installs a controller. Fresco then calls process,
 * and the size-aware cache key keeps results for different view sizes apart.
 */
package de.zennofen.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import com.facebook.cache.common.CacheKey
import com.facebook.common.references.CloseableReference
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.min

/**
 * Fresco postprocessor that draws the image scaled to fit the view, aligned to the top right on a white background.
 * The cache key combines the source uri with the view size.
 */
class ScaledImageRequest private constructor(
    private val viewWidth: Int,
    private val viewHeight: Int,
    uri: String
) : BasePostprocessor() {
    /**
     * The key text is uri_width_height, so the same image shown in views of different sizes gets
     * separate cached results.
     */
    private val cacheKey: RequestCacheKey = RequestCacheKey(
        "$uri" +
                "_$viewWidth" +
                "_$viewHeight"
    )

    override fun getName(): String = "ScaledImageRequest"
    override fun getPostprocessorCacheKey(): CacheKey = cacheKey

    /**
     * Allocates the output at view size. use closes this local reference on exit, so a clone is
     * returned for the caller to own, and !! turns a null clone into an exception.
     */
    override fun process(logo: Bitmap, platformBitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> =
        platformBitmapFactory.createBitmap(viewWidth, viewHeight).use { ref ->
            val canvas = Canvas(ref.get())
            val width = logo.width
            val height = logo.height
            // Uniform scale that fits both sides: a 200x100 logo in a 100x100 view gives min(0.5,
            // 1.0) = 0.5, so the drawn image is 100x50.
            val factor = min(
                viewWidth.toFloat() / width.toFloat(),
                viewHeight.toFloat() / height.toFloat()
            )
            // The right edge is pinned to the view and the top to 0. A 50x100 logo in a 100x100
            // view scales by 1 and lands at left 50.
            val destination = Rect(
                viewWidth - (width * factor).toInt(),
                0,
                viewWidth,
                (height * factor).toInt()
            )
            val paint = Paint().apply {
                isAntiAlias = true
                isFilterBitmap = true
            }
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(logo, null, destination, paint)
            CloseableReference.cloneOrNull(ref)
        }!!

    private class RequestCacheKey(val cacheKey: String) : CacheKey {
        override fun getUriString(): String = cacheKey
        override fun toString(): String = cacheKey
        override fun isResourceIdForDebugging(): Boolean = false
        override fun containsUri(uri: Uri): Boolean = true
        override fun hashCode(): Int = cacheKey.hashCode()
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RequestCacheKey) return false
            return cacheKey == other.cacheKey
        }
    }

    companion object {
        fun requestImage(uri: Uri, view: SimpleDraweeView?) {
            // The view tag holds the last requested uri, so asking again for the same uri builds
            // no new request or controller.
            if (view != null && uri != view.tag) {
                view.tag = uri
                requestImage(ImageRequestBuilder.newBuilderWithSource(uri), view)
            }
        }

        private fun requestImage(builder: ImageRequestBuilder?, view: SimpleDraweeView?) {
            if (builder != null && view != null) {
                // Output size comes from the view's layoutParams, not from its measured
                // dimensions.
                val request = builder
                    .setPostprocessor(
                        ScaledImageRequest(
                            view.layoutParams.width,
                            view.layoutParams.height,
                            builder.sourceUri.toString()
                        )
                    )
                    .build()
                // Passing the old controller lets Fresco reuse it instead of creating a fresh one.
                view.controller = Fresco
                    .newDraweeControllerBuilder()
                    .setOldController(view.controller)
                    .setImageRequest(request)
                    .build()
            }
        }
    }
}
