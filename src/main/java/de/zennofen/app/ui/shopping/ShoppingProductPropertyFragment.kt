/*
 * Shows a product's property groups as a vertical list, optionally followed by a "Details" entry
 * with its description. onCreate reads the arguments set by one of the two newInstance factories
 * into product or propertyGroups and builds the adapter. onCreateView inflates the binding.
 * onViewCreated wires the toolbar back button and calls initAdapter, which configures the
 * RecyclerView and fills it through updateAdapter. When a product was passed, its own groups are
 * used instead of the propertyGroups list.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingProductPropertyBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.models.ShoppingProductData
import de.zennofen.app.ui.shopping.repository.ShoppingProductDataItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetailItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyGroups
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyItem
import java.io.Serializable
import kotlinx.coroutines.flow.flowOf

class ShoppingProductPropertyFragment : ShoppingBaseFragment() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpShoppingProductDetailData

    private lateinit var viewBinding: FragmentShoppingProductPropertyBinding

    override var trackingViewName: String = ""

    /**
     * Assigned only when the arguments carry a product; updateAdapter checks isInitialized before
     * reading it, so it stays unset when the fragment is built from the group-list factory.
     */
    private lateinit var product: ShoppingProductDetailItem

    private lateinit var shoppingAdapter: ShoppingAdapter

    private lateinit var fragmentContext: Context

    /**
     * Always assigned in onCreate, and set to an empty list when no group list was passed.
     */
    private lateinit var propertyGroups: List<ShoppingProductPropertyGroups>

    /**
     * Needs viewBinding from onCreateView and shoppingAdapter from onCreate, which is why it is
     * called from onViewCreated.
     */
    private fun initAdapter() {
        val recyclerViewMoreTopPadding = resources.getDimensionPixelSize(R.dimen.margin)
        val recyclerViewBottomPadding = resources.getDimensionPixelSize(R.dimen.padding_large)
        viewBinding.rvData.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvData.setHasFixedSize(true)
        viewBinding.rvData.setPadding(0, recyclerViewMoreTopPadding, 0, recyclerViewBottomPadding)
        // With clipToPadding off, the top and bottom padding scroll along with the items instead
        // of clipping them.
        viewBinding.rvData.clipToPadding = false
        viewBinding.rvData.isNestedScrollingEnabled = false
        viewBinding.rvData.itemAnimator = DefaultItemAnimator()
        viewBinding.rvData.adapter = shoppingAdapter
        updateAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        // Adds one entry per property group in their given order, then appends the Details entry
        // last; a product with two groups and a non-empty description yields three entries, while
        // an empty or null description yields two.
        val data = mutableListOf<BaseListItem>()
        (if (::product.isInitialized) product.propertyGroups else propertyGroups).forEach {
            val item = ShoppingProductPropertyItem()
            item.propertyGroup = it
            data.add(item)
        }
        (if (::product.isInitialized) product.description else null)?.let {
            if (it.isNotEmpty()) {
                val item = ShoppingProductDataItem()
                item.name = "Details"
                item.showAll = false
                item.description = product.description ?: ""
                data.add(ShoppingProductData(item))
            }
        }
        shoppingAdapter.setItemList(data)
        // The whole item list is replaced, so a full refresh is signalled rather than per-item
        // changes.
        shoppingAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        // Starts with an empty item list; the real entries are supplied later by updateAdapter.
        shoppingAdapter = ShoppingAdapter(requireContext(), arrayListOf<BaseListItem>(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false
        // The field starts non-null, so this non-null assertion fails only if it was set to null
        // beforehand.
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!

        // KEY_PRODUCT_ITEM is optional: if it is absent or holds another type, product stays
        // unset and the KEY_PRODUCT_PROPERTY list is shown. API 33 and later use the typed lookup.
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // the fragment must be created through a newInstance factory.
            requireArguments().getSerializable(KEY_PRODUCT_ITEM, ShoppingProductDetailItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(KEY_PRODUCT_ITEM) as? ShoppingProductDetailItem
        })?.let { product = it }
        // A missing bundle and a missing KEY_PRODUCT_PROPERTY entry both end in an empty list,
        // which updateAdapter then iterates without adding anything.
        propertyGroups = arguments?.let {
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(KEY_PRODUCT_PROPERTY, java.io.Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(KEY_PRODUCT_PROPERTY)
                }
                ) as List<ShoppingProductPropertyGroups>? ?: emptyList()
        } ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_product_property, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation from the toolbar goes through onBackPressedFragment.
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        initAdapter()
    }

    companion object {
        val TAG: String? = ShoppingProductPropertyFragment::class.java.canonicalName
        private const val KEY_PRODUCT_ITEM = "KEY_PRODUCT_ITEM"
        private const val KEY_PRODUCT_PROPERTY = "KEY_PRODUCT_PROPERTY"

        /**
         * Stores the product under KEY_PRODUCT_ITEM, the argument onCreate reads first.
         */
        fun newInstance(productItem: ShoppingProductDetailItem): ShoppingProductPropertyFragment {
            val args = Bundle()
            args.putSerializable(KEY_PRODUCT_ITEM, productItem)
            val fragment = ShoppingProductPropertyFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(propertyGroups: List<ShoppingProductPropertyGroups>): ShoppingProductPropertyFragment {
            val args = Bundle()
            // The list must itself be Serializable, such as an ArrayList, otherwise this cast
            // throws ClassCastException.
            args.putSerializable(KEY_PRODUCT_PROPERTY, propertyGroups as Serializable)
            val fragment = ShoppingProductPropertyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
