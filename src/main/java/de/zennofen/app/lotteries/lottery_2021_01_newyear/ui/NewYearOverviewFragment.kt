/*
 * Acts as a redirect: as soon as its view is created, it opens the lottery web page in WebActivity
 * and finishes the hosting activity. openLotteryWebView picks the URL by build flavor, passes the
 * title, overlay and single sign-on extras, and sets a slide-from-bottom transition. The inflated
 * layout is returned, but the activity closes right after.
 */
package de.zennofen.app.lotteries.lottery_2021_01_newyear.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNewyear2021InitialInfoBinding
import de.zennofen.app.lotteries.lottery_2021_01_newyear.NewYearLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class NewYearOverviewFragment : BaseFragment() {

    private var viewBinding: LotteryNewyear2021InitialInfoBinding? = null

    override var trackingViewName: String = "202101-neujahr.MainScreen"

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NewYearLottery.ptpInitialInfo

    private fun openLotteryWebView() {

        // development builds load the page from the integration host
        val url = if (BuildConfig.FLAVOR == "development") {
            getString(R.string.lottery_new_year_2021_webview).replace("www.", "www-int.", true)
        } else {
            getString(R.string.lottery_new_year_2021_webview)
        }

        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra(WebActivity.KEY_URL_TO_LOAD, url)
        intent.putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_new_year_2021_name))
        intent.putExtra(WebActivity.KEY_OVERLAY, true)
        intent.putExtra(WebActivity.KEY_SSO, true)
        intent.putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
        startActivity(intent)

        // Called right after startActivity so the web page slides in from below while the current
        // screen stays still.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_newyear_2021_initial_info,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        openLotteryWebView()

        // Because the activity finishes right after launching the web page, pressing back from
        // that page skips this screen.
        activity?.finish()
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG : String = NewYearOverviewFragment::class.java.name
        fun newInstance() = NewYearOverviewFragment()
    }
}
