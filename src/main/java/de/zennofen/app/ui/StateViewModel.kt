/*
 * Keeps a UI state defined by a subclass in a MutableStateFlow and exposes it read-only as state.
 * Subclasses supply initialValue, push replacements through updateState and read the previous
 * value through oldState.
 */
package de.zennofen.app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class StateViewModel<UiState> : ViewModel() {

    /**
     * lazy postpones reading initialValue until first use, because a subclass override is not yet
     * initialised while this base constructor runs.
     */
    private val _state by lazy { MutableStateFlow(initialValue) }
    val state: StateFlow<UiState>
        get() = _state

    protected abstract val initialValue: UiState

    /** The state the next update starts from. */
    protected val oldState: UiState
        get() = _state.value

    protected fun updateState(newState: UiState) {
        // tryEmit on a MutableStateFlow always succeeds, and an equal value is conflated without
        // notifying collectors.
        _state.tryEmit(newState)
    }

     fun getCurrentState(): UiState {
         return _state.value
     }

    // Most callers read it as a property.
    val currentState: UiState @JvmName("currentStateValue") get() = getCurrentState()

}
