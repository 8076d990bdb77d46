/*
 * Builds a horizontally scrolling strip of three inspiration cards under a header, each card
 * showing a cropped image above a title and a secondary-styled body. ShoppingListTeaserRow works
 * out one card width from the window size and hands it, along with a click callback, to each
 * ShoppingListTeaser call. ShoppingListTeaser draws the rounded, clickable container. The row's
 * padding values are split up: top and bottom pad the row, while start and end become spacers
 * inside the scroll, so the outer gaps scroll away with the cards. A preview renders the row with
 * its defaults inside the app theme.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import de.zennofen.app.R
import de.zennofen.app.ui.shoppingList.util.paddingListItem
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary

/**
 * Renders the row with default arguments, so all three click callbacks are no-ops here.
 */
@Preview(showBackground = true, backgroundColor = 0xCCFFFFFF)
@Composable
fun ShoppingListTeaserPreview() {
    AppTheme {
        ShoppingListTeaserRow()
    }
}

@Composable
fun ShoppingListTeaser(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    contentDescription: String?,
    title: String,
    body: String,
    onClick: (() -> Unit)?
) {
    // The clip comes before background and clickable, so both the fill and the touch ripple take
    // the rounded shape. Clickable is applied even when onClick is null, so the card still reacts
    // to taps but calls nothing.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .background(DCTheme.colors.container)
            .clickable { onClick?.invoke() }
    ) {
        // The aspect ratio is width over height and fixes the image height from the card width,
        // for example 216dp wide gives about 122dp tall. Crop fills that box and cuts off any
        // overflow.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier.aspectRatio(1.7714286f)
        )

        Column(
            modifier = Modifier.padding(DCTheme.dimen.padding)
        ) {
            Text(text = title, style = DCTheme.typography.title4)

            Text(
                text = body,
                style = DCTheme.typography.body3.asSecondary()
            )
        }
    }
}

@Composable
fun ShoppingListTeaserRow(
    modifier: Modifier = Modifier,
    spacing: Dp = DCTheme.dimen.paddingHalf,
    values: PaddingValues = PaddingValues(
        start = DCTheme.dimen.padding,
        top = 0.dp,
        end = DCTheme.dimen.padding,
        bottom = DCTheme.dimen.padding
    ),
    onBrochuresClick: () -> Unit = {},
    onRecipesClick: () -> Unit = {},
    onReceiptScannerClick: () -> Unit = {}
) {
    val activity = LocalActivity.current

    // The window's container width comes in pixels and is converted to dp before scaling. For
    // example, 1080 px at density 3 is 360dp, so each card is 216dp wide.
    val itemWidth = LocalDensity.current.run { LocalWindowInfo.current.containerSize.width.toDp() * 0.6f }

    Column(
        modifier = modifier
    ) {
        // The header uses its own list-item padding rather than values, and it sits outside the
        // scrolling row.
        Text(
            modifier = Modifier.paddingListItem(),
            text = stringResource(R.string.sl_module_inspiration_header),
            style = DCTheme.typography.title3
        )

        // IntrinsicSize.Min sets the row's height from its children, and each card's fillMaxHeight
        // then stretches to that height, so cards with shorter text match the tallest one. Padding
        // is applied before horizontalScroll, so it stays fixed while the content scrolls.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(top = values.calculateTopPadding())
                .padding(bottom = values.calculateBottomPadding())
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // Passing Ltr returns the start value as given. Because the Row mirrors itself in
            // right-to-left layouts, this first spacer still sits at the start edge.
            Spacer(Modifier.width(values.calculateStartPadding(LayoutDirection.Ltr)))

            // Card order here is the on-screen order. Each card gets the same computed width and
            // its own callback.
            ShoppingListTeaser(
                modifier = Modifier
                    .width(itemWidth)
                    .fillMaxHeight(),
                imageRes = R.drawable.shopping_list_teaser_brochures,
                contentDescription = stringResource(R.string.sl_module_inspiration_teaser_brochures_content_desc),
                title = stringResource(R.string.sl_module_inspiration_teaser_brochures_title),
                body = stringResource(R.string.sl_module_inspiration_teaser_brochures_body),
                onClick = onBrochuresClick
            )

            ShoppingListTeaser(
                modifier = Modifier
                    .width(itemWidth)
                    .fillMaxHeight(),
                imageRes = R.drawable.shopping_list_teaser_recipes,
                contentDescription = stringResource(R.string.sl_module_inspiration_teaser_recipes_content_desc),
                title = stringResource(R.string.sl_module_inspiration_teaser_recipes_title),
                body = stringResource(R.string.sl_module_inspiration_teaser_recipes_body),
                onClick = onRecipesClick
            )

            ShoppingListTeaser(
                modifier = Modifier
                    .width(itemWidth)
                    .fillMaxHeight(),
                imageRes = R.drawable.shopping_list_teaser_receipt_scanner,
                contentDescription = stringResource(R.string.sl_module_inspiration_teaser_receipt_scanner_content_desc),
                title = stringResource(R.string.sl_module_inspiration_teaser_receipt_scanner_title),
                body = stringResource(R.string.sl_module_inspiration_teaser_receipt_scanner_body),
                onClick = onReceiptScannerClick
            )

            // End spacer, so the last card can scroll clear of the edge by the end padding.
            Spacer(Modifier.width(values.calculateEndPadding(LayoutDirection.Ltr)))
        }

    }
}
