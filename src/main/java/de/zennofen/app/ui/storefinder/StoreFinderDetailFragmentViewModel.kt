/*
 * Backs the data-bound store detail screen for a single Store. The constructor fixes the title,
 * type and visibility flags, and the bindable getters format the address, distance, phone, web
 * host and today's opening hours on demand. setUpMap stores the GoogleMap, styles it and centres
 * it on Germany, then places the store's marker and zooms to it; map and marker are kept as
 * fields. init must be given the binding before showCoupons or showInfo can change anything,
 * because both reach the views only through it.
 */
package de.zennofen.app.ui.storefinder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewStoreDetailBinding
import de.zennofen.app.helper.stores.StoreMapClusterManager
import de.zennofen.app.helper.stores.StoreMapItem
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.repositories.dc.repositories.stores.models.events.NavigateToStoreEvent
import de.zennofen.app.ui.BaseViewModel
import de.renrifen.tools.utils.StringUtils
import org.greenrobot.eventbus.EventBus
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoreFinderDetailFragmentViewModel(
    private val context: Context,
    private val store: Store,
    couponList: List<Coupon>
) : BaseViewModel() {
    /**
     * Stays null until init is called, so the safe calls in the panel toggles do nothing before
     * then.
     */
    private var viewBinding: ViewStoreDetailBinding? = null

    @get:Bindable
    val storeTitle: String

    @get:Bindable
    val storeDisplayType: String

    @get:Bindable
    var storeTelephoneAvailable: Boolean?
    @get:Bindable
    val storeDistanceVisibility: Boolean
    @get:Bindable
    var storeWebSiteAvailable: Boolean?

    init {
        // A missing address1 gives an empty title rather than null.
        storeTitle = store.address.address1 ?: ""
        storeDisplayType = store.localGuideInfo?.displayType ?: ""
        // True whenever phone is non-null, even if it is empty; getStoreTelephone still returns an
        // empty string for an empty phone.
        storeTelephoneAvailable = store.contact?.phone != null
        // A distance of exactly -1 hides the distance. Any other value, including 0, shows it.
        storeDistanceVisibility = store.distance != -1
        // False when the URI is empty or is the literal text "null", the same cases
        // getStoreWebSite maps to an empty string.
        storeWebSiteAvailable = !(store.webSiteUri == "null" || store.webSiteUri.length <= 0)
    }

    var coupons: List<Coupon> = couponList
    /**
     * Captured once at construction, so assigning a new list to coupons later does not change this
     * count.
     */
    var couponsSize: Int = couponList.size

    private fun requestData() {
        showStoreMapItem(store)
    }

    /**
     * StoreMapItem fills the marker options and gets a cluster manager of its own. The added
     * marker's info window is opened, and the marker is handed back to the item. The camera then
     * animates to the store's coordinates at ZOOM_LEVEL.
     */
    private fun showStoreMapItem(nearestStore: Store) {
        val storeMapItem = StoreMapItem(context, nearestStore, StoreMapClusterManager(context, googleMap))
        val markerOptions = MarkerOptions()
        storeMapItem.createMarkerOptions(markerOptions)
        marker = googleMap!!.addMarker(markerOptions)
        marker!!.showInfoWindow()
        storeMapItem.createdMarker(marker!!)
        val latLng = LatLng(
            0.0 + nearestStore.address.latitude,
            0.0 + nearestStore.address.longitude
        )
        if (googleMap != null) {
            googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL.toFloat()))
        }
    }

    /**
     * With "E" and English, today formats as an abbreviation such as "Mon", which the getters
     * below cut to "Mo".
     */
    private val sdf = SimpleDateFormat("E", Locale.ENGLISH)

    /**
     * Only the first entry whose weekday matches today, ignoring case, decides the result. On
     * Monday an entry "MO" matches "Mo". If its morning.from equals its afternoon.to, the day
     * counts as closed and the closed colour is returned. Otherwise the open colour is returned. A
     * null or empty list, or no matching day, also gives the closed colour.
     */
    fun getOpeningHoursColor(): Int {
        if (store.storeHourList != null && store.storeHourList!!.isNotEmpty()) {
            val dayNow = sdf.format(Date()).substring(0, 2)
            for (storeHours in store.storeHourList!!) {
                if (storeHours.weekday != null && storeHours.weekday.equals(dayNow, ignoreCase = true)) {
                    return if (StringUtils.equals(storeHours.morning.from, storeHours.afternoon.to)) {
                        Color.parseColor("#e23507")
                    } else Color.parseColor("#299B29")
                }
            }
            return Color.parseColor("#e23507")
        }
        return Color.parseColor("#e23507")
    }

    /**
     * Uses the same day match as getOpeningHoursColor but falls back differently. A null or empty
     * list gives null, and no matching day gives a fixed closed-today text. Equal morning.from and
     * afternoon.to gives the closed resource string. Otherwise afternoon.to is put into the text,
     * so "18:00" gives "Geöffnet bis 18:00 Uhr".
     */
    @Bindable
    fun getOpeningHoursNow(): String? {
        if (store.storeHourList != null && store.storeHourList!!.isNotEmpty()) {
            val dayNow = sdf.format(Date()).substring(0, 2)
            for (storeHours in store.storeHourList!!) {
                if (storeHours.weekday != null && storeHours.weekday.equals(dayNow, ignoreCase = true)) {
                    return if (StringUtils.equals(storeHours.morning.from, storeHours.afternoon.to)) {
                        context.getString(R.string.store_lbl_closed)
                    } else {
                        "Geöffnet bis " + storeHours.afternoon.to + " Uhr"
                    }
                }
            }
            return "Heute geschlossen"
        }
        return null
    }

    @Bindable
    fun getStoreAddress(): String {
        // Null parts become empty strings but the spaces and newline stay. A store with no house
        // number therefore shows its street followed by a trailing space.
        return (store.address.street ?: "") + " " + (store.address.houseNo ?: "") +
                "\n" + (store.address.zip ?: "") + " " + (store.address.city ?: "")
    }

    @Bindable
    fun getStoreDistance(): String {
        val storeDistance = store.distance
        // The test is strictly greater, so exactly 1000 still shows as "1000 m".
        return if (storeDistance > 1000) {
            // The distance is in metres and formatted in the default locale, e.g. 1534 becomes
            // "1.5 km" ("1,5 km" in German) and 850 becomes "850 m".
            String.format("%.1f %s", storeDistance / 1000.0, "km")
        } else String.format("%.0f %s", storeDistance.toDouble(), "m")
    }

    @Bindable
    fun getStoreTelephone(): String {
        // Adds the "Tel.: " prefix only when the phone is non-null and non-empty.
        return if (0 < (if (store.contact?.phone != null) store.contact?.phone!! else "").length)
            "Tel.: " + store.contact?.phone else ""
    }

    @Bindable
    fun getStoreWebSite(): String {
        return if (store.webSiteUri.isEmpty() || store.webSiteUri == "null") "" else try {
            URL(store.webSiteUri).host
        } catch (e: MalformedURLException) {
            store.webSiteUri
        }.replace(
            "www.",
            "",
            true
        )
    }

    /**
     * The view argument is unused. The event carries the whole Store to whichever subscriber is
     * registered on the default bus.
     */
    fun onClickNavigateToStore(view: View) {
        EventBus.getDefault().post(
            NavigateToStoreEvent(
                store
            )
        )
    }

    fun init(viewBinding: ViewStoreDetailBinding?) {
        this.viewBinding = viewBinding
    }

    private var googleMap: GoogleMap? = null
    /**
     * A null map is ignored entirely, so no marker is placed. The camera first jumps to Germany's
     * centre at zoom 5.5, and requestData then animates it in to the store.
     */
    fun setUpMap(googleMap: GoogleMap?) {
        if (googleMap != null) {
            this.googleMap = googleMap
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
            googleMap.getUiSettings().setMapToolbarEnabled(false)
            googleMap.getUiSettings().setMyLocationButtonEnabled(false)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(StoreManager.BOUNDS_GERMANY.getCenter(), 5.5f))
            requestData()
        }
    }

    private var marker: Marker? = null

    /**
     * Mirrors showInfo. It marks the coupons tab active and the info tab inactive, and swaps which
     * panel is visible.
     */
    fun showCoupons(view: View) {
        viewBinding?.toolbar?.title = "Coupons"
        viewBinding?.ivMap?.setImageResource(R.drawable.ic_info_white)
        viewBinding?.tvMap?.setTextColor(ContextCompat.getColor(context, R.color.white))
        viewBinding?.ivList?.setImageResource(R.drawable.ic_coupons_active_orange)
        viewBinding?.tvList?.setTextColor(ContextCompat.getColor(context, R.color.dc_primary_yellow))
        viewBinding?.gastroInfo?.visibility = View.GONE
        viewBinding?.gastroCoupons?.visibility = View.VISIBLE
    }

    fun showInfo(view: View) {
        viewBinding?.toolbar?.title = "Details"
        viewBinding?.ivMap?.setImageResource(R.drawable.ic_info_orange)
        viewBinding?.tvMap?.setTextColor(ContextCompat.getColor(context, R.color.dc_primary_yellow))
        viewBinding?.ivList?.setImageResource(R.drawable.ic_coupons_white)
        viewBinding?.tvList?.setTextColor(ContextCompat.getColor(context, R.color.white))
        viewBinding?.gastroInfo?.visibility = View.VISIBLE
        viewBinding?.gastroCoupons?.visibility = View.GONE
    }

    companion object {
        private const val ZOOM_LEVEL = 15
    }


}
