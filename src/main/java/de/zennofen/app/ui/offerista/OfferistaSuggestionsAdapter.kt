/*
 * Fills a list adapter with two row kinds, headlines and search suggestions. Each item's itemType
 * picks the row type, and the row type picks the layout resource. updateBinding then casts both
 * the item and the binding to the concrete classes that match that type and fills them. Tapping a
 * suggestion sends its term to the listener as plain text with each word capitalized, together
 * with the PRODUCTS page.
 */
package de.zennofen.app.ui.offerista

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.ItemShoppingSearchSuggestViewBinding
import de.zennofen.app.databinding.ViewShoppingHeadlineBinding
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.offerista.searchResults.OfferistaSearchResultsViewPagerPage
import de.zennofen.app.ui.shopping.models.ShoppingHeadline
import de.zennofen.app.ui.shopping.models.ShoppingSearchResult
import de.zennofen.app.utils.Utils

/**
 * Positions index straight into itemList, so its order is the display order and its size is the
 * row count.
 */
class OfferistaSuggestionsAdapter(
    var itemList: MutableList<BaseListItem>,
    private val listener: OfferistaSuggestionsListener
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].itemType
    }

    /**
     * Any other item type maps to 0, and updateBinding leaves such rows unfilled.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            BaseListItem.TYPE_HEADLINE -> R.layout.view_shopping_headline
            BaseListItem.TYPE_SHOPPING_SEARCH_RESULT -> R.layout.item_shopping_search_suggest_view
            else -> 0
        }
    }

    /**
     * The casts depend on itemType agreeing with the item's class and with the layout chosen
     * above. A headline type on a non-ShoppingHeadline item throws ClassCastException.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        if (getItemViewType(position) == BaseListItem.TYPE_HEADLINE) {
            binding as ViewShoppingHeadlineBinding
            val headline = itemList[position] as ShoppingHeadline
            binding.tvHeadline.text = headline.headline
            binding.executePendingBindings()
        } else if (getItemViewType(position) == BaseListItem.TYPE_SHOPPING_SEARCH_RESULT) {
            val result = itemList[position] as ShoppingSearchResult

            binding as ItemShoppingSearchSuggestViewBinding

            // clear previous/overflowing elements
            val params = binding.guidelineImg.layoutParams as ConstraintLayout.LayoutParams
            // Rows are reused, so the guideline position, icon and subtitle are reset on every
            // bind instead of being kept from the row's previous item.
            params.guidePercent = 0.05f
            // The headline is shown as parsed HTML, while the click handler turns the same string
            // into plain text for the search term.
            binding.tvHdl.text = Utils.fromHtml(Utils.htmlParser(result.searchResult))
            binding.ivTeaserIcon.visibility = View.GONE
            binding.tvTxt.visibility = View.GONE

            // The lambda captures this bind's result, so a recycled row always searches for the
            // item it currently shows.
            binding.root.setOnClickListener {
                listener.showSearchResult(
                    searchTerm = Utils.htmlToText(result.searchResult).capitalizeEachWord,
                    toggleState = OfferistaSearchResultsViewPagerPage.PRODUCTS
                )
            }
            binding.executePendingBindings()
        }
    }

    interface OfferistaSuggestionsListener {
        fun showSearchResult(searchTerm: String, toggleState: OfferistaSearchResultsViewPagerPage)
    }

    companion object {
        val TAG: String? = OfferistaSuggestionsAdapter::class.java.simpleName
    }
}
