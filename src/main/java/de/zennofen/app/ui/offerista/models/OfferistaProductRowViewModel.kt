/*
 * Adapts a row of up to two products for data binding, with a visibility flag and a child view
 * model for each slot. The first slot shows whenever the row is not empty. The second slot shows
 * only when the row holds exactly two entries. Each child's click callback passes the entry's
 * brochure id, the product and the page number to the row's buttonListener.
 */
package de.zennofen.app.ui.offerista.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct

class OfferistaProductRowViewModel(
    productRow: OfferistaProductRow,
    private val buttonListener: (Int, OfferistaProductPageProduct, Int) -> (Unit)
) : BaseObservable() {

    val productsList: List<OfferistaProductItem> = productRow.list

    @get:Bindable
    val firstVisibility: Boolean
        get() = productsList.isNotEmpty()

    /**
     * Only a size of exactly 2 counts: a row of one entry hides this slot, and so would a row of
     * three.
     */
    @get:Bindable
    val secondVisibility: Boolean
        get() = productsList.size == 2

    /**
     * A new child view model is built on every read, and it returns null for an empty row in step
     * with firstVisibility.
     */
    @get:Bindable
    val firstViewModel: OfferistaProductViewModel?
        get() {
            if (productsList.isNotEmpty()) {
                val productEntry = productsList[0].product
                return OfferistaProductViewModel(productEntry) {
                    // The callback looks the entry up again at click time, so it passes the list's
                    // first entry as it stands when the click happens.
                    productsList.first().product.brochure.let { leaflet ->
                        val product = productsList.first().product.product

                        buttonListener(
                            leaflet.brochureId,
                            product,
                            leaflet.pageNumber
                        )
                    }
                }
            }
            return null
        }

    @get:Bindable
    val secondViewModel: OfferistaProductViewModel?
        get() {
            if (productsList.size == 2) {
                val productEntry = productsList[1].product
                return OfferistaProductViewModel(productEntry) {
                    // When the size is 2, last() is the same entry as index 1, so this matches
                    // productEntry.
                    productsList.last().product.brochure.let { leaflet ->
                        val product = productsList.last().product.product

                        buttonListener(
                            leaflet.brochureId,
                            product,
                            leaflet.pageNumber
                        )
                    }
                }
            }
            return null
        }
}
