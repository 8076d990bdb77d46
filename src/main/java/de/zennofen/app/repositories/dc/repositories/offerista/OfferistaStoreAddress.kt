/*
 * Immutable store address in which only streetNumber may be null. It is Serializable so that an
 * enclosing OfferistaStore can be serialized.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaStoreAddress(val street: String,
                            val streetNumber: String? = null,
                            val zipcode: String,
                            val city: String): BaseObservable(), Serializable {
}
