/*
 * Immutable state for the create-list screen: the loaded lists, the typed name, and the latest
 * creation result, which starts null.
 */
package de.zennofen.app.ui.shoppingList.screens.createList

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList

data class CreateListScreenState(

  val shoppingLists: List<ShoppingList> = emptyList(),
  val newListName: String = "",
  val createShoppingListRes: DataResource<ShoppingList>? = null,

)
