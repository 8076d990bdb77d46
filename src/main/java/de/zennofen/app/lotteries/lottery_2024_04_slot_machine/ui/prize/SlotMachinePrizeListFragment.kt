/*
 * Shows a lottery's wins in three groups: chances, coupons and all other prizes. onCreateView
 * inflates the data binding, and onViewCreated tracks the page, wires the toolbar back button and
 * calls updateWinState, which reads the lottery's winList once and fills the chance list, the
 * coupon row and the prize list. The binding exists only between onCreateView and onDestroyView,
 * so updateWinState must run inside that window. Tapping a prize either opens a web screen with
 * bonus-shop extras or sends a deep link to DeeplinkHandler and finishes the activity.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.prize

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachine2024PrizeListBinding
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * Because the only constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, and that constructor uses SlotMachineLottery.
 */
class SlotMachinePrizeListFragment(private val lottery: BaseGluecksDrehLottery = SlotMachineLottery) : BaseFragment() {

    /**
     * Each text value is matched against a win's type string through sameAs, so the comparison
     * ignores case.
     */
    private enum class GluecksDrehWinType(val text: String) {
        CHANCE("CHANCE"),
        COUPON("COUPON"),
        PRAEMIE("PRAEMIE")
    }

    /**
     * Both sides are lowercased, so "Chance" matches CHANCE. A null type always gives false.
     */
    private fun GluecksDrehWinType.sameAs(type: String?): Boolean {
        return this.text.lowercase() == type?.lowercase()
    }

    companion object {
        val TAG: String = SlotMachinePrizeListFragment::class.java.name

        fun newInstance(lottery: BaseGluecksDrehLottery) =
            SlotMachinePrizeListFragment(lottery)
    }

    private var _binding: FragmentSlotMachine2024PrizeListBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    override var trackingViewName: String = ""

