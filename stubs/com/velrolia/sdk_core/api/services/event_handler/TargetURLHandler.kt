// Stand-in for the ad SDK's missing tap-target handler interface, as the app implements it.
package com.velrolia.sdk_core.api.services.event_handler

interface TargetURLHandler {
    fun handleURL(url: String)
    fun isValidURL(url: String): Boolean
}
