/*
 * Builds form-style POST bodies as byte arrays for the app's single-sign-on web views, one body
 * per SSOType. getSSO is the entry point: it loads the local user into a shared field, stores
 * coupon and SKU values, and then reads one of the private computed properties. Each property
 * assembles a fresh body from SessionManager values, the cached user and device fields. The bodies
 * must be requested through getSSO, because the properties read the user field it sets. The
 * bonus-shop body also consumes one-shot state, clearing the stored target URL, coupon code and
 * SKU after writing them.
 */
package de.zennofen.app.helper

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.util.Base64
import android.util.Log
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.util.Date

object SSOHelper {

    private val TAG: String = SSOHelper::class.java.simpleName

    /**
     * Cached local user, refreshed on every getSSO call and read by the default and betting-game
     * bodies; null leaves their user-derived values empty.
     */
    private var user: User? = null

    /**
     * Email treated as a placeholder: a user whose email equals it gets an empty email parameter.
     */
    private const val DC_DEFAULT_EMAIL = "noreply@loyaltyprogram.example"
    /**
     * One-shot values set by getSSO for the bonus shop and lottery types and reset to empty once
     * written into a body, so each is sent at most once.
     */
    private var couponCode = ""
    private var sku = ""
    private var shopTargetUrl: String? = null
    /**
     * Sent unchanged as the iss parameter of the bonus-shop body.
     */
    private var issString: String = "LoyaltyCard_zu_Praemienshop"

    /**
     * Default body: card number, birthdate, zip and email are each Base64-encoded without line
     * wraps, while parameter names and fixed flags stay plain text. Any exception is logged and
     * the bytes written so far are returned, so a failure yields a truncated body rather than an
     * error.
     */
    private val defaultEncodedPostData: ByteArray
        get() {
            val postData = ByteArrayOutputStream()
            try {

                val cardNumberBase64EncodedBytes = Base64.encode(
                    SessionManager.getUserCardNumber().toByteArray(), Base64.NO_WRAP
                )

                postData.write("cardnumber=".toByteArray())
                postData.write(cardNumberBase64EncodedBytes)

                // The birthdate pair is left out entirely when there is no user or no birthdate,
                // unlike zip and email, whose names are always written.
                user?.let {
                    if (it.birthDate != null) {
                        postData.write(
                            "&birthdate=".toByteArray()
                        )
                        val birthdateBase64EncodedBytes = Base64.encode(
                            Utils.getDefaultDateFormatGermanDate().format(it.birthDate).toByteArray(), Base64.NO_WRAP
                        )
                        postData.write(birthdateBase64EncodedBytes)
                    }
                }

                postData.write("&zip=".toByteArray())
                // A missing user, address or zip encodes an empty array, so the body carries an
                // empty zip value.
                val zip_base64_encoded_bytes = Base64.encode(
                    if (user != null && user!!.address != null && user!!.address!!.zip != null) user!!.address!!.zip!!.toByteArray() else ByteArray(0),
                    Base64.NO_WRAP
                )
                postData.write(zip_base64_encoded_bytes)

                postData.write("&mobileview=".toByteArray())
                // Written literally, without passing through Base64.encode like the other values.
                postData.write("dHJ1ZQ==".toByteArray())

                postData.write("&newsletter=1".toByteArray())

                postData.write("&email=".toByteArray())
                user?.let {
                    if (it.email != null && it.email != DC_DEFAULT_EMAIL) {
                        val emailBase64EncodedBytes = Base64.encode(it.email!!.toByteArray(), Base64.NO_WRAP)
                        postData.write(emailBase64EncodedBytes)
                    }
                }

            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
            }

            return postData.toByteArray()
        }


    /**
     * Main-page body: card number and a refresh token from SessionManager are sent as plain text,
     * plus a client identifier built from the device manufacturer and model.
     */
    private val webShopAndLotteryWebViewEncodedPostData: ByteArray
        get() {
            val postData = ByteArrayOutputStream()
            try {
                postData.write("cardNumber=".toByteArray())
                postData.write(SessionManager.getUserCardNumber().toByteArray())
                postData.write(("&tempRefreshToken="+ SessionManager.getNewRefreshToken()).toByteArray())
                postData.write(("&clientIdentifier=DCApp ${Build.MANUFACTURER} ${Build.MODEL}").toByteArray())

            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
            }

            return postData.toByteArray()
        }

