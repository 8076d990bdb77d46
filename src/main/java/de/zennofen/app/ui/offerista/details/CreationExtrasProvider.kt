/*
 * Supplies view-model creation extras: the caller's extras first, then the owner's defaults, then
 * empty extras.
 */
package de.zennofen.app.ui.offerista.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null provider or a null result falls through, and only then is the lazy owner
        // resolved.
        extrasProvider
            ?.invoke()
            ?.let { return it }

        return (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
