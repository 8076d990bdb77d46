/*
 * Shows all shops of one product in a RecyclerView through a ShoppingAdapter. onCreate builds the
 * view model from shopsList and builds the adapter with the inherited currentProduct and this
 * page's tracking parameter, then tracks the page. onViewCreated sets the toolbar title and calls
 * initAdapter, which configures the list and loads the view model's items. The adapter and view
 * model are made once per onCreate and are reused when the view is recreated.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import kotlinx.coroutines.flow.flowOf

/**
 * All offers (shops) of one product. shopsList and currentProduct must be assigned before
 * onCreate; the shop rows read currentProduct.
 */
class ShoppingProductShopsListFragment : ShoppingBaseFragment() {

    companion object {
        val TAG: String? = ShoppingProductShopsListFragment::class.java.canonicalName
    }

    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpShoppingProductDetailOffer

    /**
     * Captured in onCreate so that initAdapter can read resources from it.
     */
    private lateinit var fragmentContext: Context

    private lateinit var viewBinding: FragmentShoppingDefaultBinding
    private lateinit var viewModel: ShoppingProductShopsListViewModel

    /**
     * Read only in onCreate when the view model is built; a later assignment does not reach the
     * list.
     */
    var shopsList: List<ShoppingProductShopsItem> = emptyList()

    private lateinit var shoppingAdapter: ShoppingAdapter

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // Bottom padding with clipToPadding off lets the last row scroll clear of the padding
        // instead of being cut at it.
        val padding = fragmentContext.resources.getDimensionPixelSize(R.dimen.padding)

        viewBinding.rvData.layoutManager = LinearLayoutManager(context)
        viewBinding.rvData.setPadding(0, 0, 0, padding)
        viewBinding.rvData.clipToPadding = false
        // No item animator, so replacing the items shows no change animations.
        viewBinding.rvData.itemAnimator = null
        viewBinding.rvData.adapter = shoppingAdapter

        shoppingAdapter.setItemList(viewModel.getItemList())
        // The whole list is redrawn after setItemList, which is why the lint warning is suppressed
        // on this method.
        shoppingAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        viewModel = ShoppingProductShopsListViewModel(shopsList)
        shoppingAdapter = ShoppingAdapter(requireContext(), ArrayList<BaseListItem>(), this, flowOf(0u)).apply {
            shouldShowAll = true
            currentProduct = this@ShoppingProductShopsListFragment.currentProduct
            // The tracking parameter comes from its initializer and is handed on to the adapter's
            // parameter of the same name; !! throws if it was set to null before onCreate.
            this@ShoppingProductShopsListFragment.pageTrackingParameter!!.let { ptp ->
                pageTrackingParameter = ptp
            }
        }

        // Automatic tracking is disabled, so the page is tracked here, once per onCreate.
        DCTrackingManager.trackPage(pageTrackingParameter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_default, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.apply {
            title = currentProduct.product.name
            setNavigationOnClickListener {
                onBackPressedFragment()
            }
        }

        initAdapter()
    }
}
