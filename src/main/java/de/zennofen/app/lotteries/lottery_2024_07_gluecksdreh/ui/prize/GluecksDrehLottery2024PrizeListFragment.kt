/*
 * Shows a user's wins from a spinning-wheel lottery in four sections (chances, coupons, other
 * prizes and time-limited credits), each filtered from the lottery's winList. onCreateView
 * inflates the data-binding layout, and onViewCreated tracks the page, wires the toolbar back
 * button and calls updateWinState, which builds every section and its click handling. The binding
 * is valid only between onCreateView and onDestroyView. Bonus-shop prize clicks open an SSO web
 * view, other prize and credit clicks hand a deeplink to DeeplinkHandler and finish the activity,
 * and the coupon section opens CouponListActivity.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.prize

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
import de.zennofen.app.databinding.FragmentGluecksDrehLottery2024PrizeListBinding
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize.SlotMachineChanceItemAdapter
import de.zennofen.app.lotteries.lottery_gluecksdreh.BaseGluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.util.Date
import java.util.Locale

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor for
 * this fragment.
 */
class GluecksDrehLottery2024PrizeListFragment(private val lottery: BaseGluecksDrehLottery = GluecksDrehLottery2024) :
    BaseFragment() {
    companion object {
        val TAG = GluecksDrehLottery2024PrizeListFragment::class.java.name

        fun newInstance(): GluecksDrehLottery2024PrizeListFragment =
            GluecksDrehLottery2024PrizeListFragment(GluecksDrehLottery2024)

        /**
         * Each pair holds a start and an end day as strings in the format of
         * Utils.defaultDateFormatGermanDate. The start is matched textually against a formatted
         * win date, so these strings must use exactly that format.
         */
        private val firstCreditWinDateRange = "21.09.2024" to "24.09.2024"
        private val secondCreditWinDateRange = "27.09.2024" to "30.09.2024"
        private val thirdCreditWinDateRange = "24.09.2024" to "27.09.2024"
    }

    /**
     * sameAs compares case-insensitively under Locale.ROOT, so "coupon" matches COUPON. A null
     * type never matches, and CREDIT is matched by its text, not by its constant name.
     */
    private enum class GluecksDrehWinType(val text: String) {
        CHANCE("CHANCE"),
        COUPON("COUPON"),
        CREDIT("GUTSCHRIFT");

        companion object {
            fun sameAs(winType: GluecksDrehWinType, type: String?): Boolean {
                return winType.text.lowercase(Locale.ROOT) == type?.lowercase(Locale.ROOT)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentGluecksDrehLottery2024PrizeListBinding? = null
    private val binding get() = _binding!!
    override var trackingViewName: String = ""

    /**
     * Comes from the lottery passed to the constructor, the same value onViewCreated hands to
     * trackPage.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        lottery.ptpPrizes

    // A credit win counts only while today lies within the range that starts on the win's date
    private fun isWithinDateRange(item: LotteryWin): Boolean {
        val currentDate = Date()
        // A win without a date is treated as won now, so it passes only if today's formatted day
        // equals one of the range starts.
        val itemWinDate = item.winDate ?: currentDate
        // Formatting drops the time of day, so only the calendar day selects a range. A day
        // matching no range start yields false.
        return when (Utils.defaultDateFormatGermanDate.format(itemWinDate)) {
            firstCreditWinDateRange.first -> {
                // Parsed bounds fall at midnight, which makes the end day count only at its very
                // first instant. For example, with a win on a range's start day, a check at 10:00
                // on that day is true, but a check at 09:00 on the end day is after the parsed end
                // and gives false.
                !currentDate.before(Utils.defaultDateFormatGermanDate.parse(firstCreditWinDateRange.first)) && !currentDate.after(
                    Utils.defaultDateFormatGermanDate.parse(firstCreditWinDateRange.second)
                )
            }

            secondCreditWinDateRange.first -> {
                !currentDate.before(Utils.defaultDateFormatGermanDate.parse(secondCreditWinDateRange.first)) && !currentDate.after(
                    Utils.defaultDateFormatGermanDate.parse(secondCreditWinDateRange.second)
                )
            }

            thirdCreditWinDateRange.first -> {
                !currentDate.before(Utils.defaultDateFormatGermanDate.parse(thirdCreditWinDateRange.first)) && !currentDate.after(
                    Utils.defaultDateFormatGermanDate.parse(thirdCreditWinDateRange.second)
                )
            }

            else -> false
        }
    }

    private fun updateWinState() {
        // Sorting newest first before grouping by name makes first() the newest win of each name,
        // and count() is how many wins share it. Three wins named X become one row with count 3.
        val chanceListMapped = lottery.winList
            .sortedByDescending { it.winDate }
            .filter { GluecksDrehWinType.sameAs(GluecksDrehWinType.CHANCE, it.type) }
            .groupBy { it.name }.map {
                GluecksDrehChance(it.value.first(),it.value.count())
            }

        // Kept in list order, because only their coupon IDs are used later.
        val couponList = lottery.winList
            .filter { GluecksDrehWinType.sameAs(GluecksDrehWinType.COUPON, it.type) }

        // Everything that is not a chance, coupon or credit, including wins whose type is null.
        val winList = lottery.winList
            .sortedByDescending { it.winDate }
            .filter { !GluecksDrehWinType.sameAs(GluecksDrehWinType.CHANCE, it.type)
                    && !GluecksDrehWinType.sameAs(GluecksDrehWinType.COUPON, it.type)
                    && !GluecksDrehWinType.sameAs(GluecksDrehWinType.CREDIT, it.type)
            }

        // Credits stay only while isWithinDateRange holds, so this section depends on the day the
        // view is built.
        val creditList = lottery.winList.sortedByDescending { it.winDate }
            .filter {
                GluecksDrehWinType.sameAs(
                    GluecksDrehWinType.CREDIT,
                    it.type
                )
            }
            .filter { item ->
                isWithinDateRange(item)
            }

        // Each section is hidden when its list is empty, and the sections below follow the same
        // pattern.
        binding.llChances.visibility = if (chanceListMapped.isEmpty()) View.GONE else View.VISIBLE
        binding.rvChances.also {
            it.itemAnimator = DefaultItemAnimator()
            it.isNestedScrollingEnabled = false
            // Chance rows are ordered by the date of the newest win in each group.
            it.adapter = SlotMachineChanceItemAdapter(
                requireContext(),
                chanceListMapped.sortedByDescending { it.item.winDate  }
            )
        }

        binding.llCoupons.visibility = if (couponList.isEmpty()) View.GONE else View.VISIBLE
        // IDs are captured when the view is built, but the repository lookup runs only at click
        // time.
        val couponIds = couponList.map { it.couponId }
        binding.clCoupons.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.prizes.toCoupon"
            )

            if (couponIds.isNotEmpty()) {
                // Looks each ID up locally for the current card number. IDs not found are dropped,
                // and if none resolve, the click does nothing beyond tracking.
                val couponList =
                    couponIds.mapNotNull {
                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                            SessionManager.getUserCardNumber(),
                            it.toString()
                        )
                    }

                if (couponList.isNotEmpty()) {
                    // The found coupons' public promotion IDs are passed as a single comma-joined
                    // string.
                    val couponIdString = couponList.joinToString(",") { it.publicPromotionId }
                    val intent = Intent(activity, CouponListActivity::class.java)
                    intent.putExtra("KEY_COUPON_TITLE", "Coupons")
                    intent.putExtra("KEY_COUPON_LIST", couponIdString)
                    intent.putExtra(
                        "KEY_PAGE_TRACKING_PARAMETER",
                        DCTrackingManager.ptpWinniDrehtWinList
                    )
                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }
            }
        }

        binding.llPraemien.visibility = if (winList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvPraemien.also {
            it.itemAnimator = DefaultItemAnimator()
            it.isNestedScrollingEnabled = false
            it.adapter = LotteryWinItemAdapter(
                lottery.lotteryCampaignName,
                requireContext(),
                winList.sortedByDescending { it.winDate },
            ) { bonusShopBase, type ->
                val bonusShopUri = Uri.parse(bonusShopBase)
                val code =
                    bonusShopUri.getQueryParameter("code") ?: ""
                val couponCode =
                    bonusShopUri.getQueryParameter("couponCode") ?: ""
                // A non-empty couponCode wins over code, and both fall back to an empty string
                // when absent.
                val finalCode = if (couponCode.isNotEmpty()) {
                    couponCode
                } else {
                    code
                }
                val bonusShopTargetUrl =
                    bonusShopUri.getQueryParameter("url")
                val sku =
                    bonusShopUri.getQueryParameter("sku") ?: ""

                // Only the target URL is encoded. Code and sku go in as they are, and the sku
                // parameter is added only when non-empty. This URL is used only for types other
                // than PRAEMIE and RABATT.
                val deeplinkUrl =
                    "dc://openview?name=bonusShop&url=${Uri.encode(bonusShopTargetUrl ?: "")}&code=${finalCode}${if (sku.isEmpty()) "" else "&sku=$sku"}"

                // Types other than PRAEMIE and RABATT are not tracked.
                val trackActionName = when (type) {
                    WinType.PRAEMIE.toString() -> "buttonClick.prizes.toBonusShopOffer"
                    WinType.RABATT.toString() -> "buttonClick.prizes.toBonusShopDiscount"
                    else -> null
                }

                trackActionName?.let { action ->
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        action
                    )
                }

                // Bonus-shop offers and discounts go through the SSO web view instead of the
                // deeplink. The target URL is stored in SessionManager before the web view starts.
                if (type == WinType.PRAEMIE.toString() || type == WinType.RABATT.toString()) {
                    SessionManager.setBonusShopTargetUrl(bonusShopTargetUrl ?: "")
                    // The development flavor selects a separate SSO start page resource.
                    val url = requireContext().getString(
                        if (Utils.isDevelopmentFlavor) {
                            R.string.webview_url_bonusshop_sso_develop
                        } else {
                            R.string.webview_url_bonusshop_sso
                        }
                    )
                    val options = ActivityOptions.makeCustomAnimation(
                        requireContext(),
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    ).toBundle()

                    val intent = Intent(activity, WebActivity::class.java).apply {
                        putExtra("KEY_OVERLAY", true)
                        putExtra("KEY_PAGE_TITLE", "")
                        putExtra("KEY_URL_TO_LOAD", url)
                        // The code and sku extras are added only when non-empty, so an absent
                        // extra means there is no value.
                        if (finalCode.isNotEmpty()) {
                            putExtra("KEY_COUPON_CODE", finalCode)
                        }

                        if (sku.isNotEmpty()) {
                            putExtra("KEY_SKU", sku)
                        }
                        putExtra("KEY_SSO", true)
                    }

                    startActivity(intent, options)
                } else {
                    // Every other type is opened through the deeplink, after which the hosting
                    // activity is finished.
                    DeeplinkHandler.handle(
                        requireActivity(),
                        deeplinkUrl
                    )
                    requireActivity().finish()
                }
            }
        }

        binding.llAdditionalPoints.visibility = if (creditList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvAdditionalPoints.also {
            it.itemAnimator = DefaultItemAnimator()
            it.isNestedScrollingEnabled = false
            it.adapter = LotteryWinItemAdapter(
                lottery.lotteryCampaignName,
                requireContext(),
                creditList.sortedByDescending { it.winDate },
            ) { deeplinkUrl, _ ->

                DeeplinkHandler.handle(requireActivity(), deeplinkUrl)

                requireActivity().finish()

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, because the fragment manager adds the returned root to the
        // container.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gluecks_dreh_lottery_2024_prize_list,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding destroyed views while it stays
        // alive without a view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DCTrackingManager.trackPage(lottery.ptpPrizes)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Runs here because every section reads binding, which onCreateView has just set.
        updateWinState()
    }
}
