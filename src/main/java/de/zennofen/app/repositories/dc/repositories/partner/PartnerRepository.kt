/*
 * Keeps a local partner table in step with two remote sources and serves reads from it. Most reads
 * pass straight to partnerDao, wrapped in LiveData mediators or in cold flows. The REST fetches
 * (getOnlinePartnerList, getPartnerList, requestDefaultPartnerList) share one save path: map the
 * network partners, carry over favorite flags, rebuild them with store-group strings, append
 * mapping-file partners whose subgroup matches, then insert and refresh the user's favorites. The
 * GraphQL calls are fire-and-forget: their responses are parsed inside the OkHttp callback,
 * partners replace only the GraphQL rows, and categories land in SessionManager.
 * SessionManager.userCardNumber is read at save time, not when the call is made.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import android.content.Context

import androidx.lifecycle.LiveData

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.reflect.TypeToken

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonBuilder

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PartnerRepository(val context: Context,
                        val appService: AppService,
                        val appDatabase: AppDatabase
) {

    /**
     * Evaluated once when the repository is built, so every method here shares the same DAO
     * instance from the given database.
     */
    val partnerDao = appDatabase.partnerDao()
    /**
     * Epoch milliseconds of the last successful GraphQL partner response; stays 0 until one
     * arrives. It is set before parsing, so a response that fails to parse still moves it forward.
     */
    var lastApiUpdateTime = 0L

    /** The online-shop categories: the app's fixed set (getOnlineShopCategories). */
    val categories: LiveData<DataResource<List<OnlineShopCategory>>>
        get() = androidx.lifecycle.MutableLiveData(DataResource.success(getOnlineShopCategories()))

    /** The online-shop categories in display order, as the online-shops list sorted them last. */
    var onlineShopCategoryList: List<OnlineShopCategory> = emptyList()

    /**
     * Appends copies of mapping-file partners to partnerList, but only for subgroups already
     * present in it. For example, if the fetched list has one partner in subgroup "A" and the
     * mapping file has two "A" entries and one "B" entry, both "A" entries are appended and "B" is
     * dropped. The fetched "A" partner stays too, so the subgroup then has more than one row.
     */
    private fun addStaticPartner(partnerList: MutableList<Partner>, cardNumber: String) {

        // Keyed by partnerSubgroup. If several fetched partners share a subgroup, the last one in
        // list order is the one the static entries copy from.
        val map = HashMap<String, Partner>()
        val filteredPartnerList = partnerList.filter { it.partnerSubgroup != null }
        for (partner in filteredPartnerList) {
            map[partner.partnerSubgroup!!] = partner
        }

        // The mapping file is re-read and re-parsed on every save, and its entries are built with
        // the caller's card number.
        val staticPartnerList = getStaticPartnerList(context, cardNumber).filter {
            map[it.partnerSubgroup] != null
        }

        // Each static entry takes its display, link, incentive, card-motif and favorite fields
        // from the matching fetched partner, and its type is forced to premium. Any field not
        // assigned here keeps the value toPartner gave it from the mapping file.
        for (partner in staticPartnerList) {
            val newPartner = map[partner.partnerSubgroup]!!
            partner.partnerGroup = newPartner.partnerGroup
            partner.type = PartnerType.premium
            partner.source = newPartner.source
            partner.order = newPartner.order
            partner.topPartner = newPartner.topPartner

            partner.externalView = newPartner.externalView
            partner.partnerURL = newPartner.partnerURL
            partner.partnerURLText = newPartner.partnerURLText
            partner.showInStoreFinder = newPartner.showInStoreFinder
            partner.incentiveBasicHeadline = newPartner.incentiveBasicHeadline
            partner.incentiveBasicText = newPartner.incentiveBasicText
            partner.incentiveBasicPoints = newPartner.incentiveBasicPoints
            partner.incentiveBasicAction = newPartner.incentiveBasicAction
            partner.headline = newPartner.headline
            partner.shortDescription = newPartner.shortDescription
            partner.longDescription = newPartner.longDescription
            partner.imgLogo = newPartner.imgLogo
            partner.affiliateURLApp = newPartner.affiliateURLApp
            partner.affiliateURLWeb = newPartner.affiliateURLWeb
            partner.cardMotifKey = newPartner.cardMotifKey
            partner.cardMotifImageUrl = newPartner.cardMotifImageUrl
            partner.isFavorite = newPartner.isFavorite

            // Adding to the list that is passed in is why callers hand over the mutable list from
            // newPartnerList and insert that same list afterwards.
            partnerList.add(partner)
        }
    }

    fun getLocalOnlineStorePartnerList(cardNumber: String) : List<Partner> {
        return partnerDao.getLocalOnlineStorePartnerList(cardNumber, "720")
    }

    fun getLocalPartnerByPartnerName(cardNumber: String, partnerName: String) : Partner? {
        return partnerDao.getLocalPartnerByPartnerName(cardNumber, partnerName)
    }

    /**
     * Trims the name and wraps it in % wildcards for a contains-style pattern, e.g. " Shop "
     * becomes "%Shop%".
     */
    fun getLocalPartnerLikePartnerName(cardNumber: String, partnerName: String) : Partner? {
        val correctPartnerName = "%" + partnerName.trim() + "%"
        return partnerDao.getLocalPartnerLikePartnerName(cardNumber, correctPartnerName)
    }

    fun getLocalPartnerList(cardNumber: String) = partnerDao.getLocalPartnerList(cardNumber)

    fun getLocalPartnerListAll(cardNumber: String) = partnerDao.getPartnerListAll(cardNumber)

    fun getLocalPartnerListByPartnerName(cardNumber: String, partnerName: String) = partnerDao.getLocalPartnerListByPartnerName(cardNumber, partnerName)

    fun getLocalStorePartnerList(cardNumber: String) = partnerDao.getLocalStorePartnerList(cardNumber, "720")

    /**
     * Reads the raw partner_mapping resource as a JSON array of NetworkPartner and converts each
     * entry for the given card number. use closes the stream even when parsing throws. Parse
     * errors are not caught here, so they reach the save path that called it.
     */
    private fun getStaticPartnerList(context: Context, cardNumber: String): List<Partner> {

        val gson = gsonBuilder.create()
        val listType = object : TypeToken<List<NetworkPartner>>() {}.type

        val inputStream: InputStream = context.resources.openRawResource(R.raw.partner_mapping)
        val networkPartners: List<NetworkPartner> = inputStream.use { gson.fromJson(InputStreamReader(it), listType) }

        return networkPartners.map {
            it.toPartner(cardNumber)
        }
    }

    fun getLocalTopPartnerList(cardNumber: String, type: String) = partnerDao.getLocalTopPartnerList(cardNumber, type)

    /**
     * Fetches online-type partners only when nothing is stored locally for this query; a non-empty
     * local list is served as it is. Rows are added beside the existing ones, not cleared first.
     */
    fun getOnlinePartnerList(cardNumber: String) : LiveData<DataResource<List<Partner>>> {
        return object : LocalRemoteResourceMediator<List<Partner>, List<NetworkPartner>>(appDatabase) {
            override fun shouldMakeApiCall(localData: List<Partner>?): Boolean {
                // No forceRefresh here, so once any online rows exist for the card, this mediator
                // never calls the API again.
                return (localData.isNullOrEmpty())
            }

            override suspend fun makeApiCall(localData: List<Partner>?): ApiResponse<List<NetworkPartner>> {

                val fields: HashMap<String, Any?> = hashMapOf(
                        "type" to PartnerType.online
                )

                return appService
                        .partners(fields)
                        .await()

            }

            /**
             * Returns false without touching the database when the body is null; otherwise it
             * writes and returns true.
             */
            override fun saveApiCallResult(apiResponse: ApiResponse<List<NetworkPartner>>, localData: List<Partner>?): Boolean {
                return when (apiResponse.body) {
                    null -> false
                    else -> {

                        val partnerList = apiResponse.body
                                .map { it.toPartner(cardNumber) }
                                .toMutableList()

                        // Marks as favorite any fetched partner whose key matches a favorite in
                        // the locally loaded list.
                        updateFavoriteStatus(localData, partnerList)

                        // For each converted partner whose name matches some network item, the
                        // partner's favorite flag is written back onto the network item at the
                        // same index. That matters because newPartnerList converts
                        // apiResponse.body again rather than reusing partnerList.
                        for ((index, partner) in partnerList.withIndex()) {
                            for (networkPartner in apiResponse.body) {
                                if (partner.partnerName == networkPartner.content?.partnerName) {
                                    apiResponse.body[index].isFavorite = partner.isFavorite
                                }
                            }
                        }

                        // Built from the network items, not from partnerList, so store groups are
                        // included.
                        val completePartnerList = newPartnerList(apiResponse.body, cardNumber)
                        addStaticPartner(completePartnerList, cardNumber)
                        // the online partners come in beside the premium ones (the store partners), which stay
                        insertIntoDatabase(completePartnerList, false)

                        true
                    }
                }
            }

            override suspend fun loadFromDb(): LiveData<List<Partner>> {
                // The local read filters by the literal "online", while the request above sends
                // PartnerType.online.
                return partnerDao.getOnlinePartnerList(cardNumber, "online")
            }
        }
    }

    fun getOnlinePartnerListAll(cardNumber: String, type: String) = partnerDao.getOnlinePartnerListAll(cardNumber, type)

    /**
     * Converts each network partner and flattens its store groups into "nameStorefinder|logoUrl"
     * strings. For example, storefinder name "Main" with logo "a.png" becomes "Main|a.png". A null
     * or empty storeGroups leaves item.storeGroups as toPartner set it. Order follows the input
     * list.
     */
    private fun newPartnerList(apiPartnerList: List<NetworkPartner>, cardNumber: String) : MutableList<Partner> {
        val partnerList = mutableListOf<Partner>()
        for (partner in apiPartnerList) {

            val item = partner.toPartner(cardNumber)
            val storeGroups = partner.storeGroups
            if (storeGroups != null && storeGroups.isNotEmpty()) {
                val stringList = mutableListOf<String>()
                for (storeGroup in partner.storeGroups) {
                    stringList.add(storeGroup.nameStorefinder + "|" + storeGroup.logoUrl)
                }
                item.storeGroups = stringList
            }

            partnerList.add(item)
        }
        return partnerList
    }

    /**
     * Clears the whole partner table first unless told not to. Callers that add data beside
     * existing rows (the online list and the GraphQL parse) pass false.
     */
    private fun insertIntoDatabase(partnerList: List<Partner>, clearTable: Boolean = true) {

        if (clearTable) {
            partnerDao.clearTable()
        }

        partnerDao.insert(partnerList)
        // Runs after every insert, so the user repository re-reads favorites against the newly
        // written rows.
        AppRepositories.userRepository.updateLocalFavorites()
    }

    /**
     * Posts the partner_category_graph_ql file's text unchanged as the JSON body; unlike
     * getPartnerListQL it is not wrapped in a query object. A null file read gives an empty body.
     * The call returns at once, and the result arrives later in
     * SessionManager.onlinePartnerCategory.
     */
    fun getPartnerCategoriesQL() {

        val jsonString = Utils.readRawTextFile(context, R.raw.partner_category_graph_ql)

        val body = jsonString.orEmpty().toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
                .url(APILib().apiGraphQLUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Connection", "keep-alive")
                .post(body)
                .build()

        // A new OkHttpClient is made per call. The callback object also implements Retrofit's
        // Callback only to satisfy the shared type; just the okhttp3 onResponse does any work.
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback<Void>, okhttp3.Callback {

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {

                // An unsuccessful status is ignored apart from closing the response, and network
                // failures go to the empty onFailure below, so SessionManager keeps its previous
                // categories in both cases.
                if (response.isSuccessful) {

                    val responseString = response.body?.string().orEmpty()
                    parseGraphQLtoCategory(responseString)
                }
                response.close()

            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}

            override fun onFailure(call: okhttp3.Call, e: IOException) {}
        })
    }

    /**
     * Expects data.partnerCategories.items as an array of objects with string logo and name. Each
     * item becomes a PartnerCategory in array order.
     */
    private fun parseGraphQLtoCategory(responseBody: String) {

        val partnerCategory = mutableListOf<PartnerCategory>()

        try {
            val parser = JSONObject(responseBody)
            val node = parser.getJSONObject("data").getJSONObject("partnerCategories")
            val nodeItems = node.getJSONArray("items")
            Utils.getString(R.string.main_image_domain)

            for (i in 0 until nodeItems.length()) {
                val logo = nodeItems.getJSONObject(i).getString("logo")
                val name = nodeItems.getJSONObject(i).getString("name")

                val category = PartnerCategory()
                category.logo = logo
                category.name = name

                partnerCategory.add(category)
            }

        } catch (e: Exception) {
            // keep the categories parsed before the error
        }

        // Always assigned, even when nothing parsed, so a malformed response replaces earlier
        // categories with an empty or partial list.
        SessionManager.onlinePartnerCategory = partnerCategory
    }

    fun getPartnerFavorite() = partnerDao.getPartnerFavorite()

    /**
     * Read-only LiveData over the card's favorites; the mediator has no API step.
     */
    fun getPartnerFavoriteLive(cardNumber: String) : LiveData<DataResource<List<Partner>>> {
        return object : LocalResourceMediator<List<Partner>>() {
            override fun loadFromDb(): LiveData<List<Partner>> {
                return partnerDao.getPartnerFavoriteLive(cardNumber)
            }
        }
    }

    /**
     * Only ever sets flags to true, because localData is filtered to favorites first. Fetched
     * partners that were not local favorites keep whatever toPartner gave them. Null localData
     * changes nothing. If two fetched partners share a key, only the first one is marked.
     */
    private fun updateFavoriteStatus(localData: List<Partner>?, partnerList: MutableList<Partner>) {
        localData
                ?.filter { it.isFavorite }
                ?.forEach { favoritePartner ->
                    partnerList
                            .firstOrNull { it.key() == favoritePartner.key() }
                            ?.isFavorite = favoritePartner.isFavorite
                }
    }

    /**
     * Fetches premium partners when the local list is empty or forceRefresh is true. A successful
     * save clears the whole table before inserting, which also removes online and GraphQL rows
     * until they are fetched again.
     */
    fun getPartnerList(forceRefresh: Boolean = false): LiveData<DataResource<List<Partner>>> {
        return object : LocalRemoteResourceMediator<List<Partner>, List<NetworkPartner>>(appDatabase) {
            override fun shouldMakeApiCall(localData: List<Partner>?): Boolean {
                return (localData.isNullOrEmpty() || forceRefresh)
            }

            override suspend fun makeApiCall(localData: List<Partner>?): ApiResponse<List<NetworkPartner>> {

                val fields = hashMapOf<String, Any?>(
                        "type" to PartnerType.premium
                )

                return appService
                        .partners(fields)
                        .await()
            }

            override fun saveApiCallResult(apiResponse: ApiResponse<List<NetworkPartner>>, localData: List<Partner>?): Boolean {

                // The card number is taken from the session when the response is saved, not from
                // the caller, and loadFromDb reads the session again in the same way.
                val localCardNumber = SessionManager.userCardNumber

                return when (apiResponse.body) {
                    null -> false
                    else -> {

                        val partnerList = apiResponse.body
                                .map { it.toPartner(localCardNumber) }
                                .toMutableList()

                        updateFavoriteStatus(localData, partnerList)

                        for ((index, partner) in partnerList.withIndex()) {
                            for (networkPartner in apiResponse.body) {
                                if (partner.partnerName == networkPartner.content?.partnerName) {
                                    apiResponse.body[index].isFavorite = partner.isFavorite
                                }
                            }
                        }

                        // Same path as the online save: network items are rebuilt with store
                        // groups, mapping-file partners are appended, and then everything is
                        // inserted.
                        val completePartnerList = newPartnerList(apiResponse.body, localCardNumber)

                        addStaticPartner(completePartnerList, localCardNumber)
                        insertIntoDatabase(completePartnerList)

                        true
                    }
                }
            }

            override suspend fun loadFromDb(): LiveData<List<Partner>> {
                val cardNumber = SessionManager.userCardNumber
                return partnerDao.getPartnerList(cardNumber)
            }
        }
    }

    fun getPartnerListLive(cardNumber: String) : LiveData<DataResource<List<Partner>>> =
        object : LocalResourceMediator<List<Partner>>() {
            override fun loadFromDb(): LiveData<List<Partner>> = partnerDao.getPartnerList(cardNumber)

        }

    /**
     * Reads the partner_graph_ql file and places its text verbatim as the value of "query" in a
     * JSON object before posting it. Parsing and insertion happen on the OkHttp callback thread,
     * and the caller gets no result.
     */
    fun getPartnerListQL() {

        val jsonData = Utils.readRawTextFile(context, R.raw.partner_graph_ql)

        val jsonString = "{\"query\":\"$jsonData\"}"

        val body = jsonString.toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
                .url(APILib().apiGraphQLUrl)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Connection", "keep-alive")
                .post(body)
                .build()

        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback<Void>, okhttp3.Callback {

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {

                if (response.isSuccessful) {

                    // parseGraphQLtoPartner catches JSONException itself; this catch only covers
                    // what escapes it.
                    try {
                        lastApiUpdateTime = Calendar.getInstance().timeInMillis

                        val responseString = response.body?.string().orEmpty()
                        parseGraphQLtoPartner(responseString)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Closed on every path through onResponse, whether or not the status was
                // successful.
                response.close()

            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {}

            override fun onFailure(call: Call<Void>, t: Throwable) {}

            override fun onFailure(call: okhttp3.Call, e: IOException) {}
        })
    }

    fun getPartnerListWithCards() : LiveData<DataResource<List<Partner>>> {
        return object : LocalResourceMediator<List<Partner>>() {
            override fun loadFromDb(): LiveData<List<Partner>> {
                // Not filtered by card number; it returns premium partners across all cards.
                return partnerDao.getPartnerListWithCards(PartnerType.premium)
            }
        }
    }

    fun getPartnerWithId(cardNumber: String, partnerId: Int): LiveData<DataResource<Partner>> {
        return object : LocalResourceMediator<Partner>() {
            override fun loadFromDb(): LiveData<Partner> {
                return partnerDao.getPartnerWithId(cardNumber, partnerId)
            }
        }
    }

    /**
     * Cold flow, so the DAO lookup runs again each time the flow is collected, in the collector's
     * context.
     */
    suspend fun getPartnerWithIdFlow(partnerName: String, partnerId: Int): Flow<Partner?> {
        return flow {
            emit(partnerDao.getLocalPartnerWithId(partnerName, partnerId))
        }
    }

    fun getPartnerWithPartnerName(cardNumber: String, partnerName: String): LiveData<DataResource<Partner>> {
        return object : LocalResourceMediator<Partner>() {
            override fun loadFromDb(): LiveData<Partner> {
                return partnerDao.getPartnerWithPartnerName(cardNumber, partnerName)
            }
        }
    }

    fun getPartnerWithPublicPartnerId(publicPartnerID: String) : LiveData<DataResource<Partner>> {
        return object : LocalResourceMediator<Partner>() {
            override fun loadFromDb(): LiveData<Partner> {
                return partnerDao.getPartnerWithPublicPartnerId(publicPartnerID)
            }
        }
    }

    fun getPartnerWithPublicPartnerIdAndSubgroup(publicPartnerID: String, subgroup: String) : LiveData<DataResource<Partner>> {
        return object : LocalResourceMediator<Partner>() {
            override fun loadFromDb(): LiveData<Partner> {
                return partnerDao.getPartnerWithPublicPartnerIdAndSubgroup(publicPartnerID, subgroup)
            }
        }
    }

    /**
     * Emits a single value per collection, queried at collect time.
     */
    suspend fun isPartnerFavoriteFlow(cardNumber: String, partnerName: String): Flow<Boolean> {
        return flow {
            emit(partnerDao.isPartnerFavorite(cardNumber, partnerName))
        }
    }

    /**
     * Expects data.common.pathPrefix and data.partner.items, where each item has partnerInfo,
     * common, smartphone and pointmodule objects and an id. If the top-level structure is missing,
     * nothing is inserted. A broken item is skipped, and the others still go in. Passing
     * insertIntoDatabase = false parses without any effect, since the list is not returned.
     */
    fun parseGraphQLtoPartner(responseBody: String, insertIntoDatabase: Boolean = true) {

        val partnerList = mutableListOf<Partner>()

        try {
            val parser = JSONObject(responseBody)
            val parserData = parser.getJSONObject("data")
            val parserDataCommon = parserData.getJSONObject("common")
            val node = parserData.getJSONObject("partner")
            val nodeItems = node.getJSONArray("items")
            val imageDomain = Utils.getString(R.string.main_image_domain)

            for (i in 0 until nodeItems.length()) {

                try {
                    // The card number comes from the session at parse time.
                    val partner = Partner(SessionManager.userCardNumber)

                    val infoNode = nodeItems.getJSONObject(i).getJSONObject("partnerInfo")
                    val infoNodeItemsCommon = nodeItems.getJSONObject(i).getJSONObject("common")
                    val infoNodeItemsApp = nodeItems.getJSONObject(i).getJSONObject("smartphone")
                    val infoNodeItemsWeb = nodeItems.getJSONObject(i).getJSONObject("pointmodule")
                    partner.partnerName = infoNodeItemsCommon.getString("partnerName").trim()
                    partner.publicPartnerId = infoNodeItemsCommon.getString("publicPartnerId").trim()
                    partner.partnerGroup = null
                    partner.partnerSubgroup = infoNodeItemsCommon.getString("partnerSubgroup").trim()
                    // org.json renders a JSON boolean as a string here, so only a literal true
                    // gives premium; false, null or any other value gives online.
                    val isPremiumPartner = infoNodeItemsCommon.getString("isPremiumPartner").trim()

                    if (isPremiumPartner == "true") {
                        partner.type = PartnerType.premium
                    } else {
                        partner.type = PartnerType.online
                    }

                    partner.source = 1
                    val sortOrderTopShopApp = infoNodeItemsApp.getString("sortOrderTopShopApp").trim()

                    // org.json's getString turns a JSON null into the string "null", which is what
                    // these checks catch. A null sort order becomes 9999; a value such as 3 is
                    // read as order 3. A missing key throws instead, and the item is skipped.
                    if (sortOrderTopShopApp != "null") {
                        partner.order = infoNodeItemsApp.getInt("sortOrderTopShopApp")
                    } else {
                        partner.order = 9999
                    }

                    partner.topPartner = infoNodeItemsCommon.getBoolean("isTopShop")
                    partner.partnerURL = infoNodeItemsApp.getString("affiliateShopLinkSmartphoneApp").trim()
                    partner.partnerURLText = ""

                    partner.incentiveBasicHeadline = infoNodeItemsWeb.getString("howToHeadline").trim()
                    partner.incentiveBasicText = infoNodeItemsWeb.getString("howToText").trim()
                    partner.incentiveBasicPoints = infoNodeItemsWeb.getString("incentivePoints").trim()
                    partner.incentiveBasicAction = infoNodeItemsWeb.getString("incentiveUnit").trim()

                    val openUrlAsExternalWebview = infoNodeItemsApp.getString("openUrlAsExternalWebview").trim()

                    // When null, externalView keeps the Partner default.
                    if (openUrlAsExternalWebview != "null") {
                        partner.externalView = infoNodeItemsApp.getBoolean("openUrlAsExternalWebview")
                    }

                    partner.partnerName = infoNodeItemsCommon.getString("partnerName").trim()

                    val articleHeadline = infoNode.getString("articleHeadline").trim()

                    if (articleHeadline != "null") {
                        partner.headline = articleHeadline
                    }

                    partner.shortDescription = infoNodeItemsCommon.getString("partnerBoxTeaserText").trim()
                    partner.longDescription = infoNodeItemsApp.getString("longDescription").trim()

                    val logoPathPrefix = parserDataCommon.getString("pathPrefix").trim()

                    // The response's shared pathPrefix wins when it is non-empty. Otherwise the
                    // main_image_domain string is used. In both cases the partnerLogo path is
                    // appended directly, with no separator added.
                    if (logoPathPrefix.isNotEmpty()) {
                        partner.imgLogo = logoPathPrefix + infoNodeItemsCommon.getString("partnerLogo").trim()
                    } else {
                        partner.imgLogo = imageDomain + infoNodeItemsCommon.getString("partnerLogo").trim()
                    }

                    partner.affiliateURLApp = infoNodeItemsApp.getString("affiliateShopLinkSmartphoneApp").trim()
                    partner.affiliateURLWeb = infoNodeItemsWeb.getString("affiliateShopLink").trim()

                    val onlinePartnerCategories = infoNodeItemsCommon.getString("onlinePartnerCategories").trim()

                    // A null category list leaves all four category fields empty rather than null.
                    if (onlinePartnerCategories != "null") {

                        val arrayCategoryValues = infoNodeItemsCommon.getJSONArray("onlinePartnerCategories")
                        val arrayCategory = mutableListOf<String>()

                        for (j in 0 until arrayCategoryValues.length()) {
                            arrayCategory.add(arrayCategoryValues.getString(j))
                        }

                        partner.assignedCategoriesOnlinePartner = arrayCategory
                        // The same list object is used for both the standard categories and the
                        // specials.
                        partner.assignedOnlineShopSpecials = arrayCategory

                        val categorySortKeys = mutableListOf<String>()

                        for (j in 0 until arrayCategoryValues.length()) {
                            // One sort key per category, in the same order. For example, ["Top
                            // Online-Shops", "Mode"] gives ["0", "1000"], so only an exact "Top
                            // Online-Shops" gets the lower key.
                            categorySortKeys.add(if (arrayCategoryValues.getString(j) == "Top Online-Shops") "0" else "1000")
                        }

                        partner.categorySortKeyStandard = categorySortKeys
                        partner.categorySortKeySpecials = emptyList()
                    } else {
                        partner.assignedCategoriesOnlinePartner = emptyList()
                        partner.assignedOnlineShopSpecials = emptyList()
                        partner.categorySortKeyStandard = emptyList()
                        partner.categorySortKeySpecials = emptyList()
                    }

                    // The numeric id is the hashCode of the GraphQL id string, so the same string
                    // gives the same id on every run.
                    partner.id = nodeItems.getJSONObject(i).getString("id").hashCode()

                    partnerList.add(partner)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (insertIntoDatabase) {
                // Only GraphQL rows are cleared, and the rest of the table is left alone
                // (clearTable false). This runs even when every item failed, which leaves no
                // GraphQL rows.
                partnerDao.clearGraphQLTable()
                insertIntoDatabase(partnerList, false)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Remote-only fetch of premium partners stored under an empty card number. The LiveData
     * carries true once rows are written, or false when the body is null.
     */
    fun requestDefaultPartnerList(): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, List<NetworkPartner>>() {
            override fun handleApiCallResult(apiResponse: ApiResponse<List<NetworkPartner>>): Boolean {
                return when (apiResponse.body) {
                    null -> false
                    else -> {
                        // There is no local data to merge here, so the write-back loop below only
                        // copies the flags that toPartner produced.
                        val partnerList = apiResponse.body
                                .map { it.toPartner("") }
                                .toMutableList()

                        for ((index, partner) in partnerList.withIndex()) {
                            for (networkPartner in apiResponse.body) {
                                if (partner.partnerName == networkPartner.content?.partnerName) {
                                    apiResponse.body[index].isFavorite = partner.isFavorite
                                }
                            }
                        }

                        val completePartnerList = newPartnerList(apiResponse.body, "")
                        addStaticPartner(completePartnerList, "")
                        // Clears the whole table, so any card-specific rows are replaced by these
                        // card-less ones.
                        insertIntoDatabase(completePartnerList)

                        true
                    }
                }
            }

            override suspend fun makeApiCall(): ApiResponse<List<NetworkPartner>> {

                val fields = hashMapOf<String, Any?>(
                        "type" to PartnerType.premium
                )

                return appService
                        .partners(fields)
                        .await()
            }

        }

    }

    /**
     * Returns at once; the update runs later inside a coroutine on the main dispatcher, through
     * the database's transaction helper.
     */
    fun updatePartner(partner: Partner) {
        CoroutineScope(Dispatchers.Main).launch {
            appDatabase.makeTransaction {
                partnerDao.update(partner)
            }
        }
    }

    /**
     * The favorite flag is passed to the DAO as an Int, unchanged.
     */
    fun updatePartnerFavorite(cardNumber: String, partnerName: String, isFavorite: Int) {
        partnerDao.updatePartnerFavorite(cardNumber, partnerName, isFavorite)
    }

    fun resetAllPartnerFavorite() {
        partnerDao.resetAllPartnerFavorite()
    }

}
