/*
 * Shows a vertical list of shopping categories. If the fragment arguments carry a category id, the
 * list holds that category's subcategories; otherwise it holds all categories from SessionManager.
 * newInstance stores the id, and onCreate reads it back and builds the view model and adapter.
 * onViewCreated then fills the view model's list, and initAdapter and updateAdapter push the view
 * model's items into the ShoppingAdapter. The toolbar offers back navigation and a search icon.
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
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.viewModel.ShoppingCategoryFragmentViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import kotlinx.coroutines.flow.flowOf

class ShoppingCategoryFragment() : ShoppingBaseFragment() {

    private lateinit var fragmentContext: Context
    /**
     * An empty value means no id arrived, and onViewCreated then lists every category.
     */
    private lateinit var categoryId: String
    /**
     * Assigned only in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var viewBinding: FragmentShoppingDefaultBinding
    private lateinit var viewModel: ShoppingCategoryFragmentViewModel
    private lateinit var shoppingAdapter: ShoppingAdapter
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpShoppingCategory

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        val TAG = ShoppingCategoryFragment::class.java.canonicalName

        /**
         * The id is stored as a Serializable under KEY_CATEGORY_ID, which is the form onCreate
         * reads back.
         */
        fun newInstance(catId: String): ShoppingCategoryFragment {

            val args = Bundle().apply {
                putSerializable(KEY_CATEGORY_ID, catId)
            }

            val fragment = ShoppingCategoryFragment().apply {
                arguments = args
            }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContext = requireContext()
        viewModel = ShoppingCategoryFragmentViewModel()
        // The adapter starts with an empty list, and its items arrive later through updateAdapter.
        shoppingAdapter = ShoppingAdapter(requireContext(), arrayListOf(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false
        // This throws if a subclass sets pageTrackingParameter to null; the default here is
        // ptpShoppingCategory.
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!

        categoryId = this.arguments?.let {
            // From API 33 on, the typed overload is used; older versions use the untyped call with
            // a safe cast, so a non-String value becomes null. Missing arguments or a null value
            // fall back to an empty id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CATEGORY_ID, String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_CATEGORY_ID) as? String
            }
        } ?: ""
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
        viewBinding.toolbar.title = Utils.getString(R.string.shopping_category_overview_hdl)
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        viewBinding.toolbar.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.svg_search_menu,
                textResId = R.string.general_lbl_search,
                onClick = {
                    openSearch()
                }
            )
        )

        if (categoryId.isNotEmpty()) {
            // first throws NoSuchElementException when no loaded category has this id, so the id
            // must match a category already in SessionManager.
            val currentCategory = SessionManager.shoppingCategories.first { it.id == categoryId }
            viewBinding.toolbar.title = currentCategory.name

            // A category with null subcategories yields an empty list instead.
            val subCategories = currentCategory.subCategories?.toMutableList() ?: mutableListOf()
            viewModel.categoryList = subCategories
        } else {
            viewModel.categoryList = SessionManager.shoppingCategories.toMutableList()
        }

        // This must run after the list is assigned, because initAdapter reads the view model's
        // items to size the cache and fill the adapter.
        initAdapter()
    }

    private fun initAdapter() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.margin)
        val paddingInPixels = resources.getDimensionPixelSize(R.dimen.padding)

        viewBinding.rvData.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        viewBinding.rvData.setHasFixedSize(true)
        // Caches as many item views as there are items right now. For example, 8 items keep up to
        // 8 views off-screen without rebinding.
        viewBinding.rvData.setItemViewCacheSize(viewModel.getItemList().size)
        viewBinding.rvData.setPadding(0, spacingInPixels, 0, paddingInPixels)
        // With clipping off, items scroll into the top and bottom padding instead of being cut at
        // its edge.
        viewBinding.rvData.setClipToPadding(false)
        viewBinding.rvData.setNestedScrollingEnabled(false)
        viewBinding.rvData.setItemAnimator(DefaultItemAnimator())
        viewBinding.rvData.setAdapter(shoppingAdapter)

        updateAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        // Replaces the adapter's whole list, then redraws every row rather than reporting
        // item-level changes.
        shoppingAdapter.setItemList(viewModel.getItemList())
        shoppingAdapter.notifyDataSetChanged()
    }
}
