/*
 * Shows the PSM lottery prize list. It inflates a data-binding layout and filters
 * `PSMLottery.winList` down to entries that are neither CHANCE nor COUPON. It sorts those
 * newest-first by `winDate` and hands them to a `LotteryWinItemAdapter`. The adapter's click
 * callback handles PRAEMIE wins: it tracks the click, stores a bonus-shop target URL in
 * `SessionManager` and opens `WebActivity` on an SSO page with the coupon code. A coupons tile
 * opens the coupon center deeplink instead, and every tracking call uses the prize-page tracking
 * parameter from `PSMLottery`.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPsmPrizeListBinding
import de.zennofen.app.lotteries.lottery_2023_06_psm.PSMLottery
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class PSMPrizeListFragment : BaseFragment() {

    /**
     * Set in `onCreateView`; the helpers reach it through `?.`, so they do nothing while it is
     * still null.
     */
    private var viewBinding: FragmentPsmPrizeListBinding? = null

    override var trackingViewName: String = ""

    /**
     * Every `trackAction` call in this fragment reports against this parameter.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = PSMLottery.ptpPrizes

    enum class PSMWinType(val text: String) {
        PRAEMIE("PRAEMIE"),
        COUPON("COUPON"),
        CHANCE("CHANCE");

        companion object {
            // case-insensitive comparison of the win type text
            infix fun PSMWinType.sameAs(type: String?): Boolean {
                return this.text.lowercase() == type?.lowercase()
            }
        }

    }

    /**
     * Fills one of five chance tiles. `num` values 1 to 4 pick `chance1` to `chance4`, and any
     * other value, including 0 or 6, falls through to `chance5`.
     */
    private fun setChanceState(num: Int, @DrawableRes imageRes: Int, title: String, chanceCount: Int) {
        viewBinding?.let {
            val chanceBinding = when (num) {
                1 -> it.chance1
                2 -> it.chance2
                3 -> it.chance3
                4 -> it.chance4
                else -> it.chance5
            }

            // The lambda parameter shadows the fragment's `viewBinding`, so everything below
            // refers to the chosen tile's binding.
            chanceBinding.let { viewBinding ->
                viewBinding.ivChance.setImageResource(imageRes)
                viewBinding.tvChanceHdl.text = title

                viewBinding.tvChanceCount.text = chanceCount.toString()

                // A count of 0 draws a grey counter with the plural label. Otherwise the counter
                // is orange and the label is "Chance" for exactly 1 and "Chancen" for 2 or more.
                if (chanceCount == 0) {
                    viewBinding.rlCounter.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_round_button_circle_grey)
                    viewBinding.tvChanceHdl.setTextColor(ContextCompat.getColor(viewBinding.tvChanceHdl.context, R.color.black))
                    viewBinding.tvChanceCount.setTextColor(ContextCompat.getColor(viewBinding.tvChanceCount.context, R.color.white))
                    viewBinding.tvChancesTxt.setTextColor(ContextCompat.getColor(viewBinding.tvChancesTxt.context, R.color.text_light_gray))
                    viewBinding.tvChancesTxt.text = "Chancen"
                } else {
                    viewBinding.rlCounter.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_round_button_circle_orange)
                    viewBinding.tvChanceHdl.setTextColor(ContextCompat.getColor(viewBinding.tvChanceHdl.context, R.color.dc_primary))
                    viewBinding.tvChanceCount.setTextColor(ContextCompat.getColor(viewBinding.tvChanceCount.context, R.color.dc_primary))
                    viewBinding.tvChancesTxt.setTextColor(ContextCompat.getColor(viewBinding.tvChancesTxt.context, R.color.dc_primary))
                    viewBinding.tvChancesTxt.text = if (chanceCount == 1) "Chance" else "Chancen"
                }
            }
        }
    }

    /**
     * Pushes `CouponDetailsFragment` over `fl_fullscreen_container` with slide animations. If
     * `baseActivity` is null, the safe calls skip the whole transaction and nothing is shown.
     */
    private fun showCouponDetails(publicPromotionId: String, detailsPageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")

            baseActivity?.supportFragmentManager
                ?.beginTransaction()
                ?.also {
                    it.setCustomAnimations(
                        R.anim.slide_from_right, R.anim.slide_to_left,
                        R.anim.slide_from_left, R.anim.slide_to_right
                    )
                    it.add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(publicPromotionId, detailsPageTrackingParameter), CouponDetailsFragment.TAG)
                    // Adding to the back stack lets a back press pop the details and return to
                    // this list.
                    it.addToBackStack(CouponDetailsFragment.TAG)
                    it.commit()
                }

        } catch (t: Exception) {
            showErrorDialog(R.string.error_txt_code_90)
        }
    }

    // #region View Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_psm_prize_list, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.also { viewBinding ->

            viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

            val prizeList = with(PSMWinType) {
                // Entries whose `type` is null survive both filters, because `sameAs` returns
                // false for null.
                PSMLottery.winList.filter { !PSMWinType.CHANCE.sameAs(it.type) }.filter { !PSMWinType.COUPON.sameAs(it.type) }
            }

            viewBinding.clCoupons.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")
                DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
                // The hosting activity is finished right after the deeplink opens, so back does
                // not lead here again.
                requireActivity().finish()
            }

            // The prizes heading is hidden when no prize entries remain after filtering.
            viewBinding.tvPrizes.visibility = if (prizeList.isEmpty()) View.GONE else View.VISIBLE

            with(viewBinding.rvPrizes) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManagerWithSmoothScroller(viewBinding.rvPrizes.context)
                isNestedScrollingEnabled = false

                addItemDecoration(
                    RecyclerViewDividerItemDecoration(
                        ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line)
                    )
                )

                val itemAdapter: RecyclerView.Adapter<*> = LotteryWinItemAdapter(
                    PSMLottery.lotteryCampaignName,
                    requireContext(),
                    prizeList.sortedByDescending { it.winDate }
                ) { lotteryWinUrl, lotteryWinType ->

                    when (lotteryWinType) {
                        // `toString()` of the enum constant is its name, so only the exact string
                        // "PRAEMIE" matches here. Every other win type falls through the `when`
                        // and the click does nothing.
                        PSMWinType.PRAEMIE.toString() -> {
                            // Matches lazily from "DC-Schatz-" up to the first backslash,
                            // whitespace or end of input. For example, "win DC-Schatz-200 now"
                            // yields "DC-Schatz-200".
                            val bonusshopRegex = "(DC-Schatz-.+?(?=[\\\\\\s]|$))".toRegex()
                            if (bonusshopRegex.containsMatchIn(lotteryWinUrl)) {
                                val code = bonusshopRegex.find(lotteryWinUrl)?.groupValues?.first()?.trim()
                                // Codes 200 and 300 are compared ignoring case. Any other match,
                                // or no match at all, is tracked as a bonus-shop offer.
                                if (code.equals("DC-Schatz-200", true) || code.equals("DC-Schatz-300", true)) {
                                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopDiscount")
                                } else {
                                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                                }
                            } else {
                                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                            }

                            val bonusShopParsed = Uri.parse(lotteryWinUrl)
                            val couponCode = bonusShopParsed.getQueryParameter("couponCode")
                            SessionManager.setBonusShopTargetUrl(bonusShopParsed.getQueryParameter("url")?.let { Uri.parse(it).getQueryParameter("url") } ?: "")

                            // Only the "playstore" build flavor, compared ignoring case, gets the
                            // production SSO URL; all other flavors load the develop one.
                            val urlToLoad = if (BuildConfig.FLAVOR.equals("playstore", true)) {
                                getString(R.string.webview_url_bonusshop_sso)
                            } else {
                                getString(R.string.webview_url_bonusshop_sso_develop)
                            }

                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                            intent.putExtra("KEY_URL_TO_LOAD", urlToLoad)
                            intent.putExtra("KEY_COUPON_CODE", couponCode)
                            intent.putExtra("KEY_SSO", true)
                            // If the fragment is detached, `activity` is null and no activity is
                            // started.
                            activity?.startActivity(intent, baseActivity?.animationBundle)
                        }
                    }
                }
                adapter = itemAdapter
            }
        }
    }

    // #endregion

    companion object {
        /**
         * The fully qualified class name of this fragment.
         */
        val TAG: String = PSMPrizeListFragment::class.java.name
    }
}
