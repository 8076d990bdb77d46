/*
 * Body of the product search call: a total and the returned entries.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaSearchProducts (
    val total: Int,
    val entries: List<OfferistaSearchProductsEntries>
)
