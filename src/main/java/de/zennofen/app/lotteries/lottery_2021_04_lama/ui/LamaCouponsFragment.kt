/*
 * Shows a lottery coupon status screen whose content depends on LamaLottery's statusLevel and on
 * whether statusInfoDateEnd has passed. onCreateView inflates the data-binding layout.
 * onViewCreated reveals the text for the current level, then either switches to post-end texts
 * with a button that opens the coupon list, or builds a prize pager that turns itself. A Timer
 * posts a page change to the pager every five seconds, and onDestroyView cancels it so no task
 * outlives the view.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLamaCouponsBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class LamaCouponsFragment : BaseFragment() {
    companion object {
        val TAG = LamaCouponsFragment::class.java.name
    }

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding just skips the
     * update.
     */
    private var viewBinding: FragmentLamaCouponsBinding? = null
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLamaCoupons
    /**
     * Index of the selected prize page, starting at 0; the page listener updates it, and the
     * indicator reads it when the pager is built.
     */
    private var currentIndex: Int = 0
    /**
     * Non-null only while a schedule exists; it is cancelled before rescheduling and again in
     * onDestroyView.
     */
    private var prizesTimer: Timer? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lama_coupons, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        with(LamaLottery) {
            // Level 0 shows the partner image and keeps the layout's headline, while 1 to 3 set
            // their own headline; any other value, such as 5 or -1, falls into the level 4 branch.
            // Once the end date has passed, each headline from 1 upward is replaced by the generic
            // one.
            when (statusLevel) {
                0 -> {
                    viewBinding?.tvInfoLevel0?.visibility = View.VISIBLE
                    viewBinding?.ivCouponPartner?.visibility = View.VISIBLE
                }
                1 -> {
                    viewBinding?.tvInfoLevel1?.visibility = View.VISIBLE
                    viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_1_hdl)
                    if (Calendar.getInstance().time.after(statusInfoDateEnd)) {
                        viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_hdl)
                    }
                }
                2 -> {
                    viewBinding?.tvInfoLevel2?.visibility = View.VISIBLE
                    viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_2_hdl)
                    if (Calendar.getInstance().time.after(statusInfoDateEnd)) {
                        viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_hdl)
                    }
                }
                3 -> {
                    viewBinding?.tvInfoLevel3?.visibility = View.VISIBLE
                    viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_3_hdl)
                    if (Calendar.getInstance().time.after(statusInfoDateEnd)) {
                        viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_hdl)
                    }
                }
                else -> {
                    viewBinding?.tvInfoLevel4?.visibility = View.VISIBLE
                    viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_4_hdl)
                    if (Calendar.getInstance().time.after(statusInfoDateEnd)) {
                        viewBinding?.tvInfoHdl?.text = context?.getString(R.string.lottery_lama_2021_coupons_level_hdl)
                    }
                }
            }

            // Only levels above 1 make the button visible here; the end-date branch below enables
            // it and sets its action but leaves visibility unchanged.
            if (statusLevel > 1) {
                viewBinding?.btnCollectCoupons?.visibility = View.VISIBLE
            }

            // After the end date, the overview texts are swapped, the prize section is hidden and
            // the button opens the coupon list.
            if (Calendar.getInstance().time.after(statusInfoDateEnd)) {
                viewBinding?.tvInfoLevel1?.text = context?.getString(R.string.lottery_lama_2021_overview_2_level_1)
                viewBinding?.tvInfoLevel2?.text = context?.getString(R.string.lottery_lama_2021_overview_2_level_2)
                viewBinding?.tvInfoLevel3?.text = context?.getString(R.string.lottery_lama_2021_overview_2_level_3)
                viewBinding?.tvInfoLevel4?.text = context?.getString(R.string.lottery_lama_2021_overview_2_level_4)
                viewBinding?.llPrizes?.visibility = View.GONE
                viewBinding?.btnCollectCoupons?.isEnabled = true
                viewBinding?.btnCollectCoupons?.text = context?.getString(R.string.lottery_lama_2021_coupons_name)
                viewBinding?.btnCollectCoupons?.setOnClickListener {
                    showCouponListFragment()
                }
            }

            // This uses before rather than not-after, so if the current time equals
            // statusInfoDateEnd exactly, neither this branch nor the one above runs.
            if (Calendar.getInstance().time.before(statusInfoDateEnd)) {
                viewBinding?.pageIndicatorView?.count = lotteryPrizes.size
                viewBinding?.pageIndicatorView?.selection = currentIndex

                // 40 dp side padding with clipToPadding off lets the neighbouring prize pages show
                // at the edges.
                val paddingWidthPx = requireContext().dpToPx(40)
                viewBinding?.vpPrizes?.clipToPadding = false
                viewBinding?.vpPrizes?.setPadding(paddingWidthPx, 0, paddingWidthPx, 0)
                // The limit equals the prize count, so every page stays created while scrolling.
                viewBinding?.vpPrizes?.offscreenPageLimit = lotteryPrizes.size
                viewBinding?.vpPrizes?.adapter = LotteryPrizesAdapter(requireContext(), lotteryPrizes, R.color.text_mid_gray, false)
                viewBinding?.vpPrizes?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Fires for both manual swipes and timer moves, keeping the indicator and
                    // currentIndex in step.
                    override fun onPageSelected(position: Int) {
                        viewBinding?.pageIndicatorView?.selection = position
                        currentIndex = position
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

                // advance the prize pager every 5 seconds, wrapping around at the end
                val handler = object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a background thread, so the page change is posted to
                        // the view's UI thread.
                        viewBinding?.vpPrizes?.post {
                            val nextPos = (viewBinding?.vpPrizes?.currentItem ?: 0).inc()
                            // The modulo wraps back to the start; with 3 prizes, item 2 becomes 3
                            // % 3 = 0.
                            viewBinding?.vpPrizes?.setCurrentItem(nextPos % lotteryPrizes.size)
                        }
                    }
                }
                // Cancels any earlier timer so that a repeated onViewCreated does not stack two
                // schedules.
                prizesTimer?.cancel()
                // The first advance comes after 5000 ms, then again every 5000 ms.
                prizesTimer = Timer().apply { schedule(handler, 5000, 5000) }
            }
        }
    }

    override fun onDestroyView() {
        // The timer is stopped before the view is torn down, so no queued tick keeps posting to a
        // dead pager.
        prizesTimer?.cancel()
        prizesTimer = null
        super.onDestroyView()
    }

    /**
     * Tracks the click, then puts the coupon list in the fullscreen container and adds it to the
     * back stack, so it slides up on entry and slides down when popped.
     */
    private fun showCouponListFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.collectCoupons")
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            replace(R.id.fl_fullscreen_container, LamaCouponListFragment(), LamaCouponListFragment.TAG)
            addToBackStack(LamaCouponListFragment.TAG)
            commit()
        }
    }

}
