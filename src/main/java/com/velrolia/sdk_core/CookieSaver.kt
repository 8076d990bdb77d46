/*
 * Copies every Set-Cookie header value from an HTTP response into the CookieManager under the SDK
 * base URL.
 */
package com.velrolia.sdk_core

import android.webkit.CookieManager
import java.net.HttpURLConnection

internal class CookieSaver(val cookieManager: CookieManager) {

    fun saveCookies(connection: HttpURLConnection) {
        // Header names are matched ignoring case. When there is no such header, nothing is stored
        // or flushed.
        connection.headerFields.filterKeys { it.equals("Set-Cookie", ignoreCase = true) }
            .values.flatten().takeIf { it.isNotEmpty() }?.let { cookies ->
                cookies.forEach { cookie -> cookieManager.setCookie(UrlBuilder.baseUrl, cookie) }
                // Persists the new cookies to storage right away.
                cookieManager.flush()
            }
    }
}
