/*
 * Supplies fixed sample product, store and brochure objects built only from literal values. Each
 * property is a getter, so every read builds a fresh instance instead of returning a shared one.
 * previewBrochure also embeds a newly built previewStore on each read. Nothing here reads outside
 * state.
 */
package de.zennofen.app.ui.offerista.details.util

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochurePages
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaIncentive
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStore
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaStoreAddress

object OfferistaPreviewData {
    val previewProduct: OfferistaProductPageProduct
        get() {
            // The second price comes from the first: 899 gives 900, so the two values always
            // differ by one.
            val discountPrice = 899
            val price = discountPrice + 1
            return OfferistaProductPageProduct(
                987654321,
                "",
                "Product page item name",
                "Brandname",
                (0..20).joinToString(" ") { "Lengthy product description" },
                discountPrice,
                price,
                null,
                null
            )
        }
    val previewStore: OfferistaStore
        get() =
            OfferistaStore(
                title = "Rewe",
                longitude = 52f,
                latitude = 52f,
                address = OfferistaStoreAddress(
                    street = "Musterstraße",
                    streetNumber = "123",
                    zipcode = "654321",
                    city = "Musterstadt"
                ),
                phone = "0987 654321"
            )
    val previewBrochure: OfferistaBrochure
        get() = OfferistaBrochure(
            companyTitle = "Company Title",
            title = "Prospekt Titel",
            validTo = "1970-01-01T23:59:59.999Z",
            store = previewStore,
            incentive = OfferistaIncentive(
                incentiveType = "POINTS",
                amount = 2
            ),
            pages = listOf(
                OfferistaBrochurePages(
                    pageNumber = 1,
                    image = OfferistaBrochureImage(
                        url = "https://cdn.example/prospekte/5500986/ebabe788-26c1-4117-b834-3345b887aa3e.jpg"
                    )
                )
            )
        )
}
