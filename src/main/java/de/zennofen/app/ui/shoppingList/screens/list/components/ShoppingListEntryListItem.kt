/*
 * Draws one shopping list entry in two layouts: a swipeable bordered row and a square tile for
 * grids, plus two small status indicators that the row uses at its end. In both layouts a tap
 * vibrates briefly and calls onToggle, and a long press vibrates with a larger value and calls
 * onLongPress; the row also passes an end-to-start swipe to onRemove and then resets its own swipe
 * state. Images load through Glide from imageUrl, and a placeholder icon picked from the entry
 * name is shown when loading fails. Done entries get struck-through text, and a priority icon
 * appears only when ShoppingListEntryPriority.getDrawableRes returns a resource.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxDefaults
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import de.zennofen.app.R
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntryPriority
import de.zennofen.app.ui.shoppingList.common.util.getIconResShoppingListEntryPlaceholder
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asPrimary
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.views.compose.extensions.conditional
import kotlinx.coroutines.launch

/**
 * Row layout. Clip, click and border are chained in that order on the caller's modifier, so the
 * click ripple and the outline both follow the same rounded corners. The swipe box wraps the whole
 * row, so dragging moves the white content and reveals the background drawn beneath it.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShoppingListEntryListItem(
    modifier: Modifier = Modifier,
    shoppingListEntry: ShoppingListEntry,
    onToggle: (ShoppingListEntry) -> Unit,
    onLongPress: (ShoppingListEntry) -> Unit,
    onRemove: (ShoppingListEntry) -> Unit,
    isRadio: Boolean = false,
) {
    // Starts settled and uses the library's default positional threshold, so a release counts as a
    // dismissal only after the row is dragged past that distance.
    val dismissState: SwipeToDismissBoxState = rememberSwipeToDismissBoxState(
        initialValue = SwipeToDismissBoxValue.Settled,
        positionalThreshold = SwipeToDismissBoxDefaults.positionalThreshold,
    )
    // Needed because reset() is a suspend function and onDismiss is a plain callback, not a
    // coroutine.
    val scope = rememberCoroutineScope()
    // Read once during composition so the click lambdas below can call vibrate on it.
    val context = LocalContext.current
    SwipeToDismissBox(
        modifier = modifier
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .combinedClickable(onClick = {
                context.vibrate(25)
                onToggle(shoppingListEntry)
            }, onLongClick = {
                context.vibrate(100)
                onLongPress(shoppingListEntry)
            })
            .border(
                width = 1.dp,
                color = DCTheme.colors.outline,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
            ),
        state = dismissState,
        backgroundContent = {
            when (dismissState.dismissDirection) {
                // With enableDismissFromStartToEnd set to false, this direction cannot be dragged,
                // so nothing is drawn for it.
                SwipeToDismissBoxValue.StartToEnd -> {

                }

                SwipeToDismissBoxValue.EndToStart -> {
                    // Shown only while the row is dragged toward the start edge, which is the one
                    // swipe that removes the entry.
                    SwipeToDismissBoxBackgroundDelete()
                }

                // At rest, nothing is drawn behind the content.
                SwipeToDismissBoxValue.Settled -> {

                }
            }
        },
        enableDismissFromStartToEnd = false,
        onDismiss = {
            when (it) {
                // Routes to the same callback as a tap.
                SwipeToDismissBoxValue.StartToEnd -> onToggle(shoppingListEntry)
                SwipeToDismissBoxValue.EndToStart -> {
                    // Removal is left to the caller. The state is reset whatever the caller does,
                    // so if the entry stays in the list, it shows up settled again rather than
                    // stuck off-screen in the dismissed position.
                    onRemove(shoppingListEntry)

                    // Bring the row back after it was swiped away
                    scope.launch {
                        dismissState.reset()
                    }
                }

                SwipeToDismissBoxValue.Settled -> {

                }
            }
        },
    ) {
        // The opaque white background hides the swipe background while the row is settled; the
        // delete background shows only as this content slides away.
        Row(
            modifier =
                Modifier
                    .background(
                        color = Color.White,
                    ).padding(
                        DCTheme.dimen.padding,
                    ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The Glide image and its placeholder icon share this size, so the row keeps its
            // layout while an image loads or fails.
            val imageSize = 28.dp

            // The icon is chosen from the entry name. Color.Unspecified keeps the drawable's own
            // colors instead of tinting it.
            val imagePlaceholder = placeholder {
                Icon(
                    painter = painterResource(getIconResShoppingListEntryPlaceholder(shoppingListEntry.name)),
                    contentDescription = null,
                    modifier = Modifier.size(imageSize),
                    tint = Color.Unspecified,
                )
            }

            // Loading and failure both use the same placeholder, so the row looks the same until a
            // real image arrives.
            GlideImage(
                model = shoppingListEntry.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        end = DCTheme.dimen.padding,
                    ).size(imageSize),
                loading = imagePlaceholder,
                failure = imagePlaceholder,
                requestBuilderTransform = { builder ->
                    if (shoppingListEntry.imageUrl != null) {
                        // With a URL, every cache strategy is enabled, and an ObjectKey of the URL
                        // is added to the cache key, so each URL gets its own cache entries.
                        builder
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .signature(ObjectKey(shoppingListEntry.imageUrl))
                    } else {
                        // Without a URL, the request builder is passed on unchanged.
                        builder
                    }
                },
            )

            // Done entries strike through both the name and the description.
            val decoration =
                when (shoppingListEntry.done) {
                    true -> TextDecoration.LineThrough
                    false -> TextDecoration.None
                }

            // weight(1f) gives the text column all leftover width, which pushes the priority icon
            // and the indicator to the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = shoppingListEntry.name,
                    style = DCTheme.typography.button.asPrimary().copy(textDecoration = decoration),
                )

                // The description is shown only when it is neither null nor empty; orEmpty below
                // just turns the nullable type into a String.
                if (shoppingListEntry.description.isNullOrEmpty().not()) {
                    Text(
                        text = shoppingListEntry.description.orEmpty(),
                        style = DCTheme.typography.body3.asSecondary().copy(textDecoration = decoration),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5,
                    )
                }
            }

            // This gap between text and trailing items is always present, whether or not a
            // priority icon follows.
            Spacer(
                modifier = Modifier
                    .width(
                        DCTheme.dimen.padding,
                    ),
            )

            // The priority icon and its extra spacer appear only when getDrawableRes returns a
            // non-null resource. The same priority also supplies the icon's content description
            // through getStringRes.
            ShoppingListEntryPriority.getDrawableRes(ShoppingListEntry.getPriority(shoppingListEntry))?.let { drawableRes ->
                Image(
                    painter = painterResource(drawableRes),
                    contentDescription = stringResource(
                        ShoppingListEntryPriority.getStringRes(ShoppingListEntry.getPriority(shoppingListEntry)),
                    ),
                    modifier = Modifier
                        .padding(
                            horizontal = DCTheme.dimen.padding,
                        ),
                )

                Spacer(
                    modifier = Modifier
                        .width(
                            DCTheme.dimen.paddingHalf,
                        ),
                )
            }

            // By default, the checkbox reflects the done flag. With isRadio, a checked delete
            // radio is always shown, whatever the done state.
            if (isRadio.not()) {
                CheckBoxIconDone(checked = shoppingListEntry.done)
            } else {
                RadioIconDelete(checked = true)
            }
        }
    }
}

/**
 * The grey preview background sets off the white rows and tiles.
 */
