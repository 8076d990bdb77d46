/*
 * A screen for one shopping category: it loads the category's product teasers and shows them in a
 * RecyclerView under a toolbar titled with the category name. newInstance stores the category id
 * in the arguments, and onCreate reads it back to build the view model and the adapter.
 * onViewCreated then sets up the toolbar, list and observer. Each successful load stores the data
 * in the view model, tracks the page and rebuilds the adapter through updateAdapter. That same
 * rebuild also runs after a bottom sheet changes sorting, price or filters, and when the fragment
 * is shown again after being hidden.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingDefaultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.GraphQLRepository
import de.zennofen.app.ui.shopping.repository.GraphQLSearch
import de.zennofen.app.ui.shopping.viewModel.ShoppingCategorySubFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import kotlinx.coroutines.flow.flowOf

class ShoppingCategorySubFragment : ShoppingBaseFragment() {

    private lateinit var viewModel: ShoppingCategorySubFragmentViewModel
    private lateinit var viewBinding: FragmentShoppingDefaultBinding
    private lateinit var fragmentContext: Context
    private lateinit var shoppingAdapter: ShoppingAdapter

    /**
     * Stays empty until onCreate reads it, and remains empty if the argument is missing or not a
     * String; it is used in the tracking page name and passed to the result screens.
     */
    private var categoryId = ""
    /**
     * Filled only by a successful load, so showAll before the first load passes an empty name.
     */
    private var categoryName = ""

    override var trackingViewName: String = ""
    override val disabledAutomaticTracking = true

    /**
     * Must be non-null by onCreate, which hands it to the adapter with a non-null assertion.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShoppingCategoryDetail

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        val TAG: String? = ShoppingCategorySubFragment::class.java.canonicalName

        /**
         * The id is stored as a Serializable, so onCreate reads it back with getSerializable.
         */
        fun newInstance(categoryId: String): ShoppingCategorySubFragment {
            val args = Bundle()
            args.putSerializable(KEY_CATEGORY_ID, categoryId)
            return ShoppingCategorySubFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Needs both viewBinding and shoppingAdapter, so it can only run after onCreate and
     * onCreateView have set them.
     */
    private fun initAdapter() {
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.padding)
        viewBinding.rvData.layoutManager = LinearLayoutManager(fragmentContext, LinearLayoutManager.VERTICAL, false)
        // Declares that adapter content changes do not change the RecyclerView's own size.
        viewBinding.rvData.setHasFixedSize(true)
        viewBinding.rvData.setPadding(0, 0, 0, bottomPadding)
        // With clipToPadding off, items scroll through the bottom padding instead of being cut at
        // it, so the last item can rise above the padding.
        viewBinding.rvData.clipToPadding = false
        viewBinding.rvData.isNestedScrollingEnabled = false
        viewBinding.rvData.itemAnimator = DefaultItemAnimator()
        viewBinding.rvData.adapter = shoppingAdapter
    }

    // ---------------------------   OBSERVE VIEW MODEL    ------------------------
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so callbacks stop once the view is destroyed and never
        // touch a released binding.
        viewModel.productTeasersObservable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    resource.data?.let {
                        // A null category name becomes "", which leaves the toolbar blank and the
                        // page name ending in "-".
                        categoryName = it.category.name ?: ""
                        viewBinding.toolbar.title = categoryName
                        // Stored before updateAdapter runs, because updateAdapter reads its items
                        // from the view model.
                        viewModel.productTeasers = it
                        trackPage(categoryName)
                        // If baseActivity is null, the adapter is not refreshed here.
                        baseActivity?.runOnUiThread {
                            updateAdapter()
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // On a load error the dialog is closed and this screen is popped from the back
                    // stack.
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /**
     * Sorting and price range are captured before the sheet opens, so changes made inside it can
     * be detected when it closes.
     */
    override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
        val currentSorting = SessionManager.shoppingResultSorting
        val currentPriceRange = SessionManager.shoppingResultPriceRange

        bottomSheet.show(requireActivity().supportFragmentManager, tag)

        // refresh the list when sorting, price range or attribute filters changed while the sheet was open
        bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Only the ends of the price range are compared: a range going from 0..100 to
                // 0..50 differs in last() and triggers a rebuild. The attribute flag is cleared
                // afterwards so the next sheet does not rebuild again without a new change.
                if (currentSorting != SessionManager.shoppingResultSorting
                    || currentPriceRange.first() != SessionManager.shoppingResultPriceRange.first()
                    || currentPriceRange.last() != SessionManager.shoppingResultPriceRange.last()
                    || SessionManager.shoppingAttributeFiltersChanged
                ) {
                    updateAdapter()
                    SessionManager.shoppingAttributeFiltersChanged = false
                }
            }
        })
    }

    private fun searchGraphQLShops(categoryName: String) {
        val queryString = Utils.readRawTextFile(fragmentContext, R.raw.graphql_suggest)?.replace("\$QUERY\$", categoryName)
        val search = GraphQLSearch(queryString ?: "")
        val result = GraphQLRepository.search(search)
        result.observeForever { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    (resource.data as JsonObject).let {
                        viewModel.partnerList = parseGraphQLPartner(it)

                        baseActivity?.runOnUiThread {
                            updateAdapter()
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewModel.partnerList = arrayListOf()

                    baseActivity?.runOnUiThread {
                        updateAdapter()
                    }
                }
            }
        }
    }

    // ---------------------------   TRACKING    ------------------------
    private fun trackPage(categoryName: String) {
        val ptp: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpShoppingCategoryDetail
        // For id "42" and name "Shoes" this gives "shopping.kategorien.42-Shoes".
        ptp.pageName = "shopping.kategorien.$categoryId-$categoryName"

        DCTrackingManager.trackPage(ptp)
        // The adapter receives the parameter with the category-specific page name.
        shoppingAdapter.pageTrackingParameter = ptp
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        shoppingAdapter.setItemList(viewModel.getItemList())
        shoppingAdapter.productSize = viewModel.productSize
        shoppingAdapter.notifyDataSetChanged()
    }

    //-------------------------------------------------------
    // ------------------  Override Methods ----------------
    //-------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured once here and reused for the layout manager and the adapter.
        fragmentContext = requireContext()
        arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use the untyped call
            // with a safe cast. A null from either path becomes "".
            categoryId = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CATEGORY_ID, String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_CATEGORY_ID) as? String
            }) ?: ""
        }
        // Built directly from the id, so a new view model is made each time onCreate runs.
        viewModel = ShoppingCategorySubFragmentViewModel(categoryId)

        // The adapter starts with an empty list and is filled only through updateAdapter.
        shoppingAdapter = ShoppingAdapter(fragmentContext, ArrayList<BaseListItem>(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false
        // Throws if pageTrackingParameter was set to null before onCreate.
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_default, container, false)
        return viewBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Showing the fragment again rebuilds the list from whatever the view model currently
        // holds, without reloading.
        if (!hidden) {
            updateAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init Toolbar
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

        // Runs before the list is set up and observed, so the first load sees the reset filters.
        resetSearchFilters()
        // Init Adapter
        initAdapter()
        // Init ViewModel
        observeViewModel()
    }

    /**
     * The top-shops row passes the partner list as well as the id and name, while top deals passes
     * only the id and name; other item types do nothing.
     */
    override fun showAll(itemType: Int) {
        when (itemType) {
            BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                val fragment = ShoppingResultFragment.newInstance(categoryId, categoryName, viewModel.partnerList)
                showShoppingFragment(fragment)
            }
            BaseListItem.TYPE_SHOPPING_TOP_DEALS -> {
                val fragment = ShoppingResultFragment.newInstance(categoryId, categoryName)
                showShoppingFragment(fragment)
            }
        }
    }

}
