package com.velrolia.sdk_core

import android.webkit.CookieManager
import javax.net.ssl.HttpsURLConnection

internal class CookieSaver(val cookieManager: CookieManager) {

    fun saveCookies(connection: HttpsURLConnection) {
        connection.getHeaderField("Set-Cookie")?.let { cookie ->
            cookieManager.setCookie("https://adserver.example", cookie)
            // Persists the new cookie to storage right away.
            cookieManager.flush()
        }
    }
}
