/*
 * Cluster manager for store map items. It installs StoreMapRenderer and makes every marker info
 * window the inflated view_marker_info layout. It also owns an LRU cache of logo bitmaps keyed by
 * image URI, which each StoreMapItem reads and fills through this manager.
 */
package de.zennofen.app.helper.stores

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.collection.LruCache
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.stores.models.Store

class StoreMapClusterManager(private val context: Context, private val googleMap: GoogleMap?) :
    ClusterManager<StoreMapItem>(context, googleMap) {

    var bitmapCache: LruCache<Uri, Bitmap>

    init {
        setRenderer(StoreMapRenderer(context, googleMap, this))
        googleMap?.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View {
                return LayoutInflater.from(context).inflate(R.layout.view_marker_info, null, false)
            }

            // Returning null here is harmless because getInfoWindow always supplies a full view,
            // so the contents callback is not used.
            override fun getInfoContents(marker: Marker): View? {
                return null
            }
        })
        // With the default sizeOf every entry counts as one, so at most 25 bitmaps are kept and
        // the least recently used is evicted.
        bitmapCache = LruCache(25)
    }

    fun addItem(store: Store) {
        // Wraps the store together with this manager, so the item can reach the shared bitmap
        // cache.
        addItem(StoreMapItem(context, store, this))
    }

    fun putBitmap(cacheKey: Uri, bitmap: Bitmap) {
        bitmapCache.put(cacheKey, bitmap)
    }
}
