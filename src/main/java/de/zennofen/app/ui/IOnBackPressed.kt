package de.zennofen.app.ui

/**
 * Implemented by views that may consume a back press themselves.
 */
interface IOnBackPressed {

    /**
     * Use this function to handle within views implementing this interface when back is pressed.
     * Always return true if you have handled the back pressed event internally.
     */
    fun onBackPressed(): Boolean
}
