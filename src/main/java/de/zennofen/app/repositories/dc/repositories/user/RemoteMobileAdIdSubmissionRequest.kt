package de.zennofen.app.repositories.dc.repositories.user

import androidx.annotation.Keep

/**
 * Request to submit the mobile advertisement ID of a card.
 */
@Keep
data class RemoteMobileAdIdSubmissionRequest(
        val cardNumber: String,
        val advertisementId: String,
        val mobileAdIdType: String = "GAID",
)
