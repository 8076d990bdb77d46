package de.zennofen.app.utils

/**
 * Payload of the App Check token, as SessionManager.parseAppCheckToken reads it. exp is the expiry
 * in seconds since the epoch.
 */
data class DecodedAppCheckToken(
    val exp: Long = 0L,
)
