/*
 * Shows one coupon per page in a ViewPager. Each page inflates the view_coupon binding, binds it
 * to a read-only coupon view model and adds it to the container. The page's root view is also the
 * key object, so isViewFromObject compares by equality and destroyItem removes that same view.
 */
package de.zennofen.app.ui.coupons

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel

class CouponPagerAdapter(private val context: Context, private val couponList: List<Coupon>) :
    PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The last argument is false because the root is added by hand further down; attaching it
        // here as well would add it to the container twice.
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            collection,
            false
        )

        // The unselectable model gets null and no-op callbacks, so taps on a page cannot change
        // any selection.
        val viewModel: CouponViewModel = CouponViewModel.UnselectableCouponViewModel(
            couponList[position], null, { _, _ -> }, { }
        )
        viewModel.init(binding.root)

        binding.viewModel = viewModel
        binding.executePendingBindings()

        collection.addView(binding.root)

        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // This cast holds because instantiateItem returns the binding's root View as the page key.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return couponList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getPageWidth(position: Int): Float {
        return 1.0f
    }
}
