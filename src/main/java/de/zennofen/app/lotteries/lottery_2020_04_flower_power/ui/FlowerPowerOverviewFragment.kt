/*
 * Runs a lottery screen where a pulsing participate button opens the lottery's terms dialog.
 * Accepting sends the choice through LotteryRepository while a loading dialog runs from the
 * button's center. On success the participate block fades out and a single-sign-on WebViewFragment
 * is placed in a child container. If the lottery already records acceptance, onViewCreated goes
 * straight to that web view. While it is attached, each pause refreshes coupons in the background,
 * and destroying the fragment clears all web cookies.
 */
package de.zennofen.app.lotteries.lottery_2020_04_flower_power.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryFlowerPowerFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2020_04_flower_power.FlowerPowerLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer

class FlowerPowerOverviewFragment : BaseFragment() {
    companion object {
        val TAG: String? = FlowerPowerOverviewFragment::class.java.name
    }

    /**
     * Set in onCreateView and read only through safe calls, so any access before inflation does
     * nothing.
     */
    private var viewBinding: LotteryFlowerPowerFragmentOverviewBinding? = null
    private lateinit var viewModel: FlowerPowerOverviewFragmentViewModel
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /**
     * animatePos is the screen point the loading dialog starts from. Observing with
     * viewLifecycleOwner drops updates once the view is destroyed, so a late result cannot touch a
     * dead binding.
     */
    private fun acceptLotteryConditions(acceptedNewsletter: Boolean, email: String?, animatePos: Point) {
        LotteryRepository.acceptConditions(FlowerPowerLottery, acceptedNewsletter, email).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, animatePos)
                }

                DataResource.Status.SUCCESS -> {
                    // The switch to the web view is handed to the dialog as its finish callback
                    // instead of running right away.
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        onConditionsAccepted()
                    }
                }

                // On error the participate block stays visible, so the user can press the button
                // and try again.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }

                else -> {}
            }
        }
    }

    private fun onConditionsAccepted() {
        viewBinding?.clParticipate?.fadeOut()
        fadeInWebView()
    }

    private fun fadeInWebView() {
        // The development flavor loads its own page, and every other flavor loads the other one.
        // Both request the inline variant.
        val url = if(BuildConfig.FLAVOR == "development") "https://www-int.bonuscard.example/e-coupons-aktionen/blumen?asInline=1" else "https://www.bonuscard.example/e-coupons-aktionen/blumen?asInline=1"
        val bundle = Bundle().apply {
            putString(WebActivity.KEY_URL_TO_LOAD, url)
            putBoolean(WebActivity.KEY_SSO, true)
        }
        // Replacing under WebViewFragment.TAG lets onPause find the fragment, and a second call
        // swaps in a fresh web view instead of stacking one. commitAllowingStateLoss lets the
        // switch go through even after state was saved, but it may then be missing after a
        // restore.
        childFragmentManager.beginTransaction()
            ?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing)
            ?.replace(R.id.fl_container_webview, WebViewFragment.newInstance(bundle), WebViewFragment.TAG)
            ?.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so the factory runs only when no instance is
        // stored yet, and the same view model survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FlowerPowerOverviewFragmentViewModel() as T
            }
        })[FlowerPowerOverviewFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_flower_power_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every cookie in the process-wide CookieManager, not just this page's, with no
        // completion callback. flush then writes the removal to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onPause() {
        super.onPause()
        childFragmentManager.let {
            // The coupon refresh runs on every pause while the web view is attached.
            if (it.findFragmentByTag(WebViewFragment.TAG) != null)
                AppRepositories.getCouponRepository().refreshCouponList(SessionManager.getCardNumber()).loadInBackground()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
            0,
            R.drawable.ic_info_white,
            R.string.lottery_toolbar_instruction) {
                // Uses the activity's fragment manager and container rather than the child
                // manager, so the instructions cover the whole activity layout. Its back stack
                // entry lets a back press remove it with the slide_to_bottom pop animation.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.setCustomAnimations(
                        R.anim.slide_from_bottom,
                        R.anim.animate_nothing,
                        R.anim.animate_nothing,
                        R.anim.slide_to_bottom
                    )
                    ?.add(
                        R.id.fl_container,
                        FlowerPowerInstructionFragment(),
                        FlowerPowerInstructionFragment.TAG
                    )
                    ?.addToBackStack(FlowerPowerInstructionFragment.TAG)
                    ?.commit()
            }
        )

        viewBinding?.btnParticipate?.let { button ->
            button.pulseAnimation()?.start()
            // The cast throws if the host activity is not a BaseActivity. The button center is
            // read only when the dialog reports acceptance.
            button.setOnClickListener { clickView: View ->
                FlowerPowerLottery.showTermsDialog(activity as BaseActivity, { acceptedNewsletter, email ->
                    acceptLotteryConditions(acceptedNewsletter, email, clickView.centerPoint())
                })
            }
        }

        // The page is shown only once the conditions are accepted; until then the participate
        // block asks for them.
        if (FlowerPowerLottery.userAcceptedLotteryConditions) onConditionsAccepted()
    }

}
