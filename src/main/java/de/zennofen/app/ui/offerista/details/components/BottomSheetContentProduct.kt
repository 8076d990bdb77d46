/*
 * Renders the scrollable bottom-sheet content for one brochure product: a card holding its image,
 * name, prices, optional brand and description, and the brochure validity, then a store heading
 * and store entry when the brochure has a store. Product data comes from the product parameter,
 * while the brochure and its store are read from the passed screen state. Prices are given in
 * hundredths and divided by 100 before formatting, and a discount adds a struck-through original
 * price. Store taps go to onStoreClick, which does nothing by default.
 */
package de.zennofen.app.ui.offerista.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStore
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentState
import de.zennofen.app.ui.offerista.details.util.getBrochureValidityFormatted
import de.zennofen.app.ui.offerista.details.util.currencyFormatAnnotated
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.views.compose.extensions.elevatedCard

@Composable
fun BottomSheetContentProduct(
    modifier: Modifier = Modifier,
    state: OfferistaDetailFragmentState,
    product: OfferistaProductPageProduct,
    onStoreClick: (store: OfferistaStore) -> Unit = {},
) {
    // Background comes before verticalScroll, so it fills the visible sheet. Padding comes after
    // it, so the padding scrolls with the content.
    Column(
        modifier = modifier
            .background(DCTheme.colors.containerBackground)
            .verticalScroll(rememberScrollState())
            .padding(DCTheme.dimen.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the product details sit in this elevated card. The store section below stays
        // outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .elevatedCard(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // aspectRatio sets the height from the full width, and fillMaxSize then fills that
            // box. The bottom padding is inside the ratio box, so the picture is a little shorter
            // than the ratio suggests. Only the top corners are rounded to match the card. A null
            // contentDescription makes accessibility services skip the image.
            GlideImage(
                model = product.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1.5820895f)
                    .padding(bottom = DCTheme.dimen.paddingHalf)
                    .background(
                        color = DCTheme.colors.containerBackground,
                        shape = RoundedCornerShape(
                            topStart = DCTheme.dimen.defaultCornerRadius,
                            topEnd = DCTheme.dimen.defaultCornerRadius,
                            bottomEnd = DCTheme.dimen.zero,
                            bottomStart = DCTheme.dimen.zero
                        )
                    )
                    .fillMaxSize(),
            )

            // Long names are cut to one line with an ellipsis rather than wrapping.
            Text(
                text = product.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = DCTheme.dimen.padding),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DCTheme.typography.title4
            )

            // The prominent price is the discount price if there is one, else the regular price.
            // For example, price 1299 and discountPrice 999 give 9.99 here.
            val discountPrice = (product.discountPrice ?: product.price)
                .let { it / 100.0 }
            // The regular price is kept only when a discount exists. It gives 12.99 in the example
            // above, and null when there is no discount, so no struck-through price appears.
            val price = (product.discountPrice?.let { product.price })
                ?.let { it / 100.0 }

            val priceFormatted = currencyFormatAnnotated(
                amount = discountPrice,
                style = DCTheme.typography.button.asTertiary()
            )
            // The original price is formatted with strikethrough and secondary styling only when a
            // discount made price non-null.
            val priceInitialFormatted = price?.let {
                currencyFormatAnnotated(
                    amount = it,
                    style = DCTheme.typography.body3.asSecondary(),
                    showStrikethrough = true
                )
            }

            // The two prices sit on one vertically centred row, with half-padding between them.
            Row(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = DCTheme.dimen.padding
                ),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = priceFormatted)
                priceInitialFormatted?.let {
                    Text(text = priceInitialFormatted)
                }
            }

            // The spacer is added only together with the brand, so no gap is left when brand is
            // null.
            product.brand?.let {
                Text(
                    text = it,
                    style = DCTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(DCTheme.dimen.paddingHalf))
            }

            product.description?.let {
                Text(
                    text = it,
                    style = DCTheme.typography.body1
                )
            }


            // Both the valid-until and valid-from resources are passed in. Which one is used, and
            // whether anything is returned, is decided inside getBrochureValidityFormatted from
            // the brochure, which may be null.
            val brochureValidity = getBrochureValidityFormatted(
                brochure = state.brochure,
                validToRes = R.string.offerista_detail_page_bottom_sheet_product_valid_until,
                validFromRes = R.string.offerista_detail_page_bottom_sheet_product_valid_from
            )

            // The validity line appears only when the formatter returns text.
            brochureValidity?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = DCTheme.dimen.paddingM),
                    style = DCTheme.typography.body3.asSecondary()
                )
            }
        }

        // The heading and store entry show only when the state's brochure and its store are both
        // non-null.
        state.brochure?.store?.let {
            Text(
                text = stringResource(id = R.string.offerista_detail_page_title_next_store),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = DCTheme.dimen.paddingL),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DCTheme.typography.title4
            )
            // The tap callback is passed straight through, so store clicks reach the caller of
            // this composable.
            OfferistaStore(it, onStoreClick)
        }

        // The trailing spacer keeps space at the bottom of the scroll area, with or without a
        // store section.
        Spacer(modifier = Modifier.height(DCTheme.dimen.paddingL))
    }
}

@Preview
@Composable
private fun BottomSheetContentProductPreview() {
    AppTheme {
    }
}
