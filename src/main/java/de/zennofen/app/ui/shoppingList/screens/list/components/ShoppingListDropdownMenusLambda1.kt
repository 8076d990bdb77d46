/*
 * Holds a composable lambda that draws the ic_book_5 drawable as the edit icon, with a string
 * resource as its content description for accessibility services.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R

internal val shoppingListDropdownMenuEditIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_book_5),
        contentDescription = stringResource(id = R.string.sl_list_screen_dropdown_menu_edit_ic_content_desc)
    )
}
