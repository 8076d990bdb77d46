/*
 * Shows a screen of triggered coupons as a horizontally paged slider with a page indicator, or a
 * fallback image when no coupon list is given. The view model exposes the title, text and button
 * text to data binding through bindable getters. The host must call init with the bound root view
 * before the pager and image are set up. Closing the screen and activating a coupon are handed to
 * the listener. An inner PagerAdapter builds one coupon card per page and sends activation to its
 * callback.
 */
package de.zennofen.app.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponsTriggeredBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.dashboard.adapter.CouponSliderPagerAdapter
import de.zennofen.app.views.couponbutton.CouponButton

class CouponsTriggeredFragmentViewModel(
    private val context: Context,
    private val triggeredCouponList: List<Coupon>?,
    private val title: String,
    private val text: String,
    private val buttonText: String,
    private val listener: CouponsTriggeredFragmentListener,
    private val pageTrackingParameter: PageTrackingParameter?
) : BaseObservable() {

    interface CouponsTriggeredFragmentListener {

        fun closeCouponsTriggeredFragment()

        fun doActivateCoupon(coupon: Coupon, couponButtonView: CouponButton, pageTrackingParameter: PageTrackingParameter?)

    }

    /**
     * Stays null until init runs, and every later access uses safe calls, so nothing happens if
     * the view has no data binding.
     */
    private var binding: FragmentCouponsTriggeredBinding? = null

    /**
     * Only asks the listener to close this screen, and any navigation is left to the listener.
     */
    fun goToCouponCenter(view: View) {

        listener.closeCouponsTriggeredFragment()
    }

    fun init(view: View) {

        binding = DataBindingUtil.getBinding(view)

        // A null list shows ivImage instead. An empty non-null list still takes this branch and
        // gives a visible pager with zero pages.
        if(triggeredCouponList != null) {
            val paddingTopBottomPx = context.dpToPx(2)
            val paddingLeftRightPx = context.dpToPx(8)
            // Setting the limit to the list size keeps every page alive, so with 3 coupons no page
            // is rebuilt while swiping.
            val offscreenPageLimit = triggeredCouponList.size
            // With 2 or more coupons pages are 20dp apart. With a single coupon they are 8dp
            // apart.
            val marginBetweenPx = when {
                triggeredCouponList.size > 1 -> context.dpToPx(20)
                else -> context.dpToPx(8)
            }

            // Turning off clipping while padding the sides lets neighbouring pages draw into the
            // 8dp side padding.
            binding?.vpCoupons?.clipToPadding = false
            binding?.vpCoupons?.setPadding(
                paddingLeftRightPx,
                paddingTopBottomPx,
                paddingLeftRightPx,
                paddingTopBottomPx
            )
            binding?.vpCoupons?.pageMargin = marginBetweenPx
            binding?.vpCoupons?.offscreenPageLimit = offscreenPageLimit

            // This adapter gets the fixed dashboard coupon-details tracking parameter, and its
            // hint-toast callback does nothing.
            binding?.vpCoupons?.adapter = CouponSliderPagerAdapter(
                context = context,
                couponList = triggeredCouponList,
                inverseRecyclerViewHeight = null,
                pageTrackingParameter = DCTrackingManager.ptpDashboardCouponsDetails,
                activateCoupon = { coupon, couponButtonView, pageTrackingParameter ->
                    listener.doActivateCoupon(
                        coupon = coupon,
                        couponButtonView = couponButtonView,
                        pageTrackingParameter = pageTrackingParameter
                    )
                },
                showHintToast = { _, _ ->

                }
            )

            // Any exception while attaching the indicator is swallowed, and the pager below is
            // still made visible.
            try {
                binding?.pageIndicatorView?.attachTo(binding?.vpCoupons!!)
                binding?.pageIndicatorView?.visibility =
                    when (triggeredCouponList.size > 1) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
            } catch (e: Exception) {

            }
            binding?.vpCoupons?.visibility = View.VISIBLE
        }
        else {
            binding?.ivImage?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the constructor value, which is a val, so the bound text never changes.
     */
    @Bindable
    fun getText(): String {

        return this.text
    }

    @Bindable
    fun getButtonText(): String {

        return this.buttonText
    }

    @Bindable
    fun getTitle(): String {

        return this.title
    }

    /**
     * As an inner class it reads the outer pageTrackingParameter for every card it creates.
     */
    inner class CouponViewPager(
        private val context: Context,
        private val couponList: List<Coupon>,
        private val removeBackground: Boolean = false,
        private val activateCoupon: (coupon: Coupon, couponButtonView: CouponButton, pageTrackingParameter: PageTrackingParameter?) -> Unit
    ) : PagerAdapter() {

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {

            // The activation lambda captures position and forwards the tracking parameter that
            // CouponViewModel supplies, which shadows the outer one.
            val couponViewModel = CouponViewModel(
                coupon = couponList[position],
                pageTrackingParameter = pageTrackingParameter,
                activateCoupon = { couponButtonView, pageTrackingParameter ->
                    activateCoupon(
                        couponList[position],
                        couponButtonView,
                        pageTrackingParameter
                    )
                },
                showCouponDetail = {}
            )

            // The view is not attached here, because it is added to the container explicitly
            // below.
            val binding = DataBindingUtil.inflate<ViewCouponBinding>(
                LayoutInflater.from(context),
                R.layout.view_coupon,
                collection,
                false
            )

            binding.viewModel = couponViewModel

            if (removeBackground) {
                binding.llCoupon.background = null
            }

            // Applies the view model to the views now, so init below sees the bound state.
            binding.executePendingBindings()

            val icrvRightSideCouponWrapper = binding.root

            couponViewModel.init(icrvRightSideCouponWrapper)

            collection.addView(binding.root)

            // The root view is the page key, which isViewFromObject compares by equality and
            // destroyItem casts back to a View.
            return binding.root
        }

        override fun getCount(): Int {
            return couponList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        /**
         * Each page takes the full width of the pager.
         */
        override fun getPageWidth(position: Int): Float {
            return 1f
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

    }

}
