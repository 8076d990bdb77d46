/*
 * Advances the dashboard advertisement pager to the next page five seconds after each selection or
 * drag start, while enabled. Each event clears all pending posts on the shared handler and
 * schedules a single step, so only the latest event's step runs. removeCallbacksAndMessages(null)
 * drops every callback on that handler, including callbacks posted by other code.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.os.Handler

import androidx.viewpager.widget.ViewPager

import de.zennofen.app.databinding.ViewDashboardAdvertisementBinding
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter

class DCPHomeAdapterAdvertisementPageChangeListener internal constructor(
    private val enabled: Boolean,
    private val handler: Handler,
    private val binding: ViewDashboardAdvertisementBinding,
    private val items: List<*>,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        // A drag restarts the five-second wait; nothing is scheduled when disabled.
        if (state == ViewPager.SCROLL_STATE_DRAGGING && enabled) {
            this.handler.removeCallbacksAndMessages(null)
            this.handler.postDelayed({
                binding.infiniteViewPager.post {
                    val position = binding.infiniteViewPager.currentItem
                    val pagerAdapter =
                        binding.infiniteViewPager.adapter as AdvertisementPagerAdapter
                    val itemCount = pagerAdapter.count
                    // Wraps to the first page after the last one; for example, position 4 of 5
                    // pages gives 0.
                    val nextPosition = (position + 1) % itemCount
                    binding.infiniteViewPager.setCurrentItem(nextPosition)
                }
            }, 5000)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Cleared even when disabled or empty, so a selection always cancels an earlier scheduled
        // step.
        this.handler.removeCallbacksAndMessages(null)
        if (items.isNotEmpty() && enabled) {
            this.handler.postDelayed({
                // Wraps by the items list size rather than the adapter count; for example,
                // position 2 of 3 items moves to 0.
                binding.infiniteViewPager.setCurrentItem((position + 1) % items.size)
            }, 5000)
        }
    }

}
