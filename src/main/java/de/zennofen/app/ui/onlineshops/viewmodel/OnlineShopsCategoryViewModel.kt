/*
 * Exposes a single Category to a category row's layout, along with a click handler.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import android.view.View

import de.zennofen.app.ui.BaseViewModel

class OnlineShopsCategoryViewModel(onlineShopCategory: Category) : BaseViewModel() {

    val category: Category = onlineShopCategory

    fun onClickCategory(view: View) {

    }
}
