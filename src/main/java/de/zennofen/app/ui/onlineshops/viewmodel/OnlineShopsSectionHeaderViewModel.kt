/*
 * Exposes the section's title to data binding, read from the section on each access, so the header
 * shows whatever sectionTitle holds then.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection

class OnlineShopsSectionHeaderViewModel (
    private val onlineShopsSection: OnlineShopsSection
) : BaseObservable() {


    @get:Bindable
    val onlineShopsSectionHeaderTitle: String
        get() {
            return onlineShopsSection.sectionTitle
        }

}
