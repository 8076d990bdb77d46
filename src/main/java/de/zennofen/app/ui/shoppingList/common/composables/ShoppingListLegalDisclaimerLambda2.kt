/*
 * Shows the disclaimer link string resource as plain text, styled with the theme's button
 * typography turned into its tertiary form by asTertiary.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary

internal object ShoppingListLegalDisclaimerLambda2 {

    @Composable
    operator fun invoke() {
        // Text gets no modifier or click handler here, so any tap handling is up to the enclosing
        // layout.
        Text(
            text = stringResource(
                R.string.sl_legal_disclaimer_link_text
            ),
            style = DCTheme.typography.button.asTertiary()
        )
    }
}
