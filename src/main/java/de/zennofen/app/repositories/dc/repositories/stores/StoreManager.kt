package de.zennofen.app.repositories.dc.repositories.stores

import android.net.Uri
import android.os.AsyncTask
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import de.zennofen.app.R
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.helper.ImageHelper
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.stores.models.NetworkStores
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.TreeMap

/**
 * Manager for Store Management. Handling different loading methods and save stores
 * for usage at specific places in app.
 */
object StoreManager : Callback<NetworkStores> {
    /**
     * The south-west and north-east corners of the box.
     */
    val BOUNDS_GERMANY = LatLngBounds(LatLng(47.270300, 5.866700), LatLng(55.058500, 15.041900))
    private const val COUPON_DISTANCE = 10000
    /**
     * These are the radii the map search retries with when the selected subgroup is missing from
     * the result.
     */
    private var radii = intArrayOf(50000, 100000)
    var currentRadiusIndex = 0

    lateinit var appService: AppService

    /**
     * This becomes null only after resetStoreList.
     */
    var storeList: List<Store>? = listOf()
        private set
    var storeForSubPartnerList: List<Store>? = listOf()
        private set
    /**
     * The getter turns null into an empty list, so it never returns null.
     */
    val storeListDiKa: List<Store>?
        get() = diKaList ?: listOf()
    private var diKaList: List<Store>? = listOf()
    val storeListForMap: List<Store>?
        get() = mapList ?: listOf()
    private var mapList: List<Store>? = listOf()
    var lastMapLocation: LatLng? = null
        private set
    var storeForSubPartnerListUpdated = MutableLiveData<Boolean>(false)
    val lastMapLocationObserve = MutableLiveData<LatLng>()

    /**
     * Different Kind of Store List Types for send different kind of responses
     */
    enum class StoreListType {
        // The constant names are sent as request tags and read back with valueOf in onResponse, so
        // they must keep matching.
        STORE_LIST,
        STORE_LIST_MAP,
        STORE_LIST_SUBPARTNER,
        STORE_LIST_DIG_CARD,
    }

    /**
     * Set appService
     */
    fun init(appService: AppService) {
        // This must run before any load call, or the lateinit access throws.
        this.appService = appService
    }

    /**
     * Load Stores for current location. Put {StoreListType.STORE_LIST} as tag for special handling
     */
    fun loadStoresCloseTo(location: LatLng) {
        val options = hashMapOf<String, Any?>(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "radius" to COUPON_DISTANCE
        )
        appService.stores(options, StoreListType.STORE_LIST.toString()).enqueue(this)
    }

    /**
     * Load Stores for Map for initial loading
     */
    fun loadStoresForMapCloseTo(location: LatLng, radius: Int) {
        // Recorded before the request so the radius retries in onPostExecute reuse this location.
        lastMapLocation = location


        val options = hashMapOf<String, Any?>(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "radius" to radius
        )

        appService.stores(options, StoreListType.STORE_LIST_MAP.toString()).enqueue(this)
    }

    /**
     * Load Stores for Map for selected Partner
     */
    fun loadStoresForMapPartner(partnerSubgroup: String, location: LatLng, radius: Int) {
        lastMapLocation = location

        val options = hashMapOf<String, Any?>(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "radius" to radius,
            "partnerSubgroup" to partnerSubgroup
        )
        appService.stores(options, StoreListType.STORE_LIST_MAP.toString()).enqueue(this)
    }

    /**
     * Load Stores for Map for selected Partner / Store Group
     */
    fun loadStoresForMapPartnerWithStoreGroupId(
        partnerSubgroup: String,
        storeGroupId: String,
        location: LatLng,
        radius: Int
    ) {
        lastMapLocation = location

        // An empty storeGroupId sends the same request as loadStoresForMapPartner.
        if (storeGroupId.isNotEmpty()) {
            val options = hashMapOf<String, Any?>(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "radius" to radius,
                "storeGroupId" to storeGroupId,
                "publicPartnerId" to "190",
                "partnerSubgroup" to partnerSubgroup
            )
            appService.stores(options, StoreListType.STORE_LIST_MAP.toString()).enqueue(this)
        } else {
            val options = hashMapOf<String, Any?>(
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "radius" to radius,
                "partnerSubgroup" to partnerSubgroup
            )
            appService.stores(options, StoreListType.STORE_LIST_MAP.toString()).enqueue(this)
        }
    }