@Preview(backgroundColor = 0xcccccc, showBackground = true)
@Composable
private fun ShoppingListEntryListItemPreview() {
    // Sample entry with a description and an "urgent" priority, so the preview draws the second
    // text line and the priority branch.
    val entry =
        ShoppingListEntry(
            idInternal = 0,
            shoppingListId = 0,
            categoryId = 0,
            modifiedAt = "",
            name = "Shopping List Entry",
            description = "7x, laktosefrei",
            priority = "urgent",
            done = false,
            imageUrl = "",
        )
    AppTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Row with the sample entry as is.
            ShoppingListEntryListItem(
                shoppingListEntry = entry,
                onToggle = { },
                onLongPress = { }, onRemove = { },
            )

            // Same entry with priority set to null, for comparison with the row above.
            ShoppingListEntryListItem(
                shoppingListEntry = entry.copy(priority = null),
                onToggle = { },
                onLongPress = { }, onRemove = { },
            )
            // Three tiles in a fixed three-column grid, so the tile layout can be checked next to
            // the rows.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(DCTheme.dimen.padding),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
                verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            ) {
                item {
                    ShoppingListEntryTileItem(
                        shoppingListEntry = entry,
                        onToggle = { },
                        onLongPress = { },
                    )
                }
                item {
                    ShoppingListEntryTileItem(
                        shoppingListEntry = entry,
                        onToggle = { },
                        onLongPress = { },
                    )
                }
                item {
                    ShoppingListEntryTileItem(
                        shoppingListEntry = entry,
                        onToggle = { },
                        onLongPress = { },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ShoppingListEntryDoneIconPreview() {
    AppTheme {
        // Preview-only state, toggled by tapping the radio indicator below.
        var isDeleteChecked: Boolean by remember {
            mutableStateOf(
                false,
            )
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both checkbox states side by side.
            CheckBoxIconDone(
                checked = false,
            )
            CheckBoxIconDone(
                checked = true,
            )
            // Clicking flips isDeleteChecked, which switches the radio between its filled and
            // outlined forms.
            RadioIconDelete(
                modifier = Modifier
                    .clickable {
                        isDeleteChecked = !isDeleteChecked
                    },
                checked = isDeleteChecked,
            )
        }
    }
}

/**
 * Rounded-square indicator. When checked, it draws a box filled with the primary color and a
 * centered white check; when unchecked, it draws an empty box with a 2 dp grey outline. The
 * caller's modifier goes on the outer box in both branches, so sizing and clicks work the same
 * either way.
 */
@Composable
fun CheckBoxIconDone(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Dp = 22.dp,
    iconSize: Dp = 18.dp,
) {
    // 8 dp corners on a 22 dp box leave a short straight edge on each side.
    val shape = RoundedCornerShape(8.dp)
    val activeColor = DCTheme.colors.primary
    val normalColor = Color(0xFFC7C7CC)

    if (checked) {
        Box(
            modifier = modifier
                .size(size)
                .background(activeColor, shape = shape),
            contentAlignment = Alignment.TopStart,
        ) {
            // Although the box aligns its content to TopStart, align(Center) centers this 18 dp
            // icon in the 22 dp box, leaving 2 dp on each side.
            Icon(
                painter = painterResource(R.drawable.svg_check),
                contentDescription = stringResource(R.string.sl_list_entry_ic_done_content_desc),
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.Center),
                tint = Color.White,
            )
        }
    } else {
        // Unchecked state: only an outline, with no icon and no content description.
        Box(
            modifier = modifier
                .size(size)
                .border(width = 2.dp, color = normalColor, shape = shape),
        )
    }
}

/**
 * Circular indicator in the caution color. When checked, it draws a filled circle with a
 * horizontal white bar; when unchecked, it draws a 2 dp ring.
 */
@Composable
fun RadioIconDelete(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Dp = 22.dp,
    iconSize: Dp = 14.dp,
) {
    val activeColor = DCTheme.colors.caution
    val normalColor = DCTheme.colors.caution

    if (checked) {
        Box(
            modifier = modifier
                .size(size)
                .background(activeColor, shape = CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            // The bar is a 14 dp by 2 dp rounded box, not an icon resource, so it needs no
            // drawable or content description.
            Box(
                modifier = Modifier
                    .width(iconSize)
                    .height(2.dp)
                    .background(Color.White, CircleShape)
                    .align(Alignment.Center),
            )
        }
    } else {
        Box(
            modifier = modifier
                .size(size)
                .border(width = 2.dp, color = normalColor, shape = CircleShape),
        )
    }
}

/**
 * Tile layout for grids. It uses the same tap and long-press handling as the row but has no swipe.
 * It shows a square image area with the priority icon in its corner, and below that the name and
 * an optional description.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ShoppingListEntryTileItem(
    modifier: Modifier = Modifier,
    shoppingListEntry: ShoppingListEntry,
    onToggle: (ShoppingListEntry) -> Unit,
    onLongPress: (ShoppingListEntry) -> Unit,
    isRadio: Boolean = false,
) {
    val context = LocalContext.current
    // Used to convert the measured pixel width of the square into dp.
    val density = LocalDensity.current
    // Resolved once per composition and reused by the failure placeholder.
    val imageResPlaceholder = getIconResShoppingListEntryPlaceholder(shoppingListEntry.name)
    // Starts at 28 dp and is replaced once the square has been laid out, so the first frame draws
    // the image at this size.
    var placeholderSize by remember { mutableStateOf(28.dp) }
    val decoration =
        when (shoppingListEntry.done) {
            true -> TextDecoration.LineThrough
            false -> TextDecoration.None
        }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .combinedClickable(onClick = {
                context.vibrate(25)
                onToggle(shoppingListEntry)
            }, onLongClick = {
                context.vibrate(100)
                onLongPress(shoppingListEntry)
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) makes the image area square and as wide as the tile column.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                    .border(
                        width = 1.dp,
                        color = DCTheme.colors.outline,
                        shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
                    ).background(Color.White)
                    .aspectRatio(1f)
                    .onGloballyPositioned {
                        // The image takes half of the tile's width
                        placeholderSize = with(density) {
                            // Example: a square 300 px wide at density 2 is 150 dp, so the image
                            // becomes 75 dp. Writing this state after layout triggers another
                            // composition with the new size.
                            it.size.width.toDp() * 0.5f
                        }
                    },
            contentAlignment = Alignment.TopStart,
        ) {
            // Nothing is shown while loading. On failure, the name-based placeholder is drawn at
            // the same measured size as the image.
            GlideImage(
                model = shoppingListEntry.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(placeholderSize)
                    .align(Alignment.Center),
                loading = null,
                failure = placeholder {
                    Icon(
                        painter = painterResource(imageResPlaceholder),
                        contentDescription = null,
                        modifier = Modifier.size(placeholderSize),
                        tint = Color.Unspecified,
                    )
                },
                requestBuilderTransform = { builder ->
                    if (shoppingListEntry.imageUrl != null) {
                        // Same caching rule as the row: with a URL, every cache strategy is
                        // enabled, and the cache key includes the URL.
                        builder
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .signature(ObjectKey(shoppingListEntry.imageUrl))
                    } else {
                        builder
                    }
                },
            )

            // The priority icon sits in the top-end corner of the square. Unlike in the row, it
            // has no content description.
            ShoppingListEntryPriority.getDrawableRes(ShoppingListEntry.getPriority(shoppingListEntry))?.let { drawableRes ->
                Image(
                    painter = painterResource(drawableRes),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(DCTheme.dimen.padding),
                )
            }
        }

        // Computed once and used twice: for the name's extra bottom padding and to decide whether
        // the description is shown.
        val conditionIsEmptyDescription = shoppingListEntry.description.isNullOrEmpty()

        // The name is centered on a single line and ellipsized. When there is no description, 4 dp
        // of bottom padding is added in its place.
        Text(
            modifier =
                Modifier
                    .padding(top = DCTheme.dimen.paddingHalf)
                    .conditional(
                        conditionIsEmptyDescription,
                        modifier = { padding(bottom = 4.dp) },
                    )
                    .fillMaxWidth(),
            text = shoppingListEntry.name,
            style = DCTheme.typography.headline2.copy(textDecoration = decoration),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1,
        )

        if (conditionIsEmptyDescription.not()) {
            // The tile allows two description lines, where the row allows five, and is padded on
            // both sides by half the padding.
            Text(
                modifier =
                    Modifier
                        .padding(bottom = DCTheme.dimen.paddingHalf)
                        .padding(horizontal = DCTheme.dimen.paddingHalf)
                        .fillMaxWidth(),
                text = shoppingListEntry.description.orEmpty(),
                style = DCTheme.typography.body3.asSecondary().copy(textDecoration = decoration),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
