/*
 * Shows the jetski lottery overview: a participate layer with a pulsing button and, once the
 * conditions are accepted, a web view fragment in its own container. Tapping participate opens the
 * terms dialog. Accepting calls the repository, and its observed status drives a loading dialog
 * that starts at the button's center. On success the layer fades out and the web view is added.
 * Users who accepted earlier get the web view as soon as the view is created, and the view model
 * hides the layer for them through data binding.
 */
package de.zennofen.app.lotteries.lottery_2019_07_jetski.ui

import android.graphics.Point
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryJetskiFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_07_jetski.JetskiLottery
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
import java.net.URLEncoder

class JetskiOverviewFragment : BaseFragment() {

    companion object {
        val TAG = JetskiOverviewFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Set in onCreateView and always used through safe calls, so a missing binding only skips the
     * step.
     */
    private var viewBinding: LotteryJetskiFragmentOverviewBinding? = null
    private lateinit var viewModel: JetskiOverviewFragmentViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass and always builds a JetskiOverviewFragmentViewModel; the
        // unchecked cast holds because only that class is requested.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = JetskiOverviewFragmentViewModel() as T
            }
        )[JetskiOverviewFragmentViewModel::class.java]
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = DataBindingUtil.inflate<LotteryJetskiFragmentOverviewBinding>(
            inflater,
            R.layout.lottery_jetski_fragment_overview,
            container,
            false
        )
        // Kept so onViewCreated and the accept callback can reach the views; attachToParent is
        // false because the fragment manager attaches the root itself.
        this.viewBinding = viewBinding
        return viewBinding?.root
    }


    override fun onPause() {
        super.onPause()

        //Aktualisiere Coupons, falls die Webview geöffnet ist
        activity?.supportFragmentManager?.apply {
            // The web view fragment only exists after acceptance, so coupons are refreshed only
            // for users who may have used it.
            if (findFragmentByTag(WebViewFragment.TAG) != null) {
                AppRepositories.getCouponRepository().refreshCouponList(SessionManager.getCardNumber()).loadInBackground()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout read getParticipateLayerVisible to show or hide the participate layer.
        viewBinding?.viewModel = viewModel

        //Setup Toolbar
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_info_white,
                textResId = R.string.lottery_toolbar_instruction,
                onClick = {
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        // The four animations are enter, exit, pop enter and pop exit, so the
                        // instructions slide up on open and slide down on back.
                        setCustomAnimations(
                            R.anim.slide_from_bottom,
                            R.anim.animate_nothing,
                            R.anim.animate_nothing,
                            R.anim.slide_to_bottom
                        )
                        add(
                            R.id.fl_container,
                            JetskiInstructionFragment(),
                            JetskiInstructionFragment.TAG
                        )
                        // With the back stack entry, back removes the instructions before the
                        // navigation handler leaves this screen.
                        addToBackStack(JetskiInstructionFragment.TAG)
                    }?.commit()
                }
            )
        )

        //Teilnahme Dialog
        viewBinding?.btnParticipate?.pulseAnimation()?.start()
        // The button's center point is passed on so the loading dialog can start from where the
        // user tapped.
        viewBinding?.btnParticipate?.setOnClickListener { v ->
            JetskiLottery.showTermsDialog(
                activity as BaseActivity,
                onAccept = { newsletterEnabled, newsletterMail ->
                    acceptLotteryConditions(newsletterEnabled, newsletterMail, v.centerPoint())
                }
            )
        }

        //Load Webview fallback
        if (JetskiLottery.userAcceptedLotteryConditions) {
            // Returning users skip the participate flow; this is the only place the web view loads
            // without a fresh acceptance.
            fadeInWebView()
        }
    }


    private fun fadeInWebView() {
        // The URL is lottery_jetski_url filled with the URL-safe, unwrapped Base64 of the card
        // number and the URL-encoded token, which is empty when there is none.
        val args = Bundle().apply {
            putString(
                WebActivity.KEY_URL_TO_LOAD,
                String.format(
                    getString(R.string.lottery_jetski_url),
                    Base64.encodeToString(SessionManager.getCardNumber().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP),
                    URLEncoder.encode(LotteryRepository.getToken() ?: "", "UTF-8")
                )
            )
        }

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing)
            // replace keeps at most one web view fragment under WebViewFragment.TAG, the tag
            // onPause looks for.
            replace(R.id.fl_container_webview, WebViewFragment.newInstance(args), WebViewFragment.TAG)
            // This commits even if the activity state was already saved, at the risk of losing the
            // transaction on restore.
            commitAllowingStateLoss()
        }
    }


    private fun acceptLotteryConditions(
        participateInNewsletter: Boolean,
        newsletterMail: String?,
        pos: Point
    ) {
        // Observed with viewLifecycleOwner, so status updates stop once the view is destroyed.
        LotteryRepository.acceptConditions(
            JetskiLottery,
            newsletterAccepted = participateInNewsletter,
            email = newsletterMail
        ).observe(viewLifecycleOwner) {
                when (it?.status) {
                    DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                        .startLoadingDialog(baseActivity, true, true, pos)

                    // The layer fade and the web view load run only in the dialog's success
                    // callback, after its success animation.
                    DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        viewBinding?.clParticipate?.fadeOut()
                        fadeInWebView()
                    }

                    DataResource.Status.ERROR -> {
                        // The loading dialog is closed neutrally first so the error dialog is not
                        // hidden behind it.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }

                    // A null resource changes nothing on screen.
                    null -> {}
                }
            }
    }

}
