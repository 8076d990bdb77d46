package de.zennofen.app.ui.receiptscanner

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * View model for a generic section header.
 *
 * @param header Header which data should be represented.
 */
class GenericSectionHeaderViewModel(private val header: GenericSectionHeader): BaseObservable() {

    /**
     * Gets the data from [header].
     */
    @Bindable
    fun getHeaderTitle() = header.sectionTitle
}
