/*
 * Wraps a fixed fragment as a function that returns it on each call.
 */
package de.zennofen.app.ui.offerista.details

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment,
): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
