/*
 * Sends a card number with NetworkUser data; authorizationCode defaults to null.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkUpdateUser(
    val cardNumber: String,
    val member: NetworkUser,
    val authorizationCode: String? = null
)
