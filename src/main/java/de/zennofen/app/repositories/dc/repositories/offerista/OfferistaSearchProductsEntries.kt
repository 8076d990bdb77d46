/*
 * One product search hit, pairing a product with its brochure.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaSearchProductsEntries(
    val brochure: OfferistaProductBrochure,
    val product: OfferistaProductPageProduct
)
