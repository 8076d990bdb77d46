/*
 * Keeps the state shared by the SDK's requests: the global request and tracking parameters, the
 * response handler and processor, and the cookie store. Every request runs on the IO dispatcher.
 * sendEventNotification does its own connection work. The perform* methods hand this client to
 * action classes, which read its networkId, trackingParameters, cookieStore and responseParser.
 * Each request sends the cookies that CookieManager holds for UrlBuilder.baseUrl and maps the HTTP
 * status through ResponseHandler. Any exception becomes AdResult.Error through NetworkErrorMapper.
 */
package com.velrolia.sdk_core

import android.util.Log
import android.webkit.CookieManager

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.velrolia.sdk_core.api.entities.request.TrackingRequest
import com.velrolia.sdk_core.api.entities.request.TrackingGlobalParameters

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.net.URL

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdHttpClient (
    val networkId: String) : SdkTagMarker {

    val requestParameters = AdRequestGlobalParameters()
    val trackingParameters = TrackingGlobalParameters()
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val responseParser = ResponseHandler()
    val responseProcessor = ResponseProcessor(responseParser)

    val cookieStore = CookieSaver(CookieManager.getInstance())

    suspend fun sendEventNotification(url: String): AdResult<String> = withContext(dispatcher) {
        try {
            val eventUrl = URL(url)
            // Opening the connection runs on the IO dispatcher.
            val connection = withContext(dispatcher) { OpenConnectionAction(eventUrl).invoke() } as HttpURLConnection
            connection.connectTimeout = 10000
            // Cookies are looked up for the base URL, not for the event URL. If CookieManager
            // returns null, no Cookie header is sent.
            cookieStore.cookieManager.getCookie(UrlBuilder.baseUrl)
                ?.let { connection.setRequestProperty("Cookie", it) }

            try {
                // Reading responseCode is what sends the request and waits for the status. Nothing
                // reads the body.
                Log.i("HttpClient", "notifyEvent: event notified, return code is ${connection.responseCode}")
                responseParser.handle(connection.responseCode, EventNotificationResponseFactory)
            } finally {
                // The finally block stores any cookies from the response and closes the
                // connection, even when handle throws. That exception then reaches the outer
                // catch.
                cookieStore.saveCookies(connection)
                connection.disconnect()
            }
        } catch (e: Exception) {
            // This also catches a MalformedURLException from URL(url), so a bad string yields an
            // error result instead of a throw.
            AdResult.Error(NetworkErrorMapper.toAdError(e))
        }
    }

    /**
     * Buffers the whole stream in memory in 8192-byte chunks until read returns -1, and does not
     * close the stream. For example, a 20000-byte body is copied as 8192, 8192 and 3616 bytes.
     */
    fun readStreamBytes(stream: BufferedInputStream): ByteArray =
        with (ByteArrayOutputStream()) {
            val buffer =  ByteArray(8192)
            var bytesRead: Int

            while (stream.read(buffer).also { bytesRead = it } != -1) {
                write(buffer, 0, bytesRead)
            }

            flush()
            toByteArray()
        }

    suspend fun performCookieRequestAction(timeout: UInt): AdResult<Unit> =
        withContext(dispatcher) { requestCookie(timeout) }

    suspend fun performSendTagRequestAction(tagRequest: TagRequest): AdResult<Unit> =
        withContext(dispatcher) { SendTagRequestAction(this@AdHttpClient, tagRequest).invoke() }
            .let { if (it is AdResult.Error) AdResult.Error(it.error) else AdResult.Success(Unit) }

    suspend fun performSendTrackingRequestAction(request: TrackingRequest): AdResult<Unit> =
        withContext(dispatcher) { SendTrackingRequestAction(request, this@AdHttpClient).invoke() }
}
