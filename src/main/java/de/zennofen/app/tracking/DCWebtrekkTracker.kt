/*
 * Wraps the Webtrekk SDK as a singleton that sends page views and custom events with a shared set
 * of session and user-category values. init must run before anything else: it builds the
 * configuration, initializes the shared webtrekk instance, clears the opt-out and applies the
 * anonymous-tracking choice. Each track method starts from getDefaultSessionParameter, which reads
 * SessionManager and the data protection repository. It then adds page category values and the
 * caller's parameters, sends the result through trackCustomEvent or trackCustomPage, and ends with
 * autoOptOutSendOptIn. searchActionName is shared state that trackSearch sets only for the
 * duration of its own call.
 */
package de.zennofen.app.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.work.Constraints
import androidx.work.NetworkType

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import java.util.UUID
import java.util.concurrent.TimeUnit

import webtrekk.android.sdk.Logger
import webtrekk.android.sdk.Param
import webtrekk.android.sdk.ParamType
import webtrekk.android.sdk.TrackingParams
import webtrekk.android.sdk.Webtrekk
import webtrekk.android.sdk.WebtrekkConfiguration
import webtrekk.android.sdk.createCustomParam

@SuppressLint("StaticFieldLeak")
object DCWebtrekkTracker {

    /**
     * Public action indexes are numeric strings that callers use as keys in actionParameterMap.
     * The track methods turn a numeric key into a custom parameter index with toIntOrNull, so key
     * "11" becomes index 11 of the parameter type that method uses.
     */
    const val INDEX_ACTION_PARAMETER_TARGET_URL = "1"
    const val INDEX_ACTION_PARAMETER_PARTNER_NAME = "11"
    const val INDEX_ACTION_PARAMETER_PARTNER_IDS = "14"
    const val INDEX_ACTION_PARAMETER_SUBGROUP = "15"
    const val INDEX_ACTION_PARAMETER_PROMOTION_ID = "13"
    const val INDEX_ACTION_PARAMETER_ADZONE = "24"
    const val INDEX_ACTION_PARAMETER_LOGIN_TYPE = "22"
    const val INDEX_ACTION_PARAMETER_MODULE_VIEW = "30"
    const val INDEX_ACTION_PARAMETER_MODULE_COUPON_VIEW = "31"
    const val INDEX_ACTION_PARAMETER_APPCHECK = "32"
    const val INDEX_ACTION_PARAMETER_APPCHECK_ERROR = "33"

    // -----------

    const val PARAM_URL = "url"
    /**
     * These names are meant to be used as raw parameter keys. They are not indexes, so toIntOrNull
     * returns null for them and they never map to their own number.
     */
    const val PARAM_PARTNER_ID = "publicPartnerId"
    const val PARAM_PARTNER_NAME = "partnerName"
    const val PARAM_POSITION = "position"
    /**
     * In trackProductDetail, exactly these seven shopping keys are put into the parameters
     * unchanged. Any other non-empty key there becomes an EVENT_PARAM custom parameter.
     */
    const val PARAM_SHOPPING_BA = "ba"
    const val PARAM_SHOPPING_CO = "co"
    const val PARAM_SHOPPING_ST = "st"
    const val PARAM_SHOPPING_CA1 = "ca1"
    const val PARAM_SHOPPING_CA2 = "ca2"
    const val PARAM_SHOPPING_CA5 = "ca5"
    const val PARAM_SHOPPING_CB4 = "cb4"
    /**
     * The action name is stored under this raw key by trackAction, trackActionRaw and
     * trackProductDetail. trackDeeplinkNonAction and trackSearch do not set it.
     */
    private const val PARAM_ACTION = "ct"

    // -----------

    private const val INDEX_MAIN_AREA = "1"
    /**
     * Every index is kept as a string and parsed with Integer.parseInt where it is used, so each
     * one must stay a plain integer or that call throws NumberFormatException. The same number may
     * appear under different names because createCustomParam also takes the parameter type.
     */
    private const val INDEX_PAGE_TYPE = "10"
    private const val INDEX_ERROR_MESSAGE = "772"
    private const val INDEX_SESSION_LOGIN = "1"
    private const val INDEX_SESSION_ENVIRONMENT = "3"

    private const val INDEX_SESSION_APP_VERSION = "4"

    private const val INDEX_OFFERISTA_INCENTIVE = "10"

    private const val INDEX_DIGITAL_CARD_TILES = "8"

