/*
 * Splits one lottery's win list into three sections: chance wins grouped by name with a count,
 * coupon wins behind a single button that opens the coupon list, and all other wins in a list
 * whose buttons open the bonus shop or a deeplink. The binding is created in onCreateView and used
 * in onViewCreated, which tracks the page and then calls updateWinState. The binding is cleared in
 * onDestroyView, so updateWinState may only run while the view exists. All three sections are
 * derived from the same lottery.winList on each call.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachine2024PrizeListBinding
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Locale

class SlotMachinePrizeListFragment(
    private val lottery: BaseGluecksDrehLottery = SlotMachineLottery
) : BaseFragment() {

    // -------------------------------------------------------------------------+
    // region Variables
    // -------------------------------------------------------------------------+

    companion object {
        val TAG: String = SlotMachinePrizeListFragment::class.java.name

        fun newInstance(lottery: BaseGluecksDrehLottery) = SlotMachinePrizeListFragment(lottery)
    }

    override var trackingViewName: String = ""
    /**
     * Read from the lottery when the fragment is constructed. onViewCreated tracks the same value
     * as a page, and the click handlers below send it with every tracked action.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        lottery.ptpPrizes

    /**
     * sameAs is an extension declared inside the companion, so callers must bring it into scope
     * with with(GluecksDrehWinType), as the filters in updateWinState do.
     */
    private enum class GluecksDrehWinType(val text: String) {
        CHANCE("CHANCE"),
        COUPON("COUPON"),
        PRAEMIE("PRAEMIE");

        companion object {
            // case-insensitive match of the entry's text against a win type string
            fun GluecksDrehWinType.sameAs(type: String?): Boolean =
                text.lowercase(Locale.ROOT) == type?.lowercase(Locale.ROOT)
        }
    }

    // endregion +-------------------------------------------------------------------------

    // -------------------------------------------------------------------------+
    // region Fragment Lifecycle
    // -------------------------------------------------------------------------+

    private var _binding: FragmentSlotMachine2024PrizeListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentSlotMachine2024PrizeListBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = DataBindingUtil.inflate(
            /* inflater = */ inflater,
            /* layoutId = */ R.layout.fragment_slot_machine_2024_prize_list,
            /* parent = */ container,
            /* attachToParent = */ false,
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DCTrackingManager.trackPage(lottery.ptpPrizes)

        // region Header
        binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        // endregion

        updateWinState()
    }

    // endregion +-------------------------------------------------------------------------

    // -------------------------------------------------------------------------+
    // region Actions
    // -------------------------------------------------------------------------+

    private fun updateWinState() {
        // The list is sorted newest first before groupBy, which keeps element order inside each
        // group, so first() is the newest win of that name. For example, three chance wins named A
        // on days 1, 2 and 3 become one GluecksDrehChance holding the day 3 item with chanceCount
        // 3.
        val chances = lottery.winList
            .sortedByDescending { it.winDate }
            .filter { with(GluecksDrehWinType) { GluecksDrehWinType.CHANCE.sameAs(it.type) } }
            .groupBy { it.name }
            .map {
                GluecksDrehChance(
                    item = it.value.first(),
                    chanceCount = it.value.count()
                )
            }

        // Left unsorted because only the couponId of each coupon win is used below.
        val coupons = lottery.winList
            .filter { with(GluecksDrehWinType) { GluecksDrehWinType.COUPON.sameAs(it.type) } }


        // A win with a null type matches neither check, since sameAs compares against null and
        // returns false, so such wins land in this prize list.
        val prizes = lottery.winList
            .sortedByDescending { it.winDate }
            .filter {
                with(GluecksDrehWinType) {
                    !GluecksDrehWinType.CHANCE.sameAs(it.type) && !GluecksDrehWinType.COUPON.sameAs(it.type)
                }
            }

        // region Chances

        binding.llChances.isGone = chances.isEmpty()
        binding.rvChances.itemAnimator = DefaultItemAnimator()
        binding.rvChances.isNestedScrollingEnabled = false
        // groupBy keeps the order in which keys are first seen, so the groups already arrive
        // newest first, and this sort keeps that order.
        binding.rvChances.adapter = SlotMachineChanceItemAdapter(
            context = requireContext(),
            chances = chances.sortedByDescending { it.item.winDate },
        )

        // endregion

        // region Coupons

        binding.llCoupons.isGone = coupons.isEmpty()

        // Captured once when the sections are built. The click handler reads this snapshot rather
        // than the live win list.
        val codes = coupons.map { it.couponId }.toList()

        binding.clCoupons.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")

            // Each id is looked up locally for the current card number, and ids with no stored
            // coupon are dropped. For example, ids 11 and 12 with only 12 stored produce "12"; if
            // none are found, the result is an empty string.
            val couponIds = codes.mapNotNull { couponId ->
                AppRepositories.couponRepository
                    .getLocalCouponWithPublicPromotionId(
                        cardNumber = SessionManager.getUserCardNumber(),
                        publicPromotionId = couponId.toString(),
                    )
            }.joinToString(",") { it.publicPromotionId }

            val couponListIntent = Intent(activity, CouponListActivity::class.java).apply {
                putExtra("KEY_COUPON_TITLE", "Coupons")
                putExtra("KEY_COUPON_LIST", couponIds)
                putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpWinniDrehtWinList)
            }

            // Does nothing if the fragment is no longer attached to an activity.
            activity?.startActivity(
                couponListIntent,
                baseActivity?.animationBundle
            )
        }

        // endregion

        // region Prize

        binding.llPraemien.isGone = prizes.isEmpty()
        binding.rvPraemien.itemAnimator = DefaultItemAnimator()
        binding.rvPraemien.isNestedScrollingEnabled = false
        // Clicks are tracked with pageTrackingParameter, and the prize type chooses between the
        // in-app web view and the deeplink path.
        binding.rvPraemien.adapter = LotteryWinItemAdapter(
            lotteryName = lottery.lotteryCampaignName,
            context = requireContext(),
            lotteryWinList = prizes.sortedByDescending { it.winDate },
            buttonListener = { jsonUrl, winTypeString ->
                val parsedUri = jsonUrl.toUri()
                val couponCode = parsedUri.getQueryParameter("code") ?: ""
                val couponCodeBonusShop = parsedUri.getQueryParameter("couponCode") ?: ""
                val couponCodeResolved = if (couponCodeBonusShop.isNotEmpty()) couponCodeBonusShop else couponCode
                val couponLink = parsedUri.getQueryParameter("url")
                val sku = parsedUri.getQueryParameter("sku") ?: ""

                val trackingAction = if (winTypeString == "PRAEMIE") {
                    "buttonClick.toBonusShopOffer"
                } else if (winTypeString == "RABATT") {
                    "buttonClick.toBonusShopDiscount"
                } else {
                    // Only PRAEMIE and RABATT produce a tracking action; every other type tracks
                    // nothing.
                    null
                }

                trackingAction?.let {
                    DCTrackingManager.trackAction(pageTrackingParameter, it)
                }

                if (winTypeString == "PRAEMIE" || winTypeString == "RABATT") {
                    // navigate to the bonus shop
                    SessionManager.setBonusShopTargetUrl(couponLink ?: "")

                    // The web view always loads the SSO entry URL for the current build flavor.
                    // The real destination is handed over separately through SessionManager just
                    // above.
                    val targetUrl = requireContext().getString(
                        if (Utils.isDevelopmentFlavor())
                            R.string.webview_url_bonusshop_sso_develop
                        else
                            R.string.webview_url_bonusshop_sso
                    )

                    // adding transition animation
                    val slideInAnimation = ActivityOptions.makeCustomAnimation(
                        /* context = */ requireContext(),
                        /* enterResId = */ R.anim.slide_from_right,
                        /* exitResId = */ R.anim.slide_to_left
                    )

                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_OVERLAY", true)
                    intent.putExtra("KEY_PAGE_TITLE", "")
                    intent.putExtra("KEY_URL_TO_LOAD", targetUrl)

                    // The couponCode parameter wins over code. For example, "?code=A&couponCode=B"
                    // gives B, "?code=A" gives A, and neither gives an empty string, which adds no
                    // extra.
                    if (couponCodeResolved.isNotEmpty()) {
                        intent.putExtra("KEY_COUPON_CODE", couponCodeResolved)
                    }

                    // The sku extra is added only when the URL carries a non-empty sku parameter.
                    if (sku.isNotEmpty()) {
                        intent.putExtra("KEY_SKU", sku)
                    }

                    intent.putExtra("KEY_SSO", true)

                    startActivity(intent, slideInAnimation.toBundle())
                } else {
                    // Each value is URL-encoded, and a missing url parameter becomes an empty
                    // value. The sku part is appended only when present; for example, sku X1 adds
                    // "&sku=X1".
                    val intentUri = "dc://openview?name=bonusShop&url=${Uri.encode(couponLink ?: "")}&code=${Uri.encode(couponCodeResolved)}${if (sku.isNotEmpty()) "&sku=${Uri.encode(sku)}" else ""}"
                    DeeplinkHandler.handle(
                        requireActivity(),
                        intentUri,
                    )
                    // The hosting activity is closed once the deeplink has been handed off.
                    requireActivity().finish()
                }
            },
        )
    }

    // endregion +-------------------------------------------------------------------------

}
