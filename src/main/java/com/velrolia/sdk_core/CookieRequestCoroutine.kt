/*
 * Makes one request to the SDK base URL so the server can set cookies. Cookies are accepted first,
 * any cookie stored for that URL is sent, and cookies from the response are saved. Any exception,
 * including one from building the URL, becomes an AdResult.Error through NetworkErrorMapper.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.HttpURLConnection

internal suspend fun AdHttpClient.requestCookie(timeoutSeconds: UInt): AdResult<Unit> {
    return try {
        if (!cookieStore.cookieManager.acceptCookie()) {
            cookieStore.cookieManager.setAcceptCookie(true)
        }
        val host = URL("${UrlBuilder.baseUrl}/1/i?raw=1%27")
        val connection = (FirebasePerfUrlConnection.instrument(host.openConnection()) as HttpURLConnection).apply {
            // The UInt product is converted to Int, so 5u seconds gives 5000.
            connectTimeout = (timeoutSeconds * 1000u).toInt() // Java expects milliseconds
            if (cookieStore.cookieManager.hasCookies()) {
                cookieStore.cookieManager.getCookie(UrlBuilder.baseUrl)?.let {
                    setRequestProperty("Cookie", it)
                }
            }
        }
        try {
            responseParser.handleResponse(connection.responseCode) {
                // Cookies are saved only from inside the callback passed to handleResponse.
                cookieStore.saveCookies(connection)
                AdResult.Success(Unit)
            }
        } finally {
            // Disconnect runs whether handleResponse returns or throws. A throw then reaches the
            // outer catch.
            connection.disconnect()
        }
    } catch (e: Exception) {
        AdResult.Error(NetworkErrorMapper.toAdError(e))
    }
}
