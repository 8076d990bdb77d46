/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: Retrofit turns each annotated
 * method into one request on a path relative to its base URL, with the @Body argument passed
 * through the registered converter and the @Header and @Path arguments written into the request.
 * Most methods return Deferred<ApiResponse<T>>, which works only if a call adapter for that type
 * is registered on the Retrofit instance. stores, deviceInformation, submitDeviceInformation and
 * logout return a plain Call instead, so nothing is sent until the caller executes or enqueues it.
 * Nearly every endpoint is a POST, including reads such as points and cardsInfo, so their inputs
 * travel in the body rather than the URL.
 */
package de.zennofen.app.repositories.dc

import com.google.gson.JsonObject

import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.dc.repositories.banner.NetworkBanner
import de.zennofen.app.repositories.dc.repositories.coupons.NetworkCoupon
import de.zennofen.app.repositories.dc.repositories.coupons.NetworkCouponsGroup
import de.zennofen.app.repositories.dc.repositories.dataprotection.deviceinfo.SubmitDeviceInfo
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForms
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionSettingsWithTextResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionFormsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionSettingsResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.GetDataProtectionSettingsWithTextRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NewsletterSubscriptionResponse
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.RevokeDataProtectionSettingsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitDataProtectionFormsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitNewsletterFormsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.SubmitUnNewsletterFormsRequest
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.NetworkApprovalUpdates
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.NetworkDataProtectionDocuments
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.deviceinfo.DeviceInfo
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import de.zennofen.app.repositories.dc.repositories.partner.NetworkPartner
import de.zennofen.app.repositories.dc.repositories.points.NetworkPointsData
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerRequestGetUserId
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerUserId
import de.zennofen.app.repositories.dc.repositories.stores.models.NetworkStores
import de.zennofen.app.repositories.dc.repositories.user.ActionCodeScannedRequest
import de.zennofen.app.repositories.dc.repositories.user.CreateInitialPasswordBody
import de.zennofen.app.repositories.dc.repositories.user.NetworkAuthToken
import de.zennofen.app.repositories.dc.repositories.user.NetworkCardsInfo
import de.zennofen.app.repositories.dc.repositories.user.NetworkFrontendIds
import de.zennofen.app.repositories.dc.repositories.user.NetworkGenerateDigitalCard
import de.zennofen.app.repositories.dc.repositories.user.NetworkLogin
import de.zennofen.app.repositories.dc.repositories.user.NetworkLoginPassword
import de.zennofen.app.repositories.dc.repositories.user.NetworkLoginResponse
import de.zennofen.app.repositories.dc.repositories.user.NetworkLogout
import de.zennofen.app.repositories.dc.repositories.user.NetworkUpdateUser
import de.zennofen.app.repositories.dc.repositories.user.NetworkUser
import de.zennofen.app.repositories.dc.repositories.user.NetworkUserFavorites
import de.zennofen.app.repositories.dc.repositories.user.NetworkUserFavoritesPut
import de.zennofen.app.repositories.dc.repositories.user.RemoteGenericResponse
import de.zennofen.app.repositories.dc.repositories.user.RemoteMobileAdIdDeletionRequest
import de.zennofen.app.repositories.dc.repositories.user.RemoteMobileAdIdSubmissionRequest
import de.zennofen.app.repositories.dc.repositories.user.RequestPasswordChangeBody

import kotlinx.coroutines.Deferred

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations, so a return or body type
 * it cannot adapt or convert fails when that method is first used, or on create() if eager
 * validation is on, never at compile time.
 */
interface AppService {

    /**
     * Sends a POST with an empty body; the result is typed Void, so the caller learns only the
     * response status or the network failure.
     */
    @POST("ping")
    fun ping(): Deferred<ApiResponse<Void>>

    /**
     * Load user coupons
     */
    @POST("coupons")
    fun coupons(@Header("version") version: String): Deferred<ApiResponse<List<NetworkCouponsGroup>>>

