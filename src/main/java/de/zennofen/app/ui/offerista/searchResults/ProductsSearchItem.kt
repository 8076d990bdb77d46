/*
 * Builds the header item of the product results grid. It passes the search term through
 * safeLetCompose into OfferistaSearchResultHeader, together with the product count and the plural
 * resource used for the count label.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.zennofen.app.R
import de.zennofen.app.utils.safeLetCompose

class ProductsSearchItem(
    private val searchTerm: String?,
    private val productCount: Int?
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        safeLetCompose(searchTerm) { term ->
            OfferistaSearchResultHeader(
                term,
                productCount,
                R.plurals.offerista_search_product_count
            )
        }
    }
}
