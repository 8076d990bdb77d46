package de.zennofen.app.tracking

/**
 * Values here apply until FirebaseTracker overwrites them after a successful remote config fetch.
 */
object FirebaseRemoteConfiguration {

    /**
     * Firebase Remote Config value for non acquiring partner feature
     */
    var non_acquiring_partner_layer_enabled_android= false

    /**
     * Lanrelix Feature Flag
     */
    var lanrelix_navigation_bar_enabled_android= true

    /**
     * Top Shops
     */
    var top_shops_title: String? = null
    /**
     * These stay null until a successful fetch assigns them.
     */
    var top_shops_title_color: String? = null
    var top_shops_points_color: String? = null
    var top_shops_background_color: String? = null

    /**
     * A/B test of the coupons' action images; null until a fetch delivers the flag.
     */
    var actionImageEnabled: Boolean? = null
}
