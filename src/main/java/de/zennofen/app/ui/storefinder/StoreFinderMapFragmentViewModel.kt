/*
 * Drives a store-finder map screen by wiring a GoogleMap's camera, marker, info-window and
 * map-click callbacks, and by keeping one StoreMapClusterManager for each partner subgroup in a
 * shared map. setUpMap must run first, because every map call goes through the nullable googleMap
 * and does nothing until it is set. init supplies the binding used for the store detail card and
 * the search-here button. Camera idle events record the visible bounds and center, which
 * searchHere turns into a radius for activity.loadStores. refresh rebuilds every marker and
 * cluster manager from StoreManager.storeList, and marker clicks open the detail card, which can
 * start navigation or the coupon list.
 */
package de.zennofen.app.ui.storefinder

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BaseObservable
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentStoreFinderMapBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.showToast
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.helper.stores.MapUtils
import de.zennofen.app.helper.stores.StoreMapClusterManager
import de.zennofen.app.helper.stores.StoreMapItem
import de.zennofen.app.helper.stores.StoreMapRenderer
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel
import de.zennofen.app.utils.PermissionUtils

class StoreFinderMapFragmentViewModel(
    val context: Context,
    private val activity: StoreFinderActivity,
    private val listener: StoreFinderFragmentListener
) :
    BaseObservable(), ClusterManager.OnClusterClickListener<StoreMapItem>,
    ClusterManager.OnClusterItemClickListener<StoreMapItem>, GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener {

    /**
     * Pixel padding kept around the bounds that onClusterClick and refresh fit the camera to.
     */
    private val mapItemsPadding = context.resources.getDimensionPixelSize(R.dimen.map_items_padding)
    /**
     * A 10dp square dot used for the search-here marker. It stays null if the drawable can't be
     * loaded, and refresh dereferences it with !! whenever a target location is given.
     */
    private var searchHereMarkerIcon: Bitmap? = ContextCompat.getDrawable(
        context, R.drawable.ic_dot_red
    )?.toBitmap(context.dpToPx(10), context.dpToPx(10))

    /**
     * Keyed by partner subgroup string. refresh fills it only for subgroups that occur in
     * activity.getStores(). Camera idle, marker and info-window events are forwarded to every
     * value.
     */
    private val partnerSubgroupClusterManagerHashMap =
        HashMap<String, StoreMapClusterManager>()

    /**
     * The center of the last idle visible region. It is null until the first camera idle.
     * searchHere passes it to loadStores, and refresh falls back to it with !! when there are no
     * stores.
     */
    private var currentLatLng: LatLng? = null
    private var googleMap: GoogleMap? = null
    private var viewBinding: FragmentStoreFinderMapBinding? = null
    private var searchHereMarker: Marker? = null
    /**
     * The bounds from the last camera idle. searchHere derives its radius from their diagonal.
     */
    private var visibleLatLngBounds: LatLngBounds? = null

    /**
     * Callbacks into the host for the cases this class can't handle itself: location being
     * switched off and having no network.
     */
    interface StoreFinderFragmentListener {
        fun openLocationSettings()
        fun showOfflineDialog()
    }

    companion object {
        val TAG: String? = StoreFinderMapFragmentViewModel::class.java.canonicalName
        const val ZOOM_LEVEL = 15.0f
        /**
         * SEARCH_MIN_RADIUS and SEARCH_MAX_RADIUS are the clamp range for the radius searchHere
         * computes, in meters.
         */
        const val SEARCH_MIN_RADIUS = 1000 // meter
        const val SEARCH_MAX_RADIUS = 10000 // meter
    }

    /**
     * Loads the image asynchronously through the Fresco pipeline and hands a bitmap to listener.
     * On success the bitmap is posted to the main looper. The fallback launcher icon is delivered
     * directly on the thread that reports the result, because CallerThreadExecutor runs the
     * subscriber there.
     */
    private fun fetchClusterStoreIcon(imageUrl: String, listener: (Bitmap) -> Unit) {
        val imageRequest = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(imageUrl))
            .build()

        val dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)

        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                try {
                    // The copy is needed because the pipeline's bitmap must not be used after
                    // onNewResultImpl returns. A null bitmap throws here and takes the
                    // launcher-icon path in the catch block.
                    val localBitmap = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    Handler(Looper.getMainLooper()).post { listener.invoke(localBitmap) }
                } catch (e: Exception) {
                    // Fall back to the launcher icon
                    listener.invoke(
                        BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.ic_launcher_foreground
                        )
                    )
                }
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage?>>) {
                listener.invoke(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_launcher_foreground
                    )
                )
            }
        }, CallerThreadExecutor.getInstance())
    }

    /**
     * Returns the logo of the first store in activity.getStores() with this subgroup. Returns "" when
     * no store matches or that store has no logo.
     */
    private fun getStorePartnerLogoUrl(partnerSubgroup: String): String {
        var partnerLogoUrl = ""
        // A linear scan where the first matching store wins, so with several stores of one
        // subgroup the earliest store's logo is used.
        for (_store in activity.getStores()) {
            if (_store.subgroup == partnerSubgroup) {
                partnerLogoUrl = _store.partnerLogoUrl.orEmpty()
                break
            }
        }
        return partnerLogoUrl
    }

    private fun hideStoreDetails() {
        // Fading out only while the card is visible keeps repeated calls from replaying the fade
        // animation.
        if (viewBinding?.storeView?.root?.visibility == View.VISIBLE) {
            viewBinding?.storeView?.root?.fadeOut()
        }
    }

    private fun navigateToStore(store: Store) {
        // With Google Maps installed, the route is built from LocationProvider.location and the
        // store coordinates; a null street or city throws here. Otherwise a free-text address is
        // queried, and any null address part is printed as the text "null".
        if (MapUtils.isGoogleMapsInstalled(context)) {
            val intent = MapUtils.getMapsNavigationIntent(
                LocationProvider.location,
                store.address.street!!,
                store.address.city!!,
                "${store.address.latitude}",
                "${store.address.longitude}"
            )
            activity.startActivity(intent)
        } else {
            val address =
                "${store.address.address1}, ${store.address.street} ${store.address.houseNo}, ${store.address.zip} ${store.address.city}"
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$address"))
            activity.startActivity(mapIntent)
        }
    }

    /**
     * The same first-match scan as getStorePartnerLogoUrl. refresh uses it to decide whether a
     * subgroup's cluster manager is kept.
     */
    private fun partnerSubgroupInStores(partnerSubgroup: String): Boolean {
        activity.getStores().forEach { _store ->
            if (_store.subgroup == partnerSubgroup) return true
        }
        return false
    }

    private fun setOnCameraIdleListener() {
        // setUpMap registers this listener after setOnCameraIdleListener(this), so it replaces the
        // onCameraIdle override as the map's idle listener. Besides re-clustering, it records the
        // bounds and center and shows the search-here button again.
        googleMap?.setOnCameraIdleListener {
            visibleLatLngBounds =
                googleMap?.projection?.visibleRegion?.latLngBounds // Variable is used to calculate the radius for the next store load.
            currentLatLng = visibleLatLngBounds?.center // Variable is used to start new search at the position the user has moved to.
            viewBinding?.btSearchHere?.visibility = View.VISIBLE
            for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
                _cluster.onCameraIdle() // Remove markers out of view
                _cluster.cluster() // Add marker into current view
            }
        }
    }

    private fun setOnMapClickListener() {
        googleMap?.setOnMapClickListener {
            hideStoreDetails()
        }
    }

    private fun showStoreCoupons(store: Store) {
        // The !! throws if the store has no coupon list. Promotion ids "a" and "b" become "a,b".
        val couponIds = store.coupons!!.joinToString(",") { _coupon -> _coupon.publicPromotionId }
        val intent = Intent(context, CouponListActivity::class.java).also {
            it.putExtra("KEY_COUPON_TITLE", "Coupons")
            it.putExtra("KEY_COUPON_LIST", couponIds)
            it.putExtra(
                "KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpStoreFinderList
            )
        }
        activity.startActivity(intent, activity.animationBundle)
    }

    private fun showStoreDetails(store: Store) {

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpStoreFinderMap, "buttonClick.pin"
        )

        // A new StoreViewModel is bound on each marker click. Its callbacks lead back to
        // navigateToStore and showStoreCoupons.
        viewBinding?.storeView?.viewModel = StoreViewModel(
            context, store, false,
            onClickNavigateToStore = { _store ->
                navigateToStore(_store)
            }, onClickShowStoreCoupons = { _store ->
                showStoreCoupons(_store)
            })
        // Runs the bindings immediately, so the button text and image visibility set below are
        // applied on top of the freshly bound values instead of before them.
        viewBinding?.storeView?.executePendingBindings()

        // Hide/Show coupon button
        if (viewBinding?.storeView?.viewModel?.storeCouponsCount!! > 0) {
            viewBinding?.storeView?.btnShowCoupons?.setText(R.string.store_btn_showcoupons)
        } else {
            viewBinding?.storeView?.btnShowCoupons?.setText(R.string.store_btn_no_coupons)
        }

        // Hide the image view as it is of no use
        viewBinding?.storeView?.storeImage?.visibility = View.GONE

        // Show store info
        viewBinding?.storeView?.root?.fadeIn()
    }

    @SuppressLint("MissingPermission")
    fun enableLocation() {
        // The missing-permission lint check is suppressed. Callers must check the permission
        // first, as onClickMyLocation does, or the map throws a SecurityException.
        googleMap?.isMyLocationEnabled = true
    }

    fun init(binding: FragmentStoreFinderMapBinding?) {
        viewBinding = binding
    }

    /**
     * Re-clusters every manager without recording bounds. After setUpMap, the map calls the lambda
     * from setOnCameraIdleListener instead of this method.
     */
    override fun onCameraIdle() {
        for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
            _cluster.onCameraIdle() // Remove markers out of view
            _cluster.cluster() // Add marker into current view
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClickMyLocation(view: View) {

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpStoreFinderMap, "buttonClick.localize"
        )

        // Three cases: permission missing leads to a permission request; permission granted but
        // location off leads to openLocationSettings; otherwise the camera moves to the last known
        // position, if there is one.
        if (PermissionUtils.locationPermissionGranted(context)) {
            if (LocationProvider.isUsingLocation()) {
                hideStoreDetails()
                enableLocation()
                val googlePos = LocationProvider.location

                if (googlePos != null) {
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(googlePos, ZOOM_LEVEL))
                }
            } else {
                // Request activation of gps / location
                listener.openLocationSettings()
            }

        } else {
            // The result arrives in the activity's permission callback with request code 0.
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 0
            )
        }
    }

    /**
     * Fits the camera to every item in the cluster. Returning true consumes the click, so the
     * cluster manager's default handling doesn't run.
     */
    override fun onClusterClick(cluster: Cluster<StoreMapItem>): Boolean {
        hideStoreDetails()

        val builder = LatLngBounds.Builder()
        for (item in cluster.items) {
            builder.include(item.position)
        }

        // Get the LatLngBounds
        val bounds: LatLngBounds = builder.build()

        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapItemsPadding))

        return true
    }

    /**
     * Every manager receives the marker, because this class doesn't track which manager owns it.
     */
    override fun onInfoWindowClick(marker: Marker) {
        for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
            _cluster.onInfoWindowClick(marker)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Forward the click to every cluster manager
        for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
            _cluster.onMarkerClick(marker)
        }
        // Returns true even if no manager handled the marker. This consumes the click, so the map
        // never does its default centering and info window.
        return true
    }

    // Refresh map with current stores
    fun refresh(targetLocation: LatLng?) {
        hideStoreDetails()
        // Everything below runs only once setUpMap has supplied a map. Stores come from
        // StoreManager.storeList, treated as empty when null, while keeping a cluster manager
        // depends on activity.getStores().
        googleMap?.let { _map ->
            val stores = StoreManager.storeList ?: emptyList()

            // Create list with address coordinates
            val storesAddressesList: MutableList<String> = ArrayList()
            for (_store in stores) {
                // The key is the coordinate pair as text, so only stores at exactly equal
                // coordinates count as duplicates.
                val latLng = "${_store.address.latitude}|${_store.address.longitude}"
                storesAddressesList.add(latLng)
            }

            // Sort list with addresses in it.
            storesAddressesList.sort()

            //
            // If duplicates exists, refactor coordinates, so all store items appear on the map
            //
            var startValue = -1

            // Each store whose key occurs more than once is moved by 0.00033 degrees at an angle
            // of 120 × startValue degrees. The counter is shared by all duplicate groups and never
            // resets. Two stores at one point: the first gets startValue 0, so latitude +0.00033
            // and longitude +0; the second gets startValue 1, so latitude −0.000165 and longitude
            // +0.000286. The Store objects are changed in place, so the shifted values stay in
            // StoreManager.storeList.
            for ((index, store) in stores.withIndex()) {
                val latLng = "${store.address.latitude}|${store.address.longitude}"
                val storeDuplicateList: MutableList<String> = ArrayList()
                for (item in storesAddressesList) {
                    if (item == latLng) {
                        storeDuplicateList.add(item)
                    }
                }
                if (storeDuplicateList.size > 1) {
                    startValue++
                    stores[index].address.latitude =
                        stores[index].address.latitude + 0.00033 * Math.cos(
                            Math.toRadians(120.0 * startValue)
                        )
                    stores[index].address.longitude =
                        stores[index].address.longitude + 0.00033 * Math.sin(
                            Math.toRadians(120.0 * startValue)
                        )
                }
            }

            // Removes every marker and shape from the map. The search-here dot is added again only
            // when a target location is given.
            _map.clear()
            if (targetLocation != null) {
                searchHereMarker?.remove()
                searchHereMarker = _map.addMarker(
                    MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(searchHereMarkerIcon!!))
                        .position(targetLocation)
                )
            }

            //
            // Create the cluster managers that will only render its respective brand
            //
            for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
                // Empties and re-clusters the previous managers so their rendered markers go away
                // before the managers are dropped.
                _cluster.clearItems()
                _cluster.cluster()
            }
            partnerSubgroupClusterManagerHashMap.clear()

            // One manager is built for each filter entry. The cluster icon comes from the first
            // matching store's partner logo, or else from the filter's imageUrl. If both are
            // empty, no icon is fetched and the renderer keeps whatever it already had.
            for (_item in FilterProvider.getStoreFilter()) {
                val clusterManager = StoreMapClusterManager(context, googleMap).apply {
                    this.setOnClusterItemClickListener(this@StoreFinderMapFragmentViewModel)
                    this.setOnClusterClickListener(this@StoreFinderMapFragmentViewModel)
                }
                var partnerLogoUrl = getStorePartnerLogoUrl(_item.partnerSubgroup)
                if (partnerLogoUrl.isEmpty()) partnerLogoUrl = _item.imageUrl

                if (partnerLogoUrl.isNotEmpty()) {
                    // The icon arrives asynchronously, possibly after refresh has returned. The
                    // cast throws if the manager's renderer isn't a StoreMapRenderer.
                    fetchClusterStoreIcon(partnerLogoUrl) { _icon ->
                        val clusterRenderer = clusterManager.renderer as StoreMapRenderer
                        clusterRenderer.storeLogoBitmap = _icon
                    }
                }

                // A manager is only kept when activity.getStores() holds a store of that subgroup.
                // Stores of other subgroups get no manager and are skipped below.
                if (partnerSubgroupInStores(_item.partnerSubgroup)) {
                    partnerSubgroupClusterManagerHashMap[_item.partnerSubgroup] = clusterManager
                }
            }

            //
            // Remove the items from all cluster managers
            //

            for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
                _cluster.clearItems()
            }

            //
            // Add the new items into the corresponding cluster manager
            //
            for (_store in stores) {
                // A store with a null subgroup gets the key "null". A store whose subgroup has no
                // kept manager is skipped by the safe call and gets no marker.
                val partnerGradient = _store.subgroup.toString()
                val clusterManager = partnerSubgroupClusterManagerHashMap[partnerGradient]
                clusterManager?.addItem(_store)
            }

            //
            // Re-cluster all managers
            //
            for (_cluster in partnerSubgroupClusterManagerHashMap.values) {
                _cluster.cluster()
            }

            // With no stores, the camera pans to the target, or else to the last idle center; that
            // !! throws if neither a target nor a camera idle exists. The toast is shown on finish
            // and on cancel alike, so it appears even if the animation is interrupted.
            if (stores.isEmpty()) {
                val target = targetLocation ?: currentLatLng!!
                _map.animateCamera(
                    CameraUpdateFactory.newLatLng(target), object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            context.showToast(R.string.error_txt_nostoresfound)
                        }

                        override fun onCancel() {
                            context.showToast(R.string.error_txt_nostoresfound)
                        }

                    }
                )
            } else {
                // The bounds cover every store plus the search target, so the search-here dot
                // stays in view together with the results.
                val builder = LatLngBounds.Builder()
                for (store in stores) {
                    builder.include(store.address.position)
                }

                if (targetLocation != null) {
                    builder.include(targetLocation)
                }

                // Get the LatLngBounds
                val bounds: LatLngBounds = builder.build()

                _map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapItemsPadding))
            }
        }
    }

    // Search for stores at current position - radius is set according to current zoom level
    fun searchHere(@Suppress("UNUSED_PARAMETER") view: View) {
        // The network check comes before the permission check, so an offline device never gets the
        // permission dialog from this button.
        DCTrackingManager.trackAction(
            DCTrackingManager.ptpStoreFinderMap, "buttonClick.searchHere"
        )
        if (!context.isNetworkConnected()) {
            listener.showOfflineDialog()
            return
        }

        if (PermissionUtils.locationPermissionGranted(context)) {
            hideStoreDetails()
            // The radius is half the diagonal of the visible region in meters, or 5000 before any
            // camera idle. For example, a 6,000 m diagonal gives 3,000; a 30,000 m diagonal gives
            // 15,000, clamped to 10,000; a 1,200 m diagonal gives 600, raised to 1,000.
            var newSearchRadius = (
                    if (visibleLatLngBounds != null) {
                        (SphericalUtil.computeDistanceBetween(
                            visibleLatLngBounds!!.northeast,
                            visibleLatLngBounds!!.southwest
                        ) / 2).toInt()
                    } else {
                        // Default radius when no visible bounds are known yet
                        5000
                    })
            newSearchRadius = when {
                newSearchRadius < SEARCH_MIN_RADIUS -> {
                    SEARCH_MIN_RADIUS
                }
                newSearchRadius > SEARCH_MAX_RADIUS -> {
                    SEARCH_MAX_RADIUS
                }
                else -> {
                    newSearchRadius
                }
            }
            // currentLatLng is passed through as is, so it is null if the camera has never gone
            // idle.
            activity.loadStores(currentLatLng, newSearchRadius)
            // The button stays hidden until the next camera idle event shows it again.
            viewBinding?.btSearchHere?.visibility = View.GONE
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 0
            )
        }
    }

    // Setup the map view with camera stuff and map settings
    @SuppressLint("PotentialBehaviorOverride")
    fun setUpMap(map: GoogleMap?) {
        // The map is stored before any listener is set, because each listener below reads
        // googleMap.
        googleMap = map
        // Change map style
        map?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context, R.raw.map_style
            )
        )
        googleMap?.setOnCameraIdleListener(this)
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnInfoWindowClickListener(this)
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        // The initial view is the center of StoreManager.BOUNDS_GERMANY at zoom 5.5.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                StoreManager.BOUNDS_GERMANY.center, 5.5f
            )
        )
        setOnMapClickListener()
        // Must stay after setOnCameraIdleListener(this), since this call replaces that listener
        // with the lambda that records bounds.
        setOnCameraIdleListener()
    }

    /**
     * Tracks the click, opens the detail card and the item's info window, and then zooms to level
     * 15.
     */
    override fun onClusterItemClick(storeMarkerItem: StoreMapItem): Boolean {

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpStoreFinderMap, "markerClick"
        )

        showStoreDetails(storeMarkerItem.store)
        storeMarkerItem.showInfoWindow()
        // The target sits 0.0025 degrees north and east of the marker, so the marker ends up below
        // and to the left of the screen center.
        val position =
            LatLng(
                storeMarkerItem.position.latitude + 0.0025,
                storeMarkerItem.position.longitude + 0.0025
            )
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL))
        return true
    }


}
