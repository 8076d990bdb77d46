/*
 * Holds a category's id, name, description and icon address, with defaults of zero and empty
 * strings so that no field is null.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaCategory(
    val id: Int = 0,
    val name: String = "",
    val description: String = "",
    val iconUrl: String = ""
) : BaseObservable(), Serializable
