/*
 * Works as a pass-through screen: as soon as its view exists, it opens a web page for the lottery
 * and finishes the hosting activity. It inflates the same data-bound layout as the initial info
 * fragment but binds no view model and sets no listeners. newInstance only calls the constructor.
 */
package de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryQuizFox2020InitialInfoBinding
import de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.QuizFoxLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class QuizFoxOverviewFragment : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, usable as a tag in fragment transactions.
         */
        val TAG: String = QuizFoxOverviewFragment::class.java.name

        fun newInstance(): QuizFoxOverviewFragment {
            return QuizFoxOverviewFragment()
        }
    }

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = QuizFoxLottery.ptpInitialInfo

    private var viewBinding: LotteryQuizFox2020InitialInfoBinding? = null

    private fun openLotteryWebView() {
        val lotteryURL = ""
        // The extras ask for an overlay-style page titled with the lottery name, and they set the
        // SSO flags for both the page and its JavaScript.
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra(WebActivity.KEY_URL_TO_LOAD, lotteryURL)
            putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_quiz_fox_2020_name))
            putExtra(WebActivity.KEY_OVERLAY, true)
            putExtra(WebActivity.KEY_SSO, true)
            putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
        }
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.lottery_quiz_fox_2020_initial_info,
                container,
                false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the web page opens again each time this fragment's
        // view is recreated.
        openLotteryWebView()

        // The host activity is finished right after the web page is launched, so going back from
        // the web page does not return to it.
        activity?.finish()
    }
}
