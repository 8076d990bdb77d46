/*
 * Cluster renderer for store items. Groups of two or more are drawn as one cluster marker, while
 * single stores leave marker options and icon updates to StoreMapItem. The cluster icon is
 * inflated from view_store_cluster, showing the cluster size and storeLogoBitmap. That view is
 * then rasterized into a bitmap by loadBitmapFromView.
 */
package de.zennofen.app.helper.stores

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewStoreClusterBinding

class StoreMapRenderer(private val context: Context, googleMap: GoogleMap?,
                       clusterManager: ClusterManager<StoreMapItem>) :
        DefaultClusterRenderer<StoreMapItem>(context, googleMap, clusterManager) {

    /**
     * Logo shown on every cluster icon. While it is null, the icon view gets no image.
     */
    var storeLogoBitmap: Bitmap? = null

    companion object {
        val TAG: String? = StoreMapRenderer::class.java.canonicalName
    }

    private fun loadBitmapFromView(v: View): Bitmap {
        // The view is measured with UNSPECIFIED so it takes its natural size. It is then laid out
        // at that size, because drawing needs a layout, and drawn into an ARGB_8888 bitmap of the
        // same size.
        v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w: Int = v.measuredWidth
        val h: Int = v.measuredHeight
        v.layout(0, 0, w, h)
        val b: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.draw(c)
        return b
    }

    override fun shouldRenderAsCluster(cluster: Cluster<StoreMapItem>): Boolean {
        // A cluster with exactly one store is drawn as that store's own marker.
        return cluster.size > 1
    }

    override fun onBeforeClusterItemRendered(item: StoreMapItem, markerOptions: MarkerOptions) {
        item.createMarkerOptions(markerOptions)
    }

    override fun onClusterItemRendered(clusterItem: StoreMapItem, marker: Marker) {
        val handler = Handler(Looper.getMainLooper())
        // Attaching the marker is posted to the main looper, so it runs after the current
        // rendering step finishes.
        handler.post { clusterItem.createdMarker(marker) }
    }

    public override fun getColor(clusterSize: Int): Int {
        // Every cluster size gets the same primary color.
        return ContextCompat.getColor(context, R.color.dc_primary)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<StoreMapItem>,
                                         markerOptions: MarkerOptions) {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.view_store_cluster,
                null,
                false
        ) as ViewStoreClusterBinding
        // The badge shows the number of stores in the cluster, for example "7" for seven stores.
        binding.tvBadge.text = cluster.size.toString()
        binding.ivIcon.setImageBitmap(storeLogoBitmap)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(binding.root)))
    }
}