    /**
     * Load Stores for closest location by given Parameters. But this save stores for the subpartner list
     */
    fun loadStoresForPartnerCloseTo(location: LatLng, radius: Int) {
        lastMapLocation = location
        val options = hashMapOf<String, Any?>(
            "latitude" to location.latitude,
            "longitude" to location.longitude,
            "radius" to radius
        )
        appService.stores(options, StoreListType.STORE_LIST_SUBPARTNER.toString()).enqueue(this)
    }

    /**
     * Static method for parsing the response in an asynctask. In this method we check for valid
     * coupon and sort them for the store
     */
    private fun parseStoreResult(
        newStoreList: MutableList<Store>,
        location: LatLng?
    ): MutableList<Store> {
        /**
         * convert partner list to map keyed by the public partner id
         */
        val partnerList = AppRepositories.partnerRepository.getLocalStorePartnerList(SessionManager.userCardNumber)
        val partnerMap = hashMapOf<String, Partner>()
        for (partner in partnerList) {
            // If two partners share a publicPartnerId, the later one replaces the earlier one.
            partnerMap[partner.publicPartnerId] = partner
        }

        /**
         * Group the visible offline coupons by partner name
         */
        val couponMap = TreeMap<String, MutableList<Coupon>>(String.CASE_INSENSITIVE_ORDER)
        // Keeps offline coupons that are visible, or hidden but triggered, or in REG status.
        val localCouponList = AppRepositories.couponRepository.getLocalCouponList(SessionManager.userCardNumber)
            .filter { c -> !c.isOnline() && (!c.hidden || SessionManager.triggeredCoupons.contains(c.publicPromotionId) ||
                    c.status == CouponStatus.REG) }.toMutableList()

        // Partner names are grouped case-insensitively, so "ABC" and "abc" share one list. Below,
        // the groups are only flattened in name order before sorting.
        for (coupon in localCouponList) {
            val couponList = couponMap[coupon.partnerName]
            couponList?.add(coupon) ?: run {
                couponMap[coupon.partnerName] = mutableListOf(coupon)
            }
        }

        /**
         * Iterate the store list
         */
        val iterator = newStoreList.iterator()
        while (iterator.hasNext()) {
            /**
             * Get the store item and check, if we have a existing partner for the store
             */
            val store = iterator.next()
            // Stores whose publicPartnerID is not in the local partner list are removed. Distance
            // is still set on them afterwards but never read.
            val partner = partnerMap[store.publicPartnerID]

            if (partner != null) {
                /**
                 * If we have an existing store group, we use the store group logo for this
                 */
                if (partner.storeGroups.isNotEmpty()) {
                    // The logo comes from store.storeGroup whenever the partner has any store
                    // groups at all.
                    store.setImageUri(ImageHelper.buildUriSmallImage(store.storeGroup.logoUrl))
                } else {
                    /**
                     * If we have only the store partner logo set, we use these image
                     */
                    store.partnerLogoUrl?.let { partnerLogoUrl ->
                        if (partnerLogoUrl.isValidUrl()) {
                            // An invalid URL leaves imageUri unchanged. The app icon is used only
                            // when partnerLogoUrl is null.
                            store.setImageUri(
                                ImageHelper.buildUriSmallImage(partnerLogoUrl))
                        }
                    } ?: run {
                        /**
                         * Without any logo we fall back to the app icon
                         */
                        store.setImageUri(Uri.parse(
                            "android.resource://" + Utils.appContext.packageName + "/" + R.drawable.ic_launcher_foreground
                        ))
                    }
                }

                /**
                 * Then we collect all coupons for this store and sort them
                 */
                if (couponMap.isNotEmpty()) {
                    // When couponMap is empty, store.coupons keeps whatever it held before.
                    val couponList = mutableListOf<Coupon>()
                    couponMap.values.forEach { allCoupons ->
                        allCoupons.forEach { coupon ->
                            if (coupon.publicPartnerIds?.contains(store.publicPartnerID) == true) {
                                couponList.add(coupon)
                            }
                        }
                    }
                    store.coupons = CouponListSorter.sortCouponList(couponList)
                }
            } else {
                /**
                 * No partner found for this store, so we remove it
                 */
                iterator.remove()
            }

            /**
             * Set distance for list
             */
            store.distance = location?.let {
                // Distance is in metres, truncated to Int. It is -1 when no location is known.
                SphericalUtil.computeDistanceBetween(
                    location,
                    store.address.position
                ).toInt()
            } ?: -1
        }
        return newStoreList
    }

    /**
     * Cancel the current location context
     */
    fun resetLastMapLocation() {
        lastMapLocation = null
    }

    /**
     * Cancel all referenced store lists
     */
    fun resetStoreList() {
        // diKaList is not reset. The DiKa and map getters turn null into empty lists, but
        // storeList itself stays null.
        storeList = null
        storeForSubPartnerList = null
        mapList = null
    }

