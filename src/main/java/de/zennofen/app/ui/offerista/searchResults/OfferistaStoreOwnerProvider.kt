/*
 * Casts each result of an untyped provider to ViewModelStoreOwner, so a non-owner value throws
 * ClassCastException.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.lifecycle.ViewModelStoreOwner

/** Provider for ViewModelStoreOwner */
class OfferistaStoreOwnerProvider(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
