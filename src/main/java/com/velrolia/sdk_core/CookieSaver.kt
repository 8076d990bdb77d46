package com.velrolia.sdk_core

import android.webkit.CookieManager
import java.net.HttpURLConnection

internal class CookieSaver(val cookieManager: CookieManager) {

    fun saveCookies(connection: HttpURLConnection) {
        connection.getHeaderField("Set-Cookie")?.let { cookie ->
            cookieManager.setCookie(UrlBuilder.baseUrl, cookie)
            // Persists the new cookie to storage right away.
            cookieManager.flush()
        }
    }
}
