/*
 * Shows the Safari lottery's prize list. It merges draw wins and bonus-shop participations from
 * SafariLottery into one deduplicated list, hands that list to a RecyclerView adapter, and routes
 * each item tap by its type. onCreateView inflates the binding, and onViewCreated then sets up the
 * list, builds the data, lays out the coupon button and installs the click callbacks, so it
 * depends on that inflation having happened. A tap opens a WebActivity with SSO extras after
 * writing target URLs into SessionManager, copies a code to the clipboard, or pushes a
 * CouponDetailsFragment through showCouponDetails.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoPrizeListBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads SafariLottery's shared state each time its view is created, so the list reflects whatever
 * that object holds at that moment.
 */
class SafariPrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String? = SafariPrizeListFragment::class.java.name
        /**
         * Takes no parameters and attaches an empty arguments Bundle.
         */
        fun newInstance(): SafariPrizeListFragment {
            val args = Bundle()
            val fragment = SafariPrizeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override var trackingViewName = ""
    /**
     * The same parameter is used for the surface-click tracking in showCouponDetails, while item
     * taps track under ptpSafariChancesPrizes.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSafariWimmelPrizes

    /**
     * Assigned in onCreateView; every access goes through ?., so calls made while it is null do
     * nothing.
     */
    private var viewBinding: FragmentBingoPrizeListBinding? = null
    /**
     * Gates the coupon scan below; while false, the coupon button is never shown and the list's
     * top margin and padding are reset to zero.
     */
    private var showCouponButton = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        // A linear layout manager that can smooth-scroll, built from the possibly-null context.
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        // Disables the list's own nested scrolling, so scrolling is left to the surrounding
        // svPrizes container.
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false
        viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line))
        )

        // ---
        // Gewinn aus Lotterie + Zusatzgewinne
        // ---
        var wins: MutableList<LotteryWin> = ArrayList()

        // Sort by prizeId
        val sortedLotteryWinList = SafariLottery.lotteryWinList.sortedBy { it.prizeId }

        // Iterate through the model "safariHiddenObjectList"
        // Get the available prizes: from lottery draw or bonus shop rebates
        for (objHidden in SafariLottery.safariHiddenObjectList) {
            // For each hidden object, every draw win is checked, so the result is ordered by
            // hidden object first and by prizeId second.
            for (winObj in sortedLotteryWinList) {
                // Lottery Win items
                if (objHidden.prizeId.toString() == winObj.prizeId)
                    // Matches by text: the hidden object's prizeId is turned into a string before
                    // the comparison, because LotteryWin.prizeId is compared as a string.
                    wins.add(winObj)

                // Bonus shop items
                if (objHidden.lotteryKey != null && objHidden.lotteryKey.isNotEmpty()) {
                    // Each of the five participation flags pairs with one lotteryKey and a fixed
                    // prizeId from 2001 to 2005, and the item type repeats the key so the adapter
                    // callback can route it.
                    if (SafariLottery.participatedLotteryBonusshop1 && objHidden.lotteryKey == "RABATT") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop1Date
                        // The stored participation date is read in the yyyy-MM-dd pattern with the
                        // default locale; the fields passed as empty strings and nulls are left
                        // unset for bonus items.
                        wins.add(LotteryWin("2001", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "RABATT", "", "", null, null, null, "https://rewards.example/"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop2 && objHidden.lotteryKey == "GIFT_SOCKS") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop2Date
                        wins.add(LotteryWin("2002", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "GIFT_SOCKS", "", "", null, null, null, "https://rewards.example/socks-4-pack-102764.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop3 && objHidden.lotteryKey == "GIFT_ABO") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop3Date
                        wins.add(LotteryWin("2003", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "GIFT_ABO", "", "", null, null, null, "https://rewards.example/magazine-subscription-100877.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop4 && objHidden.lotteryKey == "PRAEMIE_KOFFER") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop4Date
                        wins.add(LotteryWin("2004", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "PRAEMIE_KOFFER", "", "", null, null, null, "https://rewards.example/travel-trolley-100037.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop5 && objHidden.lotteryKey == "PRAEMIE_BURDA") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop5Date
                        wins.add(LotteryWin("2005", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "PRAEMIE_BURDA", "", "", null, null, null, "https://rewards.example/promotion?winner=true"))
                    }
                }
            }

            // Keine Lotteriegewinne: nur Bonusshop-Gewinne
            if (sortedLotteryWinList.isEmpty()) {
                // Without draw wins the loop above never runs, so bonus participations are added
                // here once per hidden object instead.
                if (objHidden.lotteryKey != null && objHidden.lotteryKey.isNotEmpty()) {
                    if (SafariLottery.participatedLotteryBonusshop1 && objHidden.lotteryKey == "RABATT") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop1Date
                        wins.add(LotteryWin("2001", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "RABATT", "", "", null, null, null, "https://rewards.example/"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop2 && objHidden.lotteryKey == "GIFT_SOCKS") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop2Date
                        wins.add(LotteryWin("2002", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "GIFT_SOCKS", "", "", null, null, null, "https://rewards.example/socks-4-pack-102764.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop3 && objHidden.lotteryKey == "GIFT_ABO") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop3Date
                        wins.add(LotteryWin("2003", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "GIFT_ABO", "", "", null, null, null, "https://rewards.example/magazine-subscription-100877.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop4 && objHidden.lotteryKey == "PRAEMIE_KOFFER") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop4Date
                        wins.add(LotteryWin("2004", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "PRAEMIE_KOFFER", "", "", null, null, null, "https://rewards.example/travel-trolley-100037.html?winner=true"))
                    }
                    if (SafariLottery.participatedLotteryBonusshop5 && objHidden.lotteryKey == "PRAEMIE_BURDA") {
                        val participatedLotteryBonusshopXXX = SafariLottery.participatedLotteryBonusshop5Date
                        wins.add(LotteryWin("2005", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(participatedLotteryBonusshopXXX), "PRAEMIE_BURDA", "", "", null, null, null, "https://rewards.example/promotion?winner=true"))
                    }
                }
            }
        }

        // ---
        // Verhindere Gewinndaten mit gleicher PrizeId
        // ---
        val uniqueStrings = mutableSetOf<String?>()
        // Keeps the first entry for each prizeId and preserves order; for example, ids 1, 2001,
        // 2001, 3 become 1, 2001, 3. A null prizeId also counts once.
        val uniqueWins: MutableList<LotteryWin> = ArrayList()
        for (w in wins)
            if (uniqueStrings.add(w.prizeId))
                uniqueWins.add(w)

        // ---
        // Zeige Gutscheinbutton nur, wenn Gutschein-Gewinne vorhanden sind
        // ---
        var hasCoupon = false
        // The scan uses the raw win list rather than the merged one, so only draw wins whose type
        // starts with "coupon", in any case, enable the button.
        if (showCouponButton) {
            for (`object` in SafariLottery.lotteryWinList) {
                val type = `object`.type
                // A null type becomes an empty string and so never counts as a coupon.
                val typeNormalized = type?.lowercase(Locale.ROOT) ?: ""
                if (typeNormalized.startsWith("coupon")) {
                    hasCoupon = true
                }
            }
        }
        if (!showCouponButton || !hasCoupon) {
            // Button nicht anzeigen
            val params = viewBinding?.svPrizes?.layoutParams as LinearLayout.LayoutParams
            // Setting the top margin to zero removes the space that is otherwise reserved above
            // the list for the coupon button.
            params.topMargin = requireContext().dpToPx(0)
            viewBinding?.svPrizes?.layoutParams = params
            viewBinding?.rlPrizes?.setPadding(0, 0, 0, 0)
        } else {
            // The button is only made visible here; its click handler is attached at the end of
            // onViewCreated.
            viewBinding?.clCoupons?.visibility = View.VISIBLE
        }

        // ---
        // Adapter
        // ---
        viewBinding?.rvPrizes?.adapter = LotteryWinItemAdapter(SafariLottery.lotteryCampaignName, requireContext(), uniqueWins) { url: String, lotteryType: String ->
            val splittedString: List<String> = lotteryType.split("|")
            // The adapter reports lotteryType as "TYPE|value", so it must contain a "|": the first
            // part picks the branch and the second becomes the tracking suffix, e.g. "PRAEMIE_1|5"
            // is tracked as buttonClick.toPrize.5.
            val type = splittedString[0]
            val lotteryTypeValue = splittedString[1]
            when(type) {
                "PRAEMIE_1", "PRAEMIE_2", "PRAEMIE" -> {
                    DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toPrize.$lotteryTypeValue")

                    // Ziel-URL des Bonusshops aus dem Query-Parameter "url" übernehmen
                    val params = Uri.parse(url)
                    // The bonus shop's target comes from the "url" query parameter of the item
                    // URL; if that parameter is missing, the target is stored as an empty string.
                    SessionManager.bonusShopTargetUrl = params.getQueryParameter("url") ?: ""
                    val bonusShopUrl: String = if ("development".equals("playstore", ignoreCase = true)) {
                        getString(R.string.webview_url_bonusshop_sso_develop)
                    } else {
                        getString(R.string.webview_url_bonusshop_sso)
                    }
                    // WebActivity loads the SSO entry URL rather than the item URL; the target is
                    // handed over only through SessionManager.bonusShopTargetUrl.
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                    intent.putExtra("KEY_URL_TO_LOAD", bonusShopUrl)
                    intent.putExtra("KEY_SSO", true)
                    // With a null activity nothing starts; the animation bundle from the base
                    // activity may also be null.
                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }

                "PRAEMIE_3" -> {
                    DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toPrize.$lotteryTypeValue")

                    // Bonusshop per SSO öffnen
                    val params = Uri.parse(url)
                    SessionManager.bonusShopTargetUrl = params.getQueryParameter("url") ?: ""
                    val bonusShopUrl: String = if ("development".equals("playstore", ignoreCase = true)) {
                        getString(R.string.webview_url_bonusshop_sso_develop)
                    } else {
                        getString(R.string.webview_url_bonusshop_sso)
                    }
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                    intent.putExtra("KEY_URL_TO_LOAD", bonusShopUrl)
                    intent.putExtra("KEY_SSO", true)
                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }

                "RABATT", "PRAEMIE_BURDA", "PRAEMIE_KOFFER", "GIFT_ABO", "GIFT_SOCKS" -> {
                    DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toPrize.$lotteryTypeValue")
                    val bonusShopUrl: String = if ("development".equals("playstore", ignoreCase = true)) {
                        getString(R.string.webview_url_bonusshop_sso_develop)
                    } else {
                        getString(R.string.webview_url_bonusshop_sso)
                    }
                    // Unlike the PRAEMIE branches, this one also stores the SSO entry URL in
                    // SessionManager.
                    SessionManager.bonusShopUrl = bonusShopUrl
                    // Here url carries "target|code", so it needs a "|": for "shopPage|ABC123",
                    // the target is shopPage and ABC123 is sent as the coupon-code extra.
                    val params = url.split("|")
                    SessionManager.bonusShopTargetUrl = params[0]
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                    intent.putExtra("KEY_URL_TO_LOAD", bonusShopUrl)
                    intent.putExtra("KEY_COUPON_CODE", params[1])
                    intent.putExtra("KEY_SSO", true)
                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }

                "RABATT_COPY" -> {
                    // Only the code after "|" in url is copied; nothing is opened.
                    DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toClipboard")
                    val params = url.split("|")
                    baseActivity?.copyTextToClipboardOverlay(getString(R.string.copied_to_clipboard), params[1])
                }

                else -> {
                    // Any other type is handled only if it starts with "coupon" in any case; other
                    // unknown types are ignored without tracking.
                    val typeValueNormalized = type.lowercase(Locale.ROOT)
                    if (typeValueNormalized.startsWith("coupon")) {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toPrize.$lotteryTypeValue")
                        // For coupon items, url holds the public promotion id, which is looked up
                        // among the current user's locally stored coupons.
                        val coupon: Coupon? = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, url)
                        // Details open only for a coupon that exists, has status other than RDM,
                        // is not hidden, is not expired and is in its visible period; otherwise
                        // the tap is tracked and nothing else happens.
                        if (coupon != null && coupon.status != CouponStatus.RDM && !coupon.isCouponHidden() && !coupon.isExpired() && coupon.isVisiblePeriod()) {
                            showCouponDetails(url, DCTrackingManager.ptpSafariChancesPrizes)
                        }
                    }
                }
            }
        }

        // Coupon button
        viewBinding?.clCoupons?.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpSafariChancesPrizes, "buttonClick.toCoupon")
            // Opens the coupon overview through the app's deeplink scheme and asks it to refresh
            // its data.
            DeeplinkHandler.handle(requireActivity(), "dc://openview?name=coupons&updateData=true")
        }
    }

    /**
     * Einzelne Coupon-Details
     * - Coupon, der im Gewinn enthalten ist.
     *
     */
    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        // Any exception while building or committing the transaction shows error dialog 90 instead
        // of opening the details.
        try {
            // Track Action: Coupon button
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")

            // Open view
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            // Sets enter and exit animations plus the pop animations that run when the user
            // navigates back.
            fragmentTransaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // Uses add rather than replace, so this list stays underneath in the fullscreen
            // container while the details are on top.
            fragmentTransaction?.add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter), CouponDetailsFragment.Companion.TAG)
            // The back-stack entry lets back navigation remove the details again and run the pop
            // animations.
            fragmentTransaction?.addToBackStack(CouponDetailsFragment.Companion.TAG)
            fragmentTransaction?.commit()
        } catch (e: Exception) {
            // Open failed
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

}
