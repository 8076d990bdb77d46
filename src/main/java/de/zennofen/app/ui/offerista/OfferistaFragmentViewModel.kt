/*
 * Declares an empty view model for the offerista fragment that adds nothing to BaseViewModel.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.ui.BaseViewModel

class OfferistaFragmentViewModel : BaseViewModel() {

}
