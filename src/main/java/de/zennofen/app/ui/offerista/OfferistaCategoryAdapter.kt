/*
 * Binds offer category filter items to rows showing a logo and a view model, and reports taps to
 * the caller's listener. Replacing categoryFilterItemList or calling updateAdapter redraws every
 * row, while updateAllItemsSelection redraws only the rows whose selection changes. Selection
 * state lives on the items themselves, so the adapter changes the objects the caller passed in.
 */
package de.zennofen.app.ui.offerista

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewFilterItemOfferistaCategoryBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.baseadapter.BindingViewHolder
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel

@SuppressLint("NotifyDataSetChanged")
class OfferistaCategoryAdapter(
		private val hasSelection: Boolean = true,
		private val selectionUpdateListener: (updatedBrand: OfferistaCategoryFilterItem) -> Unit
) : BindingAdapter<ViewFilterItemOfferistaCategoryBinding>() {

	var categoryFilterItemList: List<OfferistaCategoryFilterItem> = listOf()
		set(value) {
			field = value
			notifyDataSetChanged()
		}

	override fun getItemCount() = categoryFilterItemList.size

	/**
	 * The id is the name's hash widened to Long, so items with equal names get equal ids.
	 */
	override fun getItemId(position: Int): Long = categoryFilterItemList[position].name.hashCode().toLong()

	override fun getItemViewType(position: Int): Int = 0

	override fun getLayoutResIDForType(viewType: Int): Int = R.layout.view_filter_item_offerista_category

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewFilterItemOfferistaCategoryBinding> {
		val binding = DataBindingUtil.inflate<ViewFilterItemOfferistaCategoryBinding>(
				LayoutInflater.from(parent.context),
				getLayoutResIDForType(viewType),
				parent,
				false
		)
		return BindingViewHolder(binding!!)
	}

	override fun updateBinding(binding: ViewFilterItemOfferistaCategoryBinding, position: Int) {
		val categoryFilterItem = categoryFilterItemList[position]

		// Copies categoryList into unfilteredCategoryList the first time a row binds with an empty
		// backup. An item whose categoryList is also empty repeats this copy on every bind.
		if (categoryFilterItem.unfilteredCategoryList.isEmpty()) {
			categoryFilterItem.unfilteredCategoryList = categoryFilterItem.categoryList
		}

		val tagFilterItemViewModel = OfferistaCategoryFilterItemViewModel(categoryFilterItem)
		binding.viewModel = tagFilterItemViewModel
		binding.executePendingBindings()

		Glide.with(binding.ivLogo)
				.load(categoryFilterItem.iconUrl)
				.into(binding.ivLogo)

		binding.root.setOnClickListener {
			DCTrackingManager.trackAction(
					DCTrackingManager.ptpOfferistaSearch,
					"buttonClick.pw.category." + categoryFilterItem.id
								 )

			// When hasSelection is false the flag is left untouched, but the listener still fires,
			// and notifyChange then refreshes this row's bindings from the item.
			if (hasSelection) {
				categoryFilterItem.isFilterSelected = !categoryFilterItem.isFilterSelected
			}
			selectionUpdateListener.invoke(categoryFilterItem)

			tagFilterItemViewModel.notifyChange()
		}
	}

	fun updateAdapter() {
		notifyDataSetChanged()
	}

	fun updateAllItemsSelection(updatedSelection: Boolean) {
		// Example: selections [true, false, true] updated to false change and notify positions 0
		// and 2 only.
		categoryFilterItemList.forEachIndexed { i, item ->
			if (item.isFilterSelected != updatedSelection) {
				item.isFilterSelected = updatedSelection
				notifyItemChanged(i)
			}
		}
	}
}
