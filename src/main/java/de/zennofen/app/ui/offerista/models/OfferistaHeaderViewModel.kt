/*
 * Exposes a header item's section title to data binding, reading it from the item on every access.
 */
package de.zennofen.app.ui.offerista.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class OfferistaHeaderViewModel(
    private val headerItem: OfferistaHeaderItem
) : BaseObservable() {

    @get:Bindable
    val headerTitle: String
        get() = headerItem.sectionTitle
}
