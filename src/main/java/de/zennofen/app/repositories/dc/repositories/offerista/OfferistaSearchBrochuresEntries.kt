/*
 * One brochure search hit, pairing a brochure with a page number.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaSearchBrochuresEntries(
    val pageNumber: Int,
    val brochure: OfferistaBrochure
)
