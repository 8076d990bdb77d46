// Stand-in for the ticketing SDK's missing setup and API (only its R is in the tree): keeps the base URL of the
// LANRELIX ticketing backend and the store, and calls the backend's coupon and ticket endpoints with plain HTTP + JSON.
package com.lanrelix.mobilitybox_ticketing_android.models

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

object Mobilitybox {
    lateinit var api: MobilityboxApi
        private set
    lateinit var store: SharedPreferences
        private set

    fun setup(store: SharedPreferences, apiConfig: MobilityboxApi.MobilityboxApiConfig) {
        this.store = store
        this.api = MobilityboxApi(apiConfig)
    }
}

class MobilityboxApi(val config: MobilityboxApiConfig) {
    data class MobilityboxApiConfig(val baseUrl: String)

    internal val gson = Gson()
    private val executor = Executors.newSingleThreadExecutor()

    /**
     * Runs one request off the caller's thread. A 2xx answer goes to onSuccess with its body; 202 (not ready yet),
     * 404 of a ticket in issue and 5xx give RETRY_LATER, connection failures NETWORK, other statuses UNKNOWN.
     */
    internal fun request(
        method: String,
        path: String,
        body: JsonObject?,
        onSuccess: (String) -> Unit,
        onFailure: (MobilityboxError) -> Unit,
    ) {
        executor.execute {
            val result: Any = try {
                val connection = URL(config.baseUrl.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = method
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    connection.setRequestProperty("Accept", "application/json")
                    if (body != null) {
                        connection.doOutput = true
                        connection.setRequestProperty("Content-Type", "application/json")
                        connection.outputStream.use { it.write(body.toString().toByteArray()) }
                    }
                    when (val status = connection.responseCode) {
                        in 200..299 -> if (status == 202) MobilityboxError.RETRY_LATER
                        else connection.inputStream.bufferedReader().use { it.readText() }
                        404 -> if (path.startsWith("ticketing/tickets/")) MobilityboxError.RETRY_LATER else MobilityboxError.NOT_FOUND
                        in 500..599 -> MobilityboxError.RETRY_LATER
                        else -> MobilityboxError.UNKNOWN
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: java.io.IOException) {
                MobilityboxError.NETWORK
            }
            if (result is String) onSuccess(result) else onFailure(result as MobilityboxError)
        }
    }

    fun getCoupon(couponId: String, onSuccess: (MobilityboxCoupon) -> Unit, onFailure: (MobilityboxError) -> Unit) =
        request("GET", "ticketing/coupons/$couponId.json", null,
            { parse(it, MobilityboxCoupon::class.java, onSuccess, onFailure) }, onFailure)

    fun getTicket(ticketId: String, onSuccess: (MobilityboxTicket) -> Unit, onFailure: (MobilityboxError) -> Unit) =
        request("GET", "ticketing/tickets/$ticketId.json", null,
            { parse(it, MobilityboxTicket::class.java, onSuccess, onFailure) }, onFailure)

    /** Activates a coupon for the named traveller; the answer names the ticket being issued. */
    fun activateCoupon(
        couponId: String,
        identification: JsonObject,
        activationStartDateTime: String,
        onSuccess: (MobilityboxTicketCode) -> Unit,
        onFailure: (MobilityboxError) -> Unit,
    ) = request("POST", "ticketing/coupons/$couponId/activate.json",
        JsonObject().apply { add("identification_medium", identification); addProperty("activation_start_datetime", activationStartDateTime) },
        { ticketCode(it, couponId, onSuccess, onFailure) }, onFailure)

    fun reactivateCoupon(
        couponId: String,
        reactivationKey: String,
        onSuccess: (MobilityboxTicketCode) -> Unit,
        onFailure: (MobilityboxError) -> Unit,
    ) = request("POST", "ticketing/coupons/$couponId/reactivate.json",
        JsonObject().apply { addProperty("reactivation_key", reactivationKey) },
        { ticketCode(it, couponId, onSuccess, onFailure) }, onFailure)

    private fun ticketCode(json: String, couponId: String, onSuccess: (MobilityboxTicketCode) -> Unit, onFailure: (MobilityboxError) -> Unit) {
        val ticketId = runCatching { gson.fromJson(json, JsonObject::class.java).get("ticket_id").asString }.getOrNull()
        if (ticketId != null) onSuccess(MobilityboxTicketCode(ticketId, couponId)) else onFailure(MobilityboxError.UNKNOWN)
    }

    private fun <T> parse(json: String, type: Class<T>, onSuccess: (T) -> Unit, onFailure: (MobilityboxError) -> Unit) {
        val value = runCatching { gson.fromJson(json, type) }.getOrNull()
        if (value != null) onSuccess(value) else onFailure(MobilityboxError.UNKNOWN)
    }
}

enum class MobilityboxError { RETRY_LATER, NOT_FOUND, NETWORK, UNKNOWN }