    private const val INDEX_USER_CAT_ADVERTISEMENT_OPT_IN = "1"
    private const val INDEX_USER_CAT_EMAIL_OPT_IN = "2"
    private const val INDEX_USER_CAT_PUSH_OPT_IN = "3"
    private const val INDEX_USER_CAT_PRIVONOR_OPT_IN = "4"
    private const val INDEX_USER_CAT_LOCATION_PERMISSION = "5"
    private const val INDEX_USER_CAT_HOME_CONFIG = "9"

    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, so
     * setAnonymousTracking, setTrackingEnabled and every track method depend on init having run.
     */
    lateinit var webtrekk: Webtrekk

    /**
     * Nothing here assigns this. autoOptOutSendOptIn reads it inside a try that catches Exception,
     * so an unset value or a non-BaseActivity only skips the localhost mirror.
     */
    lateinit var activity: Activity

    /**
     * Non-empty only between the first and last statements of trackSearch.
     * getDefaultSessionParameter adds it under the key "is" while it is set.
     */
    private var searchActionName = "" // When tracking search actions we want to add the "internalSearch" tracking parameter

    /**
     * In development builds, optionally mirrors the tracking parameters locally
     * and briefly opts out of Webtrekk tracking.
     */
    private fun autoOptOutSendOptIn(pageName: String, trackingParam: TrackingParams) {
        // Outside the development flavor this returns at once, so production builds neither mirror
        // parameters nor toggle the opt-out.
        if (!Utils.isDevelopmentFlavor()) return

        // send keys and values to localhost
        if (SessionManager.getSendLocalhostTracking()) {
            // Builds a query-like string with values concatenated as they are. For example, page
            // "home" with an entry cd=abc gives "p=home&cd=abc"; further entries follow in the
            // map's iteration order.
            var url = ""
            url += "p=" + pageName
            for (entry in trackingParam.entries) {
                url += "&" + entry.key + "=" + entry.value
            }

            try {
                (activity as BaseActivity).sendLocalTracking(url)
            } catch (e: Exception) {
            }
        }

        // webtrekk opt out
        if(SessionManager.getWebtrekkOptOut()) {
            try {
                // Opts out right after the event was handed to the SDK, then posts optOut(false)
                // to the main looper to run 250 ms later. Any exception from either call is
                // ignored.
                webtrekk.optOut(true, true)
                Handler(Looper.getMainLooper()).postDelayed({ webtrekk.optOut(false) }, 250)
            } catch (e: Exception) {
            }
        }
    }

