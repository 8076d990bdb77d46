/*
 * Shows the stored "last seen" shopping products in a vertical RecyclerView, with a toolbar that
 * has a delete icon and back navigation. onCreate builds the view model and the adapter.
 * onCreateView inflates the binding, and onViewCreated then sets up the toolbar and the list. Each
 * refresh rereads viewModel.itemList, which is rebuilt from SessionManager on every access.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.flow.flowOf

class ShoppingLastSeenFragment : ShoppingBaseFragment() {


    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true
    /**
     * Must stay non-null, because onCreate hands it to the adapter with !!, which throws on null.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShoppingLastSeen

    private lateinit var viewBinding: FragmentShoppingDefaultBinding

    private lateinit var fragmentContext: Context
    private lateinit var viewModel: ShoppingLastSeenFragmentViewModel
    private lateinit var shoppingAdapter: ShoppingAdapter

    /**
     * Empties the stored history first, so the fresh read in updateAdapter yields one item
     * labelled "0 Produkte" instead of the old products.
     */
    private fun clearList() {
        SessionManager.setShoppingLastSeen(emptyList())
        updateAdapter()
    }

    private fun initAdapter() = with(viewBinding) {
        rvData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        rvData.setHasFixedSize(true)
        // itemList always holds exactly one entry, because every product is wrapped in a single
        // ShoppingLastSeen, so the cache size is 1.
        rvData.setItemViewCacheSize(viewModel.itemList.size)
        rvData.setClipToPadding(false)
        rvData.itemAnimator = DefaultItemAnimator()
        rvData.adapter = shoppingAdapter
        updateAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(): Unit {
        shoppingAdapter.setItemList(viewModel.itemList)
        // The whole list is replaced at once and no per-item changes are computed, hence the full
        // redraw and the lint suppression.
        shoppingAdapter.notifyDataSetChanged()
    }

    // -- LIFECYCLE
    // ----------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContext = requireContext()
        viewModel = ShoppingLastSeenFragmentViewModel()
        // Starts empty; the real items arrive through updateAdapter once the view exists.
        shoppingAdapter = ShoppingAdapter(requireContext(), mutableListOf(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false

        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!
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

        //setup toolbar title & icon
        viewBinding.toolbar.title = "Zuletzt gesehen"

        // Tapping the icon clears the stored history at once, with no confirmation step.
        viewBinding.toolbar.addMenuIcon(ToolbarItem(
                drawableResId = R.drawable.svg_delete,
                textResId = R.string.general_lbl_delete,
                onClick = { clearList()}
        ))

        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }

        // Runs last because initAdapter uses viewBinding.rvData, which exists only after
        // onCreateView has inflated the layout.
        initAdapter()
    }

    // -- STATIC PROPERTY
    // --------------------------------------------------------------------------------
    companion object {
        val TAG: String? = ShoppingLastSeenFragment::class.java.canonicalName
    }
}
