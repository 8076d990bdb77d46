/*
 * Serves the coupons of a card number from the local database and keeps them in step with the
 * server. Read methods wrap a DAO query in a mediator and return LiveData of DataResource;
 * refreshCouponList also fetches coupon groups through contentService, carries over local flags,
 * re-sorts and replaces the stored table. Write methods launch a coroutine on the Main dispatcher
 * and run the DAO call inside appDatabase.makeTransaction, so callers cannot wait for them.
 * activateCoupon posts to appService; on failure it either queues a WorkManager job for later or,
 * depending on the error, reports success or failure on KotlinBus.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Two AppService instances are taken: contentService supplies the coupon list, appService only the
 * activation request.
 */
class CouponRepository(val context: Context, val appService: AppService, val contentService: AppService, val appDatabase: AppDatabase) {

    /**
     * Fetched once at construction; every query and write in this class goes through this one DAO.
     */
    val couponDao: CouponDao = appDatabase.couponDao()

    /**
     * Copies hidden, isNew and isForSync from the stored coupon with the same publicPromotionId
     * onto each downloaded coupon, in place, so a refresh keeps user-side state. Coupons with no
     * stored match keep their downloaded values; a null localData changes nothing; if two stored
     * coupons share an id, the first one wins.
     */
    private fun updateCouponStatus(localData: List<Coupon>?, couponList: List<Coupon>) {
        couponList.forEach { coupon ->
            val oldCoupon = localData?.firstOrNull { it.publicPromotionId == coupon.publicPromotionId }
            oldCoupon?.let {
                coupon.hidden = it.hidden
                coupon.isNew = it.isNew
                coupon.isForSync = it.isForSync
            }
        }
    }

    /**
     * Local-only wrapper around the DAO's integer query for the card; no network call is made.
     */
    fun getLocalCouponIsNewList(cardNumber: String): LiveData<DataResource<Int>> {
        return object : LocalResourceMediator<Int>() {
            public override fun loadFromDb(): LiveData<Int> {
                return couponDao.getLocalCouponsIsNew(cardNumber)
            }
        }
    }

    fun getCouponList(cardNumber: String): LiveData<DataResource<List<Coupon>>> {
        return object : LocalResourceMediator<List<Coupon>>() {
            public override fun loadFromDb(): LiveData<List<Coupon>> {
                return couponDao.getCoupons(cardNumber)
            }
        }
    }

