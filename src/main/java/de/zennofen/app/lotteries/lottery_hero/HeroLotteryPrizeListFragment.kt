/*
 * Shows a lottery's wins on one screen in four sections: credits, chances grouped by name with a
 * count, coupons behind a single button, and all remaining prizes. The view binding is set in
 * onViewCreated and cleared in onDestroyView, and updateWinState reads the lottery's win list once
 * and fills every section, hiding any section whose list is empty. Tapping the coupon button or a
 * prize button records a tracking action before opening the coupon list or following a deeplink.
 */
package de.zennofen.app.lotteries.lottery_hero

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentHeroPrizeListBinding
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize.SlotMachineChanceItemAdapter
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * The lottery comes in through the constructor, with HeroLottery as the default; newInstance only
 * forwards it.
 */
class HeroLotteryPrizeListFragment(
    private val lottery: BaseGluecksDrehLottery = HeroLottery,
): BaseFragment(R.layout.fragment_hero_prize_list) {
    companion object {
        val TAG: String = HeroLotteryPrizeListFragment::class.java.name

        fun newInstance(lottery: BaseGluecksDrehLottery): HeroLotteryPrizeListFragment {
            return HeroLotteryPrizeListFragment(lottery)
        }
    }

    private var _binding: FragmentHeroPrizeListBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentHeroPrizeListBinding.bind(view)

        DCTrackingManager.trackPage(
            lottery.ptpPrizes
        )

        binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

        updateWinState()
    }

    /**
     * with(GluecksDrehWinType) brings the companion's sameAs extension into scope, and binding.run
     * lets the views be named directly.
     */
    private fun updateWinState() = with(GluecksDrehWinType) { binding.run {
        val wins: List<LotteryWin> = lottery.winList
        // Each list is sorted newest first before filtering, and sameAs compares types
        // case-insensitively.
        val gutscheine = wins.sortedByDescending { it.winDate }
            .filter { GluecksDrehWinType.GUTSCHRIFT.sameAs(it.type) }
        // groupBy keeps the sorted order inside each group, so the card shows the newest win of
        // that name; three chance wins named X become one item with chanceCount 3.
        val chancen = wins.sortedByDescending { it.winDate }
            .filter { GluecksDrehWinType.CHANCE.sameAs(it.type) }
            .groupBy { it.name }
            .map { (_, wins) ->
                GluecksDrehChance(item = wins.first(), chanceCount = wins.size)
            }
        // Left unsorted because only the coupon ids are used.
        val coupons = wins.filter { GluecksDrehWinType.COUPON.sameAs(it.type) }
        // Catches every other type, including PRAEMIE, unknown types and a null type.
        val sonst = wins.sortedByDescending { it.winDate }
            .filter {
                !GluecksDrehWinType.COUPON.sameAs(it.type)
                        && !GluecksDrehWinType.GUTSCHRIFT.sameAs(it.type)
                        && !GluecksDrehWinType.CHANCE.sameAs(it.type)
            }

        llMainPrize.isGone = gutscheine.isEmpty()
        rvMainPrize.itemAnimator = DefaultItemAnimator()
        rvMainPrize.isNestedScrollingEnabled = false
        rvMainPrize.adapter = LotteryWinItemAdapter(
            lotteryName = lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = gutscheine,
            // main prizes have no click action
            buttonListener = { _: String, _: String -> }
        )

        llChances.isGone = chancen.isEmpty()
        rvChances.itemAnimator = DefaultItemAnimator()
        rvChances.isNestedScrollingEnabled = false
        rvChances.adapter = SlotMachineChanceItemAdapter(
            context = requireContext(),
            chances = chancen.sortedByDescending { it.item.winDate }
        )

        llCoupons.isGone = coupons.isEmpty()
        // The ids are taken now, but the local coupons are only looked up when the button is
        // tapped.
        val couponIds = coupons.map { it.couponId }
        clCoupons.setOnClickListener {
            DCTrackingManager.trackAction(
                parameter = pageTrackingParameter,
                actionName = "buttonClick.toCoupon"
            )

            // Ids with no matching local coupon are skipped, so this list can be shorter than
            // couponIds, or empty.
            val localCoupons: MutableList<Coupon> = mutableListOf()
                couponIds.forEach { couponId ->
                    AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                        cardNumber = SessionManager.userCardNumber,
                        publicPromotionId = couponId.toString()
                    )?.let { coupon ->
                        localCoupons.add(coupon)
                    }
                }
            // The ids are passed as one comma-separated string, for example "A,B" for two coupons.
            activity?.startActivity(
                Intent(activity, CouponListActivity::class.java).apply {
                    putExtra("KEY_COUPON_TITLE", "Coupons")
                    putExtra("KEY_COUPON_LIST", localCoupons.joinToString(separator = ",") { it.publicPromotionId })
                    putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpWinniDrehtWinList)},
                baseActivity?.animationBundle,
            )
        }

        llPraemien.isGone = sonst.isEmpty()
        rvPraemien.itemAnimator = DefaultItemAnimator()
        rvPraemien.isNestedScrollingEnabled = false
        // Tracking here compares type with exact case, so only "PRAEMIE" and "RABATT" are tracked;
        // every tap still opens the deeplink and then finishes the activity.
        rvPraemien.adapter = LotteryWinItemAdapter(
            lotteryName = lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = sonst.sortedByDescending { it.winDate },
            buttonListener = { url: String, type: String ->
                if (type == GluecksDrehWinType.PRAEMIE.text)
                    DCTrackingManager.trackAction(
                        parameter = pageTrackingParameter,
                        actionName = "buttonClick.toBonusShopOffer"
                    )
                else if (type == "RABATT")
                    DCTrackingManager.trackAction(
                        parameter = pageTrackingParameter,
                        actionName = "buttonClick.toBonusShopDiscount"
                    )
                DeeplinkHandler.handle(requireActivity(), url)
                requireActivity().finish()
            }
        )
    } }

    override var trackingViewName: String = ""

    /**
     * Set from the lottery when the fragment is constructed, the same value trackPage uses in
     * onViewCreated.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
        = lottery.ptpPrizes

    private enum class GluecksDrehWinType(val text: String) {
        CHANCE("CHANCE"),
        COUPON("COUPON"),
        GUTSCHRIFT("GUTSCHRIFT"),
        PRAEMIE("PRAEMIE")
        ;

        companion object {
            /**
             * Both sides are lowercased, so "coupon" matches COUPON, and a null type never
             * matches.
             */
            fun GluecksDrehWinType.sameAs(type: String?): Boolean {
                return this.text.lowercase() == type?.lowercase()
            }
        }
    }

}
