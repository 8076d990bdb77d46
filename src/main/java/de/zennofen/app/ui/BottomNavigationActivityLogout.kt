package de.zennofen.app.ui

import com.velrolia.sdk_core.api.core.AdService

/*
 flushes the ad service cache on logout
 */
suspend fun logoutInBackground() {
    // Declared suspend, so callers must run it inside a coroutine.
    AdService.getInstance().flushCache()
}
