/*
 * Sends page views, actions, campaign hits and scroll depth to Webtrekk through one SDK instance
 * held by a singleton. init must run first, because the lateinit webtrekk field is only assigned
 * there and every track method and the trackingEnabled setter use it. Each track call builds a
 * fresh parameter set from getDefaultTrackingParameter, adds its own values, sets the page name
 * from a platform prefix and then sends it. Parameter names passed in by callers are turned into
 * numeric ids through getParameterMap.
 */
package de.zennofen.app.tracking

import android.annotation.SuppressLint
import android.app.Application
import com.webtrekk.webtrekksdk.TrackingParameter
import com.webtrekk.webtrekksdk.Webtrekk
import de.zennofen.app.R
import de.zennofen.app.utils.SessionManager

/**
 * Tracker class for Webtrekk analysis.
 */
@SuppressLint("StaticFieldLeak")
object WebtrekkTracker {

    /* Webtrekk instance */
    lateinit var webtrekk: Webtrekk

    /* Webtrekk constants */
    private const val CONTENT_ID_PLATFORM = "App.Android"
    private const val ONLINE_COUPON = "ONLINE"
    private const val OFFLINE_COUPON = "OFFLINE"

    /**
     * Builds a new parameter set on each call, with session values for platform, login state and
     * app version under fixed ids. The customer id is added only when SessionManager returns a
     * non-null anonymous id.
     */
    private fun getDefaultTrackingParameter(): TrackingParameter {
        val trackingParameter = TrackingParameter()

        /* add platform */
        trackingParameter.add(TrackingParameter.Parameter.SESSION, "14", "Android_App")

        /* user logged in */
        trackingParameter.add(TrackingParameter.Parameter.SESSION, "1", SessionManager.isLoggedIn().toString())

        /* App Version */
        trackingParameter.add(TrackingParameter.Parameter.SESSION, "4", "2.37.0")

        /* user id */
        SessionManager.getAnonymousUniqueID()?.let {
            trackingParameter.add(TrackingParameter.Parameter.CUSTOMER_ID, it)
        }

        return trackingParameter
    }

    /**
     * Maps caller-facing parameter names to the numeric ids sent as action parameters. A new map
     * is built on every call, and callers look keys up with getValue, so a name missing here
     * throws NoSuchElementException.
     */
    private fun getParameterMap(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("url", "1")
            put("position", "2")
            put("biometricAuth", "3")
            put("filter", "4")
            put("couponCount", "5")
            put("searchTerm", "6")
            put("actionCode", "7")
            put("messageTitle", "8")
            put("result", "9")
            put("response", "10")
            put("partnerName", "11")
            put("localizedMessage", "12")
            put("publicPromotionId", "13")
            put("publicPartnerId", "14")
            put("partnerSubgroup", "15")
            put("cardMotif", "16")
            put("storeGroupId", "17")
            put("storePosId", "18")
            put("targetGroupId", "19")
        }
    }

    /**
     * Initialize tracker.
     *
     * @param application
     */
    fun init(application: Application) {
        // This must run before any track call or trackingEnabled assignment; otherwise the
        // lateinit field throws UninitializedPropertyAccessException.
        webtrekk = Webtrekk.getInstance()
        webtrekk.initWebtrekk(application, R.raw.webtrekk_config)
    }

    /**
     * Enable or disable tracking.
     *
     * @param enabled
     */
    var trackingEnabled: Boolean = true
        set(enabled) {
            field = enabled

            // Opt-out is the inverse of enabled. The initial true value is never pushed to the
            // SDK; only assignments reach it.
            webtrekk.setOptout(!enabled)
        }

    fun trackView(viewName: String?) {
        val trackingParameter = getDefaultTrackingParameter()

        // A null viewName becomes the text "null", giving App.Android.null.
        webtrekk.customPageName = CONTENT_ID_PLATFORM + "." + viewName
        webtrekk.track(trackingParameter)
    }

    fun trackView(viewName: String?,
                  params: Map<String, String>?) {
        val trackingParameter = getDefaultTrackingParameter()
        if (params != null) {
            for ((key, value) in params) {
                // Each entry goes out under its mapped id. For example, key "position" with value
                // "3" is sent as action parameter 2 = "3". A null params skips the loop.
                trackingParameter.add(
                    TrackingParameter.Parameter.ACTION,
                    getParameterMap().getValue(key),
                    value
                )
            }
        }

        webtrekk.customPageName = CONTENT_ID_PLATFORM + "." + viewName
        webtrekk.track(trackingParameter)
    }

    /**
     * Track action (e.g. button press) with id and label.
     *
     * @param viewName
     * @param action
     * @param label
     */
    fun trackAction(viewName: String?,
                    action: String?,
                    label: String?) {
        val trackingParameter = getDefaultTrackingParameter()

        // Action and label are joined with a dot, so "tap" and "login" give "tap.login"; a null
        // part appears as "null".
        trackingParameter.add(
            TrackingParameter.Parameter.ACTION_NAME,
            "$action.$label"
        )

        webtrekk.customPageName = CONTENT_ID_PLATFORM + "." + viewName
        webtrekk.track(trackingParameter)
    }

    /**
     * Track action (e.g. button press) with id and label and additionals params.
     *
     * @param viewName
     * @param action
     * @param label
     * @param params
     */
    fun trackAction(viewName: String?,
                    action: String?,
                    label: String?,
                    params: Map<String, String?>?) {
        val trackingParameter = getDefaultTrackingParameter()

        // Works like the three-argument version, but values in params may be null and are passed
        // on as they are.
        trackingParameter.add(TrackingParameter.Parameter.ACTION_NAME, "$action.$label")

        if (params != null) {
            for ((key, value) in params) {
                trackingParameter.add(
                    TrackingParameter.Parameter.ACTION,
                    getParameterMap().getValue(key),
                    value
                )
            }
        }

        webtrekk.customPageName = CONTENT_ID_PLATFORM + "." + viewName
        webtrekk.track(trackingParameter)
    }

    fun trackAdvertisement(viewName: String?, action: String?) {
        val trackingParameter = getDefaultTrackingParameter()

        // The action is appended unencoded to a fixed prefix that is already percent-encoded.
        trackingParameter.add(TrackingParameter.Parameter.ADVERTISEMENT, "wt_mc%3Dapppush_" + action)

        webtrekk.customPageName = CONTENT_ID_PLATFORM + "." + viewName
        webtrekk.track(trackingParameter)
    }

    fun trackScrollDepth(scrollDepth: Int) {
        // The status is "control" only when actionImageEnabled is exactly true; both false and
        // null give "variant".
        val status = if (FirebaseRemoteConfiguration.actionImageEnabled == true) {
            "control"
        } else {
            "variant"
        }

        val trackingParameter = getDefaultTrackingParameter()

        trackingParameter.add(TrackingParameter.Parameter.ACTION_NAME, "scrollDepth.$status")

        // The depth is sent under the id mapped from "response", so 75 goes out as action
        // parameter 10 = "75".
        trackingParameter.add(
            TrackingParameter.Parameter.ACTION,
            getParameterMap().getValue("response"),
            scrollDepth.toString()
        )

        // The page name here is fixed to the coupon center rather than taken from a view name.
        webtrekk.customPageName = "$CONTENT_ID_PLATFORM.CouponCenter"
        webtrekk.track(trackingParameter)
    }
}
