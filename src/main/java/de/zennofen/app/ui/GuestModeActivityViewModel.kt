/*
 * Supplies a view model implementing IOfferistaActivityViewModel whose mutable brochure id list
 * starts empty.
 */
package de.zennofen.app.ui

import androidx.lifecycle.ViewModel
import de.zennofen.app.ui.offerista.common.IOfferistaActivityViewModel

class GuestModeActivityViewModel: ViewModel(), IOfferistaActivityViewModel {
    override var brochureIds: List<Int> = emptyList()
}
