/*
 * Shows the nut lottery's prize list, newest win date first, under a toolbar whose back arrow pops
 * the fragment back stack. onCreate obtains the view model, onCreateView inflates the data-binding
 * layout, and onViewCreated hands the view model to the binding and sets up the list, so the view
 * model must exist before the view is built. Each row's button passes a url that opens in
 * WebActivity with a fixed title and KEY_SSO set to true.
 */
package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutFragmentWinListBinding
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class NutWinListFragment : BaseFragment() {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewModel: NutWinListFragmentViewModel

    /**
     * Null until onCreateView; every use goes through safe calls, so with no binding those steps
     * are skipped silently.
     */
    private var viewBinding: LotteryNutFragmentWinListBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        NutLottery.ptpPrizes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores aClass and always builds a NutWinListFragmentViewModel; the
        // unchecked cast holds only because get asks for that same class, and the provider keeps
        // one instance for this fragment.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return NutWinListFragmentViewModel() as T
            }
        }).get(NutWinListFragmentViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater,
            R.layout.lottery_nut_fragment_win_list,
            container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        // let runs even when rvPrizes is null, so each step inside uses it? and becomes a no-op in
        // that case.
        viewBinding?.rvPrizes.let {
            it?.itemAnimator = DefaultItemAnimator()
            it?.layoutManager = LinearLayoutManagerWithSmoothScroller(context)
            it?.isNestedScrollingEnabled = false
            it?.addItemDecoration(
                RecyclerViewDividerItemDecoration(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.divider_recyclerview_line)
                ))
            // sortedByDescending returns a new list and leaves NutLottery.lotteryWinList as it
            // was; with win dates on day 3 and day 10, the day 10 entry is shown first.
            it?.adapter =
                NutWinItemAdapter(
                    context = requireContext(),
                    lotteryWinList =
                    NutLottery.lotteryWinList
                        .sortedByDescending { lottery ->
                            lottery.winDate
                        },
                    buttonListener = { url ->
                        startActivity(
                            Intent(activity, WebActivity::class.java)
                                .putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_nut_webview_bonusshop_offer_hdl))
                                .putExtra(WebActivity.KEY_URL_TO_LOAD, url)
                                .putExtra(WebActivity.KEY_SSO, true)
                        )
                        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                )
        }
    }
}
