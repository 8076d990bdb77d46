/*
 * Turns each OfferistaService endpoint into LiveData of DataResource by building a one-off
 * anonymous RemoteResourceMediator per call. In each mediator, makeApiCall awaits the service's
 * deferred response, and handleApiCallResult maps the ApiResponse to the value the LiveData
 * carries. The methods differ in that mapping. List endpoints turn a missing body into an empty
 * list, and the two search endpoints require a body. The tracking posts report only whether the
 * response was successful. No method keeps results between calls, so every invocation issues a
 * fresh request.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.utils.gsonBuilder

/**
 * Both dependencies are passed in by the caller, so one repository instance can serve several
 * screens with the same service.
 */
class OfferistaRepository (
    val appService: OfferistaService,
    val appDatabase: AppDatabase
) {
    /**
     * Must be assigned from outside before any read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Dates go through a two-digit day, two-digit month and four-digit year pattern, separated by
     * hyphens.
     */
    val gson: Gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()

    /**
     * The returned LiveData starts a new request for the brochure identified by the string id.
     */
    fun getBrochureById(
        id: String,
        latitude: Float? = null,
        longitude: Float? = null
    ): LiveData<DataResource<OfferistaBrochure>> = object : RemoteResourceMediator<OfferistaBrochure, OfferistaBrochure>() {
        // A null latitude or longitude is passed on to the service unchanged.
        override suspend fun makeApiCall() = appService.getBrochureByIdAsync(id, latitude, longitude).await()
        // The body is passed through unchanged, so a response without a body yields a null
        // brochure.
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaBrochure>): OfferistaBrochure? = apiResponse.body
    }

    /**
     * Loads only the requested pages of one brochure in a single request.
     */
    fun getBrochureProductPages(
        brochureId: Int,
        pageNumbers: List<Int>
    ): LiveData<DataResource<List<OfferistaProductPage>>> = object : RemoteResourceMediator<List<OfferistaProductPage>, List<OfferistaProductPage>>() {
        // The id is sent as text and the page list is comma-joined, so pages 1, 2 and 5 go out as
        // "1,2,5".
        override suspend fun makeApiCall() = appService.getBrochureProductPagesAsync(brochureId.toString(), pageNumbers.joinToString(separator = ",")).await()
        // A missing body becomes an empty list, so observers cannot tell it apart from a brochure
        // with no product pages.
        override fun handleApiCallResult(apiResponse: ApiResponse<List<OfferistaProductPage>>): List<OfferistaProductPage> = apiResponse.body ?: emptyList()
    }

    /**
     * Unlike the search methods, this one takes coordinates as strings and forwards them verbatim.
     */
    fun getBrochures(latitude: String, longitude: String): LiveData<DataResource<List<OfferistaBrochure>>> = object : RemoteResourceMediator<List<OfferistaBrochure>, List<OfferistaBrochure>>() {
        override suspend fun makeApiCall() = appService.getBrochuresAsync(latitude, longitude).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<List<OfferistaBrochure>>): List<OfferistaBrochure> = apiResponse.body ?: emptyList()
    }

    fun getCategories(): LiveData<DataResource<List<OfferistaCategory>>> = object : RemoteResourceMediator<List<OfferistaCategory>, List<OfferistaCategory>>() {
        override suspend fun makeApiCall() = appService.getCategoriesAsync().await()
        override fun handleApiCallResult(apiResponse: ApiResponse<List<OfferistaCategory>>): List<OfferistaCategory> = apiResponse.body ?: emptyList()
    }

    /**
     * A missing body yields null here rather than a zero-filled OfferistaRewardsLimit.
     */
    fun getRewardsLimit(): LiveData<DataResource<OfferistaRewardsLimit>> = object : RemoteResourceMediator<OfferistaRewardsLimit, OfferistaRewardsLimit>() {
        override suspend fun makeApiCall() = appService.getRewardsLimitAsync().await()
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaRewardsLimit>): OfferistaRewardsLimit? = apiResponse.body
    }

    /**
     * The limit and offset page through the results. For example, limit 20 with offset 40 asks for
     * the third page of twenty.
     */
    fun getSearchBrochure(
        latitude: Float,
        longitude: Float,
        term: String,
        limit: Int,
        offset: Int
    ): LiveData<DataResource<OfferistaSearchBrochures>> = object : RemoteResourceMediator<OfferistaSearchBrochures, OfferistaSearchBrochures>() {
        override suspend fun makeApiCall() = appService.getSearchBrochureAsync(latitude, longitude, term, limit, offset).await()
        // The non-null assertion throws NullPointerException when the response carries no body.
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaSearchBrochures>): OfferistaSearchBrochures = apiResponse.body!!
    }

    fun getSearchProducts(
        latitude: Float,
        longitude: Float,
        term: String,
        limit: Int,
        offset: Int
    ): LiveData<DataResource<OfferistaSearchProducts>> = object : RemoteResourceMediator<OfferistaSearchProducts, OfferistaSearchProducts>() {
        override suspend fun makeApiCall() = appService.getSearchProductsAsync(latitude, longitude, term, limit, offset).await()
        // Like the brochure search, this throws NullPointerException on a missing body.
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaSearchProducts>): OfferistaSearchProducts = apiResponse.body!!
    }

    /**
     * The mediator's two type parameters differ: the service returns OfferistaSearchSuggestions,
     * but observers receive only its string list.
     */
    fun getSearchSuggestions(
        latitude: Float,
        longitude: Float,
        term: String
    ): LiveData<DataResource<List<String>>> = object : RemoteResourceMediator<List<String>, OfferistaSearchSuggestions>() {
        override suspend fun makeApiCall() = appService.getSearchSuggestionsAsync(latitude, longitude, term).await()
        // Both a missing body and a body without suggestions end up as an empty list.
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaSearchSuggestions>): List<String> = apiResponse.body?.suggestions ?: emptyList()
    }

    /**
     * The returned hash is the body as-is, and it is null when the response has none.
     */
    fun postBrochureTrackingClick(post: BrochureTrackingClick): LiveData<DataResource<OfferistaTrackingClickHash>> = object : RemoteResourceMediator<OfferistaTrackingClickHash, OfferistaTrackingClickHash>() {
        override suspend fun makeApiCall() = appService.postBrochureTrackingClickAsync(post).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<OfferistaTrackingClickHash>): OfferistaTrackingClickHash? = apiResponse.body
    }

    /**
     * The response has a Void body, so the Boolean carries only apiResponse.isSuccessful.
     */
    fun postBrochureTrackingClickOut(clickout: BrochureTrackingClickOut): LiveData<DataResource<Boolean>> = object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall() = appService.postBrochureTrackingClickOut(clickout).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }

    /**
     * All impressions in the list go out in one request, so one success flag covers the whole
     * batch.
     */
    fun postBrochureTrackingImpression(post: List<BrochureTrackingImpressions>): LiveData<DataResource<Boolean>> = object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall() = appService.postBrochureTrackingImpressionsAsync(post).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }

    /**
     * Reports success the same way as the other tracking posts, with no body read.
     */
    fun postBrochureTrackingPageDuration(post: BrochureTrackingPageDuration): LiveData<DataResource<Boolean>> = object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall() = appService.postBrochureTrackingPageDurationAsync(post).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }

    fun postBrochureTrackingPageView(post: BrochureTrackingPageView): LiveData<DataResource<Boolean>> = object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall() = appService.postBrochureTrackingPageViewAsync(post).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }

}
