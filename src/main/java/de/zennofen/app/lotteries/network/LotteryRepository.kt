/*
 * Talks to the campaign backend for all campaigns. It holds two Retrofit services built the same
 * way and with the same day-month-year Gson, one on the lottery URL and one on the content home
 * URL. Each call is wrapped in a RemoteResourceMediator whose LiveData carries the result:
 * makeApiCall sends the request, all but contact with SessionManager.userCardNumber, and
 * handleApiCallResult maps the answer, several storing it on the Lottery or on BonScanFrequency.
 * Both clients get requestInterceptor, which keeps serverDate current. init(context) must come
 * before any call.
 */
package de.zennofen.app.lotteries.network

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import de.zennofen.api.APILib
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.BonScanProgressMeterStatus
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency.AcceptTypes
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryPrizeChances
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonBuilder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date
import java.util.concurrent.Executors

/**
 * Client of the campaign ("lottery") backend. init(context) builds [lotteryService] on APILib's
 * lottery URL, initCMSHome() builds [lotteryServiceCMSHome] on the content home URL. The campaign
 * packages add their calls as extension functions.
 */
object LotteryRepository {
    /**
     * Supplies the base URLs of both services.
     */
    private val apiStore: APILib = APILib()

    private val dcRequestInterceptor = DCRequestInterceptor()

    /**
     * Sets the headers of the lottery backend and keeps the server's date of each answer.
     */
    private val requestInterceptor = Interceptor { chain ->
        val response = dcRequestInterceptor.intercept(chain)
        // Only responses with a parseable Date header update serverDate; all others leave the last
        // value in place.
        response.headers.getDate("Date")?.let { serverDate = it }
        response
    }

    /**
     * Campaign dates travel as day-month-year, as in [Lottery.gson].
     */
    private val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()

    /**
     * Reading any of these before init or initCMSHome throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var lotteryService: LotteryService
    lateinit var lotteryServiceCMSHome: LotteryService

    /**
     * Date of the last answer of the lottery backend, null until the first one came.
     */
    var serverDate: Date? = null

    /**
     * The property serverDate already compiles to a JVM getter named getServerDate, so this
     * function is renamed to currentServerDate to avoid a clash.
     */
    @JvmName("currentServerDate")
    fun getServerDate(): Date? = serverDate

    /**
     * The member's token the lottery calls carry, null while nobody is logged in.
     */
    val token: String?
        @JvmName("token") get() = SessionManager.xAuthToken.ifEmpty { null }

    /**
     * For the same reason the property's getter is renamed to token, which frees the JVM name
     * getToken for this function. An empty xAuthToken yields null.
     */
    fun getToken(): String? = token

