package de.zennofen.app.utils.deeplinking

import android.app.Activity

interface DeeplinkTypeHandler {
    /**
     * DeeplinkHandler matches this as a prefix of the incoming URL.
     */
    fun getSupportedScheme(): String

    fun handle(activity: Activity?, url: String)

    // this function handles deeplink items which do not require a user logged in
    fun handleGuestMode(activity: Activity?, url: String)
}
