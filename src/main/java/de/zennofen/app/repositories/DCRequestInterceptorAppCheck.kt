/*
 * Attaches a Firebase App Check token to outgoing OkHttp requests in the X-Firebase-AppCheck
 * header. The token is cached in SessionManager. Before each request, checkTokenExpireDate clears
 * an expired token and sets the force-refresh flag. intercept then fetches a new token through
 * FirebaseAppCheck, blocking the calling thread until it arrives. A failed fetch is reported
 * through trackException, and the request still proceeds without the header.
 */
package de.zennofen.app.repositories

import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.await
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class DCRequestInterceptorAppCheck : Interceptor {

    /**
     * Limits the expiry handling (clearing the token and forcing a refresh) to once per
     * interceptor instance; nothing in this class resets it.
     */
    private var appCheckTokenForceDone = false

    /**
     * Compares the cached token's exp claim with the current time and does nothing while no token
     * is cached.
     */
    private fun checkTokenExpireDate() {
        if (SessionManager.appCheckToken.isNotEmpty()) {
            val tmpAppCheckToken = SessionManager.parseAppCheckToken(SessionManager.appCheckToken)
            if (tmpAppCheckToken == null) {
                // Only flags a forced refresh for the next fetch; the unparseable cached token
                // itself stays in place.
                SessionManager.appCheckTokenForceRefresh = true

                return
            }

            val currentDate = Date(Calendar.getInstance(Locale.getDefault()).timeInMillis)
            // exp is in seconds, so for example exp = 100 becomes 100000 ms.
            val expDate = Date(tmpAppCheckToken.exp * 1000L)
            if (currentDate.after(Date(expDate.time))) {
                if (!appCheckTokenForceDone) {
                    SessionManager.appCheckTokenForceRefresh = true
                    // Emptying the token makes intercept take the fetch branch.
                    SessionManager.appCheckToken = ""
                    appCheckTokenForceDone = true
                }
            } else {
                // A still valid token clears any pending force flag.
                SessionManager.appCheckTokenForceRefresh = false
            }
        }
    }

    /**
     * Reports a token failure as a ptpLoginError event titled invalid_token for type 1 and
     * missing_token for any other type, with a local timestamp without zone under "32" and the
     * description under "33".
     */
    private fun trackException(type: Int, errorDesc: String) {
        val event = DCTrackingManager.ptpLoginError
        var errorTitle = ""
        errorTitle = if (type == 1) {
            "invalid_token"
        } else {
            "missing_token"
        }
        val propertyMap = HashMap<String, String>()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date = Date()
        propertyMap["32"] = dateFormat.format(date).toString()
        propertyMap["33"] = errorDesc
        DCTrackingManager.trackAction(event, errorTitle, propertyMap)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        // Runs first so that an expired token is already cleared when the branch below decides
        // whether to fetch.
        checkTokenExpireDate()
        // Without Google Play services this branch is taken on every request, so a token is
        // fetched each time.
        if (!Utils.isGooglePlayServicesAvailable() || SessionManager.appCheckToken.isEmpty()) {
            var tokenResultToken: String? = null
            try {
                var tokenResult: AppCheckToken? = null
                // Blocks the OkHttp thread until the getAppCheckToken task completes; forceRefresh
                // true asks Firebase for a new token rather than its cached one.
                runBlocking {
                    tokenResult = FirebaseAppCheck.getInstance().getAppCheckToken(SessionManager.appCheckTokenForceRefresh).await()
                    // Reached only after await succeeds, so if await throws, the flag stays set
                    // for the next request.
                    SessionManager.appCheckTokenForceRefresh = false
                }
                tokenResultToken = tokenResult?.token
                if (tokenResultToken == null) {
                    trackException(2, "Failed to fetch Firebase App-Check token")
                    // The catch below skips IllegalStateException, so this case is tracked only
                    // once.
                    throw java.lang.IllegalStateException("Failed to fetch Firebase App-Check token")
                }
            } catch (e: Exception) {
                if (tokenResultToken == null && e !is java.lang.IllegalStateException) {
                    // Other exceptions, such as failures inside await, are tracked with their
                    // message and then swallowed.
                    trackException(2, "Failed to fetch Firebase App-Check token: ${e.message}")
                }
            }
            // After any failure tokenResultToken is null here and the request goes out without the
            // header.
            if (tokenResultToken != null) {
                SessionManager.appCheckToken = tokenResultToken!!
                requestBuilder.addHeader(HEADER_FIREBASE_APP_CHECK, tokenResultToken!!)
            }

        } else {
            requestBuilder.addHeader(HEADER_FIREBASE_APP_CHECK, SessionManager.appCheckToken)
        }

        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val HEADER_FIREBASE_APP_CHECK = "X-Firebase-AppCheck"
    }

}
