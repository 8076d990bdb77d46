/*
 * Returns the lazily resolved owner's view model store; the owner is resolved on the first call,
 * not at construction.
 */
package de.zennofen.app.ui.offerista.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
