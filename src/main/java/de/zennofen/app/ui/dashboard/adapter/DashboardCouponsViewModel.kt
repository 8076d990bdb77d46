/*
 * Backs one dashboard coupon tile: its bindable getters expose the coupon headline, whether the
 * coupon area is visible, and the partner's favourite state. Its init starts two background loads
 * through loadInBackground and observes them with observeForever; the partner load swaps in the
 * stored partner, and the coupon load picks a headline and notifies the binding. Tap handlers
 * route to the partner-details, coupon-list or store-finder callbacks given by the adapter. A
 * couponClicked flag, cleared by a delayed main-thread post, blocks repeated coupon taps for
 * CLICK_DELAY_MS.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.BR
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorterDashboard
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

/**
 * partner is a var because the partner observer replaces it with the loaded copy, which
 * getFavoriteStatus and the tap handlers then read.
 */
class DashboardCouponsViewModel(
    private var partner: Partner,
    private val getFirstCoupon: Boolean = false,
    private val rowIndex: Int,
    private val position: Int,
    private val showDetails: Boolean = false,
    private val showCouponList: (partnerName: String, rowIndex: Int, couponPosition: Int) -> Unit,
    private val showPartnerDetails: (partner: Partner, rowIndex: Int, couponPosition: Int, showCoupons: Boolean) -> Unit,
    private val showStoreFinder: () -> Unit
) : BaseObservable() {

    /**
     * Set on a coupon tap and cleared after CLICK_DELAY_MS; while it is true, showCouponsDetails
     * returns at once.
     */
    private var couponClicked: Boolean = false
    private var couponSize: Int = 0
    private var couponVisible: Boolean = false
    private var couponIsHidden: Boolean = false
    private var bestCouponIncentivesText = ""

    init {
        // Re-reads the partner by id, until its first load settles. Only the favourite state is
        // re-notified when it arrives.
        AppRepositories.partnerRepository.getPartnerWithId(
            cardNumber = SessionManager.userCardNumber,
            partnerId = partner.id
        ).loadInBackground().observeForever { resources ->
            val partner = resources.data
            if (partner != null) {
                this.partner = partner
                notifyPropertyChanged(BR.favoriteStatus)
            }
        }
        // The coupon area starts visible and turns off only when a non-empty emission yields an
        // empty sorted list; null or empty emissions leave every field as it is.
        couponVisible = true
        couponIsHidden = true
        bestCouponIncentivesText = ""
        AppRepositories.couponRepository.getLocalCouponWithPartnerName(
            cardNumber = SessionManager.userCardNumber,
            partnerName = partner.partnerName
        )
        AppRepositories.couponRepository.getCouponsWithPartnerName(
            cardNumber = SessionManager.userCardNumber,
            partnerName = partner.partnerName
        ).loadInBackground().observeForever { resource ->
            val coupons = resource.data
            if (coupons != null && coupons.isNotEmpty()) {
                // Without getFirstCoupon, the repository list replaces the sorted one whenever
                // sorting returned anything; the loop below orders by sortOrder in both cases.
                var couponList = CouponListSorterDashboard.sortCouponList(coupons)
                if (couponList.isNotEmpty() && !getFirstCoupon) {
                    couponList = coupons
                }
                if (couponList.isNotEmpty()) {
                    this.couponSize = couponList.size
                    bestCouponIncentivesText = ""
                    var couponHeadlineText = ""
                    var couponNrg = 0
                    // Example: with getFirstCoupon, coupon 1 having both hidden flags set and
                    // coupon 2 visible, coupon 1 sets couponIsHidden, coupon 2 clears it and
                    // breaks, and coupon 2's headline is shown.
                    for (coupon in couponList.sortedBy { it.sortOrder }) {
                        couponHeadlineText = coupon.headline
                        if (coupon.status == CouponStatus.NRG || coupon.status == CouponStatus.REG) {
                            couponNrg++
                        }
                        couponIsHidden = true
                        // A coupon counts as hidden only when both hidden and isCouponHidden() are
                        // true; the flag is reset per coupon, so after the loop it describes the
                        // last coupon looked at.
                        if (!coupon.hidden || !coupon.isCouponHidden()) {
                            couponIsHidden = false
                        }
                        // Parsed as (visible && getFirstCoupon) || text already set. With
                        // getFirstCoupon it stops at the first visible coupon. Otherwise it runs
                        // to the end, and the headline shown is the last one. The text is
                        // cleared at the start of each emission, so the second clause does not
                        // stop the loop.
                        if (!couponIsHidden && getFirstCoupon || bestCouponIncentivesText.isNotEmpty()) {
                            break
                        }
                    }
                    // The text is still empty here, because it was cleared above and the loop
                    // never sets it, so the tile shows the headline of the coupon the loop ended
                    // on, which can be a hidden one if none was visible.
                    if (bestCouponIncentivesText.isEmpty()) {
                        bestCouponIncentivesText = couponHeadlineText
                    }
                    // The UI is notified after every non-empty emission.
                    notifyPropertyChanged(BR.couponSizeVisible)
                    notifyPropertyChanged(BR.couponIncentivesText)
                } else {
                    // Reached only when the sorter drops every coupon; the headline text keeps its
                    // earlier value.
                    couponVisible = false
                    notifyPropertyChanged(BR.couponSizeVisible)
                }
            }
        }
    }

    @Bindable
    fun getCouponIncentivesText(): String {
        return bestCouponIncentivesText
    }

    @Bindable
    fun getCouponSizeVisible(): Boolean {
        return couponVisible
    }

    @Bindable
    fun getFavoriteStatus(): Boolean {
        return partner.isFavorite
    }

    /**
     * Posts the flag reset to the main looper after CLICK_DELAY_MS; if creating the Handler or
     * posting throws, the flag is cleared at once so coupon taps are not blocked for good.
     */
    private fun queueReEnableCouponClickable() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                couponClicked = false
            }, CLICK_DELAY_MS)
        } catch (exception: Exception) {
            couponClicked = false
        }
    }

    fun showCouponsDetails(view: View) {
        if (couponClicked) return
        couponClicked = true
        // Partners whose publicPartnerId contains "720" in any case, or any tile built with
        // showDetails, open partner details with showCoupons true; all others open the coupon list
        // by partner name, and both paths pass rowIndex and position unchanged.
        if (partner.publicPartnerId.contains("720", ignoreCase = true) || showDetails) {
            queueReEnableCouponClickable()
            showPartnerDetails.invoke(
                /* partner = */ partner,
                /* rowIndex = */ rowIndex,
                /* couponPosition = */ position,
                /* showCoupons = */ true
            )
        } else {
            queueReEnableCouponClickable()
            showCouponList.invoke(partner.partnerName, rowIndex, position)
        }
    }

    /**
     * Logs the store-finder click through DCTrackingManager before calling the callback; unlike
     * coupon taps, this handler has no repeat-tap guard.
     */
    fun showStoreFinder(view: View) {
        DCTrackingManager.trackAction(
            parameter = DCTrackingManager.ptpDashboard,
            actionName = "buttonClick.couponTile.storefinder"
        )
        showStoreFinder.invoke()
    }

    companion object {
        /**
         * Milliseconds before a tapped tile accepts another coupon tap.
         */
        private const val CLICK_DELAY_MS = 1500L
    }
}
