/*
 * Copies a brochure's ids, categories and incentive type into fixed fields once, at construction.
 * It also turns each brochure page into a page view model that carries the brochure id, company
 * title and page image URL.
 */
package de.zennofen.app.ui.offerista

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage.Companion.toUrl
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.ui.BaseViewModel

class OfferistaDetailViewModel(brochure: OfferistaBrochure) : BaseViewModel() {

    private val _pages = mutableListOf<OfferistaPagesViewModel>()
    val pages: List<OfferistaPagesViewModel> get() = _pages

    val brochureId: Int
    val companyId: Int
    val categoryIds: String
    val incentiveType: String

    init {
        brochureId = brochure.id ?: 0
        companyId = brochure.companyId ?: 0
        // Category ids become one comma-separated string, so [3, 7] gives "3,7".
        categoryIds = brochure.categoryIds.joinToString(",")
        // A brochure without an incentive is reported as "NONE".
        incentiveType = brochure.incentive?.incentiveType ?: "NONE"

        _pages.clear()
        // The brochure's pages must not be null, or construction throws. Each page reuses the
        // brochure id, falling back to 0 just as brochureId does.
        brochure.pages!!.forEach { page ->
            _pages.add(
                OfferistaPagesViewModel(
                    id = brochure.id ?: 0,
                    partnerName = brochure.companyTitle ?: "",
                    imageUrl = page.image.toUrl(),
                    subline = ""
                )
            )
        }
    }
}
