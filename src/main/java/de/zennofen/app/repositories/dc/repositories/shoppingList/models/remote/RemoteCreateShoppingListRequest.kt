/*
 * Request body that holds only the name of the shopping list to create.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep

@Keep
data class RemoteCreateShoppingListRequest(
    val name: String,
)
