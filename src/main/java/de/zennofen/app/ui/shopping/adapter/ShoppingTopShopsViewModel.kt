/*
 * Backs one top-shop tile with bindable values for logo, incentive text, favorite flag and best
 * coupon headline. Construction starts two collectors in viewModelScope. One follows the partner
 * by id and swaps it in when its favorite flag changes; the other follows coupons by partner name
 * and publishes the chosen headline. Both run upstream on the IO dispatcher and swallow errors, so
 * a failing flow leaves the current values. Clicks go through showTeaserDetails.
 */
package de.zennofen.app.ui.shopping.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import de.zennofen.app.BR
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.getValidDays
import de.zennofen.app.repositories.dc.repositories.coupons.getVisibleDays
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.safeLet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class ShoppingTopShopsViewModel(
    partner: Partner,
    private val showPartnerDetails: (partner: Partner, order: Int, isMarketPlace: Boolean) -> Unit,
) : BaseViewModel() {

    /**
     * The partner collector replaces this, and the bindable getters read it, so each notify makes
     * data binding read the new instance.
     */
    internal var partner: Partner = partner

    init {
        viewModelScope.launch {
            AppRepositories.partnerRepository.getPartnerWithIdFlow(
                SessionManager.userCardNumber,
                this@ShoppingTopShopsViewModel.partner.id
            )
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect {
                    // The partner is replaced only when the favorite flag differs. Emissions that
                    // change other fields alone are not taken, and only favoriteStatus is
                    // notified.
                    safeLet(this@ShoppingTopShopsViewModel.partner, it) { oldPartner, newPartner ->
                        if (oldPartner.isFavorite != newPartner.isFavorite) {
                            this@ShoppingTopShopsViewModel.partner = newPartner
                            this@ShoppingTopShopsViewModel.notifyPropertyChanged(BR.favoriteStatus)
                        }
                    }
                }
        }

        viewModelScope.launch {
            AppRepositories.couponRepository.getCouponsPartnerNameFlow(
                permanentPublicPartnerId = SessionManager.userCardNumber,
                partnerName = this@ShoppingTopShopsViewModel.partner.partnerName
            )
                .flowOn(Dispatchers.IO)
                .catch { }
                .collect { couponList ->
                    val unhiddenCouponList = couponList.filter { !it.hidden }
                    // With no unhidden coupons, the tile keeps its current coupon values.
                    if (unhiddenCouponList.isNotEmpty()) {
                        // Prefers NRG coupons that pass the hidden, day-count and visible-period
                        // checks, sorted by sortOrder. Only when none pass does it fall back to
                        // REG coupons under the same checks. For example, an NRG coupon with
                        // sortOrder 5 wins over a REG coupon with sortOrder 1.
                        val bestCouponList = unhiddenCouponList.filter { coupon ->
                            coupon.status == CouponStatus.NRG &&
                                    !coupon.isCouponHidden() &&
                                    coupon.getValidDays() >= 0 &&
                                    coupon.getVisibleDays() >= 0 &&
                                    coupon.isVisiblePeriod()
                        }.sortedBy { it.sortOrder }.ifEmpty {
                            unhiddenCouponList.filter { coupon ->
                                coupon.status == CouponStatus.REG &&
                                        !coupon.isCouponHidden() &&
                                        coupon.getValidDays() >= 0 &&
                                        coupon.getVisibleDays() >= 0 &&
                                        coupon.isVisiblePeriod()
                            }
                                .sortedBy { it.sortOrder }
                        }

                        if (bestCouponList.isNotEmpty()) {
                            // The list is non-empty here, so minByOrNull cannot return null;
                            // because the list is sorted, the result is its first element.
                            val name = bestCouponList.minByOrNull { it.sortOrder }!!.headline
                            // Nothing updates for an empty headline or one equal to the shown
                            // text. A later emission with the same headline but a different coupon
                            // count keeps the old couponSize.
                            if (name.isNotEmpty() && name != bestCouponIncentivesText) {
                                bestCouponIncentivesText = name
                                couponSize = bestCouponList.size
                                couponIsHidden = false
                                notifyPropertyChanged(BR.couponSizeVisible)
                                notifyPropertyChanged(BR.couponIncentivesText)
                            }
                        }
                    }
                }
        }
    }

    private var couponClicked: Boolean = false

    private var couponSize: Int = 0

    private var couponIsHidden: Boolean = true

    private var bestCouponIncentivesText: String = ""

    @get:Bindable
    val favoriteStatus: Boolean
        get() = partner.isFavorite

    @get:Bindable
    val couponIncentivesText: String
        get() = bestCouponIncentivesText

    /**
     * Turns true only once the coupon collector stores a headline.
     */
    @get:Bindable
    val couponSizeVisible: Boolean
        get() = couponSize > 0 && !couponIsHidden

    @get:Bindable
    val partnerLogoUrl: String
        get() = partner.imgLogo

    @get:Bindable
    val incentivesText: String
        get() = String.format("%s %s", partner.incentiveBasicPoints, partner.incentiveBasicAction)

    /**
     * Re-enable coupon incentive click after 1.5 seconds
     */
    private fun queueReEnableCouponClickable() {
        try {
            // Resets couponClicked on the main looper after 1500 ms; if posting throws, the flag
            // is reset at once.
            Handler(Looper.getMainLooper()).postDelayed({
                couponClicked = false
            }, 1500)
        } catch (exception: Exception) {
            couponClicked = false
        }
    }

    /**
     * Show teaser details
     */
    fun showTeaserDetails(view: View) {
        // Partners of type all do nothing, and premium partners only queue the reset. Online
        // partners are looked up locally by name; when found, their details open with this tile's
        // order and the marketplace flag set, and otherwise nothing happens.
        when (partner.type) {
            PartnerType.all -> {}
            PartnerType.online, PartnerType.premium -> {
                if (partner.type == PartnerType.online) {
                    val realPartner =
                        AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
                            SessionManager.userCardNumber,
                            partner.partnerName
                        )
                    realPartner?.let {
                        queueReEnableCouponClickable()
                        showPartnerDetails(realPartner, partner.order, true)
                    }
                } else {
                    queueReEnableCouponClickable()
                }
            }
        }
    }
}
