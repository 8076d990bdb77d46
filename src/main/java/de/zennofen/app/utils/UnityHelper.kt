/*
 * Builds the reward link from the API key and the session's tracking id, giving null when no
 * tracking id is set.
 */
package de.zennofen.app.utils

import android.net.Uri

import de.zennofen.api.APILib

object UnityHelper {
    const val URL_SCHEME = "https"
    const val URL_AUTHORITY = "rewards.unity.com"
    const val URL_PATH = "owp/web/link"
    const val URL_PATH_COMPONENT_USER = "u"

    fun assembleTapjoyUrl(): Uri? {
        val unityTapjoyKey = APILib().unityTapjoyKey
        // An empty id counts as missing, so the method returns null before any URI is built.
        val trackingIdFuerUnity = SessionManager.trackingIdFuerUnity.let {
            if (it.isNullOrEmpty()) null
            else it
        } ?: return null
        // cgdpr reflects the stored privacy choice, while gdpr is always sent as 1.
        val gdpr = if (SessionManager.privacyPolicySettingUnity) "1" else "0"

        return Uri.Builder()
            .scheme(URL_SCHEME)
            .authority(URL_AUTHORITY)
            .path(URL_PATH)
            .appendPath(unityTapjoyKey)
            .appendPath(URL_PATH_COMPONENT_USER)
            .appendPath(trackingIdFuerUnity)
            .appendQueryParameter("gdpr", "1")
            .appendQueryParameter("cgdpr", gdpr)
            .appendQueryParameter("event_name", "ZennoFen-Spiele-Welt")
            .build()
    }
}
