/*
 * Shows the prize screen for a RealSpin coupon win code and lets the user move on either to the
 * game or to a bonus shop offer. The win code arrives through the fragment arguments, and onCreate
 * wraps it in a view model that onViewCreated binds and initialises against the inflated layout.
 * The next button closes this screen and opens the game fragment, while the coupon button gets a
 * fresh refresh token and then opens the bonus shop in a web activity. When the view is destroyed,
 * the fragment clears the stored bonus shop target, reloads RealSpin data in the background and
 * asks any overview fragment on screen to refresh its win codes.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.button.MaterialButton
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealSpinCouponPrizeBinding
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.RealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.getRealSpinParameters
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.getRealSpinWinList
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

class RealSpinCouponPrizeFragment : CouponsBaseFragment(), IOnBackPressed {

    /**
     * Set in onCreateView, so views are only reached through safe calls and must not be touched
     * before inflation.
     */
    private var viewBinding: FragmentRealSpinCouponPrizeBinding? = null
    /**
     * Created in onCreate, which must run before onViewCreated and the click handlers that read
     * winCode.
     */
    private lateinit var viewModel: RealSpinCouponPrizeFragmentViewModel
    override val frameLayoutID = R.id.fl_container

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null


    private fun showBonusShop()
    {
        // Stays empty when the raw type matches none of the three prize types, so the query
        // parameter and the stored target are then empty too.
        var productUrl = ""

        if (viewModel.winCode.rawType == WinType.PRAEMIE_1.toString())
            productUrl = getString(if ( "development".equals("playstore",true) ) R.string.lottery_realspin_praemie_1_link_int else R.string.lottery_realspin_praemie_1_link)
        else if (viewModel.winCode.rawType == WinType.PRAEMIE_2.toString())
            productUrl = getString(if ( "development".equals("playstore",true) ) R.string.lottery_realspin_praemie_2_link_int else R.string.lottery_realspin_praemie_2_link)
        else if (viewModel.winCode.rawType == WinType.PRAEMIE_3.toString())
            productUrl = getString(if ( "development".equals("playstore",true) ) R.string.lottery_realspin_praemie_3_link_int else R.string.lottery_realspin_praemie_3_link)

        var url = getString(if ("development".equals("playstore", true)) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso)

        // Stored in the session so the target survives the login redirect; onDestroyView resets it
        // to empty.
        SessionManager.setBonusShopTargetUrl(productUrl)

        url = "$url?url=$productUrl"

        // Observed with the view lifecycle owner, so the observer is removed with the view; the
        // web activity starts only after a new token has been fetched.
        AppRepositories.getUserRepository().newRefreshToken().observe(viewLifecycleOwner)
        { resource ->
            when (resource.status) {
                // The loading dialog stays up until a SUCCESS or ERROR status arrives, and both of
                // those stop it.
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    var intentPostLogin = Intent(activity, WebActivity::class.java)
                    intentPostLogin.putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                    intentPostLogin.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_advent_webview_bonusshop_offer_hdl))
                    // Tells the web activity to open the page with single sign-on.
                    intentPostLogin.putExtra(WebActivity.KEY_SSO, true)
                    startActivity(intentPostLogin)
                    activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
                DataResource.Status.ERROR -> LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            }
        }
    }

    private fun showGameWebViewFragment()
    {
        val fragmentManager = activity?.supportFragmentManager
        // Adds the game on top of the container instead of replacing it; it slides in from the
        // bottom and slides back down when popped.
        fragmentManager?.beginTransaction()?.run {
            this.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom)
            add(R.id.fl_container, RealSpinGameFragment.newInstance(), RealSpinGameFragment.TAG)
            // Tagged back stack entry, so a back press pops the game and shows what lay
            // underneath.
            addToBackStack(RealSpinGameFragment.TAG)
            commit()
        }
    }

    companion object {
        val TAG = RealSpinCouponPrizeFragment::class.java.name
        private const val KEY_WINCODE = "KEY_WINCODE"

        /**
         * The win code is stored as a Serializable argument and must not be null, because onCreate
         * casts it to a non-null type and would throw.
         */
        fun newInstance(winCode: RealSpinCouponWinCode?): RealSpinCouponPrizeFragment {

            val args = Bundle()
            args.putSerializable(KEY_WINCODE, winCode)
            val fragment = RealSpinCouponPrizeFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Returning true consumes the back press; leaving the screen happens only through the dialog's
     * yes action, which pops the back stack.
     */
    override fun onBackPressed(): Boolean {
        baseActivity?.showAlertDialog(
            R.string.lottery_realspin_alert_back_pressed_hdl,
            R.string.lottery_realspin_alert_back_pressed_msg,
            R.string.general_lbl_yes, { activity?.supportFragmentManager?.popBackStack() },
            null, null,
            R.string.general_lbl_no)

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val winCode = arguments?.getSerializable(KEY_WINCODE) as RealSpinCouponWinCode
        viewModel = RealSpinCouponPrizeFragmentViewModel(requireContext(), winCode)
        trackingViewName = ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentRealSpinCouponPrizeBinding? = DataBindingUtil.inflate(inflater, R.layout.fragment_real_spin_coupon_prize, container, false)
        viewBinding = binding
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        SessionManager.setBonusShopTargetUrl("")


        // Refreshes both RealSpin data sets in the background so that the screens returning after
        // this one show the updated state.
        LotteryRepository.run {

            getRealSpinParameters().loadInBackground()

            getRealSpinWinList().loadInBackground()
        }

        // Asks the overview for new win codes only if it is still attached under its tag; if it is
        // not, nothing happens.
        val overviewFragment = activity?.let { activity ->
            activity.supportFragmentManager.findFragmentByTag(RealSpinCouponOverviewFragment.TAG)
                    as? RealSpinCouponOverviewFragment
        }
        overviewFragment?.updateWinCodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewModel.init(requireActivity(), viewBinding)

        viewBinding?.ivClose?.setOnClickListener { requireActivity().onBackPressed() }

        viewBinding?.btnNext?.pulseAnimation()?.start()

        // Runs the view model's optional hook first, then pops this screen and adds the game, so
        // the game takes this screen's place.
        viewBinding?.btnNext?.setOnClickListener {
            viewModel.doBeforeNext?.invoke()
            activity?.supportFragmentManager?.popBackStack()
            showGameWebViewFragment()
        }

        // A CHANCE win gets its own game text, and every other type shares the default text.
        if (viewModel.winCode.rawType == WinType.CHANCE.name)
            viewBinding?.tvGameTxt?.setText(R.string.lottery_realspin_coupon_prize_game_chance_txt)
        else
            viewBinding?.tvGameTxt?.setText(R.string.lottery_realspin_coupon_prize_game_txt)

        // Looks up btn_next inside the coupon layout and wires it to the bonus shop flow.
        viewBinding?.llCoupon?.findViewById<MaterialButton>(R.id.btn_next)?.setOnClickListener{
            showBonusShop()
        }
        RealSpinLottery.refreshData()
    }
}
