/*
 * Holds the change-display screen's UI state: the list being shown, its loaded preferences (null
 * until loaded) and the chosen display style, which starts as GROUPED.
 */
package de.zennofen.app.ui.shoppingList.screens.changeDisplay

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences

data class ChangeDisplayScreenState(
    val activeListId: Long? = null,
    val preferences: ShoppingListPreferences? = null,
    val displayPreference: ShoppingListDisplayPreference = ShoppingListDisplayPreference.GROUPED,
)
