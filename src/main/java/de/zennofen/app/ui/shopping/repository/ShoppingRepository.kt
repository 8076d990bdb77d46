/*
 * Singleton repository for the shopping screens, wrapping a Retrofit ShoppingService. Each public
 * request builds an anonymous RemoteResourceMediator: makeApiCall suspends on the service call,
 * handleApiCallResult turns the response body into the data, and the caller gets it back as
 * LiveData<DataResource<...>>. init must run before any request, because every mediator reads the
 * lateinit shoppingService. Some handlers write their results into SessionManager (categories,
 * favorites, product filter), and both query builders read SessionManager's attribute filters, so
 * searches depend on that shared state. Product searches send a full URL built from the product
 * finder base URL and a hand-built query string.
 */
package de.zennofen.app.ui.shopping.repository

import androidx.lifecycle.LiveData
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.repositories.shopping.ShoppingService
import de.zennofen.app.utils.SessionManager
import java.net.URLEncoder
import java.util.concurrent.Executors
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ShoppingRepository {

    const val YOUR_ACTION_CAT_ID = "17"

    /**
     * Set only by init; any request made before init has run throws
     * UninitializedPropertyAccessException when its mediator calls the service.
     */
    lateinit var shoppingService: ShoppingService

    /**
     * Provides the product finder base URL, used both as Retrofit's base URL in init and as the
     * prefix of the search URL in getProductSearch.
     */
    private val apiStore = APILib()

    /**
     * A single interceptor instance, handed to the OkHttp client built in init.
     */
    private val requestInterceptor = DCRequestInterceptor()

    /**
     * For this and the other Void requests the handler just passes the body through, so the result
     * carries no payload.
     */
    fun deleteFavorite(gtin: String): LiveData<DataResource<Void>> {
        return object : RemoteResourceMediator<Void, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {
                return shoppingService.deleteShoppingFavorite(gtin).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Void? {
                return apiResponse.body
            }
        }
    }

    fun deletePriceAlert(gtin: String): LiveData<DataResource<Void>> {
        return object : RemoteResourceMediator<Void, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {
                return shoppingService.deleteShoppingPriceAlert(gtin).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Void? {
                return apiResponse.body
            }
        }
    }

    fun getCategories(): LiveData<DataResource<List<ShoppingCategories>>> {
        return object : RemoteResourceMediator<List<ShoppingCategories>, List<ShoppingCategories>>() {
            override suspend fun makeApiCall(): ApiResponse<List<ShoppingCategories>> {
                return shoppingService.getShoppingCategories().await()
            }

            /**
             * A non-null body is cached in SessionManager before it is returned. A null body
             * returns an empty list and leaves the previously cached categories as they were.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<List<ShoppingCategories>>): List<ShoppingCategories> {
                val body = apiResponse.body
                if (body != null) {
                    SessionManager.shoppingCategories = body
                    return body
                }
                return listOf()
            }
        }
    }

    fun getFavorites(): LiveData<DataResource<List<ShoppingProductFavorite>>> {
        return object : RemoteResourceMediator<List<ShoppingProductFavorite>, List<ShoppingProductFavorite>>() {
            override suspend fun makeApiCall(): ApiResponse<List<ShoppingProductFavorite>> {
                return shoppingService.getShoppingFavorites().await()
            }

            /**
             * super is called first so the base failure handling still runs. The favorites cache
             * is then cleared, so a failed load does not leave the previous list in
             * SessionManager.
             */
            override fun onRequestFailed(apiResponse: ApiResponse<List<ShoppingProductFavorite>>) {
                super.onRequestFailed(apiResponse)
                SessionManager.shoppingFavorites = emptyList()
            }

            /**
             * A null body on a completed call returns an empty list but does not clear the cache,
             * unlike the failure path above.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<List<ShoppingProductFavorite>>): List<ShoppingProductFavorite> {
                val body = apiResponse.body
                if (body != null) {
                    SessionManager.shoppingFavorites = body
                    return body
                }
                return listOf()
            }
        }
    }

    fun getProductDetails(gtin: String): LiveData<DataResource<ShoppingProductDetail>> {
        return object : RemoteResourceMediator<ShoppingProductDetail, ShoppingProductDetail>() {
            override suspend fun makeApiCall(): ApiResponse<ShoppingProductDetail> {
                return shoppingService.getProductDetails(gtin).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<ShoppingProductDetail>): ShoppingProductDetail? {
                return apiResponse.body
            }
        }
    }

    fun getProductSearch(filter: ShoppingSearchFilter, updateFilter: Boolean = true): LiveData<DataResource<ShoppingProductSearch>> {
        return object : RemoteResourceMediator<ShoppingProductSearch, ShoppingProductSearch>() {
            override suspend fun makeApiCall(): ApiResponse<ShoppingProductSearch> {
                // The query string is built when the call runs, not when getProductSearch is
                // called, so it uses the attribute filters SessionManager holds at that moment.
                val queryString = getProductSearchQueryString(filter)
                // With term "tv" and default limit the URL ends in
                // "products/search?term=tv&limit=30".
                val url = apiStore.getApiProductFinderUrl() + "products/search" + queryString
                return shoppingService.customSearch(url).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<ShoppingProductSearch>): ShoppingProductSearch? {
                val body = apiResponse.body
                if (body != null) {
                    // The body's four fields are copied into a new ShoppingProductSearch instance.
                    val result = ShoppingProductSearch(body.products, body.productFilter, body.categories, body.productCount)

                    // When updateFilter is set, the product filter from a successful search replaces
                    // the one kept in the session; a null body changes nothing and yields null.
                    if (updateFilter) {
                        SessionManager.shoppingProductFilter = result.productFilter
                    }

                    return result
                }
                return null
            }
        }
    }

    /**
     * Builds the same parameters as getProductSearchQueryString, but as a key/value map without
     * URL encoding. Here limit defaults to "20" when filter.limit is zero or negative; the string
     * builder uses 30.
     */
    fun getProductSearchQuery(filter: ShoppingSearchFilter): HashMap<String, String> {
        val queries = HashMap<String, String>()
        if (filter.term.isNotEmpty()) {
            queries["term"] = filter.term
        }

        if (filter.categoryIds.isNotEmpty()) {
            queries["categoryIds"] = filter.categoryIds.joinToString(",")
        }

        // Zero or negative prices count as no bound and are left out.
        if (filter.minPrice > 0) {
            queries["minPrice"] = filter.minPrice.toString()
        }

        if (filter.maxPrice > 0) {
            queries["maxPrice"] = filter.maxPrice.toString()
        }

        if (filter.withCoupons) {
            queries["withCoupons"] = "true"
        }

        // add attribute filters
        if (SessionManager.shoppingAttributeFilters.isNotEmpty()) {
            // Each key holds one value in the map, so when an attribute has several values only
            // the last one iterated remains. An attribute key that equals a later key such as
            // "sort" or "offset" is overwritten by that parameter.
            SessionManager.shoppingAttributeFilters.forEach { map ->
                map.value.forEach { value ->
                    queries[map.key] = value
                }
            }
        }

        if (filter.sort.isNotEmpty()) {
            queries["sort"] = filter.sort
        }

        if (filter.offset > 0) {
            queries["offset"] = filter.offset.toString()
        }

        // Limit is always present, so the map is never empty.
        queries["limit"] = if (filter.limit > 0) filter.limit.toString() else "20"

        return queries
    }

    /**
     * Example: term "red shoes", categoryIds [1, 2] and limit 0 give
     * "?term=red+shoes&categoryIds=1,2&limit=30". With no term or categories and minPrice 10, it
     * builds "&minPrice=10&limit=30", which the final step turns into "?minPrice=10&limit=30".
     */
    fun getProductSearchQueryString(filter: ShoppingSearchFilter): String {
        var queries = ""
        if (filter.term.isNotEmpty()) {
            // Only term or categoryIds add the "?"; every later parameter is appended with "&",
            // and a leading "&" is turned into "?" at the end. Only the term is URL-encoded.
            queries = "?term=${URLEncoder.encode(filter.term, "UTF-8")}"

            if (filter.categoryIds.isNotEmpty()) {
                queries += "&categoryIds=${filter.categoryIds.joinToString(",")}"
            }
        } else if (filter.categoryIds.isNotEmpty()) {
            queries = "?categoryIds=${filter.categoryIds.joinToString(",")}"
        }

        if (filter.minPrice > 0) {
            queries += "&minPrice=${filter.minPrice}"
        }

        if (filter.maxPrice > 0) {
            queries += "&maxPrice=${filter.maxPrice}"
        }

        if (filter.withCoupons) {
            queries += "&withCoupons=true"
        }

        // add attribute filters
        if (SessionManager.shoppingAttributeFilters.isNotEmpty()) {
            // Unlike the map version, every value becomes its own key=value pair, so a key with
            // several values repeats in the URL. These keys and values are not URL-encoded.
            SessionManager.shoppingAttributeFilters.forEach { map ->
                map.value.forEach { value ->
                    queries += "&${map.key}=${value}"
                }
            }
        }

        if (filter.sort.isNotEmpty()) {
            queries += "&sort=${filter.sort}"
        }

        if (filter.offset > 0) {
            queries += "&offset=${filter.offset}"
        }

        // Because limit is always appended, the result is never empty and always starts with "?"
        // once the leading "&" is replaced.
        queries += "&limit=${if (filter.limit > 0) filter.limit.toString() else "30"}"

        if (queries.startsWith("&")) {
            queries = "?" + queries.substring(1)
        }

        return queries
    }

    fun getProductSuggestions(term: String): LiveData<DataResource<ShoppingProductSuggestions>> {
        return object : RemoteResourceMediator<ShoppingProductSuggestions, ShoppingProductSuggestions>() {
            override suspend fun makeApiCall(): ApiResponse<ShoppingProductSuggestions> {
                return shoppingService.getProductSuggestions(term).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<ShoppingProductSuggestions>): ShoppingProductSuggestions? {
                return apiResponse.body
            }
        }
    }

    /**
     * limit defaults to 15 teasers and is passed to the service together with the category id.
     */
    fun getProductTeasers(categoryId: String, limit: Int = 15): LiveData<DataResource<ShoppingTeasers>> {
        return object : RemoteResourceMediator<ShoppingTeasers, ShoppingTeasers>() {
            override suspend fun makeApiCall(): ApiResponse<ShoppingTeasers> {
                return shoppingService.getProductTeasers(categoryId, limit).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<ShoppingTeasers>): ShoppingTeasers? {
                return apiResponse.body
            }
        }
    }

    /**
     * Builds the service against the product finder base URL, using an OkHttp client that carries
     * the shared interceptor. It adds the project's CallAdapterFactory and Gson for JSON bodies,
     * and runs callbacks on a cached thread pool. Calling it again replaces shoppingService and
     * creates another thread pool.
     */
    fun init() {
        shoppingService = Retrofit.Builder()
                .baseUrl(apiStore.getApiProductFinderUrl())
                .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newCachedThreadPool())
                .build()
                .create(ShoppingService::class.java)
    }

    fun putFavorites(gtin: String, productName: String): LiveData<DataResource<Void>> {
        return object : RemoteResourceMediator<Void, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {
                // Favorites are stored by GTIN together with a product name, sent as a string map.
                val params = hashMapOf<String, String>(
                        "gtin" to gtin,
                        "name" to productName
                )

                return shoppingService.putShoppingFavorite(params).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Void? {
                return apiResponse.body
            }
        }
    }

    /**
     * The GTIN identifies the product and the ShoppingPriceAlertPut body carries the alert
     * settings sent to the service.
     */
    fun putPriceAlert(gtin: String, body: ShoppingPriceAlertPut): LiveData<DataResource<Void>> {
        return object : RemoteResourceMediator<Void, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {
                return shoppingService.putShoppingPriceAlert(gtin, body).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Void? {
                return apiResponse.body
            }
        }
    }
}
