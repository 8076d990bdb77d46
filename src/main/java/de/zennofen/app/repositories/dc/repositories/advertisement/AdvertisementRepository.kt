package de.zennofen.app.repositories.dc.repositories.advertisement

import android.net.Uri
import android.util.Patterns

import androidx.lifecycle.LiveData

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.utils.SessionManager
import de.renrifen.tools.utils.StringUtils

import java.util.Calendar

/**
 * Repository that manages the mapping between the database and
 * the advertisements provided by the AppService.
 */
class AdvertisementRepository(
        val appService: AppService,
        val appDatabase: AppDatabase
) {

    /**
     * Obtained once at construction and shared by every mediator created below.
     */
    val advertisementDao = appDatabase.advertisementDao()

    /**
     * Evicts the Fresco cache entries for the given images at most once every 86,400,000 ms (24 ×
     * 60 × 60 × 1000, one day), measured against the timestamp stored in SessionManager. The
     * timestamp advances only when the list is non-empty, so an empty list leaves it unchanged and
     * the next call checks again.
     */
    private fun refreshAdvertisementsInCache(advertisementList: List<Advertisement>) {

        val advertisementUpdatedAtTimestamp = SessionManager.getAdvertisementUpdatedAt()

        // 1. if cache is not yet older than one day -> return immediately
        if (Calendar.getInstance().timeInMillis - advertisementUpdatedAtTimestamp < 86400000) return

        // An empty list skips both the eviction and the timestamp update.
        if (advertisementList.isNotEmpty()) {

            val imagePipeline = Fresco.getImagePipeline()

            // 2. evict all images with a valid url from cache
            advertisementList.forEach {
                // matches() requires the whole string to fit Android's WEB_URL pattern. Blank or
                // non-matching image URLs are never passed to Uri.parse or the pipeline.
                if (!StringUtils.isBlank(it.imageUrl) && (it.imageUrl.matches(Patterns.WEB_URL.pattern().toRegex()))) {
                    imagePipeline.evictFromCache(Uri.parse(it.imageUrl))
                }
            }

            // update last time stamp
            SessionManager.setAdvertisementUpdatedAt(Calendar.getInstance().timeInMillis)
        }
    }

    /**
     * Get all advertisements from the local database, loading them from the server
     * when there is no local data or [refresh] is set
     */
    fun getAdvertisementList(refresh: Boolean = false): LiveData<DataResource<List<Advertisement>>> {

        // The overrides below are the mediator's steps: read the database, decide whether to
        // fetch, fetch, then write the result back.
        return object: LocalRemoteResourceMediator<List<Advertisement>, List<NetworkAdvertisement>>(
            appDatabase) {

            // 2. load local data (if online not necessary)
            override suspend fun loadLocalData(): List<Advertisement>? {
                return advertisementDao.getAdvertisements()
            }

            // 3. check if api call to update local data is required
            override fun shouldMakeApiCall(localData: List<Advertisement>?): Boolean {
                // A non-null local list, even an empty one, counts as cached data. Only refresh =
                // true forces a fetch when data exists.
                return localData == null || refresh
            }

            // 4. make api call to update local data
            override suspend fun makeApiCall(localData: List<Advertisement>?): ApiResponse<List<NetworkAdvertisement>> {
                return appService.advertisements().await()
            }

            // 5. save the data from remote call to local database
            override fun saveApiCallResult(
                    apiResponse: ApiResponse<List<NetworkAdvertisement>>,
                    localData: List<Advertisement>?): Boolean {

                // A null body yields false, and the table is left as it was.
                val result = apiResponse.body?.let {

                    // convert network list to advertisement list
                    val advertisementList = mutableListOf<Advertisement>()
                    // Entries without position, priority or imageUrl come back null from
                    // toAdvertisement and are dropped.
                    it.forEach { networkAdvertisement ->
                        networkAdvertisement.toAdvertisement()?.let { advertisement ->
                            advertisementList.add(advertisement)
                        }
                    }

                    // Download images for Advertisements
                    advertisementList.forEach {
                        // This path is the only one of the three that prefetches images; the
                        // coupon and partner lists store rows without it.
                        Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(it.imageUrl), null)
                    }

                    // clear local table
                    advertisementDao.clearTable()

                    // replace data
                    advertisementDao.insert(advertisementList)

                    // evict outdated advertisement images from cache
                    refreshAdvertisementsInCache(advertisementList)

                    // Returns only from the let block; the elvis below supplies false for a
                    // missing body.
                    return@let true

                } ?: false

                return result
            }
        }
    }

    /**
     * Get Coupon Advertisement
     */
    fun getCouponAdvertisementList(): LiveData<DataResource<List<Advertisement>>> {

        // Uses the same endpoint as getAdvertisementList. Saving clears and refills the whole
        // table with every advertisement, and only the DAO query filters coupons.
        return object: LocalRemoteResourceMediator<List<Advertisement>, List<NetworkAdvertisement>>(
            appDatabase) {

            // 1. load local data (if online not necessary)
            override suspend fun loadLocalData(): List<Advertisement>? {
                return advertisementDao.getCouponAdvertisements()
            }

            // 2. check if api call to update local data is required
            override fun shouldMakeApiCall(localData: List<Advertisement>?): Boolean {
                // There is no refresh flag here, so the server is called only when the local query
                // returns null.
                return localData == null
            }

            // 2. make api call to update local data
            override suspend fun makeApiCall(localData: List<Advertisement>?): ApiResponse<List<NetworkAdvertisement>> {
                return appService.advertisements().await()
            }

            // 3. save the data from remote call to local database
            override fun saveApiCallResult(
                    apiResponse: ApiResponse<List<NetworkAdvertisement>>,
                    localData: List<Advertisement>?): Boolean {

                val result = apiResponse.body?.let {

                    // convert network list to advertisement list
                    val advertisementList = mutableListOf<Advertisement>()
                    it.forEach { networkAdvertisement ->
                        networkAdvertisement.toAdvertisement()?.let { advertisement ->
                            advertisementList.add(advertisement)
                        }
                    }

                    // clear local table
                    advertisementDao.clearTable()

                    // replace data
                    advertisementDao.insert(advertisementList)

                    // evict outdated advertisement images from cache
                    refreshAdvertisementsInCache(advertisementList)

                    return@let true

                } ?: false

                return result
            }
        }
    }

    /**
     * Get Partner Advertisement
     */
    fun getPartnerAdvertisementList(): LiveData<DataResource<List<Advertisement>>> {

        // Like the coupon list, this fetches and stores all advertisements;
        // getPartnerAdvertisements does the filtering.
        return object: LocalRemoteResourceMediator<List<Advertisement>, List<NetworkAdvertisement>>(
            appDatabase) {

            // 1. load local data (if online not necessary)
            override suspend fun loadLocalData(): List<Advertisement>? {
                return advertisementDao.getPartnerAdvertisements()
            }

            // 2. check if api call to update local data is required
            override fun shouldMakeApiCall(localData: List<Advertisement>?): Boolean {
                // Fetches only when there is no local result; existing rows are never refreshed
                // from this path.
                return localData == null
            }

            // 2. make api call to update local data
            override suspend fun makeApiCall(localData: List<Advertisement>?): ApiResponse<List<NetworkAdvertisement>> {
                return appService.advertisements().await()
            }

            // 3. save the data from remote call to local database
            override fun saveApiCallResult(
                    apiResponse: ApiResponse<List<NetworkAdvertisement>>,
                    localData: List<Advertisement>?): Boolean {

                val result = apiResponse.body?.let {

                    // convert network list to advertisement list
                    val advertisementList = mutableListOf<Advertisement>()
                    it.forEach { networkAdvertisement ->
                        networkAdvertisement.toAdvertisement()?.let { advertisement ->
                            advertisementList.add(advertisement)
                        }
                    }

                    // clear local table
                    advertisementDao.clearTable()

                    // replace data
                    advertisementDao.insert(advertisementList)

                    // evict outdated advertisement images from cache
                    refreshAdvertisementsInCache(advertisementList)

                    return@let true

                } ?: false

                return result
            }
        }
    }

    /**
     * This is synchronous
     */
    fun getOfferistaAdvertisementList(): List<Advertisement> = advertisementDao.getOfferistaAdvertisements()

    /**
     * This is synchronous
     */
    fun getDigitalCardAdvertisement(): List<Advertisement> = advertisementDao.getDigitalCardAdvertisement()

    /**
     * This is synchronous
     */
    fun getMysteryCodeAdvertisement(): List<Advertisement> = advertisementDao.getMysteryCodeAdvertisement()

    /**
     * This is synchronous
     */
    fun getAdvertisementsLocal(): List<Advertisement> = advertisementDao.getAdvertisementsLocal()

    /**
     * This is synchronous
     */
    fun getPartnerTeaserLocal(): List<Advertisement> = advertisementDao.getPartnerTeaserLocal()
}
