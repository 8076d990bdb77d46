/*
 * Holds fixed composable lambdas as fields of one object, so each is created once when the object
 * is first used and then shared. Grid-item lambdas take a LazyGridItemScope receiver they never
 * read, while the others take no receiver. None captures outside state, so sharing one instance
 * across every call site changes nothing about what is drawn.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.ui.offerista.details.util.OfferistaPreviewData
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.ExtendedColors

// Shared composable lambdas used by the offerista search results screen.
internal object ComposableSingletonsOfferistaSearchResultsFragmentComposeKt {
    // Search icon tinted with the theme's black
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search),
            contentDescription = "Suche",
            tint = with(ExtendedColors) { DCTheme.colors.black }
        )
    }

    /**
     * The LazyGridItemScope receiver lets this serve as a lazy grid item's content, and the body
     * shows only the loading indicator.
     */
    internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
        OfferistaSearchResultLoadingIndicator()
    }

    /**
     * Same body as lambda_2 but a separate instance, so changing one leaves the others as they
     * are.
     */
    internal val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
        OfferistaSearchResultLoadingIndicator()
    }

    /**
     * Identical to lambda_2 and lambda_3.
     */
    internal val lambda_4: @Composable LazyGridItemScope.() -> Unit = {
        OfferistaSearchResultLoadingIndicator()
    }

    /**
     * Identical to the three grid loading lambdas above.
     */
    internal val lambda_5: @Composable LazyGridItemScope.() -> Unit = {
        OfferistaSearchResultLoadingIndicator()
    }

    // Product tile with sample data and a click handler that does nothing
    internal val lambda_6: @Composable () -> Unit = {
        val entries = OfferistaSearchProductsEntries(
            OfferistaProductBrochure(1, 1, "Company Title"),
            OfferistaPreviewData.previewProduct
        )
        OfferistaSearchResultProduct(
            entry = entries,
            onClick = { _: Int, _: OfferistaProductPageProduct, _: Int -> }
        )
    }

    /**
     * The white background is drawn behind the header, and with no size modifier the column wraps
     * the header's own size.
     */
    internal val lambda_7: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(color = Color.White),
            horizontalAlignment = Alignment.Start
        ) {
            // Both arguments are fixed literals, so this header never changes.
            OfferistaSearchResultHeader("Käse", 1)
        }
    }

    /**
     * Without a grid receiver, this indicator can be placed outside a lazy grid item.
     */
    internal val lambda_8: @Composable () -> Unit = {
        OfferistaSearchResultLoadingIndicator()
    }

    /**
     * fillMaxSize lets the no-results view take all the space its parent allows.
     */
    internal val lambda_9: @Composable () -> Unit = {
        OfferistaSearchResultsNoResults(Modifier.fillMaxSize())
    }
}
