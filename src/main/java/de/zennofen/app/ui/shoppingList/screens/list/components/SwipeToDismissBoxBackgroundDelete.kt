/*
 * Draws the background revealed behind a row as it is swiped away: a caution-colored fill with a
 * white delete icon at its end edge, plus a themed preview.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

@Composable
fun SwipeToDismissBoxBackgroundDelete() {
    // fillMaxSize and background paint the whole area before wrapContentSize shrinks the box to
    // its content, so the icon sits vertically centered at the end edge and the padding only
    // insets the icon.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(DCTheme.colors.caution)
            .wrapContentSize(Alignment.CenterEnd)
            .padding(end = DCTheme.dimen.padding),
        contentAlignment = Alignment.TopStart
    ) {
        // The content description gives screen readers the remove-item label for this icon.
        Icon(
            painterResource(id = R.drawable.svg_delete),
            contentDescription = stringResource(R.string.sl_list_entry_ic_remove_item_content_desc),
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
}

@Composable
@Preview
private fun SwipeToDismissBoxBackgroundDeletePreview() {
    AppTheme {
        SwipeToDismissBoxBackgroundDelete()
    }
}