    /**
     * Load user coupons, while neglecting the cached coupons.
     */
    @POST("coupons")
    fun couponsNoCache(@Header("version") version: String, @Header("dc-cache") cache: String): Deferred<ApiResponse<List<NetworkCouponsGroup>>>

    /**
     * Searches coupons of the user
     */
    @POST("coupons/search")
    fun couponsSearch(@Header("version") version: String): Deferred<ApiResponse<List<NetworkCoupon>>>

    /**
     * Searches coupons of the user, while neglecting the cached coupons.
     */
    @POST("coupons/search")
    fun couponsSearchNoCache(@Header("version") version: String, @Header("dc-cache") cache: String): Deferred<ApiResponse<List<NetworkCoupon>>>

    /**
     * A raw Call can be executed only once (clone() it to retry), and no request leaves until
     * execute() or enqueue() runs; storeListType goes out as the "tag" header, not in the map
     * body.
     */
    @POST("stores")
    fun stores(@Body body: HashMap<String, Any?>, @Header("tag") storeListType: String): Call<NetworkStores>

    /**
     * Unlike the data-protection calls below, this path has no members/ prefix, so it resolves
     * directly under the base URL.
     */
    @POST("getDataProtectionForms")
    fun getDataProtectionForms(@Body requestBody: DataProtectionForms): Deferred<ApiResponse<GetDataProtectionFormsResponse>>

    @POST("members/getDataProtectionSettingsWithText")
    fun getDataProtectionSettingsWithText(@Body dataProtectionSettingsWithTextRequest: GetDataProtectionSettingsWithTextRequest): Deferred<ApiResponse<DataProtectionSettingsWithTextResponse>>

    /**
     * Submit and revoke both answer with the same response type as getDataProtectionSettings, each
     * from its own typed request object.
     */
    @POST("members/submitDataProtectionForm")
    fun submitDataProtectionForm(@Body submitDataProtectionFormsRequest: SubmitDataProtectionFormsRequest): Deferred<ApiResponse<GetDataProtectionSettingsResponse>>

    @POST("members/revokeDataProtectionSettings")
    fun revokeDataProtectionSettings(@Body revokeDataProtectionSettingsRequest: RevokeDataProtectionSettingsRequest): Deferred<ApiResponse<GetDataProtectionSettingsResponse>>

    /**
     * Subscription and unsubscription share NewsletterSubscriptionResponse but take separate
     * request types.
     */
    @POST("members/newsletter/subscription")
    fun newsletterSubscription(@Body submitNewsletterFormsRequest: SubmitNewsletterFormsRequest): Deferred<ApiResponse<NewsletterSubscriptionResponse>>

    @POST("members/newsletter/unsubscription")
    fun newsletterUnsubscription(@Body submitUnNewsletterFormsRequest: SubmitUnNewsletterFormsRequest): Deferred<ApiResponse<NewsletterSubscriptionResponse>>

    /**
     * The body is a plain string map with no compile-time key check, so its keys must match what
     * the server expects.
     */
    @POST("members/getDataProtectionSettings")
    fun getDataProtectionSettings(@Body requestBody: Map<String, String>): Deferred<ApiResponse<GetDataProtectionSettingsResponse>>

    /**
     * The data-protection documents (terms, newsletter, push) of the card given as `cardNumber`,
     * with their approval status.
     */
    @POST("members/queryDataProtectionDocuments")
    fun postQueryDataProtectionDocuments(@Body body: Map<String, String>): Deferred<ApiResponse<NetworkDataProtectionDocuments>>

    /**
     * Typed Void: a success status is the only confirmation, and no updated document list comes
     * back, so current approval state needs another postQueryDataProtectionDocuments call.
     */
    @POST("members/updateDataProtectionDocumentApprovals")
    fun postUpdateDataProtectionDocumentApprovals(@Body body: NetworkApprovalUpdates): Deferred<ApiResponse<Void>>

    /**
     * The device's push state for a member who signs with card number and password; Call<Void>
     * as submitDeviceInformation.
     */
    @POST("members/deviceInformation")
    fun deviceInformation(@Body body: DeviceInfo): Call<Void>

