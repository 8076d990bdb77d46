/*
 * Shows a fixed list of shopping products in a two-column grid under a toolbar with back and
 * search actions. A caller must assign productList before onCreate, which hands it to
 * ShoppingProductListViewModel and builds the adapter. onViewCreated then sets up the toolbar and
 * the grid and fills the adapter from the view model's item list. Automatic tracking is switched
 * off, and the page is tracked once by hand in onCreate.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProducts
import kotlinx.coroutines.flow.flowOf

class ShoppingProductListFragment : ShoppingBaseFragment() {

    companion object {
        private const val KEY_TOOLBAR_TITLE = "KEY_TOOLBAR_TITLE"

        val TAG: String? = ShoppingProductListFragment::class.java.canonicalName

        /**
         * Stores the title in the arguments bundle so it survives recreation. onViewCreated reads
         * it back into the toolbar, and the empty default gives an empty title.
         */
        fun newInstance(title: String = ""): ShoppingProductListFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TOOLBAR_TITLE, title)

            return ShoppingProductListFragment().apply {
                arguments = bundle
            }
        }
    }

    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpShoppingProductDetailOffer

    /**
     * Set in onCreate and read by initAdapter, which only runs later from onViewCreated.
     */
    private lateinit var fragmentContext: Context

    private lateinit var viewBinding: FragmentShoppingDefaultBinding
    private lateinit var viewModel: ShoppingProductListViewModel

    /**
     * Read only once, in onCreate, so assigning it afterwards does not change what the grid shows.
     */
    var productList: List<ShoppingProducts> = emptyList()

    private lateinit var shoppingAdapter: ShoppingAdapter

    private fun initAdapter() {
        val margin = fragmentContext.resources.getDimensionPixelSize(R.dimen.margin)
        val padding = fragmentContext.resources.getDimensionPixelSize(R.dimen.padding)

        viewBinding.rvData.layoutManager = GridLayoutManager(context, 2)
        viewBinding.rvData.setHasFixedSize(true)
        // Caches as many views as there are items, so cells that scroll off are kept rather than
        // rebound. getItemList builds a fresh list here just to count it.
        viewBinding.rvData.setItemViewCacheSize(viewModel.getItemList().size)
        // With a margin of 16 px, the list gets 8 px left and right, 16 px at the top and the
        // padding dimension at the bottom.
        viewBinding.rvData.setPadding(margin / 2, margin, margin / 2, padding)
        // Lets items draw into and scroll through the padding instead of being clipped at its
        // edge.
        viewBinding.rvData.clipToPadding = false
        viewBinding.rvData.itemAnimator = null

        viewBinding.rvData.adapter = shoppingAdapter
        updateAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        shoppingAdapter.setItemList(viewModel.getItemList())
        shoppingAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        // Captures productList as it is at this point.
        viewModel = ShoppingProductListViewModel(productList)
        // The adapter starts with an empty list, and its items arrive in updateAdapter once the
        // view exists.
        shoppingAdapter = ShoppingAdapter(requireContext(), ArrayList<BaseListItem>(), this, flowOf(0u)).apply {
            shouldShowAll = false

            // Copies the fragment's tracking parameter into the adapter; it must be non-null here
            // or the !! throws.
            this@ShoppingProductListFragment.pageTrackingParameter!!.let { ptp ->
                pageTrackingParameter = ptp
            }
        }

        // This is the only page tracking call here, because disabledAutomaticTracking is true.
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_default,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.apply {
            title = this@ShoppingProductListFragment.arguments?.getString(KEY_TOOLBAR_TITLE)
            setNavigationOnClickListener {
                onBackPressedFragment()
            }

            addMenuIcon(
                ToolbarItem(
                    drawableResId = R.drawable.svg_search_menu,
                    textResId = R.string.general_lbl_search,
                    onClick = {
                        openSearch()
                    }
                )
            )
        }

        // Must come after the binding is inflated, since initAdapter configures
        // viewBinding.rvData.
        initAdapter()
    }
}
