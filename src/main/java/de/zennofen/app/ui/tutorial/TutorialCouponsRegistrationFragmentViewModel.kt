/*
 * Supplies the coupon for the registration tutorial page together with its view model. Reading
 * coupon queries the local repository for the current card each time. It returns the first sorted
 * coupon that is not online, whose registration has begun and whose status is not REG; without a
 * match, the example built below is used.
 */
package de.zennofen.app.ui.tutorial

import android.content.Context
import android.view.View

import com.facebook.common.util.UriUtil

import de.zennofen.app.R
import de.zennofen.app.extensions.showToast
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager

import java.util.Date

class TutorialCouponsRegistrationFragmentViewModel(val context: Context) {

    // example coupon, valid and visible for 16 more days
    var coupon: Coupon = Coupon("", SessionManager.getCardNumber(), Date(), Date(), Date(), Date(), CouponStatus.NRG).apply {
        // This adds 16 days, 16 × 24 × 60 × 60 × 1000 = 1,382,400,000 ms computed in Long, to the
        // stored time.
        this.registrationTo.time += (16L * 24 * 60 * 60 * 1000)
        this.visibleTo.time += (16L * 24 * 60 * 60 * 1000)
        headline = "3-Fach Punkte"
        shortDescription = "für deinen gesamten Einkauf"
        distanceToNextStore = 5000.0
        imgPartnerLogo = UriUtil.getUriForResourceId(R.drawable.tutorial_logo_edeka).toString()
    }
        get() {
            val currentDate = Date()
            val couponsList = AppRepositories.couponRepository.getLocalSortedCouponList(SessionManager.getCardNumber())
            // The backing field is reached only through the elvis fallback, so the example is
            // returned just when no stored coupon qualifies.
            return (couponsList.firstOrNull { !it.isOnline() && currentDate.after(it.registrationFrom) && it.status != CouponStatus.REG }
                    ?: field)
        }

    /**
     * coupon is read once at construction; later repository changes do not reach this view model.
     */
    var couponViewModel: CouponViewModel = TutorialCouponViewModel(context, coupon, true)

    class TutorialCouponViewModel(private val context: Context, coupon: Coupon, reducedSize: Boolean)
        : CouponViewModel(coupon, DCTrackingManager.ptpTutorialCoupons, { button, ptp -> publishTutorialActivateCouponEvent(coupon, button, ptp) }, {}) {

        override fun onCouponSelected(view: View) {
        }

        override fun onClickCouponButton(view: View) {
            // Without a non-blank publicPromotionId, the base click handling does not run and the
            // tutorial_coupon_example_error toast appears.
            if (coupon.publicPromotionId.isNotBlank()) {
                super.onClickCouponButton(view)
            } else {
                context.showToast(R.string.tutorial_coupon_example_error)
            }
        }
    }
}
