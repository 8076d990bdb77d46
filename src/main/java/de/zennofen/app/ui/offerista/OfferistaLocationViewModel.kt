package de.zennofen.app.ui.offerista

import android.view.View
import de.zennofen.app.ui.BaseViewModel

/**
 * Forwards clicks on the location and profile buttons to [buttonListener].
 */
class OfferistaLocationViewModel(
    private val buttonListener: (String) -> Unit
) : BaseViewModel() {

    /**
     * The listener tells the buttons apart only by these fixed strings.
     */
    fun onClickLocation(view: View) {
        buttonListener("LOCATION")
    }

    fun onClickProfile(view: View) {
        buttonListener("PROFILE")
    }
}
