/*
 * Holds one bonus shop link for data binding and forwards view clicks to the supplied callback.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.shopping.repository.ShoppingBonusshopLink

class ShoppingBonusshopViewModel(bonusshopLink: ShoppingBonusshopLink, private val openDeeplink: () -> Unit) : BaseViewModel() {

    val bonusLink = bonusshopLink

    fun onClick(view: View) {
        openDeeplink()
    }

}
