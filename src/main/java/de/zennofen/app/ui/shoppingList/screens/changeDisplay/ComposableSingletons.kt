/*
 * Provides two fixed composable lambdas for the change-display screen: a confirm check icon and a
 * scrollable panel of four display options. The options form a two-by-two layout, with list
 * layouts in the first row, tile layouts in the second, ungrouped on the left and grouped on the
 * right. Each option is drawn by DisplayOption with literal German labels and selection flags
 * fixed in its arguments. Both lambdas take their colors and spacing from DCTheme.
 */
package de.zennofen.app.ui.shoppingList.screens.changeDisplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme

object ComposableSingletons {
    object ChangeDisplayScreenKt {

        /**
         * The content description comes from a string resource, so it follows the app's locale,
         * unlike the literal labels in lambda_2.
         */
        internal val lambda_1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.svg_check),
                contentDescription = stringResource(R.string.sl_change_display_screen_top_bar_action_confirm_content_desc)
            )
        }

        /**
         * Modifier order matters here. Background comes before padding, so the padded edge is
         * colored too. VerticalScroll comes after padding, so the vertical padding stays outside
         * the scrolled content. RememberScrollState keeps the scroll offset across recompositions.
         */
        internal val lambda_2: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DCTheme.colors.containerBackground)
                    .padding(vertical = DCTheme.dimen.paddingL)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row applies its own horizontal padding, and paddingL serves as both the
                // outer inset and the gap between the two options.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DCTheme.dimen.paddingL),
                    horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Selection here is a constant false and the click handler is empty, so no
                    // state is read or changed by this option.
                    DisplayOption(
                        icon = R.drawable.option_shopping_list_display_listed,
                        contentDescription = "Liste, nicht gruppiert",
                        title = "Liste",
                        subtitle = "Nicht gruppiert",
                        selected = false,
                        onClick = {}
                    )
                    // The grouped list variant is passed selected = true.
                    DisplayOption(
                        icon = R.drawable.option_shopping_list_display_grouped,
                        contentDescription = "Liste, gruppiert",
                        title = "Liste",
                        subtitle = "Gruppiert",
                        selected = true,
                        onClick = {}
                    )
                }

                // The second row repeats the first row's layout using the tiled drawables.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DCTheme.dimen.paddingL),
                    horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
                    verticalAlignment = Alignment.Top,
                ) {
                    DisplayOption(
                        icon = R.drawable.option_shopping_list_display_tiled_listed,
                        contentDescription = "Kacheln, nicht gruppiert",
                        title = "Kacheln",
                        subtitle = "Nicht gruppiert",
                        selected = false,
                        onClick = {}
                    )
                    // As in the first row, the grouped tile option is the one passed selected =
                    // true.
                    DisplayOption(
                        icon = R.drawable.option_shopping_list_display_tiled_grouped,
                        contentDescription = "Kacheln, gruppiert",
                        title = "Kacheln",
                        subtitle = "Gruppiert",
                        selected = true,
                        onClick = {}
                    )
                }
            }
        }
    }
}
