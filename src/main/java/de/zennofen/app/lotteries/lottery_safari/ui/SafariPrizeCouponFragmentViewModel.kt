/*
 * Shows the coupon a user won in the safari lottery inside the prize-coupon screen binding. init
 * stores the binding and first looks up a locally stored coupon for the promotion id. If there is
 * none, it logs the user in, refreshes the coupon list and looks again. A found coupon goes to
 * addCouponView, which may replace the body text and inflates a coupon card. A missing coupon or
 * any error leads to showFallbackCoupon. Every view change goes through the nullable viewBinding,
 * so init must run before anything appears.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariFragmentPrizeCouponBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.Utils

class SafariPrizeCouponFragmentViewModel(
    private val context: Context,
    private val publicPromotionId: String
) : BaseObservable() {
    /**
     * Set only by init and null until then, in which case the safe calls below skip every view
     * update.
     */
    private var viewBinding: LotterySafariFragmentPrizeCouponBinding? = null

    private fun addCouponView(coupon: Coupon) {
        // Matches partner id "720" either as the single id or inside the id list, and == true
        // treats a null list as no match.
        if (coupon.publicPartnerId == "720" || coupon.publicPartnerIds?.contains("720") == true) {
            viewBinding?.tvTxt?.text = context.getHtmlString(R.string.lottery_safari_prize_coupon_online_txt)
        }
        // The promotion ids listed here get the same body text as the partner check above, while
        // any other id keeps whatever text the layout already shows.
        when (coupon.publicPromotionId) {
            "20220607albamodasafari",
            "20220628westwingnowsafari",
            "20220609butlerssafari",
            "20220619douglassafari",
            "20220622adidassafari",
            "20220701lottosafari",
            "20220614babistasafari",
            "20220207mediamarktsafari",
            "20220620legosafari",
            "20220617hundmsafari",
                "20220207saturnsafari" -> {
                viewBinding?.tvTxt?.text = context.getHtmlString(R.string.lottery_safari_prize_coupon_online_txt)
            }
        }

        // attachToRoot is true, so the card is added straight into llCoupon, and each call appends
        // another card.
        val viewCouponBinding = DataBindingUtil.inflate<ViewCouponBinding>(LayoutInflater.from(context), R.layout.view_coupon, viewBinding?.llCoupon, true)
        // Both callback arguments are no-op lambdas, so nothing here reacts to the card's
        // callbacks.
        val couponViewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                DCTrackingManager.ptpLottery,
                { button, parameter ->},
                {}
        )
        couponViewModel.init(viewCouponBinding.root)
        viewCouponBinding.viewModel = couponViewModel
    }

        @SuppressLint("SetTextI18n")
    private fun showFallbackCoupon() {
        // Reveals the not-found icon and text and overwrites both the headline and the body text.
        viewBinding?.ivCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvCouponNotFound?.visibility = View.VISIBLE
        viewBinding?.tvHdl?.text = "Hurra!"
        viewBinding?.tvTxt?.text = "Du hast einen Coupon gewonnen."
    }

    fun init(viewBinding: LotterySafariFragmentPrizeCouponBinding?) {
        this.viewBinding = viewBinding
        val loginData = Utils.getCurrentUserLogin()

        // Check for available coupon
        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(loginData[0], publicPromotionId)?.let {
            addCouponView(it)
            // Returning here skips the login and refresh path whenever a stored coupon already
            // exists.
            return
        }

        // No locally available coupon, login and refresh couponList
        AppRepositories.userRepository.loginUser(context, loginData[0], loginData[1]).observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {
                    AppRepositories.couponRepository.refreshCouponList(loginData[0]).loadInBackground().observeForever {
                        when (it.status) {
                            DataResource.Status.LOADING -> {}
                            DataResource.Status.SUCCESS -> {
                                // Second lookup after the refresh, where a null result still means
                                // no coupon for this promotion, so the fallback is shown.
                                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(loginData[0], publicPromotionId)?.let {
                                    addCouponView(it)
                                } ?: run {
                                    showFallbackCoupon()
                                }
                            }
                            DataResource.Status.ERROR -> {
                                showFallbackCoupon()
                            }
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    showFallbackCoupon()
                }
            }
        }
    }
}
