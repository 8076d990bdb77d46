package de.zennofen.app.utils

/**
 * Payload of the login token (x-auth-token), as SessionManager.parsedLoginToken reads it.
 * exp is the expiry in seconds since the epoch; cardNumber the card the token was issued for.
 */
data class DecodedLoginToken(
    val exp: Long = 0L,
    val cardNumber: String = "",
)
