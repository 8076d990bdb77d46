/*
 * Binds one online-shop partner to its UI: favorite state, base incentive text, logo and the
 * headline of its best coupon. Init launches two flows in viewModelScope with upstream work on
 * Dispatchers.IO and errors swallowed. One replaces the partner when its favorite flag changes.
 * The other recomputes the coupon headline and count. Each notifies only the bindable properties
 * it affects. Guest mode is read from SessionManager on every getter call. Click handlers pass
 * events to the listeners given in the constructor.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import de.zennofen.app.BR
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.coupons.validDays
import de.zennofen.app.repositories.dc.repositories.coupons.visibleDays
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class OnlineShopViewModel(
    var partner: Partner,
    private val shopDetailListener: (partner: Partner) -> Unit,
    private val storeFinderListener: () -> Unit
) : BaseViewModel() {

    var couponSize: Int = 0
    /**
     * These two fields are assigned at the end of init, after both coroutines have been launched.
     */
    var couponIsHidden: Boolean
    var bestCouponIncentivesText: String

    init {
        // Observe partner updates from DB and re-notify UI when the favorite state changes
        viewModelScope.launch {
            AppRepositories.partnerRepository
                .getPartnerWithIdFlow(SessionManager.userCardNumber, partner.id)
                .flowOn(Dispatchers.IO)
                .catch { /* errors are ignored */ }
                .collect { fresh ->
                    safeLet(partner, fresh) { vmPartner, dbPartner ->
                        if (vmPartner.isFavorite != dbPartner.isFavorite) {
                            // The whole partner object is swapped, so the logo and incentive
                            // getters also read fresh data, but only favoriteStatus is notified.
                            this@OnlineShopViewModel.partner = dbPartner
                            notifyPropertyChanged(BR.favoriteStatus)
                        }
                    }
                }
        }

        // Observe coupons for this partner and expose "best" headline (NRG preferred, fallback to REG)
        viewModelScope.launch {
            AppRepositories.couponRepository
                .getCouponsPartnerNameFlow(SessionManager.userCardNumber, partner.partnerName)
                .flowOn(Dispatchers.IO)
                .catch { /* errors are ignored */ }
                .collect { coupons ->
                    val couponsDb = coupons.filterNot { it.hidden }
                    if (couponsDb.isNotEmpty()) {
                        // NRG coupons are preferred; each must not be hidden, must have
                        // non-negative valid and visible days, and must be in its visible period.
                        var sorted = couponsDb.filter { it.status == CouponStatus.NRG && !it.isCouponHidden &&  it.validDays >= 0 && it.visibleDays >= 0 && it.isVisiblePeriod }.sortedBy { it.sortOrder }
                        // REG coupons are used only when no NRG coupon qualifies.
                        if (sorted.isEmpty()) {
                            sorted = couponsDb.filter { it.status == CouponStatus.REG && !it.isCouponHidden &&  it.validDays >= 0 && it.visibleDays >= 0 && it.isVisiblePeriod  }.sortedBy { it.sortOrder }
                        }
                        if (sorted.isNotEmpty()) {
                            // The list is already sorted, so this is its first entry: sortOrders
                            // 3, 1, 2 give the coupon with 1, and couponSize becomes 3.
                            val bestCouponSortOrder = sorted.minBy { it.sortOrder }
                            bestCouponSortOrder.headline.let { best ->
                                if (best.isNotEmpty() && (best != bestCouponIncentivesText || sorted.size != couponSize)) {
                                    bestCouponIncentivesText = best
                                    couponSize = sorted.size
                                    couponIsHidden = false

                                    notifyPropertyChanged(BR.couponSizeVisible)
                                    notifyPropertyChanged(BR.couponIncentivesText)
                                }
                            }
                            // Skips the reset below even when the headline was empty, so the
                            // previous state stays.
                            return@collect
                        }
                    }
                    // Reached when no coupon is unhidden or none passes the filters; resets only
                    // if the state is not already cleared, avoiding repeated notifications.
                    if (!couponIsHidden || couponSize != 0 || bestCouponIncentivesText.isNotEmpty()) {
                        bestCouponIncentivesText = ""
                        couponSize = 0
                        couponIsHidden = true

                        notifyPropertyChanged(BR.couponSizeVisible)
                        notifyPropertyChanged(BR.couponIncentivesText)
                    }
                }
        }
        couponIsHidden = true
        bestCouponIncentivesText = ""
    }

    @Bindable
    fun getCouponIncentivesText(): String {
        return bestCouponIncentivesText
    }

    @Bindable
    fun getCouponSizeVisible(): Boolean {
        // Guests never see the coupon count, while getVisibleIncentive below always shows the
        // incentive to them.
        if (SessionManager.isGuestMode()) return false

        return couponSize > 0 && !couponIsHidden
    }

    @Bindable
    fun getFavoriteStatus(): Boolean {
        return partner.isFavorite && !SessionManager.isGuestMode()
    }

    @Bindable
    fun getIncentivesText(): String {
        // Joins points and action with one space: points 5 and action "X" give "5 X".
        return String.format(
            "%s %s",
            partner.incentiveBasicPoints,
            partner.incentiveBasicAction
        )
    }

    @Bindable
    fun getPartnerLogoUrl(): String {
        return partner.imgLogo
    }

    @Bindable
    fun getVisibleIncentive(): Boolean {
        if (SessionManager.isGuestMode()) return true
        return couponSize > 0 && !couponIsHidden
    }

    @Bindable
    fun isGuestMode() = SessionManager.isGuestMode()

    fun showOnlineShopDetails(view: View) {
        // The view argument is not read; the current partner is passed, which the favorite
        // observer may have replaced.
        shopDetailListener(partner)
    }

    fun showStoreFinder(view: View) {
        storeFinderListener()
    }
}
