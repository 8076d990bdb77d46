/*
 * Hides the software keyboard, and does nothing when no controller is given.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboard(softwareKeyboardController: SoftwareKeyboardController?) {
    softwareKeyboardController?.hide()
}
