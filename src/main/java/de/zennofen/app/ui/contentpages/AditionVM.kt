/*
 * Publishes a banner refresh signal that starts at zero, and each request stores a new random UInt
 * for collectors of the flow to observe.
 */
package de.zennofen.app.ui.contentpages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.random.Random
import kotlin.random.nextUInt

class AditionVM : IAditionVM {

    private val aditionRefreshFlowState by lazy { MutableStateFlow(0u) }
    override val aditionRefreshFlow: StateFlow<UInt> get() = aditionRefreshFlowState

    override fun requestNewAditionBanners() {
        aditionRefreshFlowState.value = Random.nextUInt()
    }

}
