/*
 * Backs the filter screen's data binding. It gives the title for the filter type and fills the
 * RecyclerView with an adapter over FilterProvider's online shop filter list. init must receive
 * the fragment's binding first; before that, resetFilter still tracks and resets the provider but
 * changes no view. A reset swaps in a new adapter built from the list the provider returns after
 * resetting.
 */
package de.zennofen.app.ui.filter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentFilterBinding
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.filter.onlineshops.FilterOnlineShopAdapter
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

class FilterFragmentViewModel(private val context: Context, private val filterType: FilterFragment.FilterType): BaseObservable() {

    private var viewBinding: FragmentFilterBinding? = null

    @Bindable
    fun getFilterTitle(): String {
        // The when covers every FilterType value, so adding a new type forces a branch here and in
        // the other whens.
        return when (filterType) {
            FilterFragment.FilterType.FILTER_TYPE_ONLINE_SHOPS -> context.getString(R.string.filter_hdl_onlineshops)
        }
    }

    fun init(viewBinding: FragmentFilterBinding?) {
        this.viewBinding = viewBinding
        // Throws if the binding is null. Turning off nested scrolling keeps the list from handling
        // nested scroll events itself.
        ViewCompat.setNestedScrollingEnabled(viewBinding!!.rvFilter, false)

        this.viewBinding?.rvFilter?.addItemDecoration(RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.divider_recyclerview_line)))

        when (filterType) {
            FilterFragment.FilterType.FILTER_TYPE_ONLINE_SHOPS -> this.viewBinding?.rvFilter?.adapter = FilterOnlineShopAdapter(context, FilterProvider.onlineOnlineShopFilter)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetFilter(view: View) {
        when (filterType) {
            FilterFragment.FilterType.FILTER_TYPE_ONLINE_SHOPS -> {
                DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsFilter, "buttonClick.reset")
                // FilterProvider clears its selection first, then a new adapter is built over the
                // list it returns.
                viewBinding?.rvFilter?.adapter = FilterOnlineShopAdapter(context, FilterProvider.resetOnlineShopFilter())
                viewBinding?.rvFilter?.adapter?.notifyDataSetChanged()
            }
        }
    }
}
