/*
 * Shows the RealSpin coupon instruction screen. onCreate builds the view model through a custom
 * factory, and onCreateView inflates a data-binding layout. onViewCreated then wires the toolbar
 * back and share actions, a terms link that opens a WebActivity, and a prize pager. A Timer
 * advances that pager every five seconds. Timer ticks run on a background thread, so each tick
 * posts the page change to the pager, and onDestroyView cancels the timer so no further ticks are
 * scheduled.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRealspinFragmentInstructionBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

import java.util.Timer
import java.util.TimerTask

class RealSpinCouponInstructionFragment : BaseFragment() {

    companion object {
        val TAG: String = RealSpinCouponInstructionFragment::class.java.name
    }

    /**
     * Set in onCreateView; every later view access goes through safe calls on this nullable
     * reference.
     */
    private var viewBinding: LotteryRealspinFragmentInstructionBinding? = null
    private lateinit var viewModel: RealSpinCouponInstructionFragmentViewModel
    /**
     * Kept as a field so it can be cancelled when the view is rebuilt and in onDestroyView.
     */
    private var autoScrollTimer: Timer? = null

    override var trackingViewName: String = ""
        set(value) {
            field = value
        }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRealSpinInfo
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one instance per fragment across configuration changes, so this
        // factory only runs when none exists yet. It passes the application context so the view
        // model holds no reference to the Activity.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                RealSpinCouponInstructionFragmentViewModel(requireContext().applicationContext) as T
        }).get(RealSpinCouponInstructionFragmentViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_realspin_fragment_instruction, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        viewBinding?.toolbar?.addMenuIcon(
            toolbarItem = ToolbarItem(
                drawableResId = R.drawable.ic_sharing_white,
                textResId = R.string.lottery_toolbar_sharing,
                onClick = {
                    val title = getString(R.string.lottery_realspin_share_hdl)
                    val body = getString(R.string.lottery_realspin_share_txt_ranking)
                    share(title, body)
                }
            )
        )

        viewBinding?.tvTerms?.setOnClickListener {
            Intent(activity, WebActivity::class.java)
                .apply {
                    putExtra(WebActivity.KEY_URL_TO_LOAD, getString(R.string.realspin_coupon_conditions_url))
                    putExtra(WebActivity.KEY_PAGE_TITLE, getString(R.string.lottery_btn_terms))
                    startActivity(this)
                }
            // Called right after startActivity so the web screen slides in from the right while
            // this one slides out to the left.
            activity?.overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }

        // 40dp of side padding with clipToPadding off lets the neighbouring prize pages peek in at
        // both edges.
        val paddingPx: Int = requireContext().dpToPx(40)
        viewBinding?.vpPrizes?.clipToPadding = false
        viewBinding?.vpPrizes?.setPadding(paddingPx, 0, paddingPx, 0)
        // An offscreen limit equal to the prize count keeps every page built, so cycling through
        // them never recreates a page.
        viewBinding?.vpPrizes?.offscreenPageLimit = RealSpinLottery.lotteryPrizes.size
        viewBinding?.vpPrizes?.adapter = LotteryPrizesAdapter(
            context = requireContext(),
            lotteryPrizeList = RealSpinLottery.lotteryPrizes,
            textColor = R.color.text_mid_gray
        )

        // schedule view pager auto scrolling
        autoScrollTimer?.cancel()
        // A fresh timer replaces any earlier one that was just cancelled, so a rebuilt view never
        // has two timers advancing the pager.
        autoScrollTimer = Timer()
        // The first tick comes after 5000 ms, then one every 5000 ms.
        autoScrollTimer?.schedule(object : TimerTask() {
            override fun run() {
                // run() executes on the Timer's own thread, so the page change is posted to run on
                // the UI thread.
                viewBinding?.vpPrizes?.post {
                    val currentPosition = viewBinding?.vpPrizes?.currentItem ?: 0
                    // Wraps to the first page. For example, with 3 prizes, position 2 gives
                    // (2+1)%3 = 0. This needs a non-empty prize list, because a size of zero makes
                    // the modulo throw.
                    val nextPosition = (currentPosition + 1) % RealSpinLottery.lotteryPrizes.size
                    viewBinding?.vpPrizes?.currentItem = nextPosition
                }
            }
        }, 5000, 5000)
    }

    override fun onDestroyView() {
        // Cancelled before super so no new tick is scheduled while the view is torn down.
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        super.onDestroyView()
    }
}
