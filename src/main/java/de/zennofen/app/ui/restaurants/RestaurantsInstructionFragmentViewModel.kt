/*
 * Requests one fixed partner, with public id "190" and subgroup "VEC", as soon as it is
 * constructed. It exposes that partner's texts as bindable strings. Each string stays empty until
 * data arrives.
 */
package de.zennofen.app.ui.restaurants

import androidx.databinding.Bindable
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel

class RestaurantsInstructionFragmentViewModel : BaseViewModel() {

    private var partner: Partner? = null

    init {
        // Every emission replaces partner with its data, even when that data is null.
        AppRepositories.partnerRepository.getPartnerWithPublicPartnerIdAndSubgroup("190", "VEC")
            .observeForever {
                setPartner(it.data)
            }
    }

    private fun setPartner(value: Partner?) {
        partner = value
        // Marks all bindable properties stale, so the binding re-reads all five getters.
        notifyChange()
    }

    @get:Bindable
    val headline: String
        get() {
            return partner?.headline ?: ""
        }

    @get:Bindable
    val htmlText: String
        get() {
            return partner?.longDescription ?: ""
        }

    @get:Bindable
    val incentiveHeadline: String
        get() {
            return partner?.incentiveBasicHeadline ?: ""
        }

    @get:Bindable
    val incentiveHtmlText: String
        get() {
            return partner?.incentiveBasicText ?: ""
        }

    @get:Bindable
    val incentiveText: String
        get() {
            // Joins points and action with a space, for example points 5 and action "Punkte" give
            // "5 Punkte". With no partner, the result is empty.
            return partner?.let {
                "${it.incentiveBasicPoints} ${it.incentiveBasicAction}"
            } ?: ""
        }
}
