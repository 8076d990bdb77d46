/*
 * Shows the prizes a player won in the Puep lottery and sends a tap on each prize to the screen
 * that matches it. When the view is created, the fragment shows the chance count and wires the
 * coupon panel to open the coupon list. It also narrows PuepLottery.lotteryWinList down to wins
 * that are neither chances nor coupons. Those wins are rebuilt with their computed win type and
 * handed to PuepWinItemAdapter, whose click callback returns a prize value and a win type. The
 * callback branches on the win type to a deeplink, a web view, the clipboard, coupon details or
 * partner shop details, reading shared state from PuepLottery, AppRepositories and SessionManager.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepPrizeListBinding
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.lottery_puep.models.getPuepWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import java.util.ArrayList
import java.util.Locale

class PuepPrizeListFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every use in onViewCreated and updateChanceCount depends on
     * that call having run first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPuepPrizeListBinding

    override var trackingViewName              : String                               = ""
    override var pageTrackingParameter         : DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepPrizeList

    /**
     * Splits a comma-separated id list, looks up each id as a local coupon for the current card,
     * and returns true if at least one lookup finds a coupon; for "A,B" where only B exists
     * locally, the result is true.
     */
    private fun hasLocalCoupons(publicPromotionIDList: String): Boolean {
        return publicPromotionIDList.split(",").mapNotNull {
            AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                    cardNumber = SessionManager.cardNumber,
                    publicPromotionId = it
            )
        }.isNotEmpty()
    }

    /**
     * Tracks the tap, then adds CouponDetailsFragment to the full-screen container on the back
     * stack; because it is added rather than replaced, this list stays underneath and reappears on
     * back. An exception while building or committing the transaction shows error dialog 90
     * instead of opening the details.
     */
    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")
            // With no baseActivity the safe-call chain yields null, and every following step is
            // skipped without an error.
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            fragmentTransaction?.add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter), CouponDetailsFragment.TAG)
            fragmentTransaction?.addToBackStack(CouponDetailsFragment.TAG)
            fragmentTransaction?.commit()
        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    /**
     * The tap is tracked before the partner lookup, so it is counted even when no local partner
     * matches the name; in that case nothing opens.
     */
    private fun showPartnerDetails(partnerName: String) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toOnlineShops")

        val onlineShopModel = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
            cardNumber = SessionManager.cardNumber,
            partnerName = partnerName
        )
        onlineShopModel?.let { onlineShop ->
            val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
            fragmentTransaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // This fragment is hidden and the details are added in the same back-stack entry, so
            // pressing back both removes the details and shows this list again.
            fragmentTransaction?.hide(this)
            fragmentTransaction?.add(R.id.fl_container, OnlineShopDetailsFragment.newInstance(model = onlineShop), OnlineShopDetailsFragment.TAG)
            fragmentTransaction?.addToBackStack(OnlineShopDetailsFragment.TAG)
            fragmentTransaction?.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through data binding and keeps the binding that onViewCreated and
        // updateChanceCount read.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_prize_list, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's navigation icon records the tap and then leaves through BaseFragment's
        // back handling.
        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")

            onBackPressedFragment()
        }


        // Chances
        updateChanceCount(PuepLottery.lotteryWinList.size)

        viewBinding.clCoupons.visibility = View.VISIBLE
        viewBinding.clCoupons.setOnClickListener {

            // Joins the campaign's coupon ids with commas, so ids 11 and 12 become "11,12" in the
            // KEY_COUPON_LIST extra.
            val couponIds = PuepLottery.getCouponList().map{ it.couponId }.joinToString(",")

            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toCoupons")

            val intent = Intent(activity, CouponListActivity::class.java)
            intent.putExtra("KEY_COUPON_LIST", couponIds)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        // winnings
        // will only contain the LotteryWin objects mapped by the specific LotteryWin.getPuepWinType
        val winnerList = ArrayList<LotteryWin>()

        for (lotteryWin in PuepLottery.lotteryWinList) {
            // A null prize is compared as an empty string, and the checks are case-sensitive, so a
            // prize "coupon_x" is not skipped by the COUPON prefix test. Every entry reaching the
            // last branch needs a non-null prize and wincode.
            if ((lotteryWin.prize ?: "") == "CHANCE") {
                // do nothing
            } else if ((lotteryWin.prize ?: "").startsWith("COUPON")) {
                // do nothing
            } else {
                val prize = lotteryWin.prize!!
                val winType = lotteryWin.getPuepWinType().toString()
                val winCode = lotteryWin.wincode!!
                // Only the prize, the computed win type and the win code are carried over; wincode
                // is passed twice and the remaining constructor arguments are null.
                winnerList.add(
                        LotteryWin(
                                prize,
                                null,
                                winType,
                                winCode,
                                lotteryWin.wincode,
                                null,
                                null,
                                null,
                                null
                        )
                )
            }
        }

        // With no qualifying wins, the prize heading and the list are both hidden, leaving only
        // the chance count and the coupon panel.
        if (winnerList.isNullOrEmpty()) {
            viewBinding.tvPrizes.visibility = View.GONE
            viewBinding.rvPrizes.visibility = View.GONE
        } else {
            viewBinding.tvPrizes.visibility = View.VISIBLE
            viewBinding.rvPrizes.visibility = View.VISIBLE
            viewBinding.rvPrizes.itemAnimator = DefaultItemAnimator()
            viewBinding.rvPrizes.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            viewBinding.rvPrizes.isNestedScrollingEnabled = false
            viewBinding.rvPrizes.setHasFixedSize(true)
            // The callback receives the tapped row's prize value and win type. Exact matches on
            // the type are tried first, then the prefix rules in the final branch.
            viewBinding.rvPrizes.adapter = PuepWinItemAdapter(PuepLottery.getLotteryCampaignName(), requireContext(), winnerList) { prizeValue, winType ->
                when (winType) {

                    // bonus shop vouchers opened via deeplink
                    "PRAEMIE_1", "PRAEMIE_2" -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toBonusShopDiscount")

                        val redirectUrl = getString(if ("development".equals(other = "playstore", ignoreCase = true)) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso)

                        SessionManager.bonusShopUrl = redirectUrl
                        // Only the part before the first "|" becomes the target URL; for
                        // prizeValue "a|b" it is "a".
                        SessionManager.bonusShopTargetUrl = prizeValue.split("|")[0]

                        // The code placed in the deeplink depends on the win type; any other type
                        // would give an empty code, which this branch never reaches.
                        val token = when (winType) {
                            "PRAEMIE_1" -> "Winni-200"
                            "PRAEMIE_2" -> "Winni300"
                            else -> ""
                        }
                        DeeplinkHandler.handle(requireActivity(), "dc://openview?name=bonusShop&code=${token}")

                        // After handing off the deeplink the hosting activity is closed rather
                        // than returning to this list.
                        requireActivity().finish()
                    }

                    // bonus shop voucher opened in the web view
                    "PRAEMIE" -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toBonusShopDiscount")

                        // The target is the "url" query parameter of prizeValue, or an empty
                        // string when that parameter is absent.
                        SessionManager.bonusShopTargetUrl = Uri.parse(prizeValue).getQueryParameter("url") ?: ""

                        val redirectUrl = getString(if ("development".equals(other = "playstore", ignoreCase = true)) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso)

                        // Opens the SSO redirect URL in WebActivity with a fixed coupon code; the
                        // target itself reaches the web view only through SessionManager.
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("KEY_URL_TO_LOAD", redirectUrl)
                        intent.putExtra("KEY_COUPON_CODE", "Winni-200")
                        intent.putExtra("KEY_SSO", true)
                        startActivity(intent)
                        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }

                    // clipboard
                    "RABATT_COPY" -> {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toClipboard")

                        // Requires at least one "|" in prizeValue, or reading index 1 throws; for
                        // "x|CODE9" the copied text is "CODE9".
                        val splittedArgument = prizeValue.split("|")
                        val code = splittedArgument[1]

                        baseActivity?.copyTextToClipboardOverlay("In die Zwischenablage kopiert", code)
                    }

                    // coupons and digital vouchers | ignoring uppercase/lowercase
                    else -> {
                        // Win types are lowercased with Locale.ROOT, so "COUPON_AB" matches
                        // "coupon_". Conditions are tried top to bottom and the first match wins;
                        // a type matching none does nothing. Each *_pkt_ prefix maps to a fixed
                        // partner name passed to showPartnerDetails. "bp_pkt_1" does not start
                        // with "b_pkt_", so the two prefixes never collide.
                        when {
                            (winType.lowercase(Locale.ROOT).startsWith("coupon_"))                              -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toCoupon")

                                // prizeValue is used as the public promotion id. Details open only
                                // for a local coupon that is not redeemed, not hidden, not expired
                                // and within its visible period; otherwise the tap is only
                                // tracked.
                                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, prizeValue)?.let { couponModel ->
                                    if (couponModel.status != CouponStatus.RDM && !couponModel.isCouponHidden() && !couponModel.isExpired() && couponModel.isVisiblePeriod())
                                        showCouponDetails(prizeValue, DCTrackingManager.ptpPuepPrizeList)
                                }
                            }
                            (winType.lowercase(Locale.ROOT).startsWith("gutschein_esso", ignoreCase = true))    -> { }
                            (winType.lowercase(Locale.ROOT).startsWith("o_pkt_"))                               -> showPartnerDetails("otto")
                            (winType.lowercase(Locale.ROOT).startsWith("l_pkt_"))                               -> showPartnerDetails("lieferando")
                            (winType.lowercase(Locale.ROOT).startsWith("b_pkt_"))                               -> showPartnerDetails("booking.com")
                            (winType.lowercase(Locale.ROOT).startsWith("t_pkt_"))                               -> showPartnerDetails("tchibo")
                            (winType.lowercase(Locale.ROOT).startsWith("a_pkt_"))                               -> showPartnerDetails("shop apotheke")
                            (winType.lowercase(Locale.ROOT).startsWith("z_pkt_"))                               -> showPartnerDetails("zooplus")
                            (winType.lowercase(Locale.ROOT).startsWith("e_pkt_"))                               -> showPartnerDetails("ebay")
                            (winType.lowercase(Locale.ROOT).startsWith("bp_pkt_"))                              -> showPartnerDetails("bonprix")
                            (winType.lowercase(Locale.ROOT).startsWith("p_pkt_"))                               -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toProspektWelt")
                                // The brochure view opens through a named deeplink target rather
                                // than a URL string.
                                DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
                            }
                            (winType.lowercase(Locale.ROOT).startsWith("i_pkt_"))                               -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepPrizeList, "buttonClick.toInspirationsWelt")
                                DeeplinkHandler.handle(activity, "dc://openview?name=inspirationsWelt")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateChanceCount(newChanceCount: Int) {
        val chanceCount = newChanceCount
        // The plural resource picks its wording from the count, for example the singular form for
        // 1 and the plural form for 3.
        val chancesText = resources.getQuantityString(R.plurals.lottery_puep_prize_list_count_txt, chanceCount)

        viewBinding.ilChances.tvChance1Count.text = chanceCount.toString()
        viewBinding.ilChances.tvChance1.text = chancesText
    }

    companion object {
        /**
         * Holds the fully qualified class name, used as a fragment tag by callers.
         */
        val TAG: String? = PuepPrizeListFragment::class.java.name

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments and takes all of its
         * data from PuepLottery when its view is created.
         */
        fun newInstance(): PuepPrizeListFragment {
            val args = Bundle()
            val fragment = PuepPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
