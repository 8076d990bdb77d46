/*
 * Supplies the content of a finish button: a single-line, end-aligned label from string resources,
 * drawn in the theme's tertiary body text style.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary

object ListScreenFinishButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        // Setting maxLines to 1 stops the label from growing the button's height, because longer
        // translations are clipped instead of wrapped.
        Text(
            text = stringResource(R.string.general_lbl_finish),
            modifier = Modifier,
            textAlign = TextAlign.End,
            maxLines = 1,
            style = DCTheme.typography.body2.asTertiary(),
        )
    }
}
