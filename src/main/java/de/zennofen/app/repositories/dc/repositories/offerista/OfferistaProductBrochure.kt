/*
 * Points to one brochure page by id and page number, with a company title that defaults to empty;
 * it is neither observable nor serializable.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaProductBrochure(
    val brochureId: Int,
    val pageNumber: Int,
    val companyTitle: String = ""
)
