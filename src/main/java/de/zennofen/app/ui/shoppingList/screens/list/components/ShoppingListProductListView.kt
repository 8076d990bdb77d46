/*
 * Shows a shopping list's products either as a three-column tile grid or as a bordered, scrolling
 * list, and ShoppingListProducts picks between them from the display preference. Both layouts
 * first sort the products by sortOrder, then pass each product and the result of
 * ShoppingList.containsSuggestion to an item composable, which shows a check icon when that flag
 * is true. The items load the product image with Glide, cached on disk and keyed by its URL, and
 * fall back to a placeholder icon chosen from the product name. A tap on any item hands that
 * product to the caller's onClick.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import de.zennofen.app.R
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.ui.shoppingList.common.util.getIconResShoppingListEntryPlaceholder
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

@Composable
fun ShoppingListProductGrid(
    modifier: Modifier = Modifier,
    padding: Dp = DCTheme.dimen.padding,
    shoppingList: ShoppingList,
    products: List<ShoppingListProduct>,
    onClick: (ShoppingListProduct) -> Unit
) {
    // sortedBy is stable and treats a null sortOrder as 0, so orders [2, null, 1] give null, 1, 2,
    // and products with equal keys keep their input order.
    val sortedList = products.sortedBy { it.sortOrder ?: 0 }

    // Only the top content padding comes from the padding parameter; the sides and bottom always
    // use the theme padding, so callers can change just the gap above the first row.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(DCTheme.dimen.padding, padding, DCTheme.dimen.padding, DCTheme.dimen.padding),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding)
    ) {
        // Each cell reads its product from sortedList by index, so cells follow the sorted order
        // and not the caller's list order.
        items(sortedList.size) { index ->
            ShoppingListProductTileItem(sortedList[index], ShoppingList.containsSuggestion(shoppingList, sortedList[index]), onClick)
        }
    }
}

/**
 * Unlike the grid, shoppingList is nullable here and goes straight into containsSuggestion; the
 * preview passes null. All rows sit in one scrolling Column, so every product is composed at once
 * rather than lazily.
 */
@Composable
private fun ShoppingListProductList(modifier: Modifier = Modifier, padding: Dp = DCTheme.dimen.padding, shoppingList: ShoppingList?, products: List<ShoppingListProduct>, onClick: (ShoppingListProduct) -> Unit) {
    val sortedList = products.sortedBy { it.sortOrder ?: 0 }

    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding comes from the parameter while the horizontal and bottom padding come
        // from the theme; clip runs before border so the rows' backgrounds stay inside the rounded
        // outline.
        Column(
            modifier = Modifier
                .padding(top = padding)
                .padding(horizontal = DCTheme.dimen.padding)
                .padding(bottom = DCTheme.dimen.padding)
                .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                .border(
                    1.dp,
                    DCTheme.colors.outline,
                    RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every row is followed by a hairline divider, including the last one, which then sits
            // against the bottom border.
            sortedList.forEach { listItem ->
                ShoppingListProductListItem(listItem, ShoppingList.containsSuggestion(shoppingList, listItem), onClick)
                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    HorizontalDivider(
                        modifier = Modifier,
                        thickness = Dp.Hairline,
                        color = DCTheme.colors.outline
                    )
                }
            }
        }
    }
}

@Composable
fun ShoppingListProductListItem(product: ShoppingListProduct, isSuggestion: Boolean, onClick: (ShoppingListProduct) -> Unit) {
    // The whole row is the tap target, and it reports the product it was built with.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(product)
            }
            .background(DCTheme.colors.container)
    ) {
        val (image, name, check, divider) = createRefs()
        val padding = DCTheme.dimen.padding
        val textPadding = 12.dp
        val iconSize = 28.dp
        // One placeholder serves both loading and failure, so a missing or slow image shows the
        // same name-based icon.
        val iconPlaceholder = placeholder {
            Icon(
                painter = painterResource(getIconResShoppingListEntryPlaceholder(product.name)),
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize),
                tint = Color.Unspecified
            )
        }
        // When imageUrl is non-null, the request caches on disk with DiskCacheStrategy.ALL and
        // uses the URL as its signature; a null URL leaves the request unchanged. The image is
        // tied to the start and bottom edges only, so the row height comes from the text's
        // constraints.
        GlideImage(
            model = product.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(end = DCTheme.dimen.padding)
                .size(iconSize)
                .constrainAs(image) {
                    start.linkTo(parent.start, padding)
                    bottom.linkTo(parent.bottom, padding)
                },
            loading = iconPlaceholder,
            failure = iconPlaceholder,
            requestBuilderTransform = {
                product.imageUrl?.let { imageUrl ->
                    it.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(ObjectKey(imageUrl))
                } ?: it
            }
        )
        Text(
            text = product.name,
            modifier = Modifier.constrainAs(name) {
                // No margin is set on this link; the space after the image comes from the image's
                // own end padding modifier.
                start.linkTo(image.end)
                end.linkTo(check.start, padding)
                top.linkTo(parent.top, textPadding)
                // A 12dp margin above and below the text sets the row's height, so a longer name
                // that wraps makes the row taller.
                bottom.linkTo(parent.bottom, textPadding)
            },
            style = DCTheme.typography.body1
        )
        Icon(
            painter = painterResource(R.drawable.svg_check),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(check) {
                    // Because the icon becomes Invisible rather than gone, it still takes up its
                    // slot, so the name's end constraint stays in the same place whether or not
                    // the product is a suggestion.
                    end.linkTo(parent.end, padding)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // the check mark only shows for suggested products
                    visibility = if (isSuggestion) Visibility.Visible else Visibility.Invisible
                },
            tint = DCTheme.colors.primary
        )
        // The divider is tied only to the name's bottom edge, with no start or end constraint.
        HorizontalDivider(
            modifier = Modifier.constrainAs(divider) {
                bottom.linkTo(name.bottom)
            },
            color = DCTheme.colors.outline
        )
    }
}

