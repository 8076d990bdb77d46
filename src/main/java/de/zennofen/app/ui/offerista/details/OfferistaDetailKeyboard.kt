package de.zennofen.app.ui.offerista.details

import android.content.res.Configuration
import androidx.compose.runtime.MutableState

/**
 * Stores in [state] whether a hardware keyboard is known to the configuration
 * and is currently not hidden.
 */
internal fun updateHardKeyboardHidden(configuration: Configuration, state: MutableState<Boolean>) {
    // Both checks must pass: a keyboard type of undefined counts as no hardware keyboard, even
    // when hardKeyboardHidden reports it shown.
    val hardKeyboardConnected = configuration.keyboard != Configuration.KEYBOARD_UNDEFINED
    val hardKeyboardShown = configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
    state.value = hardKeyboardConnected && hardKeyboardShown
}
