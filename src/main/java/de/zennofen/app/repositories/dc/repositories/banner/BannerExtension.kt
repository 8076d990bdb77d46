/*
 * Adds tracking helpers to Banner. They build string-keyed maps from the banner's ad zone, target
 * URL and partner names and pass them to DCTrackingManager as click or view actions. The view path
 * also records the target URL in SessionManager before sending.
 */
package de.zennofen.app.repositories.dc.repositories.banner

import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

/**
 * Null adZone and targetUrl become empty strings. Key 11 is set only when partnerNames is non-null
 * and non-empty, for example ["A", "B"] becomes "A,B".
 */
fun Banner.trackBannerClicked(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
    val trackingData = hashMapOf<String, String>()

    // Assign 24 = Ad-Zone
    trackingData["24"] = adZone.orEmpty()

    // Assign 1 = Page-ID
    trackingData["1"] = targetUrl.orEmpty()

    // Assign 11 = Partner-ID
    partnerNames?.takeUnless { it.isEmpty() }?.joinToString(",")?.also {
        trackingData["11"] = it
    }

    DCTrackingManager.trackAction(pageTrackingParameter, "click.ad", trackingData)
}

fun Banner.trackBannerVisible(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {

    // remember tracked ads
    targetUrl?.also {
        // This runs only when targetUrl is non-null, and it runs before the view event is sent.
        SessionManager.trackedAdvertisements = SessionManager.trackedAdvertisements + it
    }

    val trackingData = hashMapOf<String, String>()

    // Assign 24 = Ad-Zone
    trackingData["24"] = adZone.orEmpty()

    // Assign 1 = Page-ID
    trackingData["1"] = targetUrl.orEmpty()

    // Assign 11 = Partner-ID
    partnerNames?.takeUnless { it.isEmpty() }?.joinToString(",")?.also {
        trackingData["11"] = it
    }

    DCTrackingManager.trackAction(pageTrackingParameter, "view.ad", trackingData)
}

/**
 * Builds a parameter map in which url is present only for a non-empty targetUrl; position 4 with
 * an empty URL yields only position = "4".
 */
fun Banner.trackingParameter(): HashMap<String, String> {
    val trackingData = hashMapOf<String, String>()
    targetUrl?.takeIf { it.isNotEmpty() }?.also {
        trackingData["url"] = it
    }
    trackingData["position"] = position.toString()
    return trackingData
}