/**
 * Tile for the grid: a square image box with the name below it, and a check in the box's corner
 * when isChecked is true.
 */
@Composable
internal fun ShoppingListProductTileItem(product: ShoppingListProduct, isChecked: Boolean, onClick: (ShoppingListProduct) -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val imageBackgroundColor = Color.White
    val imageBorder = DCTheme.colors.outline
    val imageCornerRadius = DCTheme.dimen.defaultCornerRadius

    val emptyIconResId = getIconResShoppingListEntryPlaceholder(product.name)

    // Starts at 28dp until the box has been laid out once, then holds half the box width; writing
    // this state recomposes the tile with the new size.
    var iconSize by remember {
        mutableStateOf(28.dp)
    }
    // Both branches vibrate for 25 before the tap reaches onClick, so a checked and an unchecked
    // tile give the same feedback.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(imageCornerRadius))
            .combinedClickable(onClick = {
                if (isChecked) {
                    context.vibrate(25)
                } else {
                    context.vibrate(25)
                }
                onClick(product)
            }),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(imageCornerRadius))
                .border(
                    1.dp,
                    imageBorder,
                    RoundedCornerShape(imageCornerRadius)
                )
                .background(imageBackgroundColor)
                .aspectRatio(1f)
                .onGloballyPositioned { layoutCoordinates ->
                    iconSize = with(density) {
                        // Converts the measured width from pixels to dp and halves it, so a box
                        // 100dp wide gives a 50dp icon, centred with a quarter of the width free
                        // on each side.
                        layoutCoordinates.size.width.toDp() * 0.5f
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            val iconPlaceholder = placeholder {
                Icon(
                    painter = painterResource(emptyIconResId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize),
                    tint = Color.Unspecified
                )
            }

            // loading is null, so the box stays empty while the image loads, and the name-based
            // placeholder appears only if loading fails.
            GlideImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.Center),
                loading = null,
                failure = iconPlaceholder,
                requestBuilderTransform = {
                    product.imageUrl?.let { imageUrl ->
                        it.diskCacheStrategy(DiskCacheStrategy.ALL)
                            .signature(ObjectKey(imageUrl))
                    } ?: it
                }
            )

            // The check is added only for checked tiles, in the bottom-end corner of the image
            // box, on top of the image.
            if (isChecked) {
                Icon(
                    painter = painterResource(R.drawable.svg_check),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(DCTheme.dimen.paddingS),
                    tint = DCTheme.colors.primary
                )
            }
        }
        // The name is limited to one centred line and is cut off with an ellipsis when it is too
        // long for the tile's width.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = DCTheme.dimen.padding),
            text = product.name,
            style = DCTheme.typography.headline2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1
        )
    }
}

@Composable
fun ShoppingListProducts(
    modifier: Modifier = Modifier,
    displayPreference: ShoppingListDisplayPreference,
    padding: Dp = DCTheme.dimen.padding,
    shoppingList: ShoppingList,
    products: List<ShoppingListProduct>,
    onClick: (ShoppingListProduct) -> Unit
) {
    // TILED_LIST and TILED_GROUPED both give the grid; every other preference falls through to the
    // bordered list.
    when (displayPreference) {
        ShoppingListDisplayPreference.TILED_LIST,
        ShoppingListDisplayPreference.TILED_GROUPED -> {
            ShoppingListProductGrid(modifier, padding, shoppingList, products, onClick)
        }

        else -> {
            ShoppingListProductList(modifier, padding, shoppingList, products, onClick)
        }
    }
}

@Preview
@Composable
private fun ShoppingListProductListItemPreview() {
    AppTheme {
        // Uses the first mock product with isSuggestion false, so the check icon is laid out but
        // invisible.
        ShoppingListProductListItem(ShoppingListProduct.getMockData().first(), false) {

        }
    }
}

@Preview
@Composable
private fun ShoppingListProductListPreview() {
    AppTheme {
        // A null shoppingList is accepted here, so this preview shows each row's flag as
        // containsSuggestion returns it for a missing list.
        ShoppingListProductList(shoppingList = null, products = ShoppingListProduct.getMockData()) {

        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun ShoppingListProductTileItemPreview() {
    AppTheme {
        // Index 4 needs getMockData to return at least five products; isChecked is true so the
        // corner check shows.
        ShoppingListProductTileItem(ShoppingListProduct.getMockData()[4], true) {

        }
    }

}
