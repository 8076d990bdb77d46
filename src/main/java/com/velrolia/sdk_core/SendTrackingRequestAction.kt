/*
 * Sends one tracking request built from the TrackingRequest and the tracking parameters, without
 * networkId. Each status is mapped with SuccessUnitFactory, so an accepted response yields
 * Success(Unit).
 */
package com.velrolia.sdk_core

import android.util.Log

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.TrackingRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL

import java.net.HttpURLConnection

internal class SendTrackingRequestAction(private val trackingRequest: TrackingRequest, private val client: AdHttpClient) {

    suspend operator fun invoke(): AdResult<Unit> =
        try {
            // The two-argument UrlBuilder.build overload is used here, unlike the tag request,
            // which also passes networkId.
            val url = URL(UrlBuilder.build(trackingRequest, client.trackingParameters))
            Log.d("Tracking Request:", url.toString())
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.connectTimeout = 10000
            client.cookieStore.cookieManager.getCookie(UrlBuilder.baseUrl)
                ?.let { connection.setRequestProperty("Cookie", it) }

            try {
                // Only the status code is read, and the connection is closed afterwards whatever
                // handle does.
                val response = connection.responseCode
                client.responseParser.handle(response, SuccessUnitFactory)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Every exception, including a malformed URL, is returned as AdResult.Error.
            AdResult.Error(NetworkErrorMapper.toAdError(e))
        }
}