    /**
     * This is read from the lottery when the fragment is constructed, and both click handlers
     * below reuse it for action tracking.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = lottery.ptpPrizes

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root view is attached by the framework, not
        // by the inflater.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_slot_machine_2024_prize_list, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, so no callback may touch the view once it is
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        lottery.also { currentLottery ->

            DCTrackingManager.trackPage(currentLottery.ptpPrizes)

            binding.toolbar.setNavigationOnClickListener {

                onBackPressedFragment()
            }

            // This runs here rather than in the constructor because it writes to binding, which is
            // only set once the view exists.
            updateWinState()
        }
    }

    private fun updateWinState() {

        lottery.also { currentLottery ->

            val wins = currentLottery.winList

            // Sorting newest first matters for the grouping below, because the first item in each
            // group becomes the newest win of that name.
            val sortedWins = wins.sortedByDescending { it.winDate }

            val chanceWins = sortedWins.filter {
                GluecksDrehWinType.CHANCE.sameAs(it.type)
            }

            // groupBy keeps the original order of the items in each group. For example, three
            // chance wins named "Extra Spin" become one GluecksDrehChance holding the latest win,
            // with chanceCount 3.
            val uniqueChanceWins = chanceWins.groupBy {
                it.name
            }

            val chances: List<GluecksDrehChance> = uniqueChanceWins.map { (_, items) ->
                GluecksDrehChance(
                    item = items.first(),
                    chanceCount = items.size
                )
            }

            // COUPON
            val coupons = wins.filter {
                // Coupons are filtered from the unsorted winList, so the promotion ids keep
                // winList order.
                GluecksDrehWinType.COUPON.sameAs(it.type)
            }
            // PRAEMIEN
            val praemien = sortedWins.filter {
                // Anything that is neither a chance nor a coupon counts as a prize, including wins
                // with a null or unknown type.
                !GluecksDrehWinType.CHANCE.sameAs(it.type) && !GluecksDrehWinType.COUPON.sameAs(it.type)
            }

            // CHANCE
            binding.llChances.visibility = if (chances.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.rvChances.itemAnimator = DefaultItemAnimator()
            binding.rvChances.isNestedScrollingEnabled = false
            // The groups are sorted again by their representative item's date, so the group with
            // the most recent chance comes first.
            binding.rvChances.adapter = SlotMachineChanceItemAdapter(
                context = requireContext(),
                chances = chances.sortedByDescending { it.item.winDate }
            )

            // COUPON
            binding.llCoupons.visibility = if (coupons.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The ids are captured when the view is set up, and each click resolves them against
            // the repository again.
            val promotionIds = coupons.map { it.couponId }

            binding.clCoupons.setOnClickListener {
                DCTrackingManager.trackAction(
                    parameter = pageTrackingParameter,
                    actionName = "buttonClick.toCoupon",
                )
                // If there are no ids, or none resolve to a locally stored coupon for the current
                // card number, the click only records tracking.
                if (promotionIds.isNotEmpty()) {

                    // mapNotNull drops every id that has no local coupon, and each id is converted
                    // to a string for the lookup.
                    val promotions: List<Coupon> = promotionIds.mapNotNull { id ->
                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                            cardNumber = SessionManager.getCardNumber(),
                            publicPromotionId = id.toString()
                        )
                    }
                    if (promotions.isNotEmpty()) {
                        // Two coupons with ids 12 and 34 give "12,34", passed as KEY_COUPON_LIST.
                        val promotionIdList = promotions.joinToString(",") { it.publicPromotionId }

                        val couponIntent = Intent(activity, CouponListActivity::class.java)
                        couponIntent.putExtra("KEY_COUPON_TITLE", "Coupons")
                        couponIntent.putExtra("KEY_COUPON_LIST", promotionIdList)
                        couponIntent.putExtra(
                            "KEY_PAGE_TRACKING_PARAMETER",
                            DCTrackingManager.ptpWinniDrehtWinList
                        )
                        // If the fragment is not attached, activity is null and nothing starts.
                        activity?.startActivity(couponIntent, baseActivity?.animationBundle)
                    }
                }
            }

            // PRAEMIEN
            binding.llPraemien.visibility = if (praemien.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.rvPraemien.itemAnimator = DefaultItemAnimator()
            binding.rvPraemien.isNestedScrollingEnabled = false
            binding.rvPraemien.adapter = LotteryWinItemAdapter(
                lotteryName = currentLottery.lotteryCampaignName,
                context = requireContext(),
                lotteryWinList = praemien.sortedByDescending { it.winDate }
            ) { urlString, type ->
                val uri: Uri = Uri.parse(urlString)
                // A non-empty couponCode parameter overrides code. For example,
                // ?code=A&couponCode=B yields B.
                var couponCode = uri.getQueryParameter("code") ?: ""
                val couponCodeBonusShop = uri.getQueryParameter("couponCode") ?: ""
                if (couponCodeBonusShop.isNotEmpty()) {
                    couponCode = couponCodeBonusShop
                }
                val url = uri.getQueryParameter("url")
                val sku = uri.getQueryParameter("sku") ?: ""

                // The sku parameter is appended only when it is present and not empty.
                val skuPart = if (sku.isEmpty()) {
                    ""
                } else {
                    "&sku=" + sku
                }
                // The url is encoded because it is nested as a query value inside the deep link.
                // If url is missing, the parameter becomes "url=".
                val urlParam: String = "url=" + Uri.encode(url ?: "")
                val codeParam: String = "code=" + couponCode

                val deepLinkUrl =
                    "dc://openview?name=bonusShop" + "&" + urlParam + "&" + codeParam + skuPart

                // These type strings are compared with case, unlike sameAs. Any other type is not
                // tracked.
                val actionID = when (type) {
                    "PRAEMIE" -> {
                        "buttonClick.toBonusShopOffer"
                    }

                    "RABATT" -> {
                        "buttonClick.toBonusShopDiscount"
                    }

                    else -> {
                        null
                    }
                }

                actionID?.let {
                    DCTrackingManager.trackAction(
                        parameter = pageTrackingParameter,
                        actionName = it,
                    )
                }

                if (type == "PRAEMIE" || type == "RABATT") {

                    // The prize's own url is stored in SessionManager, while the WebActivity loads
                    // the SSO page from resources.
                    SessionManager.setBonusShopTargetUrl(url ?: "")

                    val targetUrl = requireContext().getString(
                        if (Utils.isDevelopmentFlavor()) {
                            R.string.webview_url_bonusshop_sso_develop
                        } else {
                            R.string.webview_url_bonusshop_sso
                        }
                    )

                    // This route uses its own slide animation, whereas the coupon route uses
                    // baseActivity's animationBundle.
                    val options = ActivityOptions.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    )
                    val bundle = options.toBundle()

                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_OVERLAY", true)
                    intent.putExtra("KEY_PAGE_TITLE", "")
                    intent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    // The coupon code and sku extras are added only when they are non-empty.
                    if (couponCode.isNotEmpty()) {
                        intent.putExtra("KEY_COUPON_CODE", couponCode)
                    }
                    if (sku.isNotEmpty()) {
                        intent.putExtra("KEY_SKU", sku)
                    }
                    intent.putExtra("KEY_SSO", true)

                    startActivity(intent, bundle)
                } else {
                    // Every other type goes through the deep link, and the hosting activity is
                    // then finished.
                    DeeplinkHandler.handle(requireActivity(), deepLinkUrl)
                    requireActivity().finish()
                }
            }
        }
    }
}
