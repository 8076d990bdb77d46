/*
 * Runs the inspiration lottery screen, from accepting the conditions to showing an Outbrain feed
 * and routing clicks in that feed. When the view is created, a user who has not accepted the
 * lottery conditions sees an intro with a pulsing button that opens the terms dialog. Accepting
 * posts the acceptance, refreshes the lottery data and switches to the overview, which first
 * updates the inspiration parameters for today. Declining opens the feed without that update. The
 * feed is built by openOutbrainWebView from two SFWebViewWidget instances in one RecyclerView, and
 * clicks come back through onOrganicClick, which opens coupon details, an in-app deeplink or an
 * external link.
 */
package de.zennofen.app.lotteries.lottery_inspiration.ui

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentInspirationBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.lottery_inspiration.network.updateInspirationParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InspirationOverviewFragment : BaseFragment(), SFWebViewClickListener {

    /**
     * TNB_PRE is the intro state shown before the conditions are accepted; OVERVIEW moves on to
     * opening the feed.
     */
    private enum class OverviewState {
        TNB_PRE,
        OVERVIEW,
    }

    private lateinit var viewBinding: FragmentInspirationBinding

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpInspirationsWelt

    /**
     * Handler on dcMainLooper whose pending callbacks and messages are all cleared in
     * onDestroyView.
     */
    private val mainHandler: Handler = Handler(dcMainLooper)

    /**
     * Both widgets are assigned only in openOutbrainWebView, so any code that may run earlier must
     * check isInitialized first, as onConfigurationChanged does; reading them unassigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var regularWidget: SFWebViewWidget
    private lateinit var smartFeedWidget: SFWebViewWidget

    /**
     * Accept the lottery conditions
     *
     * @param acceptedNewsletter Bool, if the user also accepted the standard newsletter
     * @param acceptedNewsletterEmail String, the user input of the newsletter email
     */
    private fun acceptLotteryConditions(acceptedNewsletter: Boolean, acceptedNewsletterEmail: String?) {
        // The returned LiveData is observed with viewLifecycleOwner, so updates stop once the
        // fragment's view is destroyed.
        val data = LotteryRepository.acceptConditions(InspirationLottery, acceptedNewsletter, acceptedNewsletterEmail)

        data.observe(viewLifecycleOwner) { lotteryInfoReceived ->
            when (lotteryInfoReceived.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Lottery data is refreshed before the state switch, and the switch then
                    // starts the parameter update and the feed.
                    InspirationLottery.refreshData()

                    setOverviewState(OverviewState.OVERVIEW)
                }
                DataResource.Status.LOADING -> {
                    // baseActivity!! throws if the fragment is not attached to its activity when
                    // LOADING arrives.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /**
     * Updates the inspiration parameters for the current date
     *
     * @param then will be invoked after the update succeeded.
     */
    private fun checkParamsDate(then: () -> Unit) {
        // The date uses the device's current time and the US locale, formatted as four-digit
        // year, month and day joined by hyphens.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // The result is observed on each emission: LOADING is ignored, SUCCESS runs `then`, and a
        // null status or ERROR shows the error dialog without ever running `then`.
        val updateParamsLiveData = LotteryRepository.updateInspirationParameters(currentDate)
        updateParamsLiveData.observeLiveData {
            when (it?.status) {
                DataResource.Status.SUCCESS -> then.invoke()
                DataResource.Status.LOADING -> {}
                null, DataResource.Status.ERROR -> showErrorDialog(R.string.error_txt_somethingiswrong_android)
            }
        }
    }

    /**
     * Checks that Outbrain is initialised and opens the Outbrain content
     */
    private fun checkStartCheckOutbrain(checkParamsAndDate: Boolean) {
        // Without an initialised Outbrain SDK, an error dialog with code 90 is shown and the feed
        // is not opened on either path.
        if(!Outbrain.SDKInitialized()) {
            showErrorDialog(R.string.error_txt_code_90)
            return
        }

        // update the inspiration parameters before opening the web view
        if (checkParamsAndDate) {
            // The feed opens only after the parameter update succeeds; if baseActivity is null at
            // that moment, nothing is opened and no error is shown.
            checkParamsDate {
                baseActivity?.runOnUiThread {
                    openOutbrainWebView()
                }
            }
        } else {
            baseActivity?.runOnUiThread {
                openOutbrainWebView()
            }
        }
    }

    private fun openCouponDetails(deeplink: String) {
        // Whitespace at the ends is trimmed and every inner space is removed before the query is
        // parsed. A deeplink with publicPromotionID=42 opens CouponDetailsFragment for "42"; if
        // that parameter is missing, nothing happens.
        val trimmedUrl = deeplink.trim().replace(" ", "", true)
        val queryParams = Utils.getQueryParams(trimmedUrl)
        val promotionId = queryParams["publicPromotionID"]

        promotionId?.let {
            val fManager: FragmentManager = requireActivity().supportFragmentManager
            val transaction: FragmentTransaction = fManager.beginTransaction()
            // The four animations are, in order, enter, exit, pop-enter and pop-exit, so pressing
            // back slides the details out to the right.
            transaction.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
            )
            // The details are added over fl_fullscreen_container instead of replacing it, and the
            // back-stack entry lets back remove them.
            transaction.add(R.id.fl_fullscreen_container, CouponDetailsFragment.newInstance(it, DCTrackingManager.ptpInspirationsWelt), CouponDetailsFragment.TAG)
            transaction.addToBackStack(CouponDetailsFragment.TAG)
            transaction.commit()
        }
    }

    private fun openOutbrainWebView() {
        val url = requireContext().getString(R.string.webview_url_inspirations_welt)
        val darkMode = AppCompatDelegate.MODE_NIGHT_YES
        // The intro scroll view is hidden and the feed list shown in its place.
        viewBinding.svScrollview.visibility = View.GONE
        viewBinding.rvOutbrain.isVisible = true

        // An unspecified or system-following night mode uses the current configuration's theme
        val currentNightMode = AppCompatDelegate.getDefaultNightMode()
        // MODE_NIGHT_YES counts as dark and MODE_NIGHT_NO as light; any other mode follows the
        // night flag of the current configuration.
        val isDarkModeActive = currentNightMode == darkMode ||
            (currentNightMode != AppCompatDelegate.MODE_NIGHT_NO &&
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)

        val obLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        viewBinding.rvOutbrain.apply {
            layoutManager = obLayoutManager
            itemAnimator = null

            clipToPadding = false
            setHasFixedSize(false)
        }

        // Both widgets share the same RecyclerView and page URL and differ by widget id; only the
        // smart feed widget is passed the dark mode flag.
        regularWidget = SFWebViewWidget(
            viewBinding.rvOutbrain,
            url,
            "MB_1",
            APILib().apiKeyOutbrain
        )

        smartFeedWidget = SFWebViewWidget(
            viewBinding.rvOutbrain,
            url,
            "MB_2",
            1,
            APILib().apiKeyOutbrain,
            null,
            isDarkModeActive
        )

        // This is the adapter for the outbrain list
        val adapter = SmartFeedWebViewAdapter().apply {
            setSFRegularWidget(regularWidget)
            setSFSmartfeedWidget(smartFeedWidget)
        }

        // Set the adapter
        viewBinding.rvOutbrain.adapter = adapter

        // Set the click listener for all outbrain links
        regularWidget.setSfWebViewClickListener(this)
        // This fragment is the click listener, so every feed click is routed through
        // onOrganicClick.
        smartFeedWidget.setSfWebViewClickListener(this)
    }

    private fun setOverviewState(state: OverviewState) {
        // Every call shows the scroll view and restarts the button pulse. In OVERVIEW it is hidden
        // again only once the feed actually opens, which needs an initialised SDK and a successful
        // parameter update.
        viewBinding.svScrollview.visibility = View.VISIBLE
        viewBinding.btnPrimary.pulseAnimation().start()

        when (state) {
            OverviewState.TNB_PRE -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpInspirationsWeltIntro)
                // The button's label and click action are set only in TNB_PRE; OVERVIEW leaves
                // them as they were.
                viewBinding.btnPrimary.text = requireContext().getString(R.string.inspiration_btn_participate)
                viewBinding.btnPrimary.setOnClickListener {
                    showTermsDialog()
                }
            }
            OverviewState.OVERVIEW -> {
                checkStartCheckOutbrain(true)
            }
        }
    }

    private fun showInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpInspirationsWeltInfo)

        val intent = ContentPageActivity.createIntent(activity,
                "inspirations-welt",
                false,
                InspirationLottery.ptpInfo)
        startActivity(intent, baseActivity?.animationBundle)
    }

    private fun showTermsDialog() {
        // The first callback handles acceptance with the newsletter choice, the second handles
        // declining. Both send the same event with dc_success true or false. Declining opens the
        // feed directly and skips the parameter update.
        InspirationLottery.showTermsDialog(baseActivity!!,
                { acceptNewsletter, newsletterEmail ->
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(
                            "dc_campaign" to InspirationLottery.lotteryCampaignName,
                            "dc_success" to true,
                            ))
                    acceptLotteryConditions(acceptNewsletter, newsletterEmail)
                },
                {
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(
                        "dc_campaign" to InspirationLottery.lotteryCampaignName,
                        "dc_success" to false,
                    ))
                    checkStartCheckOutbrain(false)
                })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Configuration changes are passed to the widgets only once the feed has created them.
        if (::regularWidget.isInitialized) regularWidget.onActivityConfigurationChanged()
        if (::smartFeedWidget.isInitialized) smartFeedWidget.onActivityConfigurationChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is replaced each time the view is recreated, so every view access goes
        // through the current binding.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration, container, false)

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onOrganicClick(url: String?) {
        // The click is tracked before the URL check, so it is counted even when the URL is null or
        // empty.
        DCTrackingManager.trackAction(DCTrackingManager.ptpInspirationsWeltOrganicLink, "bc.openUrl")

        // Return early if we have no URL
        val outbrainUrl = if(url?.isNotEmpty() == true) url else return

        // check if we can handle this URL as a deeplink
        if (outbrainUrl.contains("af_dp", true)) {
            // The "af_dp" check above ignores case, but this lookup matches the name exactly, so a
            // differently cased parameter gives a null deeplink here.
            val deeplink = Uri.parse(outbrainUrl).getQueryParameter("af_dp")
            safeLet(deeplink) {
                // Coupon deeplinks are re-read through Utils.getQueryParams instead of using the
                // value parsed above; a missing or empty value opens nothing.
                if(it.contains("coupondetails", true)) {
                    outbrainUrl.let {
                        val deeplinkUrlWithoutSpaces = Utils.getQueryParams(outbrainUrl)["af_dp"]

                        if ((deeplinkUrlWithoutSpaces ?: "").isNotEmpty()) {
                            // we actually have parameters
                            deeplinkUrlWithoutSpaces?.let { nnDeeplinkUrlWithoutSpaces ->
                                openCouponDetails(nnDeeplinkUrlWithoutSpaces)
                            }
                        }
                    }
                }
                else {
                    // invoke deeplink to main app
                    DeeplinkHandler.handle(baseActivity, it)
                }
            }
        }
        // All other links are external links
        else {
            try {
                // Any exception from starting the viewer, such as ActivityNotFoundException when
                // no app handles the URL, is swallowed, and the click does nothing.
                val intent = Intent(Intent.ACTION_VIEW, outbrainUrl.toUri())
                baseActivity?.startActivity(intent)
            } catch (_: Exception) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The open event is sent each time the view is created, including when the view is
        // recreated.
        AppsFlyerTracker.trackEvent(context, "dc_open_campaign", hashMapOf(
            "dc_campaign" to InspirationLottery.lotteryCampaignName,
            ))

        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        // The info toolbar item (id 1) opens the instruction content page and tracks it.
        viewBinding.toolbar.addMenuIcon(listOf(
            ToolbarItem(1, R.drawable.svg_info, R.string.inspiration_overview_toolbar_info, { showInstruction() })
        ))

        // Users who have already accepted skip the intro and go straight to the parameter update
        // and the feed.
        if(!InspirationLottery.userAcceptedLotteryConditions) {
            setOverviewState(OverviewState.TNB_PRE)
        } else {
            checkStartCheckOutbrain(true)
        }
    }
}
