/*
 * Acts as a pass-through screen for the New Year 2020 lottery. As soon as its view is created, it
 * launches WebActivity with the lottery URL and title and then finishes its host activity. It
 * inflates the same initial-info layout as the overlay fragment but binds nothing to it.
 * newInstance returns a plain instance, and TAG holds the fully qualified class name.
 */
package de.zennofen.app.lotteries.lottery_2020_01_newyear.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNewyear2020InitialInfoBinding
import de.zennofen.app.lotteries.lottery_2020_01_newyear.NewYearLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class NewYearOverviewFragment : BaseFragment() {

    override var trackingViewName: String = ""
    /**
     * Tracks the page with the same initial-info parameter as the overlay fragment.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = NewYearLottery.ptpInitialInfo
    private var viewBinding: LotteryNewyear2020InitialInfoBinding? = null

    private fun openLotteryWebView() {
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.lottery_new_year_2020_webview))
            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_new_year_2020_name))
            putExtra(WebActivity.KEY_OVERLAY, true)
            putExtra(WebActivity.KEY_SSO, true)
            putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_newyear_2020_initial_info, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // The web activity is started before the host activity finishes, so the lottery page
            // takes over as this screen closes. The safe call skips finish when the fragment has
            // no activity.
            openLotteryWebView()
            activity?.finish() // Close.
    }

    companion object {
        val TAG: String = NewYearOverviewFragment::class.java.name

        fun newInstance(): NewYearOverviewFragment {
            return NewYearOverviewFragment()
        }
    }
}
