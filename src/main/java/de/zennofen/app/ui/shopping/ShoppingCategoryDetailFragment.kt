/*
 * Shows one shopping category: a toolbar titled with the category name and a vertical list filled
 * from ShoppingCategoryDetailFragmentViewModel through ShoppingAdapter. newInstance stores the
 * category ID and name as arguments. onCreate builds the view model and an empty adapter,
 * onCreateView inflates the binding, and onViewCreated sets the title and fills the list.
 * initAdapter needs both the adapter and the binding, so it can only run after onCreate and
 * onCreateView. The fragment is the adapter's listener, but only openBottomSheet reacts; every
 * other callback has an empty body.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingCategoryDetailBinding
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.viewModel.ShoppingCategoryDetailFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import kotlinx.coroutines.flow.flowOf

class ShoppingCategoryDetailFragment :
    BaseFragment(),
    ShoppingAdapter.ShoppingAdapterListener {
    private lateinit var viewBinding: FragmentShoppingCategoryDetailBinding
    private lateinit var viewModel: ShoppingCategoryDetailFragmentViewModel
    private lateinit var shoppingAdapter: ShoppingAdapter
    private lateinit var fragmentContext: Context

    // Tracking
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean
        get() = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOnlineShops

    override fun openBottomSheet(
        bottomSheet: CustomBottomSheet,
        tag: String,
    ) {
        // Uses the activity's fragment manager, so the sheet is attached to the activity rather
        // than to this fragment; tag identifies it there.
        bottomSheet.show(requireActivity().supportFragmentManager, tag)
    }

    private fun initAdapter() {
        viewBinding.rvData.apply {
            layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false,
                )
            setHasFixedSize(true)
            // Keeps as many off-screen item views cached as there are items, so scrolling back
            // reuses them instead of rebinding; an empty list gives a cache size of 0.
            setItemViewCacheSize(viewModel.getItemList().size)
            // Only bottom padding is set, and with clipToPadding off the last item can scroll
            // clear of the bottom edge.
            setPadding(0, 0, 0, this@ShoppingCategoryDetailFragment.resources.getDimensionPixelSize(R.dimen.padding))
            clipToPadding = false
            isNestedScrollingEnabled = false
            itemAnimator = DefaultItemAnimator()
            adapter = shoppingAdapter
        }
        updateAdapter()
    }

    private fun setOnClickListener() {
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter() {
        // Reads a fresh list from the view model; notifyDataSetChanged then rebinds every row,
        // which is why the lint warning is suppressed.
        shoppingAdapter.setItemList(viewModel.getItemList())
        shoppingAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        viewModel = ShoppingCategoryDetailFragmentViewModel()
        // Starts with an empty list and a flow that emits a single 0u; the real items arrive
        // through updateAdapter once the view exists.
        shoppingAdapter = ShoppingAdapter(requireContext(), arrayListOf(), this, flowOf(0u))
        shoppingAdapter.shouldShowAll = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_category_detail, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty title when there are no arguments or the value is missing or not
        // a String. API 33 and later use the typed getSerializable, and older versions use the
        // untyped call with a safe cast.
        val categoryTitle =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(KEY_CATEGORY_NAME, String::class.java)
                } else {
                    arguments?.getSerializable(KEY_CATEGORY_NAME) as? String
                }
            } ?: ""
        viewBinding.toolbar.title = categoryTitle
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        viewBinding.viewModel = viewModel
        setOnClickListener()
        initAdapter()
    }

    /**
     * Callbacks ShoppingAdapter may call; here they all do nothing, so those item actions have no
     * effect on this screen.
     */
    override fun showCategoryDetail(categoryId: String) { }
    override fun shopProductShopsList(shops: List<ShoppingProductShopsItem>) { }
    override fun showAdvertisement(banner: Banner) { }
    override fun showPartnerListener(partner: Partner) { }
    override fun showSubCategory(categoryId: String) { }
    override fun showAll(itemType: Int) { }
    override fun showProductDetails(gtin: String) { }
    override fun updatePartnerFavorite(partner: Partner) { }
    override fun loadNext() { }
    override fun openShopAffiliateUrl(partnerName: String, affiliateUrl: String) { }
    override fun refreshSearchResult() { }
    override fun showSearchResult(searchTerm: String) { }
    override fun toggleResultAdapter(state: ShoppingToggleState) { }
    override fun openDeeplink(deeplink: String) { }
    override fun addMenuPreview(bitmap: Bitmap, offset: Point) { }

    companion object {
        /**
         * Nullable because canonicalName is null for local and anonymous classes; for this
         * top-level class it is the fully qualified name.
         */
        val TAG: String? = ShoppingCategoryDetailFragment::class.java.canonicalName

        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"

        fun newInstance(
            catId: String,
            catName: String,
        ): ShoppingCategoryDetailFragment {
            val bundle = Bundle()
            // Both values are stored as Serializable Strings, which is why onViewCreated reads the
            // name back with getSerializable.
            bundle.also { b ->
                b.putSerializable(KEY_CATEGORY_ID, catId)
                b.putSerializable(KEY_CATEGORY_NAME, catName)
            }
            val fragment = ShoppingCategoryDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
