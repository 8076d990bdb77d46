/*
 * Builds two Retrofit clients, one for the Lanrelix API and one for the middleware API. It wraps
 * single API calls in RemoteResourceMediator objects that deliver their results as LiveData, and
 * it stores per-user tokens, ids and coupon or ticket lists in SharedPreferences. Callers must run
 * init() and assign prefs before any call or property access, because both services and prefs are
 * lateinit. Every preference key begins with SessionManager.userCardNumber, so each value belongs
 * to the card number that is current when it is read or written. Lists are stored as JSON strings
 * through Gson.
 */
package de.zennofen.app.ui.lanrelix.network

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import de.zennofen.api.APILib
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonBuilder
import java.util.concurrent.Executors
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object LanrelixRepository {

    lateinit var middlewareService: MiddlewareService
    lateinit var lanrelixService: LanrelixService
    lateinit var prefs: SharedPreferences

    /**
     * Dates are read as day-month-year, the same format the list setters write, so stored lists
     * load back with their date fields intact.
     */
    val gson: Gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
    /**
     * The TypeToken keeps the generic element type, so Gson builds MobilityboxCoupon objects
     * rather than plain maps.
     */
    private val lanrelixCouponType = object : TypeToken<List<MobilityboxCoupon?>?>() {}.type
    private val lanrelixTicketType = object : TypeToken<List<MobilityboxTicket?>?>() {}.type

    /**
     * Adds an Accept header for JSON to every request. Failed responses are returned unchanged, so
     * errors are handled downstream by the call adapter and the mediator.
     */
    private fun getInterceptor(): Interceptor {
        return Interceptor { chain ->
            val initialRequest = chain.request().newBuilder()
            initialRequest.addHeader("Accept", "application/json")
            val finalRequest = initialRequest.build()
            val response = chain.proceed(finalRequest)
            if (response.isSuccessful) {
                return@Interceptor response
            }
            // the status code of a failed response is read but not handled
            response.code
            response
        }
    }

    /**
     * Each service gets its own OkHttp client, a fresh interceptor and a cached thread pool for
     * callbacks. Calling init again replaces both services.
     */
    fun init() {
        lanrelixService = Retrofit.Builder()
            .baseUrl(APILib().apiLanrelixUrl)
            .client(LanrelixOkHttpClient.createOkHttpClient(getInterceptor()))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(LanrelixService::class.java)

        middlewareService = Retrofit.Builder()
            .baseUrl(APILib().apiLanrelixMiddleware)
            .client(LanrelixOkHttpClient.createOkHttpClient(getInterceptor()))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(MiddlewareService::class.java)
    }

    fun refreshData() {
    }

    /**
     * Clears every entry in prefs, including keys stored under other card numbers. apply() writes
     * the change in the background.
     */
    fun clearData() {
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * The mediator runs makeApiCall and passes the response to handleApiCallResult. Here the body
     * is returned as it is and may be null.
     */
    fun getMessageAsync(middlewareToken: String): LiveData<DataResource<JsonArray?>> =
        object : RemoteResourceMediator<JsonArray?, JsonArray>() {
            override suspend fun makeApiCall(): ApiResponse<JsonArray> {
                return middlewareService.messagesAsync(middlewareToken).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonArray>): JsonArray? {
                return apiResponse.body
            }
        }

    /**
     * Loads one coupon by id from the Lanrelix service, not from the middleware.
     */
    fun getLanrelixCoupon(couponId: String): LiveData<DataResource<MobilityboxCoupon?>> =
        object : RemoteResourceMediator<MobilityboxCoupon?, MobilityboxCoupon>() {
            override suspend fun makeApiCall(): ApiResponse<MobilityboxCoupon> {
                return lanrelixService.getLanrelixCouponAsync(couponId).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<MobilityboxCoupon>): MobilityboxCoupon? {
                return apiResponse.body as MobilityboxCoupon
            }
        }

    fun postRegisterCard(): LiveData<DataResource<JsonObject?>> =
        object : RemoteResourceMediator<JsonObject?, JsonObject>() {
            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                // The card number is read from SessionManager when the call runs and is wrapped
                // twice to give the request body its nested shape.
                val cardNumber = LanrelixRegisterCardNumber(SessionManager.userCardNumber)
                val card = LanrelixRegisterCard(cardNumber)
                return middlewareService.registerCardAsync(card).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
        }

    /**
     * The key is the card number followed by a suffix, so card number 123 reads
     * "123_MIDDLE_WARE_TOKEN". The getter returns an empty string when nothing is stored.
     */
    var middlewareToken: String
        get() = prefs.getString(SessionManager.userCardNumber + "_MIDDLE_WARE_TOKEN", "")!!
        set(token) {
            val editor = prefs.edit()
            editor.putString(SessionManager.userCardNumber + "_MIDDLE_WARE_TOKEN", token)
            editor.apply()
        }

    var lanrelixCouponId: String
        get() = prefs.getString(SessionManager.userCardNumber + "_LANRELIX_COUPON_ID", "")!!
        set(token) {
            val editor = prefs.edit()
            editor.putString(SessionManager.userCardNumber + "_LANRELIX_COUPON_ID", token)
            editor.apply()
        }

    var lanrelixCouponList: List<MobilityboxCoupon>
        get() {
            // When the key is absent, getString returns null and Gson returns null for null input.
            // That case becomes an empty list below.
            var list = gson.fromJson<List<MobilityboxCoupon>>(
                prefs.getString(SessionManager.userCardNumber + "_LANRELIX_COUPON_LIST", null),
                lanrelixCouponType
            )
            if (list == null) list = ArrayList()
            return list
        }
        set(value) {
            // Builds a Gson with the same day-month-year date format as the shared instance, so
            // the getter can read the list back.
            val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
            val editor = prefs.edit()
            val listJson = gson.toJson(value)
            editor.putString(SessionManager.userCardNumber + "_LANRELIX_COUPON_LIST", listJson)
            editor.apply()
        }

    var lanrelixTicketId: String
        get() = prefs.getString(SessionManager.userCardNumber + "_LANRELIX_TICKET_ID", "")!!
        set(token) {
            val editor = prefs.edit()
            editor.putString(SessionManager.userCardNumber + "_LANRELIX_TICKET_ID", token)
            editor.apply()
        }

    var lanrelixTicketList: List<MobilityboxTicket>
        get() {
            // Same pattern as the coupon list, stored under its own ticket-list key for the
            // current card number.
            var list = gson.fromJson<List<MobilityboxTicket>>(
                prefs.getString(SessionManager.userCardNumber + "_LANRELIX_TICKET_LIST", null),
                lanrelixTicketType
            )
            if (list == null) list = ArrayList()
            return list
        }
        set(value) {
            val gson = gsonBuilder.setDateFormat("dd-MM-yyyy").create()
            val editor = prefs.edit()
            val listJson = gson.toJson(value)
            editor.putString(SessionManager.userCardNumber + "_LANRELIX_TICKET_LIST", listJson)
            editor.apply()
        }
}
