/*
 * Shows the Lucky Swing prize screen for one win code and sends the user on to either the game or
 * the bonus shop. The win code travels from newInstance through the fragment arguments into the
 * view model built in onCreate, which onViewCreated then binds to the layout. The next button
 * swaps this screen for the game fragment, and the coupon's own button refreshes the login token
 * before it opens the shop page in WebActivity. When the view is torn down, the stored shop URL is
 * cleared, the lottery data is reloaded and the overview fragment is asked to refresh.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingCouponPrizeBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.LuckySwingCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.getLuckySwingParameters
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.getLuckySwingWinList
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class LuckySwingCouponPrizeFragment : CouponsBaseFragment(), IOnBackPressed {

    private var viewBinding :FragmentLuckySwingCouponPrizeBinding? = null
    private lateinit var viewModel :LuckySwingCouponPrizeFragmentViewModel

    /**
     * Container that showGameWebViewFragment adds the game fragment into.
     */
    override val frameLayoutID: Int = R.id.fl_container
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    companion object {
        val TAG: String? = LuckySwingCouponPrizeFragment::class.java.name
        private const val KEY_WINCODE = "KEY_WINCODE"

        /**
         * The win code is stored as a Serializable argument so that onCreate can read it back,
         * including after the fragment is recreated.
         */
        fun newInstance(winCode: LuckySwingCouponWinCode?) :LuckySwingCouponPrizeFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_WINCODE, winCode)
            val fragment = LuckySwingCouponPrizeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Back is always consumed by returning true, and the screen is popped only if the user
     * confirms discarding in the dialog.
     */
    override fun onBackPressed() :Boolean {
        baseActivity?.showAlertDialog(R.string.lottery_lucky_swing_alert_back_pressed_hdl,
            R.string.lottery_lucky_swing_alert_back_pressed_msg,
                R.string.general_lbl_yes_discard, {
                    activity?.supportFragmentManager?.popBackStack()
                }, null, null, R.string.general_lbl_cancel
            )

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Expects the code that newInstance stored under KEY_WINCODE.
        val winCode = arguments?.getSerializable(KEY_WINCODE) as LuckySwingCouponWinCode

        viewModel = LuckySwingCouponPrizeFragmentViewModel(requireContext(), winCode)

        trackingViewName = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_swing_coupon_prize, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the target URL that showBonusShop stores before it opens the shop.
        SessionManager.setBonusShopTargetUrl("")

        // Both lottery resources are reloaded and the overview fragment, if it is found by its
        // tag, updates its win codes and background video, so the screen underneath reflects the
        // prize that was just shown.
        LotteryRepository.getLuckySwingParameters().loadInBackground()
        LotteryRepository.getLuckySwingWinList().loadInBackground()

        (activity?.supportFragmentManager?.findFragmentByTag(LuckySwingCouponOverviewFragment.TAG) as? LuckySwingCouponOverviewFragment)?.updateWinCodes()
        (activity?.supportFragmentManager?.findFragmentByTag(LuckySwingCouponOverviewFragment.TAG) as? LuckySwingCouponOverviewFragment)?.loadBackgroundVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dataBinding
        viewBinding?.viewModel = viewModel
        // The view model is set on the binding before init gets the binding, so layout expressions
        // already have it.
        viewModel.init(requireActivity(), viewBinding)

        viewBinding?.ivClose?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewBinding?.btnNext?.pulseAnimation()?.start()
        // The optional doBeforeNext hook runs first. The pop and the add are then queued on the
        // fragment manager in that order, so the game fragment takes this screen's place in the
        // back stack.
        viewBinding?.btnNext?.setOnClickListener {
            viewModel.doBeforeNext?.invoke()
            activity?.supportFragmentManager?.popBackStack()
            showGameWebViewFragment()
        }

        // Each CHANCE variant gets the chance text, and any other raw type string gets the generic
        // game text, e.g. "CHANCE_TV" leads to the chance text and "PRAEMIE_1" to the generic one.
        when (viewModel.winCode.getRawType()) {
            WinType.CHANCE.name,
            WinType.CHANCE_TV.name,
            WinType.CHANCE_KITCHEN.name,
            WinType.CHANCE_HANDY.name,
            WinType.CHANCE_SPEAKER.name,
            WinType.CHANCE_PRAEMIE.name,
            WinType.CHANCE_NETTO.name -> viewBinding?.tvGameTxt?.setText(R.string.lottery_lucky_swing_coupon_prize_game_chance_txt)
            else -> viewBinding?.tvGameTxt?.setText(R.string.lottery_lucky_swing_coupon_prize_game_txt)
        }

        // This is the button inside the coupon layout, looked up by id under llCoupon, and it
        // leads to the bonus shop instead of the game.
        viewBinding?.llCoupon?.findViewById<MaterialButton>(R.id.btn_next)?.setOnClickListener {
            showBonusShop()
        }

        LuckySwingLottery.refreshData()
    }

    private fun showBonusShop() {
        var bonusShopUrl = ""

        // Only PRAEMIE_1 to PRAEMIE_3 set a link. Any other type leaves the empty string, so the
        // final URL ends in "?url=" with nothing after it.
        when (viewModel.winCode.getRawType()) {
            WinType.PRAEMIE_1.toString() -> {
                bonusShopUrl = if ("development".equals("playstore", true)) {
                    getString(R.string.lottery_lucky_swing_praemie_1_link_int)
                } else {
                    getString(R.string.lottery_lucky_swing_praemie_1_link)
                }
            }
            WinType.PRAEMIE_2.toString() -> {
                bonusShopUrl = if ("development".equals("playstore", true)) {
                    getString(R.string.lottery_lucky_swing_praemie_2_link_int)
                } else {
                    getString(R.string.lottery_lucky_swing_praemie_2_link)
                }
            }
            WinType.PRAEMIE_3.toString() -> {
                bonusShopUrl = if ("development".equals("playstore", true)) {
                    getString(R.string.lottery_lucky_swing_praemie_3_link_int)
                } else {
                    getString(R.string.lottery_lucky_swing_praemie_3_link)
                }
            }
        }

        val bonusShopDomain = if ("development".equals("playstore", true)) {
            getString(R.string.webview_url_bonusshop_sso_develop)
        } else {
            getString(R.string.webview_url_bonusshop_sso)
        }
        SessionManager.setBonusShopTargetUrl(bonusShopUrl)
        // The stored target stays the bare link, while the opened URL puts it as-is behind the SSO
        // domain, e.g. "<domain>?url=<praemie link>".
        bonusShopUrl = "${bonusShopDomain}?url=${bonusShopUrl}"

        // Refresh token
        AppRepositories.userRepository.newRefreshToken().observe(viewLifecycleOwner, Observer { resource: DataResource<*> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, bonusShopUrl)
                    intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_advent_webview_bonusshop_offer_hdl))
                    intent.putExtra(WebActivity.KEY_SSO, true)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                DataResource.Status.ERROR -> LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            }
        })
    }

    /**
     * The game fragment is added on top of the container under its TAG and put on the back stack,
     * so popping it slides it out to the bottom. commitAllowingStateLoss lets the commit go
     * through even after the activity state has been saved.
     */
    private fun showGameWebViewFragment() {
        val fragTrans = activity?.supportFragmentManager?.beginTransaction()
        fragTrans?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)

        fragTrans?.add(frameLayoutID, LuckySwingGameFragment.newInstance(), LuckySwingGameFragment.TAG)
        fragTrans?.addToBackStack(LuckySwingGameFragment.TAG)
        fragTrans?.commitAllowingStateLoss()
    }
}
