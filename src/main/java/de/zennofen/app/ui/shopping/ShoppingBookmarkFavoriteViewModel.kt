/*
 * Wraps one saved shopping favorite for data binding. Each bindable getter recomputes its value
 * from the favorite's product and user data on every read. isFavorite instead checks the session's
 * current favorites list. Both click handlers pass only the product gtin to the callbacks supplied
 * by the owner.
 */
package de.zennofen.app.ui.shopping

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite
import de.zennofen.app.utils.SessionManager

class ShoppingBookmarkFavoriteViewModel(
    private var favorite: ShoppingProductFavorite,
    private val showProductDetails: (String) -> Unit,
    private val removeFavoriteStatus: (String) -> Unit
) : BaseObservable() {

    /**
     * Converts cents to the main unit before formatting, so 1999 becomes 19.99f.
     */
    @get:Bindable
    val bestOfferInCent: String
        get() = ShoppingUtils.getFormattedPrice(favorite.product.bestOfferInCent / 100f)

    @get:Bindable
    val categoryId: String
        get() = favorite.product.categoryId

    @get:Bindable
    val gtin: String
        get() = favorite.product.gtin

    @get:Bindable
    val hasBonus: Boolean
        get() = favorite.product.isBonusShopProduct

    /**
     * Coupons count only for products that are not bonus-shop products, even if the user has
     * coupons.
     */
    @get:Bindable
    val hasCoupons: Boolean
        get() = favorite.user.hasCoupons && !favorite.product.isBonusShopProduct

    @get:Bindable
    val hasMoreOffer: Boolean
        get() = favorite.product.numberOfShops > 1

    @get:Bindable
    val hasOffer: Boolean
        get() = favorite.product.numberOfShops > 0 && favorite.product.isAvailable

    @get:Bindable
    val imageUrl: String
        get() = favorite.product.imageUrl ?: ""

    @get:Bindable
    val name: String
        get() = favorite.product.name.trim()

    /**
     * The singular form is used only for exactly 1, so 0 shops gives "0 Angebote".
     */
    @get:Bindable
    val numberOfShops: String
        get() = if (favorite.product.numberOfShops == 1)
            "${favorite.product.numberOfShops} Angebot"
        else "${favorite.product.numberOfShops} Angebote"

    @get:Bindable
    val isAvailable: Boolean
        get() {
            return favorite.product.isAvailable
        }

    @get:Bindable
    val isFavorite: Boolean
        get() {
            // Matches by gtin and returns on the first hit. An empty session list yields false.
            SessionManager.shoppingFavorites.forEach {
                if (it.product.gtin == favorite.product.gtin) {
                    return true
                }
            }
            return false
        }

    fun removeFavoriteStatus(view: View) {
        removeFavoriteStatus.invoke(favorite.product.gtin)
    }

    fun showProductDetails(view: View) {
        showProductDetails.invoke(favorite.product.gtin)
    }
}
