package de.zennofen.app.ui.gameworld

/**
 * Progress of the Playtime SDK setup as published by GameWorldActivity.privoNorInitState.
 */
enum class PrivoNorInitState {
    NONE,
    LOADING,
    INITIALIZED,
    FAILED
}
