/*
 * Builds one coupon card per page for a ViewPager, each from a ViewCouponBinding and a
 * CouponViewModel. The primary constructor has no repository and no details callback, so a tap on
 * a card calls showHintToast, and it can set a minimum page height. The secondary constructor sets
 * couponRepository and onCouponDetails, leaves the height null and makes showHintToast a no-op.
 * With a repository set, each page shows the stored copy of its coupon instead of the copy in the
 * list. Pages are their own keys: instantiateItem returns the inflated view, and isViewFromObject
 * compares against it.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRepository
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.couponbutton.CouponButton

/**
 * Pages of coupon cards for the coupon sliders (start page, coupon center, triggered coupons).
 * A tap on a card opens its details, or, where the host shows none, hands the coupon to
 * showHintToast.
 */
class CouponSliderPagerAdapter(
    private val context: Context,
    private val couponList: List<Coupon>,
    private val inverseRecyclerViewHeight: Int?,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    private val activateCoupon: (Coupon, CouponButton, DCTrackingManager.PageTrackingParameter?) -> Unit,
    private val showHintToast: (Coupon, Int) -> Unit
) : PagerAdapter() {

    /**
     * Null with the primary constructor, so every page shows couponList's coupon exactly as it was
     * passed in.
     */
    private var couponRepository: CouponRepository? = null
    /**
     * When set, this callback always wins: invoke returns Unit, which is never null, so
     * showHintToast only runs when this field is null.
     */
    private var onCouponDetails: ((Coupon, Int) -> Unit)? = null

    constructor(
        context: Context,
        coupons: List<Coupon>,
        couponRepository: CouponRepository?,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        onCouponActivate: (Coupon, CouponButton, DCTrackingManager.PageTrackingParameter?) -> Unit,
        onCouponDetails: (Coupon, Int) -> Unit
    ) : this(context, coupons, null as Int?, pageTrackingParameter, onCouponActivate, { _, _ -> }) {
        this.couponRepository = couponRepository
        this.onCouponDetails = onCouponDetails
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // A new binding is inflated for every instantiation; pages are not reused.
        val binding = DataBindingUtil.inflate<ViewCouponBinding>(
            LayoutInflater.from(context),
            R.layout.view_coupon,
            collection,
            false
        )
        // The stored coupon is preferred, so a page shows the latest status after a refresh.
        val coupon = couponRepository?.getLocalCouponWithPublicPromotionId(
            SessionManager.userCardNumber,
            couponList[position].publicPromotionId
        ) ?: couponList[position]

        // activateCoupon captures the coupon resolved above, so activation works on the stored
        // copy when one exists. Both callbacks receive the page index as their position.
        val viewModel = CouponViewModel(
            coupon = coupon,
            pageTrackingParameter = pageTrackingParameter,
            activateCoupon = { couponView, ptp -> activateCoupon(coupon, couponView, ptp) },
            showCouponDetail = { c ->
                onCouponDetails?.invoke(c, position) ?: showHintToast(c, position)
            },
        )
        viewModel.init(binding.root)
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Only set with the primary constructor; it raises the card's minimum height to the given
        // pixels.
        inverseRecyclerViewHeight?.let { binding.root.minimumHeight = it }

        // The page has to be attached to the pager here, because the pager only gets the returned
        // object back.
        collection.addView(binding.root)
        return binding.root
    }

    /**
     * The view is removed again here; nothing else holds on to it.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * The count comes from couponList and not from the repository, so a stored coupon can only
     * replace an existing page and never add one.
     */
    override fun getCount(): Int = couponList.size

    /**
     * This holds because instantiateItem returns the root view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
}
