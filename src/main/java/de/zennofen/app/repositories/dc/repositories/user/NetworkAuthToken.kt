/*
 * Groups a card number with its refresh token and client identifier.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkAuthToken(
        val cardNumber: String,
        val refreshToken: String,
        val clientIdentifier: String
)
