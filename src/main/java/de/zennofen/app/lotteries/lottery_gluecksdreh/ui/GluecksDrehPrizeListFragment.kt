/*
 * Shows a lottery's wins in three sections. Chances are grouped by name with a count, coupons form
 * one tappable block that opens the coupon list, and the remaining prizes appear in a list whose
 * buttons follow deep links. Only the lottery's campaign name is kept in the arguments, and it is
 * resolved lazily to one of two lottery objects. The call order is: onCreate sets the tracking
 * parameter, onCreateView inflates the binding, then onViewCreated tracks the page and builds all
 * sections through updateWinState.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeListBinding
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.WinniDrehtLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

import java.util.Locale

class GluecksDrehPrizeListFragment() : BaseFragment() {

    /**
     * Only the campaign name goes into the arguments, so a recreated instance can find the lottery
     * again.
     */
    constructor(lottery: BaseGluecksDrehLottery) : this() {
        arguments = bundleOf(KEY_LOTTERY_CAMPAIGN_NAME to lottery.lotteryCampaignName)
    }

    /**
     * Read from the arguments, so the fragment that the system recreates shows the same lottery's
     * wins; these two lotteries open this list.
     */
    private val lottery: BaseGluecksDrehLottery by lazy {
        // first throws if no listed lottery's campaign name equals the stored value, and
        // requireArguments throws if no arguments were set.
        listOf<BaseGluecksDrehLottery>(GluecksDrehLottery, WinniDrehtLottery)
            .first { it.lotteryCampaignName == requireArguments().getString(KEY_LOTTERY_CAMPAIGN_NAME) }
    }

    /**
     * Null until onCreateView; every use goes through safe calls, so code that runs without a view
     * does nothing.
     */
    private var viewBinding: LotteryGluecksdrehFragmentPrizeListBinding? = null

    override var trackingViewName = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any view exists, so the click tracking in updateWinState uses it.
        pageTrackingParameter = lottery.ptpPrizes
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DCTrackingManager.trackPage(lottery.ptpPrizes)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        updateWinState()
    }

    private fun updateWinState() {
        // Sorting newest first means each chance group's first entry is its newest win. For
        // example, three wins named A become one GluecksDrehChance holding the newest A with a
        // count of 3.
        val sortedWins = lottery.winList.sortedByDescending { it.winDate }

        // Chances
        val chanceItems = sortedWins
            .filter { with(GluecksDrehWinType) { GluecksDrehWinType.CHANCE.sameAs(it.type) } }
            .groupBy { it.name }
            .map { map ->
                GluecksDrehChance(map.value.first(), map.value.size)
            }

        // Coupons
        val couponItems = lottery.winList.filter {
            // Coupons are taken from the unsorted winList and keep its stored order.
            with(GluecksDrehWinType) { GluecksDrehWinType.COUPON.sameAs(it.type) }
        }
        // Prizes
        val prizeItems = sortedWins.filterNot {
            // Any type that matches neither chance nor coupon, including an unknown or null type,
            // lands in the prize list.
            with(GluecksDrehWinType) {
                GluecksDrehWinType.CHANCE.sameAs(it.type)
                || GluecksDrehWinType.COUPON.sameAs(it.type)
            }
        }

        // Each section is hidden when it has no entries.
        viewBinding?.llChances?.visibility = if (chanceItems.isEmpty()) View.GONE else View.VISIBLE
        viewBinding?.rvChances?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvChances?.isNestedScrollingEnabled = false
        // Groups are ordered by their representative's date, which is already the order produced
        // by groupBy on the sorted input.
        viewBinding?.rvChances?.adapter = GluecksDrehChanceItemAdapter(
            requireContext(),
            chanceItems.sortedByDescending { it.item.winDate },
        )

        viewBinding?.llCoupons?.visibility = if (couponItems.isEmpty()) View.GONE else View.VISIBLE
        // The IDs are captured once here, so later taps use this snapshot.
        val couponIds = couponItems.map { it.couponId }
        viewBinding?.clCoupons?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")
            if (couponIds.isNotEmpty()) {
                // IDs with no local coupon for the current card number are dropped; if none
                // remain, a tap only records tracking.
                val coupons = couponIds.mapNotNull { couponId ->
                    AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, couponId.toString())
                }
                if (coupons.isNotEmpty()) {
                    // All public promotion IDs travel to the list screen as one comma-joined
                    // string.
                    val pid = coupons.joinToString(",") { it.publicPromotionId }

                    val intent = Intent(activity, CouponListActivity::class.java)
                    intent.putExtra("KEY_COUPON_TITLE", "Coupons")
                    intent.putExtra("KEY_COUPON_LIST", pid)
                    intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpWinniDrehtWinList)
                    // Nothing is started once the fragment has no activity.
                    activity?.apply {
                        startActivity(intent, baseActivity?.animationBundle)
                    }
                }
            }
        }

        viewBinding?.llPraemien?.visibility = if (prizeItems.isEmpty()) View.GONE else View.VISIBLE
        viewBinding?.rvPraemien?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPraemien?.isNestedScrollingEnabled = false
        viewBinding?.rvPraemien?.adapter = LotteryWinItemAdapter(
            lotteryName = lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = prizeItems.sortedByDescending { it.winDate },
            buttonListener = { url, type ->
                if (with(GluecksDrehWinType) { GluecksDrehWinType.PRAEMIE.sameAs(type) }) {
                    // Only buttons whose type matches PRAEMIE react; other types do nothing.
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                    DeeplinkHandler.handle(requireActivity(), url)
                    // The hosting activity is closed right after the deep link is handed off.
                    requireActivity().finish()
                }
            },
        )
    }

    private enum class GluecksDrehWinType(val text: String) {
        CHANCE("CHANCE"),
        COUPON("COUPON"),
        PRAEMIE("PRAEMIE");

        companion object {
            /**
             * Compares case-insensitively under Locale.ROOT, so "coupon" matches COUPON, while a
             * null type never matches.
             */
            fun GluecksDrehWinType.sameAs(type: String?) =
                text.lowercase(Locale.ROOT) == type?.lowercase(Locale.ROOT)
        }
    }

    companion object {
        val TAG: String = GluecksDrehPrizeListFragment::class.java.name
        private const val KEY_LOTTERY_CAMPAIGN_NAME = "KEY_LOTTERY_CAMPAIGN_NAME"

        /**
         * Builds the fragment through the secondary constructor, so the campaign name ends up in
         * its arguments.
         */
        fun newInstance(
            lottery: BaseGluecksDrehLottery
        ) =
            GluecksDrehPrizeListFragment(
                lottery = lottery,
            )

    }
}