    /**
     * forceRefresh decides both whether the server is called and which endpoint is used.
     */
    fun refreshCouponList(cardNumber: String, forceRefresh: Boolean = false): LiveData<DataResource<List<Coupon>>> {
        return object : LocalRemoteResourceMediator<List<Coupon>, List<NetworkCouponsGroup>>(appDatabase) {

            /**
             * Both endpoints get the same first argument; the forced path calls the no-cache
             * variant with an extra "REFRESH" argument.
             */
            public override suspend fun makeApiCall(localData: List<Coupon>?): ApiResponse<List<NetworkCouponsGroup>> {
                return if (forceRefresh)
                    contentService.couponsNoCache("3.63.0", "REFRESH").await()
                else
                    contentService.coupons("3.63.0").await()
            }

            /**
             * The server is called only when nothing is stored or a refresh is forced: with 5
             * stored coupons and forceRefresh false, the stored list is served without a request.
             */
            public override fun shouldMakeApiCall(localData: List<Coupon>?): Boolean {
                return (localData.isNullOrEmpty()) || forceRefresh
            }

            /**
             * Returns true only if at least one coupon arrived, and an empty or missing body
             * leaves the stored coupons untouched.
             */
            public override fun saveApiCallResult(apiResponse: ApiResponse<List<NetworkCouponsGroup>>, localData: List<Coupon>?): Boolean {
                val networkCouponsGroupList = apiResponse.body ?: listOf()
                val couponList = listOf<Coupon>().toMutableList()

                // collect the coupons of all groups, keeping the sort order of their group
                networkCouponsGroupList.forEach {
                    it.coupons.orEmpty().forEach { networkCoupon ->
                        val coupon = networkCoupon.toCoupon(SessionManager.userCardNumber)
                        // Each coupon records its group's sortOrder as parentSortOrder, with 0
                        // when the group has none.
                        coupon?.parentSortOrder = it.sortOrder ?: 0
                        couponList.add(coupon!!)
                    }
                }

                // replace all stored coupons
                if (couponList.isNotEmpty()) {
                    //update coupon status (hidden, isNew ...)
                    val localCoupons = getLocalCouponList(SessionManager.userCardNumber)
                    // Coupons are built and stored flags are looked up for
                    // SessionManager.userCardNumber, while loadFromDb below reads by the
                    // cardNumber argument.
                    updateCouponStatus(localCoupons, couponList)

                    // re-sort the list; coupons missing from the sorted result are new
                    val sortedCoupons = CouponListSorter.sortCouponList(couponList)
                    // Example: downloaded ids A, B, C and a sorter result of B, A give newCoupons
                    // [C] and a stored order of B, A, C. The id list of sortedCoupons is rebuilt
                    // for every coupon checked.
                    val newCoupons = couponList.filter { sortedCoupons.map {it.publicPromotionId}.contains(it.publicPromotionId).not() }

                    // For correct order of new coupons we add them at the end of the whole list
                    val resultingSortedList = sortedCoupons + newCoupons

                    // Delete comes before insert so the table holds exactly this response and no
                    // coupon that the server dropped.
                    couponDao.deleteCoupons()
                    couponDao.insert(resultingSortedList)

                    // Analytics receive the downloaded list in its unsorted form.
                    AirshipManager.analyseCouponsForAccengage(couponList)
                }
                return couponList.isNotEmpty()
            }

            /**
             * The result is read back through the sorted query, so observers see the order written
             * above.
             */
            public override suspend fun loadFromDb(): LiveData<List<Coupon>> {
                return couponDao.getSortedCoupons(cardNumber)
            }
        }
    }

    fun getCouponWithPublicPromotionId(cardNumber: String, publicPromotionId: String) : LiveData<DataResource<Coupon>> {
        return object : LocalResourceMediator<Coupon>() {
            public override fun loadFromDb(): LiveData<Coupon> {
                return couponDao.getCouponWithPublicPromotionId(cardNumber, publicPromotionId)
            }
        }
    }

    fun getCouponListWithExternalId(cardNumber: String, externalId: String) : LiveData<DataResource<List<Coupon>>> {
        return object : LocalResourceMediator<List<Coupon>>() {
            public override fun loadFromDb(): LiveData<List<Coupon>> {
                return couponDao.getCouponsWithExternalId(cardNumber, externalId)
            }
        }
    }

    fun getCouponsWithPartnerName(cardNumber: String, partnerName: String) : LiveData<DataResource<List<Coupon>>> {
        return object : LocalResourceMediator<List<Coupon>>() {
            public override fun loadFromDb(): LiveData<List<Coupon>> {
                return couponDao.getCouponsWithPartnerName(cardNumber, partnerName)
            }
        }
    }

    fun getCouponsWithCouponApplication(cardNumber: String, couponApplication: CouponApplication) : LiveData<DataResource<List<Coupon>>> {
        return object : LocalResourceMediator<List<Coupon>>() {
            public override fun loadFromDb(): LiveData<List<Coupon>> {
                return couponDao.getCouponsWithCouponApplication(cardNumber, couponApplication)
            }
        }
    }

    /**
     * The flow is cold: the DAO query runs only when it is collected, and it emits a single list.
     */
    suspend fun getCouponsPartnerNameFlow(permanentPublicPartnerId: String, partnerName: String) = flow<List<Coupon>> { emit(couponDao.getLocalCouponsWithPartnerName(permanentPublicPartnerId, partnerName)) }

