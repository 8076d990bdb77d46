/*
 * Declares a Retrofit HTTP API for brochures, brochure product pages, search, categories, reward
 * limits and tracking events, and Retrofit builds the implementation from the annotations. Each
 * call returns a Deferred holding an ApiResponse, so a caller awaits it inside a coroutine and
 * then reads the wrapper. Paths are relative to the base URL of the Retrofit instance. Read
 * endpoints take the location as query parameters. Tracking endpoints POST a body object, and only
 * click tracking gets a payload back.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfferistaService {

    /**
     * Coordinates are Strings here, unlike the Float coordinates of the other endpoints, so the
     * caller decides their text format.
     */
    @GET("brochures")
    fun getBrochuresAsync(@Query("latitude") latitude: String,
                          @Query("longitude") longitude: String)
            : Deferred<ApiResponse<List<OfferistaBrochure>>>


    /**
     * The id is placed into the path. pageNumbers is a single String, so any set of pages must be
     * joined by the caller before the call.
     */
    @GET("brochures/{id}/products")
    fun getBrochureProductPagesAsync(@Path("id") id: String, @Query("pageNumbers") pageNumbers: String)
            : Deferred<ApiResponse<List<OfferistaProductPage>>>


    @GET("brochures/{id}")
    fun getBrochureByIdAsync(@Path("id") id: String,
                             @Query("latitude") latitude: Float? = null,
                             @Query("longitude") longitude: Float? = null)
            : Deferred<ApiResponse<OfferistaBrochure>>


    @POST("brochures/trackings/pageview")
    fun postBrochureTrackingPageViewAsync(@Body body: BrochureTrackingPageView): Deferred<ApiResponse<Void>>

    /**
     * This is the only tracking POST whose response carries a body, which may hold a click hash.
     */
    @POST("brochures/trackings/click")
    fun postBrochureTrackingClickAsync(@Body body: BrochureTrackingClick): Deferred<ApiResponse<OfferistaTrackingClickHash>>

    /**
     * Impressions go as one JSON array in a single request, with the Content-Type header set
     * explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("brochures/trackings/impressions")
    fun postBrochureTrackingImpressionsAsync(@Body body: List<BrochureTrackingImpressions>): Deferred<ApiResponse<Void>>

    @POST("brochures/trackings/pageduration")
    fun postBrochureTrackingPageDurationAsync(@Body body: BrochureTrackingPageDuration): Deferred<ApiResponse<Void>>

    /**
     * Despite the missing Async suffix, this returns a Deferred like the others and must be
     * awaited.
     */
    @POST("brochures/trackings/clickout")
    fun postBrochureTrackingClickOut(@Body body: BrochureTrackingClickOut): Deferred<ApiResponse<Void>>


    /**
     * A Kotlin default is filled in by the caller, so limit and offset are still sent as 0 unless
     * they are given.
     */
    @GET("search/brochures")
    fun getSearchBrochureAsync(@Query("latitude") latitude: Float,
                               @Query("longitude") longitude: Float,
                               @Query("term") term: String,
                               @Query("limit") limit: Int = 0,
                               @Query("offset") offset: Int = 0)
            : Deferred<ApiResponse<OfferistaSearchBrochures>>


    /**
     * Paging works as in search/brochures, but the result holds products.
     */
    @GET("search/products")
    fun getSearchProductsAsync(@Query("latitude") latitude: Float,
                               @Query("longitude") longitude: Float,
                               @Query("term") term: String,
                               @Query("limit") limit: Int = 0,
                               @Query("offset") offset: Int = 0)
            : Deferred<ApiResponse<OfferistaSearchProducts>>


    /**
     * Suggestions take no limit or offset.
     */
    @GET("search/suggestions")
    fun getSearchSuggestionsAsync(@Query("latitude") latitude: Float,
                                  @Query("longitude") longitude: Float,
                                  @Query("term") term: String)
            : Deferred<ApiResponse<OfferistaSearchSuggestions>>

    @GET("categories")
    fun getCategoriesAsync(): Deferred<ApiResponse<List<OfferistaCategory>>>


    @GET("rewards/limit")
    fun getRewardsLimitAsync(): Deferred<ApiResponse<OfferistaRewardsLimit>>


}
