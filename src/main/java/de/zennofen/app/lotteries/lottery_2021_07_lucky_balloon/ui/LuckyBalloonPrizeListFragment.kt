/*
 * Lists the balloon lottery's wins, newest first, and routes a tap on a win. An id containing
 * "http" opens WebActivity with single sign-on. Any other id is looked up as a local coupon and,
 * if it is still open, shown in a coupon details fragment stacked over this screen. SessionManager
 * carries shared state: bonusShopTargetUrl is taken from the link's "url" query parameter, and
 * couponDetailsView is set before details open and cleared when this view is destroyed. The bingo
 * button restyles the two tab buttons and swaps in a second adapter over the same list.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEm2021PrizeListBinding
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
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
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class LuckyBalloonPrizeListFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later use goes through safe calls, so nothing happens while it is
     * null.
     */
    private var viewBinding: FragmentEm2021PrizeListBinding? = null

    /**
     * Passed with every action tracked by the first adapter's tap handler.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBalloon2021WinList
    override var trackingViewName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_em2021_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag that showCouponDetails sets. It is cleared when this list's view goes
        // away, not when the details fragment closes.
        SessionManager.couponDetailsView = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pops whatever entry is on top of the activity's back stack.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false
        viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_recyclerview_line
                )
            )
        )
        // Wins are sorted by winDate, latest first; for example, wins from the 3rd and the 10th
        // list the 10th on top.
        viewBinding?.rvPrizes?.adapter = LotteryWinItemAdapter(
            LuckyBalloonLottery.lotteryCampaignName,
            requireContext(),
            LuckyBalloonLottery.lotteryWinList.sortedByDescending { it.winDate }
        ) { publicPromotionId: String, trackingViewName: String ->
            if (publicPromotionId.contains("http", ignoreCase = true)) {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                val uri = Uri.parse(publicPromotionId)
                // For a link whose query has url=offer, the target becomes "offer"; with no such
                // parameter it becomes an empty string.
                SessionManager.bonusShopTargetUrl = uri.getQueryParameter("url").orEmpty()

                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(
                    WebActivity.KEY_PAGE_TITLE,
                    getString(R.string.lottery_nut_webview_bonusshop_offer_hdl)
                )
                // The full id is loaded, not just the extracted "url" parameter.
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, publicPromotionId)
                intent.putExtra(WebActivity.KEY_SSO, true)
                startActivity(intent)
                // Applied right after startActivity so the web screen slides in from the right.
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

            } else {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")

                // Taps on coupons that are missing or no longer open do nothing and show no
                // feedback.
                showCouponIfOpen(publicPromotionId)
            }
        }

        /*
          BUTTON BINGOKARTEN
         */
        viewBinding?.btnBingoCodes?.setOnClickListener {

            // Marks bingo as the active tab with a purple background and white text, and resets
            // the game tab to white with primary-colored text.
            viewBinding?.btnBingoCodes?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_corners_purple
            )
            viewBinding?.btnBingoCodes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rounded_corners_white
            )
            viewBinding?.btnGameCodes?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.dc_primary
                )
            )

            // Once the bingo button is tapped, this adapter replaces the first one. An item whose
            // id contains "http" then opens the web view with its id as the URL, its "url" query
            // parameter stored as the target as in the first list; every other id is looked up as
            // a coupon. There is no action tracking.
            viewBinding?.rvPrizes?.adapter = LotteryWinItemAdapter(
                LuckyBalloonLottery.lotteryCampaignName,
                requireContext(),
                LuckyBalloonLottery.lotteryWinList.sortedByDescending { it.winDate }
            ) { publicPromotionId: String, trackingViewName: String ->
                if (publicPromotionId.contains("http", ignoreCase = true)) {
                    SessionManager.bonusShopTargetUrl = Uri.parse(publicPromotionId).getQueryParameter("url").orEmpty()
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(
                        WebActivity.KEY_PAGE_TITLE,
                        getString(R.string.lottery_nut_webview_bonusshop_offer_hdl)
                    )
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, publicPromotionId)
                    intent.putExtra(WebActivity.KEY_SSO, true)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else {
                    showCouponIfOpen(publicPromotionId)
                }
            }
        }
    }

    /**
     * Looks up the coupon by the session's card number and the id. If no local coupon is found,
     * nothing happens. Details open only if the coupon is not redeemed (RDM), not hidden, not
     * expired and inside its visible period.
     */
    private fun showCouponIfOpen(publicPromotionId: String) {
        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            SessionManager.cardNumber,
            publicPromotionId
        )?.let { coupon ->
            if (coupon.status != CouponStatus.RDM
                && !coupon.isCouponHidden
                && !coupon.isExpired
                && coupon.isVisiblePeriod
            ) {
                // Coupon details use the coupon tracking parameter, not this list's own parameter.
                showCouponDetails(
                    publicPromotionId,
                    DCTrackingManager.ptpEm2021WinListCoupon
                )
            }
        }
    }

    /**
     * Sets couponDetailsView before building the transaction. The details fragment is added over
     * the fullscreen container rather than replacing it, so this list stays beneath it. The four
     * animations cover enter, exit, pop enter and pop exit.
     */
    private fun showCouponDetails(
        publicPromotionId: String,
        detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter
    ) {
        try {
            // Set Details View Flag
            SessionManager.couponDetailsView = true
            // If baseActivity is null, every step on ft is skipped and nothing opens, yet the flag
            // is already true.
            val ft = baseActivity?.supportFragmentManager?.beginTransaction()
            ft?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            ft?.add(
                R.id.fl_fullscreen_container,
                CouponDetailsFragment.newInstance(
                    publicPromotionId,
                    detailsPageTrackingParameter
                ),
                CouponDetailsFragment.TAG
            )
            // The back stack entry lets Back remove the details fragment and play the pop
            // animations.
            ft?.addToBackStack(CouponDetailsFragment.TAG)
            ft?.commit()
        } catch (e: Exception) {
            // Any exception while building or committing shows this error dialog instead;
            // couponDetailsView stays true.
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    companion object {
        /**
         * Nullable because canonicalName returns null for classes without a canonical name.
         */
        val TAG: String? = LuckyBalloonPrizeListFragment::class.java.canonicalName

        /**
         * Creates the fragment with an empty argument bundle, because nothing is read from
         * arguments.
         */
        fun newInstance(): LuckyBalloonPrizeListFragment {
            val args = Bundle()
            val fragment = LuckyBalloonPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
