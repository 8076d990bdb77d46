/*
 * Renders a category header above its done variant in a column, using a category built in place
 * from fixed values rather than loaded data.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent

internal object ShoppingListCategoryHeaderLambda1 {

    @Composable
    operator fun invoke() {
        Column {
            // The parent gets zero for both numeric arguments and the text Eigene Artikel, and the
            // category gets an empty list.
            ShoppingListCategoryHeader(
                category = ShoppingListCategory(
                    ShoppingListCategoryParent(
                        0L,
                        "",
                        "Eigene Artikel",
                        0
                    ),
                    emptyList()
                )
            )
            // Gets the plain Modifier and true, and its empty trailing lambda makes the callback
            // do nothing.
            ShoppingListCategoryHeaderDone(Modifier, true) {
            }
        }
    }
}
