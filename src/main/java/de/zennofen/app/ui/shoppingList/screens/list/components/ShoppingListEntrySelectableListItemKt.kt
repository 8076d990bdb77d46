/*
 * Draws a shopping-list row that can be selected, plus a round selection indicator. Tapping the
 * row calls onToggle. Swiping it from end to start shows a delete background, calls onRemove and
 * then animates the row back to rest. The caller owns the selection state and the entry, and the
 * row only reports events through the two callbacks. The two previews render the indicator and the
 * delete background inside the app theme.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asPrimary
import kotlinx.coroutines.launch

/**
 * Both variants fill the same outer size, so swapping between selected and unselected does not
 * shift the layout. Selected gives a filled primary circle with a white check, and unselected
 * gives an empty circle with a 2 dp primary ring.
 */
@Composable
fun CheckBoxIconSelected(
    modifier: Modifier = Modifier,
    selected: Boolean,
    size: Dp = 22.dp,
    iconSize: Dp = 18.dp
) {
    if (selected) {
        Box(
            modifier = modifier
                .size(size)
                .background(color = DCTheme.colors.primary, shape = CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // With the defaults, the 18 dp icon sits centered in the 22 dp circle, which leaves 2
            // dp of fill on each side.
            Icon(
                painter = painterResource(id = R.drawable.svg_check),
                contentDescription = stringResource(id = R.string.sl_list_entry_ic_done_content_desc),
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    } else {
        Box(
            modifier = modifier
                .size(size)
                .border(
                    width = 2.dp,
                    color = DCTheme.colors.primary,
                    shape = CircleShape
                )
        )
    }
}

@Preview
@Composable
private fun ShoppingListCheckBoxIconSelectedPreview() {
    AppTheme {
        CheckBoxIconSelected(selected = false)
    }
}

@Preview
@Composable
private fun ShoppingListEntryListSelectableItemPreview() {
    AppTheme {
        SwipeToDismissBoxBackgroundDelete()
    }
}

@Composable
fun ShoppingListEntrySelectableListItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    shoppingListEntry: ShoppingListEntry,
    onToggle: (shoppingListEntry: ShoppingListEntry) -> Unit,
    onRemove: (shoppingListEntry: ShoppingListEntry) -> Unit,
) {
    // The row starts at rest and uses the library's default distance threshold, so only a swipe
    // past that distance counts as a dismiss.
    val dismissState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        positionalThreshold = SwipeToDismissBoxDefaults.positionalThreshold
    )
    // This scope is needed because resetting the swipe state is a suspend call, while onDismiss is
    // a plain callback.
    val coroutineScope = rememberCoroutineScope()
    // The clip comes before clickable so the press ripple stays inside the rounded corners. The
    // remembered click lambda keeps the same instance until onToggle or the entry changes.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            when (dismissState.dismissDirection) {
                SwipeToDismissBoxValue.StartToEnd -> { /* no Background */ }
                // Only the end-to-start direction draws a background, which matches the only
                // direction left enabled for dismissing.
                SwipeToDismissBoxValue.EndToStart -> {
                    SwipeToDismissBoxBackgroundDelete()
                }
                SwipeToDismissBoxValue.Settled -> { /* no Background */ }
            }

        },
        modifier = modifier
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .clickable(
                onClick = remember(onToggle, shoppingListEntry) { { onToggle(shoppingListEntry) } }
            )
            .border(
                width = 1.dp,
                color = DCTheme.colors.outline,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            ),
        enableDismissFromStartToEnd = false,
        onDismiss = { swipeDirection ->
            when (swipeDirection) {
                SwipeToDismissBoxValue.StartToEnd -> onToggle(shoppingListEntry)
                SwipeToDismissBoxValue.EndToStart -> {
                    // After removal is reported, the state is driven back to Settled. If the
                    // caller keeps this item composed, the row shows again instead of staying
                    // swiped off screen.
                    onRemove(shoppingListEntry)
                    coroutineScope.launch {
                        dismissState.dismiss(SwipeToDismissBoxValue.Settled)
                    }
                }
                SwipeToDismissBoxValue.Settled -> { /* no Action */ }
            }
        }
    ) {
        // The white background hides the delete layer while the row is at rest, so that layer
        // shows only where the row has been dragged aside.
        Row(
            modifier = Modifier
                .background(Color.White)
                .padding(DCTheme.dimen.padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CheckBoxIconDone(checked = selected)
            Spacer(modifier = Modifier.width(DCTheme.dimen.padding))
            // weight(1f) gives the name all the width left after the indicator and the spacer.
            Text(
                text = shoppingListEntry.name,
                modifier = Modifier.weight(1f),
                style = DCTheme.typography.button.asPrimary()
            )
        }
    }
}
