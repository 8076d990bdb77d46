/*
 * Holds a user's frontend identifiers: one ols id, one unity id and six tracking ids.
 */
package de.zennofen.app.repositories.dc.repositories.user

import androidx.annotation.Keep

/**
 * Keeps the class and its fields through code shrinking, so reflection finds them.
 */
@Keep
data class NetworkFrontendIds(
    val olsId: String,
    val trackingIdFuerAirship: String,
    val trackindIdFuerWebTrack: String,
    val trackingIdFuerOfferista: String,
    val trackingIdFuerAppsFlyer: String,
    val trackingIdFuerAdServer: String,
    val trackingIdFuerChatBot: String,
    val olsUnityId: String
)
