/*
 * Builds the overflow menus for the shopping list screen in Compose: a shared menu-row composable
 * and two three-dot menus made from it. Each menu keeps its own remembered expanded flag, which
 * the icon button toggles. onDropdown runs only when a closed menu opens. Every item closes the
 * menu first and then calls its callback. DropdownMenuEditOptions adds or drops rows and their
 * dividers according to three Boolean flags from the caller.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme

/**
 * Renders one menu row with a 24 dp leading icon that has no content description, so the label is
 * the only text for accessibility. If textRes and text are both null, the row shows no label.
 */
@Composable
fun DropDownMenuItemDefault(
    text: String? = null,
    @StringRes textRes: Int? = null,
    @DrawableRes iconRes: Int,
    iconTint: Color? = null,
    onClick: () -> Unit
) {
    // The string resource takes precedence over the plain text
    val label = textRes?.let { stringResource(it) } ?: text ?: ""
    // One resolved color tints both the label and the icon, so passing iconTint recolors the whole
    // row. Without it, both use the theme's primary text color.
    val resolvedIconTint: Color = iconTint ?: DCTheme.colors.textPrimary

    // The label gets end padding from the theme dimension, so its text keeps a gap from the row's
    // trailing edge.
    DropdownMenuItem(
        text = {
            Text(
                modifier = Modifier.padding(end = DCTheme.dimen.padding),
                text = label,
                color = resolvedIconTint,
                style = DCTheme.typography.body1
            )
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = resolvedIconTint
            )
        }
    )
}

/**
 * Shows a three-dot button whose menu has two navigation entries, brochures and recipes;
 * onDropdown is optional here and defaults to doing nothing.
 */
@Composable
fun DropdownMenuEditBrochuresAndMore(
    onDropdown: () -> Unit = {},
    onNavigateToBrochures: () -> Unit,
    onNavigateToRecipes: () -> Unit
) {
    // The flag is remembered per call site, so it survives recomposition but resets when this
    // composable leaves composition. The parent cannot open or close the menu.
    var expanded by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // A tap on a closed menu calls onDropdown and then opens it; a tap on an open menu only
        // closes it, with no callback.
        IconButton(
            onClick = {
                if (!expanded) {
                    onDropdown()
                }
                expanded = !expanded
            },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more_vert),
                    contentDescription = stringResource(
                        id = R.string.generic_icon_content_description_dropdown
                    )
                )
            }
        )
        // The same rounded shape goes to the background modifier and to the menu's shape
        // parameter, so the container color fills the rounded outline. A tonal elevation of 0
        // stops Material3 from blending a tint into that color.
        val dropdownShape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(
                    color = DCTheme.colors.container,
                    shape = dropdownShape
                ),
            shape = dropdownShape,
            tonalElevation = 0.dp
        ) {
            // Setting expanded to false before the navigation callback closes the menu even if the
            // callback moves to another screen.
            DropDownMenuItemDefault(
                text = stringResource(id = R.string.sl_list_screen_dropdown_menu_edit_option_brochures),
                iconRes = R.drawable.svg_import_contacts,
                onClick = {
                    expanded = false
                    onNavigateToBrochures()
                }
            )

            DropDownMenuItemDefault(
                text = stringResource(id = R.string.sl_list_screen_dropdown_menu_edit_option_recipes),
                iconRes = R.drawable.ic_restaurant,
                onClick = {
                    expanded = false
                    onNavigateToRecipes()
                }
            )
        }
    }
}

/**
 * Shows the list-options menu. Unlike the brochures menu, onDropdown must be supplied here, and
 * every action callback defaults to a no-op.
 */
@Composable
fun DropdownMenuEditOptions(
    onDropdown: () -> Unit,
    showEditList: Boolean,
    showDeleteAllDone: Boolean,
    showDeleteList: Boolean,
    onChangeName: () -> Unit = {},
    onEditList: () -> Unit = {},
    onChangeDisplay: () -> Unit = {},
    onChangeSortOrder: () -> Unit = {},
    onDeleteAllDone: () -> Unit = {},
    onDeleteList: () -> Unit = {}
) {
    // Independent of the other menu's flag, so each menu opens and closes on its own.
    var expanded by remember { mutableStateOf(false) }

    Box(contentAlignment = Alignment.TopStart) {
        // Same toggle rule as the other menu: onDropdown fires only on the closed-to-open step.
        IconButton(
            onClick = {
                if (!expanded) {
                    onDropdown()
                }
                expanded = !expanded
            },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_more_vert),
                    contentDescription = stringResource(
                        id = R.string.generic_icon_content_description_dropdown
                    )
                )
            }
        )
        val dropdownShape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(
                    color = DCTheme.colors.container,
                    shape = dropdownShape
                ),
            shape = dropdownShape,
            tonalElevation = 0.dp
        ) {
            DropDownMenuItemDefault(
                text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_change_name),
                iconRes = R.drawable.ic_edit_square,
                onClick = {
                    expanded = false
                    onChangeName()
                }
            )

            // When enabled, this row reuses the edit icon of the rename row above it.
            if (showEditList) {
                DropDownMenuItemDefault(
                    text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_edit_list),
                    iconRes = R.drawable.ic_edit_square,
                    onClick = {
                        expanded = false
                        onEditList()
                    }
                )
            }

            // Always drawn, so the naming rows are always set apart from the display and sort
            // rows.
            HorizontalDivider(color = DCTheme.colors.outline)

            DropDownMenuItemDefault(
                text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_change_display),
                iconRes = R.drawable.ic_view_stream,
                onClick = {
                    expanded = false
                    onChangeDisplay()
                }
            )

            DropDownMenuItemDefault(
                text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_change_sort_order),
                iconRes = R.drawable.ic_format_line_spacing,
                onClick = {
                    expanded = false
                    onChangeSortOrder()
                }
            )

            // Each optional delete row brings its own divider. With both flags false, the menu
            // ends at the sort-order row with no trailing divider; with both true, two dividers
            // appear.
            if (showDeleteAllDone) {
                HorizontalDivider(color = DCTheme.colors.outline)

                DropDownMenuItemDefault(
                    text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_delete_all_done),
                    iconRes = R.drawable.svg_delete,
                    onClick = {
                        expanded = false
                        onDeleteAllDone()
                    }
                )
            }

            if (showDeleteList) {
                HorizontalDivider(color = DCTheme.colors.outline)

                // Only this row passes iconTint, so both its label and its icon use the caution
                // color.
                DropDownMenuItemDefault(
                    text = stringResource(id = R.string.sl_list_screen_dropdown_menu_options_option_delete_list),
                    iconRes = R.drawable.svg_delete,
                    iconTint = DCTheme.colors.caution,
                    onClick = {
                        expanded = false
                        onDeleteList()
                    }
                )
            }
        }
    }
}