    /**
     * Fire-and-forget: a fresh CoroutineScope is made per call, tied to no lifecycle, and nothing
     * is returned to await.
     */
    fun insertCoupon(coupon: Coupon) {
        CoroutineScope(Dispatchers.Main).launch {
            appDatabase.makeTransaction {
                couponDao.insert(coupon)
            }
        }
    }

    /**
     * Stores are loaded only if all hold: advertising consent for this card, location in use and
     * known, a logged-in session and location permission. Otherwise nothing happens, and there is
     * no result in either case.
     */
    fun loadStoresForCoupons(cardNumber: String) {
        if (AppRepositories.dataProtectionRepository.userAcceptedCustomizedAdvertsTerms(cardNumber) && LocationProvider.isUsingLocation() && LocationProvider.location != null) {
            if (SessionManager.isLoggedIn && PermissionUtils.locationPermissionGranted(context)) {
                // The location is read again through let because it may have become null since the
                // check above.
                LocationProvider.location?.let {
                    AppRepositories.storeManager.loadStoresCloseTo(it)
                }
            }
        }
    }

    /**
     * The synchronous getLocal methods below return plain lists and are used by the refresh and
     * update paths, which need the data immediately.
     */
    fun getLocalCouponList(cardNumber: String): List<Coupon> {
        return couponDao.getLocalCoupons(cardNumber)
    }

    fun getLocalSortedCouponList(cardNumber: String): List<Coupon> {
        return couponDao.getLocalSortedCoupons(cardNumber)
    }

    fun getLocalCouponWithPartnerName(cardNumber: String, partnerName: String): List<Coupon> {
        return couponDao.getLocalCouponsWithPartnerName(cardNumber, partnerName)
    }

    fun getLocalCouponsByGroup(cardNumber: String, parentSortOrder: Int): List<Coupon> {
        return couponDao.getLocalCouponsByGroup(cardNumber, parentSortOrder)
    }

    fun getLocalCouponWithPartnerNames(cardNumber: String, partnerNames: List<String>): List<Coupon> {
        return couponDao.getLocalCouponsWithPartnerNames(cardNumber, partnerNames)
    }
    /**
     * wildCardId is passed through to the DAO unchanged.
     */
    fun getLocalCouponWithPublicPartnerId(cardNumber: String, publicPartnerId : String, wildCardId: String): List<Coupon> {
        return couponDao.getLocalCouponWithPublicPartnerId(cardNumber, publicPartnerId, wildCardId)
    }

    fun getLocalCouponWithPublicPromotionIds(cardNumber: String, publicPromotionId: List<String>) : List<Coupon> {
        return couponDao.getLocalCouponWithPublicPromotionIds(cardNumber, publicPromotionId)
    }

    /**
     * Null when no stored coupon for the card has this id.
     */
    fun getLocalCouponWithPublicPromotionId(cardNumber: String, publicPromotionId: String) : Coupon? {
        return couponDao.getLocalCouponWithPublicPromotionId(cardNumber, publicPromotionId)
    }

    /**
     * Same non-awaitable pattern as insertCoupon.
     */
    fun updateCoupon(coupon: Coupon) {
        CoroutineScope(Dispatchers.Main).launch {
            appDatabase.makeTransaction {
                couponDao.update(coupon)
            }
        }
    }

    /**
     * With updateSortIndex, the whole stored list for the session card is loaded, each stored
     * coupon with a matching id takes values from its update (updateHidden passed on), and the
     * full list is written back. Updates with no stored match are dropped. Without it, the given
     * list is written as is.
     */
    fun updateCouponList(updatedCouponList: List<Coupon>, updateSortIndex: Boolean = false, updateHidden: Boolean = false) {
        CoroutineScope(Dispatchers.Main).launch {
            if (updateSortIndex) {
                val localCoupons = getLocalCouponList(SessionManager.userCardNumber)
                updatedCouponList.forEach { coupon ->
                    val localCoupon = localCoupons.firstOrNull { it.publicPromotionId == coupon.publicPromotionId }
                    if (localCoupon != null) {
                        localCoupon.updateValues(coupon, updateHidden)
                    }
                }
                // The returned list is not used; the DAO receives localCoupons itself.
                CouponListSorter.sortCouponList(localCoupons)
                appDatabase.makeTransaction {
                    couponDao.update(localCoupons)
                }
            } else {
                CouponListSorter.sortCouponList(updatedCouponList)
                appDatabase.makeTransaction {
                    couponDao.update(updatedCouponList)
                }
            }
        }
    }

