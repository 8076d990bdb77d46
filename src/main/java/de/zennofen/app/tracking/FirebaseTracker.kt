/*
 * Connects the app to Firebase Analytics and Remote Config. init stores the analytics instance,
 * applies the privacy setting and starts a Remote Config fetch that copies server values into
 * FirebaseRemoteConfiguration in the background. Call init before trackEventWithAction, which
 * throws otherwise. trackView, trackScrollDepth and updateAnalyticsCollection quietly do nothing
 * until init has run.
 */
package de.zennofen.app.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import de.zennofen.app.R
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

object FirebaseTracker {
    val TAG = FirebaseTracker::class.java.name

    /**
     * Analytics instance
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Firebase Remote Config keys
     */
    private var KEY_REMOTE_CONFIG_NON_ACQUIRING_PARTNER = "non_acquiring_partner_layer_enabled_android"

    private var KEY_REMOTE_CONFIG_LANRELIX_NAVIGATION_BAR_ENABLED = "lanrelix_navigation_bar_enabled_android"

    private var KEY_REMOTE_CONFIG_TOP_SHOPS_TITLE = "top_shops_title"
    private var KEY_REMOTE_CONFIG_TOP_SHOPS_TITLE_COLOR = "top_shops_title_color"
    private var KEY_REMOTE_CONFIG_TOP_SHOPS_POINTS_COLOR = "top_shops_points_color"
    private var KEY_REMOTE_CONFIG_TOP_SHOPS_BACKGROUND_COLOR = "top_shops_background_color"
    private var KEY_REMOTE_CONFIG_ACTION_IMAGE_ENABLED = "action_image_enabled"

    /**
     * The fetch runs asynchronously, so code that reads FirebaseRemoteConfiguration before the
     * callbacks finish still sees its initial field values.
     */
    private fun initializeABTests() {
        // set default ttl to 0 for the development flavor
        val config = FirebaseRemoteConfigSettings.Builder().build()
        val ttl = config.minimumFetchIntervalInSeconds
        // A development build passes 0, so every fetch goes to the server; other builds use the
        // builder's default minimum interval.
        val cacheExpiration: Long = if (Utils.isDevelopmentFlavor()) 0 else ttl

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val defaultValues = R.xml.remote_config_defaults

        // The XML defaults supply a value for any key the server has not delivered.
        mFirebaseRemoteConfig.setDefaultsAsync(defaultValues)
        mFirebaseRemoteConfig.setConfigSettingsAsync(config)

        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener { task ->
            if(task.isSuccessful) {
                // The fields are copied only once activation completes, so the getters read the
                // newly activated values.
                mFirebaseRemoteConfig.activate().addOnCompleteListener {

                FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android =
                    mFirebaseRemoteConfig.getBoolean(KEY_REMOTE_CONFIG_LANRELIX_NAVIGATION_BAR_ENABLED)

                // Only the exact string "true" turns the flag on; "TRUE", an empty string or any
                // other text gives false.
                FirebaseRemoteConfiguration.non_acquiring_partner_layer_enabled_android =
                    when(mFirebaseRemoteConfig.getString(KEY_REMOTE_CONFIG_NON_ACQUIRING_PARTNER)) {
                        "true" -> true
                        "false" -> false
                        else -> false
                    }

                // The four top-shop fields stay null until a fetch succeeds, and then they hold
                // the non-null strings that getString returns.
                FirebaseRemoteConfiguration.top_shops_title =
                    mFirebaseRemoteConfig.getString(KEY_REMOTE_CONFIG_TOP_SHOPS_TITLE)
                FirebaseRemoteConfiguration.top_shops_title_color =
                    mFirebaseRemoteConfig.getString(KEY_REMOTE_CONFIG_TOP_SHOPS_TITLE_COLOR)
                FirebaseRemoteConfiguration.top_shops_points_color =
                    mFirebaseRemoteConfig.getString(KEY_REMOTE_CONFIG_TOP_SHOPS_POINTS_COLOR)
                FirebaseRemoteConfiguration.top_shops_background_color =
                    mFirebaseRemoteConfig.getString(KEY_REMOTE_CONFIG_TOP_SHOPS_BACKGROUND_COLOR)
                // This is the only place that sets actionImageEnabled, so it stays null until a
                // fetch succeeds.
                FirebaseRemoteConfiguration.actionImageEnabled =
                    mFirebaseRemoteConfig.getBoolean(KEY_REMOTE_CONFIG_ACTION_IMAGE_ENABLED)
                }

            }  else {
                // A failed fetch resets only the navigation bar flag; every other field keeps its
                // earlier value.
                FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android = true
            }
        }
    }

    /**
     * Setting the instance first lets updateAnalyticsCollection apply the privacy setting.
     * Returning this allows calls to be chained.
     */
    fun init(context: Context): FirebaseTracker {
        // Obtain the Firebase Analytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // activate/deactivate analytics dependent on users privacy changes
        updateAnalyticsCollection()

        // initialize A/B Tests
        initializeABTests()

        return this
    }

    /**
     * Send a Google Analytics event.
     *
     * @param view The view name.
     * @param action The event name.
     * @param label The event label.
     * @param params Additional parameters for the event.
     */
    fun trackEventWithAction(
        view: String?,
        action: String?,
        label: String?,
        params: Map<String, String>? = null) {

        var bundle= Bundle().apply {
            putString("view", view)
            putString("action", action)
            putString("label", label)
        }

        // add further parameters
        for(param in params?.entries ?: emptySet()) {
            bundle.putString(param.key, param.value)
        }

        // Unlike the other tracking methods, this one throws when init has not run.
        mFirebaseAnalytics?.let {
            // sends one event per method call
            mFirebaseAnalytics!!.logEvent("select_content", bundle)
        } ?: run {
            throw IllegalStateException("Tracking must be initialized first")
        }
    }

    /**
     * Sends a screen view for [view].
     */
    fun trackView(view: String?) {
        // The safe call makes this a no-op before init.
        mFirebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, view)
        })
    }

    /**
     * Sends how far (in percent) the member scrolled through the coupon list.
     */
    fun trackScrollDepth(scrollDepth: Int) {
        mFirebaseAnalytics?.logEvent("scroll_depth", Bundle().apply {
            putInt("percentage", scrollDepth)
        })
    }

    /**
     * Enables or disables analytics collection according to the user's privacy setting.
     */
    fun updateAnalyticsCollection() {
        // Call this again after the user changes the privacy setting; before init it has no
        // effect.
        mFirebaseAnalytics?.setAnalyticsCollectionEnabled(
            SessionManager.getPrivacyPolicySettingFirebase()
        )
    }
}
