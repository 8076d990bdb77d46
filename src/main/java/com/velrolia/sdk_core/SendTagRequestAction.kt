/*
 * Sends one tag request built from the client's networkId, the TagRequest and the tracking
 * parameters. It attaches the stored base-URL cookies and maps the status through
 * TagResponseFactory.
 */
package com.velrolia.sdk_core

import android.util.Log

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.net.URL

import java.net.HttpURLConnection

internal class SendTagRequestAction(private val client: AdHttpClient, private val tagRequest: TagRequest) {

    suspend operator fun invoke(): AdResult<String> =
        try {
            val url = URL(UrlBuilder.build(client.networkId, tagRequest, client.trackingParameters))
            Log.d("Tag Request:", url.toString())
            // The connection is wrapped by Firebase Performance so the request is measured.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            connection.connectTimeout = 10000
            client.cookieStore.cookieManager.getCookie(UrlBuilder.baseUrl)
                ?.let { connection.setRequestProperty("Cookie", it) }
            try {
                // Reading responseCode sends the request. Only the status is used, and the body is
                // never read.
                val response = connection.responseCode
                client.responseParser.handle(response, TagResponseFactory)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Every failure, including URL building and timeouts, becomes an error result instead
            // of a throw.
            AdResult.Error(NetworkErrorMapper.toAdError(e))
        }
}