    /**
     * Each call replaces context and builds a new service with its own client.
     */
    fun init(context: Context) {
        this.context = context
        // Results are delivered on a new cached thread pool, not on the main thread.
        lotteryService = Retrofit.Builder()
            .baseUrl(apiStore.apiLotteryUrl)
            .client(LotteryOkHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(LotteryService::class.java)
    }

    /**
     * Must run after init(context).
     */
    fun initCMSHome() {
        // Same setup as lotteryService, with its own client and thread pool; only the base URL
        // differs.
        lotteryServiceCMSHome = Retrofit.Builder()
            .baseUrl(apiStore.getApiContentHomeUrl())
            .client(LotteryOkHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(LotteryService::class.java)
    }

    /**
     * Reloads the member's state of every active campaign (after login and app start).
     */
    fun refreshData() {
        // Each active lottery refreshes itself, and the calls that involves belong to the lottery.
        LotteryManager.getActiveLotteries().forEach { it.refreshData() }
    }

    /**
     * Whether the member accepted the conditions of [lottery]; the answer is stored in the lottery.
     */
    fun getStatus(lottery: Lottery): LiveData<DataResource<Boolean>> {
        // makeApiCall awaits the service call, and handleApiCallResult turns the response into the
        // data the LiveData emits.
        return object : RemoteResourceMediator<Boolean, NetworkStatusResponse>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkStatusResponse> {
                return lotteryService.getStatusAsync(SessionManager.userCardNumber, lottery.lotteryCampaignName).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkStatusResponse>): Boolean {
                // A missing body or a null accepted counts as not accepted, and that false is
                // stored on the lottery as well.
                val accepted = apiResponse.body?.accepted == true
                lottery.userAcceptedLotteryConditions = accepted
                return accepted
            }
        }
    }

    /**
     * Accepts the conditions of [lottery], with the newsletter choice and e-mail of its form.
     */
    fun acceptConditions(lottery: Lottery, newsletterAccepted: Boolean, email: String?): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, NetworkStatusResponse>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkStatusResponse> {
                // cardNumber, campaignName and newsletter are always sent; email and formId are
                // added only when they are not null.
                val body = hashMapOf<String, Any>(
                    "cardNumber" to SessionManager.userCardNumber,
                    "campaignName" to lottery.lotteryCampaignName,
                    "newsletter" to newsletterAccepted
                )
                email?.let { body["email"] = it }
                lottery.formId?.let { body["formId"] = it }
                return lotteryService.acceptConditionsAsync(SessionManager.userCardNumber, body).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkStatusResponse>): Boolean {
                val accepted = apiResponse.body?.accepted == true
                // A refusal leaves the stored flag and date as they were; an acceptance stores
                // today's date formatted with Utils.defaultDateFormatDateOnly.
                if (accepted) {
                    lottery.userAcceptedLotteryConditions = true
                    lottery.userAcceptedLotteryConditionsDate = Utils.defaultDateFormatDateOnly.format(Date())
                }
                return accepted
            }
        }
    }

    /**
     * Sends the contact form; the data is true when the backend took it.
     */
    fun contact(cardNumber: String, email: String, birthDate: String, requestType: String, message: String): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, Void>() {
            override suspend fun makeApiCall(): ApiResponse<Void> {
                // Each value travels as a text/plain multipart part: the five form fields, then
                // the OS release, a fixed version string, and the device maker and model, in the
                // order the service method takes them.
                return lotteryService.contact(
                    part(cardNumber), part(email), part(birthDate), part(requestType), part(message),
                    part("Android " + Build.VERSION.RELEASE), part("3.63.0"), part(Build.MANUFACTURER + " " + Build.MODEL)
                ).await()
            }

            /**
             * No body is expected, so the success of the HTTP answer alone decides the result.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful()
        }
    }

    private fun part(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    /**
     * Reads the member's notification setting (parameter [key]) of [lottery].
     */
    fun checkNotificationEnabled(lottery: Lottery, key: String): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, List<LotteryData.Parameter>>() {
            override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> {
                return lotteryService.getParameters(SessionManager.userCardNumber, lottery.lotteryCampaignName, key).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): Boolean {
                // Takes the first parameter whose key string equals key. toBoolean is true only
                // for "true" in any case, so a missing parameter gives the string "null" and thus
                // false, which is stored too.
                val enabled = apiResponse.body?.firstOrNull { it.key.toString() == key }?.value.toString().toBoolean()
                lottery.notificationEnabled = enabled
                return enabled
            }
        }
    }

    /**
     * Switches the member's notification setting of [lottery] (parameter [Lottery.lotteryNotificationKey]).
     */
    fun toggleNotificationEnabled(lottery: Lottery): LiveData<DataResource<List<LotteryData.Parameter>>> {
        return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
            override suspend fun makeApiCall(): ApiResponse<LotteryData> {
                // Posts the inverse of the stored setting, so the local flag must match the
                // server's; a stored false posts true.
                return lotteryService.postParameters(
                    SessionManager.userCardNumber,
                    lottery.lotteryCampaignName,
                    LotteryData(
                        SessionManager.userCardNumber,
                        lottery.lotteryCampaignName,
                        listOf(LotteryData.Parameter(lottery.lotteryNotificationKey, !lottery.notificationEnabled))
                    )
                ).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
                // The local flag flips only on success, which keeps it in step with what was
                // posted. The returned list is whatever parameter list the server sends back, and
                // it may be null.
                if (apiResponse.isSuccessful()) lottery.notificationEnabled = !lottery.notificationEnabled
                return apiResponse.body?.parameterList
            }
        }
    }

    /**
     * Number of chances the member has left in [lottery].
     */
    fun getPrizeChances(lottery: Lottery): LiveData<DataResource<LotteryPrizeChances>> {
        return object : RemoteResourceMediator<LotteryPrizeChances, LotteryPrizeChances>() {
            override suspend fun makeApiCall(): ApiResponse<LotteryPrizeChances> {
                return lotteryService.getPrizeChances(SessionManager.userCardNumber, lottery.lotteryCampaignName).await()
            }

            /**
             * Passes the body through unchanged; the result is null when the answer has no body.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<LotteryPrizeChances>): LotteryPrizeChances? = apiResponse.body
        }
    }

    /**
     * Whether the member joined the receipt challenge [campaignTag] of the Bon-Scan campaign; the
     * answer is stored in [BonScanFrequency].
     */
    fun getBonScanStatus(lottery: Lottery, campaignTag: String): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, NetworkStatusResponse>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkStatusResponse> {
                // Uses the same status endpoint as getStatus, with the challenge tag in place of
                // the campaign name.
                return lotteryService.getStatusAsync(SessionManager.userCardNumber, campaignTag).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkStatusResponse>): Boolean {
                val accepted = apiResponse.body?.accepted == true
                // Only a BonScanFrequency lottery stores the flag; for any other lottery the
                // answer is just returned.
                if (lottery is BonScanFrequency) setUserAcceptedBonScan(campaignTag, accepted)
                return accepted
            }
        }
    }

    /**
     * Joins the member to the receipt challenge [campaignTag] of the Bon-Scan campaign.
     */
    fun acceptBonScanConditions(lottery: Lottery, campaignTag: String, newsletterAccepted: Boolean, email: String?): LiveData<DataResource<Boolean>> {
        return object : RemoteResourceMediator<Boolean, NetworkStatusResponse>() {
            override suspend fun makeApiCall(): ApiResponse<NetworkStatusResponse> {
                // Same body as acceptConditions, except that campaignName carries the challenge
                // tag.
                val body = hashMapOf<String, Any>(
                    "cardNumber" to SessionManager.userCardNumber,
                    "campaignName" to campaignTag,
                    "newsletter" to newsletterAccepted
                )
                email?.let { body["email"] = it }
                lottery.formId?.let { body["formId"] = it }
                return lotteryService.acceptConditionsAsync(SessionManager.userCardNumber, body).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkStatusResponse>): Boolean {
                val accepted = apiResponse.body?.accepted == true
                if (accepted) {
                    // Unlike getBonScanStatus, an acceptance here also marks the lottery's general
                    // conditions accepted.
                    lottery.userAcceptedLotteryConditions = true
                    if (lottery is BonScanFrequency) setUserAcceptedBonScan(campaignTag, true)
                }
                return accepted
            }
        }
    }

    /**
     * Progress of the receipt challenge [campaignTag] of the Bon-Scan campaign.
     */
    fun getBonScanProgressMeterStatus(campaignTag: String): LiveData<DataResource<List<BonScanProgressMeterStatus>>> {
        return object : RemoteResourceMediator<List<BonScanProgressMeterStatus>, List<BonScanProgressMeterStatus>>() {
            override suspend fun makeApiCall(): ApiResponse<List<BonScanProgressMeterStatus>> {
                return lotteryService.getBonScanProgressMeterStatus(SessionManager.userCardNumber, campaignTag).await()
            }

            /**
             * A missing body becomes an empty list, so observers always get a list.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<List<BonScanProgressMeterStatus>>): List<BonScanProgressMeterStatus> =
                apiResponse.body ?: emptyList()
        }
    }

    /**
     * Matches the tag against the typeName of the seven accept types and sets that flag; a tag
     * that matches none changes nothing.
     */
    private fun setUserAcceptedBonScan(campaignTag: String, accepted: Boolean) {
        when (campaignTag) {
            AcceptTypes.BON_TYPE_1.typeName -> BonScanFrequency.userAcceptedBonScan1 = accepted
            AcceptTypes.BON_TYPE_2.typeName -> BonScanFrequency.userAcceptedBonScan2 = accepted
            AcceptTypes.BON_TYPE_3.typeName -> BonScanFrequency.userAcceptedBonScan3 = accepted
            AcceptTypes.BON_TYPE_4.typeName -> BonScanFrequency.userAcceptedBonScan4 = accepted
            AcceptTypes.BON_TYPE_5.typeName -> BonScanFrequency.userAcceptedBonScan5 = accepted
            AcceptTypes.BON_TYPE_6.typeName -> BonScanFrequency.userAcceptedBonScan6 = accepted
            AcceptTypes.BON_TYPE_7.typeName -> BonScanFrequency.userAcceptedBonScan7 = accepted
        }
    }

    /**
     * Answer of campaign/rest/status and campaign/rest/accept.
     */
    data class NetworkStatusResponse(
        val cardNumber: String?,
        val campaignName: String?,
        val accepted: Boolean?,
    )

    /**
     * A CMS info layer of the start page, shown once, lowest priority first.
     */
    data class CMSInitialInfoLayer(
        val name: String,
        val priority: Int,
    )
}
