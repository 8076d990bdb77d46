/*
 * Holds one landing page entry's nullable id, link, title and validity bounds, with the bounds
 * stored as unparsed strings.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPagesData(id: String? = null, link: String? = null, title: String? = null, validFrom: String? = null, validTo: String? = null) {

    val id: String? = id
    val link: String? = link
    val title: String? = title
    val validFrom: String? = validFrom
    val validTo: String? = validTo

}
