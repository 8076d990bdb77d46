/*
 * Holds the whole state of the add-products overview screen as one immutable value: the active
 * list, the available lists, categories, recent entries, the search term, product suggestions, the
 * last added entry and the display preference. Shopping lists, categories and product suggestions
 * are each kept twice, once wrapped in a DataResource and once as a plain value.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsOverview

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct

/**
 * With every default, the state has no active list, empty lists, an empty search term and null
 * suggestions, and it shows items GROUPED. Being a data class, it can be changed field by field
 * through copy, which leaves the other fields as they were.
 */
data class AddProductsOverviewScreenState(
    val activeList: ShoppingList? = null,
    val shoppingLists: List<ShoppingList> = emptyList(),
    val shoppingListsRes: DataResource<List<ShoppingList>>? = null,
    val categoriesRes: DataResource<List<ShoppingListCategory>>? = null,
    val categories: List<ShoppingListCategory> = emptyList(),
    val lastAddedEntries: List<ShoppingListLastAddedEntry> = emptyList(),
    val searchTerm: String = "",
    val productSuggestionsRes: DataResource<List<ShoppingListProduct>?>? = null,
    val productSuggestions: List<ShoppingListProduct>? = null,
    val lastEntryAddedToList: ShoppingListEntry? = null,
    val preferenceListDisplayStyle: ShoppingListDisplayPreference = ShoppingListDisplayPreference.GROUPED,
)
