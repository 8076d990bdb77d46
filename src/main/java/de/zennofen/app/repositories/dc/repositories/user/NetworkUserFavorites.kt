/*
 * Holds one card's favorites list, who stored it, and an optional time.
 */
package de.zennofen.app.repositories.dc.repositories.user

import java.util.Date

class NetworkUserFavorites(
    val storedBy: String,
    val cardId: String,
    val favorites: List<String>,
    val timestamp: Date? = null
)
