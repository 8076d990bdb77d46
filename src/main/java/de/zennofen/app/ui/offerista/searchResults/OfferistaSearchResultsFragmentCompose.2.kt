package de.zennofen.app.ui.offerista.searchResults

import androidx.annotation.PluralsRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRemoteImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.ui.offerista.details.components.OfferistaNextBrochureItem
import de.zennofen.app.ui.offerista.details.util.currencyFormatAnnotated
import de.zennofen.app.ui.offerista.details.util.shimmer
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.views.compose.extensions.elevatedCard

import java.util.Date

import kotlin.math.max

/**
 * This is a product search result card showing image, name, brand and price. Clicking it passes
 * the brochure id, the product and the 0-based page index.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferistaSearchResultProduct(modifier: Modifier = Modifier, entry: OfferistaSearchProductsEntries, onClick: (brochureId: Int, OfferistaProductPageProduct, pageIndex: Int) -> Unit) {
    val product = entry.product
    val brochureId = entry.brochure.brochureId
    // The brochure's page number is 1-based and the click handler takes a 0-based index, so page 1
    // opens index 0. Unlike the brochure card below, this value is not clamped.
    val pageIndex = entry.brochure.pageNumber - 1

    // The discounted price is shown if present, the original price only next to a discount
    val price = (product.discountPrice ?: product.price) / 100.0
    // Prices arrive in cents. With price 100 and discountPrice 70 the card shows 0.70 with 1.00
    // struck through. Without a discount, price 100 shows only 1.00 and no second price.
    val initialPrice = (if (product.discountPrice != null) product.price else null)?.let { it / 100.0 }

    val priceText = currencyFormatAnnotated(
        value = price,
        modifier = DCTheme.typography.button.asTertiary()
    )
    val initialPriceText = initialPrice?.let {
        currencyFormatAnnotated(
            value = it,
            modifier = DCTheme.typography.body3.asSecondary(),
            strikethrough = true,
        )
    }

    Column(
        modifier = modifier.clickable {
            onClick(brochureId, product, pageIndex)
        }.elevatedCard(padding = DCTheme.dimen.margin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image uses the same aspect ratio as the loading placeholder. Keep both equal so a
        // card keeps its height when content replaces the shimmer.
        GlideImage(
            model = product.imageUrl,
            modifier = Modifier
                .aspectRatio(1.3125328f)
                .padding(bottom = DCTheme.dimen.paddingHalf)
                .background(DCTheme.colors.containerBackground, RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                .fillMaxSize(),
            contentDescription = null,
        )

        // minLines and maxLines are both 2, so every card takes the same height whether the name
        // is short or long.
        Text(
            text = product.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DCTheme.dimen.padding),
            style = DCTheme.typography.body2,
            minLines = 2,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // A missing brand becomes an empty string, and minLines still reserves one line so the
        // prices stay aligned between cards.
        Text(
            text = product.brand ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DCTheme.dimen.paddingHalf),
            style = DCTheme.typography.body3,
            minLines = 1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            modifier = Modifier
                .padding(top = DCTheme.dimen.paddingHalf),
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(priceText)
            // The struck-through original price appears only when there is a discount.
            initialPriceText?.let { Text(it) }
        }
    }
}

@Composable
@Preview
private fun OfferistaSearchResultProductPreview() {
    // This provider is only read through values.first() and is never passed to the preview as a
    // parameter.
    class Provider : PreviewParameterProvider<OfferistaSearchProductsEntries> {
        val brochure = OfferistaBrochure(
            brochureName = "",
            brochureId = 1,
            startDate = Date(1629920400L * 1000),
            endDate = Date(1629920400L * 1000),
            images = listOf(OfferistaBrochureImage(
                image = OfferistaRemoteImage(url = "", height = 0, width = 0),
                pageId = 0
            ))
        )

        override val values: Sequence<OfferistaSearchProductsEntries> = sequenceOf(
            OfferistaSearchProductsEntries(brochure = brochure, product = OfferistaProductPageProduct(
                name = "Prima 1L",
                brand = "Kiener",
                imageUrl = "",
                price = 100,
                className = "test",
                discountPrice = 70,
                discount = 30,
                categories = listOf("tets"),
                productId = 10,
                items = listOf(),
                productKind = "test"
            )),
        )
    }

    AppTheme {
        // The click handler is empty here because the preview does not navigate.
        OfferistaSearchResultProduct(entry = Provider().values.first()) {  brochureId: Int, product, i ->  }
    }
}

@Composable
fun OfferistaSearchResultsNoResults(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.svg_search_off),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            tint = DCTheme.colors.textSecondary
        )
        Text(
            text = stringResource(R.string.offerista_no_result),
            modifier = Modifier.padding(top = DCTheme.dimen.padding),
            style = DCTheme.typography.body3.copy(
                color = DCTheme.colors.textSecondary,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineBreak = LineBreak.Heading
            ),
        )
    }
}

@Composable
@Preview
private fun OfferistaSearchResultsNoResultsPreview() {
    AppTheme {
        OfferistaSearchResultsNoResults(Modifier.fillMaxSize())
    }
}

/**
 * This is a placeholder card with shimmer blocks in place of the image, text lines and price while
 * results load.
 */
