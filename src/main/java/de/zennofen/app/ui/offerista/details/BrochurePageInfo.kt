/*
 * Pairs a brochure ID with a page number to identify one brochure page.
 */
package de.zennofen.app.ui.offerista.details

data class BrochurePageInfo(
  val brochureId: Int,
  val pageNumber: Int
)
