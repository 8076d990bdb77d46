/*
 * Snapshot of the entry details screen: the loaded shopping lists and their load result, the
 * active list, an error, and the entry being edited beside its editable priority and description.
 */
package de.zennofen.app.ui.shoppingList.screens.entryDetails

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntryPriority
import de.zennofen.app.ui.shoppingList.common.ShoppingListError

/**
 * Defaults give an empty state with nothing loaded or selected.
 */
data class EntryDetailsState(

    val activeList: ShoppingList? = null,
    val shoppingListsRes: DataResource<List<ShoppingList>>? = null,
    val shoppingLists: List<ShoppingList> = emptyList(),
    val error: ShoppingListError? = null,

    val entryOriginal: ShoppingListEntry? = null,
    val entryPriority: ShoppingListEntryPriority? = null,
    val entryDescription: String = ""
)
