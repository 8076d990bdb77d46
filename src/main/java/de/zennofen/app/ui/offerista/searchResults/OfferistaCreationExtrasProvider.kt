/*
 * Supplies CreationExtras for ViewModel creation, preferring a caller-given extras lambda and
 * otherwise reading defaults from a lazily resolved owner.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Provider for CreationExtras; uses provided extras or falls back to defaults from the owner */
class OfferistaCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A missing lambda and a lambda that returns null both fall through to the owner.
        val provided = extrasProvider?.invoke()
        if (provided != null) return provided

        // The owner is resolved only when no extras were provided.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
