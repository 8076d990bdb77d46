/*
 * Binds a list of items into coupon rows that all use one layout. It wires each row's shop button
 * to open a CouponBottomSheet through the openBottomSheet callback, using the tag
 * CouponBottomSheet.
 */
package de.zennofen.app.ui.shopping.adapter

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingCouponItemBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.views.CouponBottomSheet
import de.zennofen.app.ui.shopping.views.CustomBottomSheet

class ShoppingCouponsAdapter(
    private val itemList: List<BaseListItem>,
    private val showOnlineShopPartner: (onlineShopDetails: Partner) -> Unit,
    private val openBottomSheet: (bottomSheet: CustomBottomSheet, tag: String) -> Unit
) :
    BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Returns the item's own type, yet getLayoutResIDForType maps every type to the same coupon
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].itemType
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_coupon_item
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val couponBinding = binding as ViewShoppingCouponItemBinding

        // The button is disabled and then re-enabled on the main thread 2000 ms later, so repeated
        // taps within that window cannot open several sheets.
        couponBinding.btnToShop.setOnClickListener {
            couponBinding.btnToShop.isEnabled = false
            openBottomSheet(CouponBottomSheet(), "CouponBottomSheet")
            Handler(Looper.getMainLooper()).postDelayed({
                couponBinding.btnToShop.isEnabled = true
            }, 2000)
        }

        binding.executePendingBindings()
    }

}
