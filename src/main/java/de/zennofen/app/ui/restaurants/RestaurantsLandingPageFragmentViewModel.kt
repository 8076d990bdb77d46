/*
 * Supplies partner texts and a German-formatted points total to a layout through data binding. Two
 * repository LiveData streams are observed forever from construction until onCleared. Each update
 * goes through a private setter, which stores the value and calls notifyPropertyChanged so that
 * bound views read the getters again. Partner getters return empty strings until partner data
 * arrives.
 */
package de.zennofen.app.ui.restaurants

import androidx.databinding.Bindable
import androidx.lifecycle.Observer
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import java.text.NumberFormat
import java.util.Locale

class RestaurantsLandingPageFragmentViewModel : BaseViewModel() {

    // Restaurant.
    private var partner: Partner? = null

    @Bindable
    fun getHeadline(): String = partner?.headline ?: ""

    @Bindable
    fun getIncentiveHeadline(): String = partner?.incentiveBasicHeadline ?: ""

    @Bindable
    fun getIncentiveText(): String = partner?.let {
        "${it.incentiveBasicPoints} ${it.incentiveBasicAction}"
    } ?: ""

    @Bindable
    fun getText(): String = partner?.shortDescription ?: ""

    // Points data.
    private var balancePoints = 0

    private var pendingStatusPoints = 0

    private var pendingOrderStatusPoints = 0

    /**
     * The card number is read once, when the view model is constructed, so this instance keeps
     * observing the points of that card.
     */
    private val pointsLiveData = AppRepositories.pointsRepository.getPointsData(SessionManager.getCardNumber(), false)

    /**
     * When the resource or its data is null, both values become 0.
     */
    private val pointsObserver = Observer<DataResource<PointsData>> {
        setBalancePoints(it?.data?.balance ?: 0)
        setPendingStatusPoints(it?.data?.sumPreBooked ?: 0)
    }

    private val partnerLiveData = AppRepositories.partnerRepository.getPartnerWithPublicPartnerIdAndSubgroup("190", "VEC")

    private val partnerObserver = Observer<DataResource<Partner>> {
        // A resource without data sets partner back to null, which returns every partner getter to
        // an empty string.
        setPartner(it.data)
    }

    init {
        // observeForever is not tied to any lifecycle. These observers keep updating this model
        // until onCleared removes them.
        pointsLiveData.observeForever(pointsObserver)

        partnerLiveData.observeForever(partnerObserver)
    }

    override fun onCleared() {
        pointsLiveData.removeObserver(pointsObserver)
        partnerLiveData.removeObserver(partnerObserver)
    }

    // Generated binding ids of the bindable properties.
    private fun setPartner(value: Partner?) {
        partner = value
        notifyPropertyChanged(114)
        notifyPropertyChanged(251)
        notifyPropertyChanged(127)
        notifyPropertyChanged(129)
    }

    private fun setBalancePoints(value: Int) {
        balancePoints = value
        notifyPropertyChanged(104)
    }

    private fun setPendingStatusPoints(value: Int) {
        pendingStatusPoints = value
        notifyPropertyChanged(104)
    }

    private fun setPendingOrderStatusPoints(value: Int) {
        pendingOrderStatusPoints = value
        notifyPropertyChanged(104)
    }

    @Bindable
    fun getFormattedPoints(): String {
        // The total is computed from the three counters on each call and grouped in German style,
        // so 1200 balance plus 300 pre-booked and 0 order points gives "1.500".
        val points = balancePoints + pendingStatusPoints + pendingOrderStatusPoints
        return NumberFormat.getInstance(Locale.GERMAN).format(points.toLong())
    }
}
