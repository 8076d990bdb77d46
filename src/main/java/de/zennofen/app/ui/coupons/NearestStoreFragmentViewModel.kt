/*
 * Shows one store for a coupon on a Google map, with its details card below. setGoogleMap keeps
 * the map, centres it on the country bounds and calls requestData, which asks the store manager
 * for stores around the current location. localStoreList must be assigned before showStore runs,
 * because it is lateinit. showStore picks a store, places its marker and binds its details. The
 * details only appear if init has already attached the view binding, and the marker needs a
 * non-null map.
 */
package de.zennofen.app.ui.coupons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentNearestStoreBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.showToast
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.helper.stores.MapUtils
import de.zennofen.app.helper.stores.StoreMapClusterManager
import de.zennofen.app.helper.stores.StoreMapItem
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel

class NearestStoreFragmentViewModel(
    private val context: Context,
    private val activity: BaseActivity,
    private val listener: NearestStoreFragmentListener,
    private val coupon: Coupon
) : BaseObservable() {

    var localCoupon: Coupon = coupon

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so showStore
     * must not run before the store list arrives.
     */
    lateinit var localStoreList: List<Store>

    /**
     * Position in radii for the next requestData call; only calls that have a location advance it.
     */
    var currentRadiusIndex: Int = 0
    var radii: IntArray = intArrayOf(10000, 50000, 100000, 500000)

    private var marker: Marker? = null

    private var googleMap: GoogleMap? = null

    interface NearestStoreFragmentListener {
        fun openLocationSettings()
    }

    private var viewBinding: FragmentNearestStoreBinding? = null

    /**
     * With Google Maps installed, it passes the current location (possibly null) and the store's
     * coordinates to MapUtils. Otherwise it builds a google.navigation query from the store's
     * address text.
     */
    private fun navigateToStore(store: Store) {
        val mapUtils = MapUtils
        if (mapUtils.isGoogleMapsInstalled(context)) {
            val currentLocation: LatLng? = LocationProvider.location

            // The !! throws NullPointerException when the store has no street or city.
            val destinationStreet = store.address.street!!
            val destinationCity = store.address.city!!
            val destinationLatitude = store.address.latitude.toString()
            val destinationLongitude = store.address.longitude.toString()

            val intent = mapUtils.getMapsNavigationIntent(
                currentLocation,
                destinationStreet,
                destinationCity,
                destinationLatitude,
                destinationLongitude
            )
            activity.startActivity(intent)
        } else {
            val destinationName = store.address.address1
            val destinationStreet = store.address.street
            val destinationHouseNo = store.address.houseNo
            val destinationZip = store.address.zip
            val destinationCity = store.address.city

            // Laid out as name, then street and house number, then zip and city, separated by
            // commas; null parts are inserted as text by the string template.
            val destinationAddress = "$destinationName, $destinationStreet $destinationHouseNo, $destinationZip $destinationCity"
            val uriString = "google.navigation:q=$destinationAddress"

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            activity.startActivity(intent)
        }
    }

    /**
     * The store's coupon list must not be null. The list fragment is added over the fullscreen
     * container and pushed on the back stack under its tag, so Back removes it.
     */
    private fun showStoreCoupons(store: Store) {
        val coupons = store.coupons!!
        val fragment = CouponListFragment.newInstance(
            coupons,
            "Coupons",
            DCTrackingManager.ptpStoreFinderList,
            true
        )
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            add(R.id.fl_fullscreen_container, fragment, CouponListFragment.TAG)
            addToBackStack(CouponListFragment.TAG)
        }.commit()
    }

    /**
     * Does nothing if init has not set the binding. Its two callbacks send the navigate and
     * coupons actions back into this class.
     */
    private fun showStoreDetails(nearestStore: Store) {
        this.viewBinding?.storeViewModel = StoreViewModel(
            context,
            nearestStore,
            true,
            {
                navigateToStore(it)
            },
            {
                showStoreCoupons(it)
            }
        )

        // Applies the new view model at once, so the card already holds the store's data when it
        // fades in.
        this.viewBinding?.executePendingBindings()
        this.viewBinding?.storeView?.root?.fadeIn()
    }

    /**
     * Requires a map from setGoogleMap, since googleMap!! throws otherwise. The new marker
     * replaces the reference kept in the marker field.
     */
    private fun showStoreMapItem(nearestStore: Store) {
        val storeMapItem = StoreMapItem(
            context,
            nearestStore,
            StoreMapClusterManager(context, googleMap)
        )
        val marker = MarkerOptions()
        storeMapItem.createMarkerOptions(marker)
        this.marker = googleMap!!.addMarker(marker)
        this.marker!!.showInfoWindow()
        storeMapItem.createdMarker(this.marker!!)

        // Shift the camera slightly north so the info window stays visible
        val latLng = LatLng(
            nearestStore.address.latitude + 0.0025,
            nearestStore.address.longitude
        )
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL.toFloat()))
    }

    /**
     * Callers must make sure location permission is granted; nothing happens while no map is set.
     */
    @SuppressLint("MissingPermission")
    fun enableLocation() {
        googleMap?.isMyLocationEnabled = true
    }

    fun init(view: View) {
        this.viewBinding = DataBindingUtil.getBinding<FragmentNearestStoreBinding>(view)
    }

    /**
     * If location is off, the listener opens the settings and nothing else happens. Without a
     * known location only the my-location layer is turned on.
     */
    fun onClickMyLocation(view: View) {
        if (!LocationProvider.isUsingLocation()) {
            listener.openLocationSettings()
            return
        }
        enableLocation()
        val location = LocationProvider.location
        if (location != null) {
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, ZOOM_LEVEL.toFloat()))
        }
    }

    /**
     * The post-increment uses the current radius and then moves on, e.g. the first call uses 10000
     * and leaves the index at 1.
     */
    fun requestData() {
        // Load location
        val location = LocationProvider.location
        if (location != null) {
            val radius = radii[currentRadiusIndex++]
            AppRepositories.storeManager.loadStoresForPartnerCloseTo(location, radius)
        } else {
            context.showToast(R.string.nearest_store_toast_gps_not_enabled)
        }
    }

    /**
     * A null map is ignored, so no stores are requested. The map starts zoomed out to 5.5 on the
     * country's centre until a store is shown.
     */
    fun setGoogleMap(googleMap: GoogleMap?) {
        if(googleMap != null) {
            this.googleMap = googleMap
            this.googleMap?.uiSettings?.isMapToolbarEnabled = false
            val latLng = StoreManager.BOUNDS_GERMANY.center
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    5.5f
                )
            )
            requestData()
        }
    }

    /**
     * An empty list leaves the map and card unchanged.
     */
    fun showStore() {
        if (localStoreList.isEmpty()) return

        // Prefer the first store that belongs to one of the coupon's partners
        var nearestStore =  localStoreList[0]
        for (store in localStoreList) {
            // The == true check treats a null partner-id list as no match, so the first store in
            // the list is used.
            if (coupon.publicPartnerIds?.contains(store.publicPartnerID) == true) {
                nearestStore = store
                break
            }
        }

        showStoreMapItem(nearestStore)
        showStoreDetails(nearestStore)
    }

    companion object {
        /**
         * Zoom used both for a shown store and for the user's own location.
         */
        private const val ZOOM_LEVEL: Int = 15
    }
}
