/*
 * Adds a themed, rounded 2 dp outline to a list item's modifier.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import de.zennofen.app.ui.theme.DCTheme

/**
 * Being private, it can only be used inside this file.
 */
private object ShoppingListListItemBorder {

    @Composable
    operator fun invoke(
        conditional: Modifier
    ): Modifier {
        // The border is chained onto the given modifier instead of replacing it.
        return conditional
            .border(
                width = 2.dp,
                color = DCTheme.colors.primary,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            )
    }

}
