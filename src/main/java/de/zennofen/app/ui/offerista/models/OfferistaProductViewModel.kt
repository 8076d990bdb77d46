/*
 * Formats one searched product entry for data binding: its trimmed name, its prices, its id and
 * its brochure's company title. Prices are divided by 100 and passed to
 * ShoppingUtils.getFormattedPrice. A click is forwarded to the buttonListener supplied by the
 * caller.
 */
package de.zennofen.app.ui.offerista.models

import android.view.View

import androidx.databinding.Bindable

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.ShoppingUtils

import java.text.SimpleDateFormat
import java.util.Locale

class OfferistaProductViewModel(
    private val productEntry: OfferistaSearchProductsEntries,
    private val buttonListener: () -> (Unit)
) : BaseViewModel() {

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @get:Bindable
    val name: String
        get() = productEntry.product.name.trim()

    @get:Bindable
    val discountPrice: String
        get() {
            // A null or non-positive discount falls back to the regular price text. For example,
            // 899 becomes getFormattedPrice(8.99f, true).
            val discountPrice = productEntry.product.discountPrice ?: 0
            if (discountPrice > 0) {
                return ShoppingUtils.getFormattedPrice(discountPrice.toFloat() / 100, true)
            }
            return price
        }

    @get:Bindable
    val discountPriceVisible: Boolean
        get() {
            // Uses the same test as discountPrice, so the flag is true exactly when a formatted
            // discount is shown.
            return (productEntry.product.discountPrice ?: 0) > 0
        }

    @get:Bindable
    val price: String
        get() {
            val price = productEntry.product.price
            // A price of zero or less yields an empty string, so discountPrice can also be empty
            // when neither value is positive.
            return if (price > 0)
                ShoppingUtils.getFormattedPrice(price.toFloat() / 100, true)
            else ""
        }

    @get:Bindable
    val id: String
        get() = productEntry.product.id.toString()

    @get:Bindable
    val companyTitle: String
        get() = productEntry.brochure.companyTitle.trim()

    /**
     * The view argument is ignored, and the click goes straight to the listener.
     */
    fun onClickProduct(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        buttonListener()
    }
}
