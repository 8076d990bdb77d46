/*
 * Returns the ViewModelStore of the owner held in a Lazy, which resolves the owner on first
 * access.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provider for ViewModelStore */
class OfferistaViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
