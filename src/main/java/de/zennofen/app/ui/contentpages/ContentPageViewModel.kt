/*
 * Backs a content page with data-bound points values and live coupon, partner and favorite lists
 * from AppRepositories, all keyed by SessionManager's card number. A forever-observer on the
 * repository's points LiveData copies each emission into pointsData and pendingStatusPoints, whose
 * setters raise binding notifications. onCleared detaches that observer again. Banner refresh
 * requests and their StateFlow are forwarded to an AditionVM instance through IAditionVM.
 */
package de.zennofen.app.ui.contentpages

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

import java.text.NumberFormat

import kotlinx.coroutines.flow.StateFlow

class ContentPageViewModel: BaseViewModel(), IAditionVM {


    val formattedPoints: String
        get() {
            // Read again from the repository on every access: booked plus pending points, grouped
            // in German style, so 1234567 becomes "1.234.567".
            val number = AppRepositories.pointsRepository.getLocalPoints(SessionManager.userCardNumber)  +
                    AppRepositories.pointsRepository.getLocalPendingPoints(SessionManager.userCardNumber)

            val nf: NumberFormat = NumberFormat.getInstance(java.util.Locale.GERMAN)
            return  nf.format(number)
        }

    // notifies the data binding ids of this property and of the dependent points text
    var pendingStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(99)
            notifyPropertyChanged(100)
        }

    // notifies the data binding ids of this property and of the dependent points text
    var pointsData: PointsData? = null
        set(value) {
            field = value
            notifyPropertyChanged(98)
            notifyPropertyChanged(100)
        }

    var couponsObservable: LiveData<DataResource<List<Coupon>>>
    var partnerObservable: LiveData<DataResource<List<Partner>>>
    var favoritesObservable: LiveData<DataResource<List<Partner>>>
    /**
     * Computed the same way as formattedPoints, reading both point totals anew on each get.
     */
    val localPoints: String
        get() {
            val number = AppRepositories.pointsRepository.getLocalPoints(SessionManager.userCardNumber) +
                    AppRepositories.pointsRepository.getLocalPendingPoints(SessionManager.userCardNumber)

            val nf: NumberFormat = NumberFormat.getInstance(java.util.Locale.GERMAN)
            return  nf.format(number)
        }


    var couponList: List<Coupon> = listOf()
        set(value) {

            // A coupon already seen as not new keeps that state: any incoming coupon whose
            // publicPromotionId matches an old non-new one gets isNew set to false, so a coupon
            // cleared of its new flag is not flagged again when the list reloads.
            val oldList = field
            oldList.filter { !it.isNew }.forEach { oldCoupon ->
                value.firstOrNull { coupon ->
                    coupon.publicPromotionId == oldCoupon.publicPromotionId
                }?.let { it.isNew = false }
            }

            field = value.sortedBy { it.sortIndex }
        }



    /**
     * These two must stay above the init block, because Kotlin runs initializers in textual order
     * and init would otherwise see them unset.
     */
    private val pointsLiveData  = AppRepositories.pointsRepository.getPointsData(SessionManager.userCardNumber, false)
    private val pointsObserver = Observer<DataResource<PointsData>> {
        pointsData = it.data
        // Missing data yields zero pending points rather than null.
        pendingStatusPoints = it.data?.sumPreBooked ?: 0
    }

    init {
        // observeForever is not tied to a lifecycle, so the observer lives until onCleared removes
        // it.
        pointsLiveData.observeForever(pointsObserver)

        couponsObservable  = AppRepositories.couponRepository.getCouponList(SessionManager.userCardNumber)
        partnerObservable  = AppRepositories.partnerRepository.getPartnerList(false)
        favoritesObservable  = AppRepositories.partnerRepository.getPartnerFavoriteLive(SessionManager.userCardNumber)
    }

    private val aditionVM: IAditionVM = AditionVM()

    override val aditionRefreshFlow: StateFlow<UInt>
        get() = aditionVM.aditionRefreshFlow

    override fun requestNewAditionBanners() { aditionVM.requestNewAditionBanners() }

    /**
     * ContentPageFragment makes this view model itself and calls this from its onDestroy, so the
     * points data stops updating a page that is gone.
     */
    public override fun onCleared() {
        pointsLiveData.removeObserver(pointsObserver)
    }
}
