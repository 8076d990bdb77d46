/*
 * Lists the lottery's wins and sends each row's button tap to an action chosen by a type string.
 * The actions are opening the bonus shop in WebActivity with SSO, copying a coupon code to the
 * clipboard, or stacking the coupon detail screen on top. The binding is inflated in onCreateView,
 * wired in onViewCreated and released in onDestroyView, so every view access goes through the
 * nullable viewBinding. Both web actions write SessionManager.bonusShopTargetUrl before they start
 * WebActivity.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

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
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentPrizeListBinding
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.GluecksDrehLottery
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

class GluecksDrehPrizeListFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag or back-stack name.
         */
        val TAG: String = GluecksDrehPrizeListFragment::class.java.name
    }

    /**
     * Non-null only between onCreateView and onDestroyView, because the fragment object can
     * outlive its view.
     */
    private var viewBinding: LotteryGluecksdrehFragmentPrizeListBinding? = null

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = GluecksDrehLottery.ptpPrizes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back arrow pops the top entry of the activity's fragment back stack.
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
        viewBinding?.rvPrizes?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvPrizes?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
        viewBinding?.rvPrizes?.isNestedScrollingEnabled = false
        viewBinding?.rvPrizes?.addItemDecoration(
            RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line))
        )
        // sortedByDescending returns a new list with the latest winDate first. The listener gets
        // (url, type), and any type not matched below is ignored.
        viewBinding?.rvPrizes?.adapter =
            LotteryWinItemAdapter(
                GluecksDrehLottery.lotteryCampaignName,
                requireContext(),
                GluecksDrehLottery.winList.sortedByDescending { it.winDate },
                buttonListener = { url, type ->
                    when (type) {
                        "RABATT" -> {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopDiscount")
                            // ssoUrl is the SSO entry page, and the real destination is passed in
                            // its url query parameter.
                            val ssoUrl = getString(
                                if ("development".equals("playstore", ignoreCase = true)) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso
                            )
                            val bsTargetUrl = getString(
                                if ("development".equals("playstore", ignoreCase = true)) R.string.webview_url_bonusshop_develop else R.string.webview_url_bonusshop_live
                            )
                            // url holds "<target url>|<coupon code>"
                            val urlAndLocalCouponCode = url.split("|")
                            val urlToLoad: String
                            // For url "T|C", T is not empty, so T is URL-encoded into ssoUrl?url=…
                            // and stored as the session target. If T is empty, the fixed bonus
                            // shop URL is appended without encoding. The coupon code C, the second
                            // split part, requires url to contain '|'.
                            if (urlAndLocalCouponCode[0].isNotEmpty()) {
                                SessionManager.bonusShopTargetUrl = urlAndLocalCouponCode[0]
                                urlToLoad = "$ssoUrl?url=${Uri.encode(urlAndLocalCouponCode[0])}"
                            } else {
                                SessionManager.bonusShopTargetUrl = bsTargetUrl
                                urlToLoad = "$ssoUrl?url=${bsTargetUrl}"
                            }

                            // WebActivity receives the page title, the URL to load, the coupon
                            // code and the SSO flag.
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                            intent.putExtra(WebActivity.KEY_URL_TO_LOAD, urlToLoad)
                            intent.putExtra(WebActivity.KEY_COUPON_CODE, urlAndLocalCouponCode[1])
                            intent.putExtra(WebActivity.KEY_SSO, true)
                            startActivity(intent)
                            // Called right after startActivity so that the slide animations apply
                            // to this transition.
                            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                        "PRAEMIE" -> {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                            // Here url is already the complete SSO link and is loaded unchanged.
                            // Only its url query parameter is kept as the session target, or "" if
                            // that parameter is absent.
                            SessionManager.bonusShopTargetUrl = Uri.parse(url).getQueryParameter("url") ?: ""
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                            intent.putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                            intent.putExtra(WebActivity.KEY_SSO, true)
                            startActivity(intent)
                            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                        }
                        "RABATT_COPY" -> {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toClipboard")
                            // Only the part after '|' is copied; the target URL before it is
                            // ignored.
                            val localCouponCode = url.split("|")[1]
                            baseActivity?.copyTextToClipboardOverlay("In die Zwischenablage kopiert", localCouponCode)
                        }
                        "COUPON" -> {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")
                            // In this branch url holds a public promotion ID, which is looked up
                            // among the local coupons for the current card number.
                            val localCoupon = AppRepositories.getCouponRepository().getLocalCouponWithPublicPromotionId(SessionManager.getCardNumber(), url)
                            localCoupon?.let {
                                // The detail screen opens only if the coupon exists, its status is
                                // not RDM, and it is not hidden, not expired and inside its
                                // visible period. Otherwise the tap does nothing beyond tracking.
                                if (!(localCoupon.status == CouponStatus.RDM || localCoupon.isCouponHidden() || localCoupon.isExpired() || !localCoupon.isVisiblePeriod()))
                                    showCouponDetails(url, DCTrackingManager.ptpEm2021WinListCoupon)
                            }
                        }
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        viewBinding = null
    }

    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        try {
            // The flag is set before the transaction and stays set even if the transaction below
            // throws.
            SessionManager.setCouponDetailsView(true)
            // If baseActivity is null, the tap does nothing and no error dialog is shown.
            baseActivity?.supportFragmentManager?.beginTransaction()?.apply {
                setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                // add, rather than replace, keeps this list underneath. The back-stack entry lets
                // Back remove the details and reveal the list again.
                add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter), CouponDetailsFragment.TAG)
                addToBackStack(CouponDetailsFragment.TAG)
                commit()
            }
        } catch (e: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }
}
