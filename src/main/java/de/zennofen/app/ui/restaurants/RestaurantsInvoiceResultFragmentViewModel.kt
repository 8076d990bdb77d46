/*
 * Holds the fixed headline, text and drawable resource id that the result layout binds to.
 */
package de.zennofen.app.ui.restaurants

import androidx.annotation.DrawableRes
import de.zennofen.app.ui.BaseViewModel

class RestaurantsInvoiceResultFragmentViewModel(
    headline: String,
    text: String,
    @DrawableRes drawableResId: Int
) : BaseViewModel() {

    val headline = headline

    val text = text

    val drawableResId = drawableResId
}
