/*
 * Exposes a category filter item to data binding. It derives a background drawable from the item's
 * selected flag and turns the count into text.
 */
package de.zennofen.app.ui.offerista.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R

class OfferistaCategoryFilterItemViewModel(
    val filterItem: OfferistaCategoryFilterItem
): BaseObservable() {

    /**
     * Reads the flag on every access, so a binding shows a changed isFilterSelected only once the
     * property change is notified.
     */
    @get:Bindable
    val backgroundDrawable: Int
        get() {
            return if (filterItem.isFilterSelected)
                R.drawable.bg_rounded_corners_filter_selected
            else
                R.drawable.bg_rounded_corners_filter_unselected
        }

    @get:Bindable
    val count: String
        get() = filterItem.count.toString()
}
