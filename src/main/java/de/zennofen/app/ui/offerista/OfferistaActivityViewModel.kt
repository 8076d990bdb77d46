/*
 * Holds the brochure id list for the offer activity, empty until assigned.
 */
package de.zennofen.app.ui.offerista

import androidx.lifecycle.ViewModel
import de.zennofen.app.ui.offerista.common.IOfferistaActivityViewModel

class OfferistaActivityViewModel : ViewModel(), IOfferistaActivityViewModel {
	override var brochureIds: List<Int> = listOf()
}
