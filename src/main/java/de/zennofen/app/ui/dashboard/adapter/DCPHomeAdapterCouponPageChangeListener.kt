/*
 * Advances the coupon slider pager to the next coupon five seconds after each selection or drag
 * start. The enabled flag is read from a shared mutable BooleanRef on every event, so a change
 * made to it later takes effect on the next event. Each event clears all pending posts on the
 * shared handler before scheduling a new one.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.os.Handler

import androidx.viewpager.widget.ViewPager

import de.zennofen.app.databinding.ViewDcpCouponSliderBinding

import kotlin.jvm.internal.Ref

class DCPHomeAdapterCouponPageChangeListener internal constructor(
    private val enabled: Ref.BooleanRef,
    private val handler: Handler,
    private val binding: ViewDcpCouponSliderBinding,
    private val adapter: DCPHomeAdapter,
    private val coupons: List<*>,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING && enabled.element) {
            this.handler.removeCallbacksAndMessages(null)
            this.handler.postDelayed({
                binding.vpCoupons.post {
                    val position = binding.vpCoupons.currentItem
                    val pagerAdapter =
                        binding.vpCoupons.adapter as CouponSliderPagerAdapter
                    val itemCount = pagerAdapter.count
                    // Uses the pager adapter's count at run time; for example, position 1 of 3
                    // gives 2.
                    val nextPosition = (position + 1) % itemCount
                    binding.vpCoupons.setCurrentItem(nextPosition)
                }
            }, 5000)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Recorded on every selection, whether or not auto-advance is enabled.
        adapter.lastCouponPosition = position
        this.handler.removeCallbacksAndMessages(null)
        if (coupons.isNotEmpty() && enabled.element) {
            this.handler.postDelayed({
                // Wraps by coupons.size; for example, position 3 of 4 coupons moves to 0.
                binding.vpCoupons.setCurrentItem((position + 1) % coupons.size)
            }, 5000)
        }
    }
}
