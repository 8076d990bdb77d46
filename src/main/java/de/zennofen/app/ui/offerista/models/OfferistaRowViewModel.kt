/*
 * Adapts a row of up to two brochures for data binding and builds a leaflet view model for each
 * slot that has an entry. Every child gets the shared rewards limit, its brochure's page number,
 * and a callback that passes its three arguments on to the row's buttonListener.
 */
package de.zennofen.app.ui.offerista.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRewardsLimit
import de.zennofen.app.ui.offerista.OfferistaLeafletViewModel
import de.zennofen.app.ui.offerista.OfferistaList

class OfferistaRowViewModel (
    brochureRow: OfferistaRow,
    private val rewardsLimit: OfferistaRewardsLimit,
    private val buttonListener: (OfferistaList, Int?, Int?) -> (Unit)
    ) : BaseObservable() {

    private val brochureList = brochureRow.list

    @get:Bindable
    val firstVisibility: Boolean
        get() = brochureList.isNotEmpty()

    /**
     * A row with more than two entries also hides this slot, because only a size of exactly 2
     * counts.
     */
    @get:Bindable
    val secondVisibility: Boolean
        get() = brochureList.size == 2

    @get:Bindable
    val firstViewModel: OfferistaLeafletViewModel?
        get() = brochureList.getOrNull(0)?.toLeafletViewModel()

    /**
     * getOrNull returns null for a one-entry row, but for a longer row it still builds a view
     * model while secondVisibility is false.
     */
    @get:Bindable
    val secondViewModel: OfferistaLeafletViewModel?
        get() = brochureList.getOrNull(1)?.toLeafletViewModel()

    /**
     * A new leaflet view model is built on every read of either slot property.
     */
    private fun OfferistaBrochureItem.toLeafletViewModel() =
        OfferistaLeafletViewModel(
            brochure,
            rewardsLimit,
            { itemType, itemValue, index ->
                buttonListener(itemType, itemValue, index)
            },
            pageNumber
        )
}
