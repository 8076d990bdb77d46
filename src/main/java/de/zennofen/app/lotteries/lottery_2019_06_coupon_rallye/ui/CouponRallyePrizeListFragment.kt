/*
 * Shows the lottery's wins, newest first, in a list screen with a toolbar whose back action pops
 * the fragment back stack. The view model is created once in onCreate and attached to each new
 * view in onViewCreated. The binding lives only between onCreateView and onDestroyView. Tapping an
 * offer button opens the win's url in WebActivity with a slide transition, and wins without a url
 * do nothing.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyeFragmentPrizeListBinding
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.CouponRallyeLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class CouponRallyePrizeListFragment : BaseFragment() {

    companion object {
        val TAG: String = CouponRallyePrizeListFragment::class.java.name
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    private var viewBinding: LotteryCouponRallyeFragmentPrizeListBinding? = null
    private lateinit var viewModel: CouponRallyePrizeListFragmentViewModel
    override var trackingViewName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = CouponRallyePrizeListFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_coupon_rallye_fragment_prize_list,
            container,
            false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.apply {
            setNavigationOnClickListener {
                activity?.supportFragmentManager?.popBackStack()
            }
        }

        viewBinding?.rvPrizes?.apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManagerWithSmoothScroller(this@CouponRallyePrizeListFragment.context)
            // Turns off nested scrolling, so the list does not pass nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
        }

        viewBinding?.rvPrizes?.addItemDecoration(RecyclerViewDividerItemDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_recyclerview_line)))
        viewBinding?.rvPrizes?.apply {
            // sortedByDescending builds a new list and leaves the source untouched. It is stable,
            // so wins with equal dates keep their order, and wins without a date end up last.
            adapter = CouponRallyePrizeItemAdapter(requireContext(),
                CouponRallyeLottery.winList.sortedByDescending { it.winDate }, { urlToLoad ->
                    urlToLoad?.let {
                        startActivity(Intent(activity, WebActivity::class.java).apply {
                            putExtra(WebActivity.KEY_URL_TO_LOAD, it)
                            putExtra(WebActivity.KEY_PAGE_TITLE, "Angebot")
                        })
                        // Called right after startActivity so the slide animations replace the
                        // default transition into WebActivity.
                        activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                    }
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays on the back stack.
        viewBinding = null
    }
}
