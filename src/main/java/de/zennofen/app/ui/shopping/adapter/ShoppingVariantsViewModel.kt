/*
 * Row model for one variant: it exposes the name as bindable text and hands the variant's gtin to
 * the callback on click.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View

import androidx.databinding.Bindable

import de.zennofen.app.ui.BaseViewModel

class ShoppingVariantsViewModel(
    private val variantGtin: String,
    private val variantName: String,
    private val selectedVariant: (String) -> Unit
) : BaseViewModel() {

    @get:Bindable
    val text: String
        get() = variantName

    fun onClickVariant(view: View) {
        selectedVariant(variantGtin)
    }
}
