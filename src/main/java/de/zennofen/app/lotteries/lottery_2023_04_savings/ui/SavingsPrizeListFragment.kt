/*
 * Shows the savings lottery's prize list. The binding is inflated in onCreateView, kept in a field
 * and read in onViewCreated. onViewCreated drops win-list entries typed as a chance or a coupon,
 * sorts the rest newest first and hands them to a LotteryWinItemAdapter. Tapping the coupon area
 * opens the coupon center deeplink and closes the activity. An item button of type "PRAEMIE"
 * tracks an action chosen by a code pattern, stores a bonus shop target URL in SessionManager and
 * opens WebActivity on the bonus shop SSO page.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSavingsPrizeListBinding
import de.zennofen.app.lotteries.lottery_2023_04_savings.SavingsLottery
import de.zennofen.app.lotteries.models.LotteryWinItemAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

import java.util.Locale

class SavingsPrizeListFragment : BaseFragment() {
    /**
     * Set in onCreateView; every method that reads it returns early while it is null, so nothing
     * touches views before inflation.
     */
    private var viewBinding: FragmentSavingsPrizeListBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: PageTrackingParameter? = SavingsLottery.ptpPrizes

    /**
     * Matching ignores case under Locale.ROOT, so CHANCE sameAs "Chance" is true. A null type
     * matches neither constant, because null never equals the lowercased text.
     */
    private enum class SavingsWinType(val text: String) {
        COUPON("COUPON"), CHANCE("CHANCE");

        companion object {
            infix fun SavingsWinType.sameAs(type: String?): Boolean {
                return text.lowercase(Locale.ROOT) == type?.lowercase(Locale.ROOT)
            }
        }
    }

    companion object {
        val TAG: String = SavingsPrizeListFragment::class.java.name
    }

    /**
     * Adds CouponDetailsFragment over the fullscreen container with slide animations and puts it
     * on the back stack under its TAG, so back pops it. If baseActivity is null, the safe calls
     * turn every step into a no-op. Any exception while building or committing shows error code
     * 90.
     */
    private fun showCouponDetails(
        publicPromotionId: String,
        detailsPageTrackingParameter: PageTrackingParameter
    ) {
        try {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")
            val transaction = baseActivity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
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

    @Deprecated("Deprecated in Java")
    private fun setChanceState(
        chancePosition: Int,
        @DrawableRes img: Int,
        chanceHdl: String,
        chanceCount: Int
    ) {
        // Without a binding there are no views to style, so the call does nothing.
        val binding = viewBinding ?: return

        // Positions 1 to 3 pick their own slot; any other value, including 0 or a negative, falls
        // through to chance4.
        val chance = when (chancePosition) {
            1 -> binding.chance1
            2 -> binding.chance2
            3 -> binding.chance3
            else -> binding.chance4
        }

        with(chance) {
            ivChance.setImageResource(img)
            tvChanceHdl.text = chanceHdl
            tvChanceCount.text = chanceCount.toString()

            // A zero count gets the grey styling. The label asks for quantity 2, so it takes the
            // plural form for 2 rather than the zero count.
            if (chanceCount == 0) {
                rlCounter.background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.bg_round_button_circle_grey
                    )
                tvChanceHdl.setTextColor(ContextCompat.getColor(tvChanceHdl.context, R.color.black))
                tvChanceCount.setTextColor(ContextCompat.getColor(tvChanceCount.context, R.color.white))
                tvChancesTxt.setTextColor(ContextCompat.getColor(tvChancesTxt.context, R.color.text_light_gray))
                tvChancesTxt.text =
                    resources.getQuantityString(R.plurals.lottery_puep_prize_list_count_txt, 2)
            } else {
                rlCounter.background =
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.bg_round_button_circle_orange
                    )
                tvChanceHdl.setTextColor(ContextCompat.getColor(tvChanceHdl.context, R.color.dc_primary))
                tvChanceCount.setTextColor(ContextCompat.getColor(tvChanceCount.context, R.color.dc_primary))
                tvChancesTxt.setTextColor(ContextCompat.getColor(tvChancesTxt.context, R.color.dc_primary))
                tvChancesTxt.text = resources.getQuantityString(
                    R.plurals.lottery_puep_prize_list_count_txt,
                    chanceCount
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentSavingsPrizeListBinding>(
            inflater,
            R.layout.fragment_savings_prize_list,
            container,
            false
        )
        viewBinding = binding
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding ?: return

        // The toolbar's navigation icon leaves the screen through the base fragment's back
        // handling.
        binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

        // The infix sameAs lives in the enum's companion, so it is only in scope inside
        // with(SavingsWinType). Example: types "chance", "Coupon" and "PRAEMIE" leave only the
        // "PRAEMIE" entry; entries with a null type are kept.
        val prizeList = with(SavingsWinType) {
            SavingsLottery.winList
                .filterNot { SavingsWinType.CHANCE sameAs it.type }
                .filterNot { SavingsWinType.COUPON sameAs it.type }
        }

        with(binding) {
            // The activity is finished right after the deeplink is opened, so back does not return
            // to this list.
            clCoupons.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toCoupon")
                DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
                requireActivity().finish()
            }

            with(tvPrizes){
                // The prizes header is shown only when at least one prize survives the filter.
                isVisible = prizeList.isNotEmpty()
            }

            with(rvPrizes) {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManagerWithSmoothScroller(context)
                // Nested scrolling is off so the list scrolls together with its parent.
                isNestedScrollingEnabled = false
                val divider = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_recyclerview_line
                )
                addItemDecoration(RecyclerViewDividerItemDecoration(divider))
                // Sorting by winDate descending puts the newest win first.
                adapter = LotteryWinItemAdapter(
                    SavingsLottery.lotteryCampaignName,
                    requireContext(),
                    prizeList.sortedByDescending { it.winDate },
                    buttonListener = { code, type ->
                        if (type == "PRAEMIE") {
                            // Captures "DC-Spar-" plus the shortest run of characters up to a
                            // backslash, whitespace or the end of the text. Example: "use
                            // DC-Spar-200 now" yields "DC-Spar-200".
                            val couponCodeRegEx = "(DC-Spar-.+?(?=[\\\\\\s]|$))".toRegex()
                            if (couponCodeRegEx.containsMatchIn(code)) {
                                // The first group value is the whole match; trim removes
                                // surrounding spaces.
                                val couponCodeMatch = couponCodeRegEx.find(code)?.groupValues?.first()?.trim()

                                // The comparison ignores case and is false for a null match, so
                                // "dc-spar-300" counts as a discount and "DC-Spar-150" as an
                                // offer.
                                if (couponCodeMatch.equals("DC-Spar-200", true)
                                    || couponCodeMatch.equals("DC-Spar-300", true)
                                ) {
                                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopDiscount")
                                } else {
                                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                                }
                            } else {
                                // Tracking default bonusShopOffer, when no DC-Spar code is available
                                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toBonusShopOffer")
                            }

                            // The code is also read as a URI. A missing couponCode parameter gives
                            // null, which is then put into the intent extra as null.
                            val couponCode = Uri.parse(code).getQueryParameter("couponCode")
                            // The target is nested: the outer "url" parameter is parsed as a URI
                            // and its own "url" parameter is taken. If either level is missing,
                            // the result is null.
                            val bonusshopTargetUrl = Uri.parse(code).getQueryParameter("url")?.let { Uri.parse(it).getQueryParameter("url") }
                            // A missing target is stored as an empty string, never as null.
                            SessionManager.setBonusShopTargetUrl(bonusshopTargetUrl ?: "")

                            // The two fixed literals are never equal ignoring case, so the
                            // non-develop SSO resource is always the one loaded.
                            val url = getString(
                                if ("development".equals(
                                        "playstore",
                                        ignoreCase = true
                                    )
                                ) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso
                            )
                            val intent = Intent(activity, WebActivity::class.java)
                            intent.putExtra("KEY_PAGE_TITLE", getString(R.string.wincode_bonusshop))
                            intent.putExtra("KEY_URL_TO_LOAD", url)
                            intent.putExtra("KEY_COUPON_CODE", couponCode)
                            intent.putExtra("KEY_SSO", true)

                            // The options bundle comes from baseActivity; when that is null, the
                            // activity starts without it.
                            startActivity(intent, baseActivity?.animationBundle)
                        }
                    }
                )
            }
        }
    }
}
