/*
 * Shows the first info overlay of the New Year 2020 lottery. It inflates a data-bound layout,
 * hands it a view model, and wires up the close icon and the start button. After a short delay it
 * fades the start button in and then pulses it. Tapping the start button launches WebActivity with
 * the lottery URL and title, slides it in from the bottom, and then asks the LotteryOverlay
 * listener to close the overlay. The view model is created in onCreate and bound in onViewCreated,
 * so onCreate must run first.
 */
package de.zennofen.app.lotteries.lottery_2020_01_newyear.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNewyear2020InitialInfoBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.lottery_2020_01_newyear.NewYearLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer

class NewYearInitialInfoFragment : BaseFragment(), LotteryOverlay {
    /**
     * Set by the host of the overlay; when it is null, tapping close or the start button leaves
     * the overlay in place.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var trackingViewName: String = ""
    /**
     * Page tracking uses the lottery's initial-info parameter, while both tracking names stay
     * empty.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NewYearLottery.ptpInitialInfo
    override var trackingName: String = ""
    /**
     * Stays null until onCreateView inflates the layout; every access goes through safe calls, so
     * any code running before that simply skips its work.
     */
    private var viewBinding: LotteryNewyear2020InitialInfoBinding? = null

    // Viewmodel
    private lateinit var viewModel: NewYearInitialInfoFragmentViewModel

    private fun acceptLotteryConditions(
        view: View,
        acceptedNewsletter: Boolean,
        email: String?
    ) {
        val obs = LotteryRepository.acceptConditions(
            NutLottery,
            acceptedNewsletter,
            email
        )
        obs.observe(this) { resource ->

            when (resource.status) {
                DataResource.Status.LOADING -> {
                    // Show loading
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, view.centerPoint())
                }

                DataResource.Status.SUCCESS -> {
                    if (resource.data == true) {
                        // Open web activity
                        openLotteryWebView()
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        baseActivity?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }

                DataResource.Status.ERROR -> {
                    // Show error
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(DCException.fromResourceError(resource.error))
                }

                else -> {
                }
            }
        }
    }

    private fun openLotteryWebView() {
        // The launch intent carries the lottery URL and page title from string resources and
        // switches on the overlay flag and both SSO flags.
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra( WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_new_year_2020_webview))
            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_new_year_2020_name))
            putExtra(WebActivity.KEY_OVERLAY, true)
            putExtra(WebActivity.KEY_SSO, true)
            putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
        }
        startActivity(intent)
        // Must follow startActivity directly to take effect: the web page slides in from the
        // bottom, and the outgoing screen uses the animate_nothing resource.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    private fun showTermsDialog(view: View) {
        NewYearLottery.showTermsDialog(baseActivity!!, { acceptedNewsletter, email ->
            acceptLotteryConditions(view, acceptedNewsletter, email)
        }, {
        })
    }

    /**
     * The pulse is started only in the fade's end callback, so it begins after the fade-in
     * finishes.
     */
    private fun startAnimation() {
        viewBinding?.btnHereWeGo?.fadeIn(animationEnd = {
            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is asked only when this fragment's store holds no instance yet, so the same
        // view model is reused while that store lives. The unchecked cast holds because only
        // NewYearInitialInfoFragmentViewModel is ever requested.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return NewYearInitialInfoFragmentViewModel() as T
            }
        })[NewYearInitialInfoFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_newyear_2020_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model here, after onCreate has set it, keeps the lateinit from being
        // read uninitialised.
        viewBinding?.viewModel = viewModel
        viewBinding?.ivClose?.setOnClickListener {
            listener?.onClose()
        }
        viewBinding?.btnHereWeGo?.setOnClickListener {
            // The web page is requested before onClose, so the overlay is dismissed only after the
            // launch has been started.
            openLotteryWebView()
            listener?.onClose()
        }
        // Run the entry animation
        Handler(dcMainLooper).postDelayed({
            // Runs 650 ms after onViewCreated on dcMainLooper, so the button appears shortly after
            // the overlay is shown.
            startAnimation()
        }, 650)
    }
}
