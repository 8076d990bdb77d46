/*
 * Body of the brochure search call: a total and the returned entries.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaSearchBrochures (
    val total: Int,
    val entries: List<OfferistaSearchBrochuresEntries>
)
