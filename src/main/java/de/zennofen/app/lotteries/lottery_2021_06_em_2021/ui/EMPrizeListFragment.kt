/*
 * Shows the EM 2021 lottery's win list in a RecyclerView, with two tabs that switch between a
 * filtered list and the full list. onCreateView inflates the binding, and onViewCreated sets up
 * the list, the tab buttons and one shared tap handler. A tap on a win either opens a web page in
 * WebActivity or, for a coupon that can still be shown, stacks CouponDetailsFragment on top
 * through showCouponDetails. SessionManager's coupon-details flag is set when the details open and
 * cleared when this fragment's view is destroyed.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui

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
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.EM2021Lottery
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

class EMPrizeListFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later access goes through ?., so calls made before inflation or
     * after a failed inflation do nothing.
     */
    private var viewBinding: FragmentEm2021PrizeListBinding? = null

    companion object {

        val TAG = EMPrizeListFragment::class.java.canonicalName

        /**
         * The arguments Bundle is empty, so the fragment takes no parameters and reads its data
         * from EM2021Lottery.
         */
        fun newInstance() : EMPrizeListFragment {
            val args = Bundle()
            val fragment = EMPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override var trackingViewName: String = ""

    /**
     * The click handler reads this value when it tracks taps, so every action is reported under
     * the win-list page.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpEm2021WinList

    /**
     * Adds the details fragment over the full-screen container instead of replacing it, so this
     * list stays underneath. Any exception thrown while building or committing the transaction
     * ends in the error dialog.
     */
    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        try {
            SessionManager.setCouponDetailsView(true)
            val ft = baseActivity?.supportFragmentManager?.beginTransaction()
            // The four animations are used in order for enter, exit, pop-enter and pop-exit, so
            // going back slides the details out the other way.
            ft?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            ft?.add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(
                publicPromotionId,
                detailsPageTrackingParameter),
                CouponDetailsFragment.TAG)
            // Putting the transaction on the back stack lets the back key close the details and
            // return to this list.
            ft?.addToBackStack(CouponDetailsFragment.TAG)
            ft?.commit()

        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    // ████████╗██╗███████╗███████╗ ██████╗██╗   ██╗ ██████╗██╗     ███████
    // ╚══██╔══╝██║██╔════╝██╔════╝██╔════╝╚██╗ ██╔╝██╔════╝██║     ██╔════
    //    ██║   ██║█████╗  █████╗  ██║      ╚████╔╝ ██║     ██║     █████
    //    ██║   ██║██╔══╝  ██╔══╝  ██║       ╚██╔╝  ██║     ██║     ██╔══
    //    ██║   ██║██║     ███████╗╚██████╗   ██║   ╚██████╗███████╗███████╗
    //    ╚═╝   ╚═╝╚═╝     ╚══════╝ ╚═════╝   ╚═╝    ╚═════╝╚══════╝╚══════╝
    // ================================================================================================================

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_em2021_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag that showCouponDetails sets before it opens the details.
        SessionManager.setCouponDetailsView(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pops the top back-stack entry of the activity's fragment manager, which closes this
        // screen when it was added with addToBackStack.
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }

        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false
        viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line)))
        // A tap on a win, in the default list and in the bingo list alike.
        val openWin: (String, String) -> Unit = { url, _ ->
            if (url.contains("http", ignoreCase = true)) {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                // the bonus shop target is passed as the "url" query parameter
                val dcchToken = Uri.parse(url).getQueryParameter("url") ?: ""
                SessionManager.setBonusShopTargetUrl(dcchToken)
                val intent = Intent(activity , WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                // WebActivity loads the full url. Only its "url" query parameter is stored in the
                // session.
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                intent.putExtra(WebActivity.KEY_SSO, true)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            }else{
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")
                // Looks up only locally stored coupons for the current card number, using the
                // tapped string as the promotion id. If no coupon is found, the tap is tracked and
                // nothing else happens.
                val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), url)
                if (coupon != null) {
                    val couponStatus = coupon.status
                    val showOnlyToWinners = coupon.isCouponHidden()
                    val isExpired = coupon.isExpired()
                    val isVisiblePeriod = coupon.isVisiblePeriod()
                    // Opens the details only when the coupon is not redeemed, not hidden for
                    // winners, not expired and inside its visible period. If any check fails, the
                    // tap does nothing beyond tracking.
                    if (couponStatus != CouponStatus.RDM && !showOnlyToWinners && !isExpired && isVisiblePeriod) {
                        showCouponDetails(url, DCTrackingManager.ptpEm2021WinListCoupon)
                    }
                }
            }
        }
        // The default list shows the newest winDate first and leaves out entries named "CHANCE".
        // It is built once and reused each time the first tab is selected.
        val gameCodesAdapter = LotteryWinItemAdapter (lotteryName = EM2021Lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = EM2021Lottery.lotteryWinList.sortedByDescending { it.winDate }.filter { it.name != "CHANCE" },
            buttonListener = openWin)
        viewBinding?.rvPrizes?.adapter = gameCodesAdapter

        // Marks this tab selected with a purple background and white text, resets the other tab to
        // white with primary-colored text, and puts the filtered adapter back.
        viewBinding?.btnGameCodes?.setOnClickListener {
            viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            viewBinding?.btnBingoCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            viewBinding?.btnBingoCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))
            viewBinding?.rvPrizes?.adapter = gameCodesAdapter
        }

        // Same styling as the first tab with the roles swapped, so exactly one tab looks selected
        // at any time.
        viewBinding?.btnBingoCodes?.setOnClickListener {
            viewBinding?.btnBingoCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_purple)
            viewBinding?.btnBingoCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            viewBinding?.btnGameCodes?.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_corners_white)
            viewBinding?.btnGameCodes?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))
            // This tab rebuilds the adapter with every item, "CHANCE" included; a click opens a
            // link or a coupon as in the default list.
            viewBinding?.rvPrizes?.adapter = LotteryWinItemAdapter (lotteryName = EM2021Lottery.lotteryCampaignName,
                context = requireContext(),
                lotteryWinList = EM2021Lottery.lotteryWinList.sortedByDescending { it.winDate },
                buttonListener = openWin)
        }
    }
}
