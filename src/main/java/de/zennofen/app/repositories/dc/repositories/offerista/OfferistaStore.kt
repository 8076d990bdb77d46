/*
 * Immutable store model with a title, coordinates and an optional distance, address and phone.
 * BaseObservable supports data binding, and Serializable covers the nested address too.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaStore(val title: String,
                     val latitude: Float,
                     val longitude: Float,
                     val distance: String? = null,
                     val address: OfferistaStoreAddress? = null,
                     val phone: String? = null): BaseObservable(), Serializable {
}
