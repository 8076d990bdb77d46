/*
 * Carries a scanned action code with its card number, scan time and coordinates.
 */
package de.zennofen.app.repositories.dc.repositories.user

class ActionCodeScannedRequest(
    val cardNumber: String,
    val actionCode: String,
    val scanTime: String,
    val latitude: Double,
    val longitude: Double
)
