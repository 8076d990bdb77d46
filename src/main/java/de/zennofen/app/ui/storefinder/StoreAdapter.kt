/*
 * Binds a list of stores to view_store rows through BindingAdapter. Each row gets a fresh
 * StoreViewModel wired to the two callbacks. The coupon button's label is then chosen from the
 * store's guide info and coupon count. setStoreList replaces the whole list and redraws every row.
 */
package de.zennofen.app.ui.storefinder

import android.annotation.SuppressLint
import android.content.Context

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewStoreBinding
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.storefinder.viewmodel.StoreViewModel

class StoreAdapter(
    private val context: Context,
    private var storeList: List<Store>,
    private val navigateToStore: (store: Store) -> Unit,
    private val showStoreCoupons: (store: Store) -> Unit
) :
    BindingAdapter<ViewStoreBinding>() {

    /**
     * There is only one view type, 0, and getLayoutResIDForType maps it to view_store.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return storeList.size
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_store
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setStoreList(storeList: List<Store>) {
        this.storeList = storeList
        notifyDataSetChanged()
    }

    override fun updateBinding(binding: ViewStoreBinding, position: Int) {
        binding.viewModel =
            StoreViewModel(
                context,
                storeList[position],
                false,
                { navigateToStore(it) },
                { showStoreCoupons(it) }
            )
        // Applies the new view model to the views now rather than on the next frame.
        binding.executePendingBindings()
        // Guide info takes precedence: if present, the info label shows whatever the coupon count
        // is. Without it, 3 coupons shows the show-coupons label and 0 shows the no-coupons label.
        if (storeList[position].localGuideInfo == null) {
            if (storeList[position].coupons?.size!! > 0) {
                binding.btnShowCoupons.setText(R.string.store_btn_showcoupons)
            } else {
                binding.btnShowCoupons.setText(R.string.store_btn_no_coupons)
            }
        } else {
            binding.btnShowCoupons.setText(R.string.store_btn_showcoupons_info)
        }
    }
}
