/*
 * Holds two composable lambdas as object fields, so each is built once and reused: the first draws
 * the edit icon, the second draws a more-options icon.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R

/**
 * ComposableSingletons
 *
 * Hosts the composable lambdas of this file as singletons.
 */
object ComposableSingletonsShoppingListDropdownMenus {
    internal val lambda1 = @Composable {
        shoppingListDropdownMenuEditIcon()
    }
    
    internal val lambda2 = @Composable {
        // The content description is read from a string resource, so screen readers get a
        // localized label.
        Icon(
            painter = painterResource(id = R.drawable.ic_more_horiz),
            contentDescription = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_ic_content_desc)
        )
    }
}
