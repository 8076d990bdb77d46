/*
 * Shows the bingo prize list. It collects the bingo wins, drops chance and coupon entries, and
 * hands the rest to LotteryWinItemAdapter. The adapter's click callback branches on the prize
 * kind. Bonus-shop prizes store URLs in SessionManager and open WebActivity with SSO, copy prizes
 * put text on the clipboard, and coupon prizes open CouponDetailsFragment through
 * showCouponDetails, but only when the local coupon passes its checks. The binding is created in
 * onCreateView and only used from onViewCreated on, so all setup depends on that order.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoPrizeListBinding
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_bingo.models.getBingoWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class BingoPrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String? = BingoPrizeListFragment::class.java.name

        /**
         * The arguments bundle is empty but set, so arguments is non-null for instances made here.
         */
        fun newInstance(): BingoPrizeListFragment {
            val args = Bundle()
            val fragment = BingoPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override var trackingViewName: String = ""
    /**
     * Every use goes through safe calls, so while the binding is null those calls do nothing
     * instead of throwing.
     */
    private var viewBinding: FragmentBingoPrizeListBinding? = null
    /**
     * This value is tracked on the coupon-surface click in showCouponDetails, separately from the
     * pageTracking handed to the details fragment.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingoWinListCoupon

    /**
     * The details fragment is added on top of the fullscreen container rather than replacing it,
     * so this list stays underneath and returns when the back stack entry pops. If baseActivity or
     * its fragment manager is null, ft is null and the call silently does nothing. Any exception
     * while building or committing the transaction shows the error dialog instead.
     */
    private fun showCouponDetails(publicPromotionId: String, pageTracking: DCTrackingManager.PageTrackingParameter) {
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")
            var ft: FragmentTransaction? = baseActivity?.supportFragmentManager?.beginTransaction()
            // The four animations are, in order, enter, exit, pop-enter and pop-exit, so going
            // back slides the opposite way.
            ft?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            ft?.add(
                R.id.fl_fullscreen_container,
                CouponDetailsFragment.newInstance(publicPromotionId, pageTracking),
                CouponDetailsFragment.TAG
            )
            ft?.addToBackStack(CouponDetailsFragment.TAG)
            ft?.commit()
        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toolbar
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // rv prizes setup
        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        // With nested scrolling off, the list does not pass its scroll gestures on to an enclosing
        // scrolling parent.
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false
        // getDrawable can return null; the value is passed to the divider decoration as is.
        val divider: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line)
        viewBinding?.rvPrizes?.addItemDecoration(RecyclerViewDividerItemDecoration(divider))

        // collect prize items, skipping chance and coupon entries
        val prizeItems = arrayListOf<LotteryWin>()
        for (lotteryWin in BingoLottery.lotteryWinList) {
            // A win with a null prize is skipped and never reaches the list.
            val prize = lotteryWin.prize ?: continue
            // "CHANCE" must match exactly, while the coupon check is a case-sensitive prefix. For
            // example "COUPON_A" is dropped and "PRAEMIE" is kept.
            if (prize != "CHANCE" && !prize.startsWith("COUPON")) {
                // Builds a fresh item from the prize, the bingo win type as text and the wincode,
                // rather than reusing the win object from BingoLottery.
                prizeItems.add(
                    LotteryWin(lotteryWin.prize!!, null, lotteryWin.getBingoWinType().toString(), lotteryWin.wincode!!, lotteryWin.wincode)
                )
            }
        }

        // coupon cta is always shown
        viewBinding?.clCoupons?.visibility = View.VISIBLE

        // set recyclerview adapters
        viewBinding?.rvPrizes?.adapter = LotteryWinItemAdapter(BingoLottery.lotteryCampaignName, requireContext(), prizeItems) { urlContainer, prize ->
            when (prize) {
                "PRAEMIE_1",
                "PRAEMIE_2",
                "RABATT" -> {
                    // track
                    DCTrackingManager.trackAction(DCTrackingManager.ptpBingoWinListCoupon, "buttonClick.toBonusShopDiscount")
                    // open SSO web
                    val bonusShopUrlMain = resources.getString(
                        if ("development".equals("playstore", true)) {
                            R.string.webview_url_bonusshop_sso_develop
                        } else {
                            R.string.webview_url_bonusshop_sso
                        }
                    )
                    // The base SSO URL and the target URL both go to SessionManager before the
                    // activity starts.
                    SessionManager.bonusShopUrl = bonusShopUrlMain
                    // urlContainer is treated as pipe-separated. For "a|b" the target is "a" here,
                    // while RABATT_COPY copies "b". Without a pipe, split[0] is the whole string.
                    val split = urlContainer.split("|")
                    SessionManager.bonusShopTargetUrl = split[0]
                    // Only PRAEMIE_1 and PRAEMIE_2 carry a fixed coupon code; RABATT sends an
                    // empty one.
                    val couponCode = if (prize == "PRAEMIE_1") "3aus99-200" else if (prize == "PRAEMIE_2") "3aus99-250" else ""
                    startActivity(Intent(activity, WebActivity::class.java).apply {
                        putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                        putExtra("KEY_URL_TO_LOAD", bonusShopUrlMain)
                        putExtra("KEY_COUPON_CODE", couponCode)
                        putExtra("KEY_SSO", true)
                    }, baseActivity?.animationBundle)
                }
                "RABATT_COPY" -> {
                    // track
                    DCTrackingManager.trackAction(DCTrackingManager.ptpBingoWinListCoupon, "buttonClick.toClipboard")
                    // copy to clipboard
                    val clipboardText = urlContainer.split("|")[1]
                    // Index 1 needs at least one "|" in urlContainer; with none, split yields a
                    // single element and this lookup throws.
                    baseActivity?.copyTextToClipboardOverlay(getString(R.string.copied_to_clipboard), clipboardText)
                }
                "PRAEMIE" -> {
                    // track
                    DCTrackingManager.trackAction(DCTrackingManager.ptpBingoWinListCoupon, "buttonClick.toBonusShopOffer")
                    // The target comes from the "url" query parameter. For "...?url=abc" it is
                    // "abc", and with no such parameter it is "". Unlike the RABATT branch, this
                    // one neither sets bonusShopUrl nor passes a coupon code.
                    SessionManager.bonusShopTargetUrl = Uri.parse(urlContainer).getQueryParameter("url") ?: ""
                    val bonusShopUrlSub = resources.getString(
                        if ("development".equals("playstore", true)) {
                            R.string.webview_url_bonusshop_sso_develop
                        } else {
                            R.string.webview_url_bonusshop_sso
                        }
                    )
                    // open SSO web
                    startActivity(Intent(activity, WebActivity::class.java).apply {
                        putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                        putExtra("KEY_URL_TO_LOAD", bonusShopUrlSub)
                        putExtra("KEY_SSO", true)
                    }, baseActivity?.animationBundle)
                }
                else ->{
                    // deeplink: COUPON_..
                    if (prize.lowercase().startsWith("coupon_")) {
                        // track
                        DCTrackingManager.trackAction(DCTrackingManager.ptpBingoWinListCoupon, "buttonClick.toCoupon")
                        // open coupon only if it is still usable and visible
                        val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), urlContainer)
                        // The coupon must exist locally for the user's card, not be redeemed
                        // (RDM), not be hidden, not be expired and be in its visible period.
                        // Otherwise the click only records the tracking action.
                        if (coupon != null &&
                            coupon.status != CouponStatus.RDM &&
                            !coupon.isCouponHidden() &&
                            !coupon.isExpired() &&
                            coupon.isVisiblePeriod()
                        ) {
                            showCouponDetails(urlContainer, DCTrackingManager.ptpBingoWinListCoupon)
                        }
                    }
                }
            }
        }

        // setup coupon cta
        viewBinding?.clCoupons?.setOnClickListener {
            // track
            DCTrackingManager.trackAction(DCTrackingManager.ptpBingoWinListCoupon, "buttonClick.toCoupon")
            // The coupons view is reached through the deeplink handler with updateData=true rather
            // than by a direct fragment transaction.
            DeeplinkHandler.handle(requireActivity(), "dc://openview?name=coupons&updateData=true")
        }
    }
}
