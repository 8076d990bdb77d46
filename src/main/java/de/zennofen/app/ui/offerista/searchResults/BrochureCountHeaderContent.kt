/*
 * Renders a grid header for brochure search results by handing the title, the possibly null count
 * and a plural resource to OfferistaSearchResultHeader.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.zennofen.app.R

internal class BrochureCountHeaderContent(
    private val title: String?,
    private val brochureCount: Int?
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // A null title is passed as an empty string.
        OfferistaSearchResultHeader(
            title.orEmpty(),
            brochureCount,
            R.plurals.offerista_search_brochure_count,
        )
    }
}
