/*
 * Binds leaflet view models into one slider layout through BindingAdapter's calls to getItemCount,
 * getLayoutResIDForType and updateBinding. When layoutWidth is positive and there are more than
 * five leaflets, the count is capped at six. Position 5 then becomes a list entry that reuses the
 * first leaflet's view model and shows clList instead of clMain. Items get the fixed width when
 * one is set, and leaflets past their validToDate are drawn half transparent.
 */
package de.zennofen.app.ui.offerista

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import java.util.Calendar

class OfferistaLeafletAdapter(
    private val leafletList: List<OfferistaLeafletViewModel>,
    private val layoutWidth: Int = 0
) : BindingAdapter<ViewDataBinding>() {

    var listType: OfferistaList? = null

    private var leafletId: String? = null

    // With a fixed layout width, at most five leaflets plus one "show list" item are shown
    override fun getItemCount(): Int {
        // For example, width 300 with eight leaflets gives 6, width 0 with eight gives 8, and
        // width 300 with three gives 3.
        return when{
            layoutWidth == 0 || leafletList.size <= 5 -> leafletList.size
            else -> 6
        }
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int =
        R.layout.view_offerista_leaflet_slider

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        if (layoutWidth > 0 && leafletList.size > 5 && position == 5) {
            val viewModel: OfferistaLeafletViewModel = leafletList[0]
            val myBinding: ViewOfferistaLeafletSliderBinding = binding as ViewOfferistaLeafletSliderBinding
            myBinding.viewModel = viewModel
            // listType must be set before this item binds, because the non-null assertion throws
            // otherwise.
            viewModel.listType = listType!!
            viewModel.notifyChange()
            myBinding.clMain.visibility = View.GONE
            myBinding.clList.visibility = View.VISIBLE
        } else {

            val leaflet: OfferistaLeafletViewModel = leafletList[position]
            leafletId = leaflet.getId()
            val myBinding: ViewOfferistaLeafletSliderBinding = binding as ViewOfferistaLeafletSliderBinding
            myBinding.viewModel = leaflet
            leaflet.notifyChange()
            myBinding.clMain.visibility = View.VISIBLE
            myBinding.clList.visibility = View.GONE
            if (leaflet.isFavorite()) {
                myBinding.ivFavoriteYes
            } else {
                myBinding.ivFavoriteNo
            }.visibility = View.VISIBLE
        }
        // A width of 0 keeps the width from the layout.
        if (layoutWidth > 0){
            val params = binding.llLeaf.layoutParams as RecyclerView.LayoutParams
            params.width = layoutWidth
            binding.llLeaf.layoutParams = params
        }
        // A null validToDate counts as still valid and gives full opacity. The date is read from
        // leafletList at the raw position.
        if(leafletList[position].validToDate?.let { Calendar.getInstance().time.after(it) } == true){
            binding.llLeaf.alpha=0.5f
        } else {
            binding.llLeaf.alpha=1f
        }
        binding.executePendingBindings()
    }
}