@Composable
fun OfferistaSearchResultLoadingIndicator() {
    Column(
        modifier = Modifier.elevatedCard(padding = DCTheme.dimen.padding),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
    ) {
        Box(
            modifier = Modifier
                .aspectRatio(1.3125328f)
                .fillMaxSize()
                .shimmer()
        )

        // The empty text with minLines sets a fixed height for the shimmer bar, which would
        // otherwise have no size.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
            style = DCTheme.typography.body3,
            minLines = 2
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
            style = DCTheme.typography.body3,
            minLines = 2
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .shimmer(),
            style = DCTheme.typography.body2,
            minLines = 2
        )
    }
}

@Composable
@Preview
private fun OfferistaSearchResultLoadingIndicatorPreview() {
    AppTheme {
        OfferistaSearchResultLoadingIndicator()
    }
}

/**
 * This is the header with the search term in bold and, when given, a plural count line taken from
 * pluralRes.
 */
@Composable
fun OfferistaSearchResultHeader(searchTerm: String, count: Int? = null, @PluralsRes pluralRes: Int = R.plurals.offerista_search_product_count) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = buildAnnotatedString {
                // This prefix is a fixed German literal and does not come from string resources.
                append("Ergebnisse für ")

                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(searchTerm)
                }
            },
            modifier = Modifier.padding(vertical = DCTheme.dimen.padding),
            style = DCTheme.typography.body1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // The count line is hidden when the count is null or 0, so only the search term is shown.
        if (count != null && count > 0) {
            Text(
                text = pluralStringResource(pluralRes, count).format(count),
                modifier = Modifier.padding(bottom = DCTheme.dimen.padding),
                style = DCTheme.typography.title3,
            )
        }
    }
}

@Composable
@Preview
private fun OfferistaSearchResultHeaderPreview() {
    AppTheme {
        OfferistaSearchResultHeader(searchTerm = "Milch", count = 65)
    }
}

/**
 * This is a brochure search result that opens the brochure at the page where the match was found.
 */
@Composable
fun OfferistaSearchResultBrochure(modifier: Modifier = Modifier, entry: OfferistaSearchBrochuresEntries, onClick: (OfferistaBrochure, pageIndex: Int) -> Unit) {
    val brochure = entry.brochure
    // This turns the 1-based page number into a 0-based index and clamps it at 0. A page number of
    // 1 gives 0, and a page number of 0 or below also gives 0 instead of a negative index.
    val pageIndex = max(entry.pageNumber - 1, 0)
    OfferistaNextBrochureItem(
        modifier = modifier.clickable { onClick(brochure, pageIndex) },
        brochure = brochure,
        pageIndex = pageIndex,
        titleTextSize = 14.sp,
        titleLineHeight = 8.sp
    )
}
