/*
 * Shows partner filter items as a list of logos and lets the user toggle each one. Setting
 * couponFilterItemList or calling updateAdapter rebinds every row, and each bind filters that
 * item's coupons using the status and redemption filters stored in SessionManager. On the first
 * bind, an item's coupons are cached in unfilteredCouponList, so later binds filter from that full
 * list rather than from an already narrowed one. A tap flips the item's selection, reports the
 * item to selectionUpdateListener and refreshes its bindings.
 */
package de.zennofen.app.ui.filter.couponfilter

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewFilterItemCouponBinding
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.baseadapter.BindingViewHolder
import de.zennofen.app.utils.SessionManager

@SuppressLint("NotifyDataSetChanged")
class CouponFilterAdapter(
    private val selectionUpdateListener: (couponFilterItem: CouponFilterItem) -> Unit,
) : BindingAdapter<ViewFilterItemCouponBinding>() {

    /**
     * Replacing the list redraws every row, which also re-runs coupon filtering for each visible
     * item.
     */
    var couponFilterItemList: List<CouponFilterItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_filter_item_coupon
    }

    /**
     * There is only one view type, so every row uses the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Ids come from the hash of partnerName, so items with the same partner name get the same id.
     */
    override fun getItemId(position: Int): Long {
        return couponFilterItemList[position].partnerName.hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return couponFilterItemList.size
    }

    fun updateAdapter() {
        notifyDataSetChanged()
    }

    /**
     * Only items whose flag differs are changed and notified. For example, selecting all when 2 of
     * 5 items are already selected notifies 3 rows.
     */
    fun updateAllItemsSelection(updatedSelection: Boolean){
        couponFilterItemList.forEachIndexed { index, couponFilterItem ->
            if(couponFilterItem.isFilterSelected != updatedSelection) {
                couponFilterItem.isFilterSelected = updatedSelection
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewFilterItemCouponBinding> {
        val binding: ViewFilterItemCouponBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutResIDForType(viewType), parent,
            false
        )
        return BindingViewHolder(binding)
    }

    override fun updateBinding(binding: ViewFilterItemCouponBinding, position: Int) {
        val model = couponFilterItemList[position]

        // The cache is empty only before the first bind, unless the item had no coupons to begin
        // with. In that case it stays empty and each bind copies couponList again.
        if(model.unfilteredCouponList.isEmpty()) {
            // copy the couponList data to the unfilteredCouponList cache
            model.unfilteredCouponList = model.couponList
        }

        // update the filtered couponList data (depending on filter settings)
        model.couponList = updateFilteredList(model.unfilteredCouponList).toMutableList()

        // The view model is built after filtering, so it sees the narrowed couponList.
        val viewModel = CouponFilterItemViewModel(model)
        binding.viewModel = viewModel

        // Applies the binding right away rather than on the next frame, so the row shows this
        // item's data before the image work below starts.
        binding.executePendingBindings()

        // A new controller is set on every bind. The placeholder fades out only once the final
        // image is set and only if it is still visible.
        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(model.imageUrl)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    if(binding.tvPlaceholder.visibility == View.VISIBLE) {
                        binding.tvPlaceholder.fadeOut()
                    }
                }
            })
            .build()
        binding.ivPartnerLogo.controller = controller

        // A logo stays in full color while at least one coupon survives the filters. With none
        // left, it turns grayscale at half opacity.
        if (model.couponList.isNotEmpty()) {
            // show the image normally, without colorFilter
            binding.ivPartnerLogo.colorFilter = null
            binding.ivPartnerLogo.alpha = 1f
        } else {
            // set image as grayscale as colorFilter
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            binding.ivPartnerLogo.colorFilter = filter
            binding.ivPartnerLogo.alpha = 0.5f
        }

        // The listener receives the model with its already flipped state. notifyChange then
        // refreshes the views bound to this view model.
        binding.root.setOnClickListener {
            // Update selected state
            model.isFilterSelected = !model.isFilterSelected
            // Callback to the selection update listener
            selectionUpdateListener.invoke(model)
            // Notify the binding of the changed selection
            viewModel.notifyChange()
        }
    }

    /**
     * Applies two independent passes, status and then redemption, by comparing the session strings
     * with the enums' toString. Any other value skips that pass. For example, NON_ACTIVE with
     * ONLINE keeps only NRG coupons that are online.
     */
    private fun updateFilteredList(couponList: List<Coupon>) : List<Coupon>{
        var updatedCouponList: List<Coupon> = couponList

        val couponFilterStatus = SessionManager.couponFilterStatus

        if(couponFilterStatus == CouponFilterStatus.NON_ACTIVE.toString()) {
            updatedCouponList = updatedCouponList.filter { it.status == CouponStatus.NRG }
        } else if(couponFilterStatus == CouponFilterStatus.ACTIVE.toString()) {
            updatedCouponList = updatedCouponList.filter { it.status == CouponStatus.REG }
        }

        val couponRedemptionFilter = SessionManager.couponRedemptionFilter

        if(couponRedemptionFilter == CouponRedemptionFilter.LOCAL.toString()) {
            updatedCouponList = updatedCouponList.filter { it.isOnline().not() }
        } else if(couponRedemptionFilter == CouponRedemptionFilter.ONLINE.toString()) {
            updatedCouponList = updatedCouponList.filter { it.isOnline() }
        }

        return updatedCouponList
    }
}
