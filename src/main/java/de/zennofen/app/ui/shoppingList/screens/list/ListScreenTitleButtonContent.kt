/*
 * Fills a row-based button with the list screen's title, a margin-wide gap and a 22 dp down-arrow
 * icon. The text and the icon share the primary text colour, so the pair reads as one dropdown
 * trigger.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme

object ListScreenTitleButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.sl_list_screen_title),
            color = DCTheme.colors.textPrimary,
            style = DCTheme.typography.button,
        )

        Spacer(modifier = Modifier.width(DCTheme.dimen.margin))

        // The icon gets a content description from string resources instead of null, so
        // accessibility services have a label to read for it.
        Icon(
            painter = painterResource(id = R.drawable.svg_arrow_down),
            contentDescription = stringResource(R.string.sl_list_screen_title_ic_dropdown_content_desc),
            modifier = Modifier.size(22.dp),
            tint = DCTheme.colors.textPrimary,
        )
    }
}
