/*
 * The two result tabs; @Keep keeps their names under code shrinking.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class OfferistaSearchResultsViewPagerPage {
	PRODUCTS,
	BROCHURES;
}
