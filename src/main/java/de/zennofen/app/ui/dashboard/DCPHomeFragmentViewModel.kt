/*
 * Backs the home dashboard by exposing repository streams for coupons, partners, favorites, points
 * and inbox for the session card number. Outside guest mode it also observes points data forever
 * and copies each update into pointsData and pendingStatusPoints, whose setters raise binding
 * notifications. onCleared removes that observer. aditionRefreshFlow signals banner reloads.
 */
package de.zennofen.app.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import de.zennofen.app.BR
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.NumberFormat
import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextUInt

class DCPHomeFragmentViewModel : BaseViewModel() {

    /**
     * Read once at construction, so a later change of the session card number does not reach these
     * streams.
     */
    private val cardNumber: String = SessionManager.userCardNumber

    private val _aditionRefreshFlow: MutableStateFlow<UInt> by lazy {
        MutableStateFlow(0u)
    }

    val aditionRefreshFlow: StateFlow<UInt>
        get() = _aditionRefreshFlow

    var couponsObservable: LiveData<DataResource<List<Coupon>>>
    var partnerObservable: LiveData<DataResource<List<Partner>>>
    var favoritesObservable: LiveData<DataResource<List<Partner>>>
    var pointsObservable: LiveData<DataResource<PointsData>>
    var inboxObservable: LiveData<DataResource<List<InboxMessage>>>

    var pointsData: PointsData? = null
        set(value) {
            field = value
            // BR.formattedPoints is also fired by pendingStatusPoints, so it refreshes when either changes.
            notifyPropertyChanged(BR.formattedExpiringPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    var couponList: List<Coupon> = emptyList()
        set(value) {
            // Each coupon already marked not new clears isNew on its match by publicPromotionId in
            // the incoming list, so that state survives a reload.
            field.filter { !it.isNew }.forEach {
                value.firstOrNull { couponItem ->
                    couponItem.publicPromotionId == it.publicPromotionId
                }?.isNew = false
            }
            // The merge above reads the old list, so it must run before this assignment.
            field = value.sortedBy { it.sortIndex }
        }


    val localPoints: String
        get() {
            // Sums booked and pending local points and formats them with German grouping, e.g.
            // 1200 + 34 gives "1.234".
            val localPoints = AppRepositories.pointsRepository.getLocalPoints(cardNumber) +
                    AppRepositories.pointsRepository.getLocalPendingPoints(cardNumber)
            return NumberFormat.getInstance(Locale.GERMAN).format(localPoints)
        }

    val formattedPoints: String
        get() {
            // Recomputed on each read, so a BR.formattedPoints notification picks up current
            // repository values.
            val localPoints = AppRepositories.pointsRepository.getLocalPoints(cardNumber) +
                    AppRepositories.pointsRepository.getLocalPendingPoints(cardNumber)
            return NumberFormat.getInstance(Locale.GERMAN).format(localPoints)
        }

    var pendingStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPendingPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    private var pointsSource: LiveData<DataResource<PointsData>>? = null
    private var pointsObserver: Observer<DataResource<PointsData>>? = null

    init {
        // In guest mode no observer is attached, leaving pointsData null and pendingStatusPoints
        // at 0.
        if (!SessionManager.isGuestMode) {
            val pointsData =
                AppRepositories.pointsRepository.getPointsData(cardNumber, forceRefresh = false)
            val observer = Observer<DataResource<PointsData>> {
                this.pointsData = it.data
                // A missing data value resets pending points to 0.
                this.pendingStatusPoints = it.data?.sumPreBooked ?: 0
            }
            // observeForever has no lifecycle owner, so the source and observer are kept for
            // removal in onCleared.
            pointsData.observeForever(observer)
            pointsSource = pointsData
            pointsObserver = observer
        }
        couponsObservable = AppRepositories.couponRepository.getCouponList(
            cardNumber
        )
        partnerObservable =
            AppRepositories.partnerRepository.getPartnerList(forceRefresh = false)
        favoritesObservable =
            AppRepositories.partnerRepository.getPartnerFavoriteLive(cardNumber)

        pointsObservable = AppRepositories.pointsRepository.getPointsData(
            cardNumber,
            forceRefresh = false
        )
        inboxObservable = AppRepositories.inboxRepository.getInboxMessages(
                cardNumber
        )
    }

    fun requestNewAditionBanners() {
        // StateFlow skips a value equal to the current one, so a fresh random value is needed for
        // collectors to react.
        _aditionRefreshFlow.value = Random.nextUInt()
    }

    override fun onCleared() {
        pointsObserver?.let { pointsSource?.removeObserver(it) }
        super.onCleared()
    }
}
