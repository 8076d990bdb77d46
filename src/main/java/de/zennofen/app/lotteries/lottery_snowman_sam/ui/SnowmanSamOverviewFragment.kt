/*
 * Acts as a pass-through entry to the snowman lottery. It inflates the same layout as the start
 * dialog, but as soon as its view is created it opens a web activity for the lottery page and
 * finishes the hosting activity. The page URL comes from a string resource. In the development
 * flavor it is rewritten to the www-int host.
 */
package de.zennofen.app.lotteries.lottery_snowman_sam.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySnowmanSamInitialInfoBinding
import de.zennofen.app.lotteries.lottery_snowman_sam.SnowmanSamLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class SnowmanSamOverviewFragment : BaseFragment()
{
    // Tracking
    override var trackingViewName: String = "202201-schneemann.MainScreen"
    /**
     * Reuses the start dialog's page tracking parameter.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = SnowmanSamLottery.ptpInitialInfo

    // Binding
    private lateinit var viewBinding: LotterySnowmanSamInitialInfoBinding

    /**
     * Opens the WebView
     */
    private fun openLotteryWebView() {

        // DEVELOPMENT or PRODUCTION-URL
        val url = if (BuildConfig.FLAVOR == "development") {
            getString(R.string.lottery_snowman_sam_webview).replace("www.", "www-int.", ignoreCase = true)
        } else {
            getString(R.string.lottery_snowman_sam_webview)
        }

        // Start Sweepstakes WebView with SSO
        val intent = Intent(activity, WebActivity::class.java).apply {
            // The extras pass the URL and the lottery toolbar title, and set the overlay, SSO and
            // SSO JavaScript flags to true.
            putExtra(WebActivity.KEY_URL_TO_LOAD, url)
            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_snowman_sam_toolbar))
            putExtra(WebActivity.KEY_OVERLAY, true)
            putExtra(WebActivity.KEY_SSO, true)
            putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
        }
        startActivity(intent)
        // Runs right after startActivity, so the new screen slides in from the bottom while the
        // current one does not animate.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    //
    // Lifecycle Callbacks
    //

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_snowman_sam_initial_info, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // After the super call, the web activity is started first and only then is the hosting
        // activity finished, so the lottery page replaces this screen rather than sitting on top
        // of it.
        super.onViewCreated(view, savedInstanceState)

        // Open WebView directly
        openLotteryWebView()

        // Finish the hosting activity
        activity?.finish()
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String? = SnowmanSamOverviewFragment::class.java.name
    }
}
