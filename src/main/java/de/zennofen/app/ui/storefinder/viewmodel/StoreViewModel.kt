/*
 * Presents one store for data binding. Its title, type, logo, address, distance and today's
 * opening hours all come from the Store. The coupon button's visibility, enabled state and label
 * follow from reducedSize, the coupon count and the guide info. Most values are fixed once in
 * init, but address, distance and opening hours are recomputed on every read. Click handlers
 * record tracking and then pass the store to callbacks supplied by the caller.
 */
package de.zennofen.app.ui.storefinder.viewmodel

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StoreViewModel @JvmOverloads constructor(
    private val context: Context,
    private val store: Store,
    reducedSize: Boolean = false,
    private val onClickNavigateToStore: (Store) -> Unit,
    private val onClickShowStoreCoupons: (Store) -> Unit
) : BaseObservable() {

    private var partner: Partner? = null

    /**
     * The English locale yields weekday names such as Wed, whatever the device language.
     */
    private val sdf = SimpleDateFormat("E", Locale.ENGLISH)

    @get:Bindable
    var openingHoursVisibility: Boolean?

    @get:Bindable
    val storeTitle: String

    @get:Bindable
    val storeDisplayType: String

    @get:Bindable
    val storeLogo: String

    @get:Bindable
    val storeDistanceVisibility: Boolean

    @get:Bindable
    val buttonVisibility: Boolean

    @get:Bindable
    val storeCouponsCount: Int

    @get:Bindable
    val buttonEnabled: Boolean

    @get:Bindable
    val buttonText: String

    init {
        // partner is filled asynchronously from its first load; until it arrives, tracking uses
        // store.partnerName.
        AppRepositories.partnerRepository.getPartnerWithPublicPartnerId(store.publicPartnerID)
            .loadInBackground().observeForever {
                partner = it.data
            }
        storeTitle = store.address.address1 ?: ""
        storeDisplayType = store.localGuideInfo?.displayType ?: ""
        storeLogo = store.imageUri.toString()
        // Reading openingHours here runs its getter during init, which works because store and sdf
        // are already set. Visibility ends up false when the list is empty or no weekday matches.
        openingHoursVisibility = openingHours != null
        // A distance of exactly -1 hides the distance label.
        storeDistanceVisibility = store.distance != -1
        buttonVisibility = !reducedSize
        storeCouponsCount = store.coupons?.size ?: 0
        // For example, zero coupons and no localGuideInfo give a disabled button.
        buttonEnabled = storeCouponsCount > 0 || store.localGuideInfo != null
        buttonText = context.getString(
            if (storeCouponsCount > 0) R.string.store_btn_showcoupons else
                R.string.store_btn_no_coupons
        )
    }

    @get:Bindable
    val openingHours: String?
        get() {
            return if (store.storeHourList.isNullOrEmpty()) {
                openingHoursVisibility = false
                null
            } else {
                // two-letter English weekday abbreviation of today, matched against the store's weekday
                val day = sdf.format(Date())
                // For example, Wednesday formats as Wed and is compared as We, ignoring case.
                val today = day.substring(0, 2)

                store.storeHourList?.forEach {
                    if (it.weekday.equals(today, true)) {
                        // Matching start and end times mark the day as closed. The inner return
                        // leaves the getter itself because forEach is inline.
                        return if (it.morning.from == it.afternoon.to) {
                            return context.getString(R.string.store_lbl_closed)
                        } else if (it.morning.to.isNullOrBlank() ||
                            it.afternoon.from.isNullOrBlank()
                        ) {
                            // A blank midday boundary yields one span, such as 08:00 - 18:00.
                            // Otherwise both halves are joined, as in 08:00 - 12:00 & 14:00 -
                            // 18:00.
                            it.morning.from + " - " + it.afternoon.to
                        } else {
                            it.morning.from + " - " + it.morning.to + " & " + it.afternoon.from + " - " + it.afternoon.to

                        }
                    }
                }
                // Reached when no entry is for today; unlike the empty-list branch, this leaves
                // openingHoursVisibility untouched.
                null
            }
        }

    @get:Bindable
    val storeAddress: String
        get() = (store.address.street ?: "") + " " + (store.address.houseNo ?: "") + "\n" +
                (store.address.zip ?: "") + " " + (store.address.city ?: "")

    @get:Bindable
    val storeDistance: String
        get() {
            val distance = store.distance
            // Above 1000 the distance shows as kilometres with one decimal, so 2500 gives 2.5 km.
            // A distance of 1000 or less shows whole metres, as in 1000 m. The default locale
            // decides the decimal separator.
            return if (distance > 1000) {
                String.format("%.1f %s", distance / 1000.0, "km")
            } else {
                String.format("%.0f %s", distance.toDouble(), "m")
            }
        }

    fun onClickNavigateToStore(view: View) {
        onClickNavigateToStore.invoke(store)
    }

    fun onClickShowStoreCoupons(view: View) {
        val params = HashMap<String, String>()

        // Uses store.partnerName while the partner has not loaded or its name is empty. Either
        // name is URL-encoded as UTF-8.
        if (partner?.partnerName?.isNotEmpty() == true) {
            params["11"] = URLEncoder.encode(partner?.partnerName ?: "", "UTF-8")
        } else {
            params["11"] = URLEncoder.encode(store.partnerName ?: "", "UTF-8")
        }
        // The label matches the coupons text only when storeCouponsCount is above zero, so this
        // picks the event by whether coupons exist.
        if (this.buttonText == context.getString(R.string.store_btn_showcoupons)) {
            DCTrackingManager.trackParamsAction(
                DCTrackingManager.ptpStoreFinderMap,
                "buttonClick.coupons", params
            )
        } else {
            DCTrackingManager.trackParamsAction(
                DCTrackingManager.ptpStoreFinderMap,
                "buttonClick.couponsWithInfo", params
            )
        }


        onClickShowStoreCoupons.invoke(store)
    }
}