    /**
     * Bonus-shop and lottery body. The target URL is rebuilt with its query separators
     * percent-encoded, so it travels as a single targetUrl value inside this body.
     */
    private val bonusShopAndLotteryWebViewEncodedPostData: ByteArray
        get() {
            val postData = ByteArrayOutputStream()
            try {
                postData.write("cardNumber=".toByteArray())
                postData.write(SessionManager.getUserCardNumber().toByteArray())

                postData.write("&iss=".toByteArray())
                postData.write(issString.toByteArray())

                postData.write(("&tempRefreshToken="+ SessionManager.getNewRefreshToken()).toByteArray())

                val parsedShopUrl: Uri
                val keySet: Set<String>
                val targetUrl: String
                // A stored target URL keeps its scheme, authority and path; otherwise the bonus
                // shop URL is reduced to scheme, authority and a trailing slash. In both cases the
                // chosen URL's query parameters are carried over.
                if(SessionManager.getBonusShopTargetUrl().isNotEmpty()){
                    parsedShopUrl = Uri.parse(SessionManager.getBonusShopTargetUrl())
                    val parsedHost: String = parsedShopUrl.authority ?: ""
                    val parsedPath: String = parsedShopUrl.path ?: ""
                    val parsedScheme: String = parsedShopUrl.scheme ?: ""
                    keySet = parsedShopUrl.getQueryParameterNames()

                    targetUrl = "$parsedScheme://$parsedHost$parsedPath"
                }else{
                    parsedShopUrl = Uri.parse(SessionManager.getBonusShopUrl())
                    val parsedHost: String = parsedShopUrl.authority ?: ""
                    val parsedScheme: String = parsedShopUrl.scheme ?: ""
                    keySet = parsedShopUrl.getQueryParameterNames()

                    targetUrl = "$parsedScheme://$parsedHost/"
                }

                UrlQuerySanitizer.getAllButNulLegal()
                    .sanitize(SessionManager.getBonusShopTargetUrl())

                var decodedShopTargetUrl: String = targetUrl

                var i = 0
                var key: String
                for (key_index in keySet) {
                    key = key_index
                    decodedShopTargetUrl = if (i == 0) {
                        "$decodedShopTargetUrl%3F$key=${parsedShopUrl.getQueryParameter(key)}" //%3F -> URL Decoded = ?
                    } else {
                        "$decodedShopTargetUrl%26$key=${parsedShopUrl.getQueryParameter(key)}" //%26 -> URL Decoded = &
                    }
                    i++
                }

                // asInline=1 is added unless already present: after %3F when there are no
                // parameters and no catalogsearch in the URL, otherwise after %26. Continuing the
                // example, the result ends in %26asInline=1.
                if (keySet.isEmpty() && !decodedShopTargetUrl.contains("catalogsearch", true)){
                    if(!decodedShopTargetUrl.contains("asInline", true)){
                        decodedShopTargetUrl += "%3FasInline=1"
                    }
                }else{
                    if(!decodedShopTargetUrl.contains("asInline", true)){
                        decodedShopTargetUrl += "%26asInline=1"
                    }
                }

                postData.write("&targetUrl=".toByteArray())
                postData.write(decodedShopTargetUrl.toByteArray())
                // Clears the stored target so the next bonus-shop body falls back to the bonus
                // shop URL.
                SessionManager.setBonusShopTargetUrl("")

                postData.write("&clientIdentifier=".toByteArray())
                postData.write(("DCApp ${Build.MANUFACTURER} ${Build.MODEL}").toByteArray())

                if (couponCode.isNotEmpty()) {
                    postData.write("&couponCode=".toByteArray())
                    postData.write(couponCode.toByteArray())
                    couponCode = ""
                }

                if (sku.isNotEmpty()) {
                    postData.write("&sku=".toByteArray())
                    postData.write(sku.toByteArray())
                    sku = ""
                }

                postData.write(("&keepLoggedIn=true").toByteArray())
                // Request time is taken when the body is built and formatted with the Zulu date
                // format from Utils.
                postData.write(("&requestTime=${Utils.getDefaultDateFormatZulu().format(Date())}").toByteArray())

            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
            }

            return postData.toByteArray()
        }

