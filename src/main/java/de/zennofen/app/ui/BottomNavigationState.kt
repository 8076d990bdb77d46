/*
 * Declares a data class holding one string property that has a default value.
 */
package de.zennofen.app.ui

data class BottomNavigationState(
    val dummy: String = ""
)