    /**
     * Asynctask class for handling response in background
     */
    class HandleResultAsyncTask(
        private val resultStoreList: List<Store>,
        private val storeListType: StoreListType,
        private val storeSuccessMap: (LatLng?) -> Unit
    ) : AsyncTask<Void, Void, Void>() {

        private var parsedResult: List<Store> = listOf()

        /**
         * Background task. Parse the store result for the requested list type
         */
        override fun doInBackground(vararg voids: Void?): Void? {
            // A null location leaves every distance at -1.
            val location = LocationProvider.location
            // The copy lets parseStoreResult remove stores without a partner while the response
            // list stays untouched.
            val parsedStoreList = parseStoreResult(resultStoreList.toMutableList(), location)

            /**
             * Without location permission the stores are ordered by address
             */
            if (!PermissionUtils.locationPermissionGranted(Utils.appContext)) {
                // The comparator sorts by address1 in descending order, and the reverse below
                // makes the final order ascending. Every store needs a non-null address1 here.
                parsedStoreList.sortWith { firstStore, secondStore ->
                    secondStore.address.address1!!.compareTo(firstStore.address.address1!!)
                }

                parsedStoreList.reverse()
            }

            parsedResult = parsedStoreList

            return null
        }

        /**
         * Find the first stored store of the coupon's partner subgroup
         */
        private fun findClosestStore(coupon: Coupon): Store? {
            // Returns the first store in storeList order whose subgroup matches
            // case-insensitively, not the nearest one. Returns null when there is no list or no
            // match.
            return storeList?.let { storeList ->
                storeList.find { store -> coupon.partnerSubgroup.equals(store.subgroup, true) }
            } ?: return null
        }

        /**
         * Update all coupon distances for the current location context
         */
        private fun updateCouponDistances() {
            val distanceCouponList = mutableListOf<Coupon>()
            val localCouponList = AppRepositories.couponRepository.getLocalCouponList(SessionManager.userCardNumber)
                .filter { !it.isOnline() }

            for (coupon in localCouponList) {
                // The distance stays -1.0 when no matching store or no current location exists.
                coupon.distanceToNextStore =
                    safeLet(findClosestStore(coupon), LocationProvider.location) { store, currentLocation ->
                        SphericalUtil.computeDistanceBetween(
                            currentLocation,
                            store.address.position
                        )
                    } ?: -1.0

                distanceCouponList.add(coupon)
            }

            AppRepositories.couponRepository.updateCouponList(distanceCouponList, true)
        }

        /**
         * PostExecute of the response
         */
        override fun onPostExecute(aVoid: Void?) {
            // Only the lists that belong to the requested type are replaced.
            when (storeListType) {
                StoreListType.STORE_LIST -> {
                    storeList = parsedResult
                    // Stores with distance -1 (no location) also pass this filter, so without a
                    // location every store goes into diKaList.
                    diKaList = storeList?.filter { parsedStore -> parsedStore.distance <= 750 }
                }
                StoreListType.STORE_LIST_MAP -> {
                    mapList = parsedResult
                    // The store finder's map draws its markers from storeList.
                    storeList = parsedResult
                }
                StoreListType.STORE_LIST_SUBPARTNER -> {
                    storeForSubPartnerList = parsedResult
                }
                StoreListType.STORE_LIST_DIG_CARD -> {
                    diKaList = parsedResult
                }
            }

            /**
             * Catch any errors like empty or null responses.
             */
            try {

                /**
                 * Further distinction for the different kind of requests
                 */
                when (storeListType) {
                    /**
                     * Normal store list response. Don't create an maps response here and update
                     * the coupons for the distance calculation
                     */
                    StoreListType.STORE_LIST -> {
                        // This uses the storeList that has just been replaced.
                        updateCouponDistances()
                        // Passing null also clears lastMapLocation, because the callback in
                        // onResponse assigns whatever it receives to lastMapLocation.
                        storeSuccessMap(null)
                    }
                    StoreListType.STORE_LIST_MAP -> {

                        /**
                         * Hacky workaround for auto expanding the range of the search radius, if
                         * the initial search revealed no results
                         */
                        val selectedMapPartnerSubgroup = FilterProvider.getSelectedStorePartnerSubgroups()
                        // Radius retries only happen when exactly one partner subgroup is
                        // selected.
                        if (selectedMapPartnerSubgroup.size == 1 && selectedMapPartnerSubgroup.isNotEmpty()) {
                            for (partnerSubgroup in selectedMapPartnerSubgroup) {
                                val subgroupList = storeListForMap?.map { parsedStore ->
                                    parsedStore.subgroup
                                }
                                // A retry is needed only when the result holds no store of the
                                // selected subgroup. The storeListForMap getter never returns
                                // null.
                                if (subgroupList?.contains(partnerSubgroup) == false) {
                                    val selectedMapStoreGroupIds =
                                        FilterProvider.getSelectedStoreStoreGroupId()
                                    val storeGroupCount = selectedMapStoreGroupIds.size

                                    if (selectedMapStoreGroupIds.isNotEmpty() && storeGroupCount > 0) {
                                        /**
                                         * Use the last map location, otherwise the current location
                                         */
                                        val singleStoreGroupId = selectedMapStoreGroupIds[0]
                                        val currentMapLocation = lastMapLocation
                                            ?: LocationProvider.location

                                        // Starting from 0, this path sends one retry with radii[1]
                                        // (100000) and leaves the index at 2. The next empty
                                        // result raises it to 3, which resets it to 0 and reports
                                        // the last map location.
                                        currentRadiusIndex++
                                        if (currentRadiusIndex >= radii.size) {
                                            currentRadiusIndex = 0
                                            storeSuccessMap(lastMapLocation)
                                            return
                                        }
                                        /**
                                         * Check, if we are still in range of the radius tries
                                         */
                                        if (radii.size >= currentRadiusIndex) {
                                            currentRadiusIndex = radii.size - 1
                                        }

                                        /**
                                         * Finally start the API request
                                         */
                                        loadStoresForMapPartnerWithStoreGroupId(
                                            selectedMapPartnerSubgroup[0],
                                            singleStoreGroupId,
                                            currentMapLocation!!,
                                            radii[currentRadiusIndex++]
                                        )
                                        return
                                    } else {
                                        /**
                                         * Check, if we can try another radius
                                         */
                                        if (currentRadiusIndex <= radii.size - 1) {
                                            currentRadiusIndex++
                                        } else {
                                            currentRadiusIndex = 0
                                            storeSuccessMap(lastMapLocation)
                                            return
                                        }

                                        /**
                                         * Check, if we are still in range of the radius tries
                                         */
                                        if (radii.size >= currentRadiusIndex) {
                                            currentRadiusIndex = radii.size - 1
                                        }

                                        /**
                                         * Finally start the API request
                                         */
                                        loadStoresForMapPartner(
                                            selectedMapPartnerSubgroup[0],
                                            lastMapLocation!!,
                                            radii[currentRadiusIndex++]
                                        )
                                        return
                                    }
                                }
                            }
                        }
                        /**
                         * Last fallback if everything fails
                         */
                        currentRadiusIndex = 0
                        // This is reached when the subgroup was found or the filter does not hold
                        // exactly one subgroup. The index was reset just above so the next search
                        // starts from the first radius.
                        storeSuccessMap(lastMapLocation)
                    }
                    // The retry index is reset and the coupon distances are recomputed against the
                    // new storeList.
                    StoreListType.STORE_LIST_DIG_CARD -> {
                        currentRadiusIndex = 0
                        updateCouponDistances()
                        storeSuccessMap(lastMapLocation)
                    }
                    // This only notifies observers and leaves lastMapLocation untouched.
                    StoreListType.STORE_LIST_SUBPARTNER -> {
                        /**
                         * Trigger observable list update for the store list for the subpartner
                         */
                        storeForSubPartnerListUpdated.value = true
                    }
                }
            } catch (e: java.lang.Exception) {
                currentRadiusIndex = 0
                storeSuccessMap(lastMapLocation)
            }
        }
    }

    /**
     * Api Callback onSuccess handling
     */
    override fun onResponse(
        call: Call<NetworkStores>,
        response: Response<NetworkStores>
    ) {
        // The "tag" header picks the list type, and a missing header counts as STORE_LIST. valueOf
        // matches exact enum names, so any other value throws here before the response is handled.
        val storeListTag =
            response.headers().get("tag") ?: StoreListType.STORE_LIST.toString()

        val storeListType = StoreListType.valueOf(storeListTag)
        // Unsuccessful responses run no task, so no list changes and no observer is notified.
        if (response.isSuccessful) {
            // A null body is treated as an empty list, which still replaces the stored lists.
            var storeList = response.body()?.stores ?: listOf()

            // onPostExecute runs on the main thread, which setting MutableLiveData.value requires.
            HandleResultAsyncTask(storeList, storeListType) { location ->
                lastMapLocation = location
                lastMapLocationObserve.value = location
            }.execute()
        }
    }

    /**
     * Api Callback onFailure handling
     */
    override fun onFailure(call: Call<NetworkStores>, t: Throwable) {

    }
}
