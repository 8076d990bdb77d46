package de.zennofen.app.repositories.dc.repositories.user

import androidx.annotation.Keep

/**
 * Request to delete the mobile advertisement ID of a card.
 */
@Keep
data class RemoteMobileAdIdDeletionRequest(
        val cardNumber: String,
        val mobileAdIdType: String = "GAID",
)
