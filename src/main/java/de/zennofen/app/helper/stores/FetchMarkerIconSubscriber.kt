/*
 * Receives the result of the image pipeline and gives a bitmap to the listener on the main thread.
 * When a bitmap arrives, the listener gets a mutable ARGB_8888 copy of it. A null result or a
 * failed fetch instead delivers the launcher foreground drawable, decoded from the item's context
 * resources.
 */
package de.zennofen.app.helper.stores

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import de.zennofen.app.R
import de.zennofen.app.helper.stores.StoreMapItem.FetchImageListener

class FetchMarkerIconSubscriber(private val listener: FetchImageListener, private val item: StoreMapItem) :
    BaseBitmapDataSubscriber() {
    override fun onNewResultImpl(bitmap: Bitmap?) {
        // The bitmap is copied because the pipeline-owned bitmap is only valid during this
        // callback.
        val markerBitmap: Bitmap? = bitmap?.copy(Bitmap.Config.ARGB_8888, true)
            ?: BitmapFactory.decodeResource(item.context.resources, R.drawable.ic_launcher_foreground)
        val handler = Handler(Looper.getMainLooper())
        handler.post { listener.loadedImage(markerBitmap!!) }
    }

    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
        val bm: Bitmap =
            BitmapFactory.decodeResource(item.context.resources, R.drawable.ic_launcher_foreground)
        Handler(Looper.getMainLooper()).post { listener.loadedImage(bm) }
    }
}
