package de.zennofen.app.ui.coupons

import android.os.Handler

import androidx.viewpager.widget.ViewPager

import de.zennofen.app.databinding.ViewAdvertisementBannerBinding
import de.zennofen.app.repositories.dc.repositories.banner.Banner

/**
 * Keeps the coupon list's banner pager moving: every selected page is stored in the adapter, so a
 * rebind starts there, and with animate the next banner follows after 5000 ms.
 */
class AdvertisementPageChangeListener internal constructor(
    private val animate: Boolean,
    private val handler: Handler,
    private val binding: ViewAdvertisementBannerBinding,
    private val couponAdapter: CouponAdapter,
    private val bannerItemList: List<Banner>,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // A drag cancels the pending advance; the next selection queues a new one.
            handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        couponAdapter.currentViewPagerPosition = position
        handler.removeCallbacksAndMessages(null)
        if (animate && bannerItemList.isNotEmpty()) {
            handler.postDelayed({
                binding.infiniteViewPager.currentItem = (position + 1) % bannerItemList.size
            }, 5000)
        }
    }
}
