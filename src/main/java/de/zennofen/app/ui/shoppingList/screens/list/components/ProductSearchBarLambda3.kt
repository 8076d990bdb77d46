/*
 * Holds a composable lambda that draws the svg_close drawable as the delete icon, with a string
 * resource as its label so screen readers can announce it.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R

internal val productSearchBarDeleteIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.svg_close),
        contentDescription = stringResource(id = R.string.sl_list_screen_product_search_bar_ic_delete_sarch_cpntent_desc)
    )
}
