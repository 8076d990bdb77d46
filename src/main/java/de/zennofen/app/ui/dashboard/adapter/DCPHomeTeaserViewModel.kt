/*
 * Exposes one teaser's incentive text and favorite status to data binding and routes a click
 * either to the coupon list or to the partner details. Clicks are throttled by a flag that is set
 * when a click is acted on and cleared 1500 ms later on the main thread.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.PartnerType
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Teaser
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.utils.SessionManager

class DCPHomeTeaserViewModel(
        teaser: Teaser,
        private val rowIndex: Int,
        private val showCouponList: (shortCut: String, sortIndex: Int) -> Unit,
        private val showPartnerDetails: (Partner, Int, Int, Boolean) -> Unit)
    : BaseObservable() {

    private var teaser: Teaser

    @Bindable
    fun getCouponIncentivesText(): String {
        return teaser.incentive
    }

    @Bindable
    fun getCouponSizeVisible(): Boolean {
        return teaser.incentive.isNotEmpty()
    }

    /**
     * Read from the local partner repository each time the binding asks; false when no partner
     * matches the card number and partner name.
     */
    @Bindable
    fun getFavoriteStatus(): Boolean {
        val partner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, teaser.partnerName)
        partner?.isFavorite
        return if (partner != null) partner.isFavorite else false
    }

    init {
        this.teaser = teaser
    }

    /**
     * Example: a handled click at 0 ms blocks a second one at 1000 ms, and one at 1600 ms goes
     * through. An online partner with no local match does nothing and sets no flag, and partner
     * types other than premium and online are ignored.
     */
    fun showTeaserDetails(view: View) {
        if (couponClicked) return
        when(teaser.partnerType) {
            PartnerType.premium -> {
                queueReEnableCouponClickable()
                showCouponList(teaser.partnerName, teaser.sortOrder)
            }
            PartnerType.online -> {
                val partner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, teaser.partnerName)
                if (partner != null) {
                    queueReEnableCouponClickable()
                    showPartnerDetails(partner, rowIndex, teaser.sortOrder, true)
                }
            }
        }
    }

    private var couponClicked: Boolean = false
    private fun queueReEnableCouponClickable() {
        couponClicked = true
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                couponClicked = false
            }, 1500)
        } catch (e: Exception) {
            couponClicked = false
        }
    }
}
