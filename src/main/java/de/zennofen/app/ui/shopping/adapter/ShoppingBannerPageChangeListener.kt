/*
 * Drives auto-advance of a banner ViewPager when autoScroll is on: each page selection or start of
 * a drag cancels pending handler work and schedules a move to the next page five seconds later,
 * wrapping from the last page to the first.
 */
package de.zennofen.app.ui.shopping.adapter

import android.os.Handler
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.databinding.ViewShoppingBannerBinding
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter

class ShoppingBannerPageChangeListener(
    private val autoScroll: Boolean,
    private val handler: Handler,
    private val binding: ViewShoppingBannerBinding,
    private val list: List<*>
): ViewPager.OnPageChangeListener{
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // unused
    }

    override fun onPageSelected(position: Int) {
        if(autoScroll){
            // Null clears every pending callback and message on this handler, so at most one
            // advance is queued at a time.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                {
                    // Example: with 4 items, selecting position 3 moves to (3 + 1) % 4 = 0.
                    binding.infiniteViewPager.currentItem = (position + 1) % list.size
                }, 5000L)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if(autoScroll){
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    // The current item is read when the delay ends, so the advance starts from the
                    // page the drag settled on; the count comes from the pager's adapter, not from
                    // list.
                    binding.infiniteViewPager.post {
                        val lastViewedItem = binding.infiniteViewPager.currentItem
                        val pagerAdapter = binding.infiniteViewPager.adapter as AdvertisementPagerAdapter
                        val itemCount = pagerAdapter.count
                        val nextItem = (lastViewedItem + 1) % itemCount
                        binding.infiniteViewPager.currentItem = nextItem
                    }
                }, 5000L)
            }
        }
    }
}