    /**
     * Forgot-password body. With neither card number nor email stored, nothing is written and an
     * empty array is returned.
     */
    private val forgotPasswordEncodedPostData: ByteArray
        get() {
            val postData = ByteArrayOutputStream()
            try {

                if (SessionManager.getUserCardNumber().isNotEmpty() || SessionManager.getUserEmail().isNotEmpty()) {

                    /**
                     *  Request by email if one is stored, otherwise by card number.
                     */
                    if (SessionManager.getUserEmail().isNotEmpty()) {
                        postData.write("email=".toByteArray())
                        // Only the email is URL-encoded; card number and device values are written
                        // as they are.
                        postData.write(URLEncoder.encode(SessionManager.getUserEmail(), "UTF-8").toByteArray())
                    } else {
                        postData.write("cardNumber=".toByteArray())
                        postData.write(SessionManager.getUserCardNumber().toByteArray())
                    }

                    // The SessionManager channel id is sent as deviceId, and manufacturer plus
                    // model as deviceName.
                    val channelIdentifier: String = SessionManager.getChannelId()
                    val clientIdentifier: String = "${Build.MANUFACTURER} ${Build.MODEL}"

                    /**
                     * Include device information in the request.
                     */
                    val deviceInformation: String = Utils.getDeviceInformationPlayServices()
                    postData.write("&os=".toByteArray())
                    postData.write(deviceInformation.toByteArray())

                    postData.write("&deviceId=".toByteArray())
                    postData.write(channelIdentifier.toByteArray())

                    postData.write("&deviceName=".toByteArray())
                    postData.write(clientIdentifier.toByteArray())

                }
            } catch (e: Exception) {
                Log.e(TAG, "Exception", e)
            }

            return postData.toByteArray()
        }



    /**
     * Betting-game body: Base64 card number and email as in the default body, plus a fixed channel
     * flag. Only IOException is caught here, so other exceptions reach the caller of getSSO.
     */
    private val bettingGameEncodedPostData: ByteArray
        get() {
            val postData = ByteArrayOutputStream()
            try {
                val cardNumberBase64EncodedBytes = Base64.encode(
                    SessionManager.getUserCardNumber().toByteArray(), Base64.NO_WRAP
                )

                postData.write("cardnumber=".toByteArray())
                postData.write(cardNumberBase64EncodedBytes)

                postData.write("&email=".toByteArray())
                user?.let {
                    if (it.email != null && it.email != DC_DEFAULT_EMAIL) {
                        val emailBase64EncodedBytes = Base64.encode(it.email!!.toByteArray(), Base64.NO_WRAP)
                        postData.write(emailBase64EncodedBytes)
                    }
                }

                postData.write("&channel=app".toByteArray())

            } catch (e: IOException) {
                Log.e(TAG, "IOException", e)
            }

            return postData.toByteArray()
        }

    /**
     * Refreshes the cached user first so the selected body reflects current local data. Empty
     * couponCode or sku arguments leave the stored value untouched; for example BONUS_SHOP with
     * couponCode "X1" writes &couponCode=X1 once and then resets it. The other types ignore both
     * arguments.
     */
    fun getSSO(ssoType: SSOType, couponCode: String = "", sku: String = ""): ByteArray {
        user = AppRepositories.getUserRepository().getLocalUser()
        shopTargetUrl = SessionManager.getBonusShopTargetUrl()

        return when (ssoType) {
            SSOType.MAIN_PAGE -> webShopAndLotteryWebViewEncodedPostData
            SSOType.BETTING_GAME -> bettingGameEncodedPostData
            // Both types share one body, including the coupon and SKU handling.
            SSOType.BONUS_SHOP,
            SSOType.LOTTERY_WEBVIEW -> {
                if (couponCode.isNotEmpty()) {
                    this.couponCode = couponCode
                }

                if (sku.isNotEmpty()) {
                    this.sku = sku
                }

                bonusShopAndLotteryWebViewEncodedPostData
            }
            SSOType.FORGOT_PASSWORD -> forgotPasswordEncodedPostData
            SSOType.DEFAULT -> defaultEncodedPostData
        }

    }

    /**
     * Selects which body getSSO builds; every value maps to exactly one property.
     */
    enum class SSOType {
        MAIN_PAGE, BETTING_GAME, BONUS_SHOP, LOTTERY_WEBVIEW, FORGOT_PASSWORD, DEFAULT
    }
}
