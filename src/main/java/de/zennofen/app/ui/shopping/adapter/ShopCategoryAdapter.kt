/*
 * Shows a list of shop category filter chips, each with an icon and a click that reports the
 * chosen category name. The caller assigns `categoryFilterItemList` and sets `context`; rows are
 * then built through `updateBinding`, which wraps each item in a view model and picks an icon
 * source from `iconUrl`. A click goes to tracking, then to `selectionListener`, and then refreshes
 * that row's bindings.
 */
package de.zennofen.app.ui.shopping.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewFilterItemOfferistaCategoryBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isDrawable
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.baseadapter.BindingViewHolder
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel
import de.zennofen.app.utils.Utils

@SuppressLint("NotifyDataSetChanged")
class ShopCategoryAdapter(private val selectionListener: (selectedCategory: String) -> Unit):
    BindingAdapter<ViewFilterItemOfferistaCategoryBinding>() {

    /**
     * Must be assigned before any row with an SVG or local-drawable icon is bound; otherwise the
     * lateinit access throws.
     */
    lateinit var context: Context

    /**
     * Assigning a new list redraws every row; use `updateAdapter` when items in the current list
     * were changed in place.
     */
    var categoryFilterItemList: List<OfferistaCategoryFilterItem> = listOf()
        set(categories) {
            field = categories
            notifyDataSetChanged()
        }

    fun updateAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryFilterItemList.size
    }

    /**
     * The id comes from the category name, so two items with the same name get the same id.
     */
    override fun getItemId(position: Int): Long {
        return categoryFilterItemList[position].name.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewFilterItemOfferistaCategoryBinding> {
        val binding = DataBindingUtil.inflate<ViewFilterItemOfferistaCategoryBinding>(
            LayoutInflater.from(parent.context),
            getLayoutResIDForType(viewType), parent, false)
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(i: Int): Int {
        return R.layout.view_filter_item_offerista_category
    }

    override fun updateBinding(binding: ViewFilterItemOfferistaCategoryBinding, position: Int) {
        val item = categoryFilterItemList[position]
        // On the first bind, the current category list is saved as the unfiltered list, and later
        // binds keep that saved copy. The item is changed in place, so the copy stays with it
        // across rebinds.
        if (item.unfilteredCategoryList.isEmpty()) {
            item.unfilteredCategoryList = item.categoryList
        }
        val groupViewModel = OfferistaCategoryFilterItemViewModel(item)

        binding.viewModel = groupViewModel

        // Hides the item counter and the badge
        binding.tvCount.visibility = View.GONE
        binding.ivBadge.visibility = View.GONE

        // Bindings are flushed before the icon is loaded, so the view model's values are in place
        // when Glide starts.
        binding.executePendingBindings()

        // This exact key maps to a bundled drawable and is checked before the ".svg" test that
        // would otherwise match it.
        if (item.iconUrl == "svg_favorite_chip") {
            Glide.with(binding.ivLogo)
                .load(R.drawable.svg_favorite_chip)
                .into(binding.ivLogo)
        } else if (item.iconUrl.contains(".svg", ignoreCase = true)) {
            GlideToVectorYou.init()
                .with(context)
                .load(Uri.parse(Utils.getString(R.string.main_image_domain).plus(item.iconUrl)), binding.ivLogo)
        } else if (item.iconUrl.isDrawable()) {
            // The resource name is the last dot-separated segment, for example "a.b.icon" gives
            // "icon".
            val iconId = context.getImageResource(item.iconUrl.split(".").last())
            Glide.with(binding.ivLogo).load(iconId).into(binding.ivLogo)
        } else {
            val uri = Utils.getString(R.string.main_image_domain).plus(item.iconUrl)
            Glide.with(binding.ivLogo).load(Uri.parse(uri)).into(binding.ivLogo)
        }

        binding.root.setOnClickListener {
            DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsFilter, "buttonClick.filter.${item.id}")
            selectionListener(item.name)
            // Refreshes this row's bound values after the listener has handled the selection.
            groupViewModel.notifyChange()
        }
    }

}
