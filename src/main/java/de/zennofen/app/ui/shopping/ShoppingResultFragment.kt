/*
 * Shows shopping search results for either a free-text term or a category, and can be pre-filled
 * with a list of partner shops. onCreate reads the arguments and builds two adapters over shared
 * item lists. When partners were passed, onViewCreated shows only a top-shops block; otherwise it
 * goes through toggleResultAdapter into openSearchResult. openSearchResult builds a
 * ShoppingSearchFilter from the SessionManager sort, price and coupon settings plus currentOffset,
 * then turns each repository response into category chips, a filter row, a product grid and a
 * shimmer row, cached in viewModel.productsItemList. loadNext pages by moving the offset 30 at a
 * time, while searchGraphQLShops fills viewModel.shopsItemList, whose first item is put at the
 * head of the product list.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingResultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.models.ShoppingCategoryChips
import de.zennofen.app.ui.shopping.models.ShoppingFilter
import de.zennofen.app.ui.shopping.models.ShoppingShimmer
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.GraphQLRepository
import de.zennofen.app.ui.shopping.repository.GraphQLSearch
import de.zennofen.app.ui.shopping.repository.SearchFilterSorting
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingFilterItem
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingSearchFilter
import de.zennofen.app.ui.shopping.repository.ShoppingShimmerItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopShopsItem
import de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import kotlinx.coroutines.flow.flowOf
import java.io.Serializable

class ShoppingResultFragment : ShoppingBaseFragment() {

	companion object {

		/**
		 * Nullable because Class.canonicalName can return null.
		 */
		val TAG: String? = ShoppingResultFragment::class.java.canonicalName

		/**
		 * Each newInstance writes either the term or the category pair. onCreate reads all four
		 * keys and turns any missing one into an empty value.
		 */
		private const val KEY_TERM = "KEY_TERM"
		private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
		private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"
		private const val KEY_PARTNER_LIST = "KEY_PARTNER_LIST"

		/**
		 * With only a term, categoryName stays empty, so isResult becomes true, the toolbar shows
		 * the term and openSearchResult searches by term.
		 */
		fun newInstance(term: String): ShoppingResultFragment {
			val args = Bundle().apply {
				putSerializable(KEY_TERM, term)
			}
			return ShoppingResultFragment().apply { arguments = args }
		}

		/**
		 * Category mode: the search sends categoryId and the toolbar shows catName.
		 */
		fun newInstance(catId: String, catName: String): ShoppingResultFragment {
			val args = Bundle().apply {
				putSerializable(KEY_CATEGORY_ID, catId)
				putSerializable(KEY_CATEGORY_NAME, catName)
			}
			return ShoppingResultFragment().apply { arguments = args }
		}

		/**
		 * Passing shops makes onViewCreated show a top-shops block instead of running a product
		 * search. The cast to Serializable throws ClassCastException unless the list's runtime
		 * class is serializable, as ArrayList is.
		 */
		fun newInstance(catId: String, catName: String, shops: List<Partner>): ShoppingResultFragment {
			val args = Bundle().apply {
				putSerializable(KEY_CATEGORY_ID, catId)
				putSerializable(KEY_CATEGORY_NAME, catName)
				putSerializable(KEY_PARTNER_LIST, shops as Serializable)
			}
			return ShoppingResultFragment().apply { arguments = args }
		}
	}

	/**
	 * An empty string means the argument was absent, and an empty categoryName is what selects
	 * term mode throughout this class.
	 */
	private var term = ""
	private var categoryId = ""
	private var categoryName = ""
	/**
	 * Assigned on both branches in onCreate, from arguments or as an empty list, so onViewCreated
	 * can always read it.
	 */
	private lateinit var partnerList: List<Partner>

	override var trackingViewName = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShoppingSearchResult

	private lateinit var fragmentContext: Context

	private lateinit var viewBinding: FragmentShoppingResultBinding
	private lateinit var viewModel: ShoppingFragmentViewModel
	private lateinit var resultAdapter: ShoppingAdapter
	private lateinit var filterAdapter: ShoppingAdapter

	/**
	 * Sent as the search offset. loadNext adds 30 to it, and a filter change in the bottom sheet
	 * resets it to 0.
	 */
	private var currentOffset = 0
	/**
	 * Sum of products received across pages. loadNext stops paging once it reaches
	 * viewModel.productSize.
	 */
	private var loadProductSize = 0
	/**
	 * Passed to getProductSearch. It is true until the first successful response and false from
	 * then on.
	 */
	private var updateFilter = true

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		fragmentContext = requireContext()

		// On API 33+ each value is read with the typed getSerializable, and before that with the
		// untyped call plus a safe cast, so a wrongly typed string becomes empty.
		arguments?.let {
			val termArgument =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_TERM, String::class.java)
			} else {
				it.getSerializable(KEY_TERM) as? String
			}
			term = termArgument ?: ""

			val categoryIdArgument =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_CATEGORY_ID, String::class.java)
			} else {
				it.getSerializable(KEY_CATEGORY_ID) as? String
			}
			categoryId = categoryIdArgument ?: ""

			val categoryNameArgument =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				it.getSerializable(KEY_CATEGORY_NAME, String::class.java)
			} else {
				it.getSerializable(KEY_CATEGORY_NAME) as? String
			}
			categoryName = categoryNameArgument ?: ""

			val partnerListArgument =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// Because of type erasure, the cast to List<Partner> checks only that the value is
				// a List, not its element type.
				it.getSerializable(KEY_PARTNER_LIST, Serializable::class.java) as List<Partner>?
			} else {
				it.getSerializable(KEY_PARTNER_LIST) as List<Partner>?
			}
			partnerList = partnerListArgument ?: listOf()
		} ?: run {
			partnerList = listOf()
		}

		isResult = categoryName.isEmpty()
		viewModel = ShoppingFragmentViewModel()
		// In term mode this holds one empty string, but openSearchResult sends it only when
		// categoryName is non-empty.
		viewModel.categoryIds = mutableListOf(categoryId)

		// Both adapters start empty with a flow that emits 0U. resultAdapter gets the full item
		// list, and filterAdapter gets only its filter rows.
		resultAdapter = ShoppingAdapter(
			fragmentContext,
			ArrayList<BaseListItem>(),
			this@ShoppingResultFragment,
			flowOf(0U)
		)
		// The !! relies on pageTrackingParameter still holding the non-null value from its
		// initializer.
		resultAdapter.pageTrackingParameter = pageTrackingParameter!!

		filterAdapter = ShoppingAdapter(
			fragmentContext,
			ArrayList<BaseListItem>(),
			this@ShoppingResultFragment,
			flowOf(0U)
		)
		filterAdapter.pageTrackingParameter = pageTrackingParameter!!

		DCTrackingManager.trackPage(pageTrackingParameter)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopping_result, container, false)
		return viewBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The term may contain HTML entities, so it is converted to plain text and each word is
		// capitalized. A category name is shown unchanged.
		viewBinding.toolbar.title = if (categoryName.isEmpty()) Utils.htmlToText(term).capitalizeEachWord else categoryName
		viewBinding.toolbar.setNavigationOnClickListener { activity?.supportFragmentManager?.popBackStack() }
		viewBinding.toolbar.addMenuIcon(ToolbarItem(drawableResId = R.drawable.svg_search_menu, textResId = R.string.general_lbl_search, onClick = fun() { openSearch() }))

		// Runs before any search, so the search reads SessionManager values only after this reset.
		resetSearchFilters()
		initAdapter()

		// When partners were passed, the screen shows only the top-shops block and no product
		// search or favorites observer is started.
		if (partnerList.isNotEmpty()) {
			val itemList = ArrayList<BaseListItem>()

			val topShopsItem = ShoppingTopShopsItem()
			// The heading counts every partner, while only the first maxPartnerShops are shown.
			// For example, 12 partners give the plural form for 12 even if fewer tiles appear.
			topShopsItem.name = requireContext().resources.getQuantityString(R.plurals.shopping_online_shops_count, partnerList.size, partnerList.size)
			topShopsItem.partnerList = partnerList.take(resultAdapter.maxPartnerShops)
			itemList.add(ShoppingTopShops(topShopsItem, showAsGrid = true, showAll = false))

			// Kept so that showAll(TYPE_SHOPPING_TOP_SHOPS) can read the full list back.
			viewModel.shopsItemList = itemList
			updateAdapter(itemList)
		} else {
			observeViewModel()
			toggleResultAdapter(ShoppingToggleState.PRODUCTS)
		}
	}

	override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
		// Sort and price are captured before the sheet opens and compared with SessionManager when
		// the sheet is destroyed. Any difference, or the attribute flag, restarts the search from
		// offset 0 with a fresh product count.
		val sortVal = SessionManager.shoppingResultSorting
		val priceValList = SessionManager.shoppingResultPriceRange
		bottomSheet.show(requireActivity().supportFragmentManager, tag)
		bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_DESTROY) {
				// The price range is compared only by its first and last entries, so it must be
				// non-empty.
				if (sortVal != SessionManager.shoppingResultSorting
					|| priceValList.first() != SessionManager.shoppingResultPriceRange.first()
					|| priceValList.last() != SessionManager.shoppingResultPriceRange.last()
					|| SessionManager.shoppingAttributeFiltersChanged) {
					currentOffset = 0
					loadProductSize = 0
					refreshSearchResult()
					// Cleared after the refresh so that a later close with no changes triggers no
					// search.
					SessionManager.shoppingAttributeFiltersChanged = false
				}
			}
		})
	}

	override fun showAll(itemType: Int) {
		// Item types not listed here are ignored.
		when (itemType) {
			BaseListItem.TYPE_SHOPPING_CATEGORY -> {
				val fragment = ShoppingCategoryFragment()
				showShoppingFragment(fragment)
			}
			BaseListItem.TYPE_SHOPPING_BOOKMARKS -> {
				val fragment = ShoppingBookmarksFragment()
				showShoppingFragment(fragment)
			}
			BaseListItem.TYPE_SHOPPING_LAST_SEEN -> {
				val fragment = ShoppingLastSeenFragment()
				showShoppingFragment(fragment)
			}
			BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
				// Requires the first cached shops item to be a ShoppingTopShops: first() throws on
				// an empty list, and a different type fails the cast.
				val item = viewModel.shopsItemList.first() as ShoppingTopShops
				// The full shop list opens sorted alphabetically by partnerName.
				val shops = item.topShopsItem.partnerList.sortedBy { it.partnerName }
				val fragment = ShoppingTopShopsFragment.newInstance(shops, false)
				showShoppingFragment(fragment)
			}
		}
	}

	override fun refreshSearchResult() {
		// Replaces the results rather than appending, using whatever currentOffset holds.
		openSearchResult(false)
	}

	private fun initAdapter() {
		val margin = resources.getDimensionPixelSize(R.dimen.margin)
		val saveSpace = resources.getDimensionPixelSize(R.dimen.recycler_view_save_space)

		viewBinding.rvData.layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
		// Bottom padding with clipToPadding off lets the last items scroll clear of the bottom
		// edge.
		viewBinding.rvData.setPadding(0, margin, 0, saveSpace)
		viewBinding.rvData.clipToPadding = false
		viewBinding.rvData.isNestedScrollingEnabled = false
		viewBinding.rvData.itemAnimator = null
		viewBinding.rvData.adapter = resultAdapter

		val layoutManager = viewBinding.rvData.layoutManager as LinearLayoutManager
		viewBinding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)

				// If the inline filter row sits below position 0, the sticky copy is shown only
				// while that row is off screen. For example, a filter at 1 with rows 3 to 8
				// visible shows it. If the row is at position 0 or missing, the sticky copy
				// appears after any scroll of more than 1 pixel.
				val filterPosition = resultAdapter.itemList.indexOfFirst { it.itemType == BaseListItem.TYPE_SHOPPING_FILTER }
				if (filterPosition > 0) {
					val start = layoutManager.findFirstVisibleItemPosition()
					val end = layoutManager.findLastVisibleItemPosition()
					toggleFilterView(filterPosition < start || filterPosition > end)
				} else {
					toggleFilterView(recyclerView.computeVerticalScrollOffset() > 1)
				}
			}
		})

		// Adapter for the sticky filter header
		viewBinding.rvFilter.layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
		viewBinding.rvFilter.setPadding(0, margin, 0, 0)
		viewBinding.rvFilter.clipToPadding = false
		viewBinding.rvFilter.isNestedScrollingEnabled = false
		viewBinding.rvFilter.itemAnimator = null
		viewBinding.rvFilter.adapter = filterAdapter
	}

	private fun observeViewModel() {
		val handler = Handler(Looper.getMainLooper())
		viewModel.favoritesObservable.observe(viewLifecycleOwner) { resource ->
			if (resource.status == DataResource.Status.SUCCESS) {
				baseActivity?.runOnUiThread {
					handler.removeCallbacksAndMessages(null)
					handler.postDelayed({
						// Nothing to update.
					}, 500)
				}
			}
		}
	}

	/**
	 * addResult false starts a new list, and true appends the next page to the cached list.
	 */
	private fun openSearchResult(addResult: Boolean) {
		val formattedTerm = Utils.htmlToText(term)

		if (addResult.not()) {
			// Tracking fires only for new searches, not for page loads.
			viewModel.productsItemList = ArrayList()

			AppsFlyerTracker.trackEvent(context, "dc_input_shopping_search")
		}

		val searchFilter = ShoppingSearchFilter().also {
			// Category mode sends only the category ids, and term mode sends only the term.
			if (categoryName.isNotEmpty()) {
				it.categoryIds = viewModel.categoryIds
			} else {
				it.term = formattedTerm
			}
			// Sorting 0 sends no sort. 1 maps to high-to-low, and any other positive value maps to
			// low-to-high.
			if (SessionManager.shoppingResultSorting > 0) {
				it.sort = if (SessionManager.shoppingResultSorting == 1) {
					SearchFilterSorting.PRICE_HIGH_TO_LOW.toString()
				} else {
					SearchFilterSorting.PRICE_LOW_TO_HIGH.toString()
				}
			}
			// toInt drops the fractional part of each bound.
			it.minPrice = SessionManager.shoppingResultPriceRange.first().toInt()
			it.maxPrice = SessionManager.shoppingResultPriceRange.last().toInt()
			it.withCoupons = SessionManager.shoppingAttributeFiltersCoupons
			it.offset = currentOffset
		}

		// A page load passes 2000 ms to the loading dialog, and a new search passes 0.
		val duration = if (addResult) 2000L else 0L
		val productSearch = ShoppingRepository.getProductSearch(searchFilter, updateFilter)
		productSearch.observe(viewLifecycleOwner) { productSearchResource ->
			run {
				when (productSearchResource.status) {
					DataResource.Status.LOADING -> {
						LoadingDialogViewer.getInstance(duration).startLoadingDialog(baseActivity)
					}
					DataResource.Status.SUCCESS -> {
						// retrySearch is re-armed on every success, so each later error gets
						// exactly one retry.
						updateFilter = false
						viewModel.retrySearch = true
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

						// top parts (categories + filter)
						val itemList = ArrayList<BaseListItem>()
						val categories = getSubCategories(categoryId)
						// Chips and the filter row are built only for the first page. Appended
						// pages carry just products and possibly a shimmer row.
						if (addResult.not() && categories.isNotEmpty()) {
							val categoryItems = ArrayList<ShoppingCategoryItem>()
							categories.forEach { category ->
								val item = ShoppingCategoryItem()
								item.id = category.id ?: ""
								item.name = category.name ?: ""
								item.imageUrl = category.imageUrl ?: ""
								item.iconUrl = category.iconUrl ?: ""
								categoryItems.add(item)
							}

							// This entry supplies only the heading text for the chip row.
							val allItem = ShoppingCategoryItem()
							allItem.name = Utils.getString(R.string.offerista_category_hdl)
							itemList.add(ShoppingCategoryChips(allItem, categoryItems.sortedBy { it.name }))
						}

						if (addResult.not()) {
							itemList.add(ShoppingFilter(ShoppingFilterItem()))
						}
						// top deals / products
						val products = productSearchResource.data?.products ?: listOf()
						if (products.isNotEmpty()) {
							// store product size for check, if a new list requests has to be load
							loadProductSize += products.size

							val topProductsItem = ShoppingTopDealsItem()
							topProductsItem.products = products
							itemList.add(ShoppingTopDeals(topProductsItem, showAsGrid = true))
						}
						val existingProductSize = productSearchResource.data?.productCount ?: 0
						// The shimmer marks that more results exist. For example, with
						// productCount 100, offset 30 and limit L, it is added when 100 exceeds 30
						// + L.
						if (existingProductSize > (searchFilter.offset + searchFilter.limit)) {
							itemList.add(ShoppingShimmer(ShoppingShimmerItem()))
						}

						viewModel.productSize = existingProductSize

						baseActivity?.runOnUiThread {
							if (addResult) {
								if (viewModel.productsItemList.isNotEmpty()) {
									// When appending, the last cached item is dropped first. After
									// a page that had more results, that item is the shimmer row.
									viewModel.productsItemList = viewModel.productsItemList.take(viewModel.productsItemList.size - 1).toMutableList()
								}
								viewModel.productsItemList.addAll(itemList)
							} else {
								viewModel.productsItemList = itemList
							}

							updateAdapter(ShoppingToggleState.PRODUCTS, viewModel.productsItemList, viewModel.productSize)
						}
						
						// With no subcategories: if shops are cached or already searched
						// (shopsSize above -1), products are redrawn with 0, which falls back to
						// viewModel.productSize. Otherwise the shop search starts. With
						// subcategories, no shop search runs.
						if (categories.isEmpty() && (viewModel.shopsItemList.isNotEmpty() || viewModel.shopsSize > -1)) {
							updateAdapter(ShoppingToggleState.PRODUCTS, viewModel.productsItemList, 0)
						} else if (categories.isEmpty()) {
							searchGraphQLShops()
						}
					}
					DataResource.Status.ERROR -> {
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
						// On error, retries the same request once if the last response was a
						// success. A second error leaves only the filter row with productSize 0.
						if (viewModel.retrySearch) {
							viewModel.retrySearch = false
							openSearchResult(addResult)
						} else {
							val itemList = ArrayList<BaseListItem>()
							itemList.add(ShoppingFilter(ShoppingFilterItem()))
							viewModel.productsItemList = itemList
							viewModel.productSize = 0

							updateAdapter(ShoppingToggleState.PRODUCTS, viewModel.productsItemList, viewModel.productSize)
						}
					}
				}
			}
		}
	}

	// Searches shops for the category name or, if there is none, for the search term
	private fun searchGraphQLShops() {
		// A missing raw file yields an empty query.
		val query = Utils.readRawTextFile(fragmentContext, R.raw.graphql_suggest) ?: ""
		val term = categoryName.ifEmpty { this.term }
		// Backslashes are escaped before quotes so that the backslashes added for quotes are not
		// doubled. For example, say "hi" becomes say \"hi\".
		val replacedQuery = query.replace("\$QUERY\$", term.replace("\\", "\\\\").replace("\"", "\\\""))
		val graphQLSearch = GraphQLSearch(replacedQuery)
		GraphQLRepository.search(graphQLSearch).observe(viewLifecycleOwner) { resource ->
			when (resource.status) {
				DataResource.Status.LOADING -> {}
				DataResource.Status.SUCCESS -> {
					if (resource.data != null) {
						try {
							viewModel.shopsItemList = parseGraphQLJson(resource.data!!, showAsGrid = false).toMutableList()
						} catch (_: Exception) {} // keep the previous shop list on parse errors

						// shopsSize is set even after a parse failure, taking the size of the
						// cached list, so toggleResultAdapter treats the shop search as done.
						viewModel.shopsSize = viewModel.shopsItemList.size
						baseActivity?.runOnUiThread { updateAdapter(ShoppingToggleState.SHOPS, viewModel.shopsItemList, 0) }
					} else {
						viewModel.shopsSize = viewModel.shopsItemList.size
						baseActivity?.runOnUiThread { updateAdapter(ShoppingToggleState.SHOPS, viewModel.shopsItemList, 0) }
					}
				}
				DataResource.Status.ERROR -> {
					// An error records zero shops, which still marks the shop search as done.
					viewModel.shopsItemList = ArrayList()
					viewModel.shopsSize = 0

					baseActivity?.runOnUiThread { updateAdapter(ShoppingToggleState.SHOPS, viewModel.shopsItemList, 0) }
				}
			}
		}
	}

	private fun toggleEmptyData(visible: Boolean) {
		viewBinding.emptyData.visibility = if (visible) View.VISIBLE else View.GONE
	}

	/**
	 * A size above -1 counts as already loaded, in which case cached items are redrawn. Otherwise
	 * the matching request is started.
	 */
	override fun toggleResultAdapter(state: ShoppingToggleState) {
		when (state) {
			ShoppingToggleState.PRODUCTS -> {
				if (viewModel.productsItemList.isNotEmpty() || viewModel.productSize > -1) {
					updateAdapter(ShoppingToggleState.PRODUCTS, viewModel.productsItemList, viewModel.productSize)
				} else {
					openSearchResult(false)
				}
			}
			ShoppingToggleState.SHOPS -> {
				if (viewModel.shopsItemList.isNotEmpty() || viewModel.shopsSize > -1) {
					// With shops cached, the product list is redrawn with productSize 0, and
					// updateAdapter puts the first shops item at its head.
					updateAdapter(ShoppingToggleState.PRODUCTS, viewModel.productsItemList, 0)
				} else {
					searchGraphQLShops()
				}
			}
			else -> {}
		}
	}

	override fun updatePartnerFavorite(partner: Partner) {
		changeFavoriteStatus(partner)
	}

	private fun toggleFilterView(visible: Boolean) {
		viewBinding.rvFilter.visibility = if (visible) View.VISIBLE else View.GONE
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun updateAdapter(itemList: MutableList<BaseListItem>) {
		resultAdapter.setItemList(itemList)
		resultAdapter.notifyDataSetChanged()

		filterAdapter.setItemList(itemList.filter { it.itemType == BaseListItem.TYPE_SHOPPING_FILTER }.toMutableList())
		filterAdapter.notifyDataSetChanged()
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun updateAdapter(toggle: ShoppingToggleState, itemList: MutableList<BaseListItem>, productSize: Int) {
		if (toggle == ShoppingToggleState.PRODUCTS) {
			// The first shops item is added to the passed list in place, so the cached
			// productsItemList keeps it. For example, [Filter, TopDeals] becomes [TopShops,
			// Filter, TopDeals], and the type check stops a second insert.
			if (viewModel.shopsItemList.isNotEmpty() && itemList.isNotEmpty() && itemList.first().itemType != BaseListItem.TYPE_SHOPPING_TOP_SHOPS) {
				itemList.add(0, viewModel.shopsItemList.first())
			}
			resultAdapter.setItemList(itemList)

			filterAdapter.setItemList(itemList.filter { it.itemType == BaseListItem.TYPE_SHOPPING_FILTER }.toMutableList())

			// The empty view shows only when both the product count and the shop count are below
			// 1.
			toggleEmptyData(viewModel.productSize < 1 && viewModel.shopsSize < 1)
		}
		if (toggle == ShoppingToggleState.SHOPS) {
			var updatedItemList = itemList
			// If shops exist and the adapter list is non-empty without shops at its head, the
			// shops item is inserted into a copy of the current adapter list. In every other case,
			// the passed list replaces the adapter contents when it is non-empty.
			if (viewModel.shopsItemList.isNotEmpty()) {
				val updatedList = resultAdapter.itemList.toMutableList()
				if (updatedList.isNotEmpty() && updatedList.first().itemType != BaseListItem.TYPE_SHOPPING_TOP_SHOPS) {
					updatedList.add(0, viewModel.shopsItemList.first())
					updatedItemList = updatedList
				}
			}
			if (updatedItemList.isNotEmpty()) {
				resultAdapter.setItemList(updatedItemList)
				resultAdapter.notifyDataSetChanged()
			}
			// Scrolls back to the top after 250 ms on dcMainLooper.
			Handler(dcMainLooper).postDelayed({ viewBinding.rvData.smoothScrollToPosition(0) }, 250)
			toggleEmptyData(viewModel.productSize < 1 && viewModel.shopsSize < 1)
		} else {
			// A non-positive argument falls back to viewModel.productSize, so the 0 passed after a
			// shop check keeps the last search's count.
			resultAdapter.productSize = if (productSize > 0) productSize else viewModel.productSize
			filterAdapter.productSize = if (productSize > 0) productSize else viewModel.productSize
		}
	}

	override fun loadNext() {
		// Pages only while fewer products are loaded than exist and the total exceeds 30. For
		// example, with productSize 75 and 30 loaded, the offset becomes 30 and a page is
		// appended; once loadProductSize reaches 75, paging stops.
		if (loadProductSize < viewModel.productSize && viewModel.productSize > 30) {
			currentOffset += 30

			openSearchResult(true)
		}
	}
}
