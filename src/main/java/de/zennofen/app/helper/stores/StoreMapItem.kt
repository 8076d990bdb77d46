/*
 * Cluster item for one store that builds its marker icon: an IconGenerator wraps a square
 * ImageView. The renderer calls createMarkerOptions before the marker exists and createdMarker
 * after it has been added. The options first get the generator's icon without a logo. The logo
 * then comes from the manager's cache or is fetched through Fresco. applyIcon redraws the marker
 * only once both the marker and the bitmap are known, so whichever of the two arrives last
 * triggers the update.
 */
package de.zennofen.app.helper.stores

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.ui.IconGenerator
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.stores.models.Store

class StoreMapItem(
    internal val context: Context,
    val store: Store,
    private val storeClusterManager: StoreMapClusterManager
) : ClusterItem {

    /**
     * Logo for this marker; it stays null until it is found in the cache or delivered by the
     * fetch.
     */
    private var image: Bitmap? = null
    private var marker: Marker? = null

    override fun getPosition(): LatLng {
        return store.address.position
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSnippet(): String? {
        return null
    }

    override fun getZIndex(): Float? {
        return null
    }

    private val iconGenerator: IconGenerator
    private val imageView: ImageView

    init {
        // The same dimension is used for width and height, so the logo area is square.
        val clusterImageSize = context.resources.getDimensionPixelSize(R.dimen.max_logo_width_map_filter)
        iconGenerator = IconGenerator(context)
        imageView = ImageView(context)
        val markerWidth = clusterImageSize
        val markerHeight = clusterImageSize
        imageView.layoutParams = ViewGroup.LayoutParams(markerWidth, markerHeight)
        iconGenerator.setContentView(imageView)
    }

    private fun applyIcon() {
        // Nothing happens until a marker is attached, a bitmap is present and the marker is
        // visible. Hidden markers keep their current icon.
        marker?.let {
            image?.let { image ->
                if (it.isVisible) {
                    imageView.setImageBitmap(image)
                    try {
                        marker!!.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
                    } catch (e: Exception) {
                        // failures while updating the icon are ignored
                    }
                }
            }
        }
    }

    private fun fetchMarkerIcon(fetchImageListener: FetchImageListener) {
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(store.imageUri).build()
        // The item itself is passed as the caller context of the request.
        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
        // Callbacks run on the caller's thread, but the subscriber posts its result to the main
        // thread, where the listener changes the marker.
        dataSource.subscribe(
            FetchMarkerIconSubscriber(
                fetchImageListener,
                this
            ),
            CallerThreadExecutor.getInstance()
        )
    }

    private fun setMarker(marker: Marker?) {
        this.marker = marker
    }

    fun createMarkerOptions(markerOptions: MarkerOptions) {
        try {
            markerOptions.position(store.address.position)
                .infoWindowAnchor(0.5f, 1.3f)
            // Icon rendered from the ImageView in its current state, so the marker shows at once
            // while the logo is still pending.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
            val imageUri = store.imageUri
            // On a cache hit, image is already set and no fetch is started. The later
            // createdMarker call then applies it.
            image = storeClusterManager.bitmapCache.get(imageUri)
            if (image == null) {
                fetchMarkerIcon(object : FetchImageListener {
                    override fun loadedImage(bitmap: Bitmap) {
                        // The cache is checked again when the bitmap arrives. If an entry for this
                        // URI exists by now, it is used. Otherwise the new bitmap is stored and
                        // used.
                        var cachedBitmap = storeClusterManager.bitmapCache[imageUri]
                        if (cachedBitmap == null) {
                            storeClusterManager.putBitmap(imageUri, bitmap)
                        } else {
                            image = cachedBitmap
                        }
                        if (cachedBitmap == null) {
                            cachedBitmap = bitmap
                            image = cachedBitmap
                        }
                        applyIcon()
                    }
                })
            }
        } catch (e: Exception) {
            Log.e("StoreMapItem", "Could not create marker options", e)
        }
    }

    /**
     * If the bitmap arrived before the marker, the icon is applied here. Otherwise the fetch
     * callback applies it later.
     */
    fun createdMarker(marker: Marker) {
        setMarker(marker)
        applyIcon()
    }

    fun showInfoWindow() {
        marker?.showInfoWindow()
    }

    interface FetchImageListener {
        fun loadedImage(bitmap: Bitmap)
    }
}
