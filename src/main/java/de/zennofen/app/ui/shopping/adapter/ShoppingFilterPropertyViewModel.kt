/*
 * Holds one filter value as bindable text for a row and passes that value to the adapter's
 * callback when the row is clicked.
 */
package de.zennofen.app.ui.shopping.adapter

import android.view.View
import androidx.databinding.Bindable
import de.zennofen.app.ui.BaseViewModel

class ShoppingFilterPropertyViewModel(
    private val filterValue: String,
    private val selectFilterValue: (value: String) -> Unit,
) : BaseViewModel() {

    @get:Bindable
    val text: String
        get() = filterValue

    fun onClickFilter(view: View) {
        selectFilterValue(filterValue)
    }
}
