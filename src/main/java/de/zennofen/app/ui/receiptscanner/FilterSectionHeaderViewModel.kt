/*
 * Exposes a header's two texts as bindable getters that read the header on each access. Nothing
 * here calls notifyChange.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class FilterSectionHeaderViewModel(
    private val header: FilterSectionHeader
) : BaseObservable() {
    @get:Bindable
    val filterTitle: String
        get() = header.filterText

    @get:Bindable
    val headerTitle: String
        get() = header.sectionTitle
}
