/*
 * Sends ad click and view actions to DCTrackingManager with the image name, position and target
 * URL; a view also records the URL once in the session.
 */
package de.zennofen.app.repositories.dc.repositories.advertisement

import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

import java.net.URL

/**
 * Tracks a click on the advertisement
 */
fun Advertisement.trackAdvertisementClicked(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
	val tracking = HashMap<String, String>()
	// For example, an image ending in /img/banner.png on a .de/ host at position 5 gives banner.5.
	tracking["24"] = String.format(
			"%s.%s",
			extractImageName(),
			position)

	tracking["1"] = targetUrl ?: ""

	DCTrackingManager.trackAction(
			pageTrackingParameter,
			"click.ad",
			tracking)
}

/**
 * Tracks the advertisement as visible and remembers its target url in the session
 */
fun Advertisement.trackAdvertisementVisible(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {

	targetUrl?.let {
		// The contains check keeps duplicates out; a null targetUrl is never recorded.
		if (!SessionManager.trackedAdvertisements.contains(it)) {
			SessionManager.trackedAdvertisements += it
		}
	}

	val tracking = HashMap<String, String>()
	tracking["24"] = String.format(
			"%s.%s",
			extractImageName(),
			position)

	tracking["1"] = targetUrl ?: ""

	DCTrackingManager.trackAction(
			pageTrackingParameter,
			"view.ad",
			tracking)
}

fun Advertisement.trackingParameter(): HashMap<String, String> {
	val tracking = HashMap<String, String>()

	// Target URL
	targetUrl?.let {
		// An empty URL leaves out the url key rather than sending a blank value.
		if (it.isNotEmpty()) {
			tracking["url"] = it
		}
	}

	// Position of the ad
	tracking["position"] = position.toString()

	return tracking
}

/**
 * extract filename of image url
 */
fun Advertisement.extractImageName(): String {
	if (imageUrl.isNotEmpty() && imageUrl.contains(".de/", true)) {
		// Keeps the last path segment up to its first dot; URL throws if the string is malformed.
		return URL(imageUrl).path.split("/").lastOrNull()?.split(".")?.firstOrNull() ?: ""
	}
	return ""
}
