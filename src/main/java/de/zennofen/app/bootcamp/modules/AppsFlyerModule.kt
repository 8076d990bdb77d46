/*
 * Starts AppsFlyer and, only when the user has allowed it in SessionManager, collects advertising
 * identifiers and listens for deep links and conversion data. Deep links from three sources (the
 * deep-link subscription, conversion data and app-open attribution) all reach
 * checkDeferredDeeplink. That method turns them into either a stored registration URL or a
 * deeplinkString in SessionManager. Without consent, the SDK is still started but is told not to
 * collect the Android ID or advertising identifiers.
 */
package de.zennofen.app.bootcamp.modules

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import de.zennofen.api.APILib
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.utils.SessionManager
import java.net.URLDecoder
import java.util.Objects

class AppsFlyerModule(
    private val application: Application,
    private val applicationContext: Context
) : BootcampModule {

    override fun initialize() {
        // Start External SDK
        AppsFlyerLib.getInstance().start(applicationContext)
        // check if user disabled tracking or not
        if (SessionManager.privacyPolicySettingAppsFlyer) {
            val afLib = AppsFlyerLib.getInstance()
            afLib.setDisableAdvertisingIdentifiers(false)
            // Only a FOUND result with a non-empty deepLinkValue is forwarded; every other status
            // is ignored.
            afLib.subscribeForDeepLink { deepLinkResult ->
                when (deepLinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        val deepLinkObj = deepLinkResult.deepLink
                        val deepLinkString = deepLinkObj.deepLinkValue
                        if (deepLinkString != null && deepLinkString.isNotEmpty()) {
                            checkDeferredDeeplink(deepLinkString)
                        }
                    }

                    else -> {}
                }
            }
            val conversionListener = object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: Map<String, Any>) {
                    // A map without af_status makes requireNonNull throw NullPointerException
                    // here, before any deep link is read.
                    val appsFlyerStatus = data["af_status"]
                    Objects.requireNonNull(appsFlyerStatus)
                    // Non-organic installs prefer deep_link_value and fall back to af_dp; organic
                    // installs look only at af_dp.
                    if (appsFlyerStatus.toString() == "Non-organic") {
                        if (data.containsKey("deep_link_value")) {
                            // deeplink value
                            val deeplinkObj = data["deep_link_value"]
                            Objects.requireNonNull(deeplinkObj)
                            val deeplink = deeplinkObj.toString()
                            checkDeferredDeeplink(deeplink)
                        } else if (data.containsKey("af_dp")) {
                            // deep link value
                            val deeplinkObj = data["af_dp"]
                            Objects.requireNonNull(deeplinkObj)
                            val deeplink = deeplinkObj.toString()
                            checkDeferredDeeplink(deeplink)
                        }
                    } else {
                        if (data.containsKey("af_dp")) {
                            // deep link value
                            val deeplinkObj = data["af_dp"]
                            Objects.requireNonNull(deeplinkObj)
                            val deeplink = deeplinkObj.toString()
                            checkDeferredDeeplink(deeplink)
                        }
                    }
                }

                override fun onConversionDataFail(errorMessage: String) {
                }

                override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                    // deep_link_value, af_dp, deep_link_sub1, deep_link_sub2 ...
                    var firstLevelValue = attributionData["deep_link_value"]
                    // Missing keys become empty strings, so deep_link_value wins when present and
                    // af_dp is used only when deep_link_value is absent or empty.
                    if (firstLevelValue == null) {
                        firstLevelValue = ""
                    }
                    var secondLevelValue = attributionData["af_dp"]
                    if (secondLevelValue == null) {
                        secondLevelValue = ""
                    }
                    if (firstLevelValue.isNotEmpty()) {
                        checkDeferredDeeplink(firstLevelValue)
                    } else if (secondLevelValue.isNotEmpty()) {
                        checkDeferredDeeplink(secondLevelValue)
                    }
                }

                override fun onAttributionFailure(errorMessage: String) {
                }
            }
            // Initializes again, this time with conversionListener because the earlier init in
            // DCApplication passed null, then starts with the key.
            AppsFlyerLib.getInstance()
                .init(APILib().apiKeyAppsFlyer, conversionListener, application)
            AppsFlyerLib.getInstance().setAndroidIdData("android_id")
            AppsFlyerLib.getInstance().start(application, APILib().apiKeyAppsFlyer)
        } else {
            val afLib = AppsFlyerLib.getInstance()
            afLib.setCollectAndroidID(false)
            afLib.setDisableAdvertisingIdentifiers(true)
        }
    }

    private fun checkDeferredDeeplink(deeplink: String) {
        // Branches are checked in order and use case-insensitive substring tests. Any link
        // containing https anywhere is handled only by the first branch, and an https link without
        // registration or registrierung is dropped.
        if (deeplink.contains("https", true)) {
            if (deeplink.contains("registration", true) ||
                deeplink.contains("registrierung", true)
            ) {
                // store the decoded registration url
                val deepLinkRegEntries = deeplink.split("=").toTypedArray()
                // Takes the text after the last "=": for "x?u=a%2Fb" that is "a%2Fb", decoded to
                // "a/b". With no "=", the whole link is decoded, and a malformed percent escape
                // makes decode throw IllegalArgumentException, which is not caught here.
                val encodedUrl = deepLinkRegEntries[deepLinkRegEntries.size - 1]
                val decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8")
                if (decodedUrl.isValidUrl()) {
                    SessionManager.setRegistrationUrl(decodedUrl)
                }
            }
        } else if (deeplink.contains("uairship:", true)) {
            // message center detail page
            if (deeplink.contains("message_center/", true)) {
                val entities = deeplink.split("/").toTypedArray()
                val messageId = entities[entities.size - 1]
                if (messageId.isNotEmpty()) {
                    SessionManager.deeplinkString = "dc://openview?name=inboxDetail&messageId=$messageId"
                } else {
                    SessionManager.deeplinkString = "dc://openview?name=inbox"
                }
                // message center list view
            } else if (deeplink.contains("message_center", true)) {
                SessionManager.deeplinkString = "dc://openview?name=inbox"
            }
        } else if (deeplink.contains("dc:", true)) {
            // Links with the dc: scheme are stored unchanged.
            SessionManager.deeplinkString = deeplink
        }
    }
}
