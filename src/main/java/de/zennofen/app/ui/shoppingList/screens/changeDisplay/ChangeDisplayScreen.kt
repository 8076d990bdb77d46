/*
 * Shows a settings screen where the user picks one of four display layouts for the shopping list
 * whose id is passed in. ChangeDisplayScreen gets a view model, starts it once with that id, and
 * draws a two-by-two grid of DisplayOption cards; a card counts as selected when its layout equals
 * displayPreference in the collected state. Tapping a card only calls setViewDisplayPreference,
 * and saveDisplayPreference is called only by the check button in the top bar, right before
 * navigating back. The back arrow calls onBackClick without calling saveDisplayPreference.
 * DisplayOption is a weighted card with a square image, an animated check mark, a title and a
 * subtitle, and it can only be used inside a Row.
 */
package de.zennofen.app.ui.shoppingList.screens.changeDisplay

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.LaunchedEffect
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.screens.list.components.CheckBoxIconDone
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.views.compose.TopAppBarDefault
import de.zennofen.app.views.compose.extensions.conditional

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ChangeDisplayScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    listId: Long,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // and configuration changes reuse the same view model and its state.
    val viewModel: ChangeDisplayScreenViewModel = viewModel()
    // Reading state.value in the options below subscribes this composable, so each new state
    // emitted by the view model redraws the selection.
    val state = viewModel.state.collectAsState()

    // It is called directly in the composition body, so it runs on every recomposition of this
    // screen, not only on first display.
    DCTrackingManager.ShoppingList.ChangeDisplayScreen.TrackPage()

    // Keyed on Unit, so initialize runs once when the screen enters composition and is not rerun
    // on recomposition; a different listId passed to the same screen instance would not call
    // initialize again.
    LaunchedEffect(Unit) {
        viewModel.initialize(listId)
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBarDefault(
                title = stringResource(R.string.sl_change_display_screen_title),
                onNavigateBack = {
                    onBackClick()
                },
                actions = {
                    IconButton(onClick = {
                        DCTrackingManager.ShoppingList.ChangeDisplayScreen.trackAction("buttonClick.sl.saveListLayout")
                        viewModel.saveDisplayPreference()
                        onBackClick()
                    }) {
                        // contentDescription is null, so the save button has no spoken label of
                        // its own.
                        Icon(
                            imageVector = Icons.Rounded.Check,
                            contentDescription = null,
                            tint = DCTheme.colors.primary,
                        )
                    }
                }
            )
        },
    ) {
        // The background comes before padding(it) so the container colour also fills the area
        // under the top bar, and verticalScroll comes last so only the inset content scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = DCTheme.colors.containerBackground)
                .padding(it)
                .padding(vertical = DCTheme.dimen.paddingL)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each DisplayOption applies weight(1f), so the two cards in a row share the width
            // equally after the paddingL gap.
            Row(
                modifier = Modifier.padding(horizontal = DCTheme.dimen.paddingL),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
                verticalAlignment = Alignment.Top,
            ) {
                // Each card's onClick tracks the tap and then only changes the view model state;
                // the layout is persisted through saveDisplayPreference from the check button.
                DisplayOption(
                    icon = R.drawable.option_shopping_list_display_listed,
                    contentDescription = stringResource(R.string.sl_change_display_screen_option_ungrouped_content_desc),
                    title = stringResource(R.string.sl_change_display_screen_option_ungrouped_title),
                    subtitle = stringResource(R.string.sl_change_display_screen_option_ungrouped_subtitle),
                    selected = state.value.displayPreference == ShoppingListDisplayPreference.LIST,
                    onClick = {
                        DCTrackingManager.ShoppingList.ChangeDisplayScreen.trackAction("buttonClick.sl.listLayout.list-ungrouped")
                        viewModel.setViewDisplayPreference(ShoppingListDisplayPreference.LIST)
                    }
                )
                // The grouped variant of the plain list layout, selected when displayPreference is
                // GROUPED.
                DisplayOption(
                    icon = R.drawable.option_shopping_list_display_grouped,
                    contentDescription = stringResource(R.string.sl_change_display_screen_option_grouped_content_desc),
                    title = stringResource(R.string.sl_change_display_screen_option_grouped_title),
                    subtitle = stringResource(R.string.sl_change_display_screen_option_grouped_subtitle),
                    selected = state.value.displayPreference == ShoppingListDisplayPreference.GROUPED,
                    onClick = {
                        DCTrackingManager.ShoppingList.ChangeDisplayScreen.trackAction("buttonClick.sl.listLayout.list-grouped")
                        viewModel.setViewDisplayPreference(ShoppingListDisplayPreference.GROUPED)
                    }
                )
            }
            // The second row holds the tiled versions of the same two layouts.
            Row(
                modifier = Modifier.padding(horizontal = DCTheme.dimen.paddingL),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
                verticalAlignment = Alignment.Top,
            ) {
                // The tiled layout without grouping, selected when displayPreference is
                // TILED_LIST.
                DisplayOption(
                    icon = R.drawable.option_shopping_list_display_tiled_listed,
                    contentDescription = stringResource(R.string.sl_change_display_screen_option_tiled_ungrouped_content_desc),
                    title = stringResource(R.string.sl_change_display_screen_option_tiled_ungrouped_title),
                    subtitle = stringResource(R.string.sl_change_display_screen_option_tiled_ungrouped_subtitle),
                    selected = state.value.displayPreference == ShoppingListDisplayPreference.TILED_LIST,
                    onClick = {
                        DCTrackingManager.ShoppingList.ChangeDisplayScreen.trackAction("buttonClick.sl.listLayout.tiles-ungrouped")
                        viewModel.setViewDisplayPreference(ShoppingListDisplayPreference.TILED_LIST)
                    },
                )
                // The tiled grouped layout, selected when displayPreference is TILED_GROUPED.
                DisplayOption(
                    icon = R.drawable.option_shopping_list_display_tiled_grouped,
                    contentDescription = stringResource(R.string.sl_change_display_screen_option_tiled_grouped_content_desc),
                    title = stringResource(R.string.sl_change_display_screen_option_tiled_grouped_title),
                    subtitle = stringResource(R.string.sl_change_display_screen_option_tiled_grouped_subtitle),
                    selected = state.value.displayPreference == ShoppingListDisplayPreference.TILED_GROUPED,
                    onClick = {
                        DCTrackingManager.ShoppingList.ChangeDisplayScreen.trackAction("buttonClick.sl.listLayout.tiles-grouped")
                        viewModel.setViewDisplayPreference(ShoppingListDisplayPreference.TILED_GROUPED)
                    },
                )
            }
        }
    }
}

