/*
 * Shows the prizes won in the slot machine lottery as a list built from
 * SlotMachineLottery.lotteryWinList, newest first, with CHANCE entries left out. onCreateView
 * inflates the binding, and onViewCreated then fills the header count, sets up the RecyclerView
 * and attaches an adapter whose click callback decides where a tapped prize leads. A link
 * containing "http" opens the bonus shop in WebActivity. Any other link is treated as a coupon
 * promotion id and, if a matching local coupon is usable, showCouponDetails pushes
 * CouponDetailsFragment above this screen.
 */
package de.zennofen.app.lotteries.lottery_slot_machine.ui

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
import de.zennofen.app.databinding.FragmentSlotMachinePrizeListBinding
import de.zennofen.app.lotteries.lottery_slot_machine.SlotMachineLottery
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

/**
 * Fragment showing the list of prizes won in the slot machine lottery
 */
class SlotMachinePrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String? = SlotMachinePrizeListFragment::class.java.canonicalName

        fun newInstance(): SlotMachinePrizeListFragment {
            val args = Bundle()
            val fragment = SlotMachinePrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     *  region TRACKING
     */
    override var trackingViewName: String = ""
    /**
     * Every trackAction call in this fragment sends this parameter, including the one inside
     * showCouponDetails.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpSlotMachine2022WinList
    // endregion

    // region DATABINDING
    private var viewBinding: FragmentSlotMachinePrizeListBinding? = null
    // endregion

    // region LIFECYCLE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself. Later lifecycle code reads the binding with safe calls.
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_slot_machine_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        // The count uses the unfiltered list, so CHANCE entries are included. For example, 5 wins
        // of which 2 are chances show 5 here, while the list below shows 3 rows.
        viewBinding?.tvChanceCount?.text =
            requireContext().resources.getString(
                R.string.lottery_slotmachine_2021_prize_placeholder,
                SlotMachineLottery.lotteryWinList.size
            )

        viewBinding?.rvPrizes2?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManagerWithSmoothScroller(this@SlotMachinePrizeListFragment.context)
            // With nested scrolling off, the list does not dispatch nested scroll events to an
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
            addItemDecoration(
                RecyclerViewDividerItemDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_recyclerview_line
                    )
                )
            )
        }

        // The sort runs before the filter, and both return new lists, so the shared lotteryWinList
        // keeps its order. The sort is stable, so wins with equal winDate keep their original
        // relative order.
        val winList = SlotMachineLottery.lotteryWinList.sortedByDescending { it.winDate }
            // chances are not shown in the prize list
            .filter { it.type != "CHANCE" }

        viewBinding?.rvPrizes2?.apply {
            // The callback ignores its second argument. It branches on whether the link contains
            // "http" anywhere, ignoring case.
            adapter = LotteryWinItemAdapter(
                SlotMachineLottery.lotteryCampaignName,
                requireContext(), winList
            ) { link, _ ->

                if (link.contains("http", true)) {
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                    // If the link has no "url" query parameter this is null, and orEmpty then
                    // stores an empty string in the session.
                    val targetUrl = Uri.parse(link).getQueryParameter("url")
                    SessionManager.bonusShopTargetUrl = targetUrl.orEmpty()

                    // Open the bonus shop in the web view
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.apply {
                        putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                        // The full link is loaded, while only its "url" parameter is kept in
                        // SessionManager.
                        putExtra("KEY_URL_TO_LOAD", link)
                        putExtra("KEY_SSO", true)
                    }
                    startActivity(intent)
                    // The transition override is applied after startActivity so that it affects
                    // the activity just launched.
                    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                } else {

                    // It is an Inhouse Coupon
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")

                    // Navigate to inhouse Coupon Detail Screen
                    val localDcCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                        SessionManager.getCardNumber(),
                        link
                    )
                    // Details open only when a local coupon exists for the current card number and
                    // this id, its status is not CouponStatus.RDM, it is not hidden or expired,
                    // and it is in its visible period. Otherwise the tap only records the tracking
                    // action.
                    if (localDcCoupon != null
                        && localDcCoupon.status != CouponStatus.RDM
                        && !localDcCoupon.isCouponHidden()
                        && !localDcCoupon.isExpired()
                        && localDcCoupon.isVisiblePeriod()
                    ) {
                        // In this branch the link text is itself the public promotion id.
                        showCouponDetails(link, DCTrackingManager.ptpSlotMachine2022WinList)
                    }
                }
            }
        }

        // When no prizes remain after filtering, the headline and list are hidden, but the count
        // text stays visible.
        if (winList.isEmpty()) {
            viewBinding?.tvHeadline2?.visibility = View.GONE
            viewBinding?.rvPrizes2?.visibility = View.GONE
        }

    }
    // endregion

    // region HELPERS
    /**
     * Show the CouponDetails Screen displaying one specific Coupon with given promotionId
     * @param publicPromotionId the promotionId identifying the coupon to show
     * @param detailSurfaceName optional tracking parameter for the coupon details screen
     */
    private fun showCouponDetails(publicPromotionId: String, detailSurfaceName: DCTrackingManager.PageTrackingParameter) {
        // Any exception while building or committing the transaction is turned into an error
        // dialog. If baseActivity is null, the transaction is null and nothing happens.
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")
            // The fragment is added rather than replaced, so this list stays underneath. The four
            // animations are enter, exit, pop-enter and pop-exit, in that order.
            val transaction = baseActivity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                ?.add(
                    R.id.fl_fullscreen_container,
                    CouponDetailsFragment.newInstance(publicPromotionId, detailSurfaceName),
                    CouponDetailsFragment.TAG
                )
            // Because the transaction is on the back stack, going back pops the details screen and
            // reveals the list again.
            transaction?.addToBackStack(CouponDetailsFragment.TAG)
            transaction?.commit()
        } catch (exc: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }
    // endregion
}
