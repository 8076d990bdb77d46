/*
 * Intercepts every OkHttp request, first checking whether the logged-in user's auth token is near
 * expiry or belongs to a different card number. If so, it renews the token through the token
 * repository, falling back to a full login with stored credentials. It then adds headers chosen by
 * substring matches on the full request URL. Renewed tokens are written both to SessionManager and
 * to this instance's fields, while header values are read from SessionManager. An internal "tag"
 * request header is removed before sending and copied onto the response.
 */
package de.zennofen.app.repositories

import de.zennofen.api.APILib
import de.zennofen.app.extensions.has
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DCRequestInterceptor : Interceptor {
    companion object {
        const val CODE_UNAUTHORIZED = 401
        const val CODE_PERMISSION_DENIED = 403
        const val CODE_NOT_FOUND = 404
        const val CODE_TOO_MANY_REQUESTS = 429
        const val CODE_BAD_REQUEST = 400
        const val CODE_SERVICE_UNAVAILABLE = 503
    }

    /**
     * Supplies the API keys, credentials and base URLs that the URL matching below compares
     * against.
     */
    private val apiStore = APILib()
    private var storedXAuthToken: String? = null
    private var refreshToken: String? = null
    /**
     * Set by checkTokenAuthentication at the start of each intercept call and read straight after;
     * it is one field shared by all calls on this instance.
     */
    private var updateAuthToken = false

    fun resetAuthorization() {
        storedXAuthToken = null
        refreshToken = null
    }

    fun setAuthorizationInfo(token: String, refreshToken: String) {
        storedXAuthToken = token
        this.refreshToken = refreshToken
    }

    /**
     * Returns the locally stored token, or an empty string when none has been set or after
     * resetAuthorization.
     */
    val xAuthToken: String
        get() = if (storedXAuthToken != null) {
            storedXAuthToken as String
        } else ""

    override fun intercept(chain: Interceptor.Chain): Response {
        checkTokenAuthentication()
        if (updateAuthToken) {
            // Renewal runs under this interceptor's monitor, so concurrent requests that all see
            // an expiring token renew one at a time.
            synchronized(this) {
                runBlocking {
                    runBlocking {
                        try {
                            updateAuthToken = false
                                val refreshTokenResponse =
                                    AppRepositories.getTokenRepository().tokenAuthenticationCall()
                                SessionManager.xAuthToken = refreshTokenResponse.xAuthToken
                                SessionManager.refreshToken = refreshTokenResponse.refreshToken
                                storedXAuthToken = refreshTokenResponse.xAuthToken
                                refreshToken = refreshTokenResponse.refreshToken
                        } catch (e: Exception) {
                            try {
                                updateAuthToken = false
                                    val loginResponse =
                                        AppRepositories.getTokenRepository().loginUserCall(
                                            SessionManager.userCardNumber,
                                            SessionManager.userPassword
                                        )
                                    SessionManager.xAuthToken = loginResponse.xAuthToken
                                    SessionManager.refreshToken = loginResponse.refreshToken
                                    storedXAuthToken = loginResponse.xAuthToken
                                    refreshToken = loginResponse.refreshToken
                            } catch (e: Exception) {
                                // ignored, the request continues with the current token
                            }
                        }
                    }
                }
            }
        }
        // The tag is read from the original request so it can be put back on the response after
        // being removed before sending.
        val originalTag = chain.request().header("tag")
        val newRequestFullPath = chain.request().url.toUrl().toString()

        val request = chain.request()
        val builder = request.newBuilder()
        // Branches are tested in order against the full URL, so the first match wins; a URL
        // containing both "favoriten" and "clickout" gets only the favorites headers.
        if (has(newRequestFullPath, "newRefreshToken")) {
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("x-api-token", apiStore.apiKeyBonusshop)
        } else if (has(newRequestFullPath, "favoriten")) {
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("x-api-key", apiStore.apiKeyFavorites)
            if (SessionManager.xAuthToken.isNotEmpty()) {
                builder.addHeader("x-auth-token", SessionManager.xAuthToken)
            }
        } else if (has(newRequestFullPath, "click-and-point")) {
            builder.addHeader("Content-Type", "application/json")
            if (SessionManager.xAuthToken.isNotEmpty()) {
                builder.addHeader("x-auth-token", SessionManager.xAuthToken)
            }
            builder.addHeader("version", "3.63.0")
            builder.addHeader("platform", "ANDROID")
        } else if (has(newRequestFullPath, "media.marktjagd.com")) {
            // no extra headers for these requests
        } else if (has(newRequestFullPath, apiStore.apiLotteryUrl)) {
            // Lottery requests send the auth token when one exists and add the lottery API key
            // only for URLs containing "contact".
            builder.addHeader("Accept", "application/json")
            if (SessionManager.xAuthToken.isNotEmpty()) {
                builder.addHeader("x-auth-token", SessionManager.xAuthToken)
            }
            if (has(newRequestFullPath, "contact")) {
                builder.addHeader("x-api-key", apiStore.apiKeyLottery)
            }
        } else if (has(newRequestFullPath, "clickout")) {
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader("Authorization", Credentials.basic(apiStore.apiClickOutUser, apiStore.apiClickOutPwd.replace("Ä", "\"").replace("Ü", "\\")))
        } else {
            // All remaining URLs fall into this branch, which picks the API token by whether
            // Google Play Services is available.
            builder.addHeader("Content-Type", "application/json")
            if(Utils.isGooglePlayServicesAvailable()) {
                // devices with and without Google Play Services use different API tokens
                builder.addHeader("x-api-token",  apiStore.apiKeyApp)
            } else {
                builder.addHeader("x-api-token",  apiStore.apiKeyAppHuawei)
            }

            // The auth token is sent only for member, coupon, layout, banner, product-finder and
            // receipt-scan URLs, and only if none of the excluded paths also appears; for example,
            // a "/members/login" URL gets no token.
            if ((has(newRequestFullPath, "/members/") || has(newRequestFullPath, "/coupons") || has(newRequestFullPath, "/layouts/") || has(newRequestFullPath, "/banners") || has(
                    newRequestFullPath,
                    apiStore.apiProductFinderUrl
                ) || has(newRequestFullPath, apiStore.apiReceiptScanUrl)) && !has(newRequestFullPath, "/tokenAuthentication") && !has(
                    newRequestFullPath,
                    "/login"
                ) && !has(newRequestFullPath, "/partners") && !has(newRequestFullPath, "/stores")
            ) {
                if (SessionManager.xAuthToken.isNotEmpty()) {
                    builder.addHeader("x-auth-token", SessionManager.xAuthToken)
                }
            }
            if (has(newRequestFullPath, apiStore.apiWspUrl)) {
                builder.addHeader("app-version", "3.63.0")
            }
            if (has(newRequestFullPath, apiStore.apiReceiptScanUrl) || has(newRequestFullPath, apiStore.apiProductFinderUrl)) {
                builder.addHeader("version", "3.63.0")
            }
            if (has(newRequestFullPath, apiStore.apiContentLayerUrl) || has(newRequestFullPath, apiStore.apiProductFinderUrl) || has(newRequestFullPath, apiStore.apiReceiptScanUrl)) {
                builder.addHeader("platform", "ANDROID")
            }
            if (has(newRequestFullPath, "members/updateMemberInfo") || has(newRequestFullPath, "members/newsletter/subscription")) {
                // The address from getIPAddress(true) is used first, and the false variant only
                // when that result is empty.
                var ipAddress = Utils.getIPAddress(true)
                if (ipAddress.isEmpty()) {
                    ipAddress = Utils.getIPAddress(false)
                }
                builder.addHeader("customAddress", ipAddress)
            }
        }

        // The internal tag header is removed so it is not sent to the server.
        builder.removeHeader("tag")
        val newRequest = builder.build()
        builder.addHeader("Accept", "application/json")
        builder.addHeader("Connection", "close")
        return addTagToResponse(chain.proceed(newRequest), originalTag)
    }

    /**
     * Copies the request's tag onto the response; when the tag is null, the response is returned
     * unchanged.
     */
    private fun addTagToResponse(response: Response, tag: String?): Response {
        if (tag != null) {
            return  response.newBuilder().addHeader("tag", tag).build()
        }
        return response
    }

    private fun has(path: String, str: String) = path.has(str)

    /**
     * Flags renewal only for logged-in sessions whose token is non-empty and parses. exp is in
     * seconds, and renewal starts 45 s early: exp 1,000,000 gives 1,000,000,000 ms minus 45,000,
     * which is 999,955,000 ms, so any later time sets the flag. A card number in the token that
     * differs from the stored user's also sets it.
     */
    private fun checkTokenAuthentication() {
        // Reset on every call so an earlier request's decision does not carry over.
        updateAuthToken = false
        if (SessionManager.isLoggedIn && SessionManager.xAuthToken.isNotEmpty()) {
            val xAuthParsedToken = SessionManager.parsedLoginToken(SessionManager.xAuthToken)
            if (xAuthParsedToken != null) {
                val utilDate = Calendar.getInstance(Locale.getDefault()).timeInMillis
                val tokenDate = Date(xAuthParsedToken.exp * 1000).time - (45 * 1000)
                if (Date(utilDate).after(Date(tokenDate)) || xAuthParsedToken.cardNumber != SessionManager.userCardNumber) {
                    updateAuthToken = true
                }
            }
        }
    }
}
