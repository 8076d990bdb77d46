/*
 * One content page entry from the API, with unparsed validity date strings.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

class LandingPages(
        val id: String? = null,
        val link: String? = null,
        val validFrom: String? = null,
        val validTo: String? = null,
        val positionInApp: String? = null)
