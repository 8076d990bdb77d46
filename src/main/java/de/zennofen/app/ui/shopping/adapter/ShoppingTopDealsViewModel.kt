/*
 * Exposes one ShoppingProduct and an optional ShoppingUser to data binding as read-only properties
 * that are recomputed from the product on each get. Favourite state comes from
 * SessionManager.shoppingFavorites. In init the model registers itself on SessionManager's shared
 * preferences, so a change to the favourites key triggers a property refresh. Taps reach the
 * caller only through the showProductDetails function given to the constructor.
 */
package de.zennofen.app.ui.shopping.adapter

import android.content.SharedPreferences
import android.view.View

import androidx.databinding.Bindable

import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.ShoppingUtils
import de.zennofen.app.ui.shopping.repository.ShoppingProduct
import de.zennofen.app.ui.shopping.repository.ShoppingUser
import de.zennofen.app.utils.SessionManager

class ShoppingTopDealsViewModel(
    private var product: ShoppingProduct,
    private var user: ShoppingUser?,
    private val showProductDetails: (gtin: String) -> Unit,
) : BaseViewModel(), SharedPreferences.OnSharedPreferenceChangeListener {
    @get:Bindable
    val name: String
        get() = product.name.trim()

    @get:Bindable
    val categoryId: String
        get() = product.categoryId ?: ""

    @get:Bindable
    val imageUrl: String
        get() = product.imageUrl

    @get:Bindable
    val hasOffer: Boolean
        get() = product.numberOfShops > 0

    @get:Bindable
    val hasMoreOffer: Boolean
        get() = product.numberOfShops > 1

    @get:Bindable
    val gtin: String
        get() = product.gtin

    /**
     * Cents are divided by 100 as a float before formatting, so 1999 becomes 19.99f.
     */
    @get:Bindable
    val bestOfferInCent: String
        get() = ShoppingUtils.getFormattedPrice(product.bestOfferInCent / 100.0f)

    @get:Bindable
    val numberOfShops: String
        get() {
            // Exactly one shop gives "1 Angebot"; zero or several give, for example, "0 Angebote"
            // or "3 Angebote".
            return if (product.numberOfShops == 1) {
                product.numberOfShops.toString() + " Angebot"
            } else {
                product.numberOfShops.toString() + " Angebote"
            }
        }

    @get:Bindable
    val hasCoupons: Boolean
        get() {

            // A null user counts as having no coupons, and bonus shop products never show coupons.
            return (user?.hasCoupons ?: false) && !product.isBonusShopProduct
        }

    @get:Bindable
    val hasBonus: Boolean
        get() = product.isBonusShopProduct

    @get:Bindable
    val favoriteStatus: Boolean
        get() {
            val fav = SessionManager.shoppingFavorites

            if (fav.isEmpty()) {
                return false
            }

            // Favourites are matched by gtin alone; the empty check above only skips this loop.
            for (favProduct in fav) {
                if (favProduct.product.gtin == product.gtin) {
                    return true
                }
            }

            return false
        }

    init {
        // Registration happens in every instance, and the adapter creates a new instance on each
        // bind.
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    fun showProductDetails(v: View) {
        showProductDetails.invoke(product.gtin)
    }

    override fun onSharedPreferenceChanged(p: SharedPreferences?, key: String?) {
        // Changes to any other preference key are ignored.
        if (key == "KEY_SHOPPING_FAVOURITES") {
            notifyPropertyChanged(89)
        }
    }

}