    /**
     * Remote-only: the server returns no body, so the resulting Coupon is the passed-in instance
     * after handleApiCallResult changes it.
     */
    fun activateCoupon(cardNumber: String, coupon: Coupon): LiveData<DataResource<Coupon>> {
        return object : RemoteResourceMediator<Coupon, Void>() {
            public override suspend fun makeApiCall(): ApiResponse<Void> {
                // A null partnerSubgroup is sent as an empty string.
                val params: HashMap<String, String> = hashMapOf(
                        Pair("cardNumber", cardNumber),
                        Pair("publicPromotionId", coupon.publicPromotionId),
                        Pair("partnerSubgroup", coupon.partnerSubgroup ?: "")
                )
                return appService.postCouponRegistration(params).await()
            }

            /**
             * Connectivity is checked at failure time: offline means retry later, online means the
             * server answered with an error.
             */
            override fun onRequestFailed(apiResponse: ApiResponse<Void>) {
                if (context.isNetworkConnected().not()) {
                    // isForSync is stored so that a later refresh keeps it through
                    // updateCouponStatus.
                    coupon.isForSync = true
                    updateCoupon(coupon)

                    // The worker gets the promotion id and the session card number, not the
                    // cardNumber argument, and runs only once a network connection exists. The tag
                    // lets the work be found by CouponActivationWorker.TAG.
                    val jobWorkRequest = OneTimeWorkRequestBuilder<CouponActivationWorker>()
                            .setInputData(workDataOf(
                                    "KEY_PUBLIC_PROMOTION_ID" to coupon.publicPromotionId,
                                    "KEY_CARDNUMBER" to SessionManager.userCardNumber
                            ))
                            .setConstraints(Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build())
                            .addTag(CouponActivationWorker.TAG)
                            .build()
                    WorkManager.getInstance(context)
                            .enqueue(jobWorkRequest)
                } else {
                    coupon.isLoading = false
                    // The stop of the loading state is stored at once, before the error is
                    // examined.
                    updateCoupon(coupon)

                    val errorMessage = apiResponse?.error ?: ""
                    // An error message containing "55" is treated like a success: the same state
                    // changes, tracking, event and delayed store as in handleApiCallResult.
                    if (errorMessage.contains("55")) {
                        coupon.isNew = false
                        coupon.isForSync = false
                        coupon.isLoading = false
                        coupon.status = CouponStatus.REG
                        AirshipManager.trackCouponActivation(coupon)
                        CoroutineScope(Dispatchers.Main).launch { KotlinBus.publish(CouponActivationEvent(coupon, true)) }

                        // store the updated coupon after a short delay
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {
                            updateCoupon(coupon)
                        }, 300)
                    } else {
                        CoroutineScope(Dispatchers.Main).launch { KotlinBus.publish(CouponActivationEvent(coupon, false)) }
                    }
                }
            }

            /**
             * Success clears isNew, isForSync and isLoading and sets status REG on the same
             * instance that was passed in. It publishes a success event, stores the coupon after
             * 300 ms and returns that instance.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Coupon {
                coupon.isNew = false
                coupon.isForSync = false
                coupon.isLoading = false
                coupon.status = CouponStatus.REG
                AirshipManager.trackCouponActivation(coupon)
                CoroutineScope(Dispatchers.Main).launch { KotlinBus.publish(CouponActivationEvent(coupon, true)) }

                // store the updated coupon after a short delay
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    updateCoupon(coupon)
                }, 300)
                return coupon
            }
        }
    }
}