/**
 * It is declared on RowScope so it can call weight, which means callers must invoke it from inside
 * a Row, as the preview does.
 */
@Composable
internal fun RowScope.DisplayOption(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    contentDescription: String?,
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first and weight(1f) is added after it, so every option takes an
    // equal share of the row.
    Column(
        modifier = modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // clip comes before background and clickable so both the fill and the touch ripple follow
        // the rounded corners. The border is passed to conditional together with the selected
        // flag, so the highlighted outline is tied to selection. padding comes last, so the border
        // sits on the outer edge and the image and check mark are inset by paddingL.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                .background(color = DCTheme.colors.container)
                .clickable(onClick = onClick)
                .conditional(selected) {
                    border(
                        width = 2.dp,
                        color = DCTheme.colors.primary,
                        shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
                    )
                }
                .padding(DCTheme.dimen.paddingL),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth plus aspectRatio(1f) makes the image a square as wide as the card,
            // whatever the drawable's own size.
            Image(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            )
            // The fixed 22dp box keeps its space while the check mark is hidden, so cards do not
            // change height when the selection moves between them.
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .background(
                        color = Color.Transparent,
                        shape = CircleShape
                    )
            ) {
                // The package-qualified call picks the AnimatedVisibility overload that takes no
                // receiver, instead of the RowScope or ColumnScope extension overloads reachable
                // from the enclosing scopes. Expanding from and shrinking toward the centre makes
                // the check grow and shrink in the middle of the circle.
                androidx.compose.animation.AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape),
                    visible = selected,
                    enter = expandIn(expandFrom = Alignment.Center),
                    exit = shrinkOut(shrinkTowards = Alignment.Center),
                ){
                    // checked is always true because AnimatedVisibility already hides the icon
                    // when the card is not selected.
                    CheckBoxIconDone(
                        modifier = Modifier.align(Alignment.Center),
                        checked = true
                    )
                }
            }
        }
        // With the 2dp spacing of the outer Column on each side, the gap between the card and the
        // title is paddingS plus 4dp in total.
        Spacer(modifier = Modifier.height(DCTheme.dimen.paddingS))
        // The title sits under the card in body2 style.
        Text(
            text = title,
            style = DCTheme.typography.body2
        )
        // The subtitle uses body3 with asSecondary applied, placing it below the title in a
        // secondary style.
        Text(
            text = subtitle,
            style = DCTheme.typography.body3.asSecondary()
        )
    }
}

/**
 * The preview shows one selected and one unselected option side by side on a light grey
 * background. They are wrapped in a Row because DisplayOption needs RowScope, and their onClick
 * handlers do nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFEEEEEE)
@Composable
private fun DisplayOptionPreview() {
    AppTheme {
        Row(
            modifier = Modifier.padding(horizontal = DCTheme.dimen.paddingL),
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingL),
            verticalAlignment = Alignment.Top,
        ) {
            DisplayOption(
                icon = R.drawable.option_shopping_list_display_listed,
                contentDescription = stringResource(R.string.sl_change_display_screen_option_ungrouped_content_desc),
                title = stringResource(R.string.sl_change_display_screen_option_ungrouped_title),
                subtitle = stringResource(R.string.sl_change_display_screen_option_ungrouped_subtitle),
                selected = true,
                onClick = {},
            )
            DisplayOption(
                icon = R.drawable.option_shopping_list_display_grouped,
                contentDescription = stringResource(R.string.sl_change_display_screen_option_grouped_content_desc),
                title = stringResource(R.string.sl_change_display_screen_option_grouped_title),
                subtitle = stringResource(R.string.sl_change_display_screen_option_grouped_subtitle),
                selected = false,
                onClick = {},
            )
        }
    }
}
