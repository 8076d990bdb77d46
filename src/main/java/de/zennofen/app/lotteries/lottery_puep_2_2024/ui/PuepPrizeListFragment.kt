/*
 * Shows the prizes a user has won in the save-and-win lottery held in PuepSaveAndWinLottery,
 * together with a chance count and a button that opens the won coupons. onCreateView inflates the
 * data-bound layout into viewBinding, and onViewCreated and updateChanceCount both rely on that,
 * so they must only run after inflation. onViewCreated filters the shared lotteryWinList into
 * display entries, hands them to PuepWinItemAdapter, and routes each item click by its prize name
 * to the bonus shop, the clipboard, coupon details, partner shop details or a deeplink. Detail
 * screens are pushed as fragment transactions onto the back stack, so Back returns here.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPuepPrizeListBinding
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.getPuepWinType
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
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

class PuepPrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String? = PuepPrizeListFragment::class.java.name

        /**
         * Creates a new instance with empty arguments
         *
         * @return [PuepPrizeListFragment]
         */
        fun newInstance() = PuepPrizeListFragment().apply {
            // Arguments are set to an empty Bundle rather than left null, so code that reads
            // arguments finds a bundle.
            val args = Bundle()
            arguments = args
        }
    }

    /**
     * Stays empty because page tracking for this screen goes through pageTrackingParameter.
     */
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPuepSaveAndWinPrizeList
    /**
     * Assigned in onCreateView, so touching it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPuepPrizeListBinding

    // *********************************************************************************************
    // ***** Fragment lifecycle methods ************************************************************

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_puep_prize_list, container, false)
        return viewBinding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            onBackPressedFragment()
        }

        // Counts every win, including the CHANCE and COUPON entries that the prize list below
        // leaves out. For example, 5 wins of which 3 are chances still shows 5.
        updateChanceCount(PuepSaveAndWinLottery.lotteryWinList.size)

        viewBinding.clCoupons.visibility = View.VISIBLE

        viewBinding.clCoupons.setOnClickListener {
            // join all coupon ids into a single string
            val couponIdList = mutableListOf<String>()
            // Coupons whose couponId is null are skipped and do not leave empty slots in the
            // joined string.
            PuepSaveAndWinLottery.couponList.forEach {
                it.couponId?.let(couponIdList::add)
            }
            // Ids "A" and "B" become "A,B". With no ids the extra is put as null instead of an
            // empty string.
            val couponIdString = if (couponIdList.isEmpty()) null else couponIdList.joinToString(",")

            DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toCoupons")

            val couponIntent = Intent(activity, CouponListActivity::class.java)
            couponIntent.putExtra("KEY_COUPON_LIST", couponIdString)
            // If the fragment is no longer attached, activity is null and nothing is started.
            activity?.startActivity(couponIntent, baseActivity?.animationBundle)
        }

        // skip chances and coupon prizes
        val lotteryWins = mutableListOf<LotteryWin>()
        // A win is kept only when its prize is not exactly "CHANCE" and does not start with
        // "COUPON". The check is case-sensitive, so "COUPON_X" is dropped but "coupon_x" is kept.
        // Each kept win is copied into a new LotteryWin that carries the win type string from
        // getPuepWinType and puts the wincode in two positions.
        PuepSaveAndWinLottery.lotteryWinList.forEach { lotteryWin ->
            val prize = lotteryWin.prize ?: ""
            if (prize != "CHANCE" && !prize.startsWith("COUPON")) {
                lotteryWins.add(LotteryWin(lotteryWin.prize!!, null, lotteryWin.getPuepWinType().toString(), lotteryWin.wincode!!, lotteryWin.wincode, null, null, null, null))
            }
        }

        // With nothing left after filtering, the header and the list are both hidden instead of
        // showing an empty list.
        if (lotteryWins.isEmpty()) {
            viewBinding.tvPrizes.visibility = View.GONE
            viewBinding.rvPrizes.visibility = View.GONE
        } else {
            viewBinding.tvPrizes.visibility = View.VISIBLE
            viewBinding.rvPrizes.visibility = View.VISIBLE
            viewBinding.rvPrizes.itemAnimator = DefaultItemAnimator()
            viewBinding.rvPrizes.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            // With nested scrolling turned off, the list moves with its scrolling parent instead
            // of scrolling on its own.
            viewBinding.rvPrizes.isNestedScrollingEnabled = false
            viewBinding.rvPrizes.setHasFixedSize(true)
            // The click callback passes a publicPromotionId and a name. The when below matches
            // that name against fixed prize identifiers first, then against prefixes.
            viewBinding.rvPrizes.adapter =
                    PuepWinItemAdapter(
                        lotteryName = PuepSaveAndWinLottery.lotteryCampaignName,
                        context = requireContext(),
                        lotteryWinList = lotteryWins,
                    ) { publicPromotionId, lotteryName ->
                        when (lotteryName) {
                            "PRAEMIE_1", "PRAEMIE_2" -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toBonusShopDiscount")

                                // Every build flavor except the one named playstore gets the
                                // develop SSO URL. The flavor name is compared ignoring case.
                                val bonusShopSSOUrl =
                                        getString(
                                            if (!BuildConfig.FLAVOR.equals("playstore", true))
                                                R.string.webview_url_bonusshop_sso_develop
                                            else
                                                R.string.webview_url_bonusshop_sso
                                        )
                                SessionManager.bonusShopUrl = bonusShopSSOUrl
                                // The target is the part of publicPromotionId before the first
                                // "|". "x|y" gives "x", and an id without "|" is used whole.
                                SessionManager.bonusShopTargetUrl = publicPromotionId.split("|")[0]

                                // Each of the two prizes maps to its own fixed code. The else
                                // branch cannot be reached, because the outer when only enters
                                // here for these two names.
                                val couponCode =
                                        when (lotteryName) {
                                            "PRAEMIE_1" -> {
                                                "Winni-200"
                                            }
                                            "PRAEMIE_2" -> {
                                                "Winni300"
                                            }
                                            else -> {
                                                ""
                                            }
                                        }
                                // The deeplink is handed off first and the hosting activity is
                                // finished after it, so this screen does not remain underneath the
                                // bonus shop.
                                DeeplinkHandler.handle(requireActivity(), "dc://openview?name=bonusShop&code=$couponCode")
                                requireActivity().finish()
                            }
                            "PRAEMIE" -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toBonusShopDiscount")

                                // publicPromotionId is read as a URI, and its "url" query
                                // parameter becomes the target. If the parameter is missing, the
                                // target is set to an empty string.
                                val targetUrl = Uri.parse(publicPromotionId).getQueryParameter("url")
                                SessionManager.bonusShopTargetUrl = targetUrl ?: ""

                                val bonusShopSSOUrl =
                                        getString(
                                            if (!BuildConfig.FLAVOR.equals("playstore", true))
                                                R.string.webview_url_bonusshop_sso_develop
                                            else
                                                R.string.webview_url_bonusshop_sso
                                        )
                                val couponCode = "Winni-200"
                                // Unlike the PRAEMIE_1 and PRAEMIE_2 branch, this one opens
                                // WebActivity directly with the SSO flag. It does not set
                                // bonusShopUrl and does not finish the activity.
                                val webView = Intent(activity, WebActivity::class.java)
                                webView.putExtra("KEY_URL_TO_LOAD", bonusShopSSOUrl)
                                webView.putExtra("KEY_COUPON_CODE", couponCode)
                                webView.putExtra("KEY_SSO", true)
                                activity?.startActivity(webView, baseActivity?.animationBundle)
                            }
                            "RABATT_COPY" -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toClipboard")

                                // The code is the part after the first "|". "abc|CODE1" copies
                                // "CODE1".
                                val couponCode = publicPromotionId.split("|")[1]
                                baseActivity?.copyTextToClipboardOverlay(getString(R.string.copied_to_clipboard), couponCode)
                            }
                            else -> {
                                when {
                                    // The name is lowercased before the check, so "COUPON_" and
                                    // "coupon_" both match here.
                                    lotteryName.lowercase().startsWith("coupon_") -> {
                                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toCoupon")

                                        val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, publicPromotionId)
                                        // Details open only for a coupon stored locally that is
                                        // not redeemed (RDM), not hidden, not expired and inside
                                        // its visible period. In every other case the click does
                                        // nothing after the tracking call.
                                        if (localCoupon != null && localCoupon.status != CouponStatus.RDM && !localCoupon.isCouponHidden && !localCoupon.isExpired && localCoupon.isVisiblePeriod) {
                                            showCouponDetails(publicPromotionId, DCTrackingManager.ptpPuepSaveAndWinPrizeList)
                                        }
                                    }
                                    // The match ignores case, and a click on such a prize
                                    // deliberately does nothing.
                                    lotteryName.startsWith("GUTSCHEIN_ESSO", true) -> {
                                        // no action for this prize type
                                    }
                                    // Each two-letter prefix below maps to one fixed partner name,
                                    // which showPartnerDetails looks up locally.
                                    lotteryName.lowercase().startsWith("o_pkt_") -> {
                                        showPartnerDetails("otto")
                                    }
                                    lotteryName.lowercase().startsWith("l_pkt_") -> {
                                        showPartnerDetails("lieferando")
                                    }
                                    lotteryName.lowercase().startsWith("b_pkt_") -> {
                                        showPartnerDetails("booking.com")
                                    }
                                    lotteryName.lowercase().startsWith("t_pkt_") -> {
                                        showPartnerDetails("tchibo")
                                    }
                                    lotteryName.lowercase().startsWith("a_pkt_") -> {
                                        showPartnerDetails("shop apotheke")
                                    }
                                    lotteryName.lowercase().startsWith("z_pkt_") -> {
                                        showPartnerDetails("zooplus")
                                    }
                                    // The order of these checks matters because they test
                                    // prefixes. "e_pkt_50" matches "e_pkt_5" here, and "e_pkt_100"
                                    // would match "e_pkt_10" below.
                                    lotteryName.lowercase().startsWith("e_pkt_5") -> {
                                        showPartnerDetails("e wie einfach")
                                    }
                                    lotteryName.lowercase().startsWith("e_pkt_10") -> {
                                        showPartnerDetails("ebay")
                                    }
                                    // "bp_pkt_" does not collide with "b_pkt_" above, because the
                                    // two differ in the second character.
                                    lotteryName.lowercase().startsWith("bp_pkt_") -> {
                                        showPartnerDetails("bonprix")
                                    }
                                    lotteryName.lowercase().startsWith("bs_pkt_") -> {
                                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toGameWorld")

                                        DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
                                    }
                                    lotteryName.lowercase().startsWith("p_pkt_") -> {
                                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toProspektWelt")

                                        DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
                                    }
                                    lotteryName.lowercase().startsWith("i_pkt_") -> {
                                        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toInspirationsWelt")

                                        DeeplinkHandler.handle(activity, "dc://openview?name=inspirationsWelt")
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
        }
    }

    // *********************************************************************************************
    // ***** Local Methods *************************************************************************

    private fun hasLocalCoupons(publicPromotionIDList: String): Boolean {
        // The input is a comma-separated list, and the result is true as soon as any id resolves
        // to a local coupon. For "A,B" with only B stored, it returns true. An empty input still
        // runs one lookup, for the empty id.
        val publicPromotionIDs = publicPromotionIDList.split(",")

        val couponList = mutableListOf<Coupon>()
        publicPromotionIDs.forEach {
            val coupon =
                    AppRepositories.couponRepository
                            .getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, it)
            if (coupon != null) {
                couponList.add(coupon)
            }
        }

        return couponList.isNotEmpty()
    }

    private fun showCouponDetails(
        publicPromotionId: String,
        detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter,
    ) {
        // Any exception thrown while building or committing the transaction is caught, and an
        // error dialog is shown instead.
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")
            // If baseActivity is null, every later call is skipped through the safe calls and
            // nothing is shown.
            val transaction = baseActivity?.supportFragmentManager?.beginTransaction()
            // The four animations are, in order: enter, exit, and the pop animations used when
            // Back reverses the transaction.
            transaction?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            // The details fragment is added, not swapped in, into the fullscreen container, so
            // this list stays alive beneath it. It is added to the back stack so Back removes it
            // again.
            transaction?.add(
                R.id.fl_fullscreen_container,
                CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter),
                CouponDetailsFragment.TAG
            )
            transaction?.addToBackStack(CouponDetailsFragment.TAG)
            transaction?.commit()
        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    /**
     * Opens the online shop details of the partner with the given name, if it is stored locally
     *
     * @param partnerName name of the partner
     */
    private fun showPartnerDetails(partnerName: String) {
        DCTrackingManager.trackAction(DCTrackingManager.ptpPuepSaveAndWinPrizeList, "buttonClick.toOnlineShops")

        // If the partner is not stored locally, the click only records the tracking action.
        val partner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.userCardNumber, partnerName)
        if (partner != null) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            // Hiding this fragment in the same transaction keeps it from showing through the
            // details. Popping the back stack undoes both the hide and the add together.
            transaction?.hide(this@PuepPrizeListFragment)
            transaction?.add(
                R.id.fl_container,
                OnlineShopDetailsFragment.newInstance(partner),
                OnlineShopDetailsFragment.TAG
            )
            transaction?.addToBackStack(OnlineShopDetailsFragment.TAG)
            transaction?.commit()
        }
    }

    /**
     * Updates the count of chances shown on the screen
     *
     * @param count given chance count
     */
    private fun updateChanceCount(count: Int) {
        // set correct label from plurals for the chance count
        val chanceResourceId = resources.getQuantityString(R.plurals.lottery_puep_prize_list_count_txt, count)

        // The number is shown as plain text, and the label next to it comes from the plurals
        // resource for the same count, so 1 and 2 can use different wording.
        viewBinding.ilChances.tvChance1Count.text = "$count"
        viewBinding.ilChances.tvChance1.text = chanceResourceId
    }
}
