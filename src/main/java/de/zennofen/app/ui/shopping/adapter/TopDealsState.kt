/*
 * Declares a fixed set of two states, with no fields or behaviour.
 */
package de.zennofen.app.ui.shopping.adapter

enum class TopDealsState {
    /**
     * Declaration order fixes the ordinals: DEFAULT is 0, LAST_SEEN is 1.
     */
    DEFAULT, LAST_SEEN
}
