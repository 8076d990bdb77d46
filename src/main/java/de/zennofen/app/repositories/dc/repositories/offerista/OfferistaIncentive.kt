/*
 * Holds an incentive's type and amount; amount defaults to zero, but it is nullable, so it can
 * still be set to null.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaIncentive(
    val incentiveType: String? = null,
    val amount: Int? = 0
) : BaseObservable(), Serializable
