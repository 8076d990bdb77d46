/*
 * Follows HTTP redirects one hop at a time, with a fresh connection per hop. It returns the first
 * URL that answers 2xx, or the first URL that is not http(s). A redirect loop, a missing Location,
 * any other status or a network error ends with an IOException.
 */
package com.velrolia.sdk_core

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class ResolveRedirectsAction(private val url: String, private val resolver: RedirectResolver) {
    suspend operator fun invoke(): String {
        var currentUrl = url
        var currentConnection: HttpURLConnection?
        val visitedUrls = mutableSetOf<String>()

        do {
            // Anything that is not an http(s) URL is returned unchanged
            if (!currentUrl.startsWith("http://") && !currentUrl.startsWith("https://")) {
                return currentUrl
            }

            // URLs are compared as exact strings. A chain A → B → A throws on the second visit to
            // A. Apart from this check, there is no limit on the number of hops.
            if (!visitedUrls.add(currentUrl)) {
                throw IOException("Redirect loop at $currentUrl")
            }

            currentConnection = (FirebasePerfUrlConnection.instrument(URL(currentUrl).openConnection()) as HttpURLConnection).apply {
                // Redirects are not followed automatically, so each Location goes through the
                // scheme check and the loop check above.
                instanceFollowRedirects = false
                connectTimeout = 3000
                readTimeout = 3000
            }

            try {
                currentConnection.connect()
                val statusCode = currentConnection.responseCode

                if (statusCode in 300..399) {
                    // The first Location value is used as given. A relative value such as "/next"
                    // fails the scheme test on the next pass and is returned as it is.
                    currentUrl = currentConnection.headerFields["Location"]?.firstOrNull()
                        ?: throw IOException("Redirect location is null")
                } else if (statusCode in 200..299) {
                    return currentUrl
                } else {
                    // 1xx, 4xx and 5xx statuses land here. The finally block still disconnects
                    // before the exception propagates.
                    throw IOException("HTTP Error: $statusCode")
                }

            } finally {
                currentConnection.disconnect()
            }
        } while (true)
    }
}
