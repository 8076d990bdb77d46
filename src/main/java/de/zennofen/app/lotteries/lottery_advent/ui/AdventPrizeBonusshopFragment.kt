/*
 * Shows an Advent prize card that leads to a bonus shop offer. newInstance packs the hidden object
 * and the reveal animation setting into arguments. onCreate reads both back and builds the view
 * model from the hidden object, onCreateView starts a circular reveal, and onViewCreated binds the
 * view model and wires the buttons. Close and next send an empty "requestKey" fragment result, run
 * the circular exit and then leave the screen. The offer button opens WebActivity, either directly
 * or through a single sign-on URL when the shop address contains "praemien".
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeBonusshopBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeBonusshopFragment : BaseFragment() {

    companion object {
        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"

        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        fun newInstance(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting) =
            AdventPrizeBonusshopFragment().apply {
                arguments = bundleOf(KEY_ADVENT_CALENDAR_ITEM to adventHiddenObject, KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting)
            }

        val TAG: String? = AdventPrizeBonusshopFragment::class.java.name
    }

    private lateinit var viewModel: AdventPrizeBonusshopFragmentViewModel
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""
    /**
     * Automatic tracking is switched off, and no page parameter is set.
     */
    override val disabledAutomaticTracking = true

    private var viewBinding: LotteryAdventFragmentPrizeBonusshopBinding? = null
    private var revealAnimationSetting: RevealAnimationSetting? = null

    /*
    ' ' ' ' ' '
    ' PRIVATE
    ' ' ' ' ' '
     */

    private fun closeFragment() {
        // The empty result goes out before the exit animation starts, so a "requestKey" listener
        // gets it at once rather than when the animation ends.
        setFragmentResult("requestKey", bundleOf())
        viewBinding?.root?.circularExit(revealAnimationSetting) {
            // The root is hidden once the exit animation ends and before the fragment is left.
            viewBinding?.root?.visibility = View.GONE

            // If onBackPressedFragment throws, the activity's back stack is popped synchronously
            // instead; without an activity, nothing is popped.
            try {
                onBackPressedFragment()
            } catch (_: Exception) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    private fun showBonusShop() {
        // The flavor check ignores case, so "Development" also counts.
        val isDevelop = BuildConfig.FLAVOR.equals("development", true)
        // A default shop address is used when the hidden object carries none.
        var urlBonusshop = viewModel.adventHiddenObject.bonusShopUrl ?: "https://praemien.shop.example/"
        val pageTitle = getString(R.string.lottery_advent_webview_bonusshop_offer_hdl)

        val intent = Intent(activity, WebActivity::class.java)

        intent.putExtra("KEY_PAGE_TITLE", pageTitle)

        // Only addresses containing "praemien" go through SSO; in development, every "praemien."
        // in them becomes "praemien-int.", ignoring case.
        if (urlBonusshop.contains("praemien")) {
            if (isDevelop) urlBonusshop = urlBonusshop.replace("praemien.", "praemien-int.", true)

            val urlParameterString =
                getString(
                    if (isDevelop) R.string.webview_url_bonusshop_sso_develop
                    else R.string.webview_url_bonusshop_sso
                )
            // The raw target goes to SessionManager, while the URL to load encodes it as the url
            // query value, so a "?" or "&" in the shop address does not split the outer query.
            SessionManager.setBonusShopTargetUrl(urlBonusshop)
            val urlToLoad = "$urlParameterString?url=${Uri.encode(urlBonusshop)}"

            // Calendar keys "4" and "17" add a coupon code and a SKU, key "10" adds only a coupon
            // code, and any other key adds neither.
            when (viewModel.adventHiddenObject.key) {
                "4" -> {
                    intent.putExtra("KEY_COUPON_CODE", "TEFAL")
                    intent.putExtra("KEY_SKU", "105163")
                }
                "10" -> intent.putExtra("KEY_COUPON_CODE", "Advent333")
                "17" -> {
                    intent.putExtra("KEY_COUPON_CODE", "Hotel")
                    intent.putExtra("KEY_SKU", "100372")
                }
            }

            intent.putExtra("KEY_URL_TO_LOAD", urlToLoad)
            intent.putExtra("KEY_SSO", true)
        } else {
            // Other addresses load directly, with no SSO flag.
            intent.putExtra("KEY_URL_TO_LOAD", urlBonusshop)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    /*
    ' ' ' ' ' '
    ' LIFE-CYCLE
    ' ' ' ' ' '
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and later this uses the typed getSerializable, and on older versions a cast.
        // The !! throws if the argument is missing or of another type, so the fragment must be
        // created through newInstance.
        revealAnimationSetting = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(KEY_REVEAL_ANIMATION_SETTING, RevealAnimationSetting::class.java)
            else getSerializable(KEY_REVEAL_ANIMATION_SETTING) as? RevealAnimationSetting
        }!!

        // A custom factory is needed because the view model takes constructor arguments.
        // ViewModelProvider reuses an existing instance for this fragment, so create runs only
        // when none exists yet.
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return AdventPrizeBonusshopFragmentViewModel(
                            requireContext(),
                            arguments?.run {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(KEY_ADVENT_CALENDAR_ITEM, AdventHiddenObject::class.java)
                                else getSerializable(KEY_ADVENT_CALENDAR_ITEM) as? AdventHiddenObject
                            }!!
                        ) as T
                    }
                }
            ).get(AdventPrizeBonusshopFragmentViewModel::class.java)
    }

    // ##############################################################################
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_prize_bonusshop, container, false)
        // The reveal is started on the new root before it is returned to the fragment manager.
        viewBinding?.root?.circularReveal(revealAnimationSetting)
        return viewBinding?.root
    }

    // ##############################################################################
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bind data
        viewBinding?.viewModel = viewModel

        // Listeners
        viewBinding?.ivClose?.setOnClickListener { closeFragment() }
        viewBinding?.btnGoToOffer?.setOnClickListener { showBonusShop() }
        // Next and close share closeFragment, so both send the same result and use the same exit.
        viewBinding?.btnNext?.setOnClickListener { closeFragment() }
    }
}
