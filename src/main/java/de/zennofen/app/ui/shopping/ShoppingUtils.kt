/*
 * Helpers for the shopping screens: they copy a category found by id into a ShoppingCategoryItem,
 * format prices in German style with a euro sign, and check whether a stored favorite product has
 * an active price alert.
 */
package de.zennofen.app.ui.shopping

import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet

import java.text.NumberFormat
import java.util.Locale

object ShoppingUtils {

    /**
     * One NumberFormat is shared by getFormattedPrice and every getFormat caller. Its fraction
     * digits are set to 2 on each price call.
     */
    private val format = NumberFormat.getInstance(Locale.GERMAN)

    /**
     * @throws NoSuchElementException
     */
    fun getCategoryById(
        categoryList: List<ShoppingCategories>,
        id: String
    ): ShoppingCategoryItem {
        // The first category with a matching id wins, and null text fields become "".
        categoryList.forEach {
            if (it.id == id) {
                val item = ShoppingCategoryItem()
                safeLet(it) { category ->
                    item.id = category.id ?: ""
                    item.name = category.name ?: ""
                    item.imageUrl = category.imageUrl ?: ""
                    item.iconUrl = category.iconUrl ?: ""
                    item.subCategories = category.subCategories
                }
                return item
            }
        }
        // Reached when no id matches, including for an empty list.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Formatted price in the form "1.234,56 €"
     */
    fun getFormattedPrice(price: Float, decimalPlaces: Boolean = false): String {
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        val formatted = format.format(price)
        // For example, 1234.5 gives "1.234,50 €". With decimalPlaces, 12.0 gives "12,00", which is
        // trimmed to "12 €", while 12.5 stays "12,50 €".
        if (decimalPlaces && formatted.split(",").last() == "00") {
            return formatted.split(",").first() + " €"
        } else {
            return "$formatted €"
        }
    }

    fun getFormat() = format

    fun hasFavoritePriceAlert(gtin: String): Boolean {
        var priceAlertActive = false
        try {
            // first throws when no favorite has this gtin. The catch then leaves the result false,
            // as does a null priceAlert.
            safeLet(SessionManager.getShoppingFavorites().first {
                it.product.gtin == gtin
            }.user.priceAlert) {
                priceAlertActive = it.active
            }
        } catch (e: Exception) {
        }
        return priceAlertActive
    }
}