    /**
     * Like most member calls here, the body is an untyped HashMap<String, String>, so a misspelled
     * key still compiles and is caught, if at all, only by the server.
     */
    @POST("members/points")
    fun points(@Body body: HashMap<String, String>): Deferred<ApiResponse<NetworkPointsData>>

    @POST("members/actioncode/codeScanned")
    fun postActionCodeScanned(@Body body: ActionCodeScannedRequest): Deferred<ApiResponse<Void>>

    @POST("members/requestPasswordChange")
    fun requestPasswordChange(@Body body: RequestPasswordChangeBody): Deferred<ApiResponse<Void>>

    /**
     * Returns no body, so success is judged by the response status alone.
     */
    @POST("members/suspendCard")
    fun suspendCard(@Body body: HashMap<String, String>): Deferred<ApiResponse<Void>>

    /**
     * The Kotlin default lets callers omit the body, in which case the map holds one key, "type",
     * with a null value; how that null is written depends on the converter's null handling.
     */
    @POST("partners")
    fun partners(@Body body: @JvmSuppressWildcards HashMap<String, Any?> = hashMapOf("type" to null)): Deferred<ApiResponse<List<NetworkPartner>>>

    /**
     * The reply is a raw JsonObject, which leaves reading fields and checking their types to the
     * caller.
     */
    @POST("members/orderReplacementCard")
    fun orderReplacementCard(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    @POST("members/generateDigitalCard")
    fun generateDigitalCard(@Body body: HashMap<String, String>): Deferred<ApiResponse<NetworkGenerateDigitalCard>>

    /**
     * Both overloads hit the same endpoint; the second only adds a "tag" header, e.g.
     * newRefreshToken(body, "x") sends the header tag: x alongside the same body.
     */
    @POST("members/newRefreshToken")
    fun newRefreshToken(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    @POST("members/newRefreshToken")
    fun newRefreshToken(@Body body: HashMap<String, String>, @Header("tag") requestTag: String): Deferred<ApiResponse<JsonObject>>

    /**
     * Email login, card login and token authentication all answer with NetworkLoginResponse, so
     * one parser serves all three.
     */
    @POST("members/loginWithEmail")
    fun loginWithEmail(@Body body: NetworkLoginPassword): Deferred<ApiResponse<NetworkLoginResponse>>

    @POST("members/compactMemberInfo")
    fun compactMemberInfo(@Body body: HashMap<String, String>): Deferred<ApiResponse<NetworkUser>>

    /**
     * Typed Void, so the caller gets only success or failure.
     */
    @POST("members/setInitialPassword")
    fun setInitialPassword(@Body body: CreateInitialPasswordBody): Deferred<ApiResponse<Void>>

    @POST("members/requestAuthorizationCode")
    fun requestAuthorizationCode(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    @POST("members/updateMemberInfo")
    fun updateMemberInfo(@Body body: NetworkUpdateUser): Deferred<ApiResponse<JsonObject>>

    /**
     * Demand, revoke and status share one shape: a string map in and a raw JsonObject out.
     */
    @POST("members/dismissal/demand")
    fun postDismissalDemand(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    @POST("members/dismissal/revoke")
    fun postDismissalRevoke(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    @POST("members/dismissal/status")
    fun postDismissalStatus(@Body body: HashMap<String, String>): Deferred<ApiResponse<JsonObject>>

    /**
     * Returns no body; success is judged by the response status.
     */
    @POST("members/coupons/registration")
    fun postCouponRegistration(@Body body: HashMap<String, String>): Deferred<ApiResponse<Void>>

    @POST("members/updatePin")
    fun putPin(@Body body: @JvmSuppressWildcards Map<String, String>): Deferred<ApiResponse<Void>>

    @POST("members/cardsInfo")
    fun cardsInfo(@Body body: HashMap<String, String>): Deferred<ApiResponse<NetworkCardsInfo>>

    /**
     * The body is a hand-built JsonObject, so field names and types are not checked at compile
     * time.
     */
    @POST("members/registrationWithDataProtectionForms")
    fun postRegistrationWithDataProtectionForms(@Body registrationJsonObject: JsonObject): Deferred<ApiResponse<JsonObject>>

    @POST("members/frontendIds")
    fun frontendIds(@Body body: HashMap<String, String>): Deferred<ApiResponse<NetworkFrontendIds>>

    /**
     * Unlike the map-based member calls, both the request and the response are typed objects.
     */
    @POST("members/receiptscan/getUserId")
    fun postGetUserId(@Body requestGetUserId: ReceiptScannerRequestGetUserId): Deferred<ApiResponse<RemoteReceiptScannerUserId>>

    /**
     * These GET endpoints take no body; the app version travels only in the "version" header.
     */
    @GET("banners")
    fun getBannerAsync(@Header("version") version: String): Deferred<ApiResponse<List<NetworkBanner>>>

    /**
     * encoded = true inserts pagePath unescaped, so slashes form extra segments: "a/b" requests
     * layouts/content-pages/a/b instead of a%2Fb.
     */
    @GET("layouts/content-pages/{pagePath}")
    fun getContentPageAsync(@Path(value = "pagePath", encoded = true) pagePath: String, @Header("version") version: String): Deferred<ApiResponse<JsonObject>>

    /**
     * The element types are nested in StartPageRepository and LotteryRepository, so those classes
     * decide which JSON fields get parsed.
     */
    @GET("layouts/content-pages")
    fun getContentPagesAsync(@Header("version") version: String): Deferred<ApiResponse<List<StartPageRepository.DCPContentPages>>>

    @GET("layouts/initiallayer")
    fun getInitialLayerAsync(@Header("version") version: String): Deferred<ApiResponse<List<LotteryRepository.CMSInitialInfoLayer>>>

    /**
     * The start page comes back as a raw JsonObject for the caller to walk.
     */
    @GET("layouts/startpage")
    fun getStartpage(@Header("version") version: String): Deferred<ApiResponse<JsonObject>>

    /**
     * cardNumber uses default path encoding, so reserved characters are percent-escaped: "a/b"
     * becomes favoriten/a%2Fb.
     */
    @GET("favoriten/{cardNumber}")
    fun getUserFavorites(@Path("cardNumber") cardNumber: String): Deferred<ApiResponse<NetworkUserFavorites>>

    /**
     * Same path as getUserFavorites but a PUT with a typed body, and nothing comes back beyond the
     * status.
     */
    @PUT("favoriten/{cardNumber}")
    fun putUserFavorites(@Path("cardNumber") cardNumber: String, @Body body: NetworkUserFavoritesPut): Deferred<ApiResponse<Void>>

    /**
     * Same endpoint as TokenService.loginCall, adapted here to a Deferred result.
     */
    @POST("members/login")
    fun login(@Body body: NetworkLogin): Deferred<ApiResponse<NetworkLoginResponse>>

    /**
     * Submission and deletion of advertisement IDs both answer with RemoteGenericResponse.
     */
    @POST("members/mobileadid/submitAdvertisementId")
    fun submitAdvertisementId(@Body body: RemoteMobileAdIdSubmissionRequest): Deferred<ApiResponse<RemoteGenericResponse>>

    @POST("members/mobileadid/deleteAdvertisementIds")
    fun deleteAdvertisementIds(@Body body: RemoteMobileAdIdDeletionRequest): Deferred<ApiResponse<RemoteGenericResponse>>

    /**
     * A separate endpoint from members/deviceInformation; both return Call<Void> and send nothing
     * until executed or enqueued.
     */
    @POST("members/submitDeviceInformation")
    fun submitDeviceInformation(@Body body: SubmitDeviceInfo): Call<Void>

    /**
     * Same endpoint as TokenService.tokenAuthenticationCall, adapted here to a Deferred result.
     */
    @POST("members/tokenAuthentication")
    fun tokenAuthentication(@Body body: NetworkAuthToken): Deferred<ApiResponse<NetworkLoginResponse>>

    /**
     * If the returned Call is never executed or enqueued, no logout request leaves the device.
     */
    @POST("members/logout")
    fun logout(@Body body: NetworkLogout): Call<Void>
}
