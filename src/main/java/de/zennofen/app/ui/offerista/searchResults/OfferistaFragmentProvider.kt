/*
 * Exposes a given Fragment as a function that returns that same instance on every call.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.fragment.app.Fragment

/** Provider for Fragment instance */
class OfferistaFragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
