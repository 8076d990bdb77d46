/*
 * Fragment for the EM 2021 lottery screen, which shows either a participation prompt or, once the
 * lottery's conditions are accepted, a web view and a win-list toolbar entry. onViewCreated builds
 * the toolbar with its prize-list menu group hidden, then calls toggleParticipateState, which
 * picks the screen state from EM2021Lottery's accepted flag and its end dates. Joining runs
 * through the terms dialog and acceptLotteryConditions; on success the state is re-evaluated and
 * EMParticipationFragment is added on top. Back presses step back through the web view history
 * unless the toolbar's navigation button set closeFragment.
 */
package de.zennofen.app.lotteries.lottery_2021_06_em_2021.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEm2021OverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.helper.SSOHelper
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.EM2021Lottery
import de.zennofen.app.lotteries.lottery_2021_06_em_2021.network.getEMWinList
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.repositories.utils.ConnectionChangeEvent
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.web.DCWebChromeClient
import de.zennofen.app.ui.web.DCWebViewClient
import de.zennofen.app.ui.web.WebProgressListener
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar

class EMOverviewFragment : BaseFragment(), IOnBackPressed, WebProgressListener {

    companion object {
        val TAG: String = EMOverviewFragment::class.java.name
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpEm2021

    /**
     * Set only by the toolbar navigation click so that the next onBackPressed returns false
     * instead of consuming the press; that call resets it.
     */
    private var closeFragment = false
    /**
     * Assigned in onCreateView; every access is null-safe except the `!!` in loadWebView's success
     * branch.
     */
    private var viewBinding: FragmentEm2021OverviewBinding? = null

    /**
     * Observes the acceptance request on viewLifecycleOwner: LOADING opens the loading dialog, and
     * SUCCESS and ERROR each close it in their own way.
     */
    private fun acceptLotteryConditions(newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(EM2021Lottery, newsletterAccepted, email)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(
                            baseActivity,
                            true,
                            true,
                            null
                        )
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            // Records participation in the device information, then refreshes the
                            // screen inside the success-dialog callback.
                            AirshipManager.updateDeviceInformation(
                                "campaign_participated",
                                EM2021Lottery.trackingName
                            )
                            loadWinList()
                            // Re-reads EM2021Lottery.userAcceptedLotteryConditions; if it is now
                            // true, this also calls loadWinList a second time, along with
                            // loadWebView.
                            toggleParticipateState()
                            showParticipationFragment()
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
    }

    /**
     * Only the "LOTTERY_TARGET_VIEW_WINLIST" argument opens the prize list; missing arguments or
     * any other value do nothing.
     */
    private fun gotoTargetView() {
        arguments?.getString("KEY_LOTTERY_TARGET_VIEW")?.also { screenName ->
            when (screenName) {
                "LOTTERY_TARGET_VIEW_WINLIST" -> {
                    showWinListFragment()
                }
            }
        }
    }

    private fun loadWinList() {
        // Opened before the request; only SUCCESS and ERROR close it, so other statuses leave it
        // open.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, true, null)
        // The observer is bound to viewLifecycleOwner and is removed when the view is destroyed.
        // Every binding access here is null-safe.
        LotteryRepository.getEMWinList().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Reads the lottery's stored win list rather than the result payload; menu
                    // group 0 is shown only when that list has entries.
                    if(EM2021Lottery.lotteryWinList.isNotEmpty()) {
                        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
                        // Shows the overlay at most once until the flag is cleared again in
                        // toggleParticipateState's non-participating branch.
                        if (!SessionManager.getLotteryWinListOverlayShowed()) {
                            SessionManager.setLotteryWinListOverlayShowed(true)
                            viewBinding?.clWinOverlay?.visibility = View.VISIBLE
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_code_90)
                }
                else -> {}
            }
        }
    }

    /**
     * Lint suppression covers the JavaScript setting enabled below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        // The development build flavor posts to the dev host; every other flavor uses the
        // production host.
        val webViewUrl = if (BuildConfig.FLAVOR == "development") {
            "https://tipping-dev.example/"
        } else {
            "https://tipping.example"
        }

        // The web view is set up only after a token refresh succeeds.
        AppRepositories.userRepository.newRefreshToken()
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        // Requires the view to exist; the observer's viewLifecycleOwner binding
                        // keeps it from running after the view is destroyed.
                        viewBinding?.wbWebView!!.apply {
                            webViewClient = DCWebViewClient(requireActivity(), this@EMOverviewFragment, true)
                            webChromeClient = DCWebChromeClient(this@EMOverviewFragment)

                            settings.javaScriptEnabled = true
                            settings.javaScriptCanOpenWindowsAutomatically = true
                            settings.domStorageEnabled = true
                            settings.allowFileAccess = true
                            settings.cacheMode = WebSettings.LOAD_DEFAULT
                            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                            // Overwrites the LOAD_DEFAULT set above, so the page is loaded with
                            // LOAD_NO_CACHE.
                            settings.cacheMode = WebSettings.LOAD_NO_CACHE
                            settings.userAgentString = "DCApp"

                            // Sends the SSO data as the POST body of the first request instead of
                            // as query parameters.
                            postUrl(webViewUrl, SSOHelper.getSSO(SSOHelper.SSOType.BETTING_GAME))
                        }
                    }
                    // A null context makes the check null, not false, so it falls through to the
                    // generic error dialog; only a context reporting no connection shows the
                    // offline dialog.
                    DataResource.Status.ERROR -> {
                        if(context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_code_90)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * The confirm callback forwards the newsletter choice and email; cancelling does nothing; `!!`
     * requires an attached activity.
     */
    private fun lotteryParticipate() {
        EM2021Lottery.showTermsDialog(baseActivity!!,
            { newsletterAccepted, email ->
                acceptLotteryConditions(newsletterAccepted, email)
            },
            {}
        )
    }

    /**
     * EventBus subscriber whose body is empty, so connection changes are received but not acted
     * on.
     */
    @Subscribe
    fun onConnectionChangeEvent(event: ConnectionChangeEvent) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_em2021_overview,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * Empty WebProgressListener callback; page completion triggers nothing here.
     */
    override fun onPageFinished(url: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Flagging before onBackPressed makes this fragment's handler return false even if the web
        // view has history.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            closeFragment = true
            activity?.onBackPressed()
        }
        viewBinding?.toolbar?.addMenuIcon(listOf(
            ToolbarItem(
                0,
                R.drawable.ic_prizes_white,
                R.string.lottery_toolbar_won,
                {
                    showWinListFragment()
                }
            ),
            ToolbarItem(
                1,
                R.drawable.ic_info_white,
                R.string.lottery_toolbar_instruction,
                {
                    showInstruction()
                }
            )
        ))
        // Hides the group until loadWinList finds a non-empty win list.
        viewBinding?.toolbar?.menu?.setGroupVisible(0,false)

        // Only hides the overlay; its shown flag was already set when it appeared.
        viewBinding?.clWinOverlay?.setOnClickListener {
            it.visibility = View.GONE
        }

        toggleParticipateState()
    }

    /**
     * Three outcomes: accepted shows the web view; not accepted and now strictly between endDate
     * and endEndDate shows the end text with no button; any other time shows the pulsing join
     * button.
     */
    private fun toggleParticipateState() {
        val userAcceptedLotteryConditions: Boolean = EM2021Lottery.userAcceptedLotteryConditions
        if (userAcceptedLotteryConditions) {
            viewBinding?.clParticipate?.visibility = View.GONE
            viewBinding?.wbWebView?.visibility = View.VISIBLE
            loadWebView()
            loadWinList()

            // Runs on each accepted pass, after both loads have started, so a win-list target
            // opens the prize list above the loading web view.
            gotoTargetView()
        } else {
            // Both dates are parsed with SpringLottery's date format, so EM2021Lottery's date
            // strings must match that pattern.
            val isPastEndDate =
                Calendar.getInstance().time.after(SpringLottery.dateFormat.parse(EM2021Lottery.endDate))
            val isBeforeEndEndDate =
                Calendar.getInstance().time.before(SpringLottery.dateFormat.parse(EM2021Lottery.endEndDate))
            if (isPastEndDate && isBeforeEndEndDate) {
                viewBinding?.tvTxt?.text = context?.getString(R.string.lottery_em_2021_overview_txt_end)
                viewBinding?.clParticipate?.visibility = View.VISIBLE
                viewBinding?.wbWebView?.visibility = View.GONE
                viewBinding?.btnHereWeGo?.visibility = View.GONE
            } else {
                // Clearing the flag lets the win overlay appear once more after a later
                // participation.
                SessionManager.setLotteryWinListOverlayShowed(false)
                viewBinding?.clParticipate?.visibility = View.VISIBLE
                viewBinding?.wbWebView?.visibility = View.GONE
                viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
                viewBinding?.btnHereWeGo?.setOnClickListener {
                    lotteryParticipate()
                }
            }
        }
    }

    /**
     * Returns false once after the navigation click, true when the web view could go back a page,
     * and false otherwise.
     */
    override fun onBackPressed(): Boolean = if (closeFragment) {
        closeFragment = false
        false
    } else {
        if (viewBinding?.wbWebView?.canGoBack() == true) {
            viewBinding?.wbWebView?.goBack()
            true
        } else {
            false
        }
    }

    private fun showInstruction() {
        // Tracks the info page before opening the "so-gehts-em" landing page.
        DCTrackingManager.trackPage(DCTrackingManager.ptpEm2021Info)
        startActivity(
            LandingPageActivity.createIntent(
                activity,
                "so-gehts-em",
                false
            )
        )
        // Called right after startActivity so the new activity slides in from the bottom while the
        // current one stays still.
        activity?.overridePendingTransition(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing
        )
    }

    private fun showParticipationFragment() {
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            // Waits for the success dialog callback before building the transaction.
            val fragmentManager = activity?.supportFragmentManager?.beginTransaction()
            fragmentManager?.setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.fade_out
            )
            // Uses add, not replace, so this overview stays underneath; the back stack entry lets
            // back remove the participation fragment.
            fragmentManager?.add(
                R.id.fl_container,
                EMParticipationFragment(),
                EMParticipationFragment.TAG
            )
            fragmentManager?.addToBackStack(EMParticipationFragment.TAG)
            fragmentManager?.commit()
        }
    }

    private fun showWinListFragment() {
        // Opening the list counts as having seen the overlay, so it is marked shown and hidden
        // here.
        SessionManager.setLotteryWinListOverlayShowed(true)
        viewBinding?.clWinOverlay?.visibility = View.GONE
        val fragmentManager = activity?.supportFragmentManager?.beginTransaction()
        fragmentManager?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )
        fragmentManager?.add(
            R.id.fl_container,
            EMPrizeListFragment.newInstance(),
            EMPrizeListFragment.TAG
        )
        fragmentManager?.addToBackStack(EMPrizeListFragment.TAG)
        fragmentManager?.commit()
    }

    /**
     * Empty WebProgressListener callback; load progress is not displayed.
     */
    override fun updatedProgress(progress: Int) {

    }
}