    private fun getDefaultSessionParameter(): TrackingParams {
        // A new parameter set is built on every call, so values read from SessionManager and the
        // repository reflect the state at the moment of tracking.
        val trackingParam = TrackingParams()
        val sessionParameter = ParamType.SESSION_PARAM
        val userCategoriesParams = Param.USER_CATEGORIES_PARAMS

        // Login/out
        if (SessionManager.isLoggedIn()) {
            // The login state is always written, as one of two fixed values, under the same
            // session index.
            trackingParam.put(
                key = createCustomParam(sessionParameter, Integer.parseInt(INDEX_SESSION_LOGIN)),
                value = "logged_in"
            )
        } else {
            trackingParam.put(
                key = createCustomParam(sessionParameter, Integer.parseInt(INDEX_SESSION_LOGIN)),
                value = "logged_out"
            )
        }

        // environment
        if (Utils.isGooglePlayServicesAvailable()) {
            // The environment value depends only on whether Play Services are available on the
            // device.
            trackingParam.put(
                key = createCustomParam(sessionParameter, Integer.parseInt(INDEX_SESSION_ENVIRONMENT)),
                value = "app.android"
            )
        } else {
            trackingParam.put(
                key = createCustomParam(sessionParameter, Integer.parseInt(INDEX_SESSION_ENVIRONMENT)),
                value = "app.androidNoPlayServices"
            )
        }

        // app version
        trackingParam.put(
            key = createCustomParam(sessionParameter, Integer.parseInt(INDEX_SESSION_APP_VERSION)),
            value = "3.63.0"
        )

        // tracking id for Webtrekk
        trackingParam.put(
            key = "cd",
            value = SessionManager.getTrackingIdFuerWebTrack() ?: ""
        )

        // search action name
        if (this.searchActionName.isNotEmpty()) {
            // Only added while trackSearch is running, because trackSearch sets searchActionName
            // before calling this method and clears it after sending.
            trackingParam.put(
                key = "is",
                value = this.searchActionName
            )
        }

        // User-category values use the URM_CATEGORY type with their own indexes, independent of
        // the session indexes above.
        val urmCategory = ParamType.URM_CATEGORY

        // advertisement opt in
        if (AppRepositories.dataProtectionRepository.userAcceptedCustomizedAdvertsTerms(
                SessionManager.getUserCardNumber()
            )
        ) {
            // Advertisement consent is looked up for the current card number and sent as "ja" or
            // "nein". The email value below is passed through exactly as the repository returns
            // it.
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_ADVERTISEMENT_OPT_IN)),
                value = "ja"
            )
        } else {
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_ADVERTISEMENT_OPT_IN)),
                value = "nein"
            )
        }

        // email opt in
        trackingParam.put(
            key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_EMAIL_OPT_IN)),
            value = AppRepositories.dataProtectionRepository.userNewsletterTermsEnum(SessionManager.getUserCardNumber())
        )

        // push opt in
        if (AppRepositories.dataProtectionRepository.userAcceptedPush()) {
            // Push consent is written on every call and does not depend on the card number.
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_PUSH_OPT_IN)),
                value = "ja"
            )
        } else {
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_PUSH_OPT_IN)),
                value = "nein"
            )
        }

        // location opt in
        if (AppRepositories.dataProtectionRepository.userAcceptedLocation()) {
            // Location permission is written on every call as "ja" or "nein" from the repository.
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_LOCATION_PERMISSION)),
                value = "ja"
            )
        } else {
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_LOCATION_PERMISSION)),
                value = "nein"
            )
        }

        // digital card tiles
        if (SessionManager.getDigitalCardConfig().isNotEmpty()) {
            // One-shot value: it is sent once and then reset to an empty string, so later calls
            // omit this key until something stores a new config.
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_DIGITAL_CARD_TILES)),
                value = SessionManager.getDigitalCardConfig()
            )

            // Reset after use
            SessionManager.setDigitalCardConfig("")
        }

        // home config
        if (SessionManager.getHomeContentIds().isNotEmpty()) {
            // Unlike the digital card config, the home content ids are not reset and go out with
            // every call while they are non-empty.
            trackingParam.put(
                key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_HOME_CONFIG)),
                value = SessionManager.getHomeContentIds()
            )
        }

        // privonor opt in
        if (SessionManager.getPrivoNorHasAcceptedUsagePermission() != "UNKNOWM") {
            // If anything in here throws, the privonor key is silently left out and the rest of the
            // parameters are still sent.
            try {
                // Reached only when the stored permission differs from the literal compared above.
                // With Play Services, "TRUE" maps to "ja" and any other value maps to "nein".
                // Without Play Services, "noPlaystore" is sent whatever the stored value is.
                if (Utils.isGooglePlayServicesAvailable()) {
                    trackingParam.put(
                        key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_PRIVONOR_OPT_IN)),
                        value = if (SessionManager.getPrivoNorHasAcceptedUsagePermission() == "TRUE") {
                            "ja"
                        } else {
                            "nein"
                        }
                    )
                }else {
                    // no Play Store available
                    trackingParam.put(
                        key = createCustomParam(urmCategory, Integer.parseInt(INDEX_USER_CAT_PRIVONOR_OPT_IN)),
                        value = "noPlaystore"
                    )
                }
            }catch (e: Exception) {}
        }

        // The returned set always contains the login, environment, app version and "cd" entries.
        // The other user-category keys depend on stored state.
        return trackingParam
    }

    /**
     * Must be called once with the Application before any other method of this object is used.
     */
    fun init(application: Application) {
        // Create the configuration
        val logLevel: Logger.Level
        val interval: TimeUnit

        // webtrekk ID
        val webtrekkId: String
        val batchSupport: Boolean

        // Development builds log at BASIC level, take batch support from SessionManager and use a
        // seconds interval. Production turns logging off, always batches and uses minutes.
        if (Utils.isDevelopmentFlavor()) {
            logLevel = Logger.Level.BASIC
            interval = TimeUnit.SECONDS
            webtrekkId = "YOUR_DEV_TRACK_ID"
            batchSupport = SessionManager.getWebtrekkBatchSupport()
        } else {
            logLevel = Logger.Level.NONE
            interval = TimeUnit.MINUTES
            webtrekkId = "YOUR_TRACK_ID"
            batchSupport = true
        }

        // Requests are handed to WorkManager, which runs them only while the network is connected
        // and the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // setRequestsInterval(interval, 1) gives one second in development and one minute in
        // production. Because auto tracking is disabled, only the explicit calls in this object
        // produce tracking data.
        val configuration = WebtrekkConfiguration
            .Builder(
                webtrekkIds = listOf(webtrekkId),
                trackingDomain = "https://tracking.example",
            )
            .setLogLevel(logLevel)
            .setRequestsInterval(interval, 1)
            .disableAutoTracking() // Trackt sonst jeden Activity
            .setWorkManagerConstraints(constraints)
            .setBatchSupport(batchSupport)
            .enableMigration()
            .build()

        // Create a tracker with the given application context and configuration
        webtrekk = Webtrekk.getInstance()
        // The application context is passed in, not the activity, so the SDK does not hold a
        // reference to a single screen.
        webtrekk.init(
            context = application.applicationContext,
            webtrekkConfiguration = configuration
        )

        /**
         * Opt out
         */
        webtrekk.optOut(false, true)

        /**
         * Track anonymously if the user does not consent to the privacy policy
         */
        setAnonymousTracking()
    }

    /**
     * Can be called again after the privacy setting changes, because it reads the setting from
     * SessionManager each time.
     */
    fun setAnonymousTracking() {
        // With consent, anonymous tracking is switched off and no temporary id is created.
        if (SessionManager.getPrivacyPolicySettingWebtrekk()) {
            webtrekk.anonymousTracking(false, emptySet())
        } else {
            // Without consent, anonymous tracking is on and the suppressed-parameter set is empty.
            webtrekk.anonymousTracking(true, emptySet())
            // nameUUIDFromBytes produces a name-based (type 3) UUID from the current millisecond
            // string, so two calls in the same millisecond yield the same id. The id goes both to
            // the SDK and to SessionManager.
            val tempId = UUID.nameUUIDFromBytes(System.currentTimeMillis().toString().toByteArray()).toString()
            webtrekk.setTemporarySessionId(tempId)
            SessionManager.setTrackingSessionId(tempId)
        }
    }

    /**
     * Enable or disable webtrekk tracking
     */
    fun setTrackingEnabled(value: Boolean) {
        // The argument is inverted because the SDK call expects an opt-out flag: true enables
        // tracking, false opts out.
        webtrekk.optOut(!value, true)
    }

    /**
     * Sends a custom event named actionName, carrying the defaults, the page category, the action
     * under "ct" and the caller's parameters.
     */
    fun trackAction(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        actionName: String,
        actionParameterMap: HashMap<String, String>?
    ) {
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )
        trackingParam.put(
            key = PARAM_ACTION,
            value = actionName
        )

        if (actionParameterMap != null) {
            // Entries with an empty key or value are skipped and do not advance i. A numeric key
            // uses its own number, and any other key falls back to i, the count of accepted
            // entries before it. HashMap order is unspecified: with {"11":"x","foo":"y"}, if "11"
            // comes first then "foo" gets index 1.
            var i = 0
            for (entry in actionParameterMap) {
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    val index = entry.key.toIntOrNull() ?: i
                    // "mc" is the one key kept raw here; every other accepted entry becomes an
                    // EVENT_PARAM custom parameter.
                    if (entry.key == "mc") {
                        trackingParam.put("mc", entry.value)
                    } else {
                        trackingParam.put(
                            key = createCustomParam(ParamType.EVENT_PARAM, index),
                            value = entry.value
                        )
                    }
                    i += 1
                }
            }
        }

        if (!trackingParam.isEmpty()) {
            webtrekk.trackCustomEvent(
                eventName = actionName,
                customParams = trackingParam
            )
        }

        // Mirrors the complete parameter set, defaults included, under the page name and not the
        // action name.
        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)
    }

    /**
     * Unlike trackAction, caller keys are neither filtered for empty keys or values nor turned
     * into indexed custom parameters.
     */
    fun trackActionRaw(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        actionName: String,
        params: HashMap<String, String> = HashMap()
    ) {
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )
        trackingParam.put(
            key = PARAM_ACTION,
            value = actionName
        )

        // parameters are passed on with their keys unchanged
        for (entry in params) {
            // Each caller entry is added after the defaults, the page category values and "ct".
            trackingParam.put(entry.key, entry.value)
        }

        if (!trackingParam.isEmpty()) {
            webtrekk.trackCustomEvent(
                eventName = actionName,
                customParams = trackingParam
            )
        }

        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)
    }

    /**
     * Sends a page view under pageName, with no "ct" entry and no caller parameters.
     */
    fun trackPage(pageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )

        // The incentive and error values are optional page parameters and are added only when
        // non-null.
        if (pageTrackingParameter.incentiveType != null) {
            trackingParam.put(
                key = createCustomParam(ParamType.PAGE_PARAM, Integer.parseInt(INDEX_OFFERISTA_INCENTIVE)),
                value = pageTrackingParameter.incentiveType!!
            )
        }

        if (pageTrackingParameter.errorMessage != null) {
            trackingParam.put(
                key = createCustomParam(ParamType.PAGE_PARAM, Integer.parseInt(INDEX_ERROR_MESSAGE)),
                value = pageTrackingParameter.errorMessage!!
            )
        }

        if (!trackingParam.isEmpty()) {
            webtrekk.trackCustomPage(
                pageTrackingParameter.pageName,
                trackingParam
            )
        }

        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)
    }

    /**
     * Builds an event like trackAction, but lets the shopping keys through raw and can send as a
     * page view instead.
     */
    fun trackProductDetail(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        actionName: String,
        actionParameterMap: HashMap<String, String>?
    ) {
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )
        trackingParam.put(
            key = PARAM_ACTION,
            value = actionName
        )

        if (actionParameterMap != null) {
            var i = 0
            for (entry in actionParameterMap) {
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    val index = entry.key.toIntOrNull() ?: i
                    // Only the listed shopping keys keep their names. "mc" gets no special case
                    // here, so it falls back to an EVENT_PARAM index like any other non-numeric
                    // key.
                    if (entry.key == PARAM_SHOPPING_BA
                        || entry.key == PARAM_SHOPPING_CO
                        || entry.key == PARAM_SHOPPING_ST
                        || entry.key == PARAM_SHOPPING_CA1
                        || entry.key == PARAM_SHOPPING_CA2
                        || entry.key == PARAM_SHOPPING_CA5
                        || entry.key == PARAM_SHOPPING_CB4
                        ) {
                        trackingParam.put(entry.key, entry.value)
                    } else {
                        trackingParam.put(
                            key = createCustomParam(ParamType.EVENT_PARAM, index),
                            value = entry.value
                        )
                    }
                    i += 1
                }
            }
        }

        if (!trackingParam.isEmpty()) {
            // The action name "webtrekk_ignore" switches the call to a page view under pageName.
            // "ct" still holds that name in the parameters.
            if(actionName == "webtrekk_ignore") {
                webtrekk.trackCustomPage(
                    pageTrackingParameter.pageName,
                    trackingParam
                )
            }else {
                webtrekk.trackCustomEvent(
                    eventName = actionName,
                    customParams = trackingParam
                )
            }
        }

        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)
    }

    // -------------

    fun trackDeeplinkNonAction(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        actionParameterMap: HashMap<String, String>?
    ) {
        // Sends a page view without "ct". Here non-"mc" entries become PRODUCT_CATEGORY custom
        // parameters, not event parameters.
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )

        if (actionParameterMap != null) {
            var i = 0
            for (entry in actionParameterMap) {
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    val index = entry.key.toIntOrNull() ?: i
                    if (entry.key == "mc") {
                        trackingParam.put("mc", entry.value)
                    } else {
                        trackingParam.put(
                            key = createCustomParam(ParamType.PRODUCT_CATEGORY, index),
                            value = entry.value
                        )
                    }
                    i += 1
                }
            }
        }

        if (!trackingParam.isEmpty()) {
            webtrekk.trackCustomPage(
                pageTrackingParameter.pageName,
                trackingParam
            )
        }

        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)

    }

    // -------------

    fun trackSearch(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        actionName: String,
        actionParameterMap: HashMap<String, String>?
    ) {
        // Save this and send it with every call before the search event finishes
        searchActionName = actionName

        // searchActionName is set above before the defaults are built, so this parameter set
        // includes the "is" entry.
        val trackingParam = getDefaultSessionParameter()

        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_MAIN_AREA)),
            value = pageTrackingParameter.mainArea
        )
        trackingParam.put(
            key = createCustomParam(ParamType.PAGE_CATEGORY, Integer.parseInt(INDEX_PAGE_TYPE)),
            value = pageTrackingParameter.pageType
        )

        // Indexing matches trackAction, but the result is sent as a page view under pageName,
        // without "ct".
        if (actionParameterMap != null) {
            var i = 0
            for (entry in actionParameterMap) {
                if (entry.key.isNotEmpty() && entry.value.isNotEmpty()) {
                    val index = entry.key.toIntOrNull() ?: i
                    if (entry.key == "mc") {
                        trackingParam.put("mc", entry.value)
                    } else {
                        trackingParam.put(
                            key = createCustomParam(ParamType.EVENT_PARAM, index),
                            value = entry.value
                        )
                    }
                    i += 1
                }
            }
        }

        if (!trackingParam.isEmpty()) {
            webtrekk.trackCustomPage(
                pageTrackingParameter.pageName,
                trackingParam
            )
        }

        // Cleared after sending, so later calls through any track method omit "is". The mirror
        // below still receives the parameter set that contained it.
        searchActionName = ""

        autoOptOutSendOptIn(pageTrackingParameter.pageName, trackingParam)
    }
}
