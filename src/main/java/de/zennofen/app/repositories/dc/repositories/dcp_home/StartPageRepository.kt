/*
 * Fetches start-page, content-page, info-layer and dashboard-banner data from a remote service and
 * turns the start-page JSON into an ordered module list. Each get method returns LiveData from an
 * anonymous RemoteResourceMediator: makeApiCall performs the request and handleApiCallResult
 * post-processes the body, in several cases also storing a derived list through SessionManager or
 * the banner repository. saveStartPage is separate from the fetch: it takes an already-loaded
 * start-page JsonObject, keeps the modules whose type it knows, decodes them with Moshi, orders
 * and filters them, appends a terms footer and stores the result under a preference key.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home

import android.content.Context
import androidx.lifecycle.LiveData
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.NetworkBanner
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.AdServer
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.AdvertisingBanner
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.Bonus
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.Burn
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ChipNavigation
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPageCountdownModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPageCouponModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPageDefaultModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPagePageModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPageStepModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.ContentPageTermsModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.CouponModule
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.CouponSlider
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.LargeTeaser
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.OnlineShopping
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.Outbrain
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem.SmallTeaser
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

/**
 * All remote calls made in this class go through startPageService; the mediators returned by the
 * get methods capture this instance and its services.
 */
class StartPageRepository(val context: Context,
                          val appService: AppService,
                          val startPageService: AppService,
                          val appDatabase: AppDatabase
) {

    /**
     * Maps network banners to database Banner entities in input order, skipping any banner whose
     * image is missing or whose width or height is not positive; for example width 320 and height
     * 0 is dropped. Each kept banner gets a new random UUID, so converting the same list twice
     * yields different ids.
     */
    fun convertBannerToDBBanner(networkBannerList: List<NetworkBanner>): List<Banner> {
        val bannerList = mutableListOf<Banner>()
        networkBannerList.forEach { networkBanner ->
            // check value of width/height property, if 0 then skip this banner
            if ((networkBanner.image?.width ?: 0) > 0 && (networkBanner.image?.height ?: 0) > 0) {
                val dbBanner =  Banner()
                dbBanner.uuid = UUID.randomUUID()
                dbBanner.position = networkBanner.position
                dbBanner.priority = networkBanner.priority
                val imageUrl = networkBanner.image?.url ?: ""
                dbBanner.imageUrl = imageUrl
                // The check above guarantees both dimensions are positive here, so the 0 fallbacks
                // are not reached.
                dbBanner.imageWidth = networkBanner.image?.width ?: 0
                dbBanner.imageHeight = networkBanner.image?.height ?: 0
                dbBanner.targetUrl = networkBanner.targetUrl
                dbBanner.adZone = networkBanner.adZone
                dbBanner.partnerNames = networkBanner.partnerNames?.toMutableList()
                dbBanner.validTo = networkBanner.validTo
                bannerList.add(dbBanner)
                // Starts loading each kept banner's image into Fresco's bitmap cache while the
                // list is built; no caller context is passed.
                Fresco.getImagePipeline().prefetchToBitmapCache(ImageRequest.fromUri(dbBanner.imageUrl)!!, null)
            }
        }
        return bannerList
    }

	/**
	 * Returns the raw JSON of one content page; pagePath must be non-empty, because its first
	 * character is read before any request is made.
	 */
	fun getDCPContentPage(pagePath: String, version: String): LiveData<DataResource<JsonObject>> {
		return object : RemoteResourceMediator<JsonObject, JsonObject>() {
			override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                var path = pagePath
                // remove a leading / from the path
                if (pagePath[0].toString() == "/") {
                    // Only one leading slash is removed: "/offers/a" becomes "offers/a", while
                    // "//a" becomes "/a".
                    path = path.drop(1)
                }
				return startPageService.getContentPageAsync(path, version).await()
			}

			/**
			 * The body is passed through unchanged, so a missing body yields a null result.
			 */
			override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
			}
		}
	}

	/**
	 * Loads the list of content pages and, as a side effect, stores a copy sorted by validFrom in
	 * SessionManager under "DCP_CONTENT_PAGES".
	 */
	fun getDCPContentPages(version: String): LiveData<DataResource<List<DCPContentPages>>> {
		return object : RemoteResourceMediator<List<DCPContentPages>, List<DCPContentPages>>() {
			override suspend fun makeApiCall(): ApiResponse<List<DCPContentPages>> {
				return startPageService.getContentPagesAsync(version).await()
			}

			override fun handleApiCallResult(apiResponse: ApiResponse<List<DCPContentPages>>): List<DCPContentPages>? {
				return when {
					else -> {
						val response = apiResponse.body
						if (response != null) {
                            val listDCPContentPages = mutableListOf<DCPContentPages>()
                            // validFrom is compared as a string, not parsed as a date, so the
                            // order is plain text order.
                            listDCPContentPages.addAll(response.sortedBy {it.validFrom} )
                            SessionManager.setDCPContentPagesData(ArrayList(listDCPContentPages), "DCP_CONTENT_PAGES")
                        }
						// The returned list is the unsorted response; only the stored copy is
						// sorted. With a null body nothing is stored and null is returned.
						return response
					}
				}
			}
		}
	}

    /**
     * Loads the initial info layers, stores the not-yet-seen ones sorted by priority under
     * "cmsInitialInfoLayer", and returns the full response.
     */
    fun getDCPInitialInfoLayer(version: String): LiveData<DataResource<List<LotteryRepository.CMSInitialInfoLayer>>> {
        return object : RemoteResourceMediator<List<LotteryRepository.CMSInitialInfoLayer>, List<LotteryRepository.CMSInitialInfoLayer>>() {
            override suspend fun makeApiCall(): ApiResponse<List<LotteryRepository.CMSInitialInfoLayer>> {
                return startPageService.getInitialLayerAsync(version).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryRepository.CMSInitialInfoLayer>>): List<LotteryRepository.CMSInitialInfoLayer>? {
                return when {
                    else -> {
                        val response = apiResponse.body
                        if (response != null) {
                            // filter out layers already seen by the user
                            val seenLayer = SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayerSeen")
                            val filteredResponse = mutableListOf<LotteryRepository.CMSInitialInfoLayer>()
                            response.forEach {
                                // Membership uses the layers' equals, so a layer counts as seen
                                // only if it equals an entry in the seen list.
                                if (!seenLayer.contains(it)) {
                                    filteredResponse.add(it)
                                }
                            }
                            val listCMSInitialInfoLayer = mutableListOf<LotteryRepository.CMSInitialInfoLayer>()
                            // Example: response A(priority 2), B(1), C(3) with C already seen
                            // stores B, A; the LiveData still receives A, B, C in response order.
                            listCMSInitialInfoLayer.addAll(filteredResponse.sortedBy { obj -> obj.priority })
                            SessionManager.setCMSInitialInfoLayerData(ArrayList(listCMSInitialInfoLayer), "cmsInitialInfoLayer")
                        }
                        return response
                    }
                }
            }
        }
    }

    /**
     * Loads dashboard banners and mirrors them into the banner database through
     * AppRepositories.bannerRepository.
     */
    fun getDashboardBanner(): LiveData<DataResource<List<NetworkBanner>>> {
        return object : RemoteResourceMediator<List<NetworkBanner>, List<NetworkBanner>>() {
            override suspend fun makeApiCall(): ApiResponse<List<NetworkBanner>> {
                return startPageService.getBannerAsync("3.63.0").await()
            }

            override fun onRequestFailed(apiResponse: ApiResponse<List<NetworkBanner>>) {
                super.onRequestFailed(apiResponse)
                // A failed request empties the banner database, so stale banners are not kept
                // after an error.
                AppRepositories.bannerRepository.updateBannerDatabase(emptyList())
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<List<NetworkBanner>>): List<NetworkBanner> {
                // A null body is treated as an empty list, so this result is never null.
                val response = apiResponse.body ?: emptyList()
                // An empty but successful response leaves the database as it is, unlike the
                // failure path above, which clears it.
                if (response.isNotEmpty()) {
                    val dbBannerList = convertBannerToDBBanner(response)
                    AppRepositories.bannerRepository.updateBannerDatabase(dbBannerList)
                }
                return response
            }
        }
    }

	/**
	 * Returns the raw start-page JSON; decoding it into modules is done by saveStartPage, not
	 * here.
	 */
	fun getStartPage(version: String): LiveData<DataResource<JsonObject>> {
		return object : RemoteResourceMediator<JsonObject, JsonObject>() {
			override suspend fun makeApiCall(): ApiResponse<JsonObject> {
				return startPageService.getStartpage(version).await()
			}

			override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
			}
		}
	}

    /**
     * Reports whether a validTo timestamp is still in the future. Null, empty or the literal text
     * "null" count as valid, and so does any string the date format cannot parse. Otherwise the
     * result is true only if the current time is strictly before the parsed instant, so a validTo
     * equal to now is already invalid.
     */
    fun isValid(validTo: String?): Boolean {
        val tmpValidTo = validTo ?: ""

        // when no validTo available or its "null" then valid is TRUE
        if (tmpValidTo.isEmpty() || tmpValidTo == "null") {
            return true
        }

        val cal = Calendar.getInstance()

        return try {
            cal.time.before(Utils.getDefaultDateFormatZ().parse(tmpValidTo))
        } catch (e: Exception) {
            true
        }
    }

    /**
     * jsonData must contain a "modules" array; a missing key makes the cast fail with an
     * exception. The result and the stored list are the same sorted modules, with a terms footer
     * appended when present.
     */
    fun saveStartPage(jsonData: JsonObject, prefKey: String = "DCP_HOME_MODULES"): ArrayList<StartPageItem> {
		val jsonArray: JsonArray = jsonData["modules"] as JsonArray
		// Moshi decodes each module by its "type" label into the matching StartPageItem subtype;
		// the polymorphic factory is added before KotlinJsonAdapterFactory so it is consulted
		// first for StartPageItem. ContentPageTermsModule has no label here and is only built from
		// the separate "terms" object.
		val moshi = Moshi.Builder()
			.add(
				PolymorphicJsonAdapterFactory.of(StartPageItem::class.java, "type")
					.withSubtype(CouponModule::class.java, "coupon")
					.withSubtype(CouponSlider::class.java, "couponSlider")
					.withSubtype(LargeTeaser::class.java, "largeTeaser")
					.withSubtype(SmallTeaser::class.java, "smallTeaser")
					.withSubtype(AdvertisingBanner::class.java, "advertisingBanner")
					.withSubtype(Burn::class.java, "burn")
					.withSubtype(OnlineShopping::class.java, "onlineShopping")
					.withSubtype(Bonus::class.java, "bonus")
					.withSubtype(AdServer::class.java, "adServer")
					.withSubtype(Outbrain::class.java, "outbrain")
					.withSubtype(ChipNavigation::class.java, "chipNavigation")
					.withSubtype(ContentPageDefaultModule::class.java, "contentPageDefault")
					.withSubtype(
						ContentPagePageModule::class.java,
						"contentPagePage"
					)
					.withSubtype(
						ContentPageCouponModule::class.java,
						"contentPageCoupon"
					)
					.withSubtype(ContentPageStepModule::class.java, "contentPageStep")
                    .withSubtype(ContentPageCountdownModule::class.java, "contentPageCountdown")
			)
			.add(KotlinJsonAdapterFactory())
			.build()

		// Pre-filtering to known labels keeps Moshi's polymorphic adapter, which has no default
		// subtype here, from failing on a module type it does not recognise.
		var newJsonArray = JsonArray()

		jsonArray.forEach {
			// This label list must match the withSubtype labels above; a new module type needs an
			// entry in both places, or it is dropped here or fails to decode.
			when(it.asJsonObject["type"].asString ?: "") {
                "coupon", "couponSlider", "largeTeaser", "smallTeaser", "advertisingBanner", "burn", "onlineShopping", "bonus", "adServer", "outbrain",
                "chipNavigation", "contentPageDefault", "contentPagePage", "contentPageCoupon", "contentPageStep", "contentPageCountdown" -> {
                    newJsonArray.add(it)
                }
			}
		}

		// When no known module remains, an empty list is stored and returned and no footer is
		// added.
		if (!newJsonArray.isEmpty) {
            val type = Types.newParameterizedType(MutableList::class.java, StartPageItem::class.java)

            val modules = moshi.adapter<List<StartPageItem>?>(type).fromJson(newJsonArray.toString())

            var sortedModules = ArrayList<StartPageItem>()

            if (!modules.isNullOrEmpty()) {

                //Chronologisch MAX: 100
                for (number in 0..99) {
                    // Each pass over the numbers 0 to 99 appends the modules whose sortOrder
                    // equals that number, giving ascending sortOrder with ties kept in input
                    // order; modules with sortOrder outside 0..99 are never added. Example: A(5),
                    // B(0), C(5) gives B, A, C.
                    modules.toMutableList().forEach { module ->
                        when (module.tileType) {
                            // Each cast assumes tileType matches the decoded subtype; a mismatch
                            // would throw a ClassCastException and stop the whole save.
                            StartPageType.coupon -> {
                                val itemModule = module as CouponModule
                                if (itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.couponSlider -> {
                                val itemModule = module as CouponSlider
                                if (itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.largeTeaser -> {
                                val itemModule = module as LargeTeaser
                                // Only largeTeaser, smallTeaser and advertisingBanner modules are
                                // also dropped when their validTo has passed; the other types are
                                // kept regardless of date.
                                if (itemModule.sortOrder == number && isValid(itemModule.validTo)) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.smallTeaser -> {
                                val itemModule = module as SmallTeaser
                                if (itemModule.sortOrder == number && isValid(itemModule.validTo)) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.advertisingBanner -> {
                                val itemModule = module as AdvertisingBanner
                                if (itemModule.sortOrder == number && isValid(itemModule.validTo)) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.burn -> {
                                val itemModule = module as Burn
                                if (itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.onlineShopping -> {
                                val itemModule = module as OnlineShopping
                                if (itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.bonus -> {
                                val itemModule = module as Bonus
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.adServer -> {
                                val itemModule = module as AdServer
                                if (itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.outbrain -> {
                                val itemModule = module as Outbrain
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.chipNavigation -> {
                                val itemModule = module as ChipNavigation
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.contentPageDefault -> {
                                val itemModule = module as ContentPageDefaultModule
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.contentPagePage -> {
                                val itemModule = module as ContentPagePageModule
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.contentPageCoupon -> {
                                val itemModule = module as ContentPageCouponModule
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.contentPageStep -> {
                                val itemModule = module as ContentPageStepModule
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            StartPageType.contentPageCountdown -> {
                                val itemModule = module as ContentPageCountdownModule
                                if(itemModule.sortOrder == number) {
                                    sortedModules.add(module)
                                }
                            }
                            // Terms modules are never taken from the modules array; the footer is
                            // built from the separate "terms" object below.
                            StartPageType.contentPageTerms -> {}
                        }
                    }
                }
                // add the static terms footer item to the module list
                try {
                    // A missing "terms" key or a value that is not an object raises an exception
                    // that is caught below, so only the footer is skipped. When present, the
                    // footer is always the last item.
                    val footerObject = jsonData.getAsJsonObject("terms")
                    if (!footerObject.isJsonNull) {
                        val title = footerObject.get("title").asString
                        val url = footerObject.get("url").asString
                        sortedModules.add(ContentPageTermsModule(title, url))
                    }
                } catch (e: Exception) {
                    // footer data missing or malformed, skip it
                }

            } else {
                // A decode that yields null or no modules also clears the stored list under
                // prefKey.
                SessionManager.setDCPHomeModuleData(arrayListOf<StartPageItem>(), prefKey)
                return arrayListOf<StartPageItem>()
            }

            // The dashboardUpdated flag is set only when saving under the default home-modules
            // key; other keys just store their list.
            SessionManager.setDCPHomeModuleData(sortedModules, prefKey)
            if (prefKey == "DCP_HOME_MODULES") {
                SessionManager.dashboardUpdated = true
            }
            return sortedModules
        } else {
            SessionManager.setDCPHomeModuleData(arrayListOf<StartPageItem>(), prefKey)
            return arrayListOf<StartPageItem>()
        }
	}

    /**
     * Content-page entry decoded from getDCPContentPages; its string fields default to empty,
     * while terms has no default and may be null.
     */
    class DCPContentPages(
        val id: String = "",
        val name: String = "",
        val path: String = "",
        val validFrom: String = "",
        val validTo: String = "",
        val terms: DCPContentPagesTerms?
    )

    /**
     * Title and link of a content page's terms, held by DCPContentPages.terms.
     */
    class DCPContentPagesTerms(
        val title: String,
        val url: String
    )
}
