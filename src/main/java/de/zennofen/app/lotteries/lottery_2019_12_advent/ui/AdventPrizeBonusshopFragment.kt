/*
 * Shows one hidden object's prize overlay and links it to a bonus shop page. newInstance puts the
 * hidden object and a reveal animation setting into the arguments. onCreate reads both back and
 * builds the view model. onCreateView inflates the layout and plays the circular reveal, and
 * onViewCreated fills the prize views and wires the buttons. The view model must exist before
 * onViewCreated reads it, so the hidden object argument is required. Closing plays the matching
 * circular exit and then pops the back stack.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentPrizeBonusshopBinding
import de.zennofen.app.extensions.circularExit
import de.zennofen.app.extensions.circularReveal
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.views.RevealAnimationSetting

class AdventPrizeBonusshopFragment : BaseFragment() {

    /**
     * pageName acts as a format pattern whose placeholder receives "bonusshop"; apply edits and
     * returns the very object that AdventLottery.ptpOverlay yields.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = AdventLottery.ptpOverlay.apply {
        pageName = String.format(pageName, "bonusshop")
    }

    private lateinit var viewModel: AdventPrizeBonusshopFragmentViewModel
    /**
     * Set in onCreateView; every use is null-safe, so calls made before the view exists do
     * nothing.
     */
    private var viewBinding: LotteryAdventFragmentPrizeBonusshopBinding? = null
    /**
     * Used for both the reveal and the exit, so closing mirrors the opening animation.
     */
    private var revealAnimationSetting: RevealAnimationSetting? = null
    override var trackingViewName: String = ""

    /**
     * Pops the back stack only in the exit animation's callback, so the view stays visible until
     * the animation finishes; without a view nothing happens.
     */
    private fun closeFragment() {
        viewBinding?.root?.let { root ->
            root.circularExit(revealAnimationSetting) {
                activity?.supportFragmentManager?.popBackStackImmediate()
            }
        }
    }

    private fun showBonusShop() {

        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra(WebActivity.KEY_URL_TO_LOAD, viewModel.adventHiddenObject.bonusShopUrl)
            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_advent_webview_bonusshop_offer_hdl))
            putExtra(WebActivity.KEY_SSO, true)
        }
        startActivity(intent)

        // Called right after startActivity so the slide animations apply to this transition.
        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This cast is not null-safe, so the arguments must hold a setting or creation fails here.
        revealAnimationSetting = arguments?.getSerializable(KEY_REVEAL_ANIMATION_SETTING) as RevealAnimationSetting

        // the hidden object passed by newInstance backs the bonus shop link
        (arguments?.get(KEY_ADVENT_CALENDAR_ITEM) as? AdventHiddenObject)?.let {
            // Left unset when the argument is absent or of another type; onViewCreated would then
            // throw on the lateinit access.
            viewModel = AdventPrizeBonusshopFragmentViewModel(requireContext(), it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_advent_fragment_prize_bonusshop, container, false)

        viewBinding?.root?.let { root ->
            root.circularReveal(revealAnimationSetting)
        }
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared layout binds lottery_advent's view model type, so this campaign's prize is set
        // on its views here.
        viewBinding?.ivPrize?.setImageResource(viewModel.imageResId)
        viewBinding?.tvTxt?.text = viewModel.text

        viewBinding?.ivClose?.setOnClickListener { closeFragment() }
        viewBinding?.btnGoToOffer?.setOnClickListener { showBonusShop() }
        viewBinding?.btnNext?.setOnClickListener { closeFragment() }
    }

    companion object {
        val TAG: String = AdventPrizeBonusshopFragment::class.java.name

        private const val KEY_ADVENT_CALENDAR_ITEM = "KEY_ADVENT_CALENDAR_ITEM"
        private const val KEY_REVEAL_ANIMATION_SETTING = "KEY_REVEAL_ANIMATION_SETTING"

        fun newInstance(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting) =
                AdventPrizeBonusshopFragment().apply {
                    arguments = bundleOf(
                            KEY_ADVENT_CALENDAR_ITEM to adventHiddenObject,
                            KEY_REVEAL_ANIMATION_SETTING to revealAnimationSetting)
                }
    }
}
