/*
 * Builds a map navigation intent and checks whether the maps app package can be found.
 * getMapsNavigationIntent assembles a maps URL with an optional start coordinate and a
 * destination. The destination is either a coordinate pair or URL-encoded street and city. The URL
 * is then wrapped in an ACTION_VIEW intent.
 */
package de.zennofen.app.helper.stores

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object MapUtils {

    val TAG: String = MapUtils::class.java.name

    fun getMapsNavigationIntent(
        currentLocation: LatLng?,
        street: String,
        city: String,
        lat: String,
        lng: String
    ): Intent {
        val sb = StringBuilder("http://maps.google.com/maps?")
        // Without a current location the URL has no saddr part, so only the destination is given.
        if (currentLocation != null) {
            sb.append("saddr=").append(currentLocation.latitude).append(",").append(currentLocation.longitude)
            sb.append("&")
        }
        sb.append("daddr=")
        // Coordinates take priority whenever both are non-blank. For example, lat "52.5" and lng
        // "13.4" give daddr=52.5,13.4, and street and city are ignored.
        if (lat.isNotBlank() && lng.isNotBlank()) {
            sb.append(lat).append(",").append(lng)
        } else {
            var streetString = ""
            var cityString = ""
            try {
                streetString = URLEncoder.encode(street, "UTF-8")
                cityString = URLEncoder.encode(city, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                Log.e(TAG, "UnsupportedEncodingException", e)
                streetString = ""
                cityString = ""
            }
            sb.append(streetString).append(",").append(cityString)
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()))
    }

    fun isGoogleMapsInstalled(context: Context): Boolean {
        // The result depends only on whether the package lookup succeeds. It is true whether or
        // not the app is enabled, and a missing package throws and yields false.
        return try {
            val info = context.packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
            info.enabled
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "PackageManager.NameNotFoundException", e)
            false
        }
    }
}
