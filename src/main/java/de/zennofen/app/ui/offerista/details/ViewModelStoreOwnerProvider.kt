/*
 * Casts each result of an untyped supplier to ViewModelStoreOwner; a result that is not an owner
 * throws ClassCastException.
 */
package de.zennofen.app.ui.offerista.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    val provider: () -> Any,
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
