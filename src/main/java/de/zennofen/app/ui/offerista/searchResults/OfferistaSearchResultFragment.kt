/*
 * Shows the results of a search term at a fixed location as two lists, products and brochures, and
 * lets the user switch between them with a toggle. onCreate reads the term, location and starting
 * toggle from the arguments. Every onResume fetches the first page of both lists, but only the
 * visible list is drawn. Scrolling to the end adds the next page. Tapping a brochure or product
 * loads that brochure and, when the host activity knows one, the brochure after it. It then posts
 * a click-tracking request and opens the detail screen with the returned click hash. Brochure
 * impressions are queued while the user browses and are posted in batches.
 */
package de.zennofen.app.ui.offerista.searchResults

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitTrackingUrls
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaSearchResultBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClick
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingImpressions
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochures
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProducts
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.offerista.OfferistaAdapter
import de.zennofen.app.ui.offerista.OfferistaDetailFragment
import de.zennofen.app.ui.offerista.OfferistaList
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose
import de.zennofen.app.ui.offerista.models.OfferistaBrochureItem
import de.zennofen.app.ui.offerista.models.OfferistaEmptyItem
import de.zennofen.app.ui.offerista.models.OfferistaProductItem
import de.zennofen.app.ui.offerista.models.OfferistaProductRow
import de.zennofen.app.ui.offerista.models.OfferistaRow
import de.zennofen.app.ui.offerista.models.OfferistaSearchResultInfo
import de.zennofen.app.ui.offerista.models.OfferistaSearchResultInfoItem
import de.zennofen.app.ui.shopping.models.ShoppingShimmer
import de.zennofen.app.ui.shopping.repository.ShoppingShimmerItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OfferistaSearchResultFragment : BaseFragment(R.layout.fragment_offerista_search_result) {

    /**
     * Holds the view binding from onViewCreated onward. Reading binding while this is null throws.
     */
    private var _binding: FragmentOfferistaSearchResultBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: OfferistaSearchResultFragmentViewModel
    private lateinit var location: LatLng
    /**
     * Trimmed search term from the arguments. It is sent with every search request and shown in
     * the result header.
     */
    private var searchTerm = ""
    /**
     * The one brochure load or click post currently collected. It is replaced only through
     * setJobLoadBrochure.
     */
    private var jobLoadBrochure: Job? = null
    /**
     * Offset of the last product page requested. It is 0 for a fresh search and grows by
     * productLimit each time a page is appended, so with a limit of 30 the offsets run 0, 30, 60.
     */
    var productOffset = 0
    /**
     * Total product count reported by the last product response. Together with productOffset it
     * decides whether the loading shimmer row is shown.
     */
    var productTotal = 0
    /**
     * Brochure counterpart of productOffset, stepped by brochureLimit.
     */
    var brochureOffset = 0
    var brochureTotal = 0
    val productLimit: Int = 30
    val brochureLimit: Int = 30
    /**
     * True while an impression post is in flight. sendImpressionTracking then sends nothing more
     * until that post reports success or error.
     */
    private var sendImpression = false
    private lateinit var mainAdapter: OfferistaAdapter

    /**
     * Guards fetchNextBrochure so that only one brochure can be opened at a time. Every exit path
     * of that flow sets it back to false, including errors, a missing tracking id, a missing
     * brochure id, an empty click hash, and one second after the detail view has opened.
     */
    private var isFetchingNextBrochure = false

    /**
     * Queue of impressions waiting to be posted. New entries go to the end, and a finished post
     * removes its batch from the front.
     */
    private val brochureImpressions = mutableListOf<BrochureTrackingImpressions>()
    /**
     * Adapter rows rebuilt from scratch by updateSearchBrochures, updateSearchProducts and
     * showEmptyList. The same list instance is handed to the adapter each time.
     */
    private val baseItemList = mutableListOf<BaseListItem>()
    /**
     * Brochure entries loaded so far. Fresh searches replace them and page loads append to them.
     * They are also passed to the detail view as its list of further brochures.
     */
    private val searchBrochures = mutableListOf<OfferistaSearchBrochuresEntries>()
    private val products = mutableListOf<OfferistaSearchProductsEntries>()
    /**
     * Turned off once a product render finds no entries. After that, switching to the products tab
     * redraws the empty state instead of fetching again.
     */
    private var reSearchProducts = true
    private var reSearchBrochures = true
    /**
     * Which list is visible. It decides which search redraws the adapter and what loadNext appends
     * to. It is copied into viewModel whenever it changes.
     */
    private var toggleState = ShoppingToggleState.PRODUCTS
    /**
     * Application context taken in onAttach. It is used for resources and colors without keeping
     * the activity.
     */
    private lateinit var mContext: Context

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOfferistaSearchResult

    override var trackingViewName = ""

    /**
     * Stores the application context before the superclass attaches. It is therefore available
     * from onCreate onward.
     */
    override fun onAttach(context: Context) {
        mContext = context.applicationContext
        super.onAttach(context)
    }

    /**
     * Builds the adapter with its callbacks and reads the arguments. It must run before
     * onViewCreated, which attaches mainAdapter to the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = OfferistaSearchResultFragmentViewModel()
        // The adapter reports page numbers starting at 1, while fetchNextBrochure expects them
        // starting at 0. The buttonListener maps a missing page to 1, which becomes page 0.
        mainAdapter = OfferistaAdapter(
            requireContext(),
            mutableListOf(),
            buttonListener = { _: String, brochureId: Int?, pageNumber: Int? ->
                brochureId?.let { fetchNextBrochure(it, null, (pageNumber ?: 1) - 1) }
            },
            openBrochureDetail = { brochureId: Int?, item: OfferistaProductPageProduct?, pageNumber: Int? ->
                if (brochureId == null || item == null || pageNumber == null) return@OfferistaAdapter
                val brand = item.brand ?: ""
                val price = item.price
                val discount = item.discountPrice ?: 0
                val co = if (discount > 0)
                    String.format("%.2f", (discount / 100f)).replace(",", ".")
                else String.format("%.2f", (price / 100f)).replace(",", ".")

                val map = hashMapOf(
                    "ba" to brand + "-" + item.name,
                    "co" to co,
                    "st" to "view",
                    "ca1" to "angebotswelt"
                )
                DCTrackingManager.trackProductDetail(
                    pageTrackingParameter,
                    "buttonClick.pw.search.product",
                    map
                )
                fetchNextBrochure(brochureId, item, pageNumber - 1)
            },
            categoryFilter = {},
            loadNext = {
                when (toggleState) {
                    // Appends the next page of whichever list is visible. Any other toggle state
                    // does nothing.
                    ShoppingToggleState.PRODUCTS -> startSearchProducts(true, true)
                    ShoppingToggleState.SHOPS -> startSearchBrochures(true, true)
                    else -> {}
                }
            },
            deeplinkListener = {},
            trackingListener = { it?.let { brochureId -> sendImpressionTrackingEvent(brochureId) } }
        )
        mainAdapter.windowId = Utils.getWindowId(getBaseActivity())

        // The KEY_LOCATION_TERM argument written by newInstance is required. The non-null
        // assertion throws if it is missing or has the wrong type. API 33 and newer use the typed
        // getSerializable, and older versions cast the result.
        requireArguments().apply {
            val data: OfferistaLocationTerm =
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(KEY_LOCATION_TERM, OfferistaLocationTerm::class.java)
                } else {
                    getSerializable(KEY_LOCATION_TERM) as? OfferistaLocationTerm
                })!!
            location = data.location
            searchTerm = data.term.trim()
            toggleState = data.toggleState
        }
        viewModel.toggleState = toggleState
    }

    /**
     * Flushes queued impressions before the screen is left.
     */
    override fun onPause() {
        sendImpressionTracking()
        super.onPause()
    }

    /**
     * Flushes impressions, then restarts both searches from offset 0. Only the search for the
     * visible list redraws the adapter and sets the toolbar title. The other one just fills its
     * cache, so a later toggle can show it without waiting for a fetch.
     */
    override fun onResume() {
        sendImpressionTracking()
        super.onResume()
        when (toggleState) {
            ShoppingToggleState.PRODUCTS -> {
                startSearchProducts(
                    updateAdapter = true,
                    addResult = false
                )
                startSearchBrochures(
                    updateAdapter = false,
                    addResult = false
                )
            }

            else -> {
                startSearchProducts(
                    updateAdapter = false,
                    addResult = false
                )
                startSearchBrochures(
                    updateAdapter = true,
                    addResult = false
                )
            }
        }
    }

    /**
     * Binds the view, wires the toolbar and toggle, and attaches the adapter created in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOfferistaSearchResultBinding.bind(view)
        binding.toolbar.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.svg_search_menu,
                textResId = R.string.general_lbl_search,
                onClick = { closeFragment() }
            ))

        // Tapping the toolbar jumps to the top, but only when the list has at least one child
        // view.
        binding.toolbar.setOnClickListener {
            if (binding.rvData.childCount > 0) binding.rvData.scrollToPosition(0)
        }
        binding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        initDataToggle()
        initRecyclerView(binding.rvData)
    }

    /**
     * Sends an empty result under "requestKey" to whoever listens for it, then leaves this screen.
     */
    private fun closeFragment() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw.searchHeader")
        setFragmentResult(requestKey = "requestKey", bundleOf())
        onBackPressedFragment()
    }

    /**
     * Opens the detail view for brochure pid at the 0-based pageNumber, optionally with a
     * product's bottom sheet. Control passes from loadBrochure for the brochure itself, to an
     * optional loadBrochure for the following brochure, to setupFetchNextBrochure, which posts the
     * click. The loading dialog is started only after the first brochure has loaded.
     */
    private fun fetchNextBrochure(
        pid: Int,
        selectedProduct: OfferistaProductPageProduct? = null,
        pageNumber: Int = 0
    ) {
        if (isFetchingNextBrochure) return

        isFetchingNextBrochure = true
        // Flushes queued impressions before the click is tracked.
        sendImpressionTracking()
        val trackingId = SessionManager.trackingIdFuerOfferista ?: ""
        // A stored id of the literal text "null" is treated the same as a missing one. The flow
        // stops with an error dialog before any request is made.
        if (trackingId.isEmpty() || trackingId == "null") {
            isFetchingNextBrochure = false
            showErrorDialogWithTitle(
                getString(R.string.offerista_clickhash_error_hdl),
                getString(R.string.offerista_clickhash_error_txt),
            )
            return
        }

        // If this load fails, onError clears the guard flag, and loadBrochure itself stops the
        // dialog and shows the error.
        loadBrochure(
            brochureId = pid,
            userLocation = location,
            onError = {
                isFetchingNextBrochure = false
            },
            onSuccess = { currentBrochure ->
                currentBrochure.submitTrackingUrls()

                LoadingDialogViewer.getInstance()
                    .startLoadingDialog(getBaseActivity()!!)
                val nextBrochureId = fetchNextBrochureIdOrNull(pid, offset = 1)
                val openWithoutNextBrochure = {
                    setupFetchNextBrochure(
                        trackingId = trackingId,
                        currentBrochure = currentBrochure,
                        pageNumber = pageNumber,
                        selectedProduct = selectedProduct,
                        nextBrochure = null
                    )
                }

                if (nextBrochureId != null) {
                    // A failed load of the following brochure shows no error. Instead, onError
                    // opens the current brochure without the preview, and loadBrochure then stops
                    // the loading dialog.
                    loadBrochure(
                        brochureId = nextBrochureId,
                        userLocation = location,
                        showError = false,
                        onError = openWithoutNextBrochure,
                        onSuccess = { nextBrochure ->
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            setupFetchNextBrochure(
                                trackingId = trackingId,
                                currentBrochure = currentBrochure,
                                pageNumber = pageNumber,
                                selectedProduct = selectedProduct,
                                nextBrochure = nextBrochure
                            )
                        })
                } else {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    openWithoutNextBrochure()
                }
            }
        )
    }

    /**
     * Posts a click-tracking request for currentBrochure at the user's location. Only a success
     * response with a non-empty click hash opens the detail view. An error or an empty hash clears
     * the guard flag and shows the error dialog.
     */
    private fun setupFetchNextBrochure(
        trackingId: String,
        currentBrochure: OfferistaBrochure,
        nextBrochure: OfferistaBrochure?,
        pageNumber: Int,
        selectedProduct: OfferistaProductPageProduct?,
    ) {
        val trackingLocation = BrochureTrackingLocation(
            SessionManager.offeristaStrategy,
            location.latitude,
            location.longitude
        )
        // A brochure without an id cannot be tracked, so the flow ends here silently.
        val brochureId = currentBrochure.id ?: run {
            isFetchingNextBrochure = false
            return
        }
        val brochureBody = BrochureTrackingClick(
            trackingId,
            brochureId,
            trackingLocation
        )
        val res = AppRepositories.offeristaRepository
            .postBrochureTrackingClick(brochureBody)
            .asFlow()
            .onEach { result ->
                when (result.status) {
                    DataResource.Status.LOADING -> {}
                    DataResource.Status.SUCCESS -> {
                        result.data?.let { trackingData ->
                            val clickHash = trackingData.clickHash ?: ""
                            if (clickHash.isNotEmpty()) {

                                // Append the first page of the next brochure so the detail view can page into it
                                if (nextBrochure != null) {
                                    // For example, a current brochure with 8 pages becomes 9
                                    // pages, the last being page one of the next brochure. If the
                                    // current brochure has no page list, it stays without one.
                                    val firstNextPage = nextBrochure.pages?.firstOrNull()
                                    if (firstNextPage != null) {
                                        currentBrochure.pages =
                                            currentBrochure.pages?.toMutableList()?.apply {
                                                add(firstNextPage)
                                            }?.toList()
                                    }
                                }
                                // The includesPreview argument is true only when the next
                                // brochure was loaded and has at least one page.
                                fragmentTransaction(
                                    fragment = OfferistaDetailFragmentCompose.newInstance(
                                        offeristaBrochure = currentBrochure,
                                        nextBrochures = searchBrochures.map { it.brochure }
                                            .toTypedArray(),
                                        clickHash = clickHash,
                                        includesPreview = nextBrochure?.pages?.firstOrNull() != null,
                                        userLocation = location,
                                        initialPageNumber = pageNumber,
                                        displayProductBottomSheetByProductPage = selectedProduct

                                    ),
                                    fragmentTag = OfferistaDetailFragment.TAG,
                                    containerId = R.id.fl_container
                                )
                                // Keeps the guard flag set for one second after the detail view is
                                // started. Taps during that second are ignored by
                                // fetchNextBrochure.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    delay(1000)
                                    isFetchingNextBrochure = false
                                }
                            } else {
                                isFetchingNextBrochure = false
                                showErrorDialogWithTitle(
                                    getString(R.string.offerista_clickhash_error_hdl),
                                    getString(R.string.offerista_clickhash_error_txt),
                                )
                            }
                        }
                    }

                    DataResource.Status.ERROR -> {
                        isFetchingNextBrochure = false
                        showErrorDialogWithTitle(
                            getString(R.string.offerista_clickhash_error_hdl),
                            getString(R.string.offerista_clickhash_error_txt),
                        )
                    }
                }
            }

        // Registering this job cancels any brochure load still stored in jobLoadBrochure.
        setJobLoadBrochure(res.launchIn(viewLifecycleOwner.lifecycleScope))
    }

    /**
     * Finds the id offset positions after brochureId in the host activity's brochure id list. For
     * example, with ids [7, 12, 30], id 12 and offset 1 give 30, while id 30 gives null. It also
     * returns null when the host is not an OfferistaActivity, has no view model, or the id is not
     * in the list.
     */
    private fun fetchNextBrochureIdOrNull(
        brochureId: Int,
        offset: Int
    ): Int? {
        val activity = requireActivity() as? OfferistaActivity ?: return null
        val vm = activity.viewModel ?: return null

        val currentIndex = vm.brochureIds.indexOf(brochureId)
        if (currentIndex < 0) return null

        val nextIndex = currentIndex + offset
        return vm.brochureIds.getOrNull(nextIndex)
    }

    /**
     * Requests one brochure page at brochureOffset with brochureLimit entries, observed for the
     * view's lifetime. onSuccess runs only for a successful result that carries data, and errors
     * are ignored.
     */
    private fun fetchSearchBrochures(onSuccess: (OfferistaSearchBrochures) -> Unit) {
        AppRepositories.offeristaRepository.getSearchBrochure(
            latitude = location.latitude.toFloat(),
            longitude = location.longitude.toFloat(),
            term = searchTerm,
            limit = brochureLimit,
            offset = brochureOffset
        ).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {
                    result.data?.let {
                        onSuccess(it)
                    }
                }

                DataResource.Status.ERROR -> {}
            }
        }
    }

    /**
     * onSuccess runs only for a successful result that carries data. Errors only stop the loading
     * dialog and are otherwise ignored.
     */
    private fun fetchSearchProducts(onSuccess: (OfferistaSearchProducts) -> Unit) {
        AppRepositories.offeristaRepository.getSearchProducts(
            latitude = location.latitude.toFloat(),
            longitude = location.longitude.toFloat(),
            term = searchTerm,
            limit = productLimit,
            offset = productOffset
        ).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {
                    result.data?.let {
                        onSuccess(it)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Sets the tab labels and click handlers, then colors the toggle for the initial toggleState.
     */
    private fun initDataToggle() {
        binding.vToggle.tvInfo1.text = getString(R.string.general_lbl_products)
        binding.vToggle.btnToggleProducts.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pw.products")
            toggleState = ShoppingToggleState.PRODUCTS
            viewModel.toggleState = toggleState
            toggleResultToggle()
            // A tab with no cached entries is fetched again, unless an earlier render found it
            // empty. In every other case the cached list is just redrawn.
            if (products.isEmpty() && reSearchProducts) {
                startSearchProducts(
                    updateAdapter = true,
                    addResult = false
                )
            } else updateSearchProducts()
        }
        binding.vToggle.tvInfo2.text = getString(R.string.menu_hdl_offerista)
        binding.vToggle.btnToggleShops.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pw.brochures")
            toggleState = ShoppingToggleState.SHOPS
            viewModel.toggleState = toggleState
            toggleResultToggle()
            if (searchBrochures.isEmpty() && reSearchBrochures) {
                startSearchBrochures(
                    updateAdapter = true,
                    addResult = false
                )
            } else updateSearchBrochures()
        }
        toggleResultToggle()

    }

    /**
     * Vertical list with half padding on top and margin padding at the bottom. With clipToPadding
     * off, the items scroll into the padding area.
     */
    private fun initRecyclerView(rvData: RecyclerView) {
        val halfPadding = mContext.resources.getDimensionPixelSize(R.dimen.padding_half)
        val margin = mContext.resources.getDimensionPixelSize(R.dimen.margin)
        rvData.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            clipToPadding = false
            setPadding(0, halfPadding, 0, margin)
            adapter = mainAdapter
        }
    }

    /**
     * Loads one brochure and collects the result in the view's lifecycle scope. The job is stored
     * through setJobLoadBrochure, so starting another load cancels the collection of this one. A
     * null userLocation sends null coordinates. On error, onError runs first, then the loading
     * dialog is stopped, and the error dialog is shown only when showError is true.
     */
    private fun loadBrochure(
        brochureId: Int,
        userLocation: LatLng?,
        showError: Boolean = true,
        onError: (() -> Unit)?,
        onSuccess: (OfferistaBrochure) -> Unit
    ) {
        val res = AppRepositories.offeristaRepository.getBrochureById(
            id = brochureId.toString(),
            latitude = userLocation?.latitude?.toFloat(),
            longitude = userLocation?.longitude?.toFloat(),
        ).asFlow()
            .onEach { result ->
                when (result.status) {
                    DataResource.Status.LOADING -> {}
                    DataResource.Status.SUCCESS -> {
                        result.data?.let {
                            onSuccess(it)
                        }
                    }

                    DataResource.Status.ERROR -> {
                        onError?.invoke()
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        if (showError) showErrorDialogWithTitle(
                            getString(R.string.offerista_clickhash_error_hdl),
                            getString(R.string.offerista_clickhash_error_txt),
                        )
                    }
                }
            }
        setJobLoadBrochure(res.launchIn(viewLifecycleOwner.lifecycleScope))
    }

    /**
     * The sendImpression flag prevents a second post while one is in flight. The posted impressions
     * leave the queue on success and on error alike, so impressions from a failed post are not retried.
     */
    private fun sendImpressionTracking() {
        // The queue is copied, so impressions added while the post is running stay queued. Because
        // only the copied number of entries is later removed from the front, those newer entries
        // are kept for the next flush.
        if (brochureImpressions.isNotEmpty() && !sendImpression) {
            sendImpression = true
            val sentImpressions = brochureImpressions.toMutableList()
            AppRepositories.offeristaRepository.postBrochureTrackingImpression(
                post = sentImpressions
            ).observe(viewLifecycleOwner) {
                when (it.status) {
                    DataResource.Status.LOADING -> {}
                    DataResource.Status.SUCCESS,
                    DataResource.Status.ERROR -> {
                        sendImpression = false
                        brochureImpressions.subList(0, sentImpressions.size).clear()
                    }
                }
            }
        }
    }

    /**
     * Nothing is queued while no tracking id is stored. Impressions only
     * queue up here and are posted by sendImpressionTracking.
     */
    private fun sendImpressionTrackingEvent(brochureId: Int) {
        // The impression uses the same strategy and location values as click tracking.
        val trackingId = SessionManager.trackingIdFuerOfferista ?: return
        val location = BrochureTrackingLocation(
            SessionManager.offeristaStrategy,
            location.latitude,
            location.longitude
        )
        val tracking = BrochureTrackingImpressions(
            trackingId,
            brochureId,
            location
        )
        brochureImpressions.add(tracking)
    }

    /**
     * Cancels the previous job before storing the new one, so at most one brochure load or click
     * post is collected at a time.
     */
    private fun setJobLoadBrochure(job: Job) {
        jobLoadBrochure?.cancel()
        jobLoadBrochure = job
    }

    /**
     * Replaces the rows with a header for listToShow followed by an empty-state item. It clears
     * the cached brochure entries whichever list is empty, so a later switch to brochures
     * refetches them while reSearchBrochures is still true.
     */
    private fun showEmptyList(listToShow: OfferistaList) {
        searchBrochures.clear()
        baseItemList.clear()
        baseItemList.add(
            OfferistaSearchResultInfo(
                OfferistaSearchResultInfoItem().apply {
                    term = searchTerm
                    listType = listToShow
                }
            )
        )
        baseItemList.add(OfferistaEmptyItem())
        mainAdapter.updateBrochureList(baseItemList)
    }

    /**
     * A page load (addResult true) moves the offset on by brochureLimit and appends the result. A
     * fresh search resets the offset to 0 and replaces the cache. The toolbar title changes right
     * away when updateAdapter is set, and the list is redrawn only when the result arrives while
     * the products tab is not shown.
     */
    private fun startSearchBrochures(updateAdapter: Boolean = true, addResult: Boolean = false) {
        if (addResult) brochureOffset += brochureLimit
        else brochureOffset = 0
        fetchSearchBrochures { searchBrochuresData ->
            brochureTotal = searchBrochuresData.total
            if (addResult) searchBrochures.addAll(searchBrochuresData.entries)
            else {
                searchBrochures.clear()
                searchBrochures.addAll(searchBrochuresData.entries)
            }
            if (updateAdapter && toggleState != ShoppingToggleState.PRODUCTS) updateSearchBrochures()
        }
        if (updateAdapter) binding.toolbar.title = getString(R.string.general_lbl_brochures)
    }

    /**
     * Works like startSearchBrochures, but a fresh search also shows the loading dialog. That
     * dialog is stopped when the result arrives, or by fetchSearchProducts on error.
     */
    private fun startSearchProducts(updateAdapter: Boolean = true, addResult: Boolean = false) {
        if (addResult) productOffset += productLimit
        else productOffset = 0
        if (!addResult) {
            LoadingDialogViewer.getInstance(0L)
                .startLoadingDialog(getBaseActivity())
        }
        fetchSearchProducts { searchProductsData ->
            productTotal = searchProductsData.total
            if (addResult) products.addAll(searchProductsData.entries)
            else {
                products.clear()
                products.addAll(searchProductsData.entries)
            }
            if (updateAdapter) updateSearchProducts()
            if (!addResult) LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }
        if (updateAdapter) binding.toolbar.title = getString(R.string.general_lbl_products)
    }

    /**
     * Colors the selected tab yellow and the other white. Any other toggle state leaves the colors
     * unchanged. It does nothing once the fragment has no context, and it flushes queued
     * impressions whenever it runs.
     */
    private fun toggleResultToggle() {
        context?.let { context ->
            val colorWhite = AppCompatResources.getColorStateList(context, R.color.white)
            val colorYellow =
                AppCompatResources.getColorStateList(context, R.color.dc_primary_yellow)
            when (toggleState) {
                ShoppingToggleState.PRODUCTS -> {
                    binding.vToggle.apply {
                        ImageViewCompat.setImageTintList(ivInfo1, colorYellow)
                        tvInfo1.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.dc_primary_yellow
                            )
                        )
                        ImageViewCompat.setImageTintList(ivInfo2, colorWhite)
                        tvInfo2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    }
                }

                ShoppingToggleState.SHOPS -> {
                    binding.vToggle.apply {
                        ImageViewCompat.setImageTintList(ivInfo1, colorWhite)
                        tvInfo1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                        ImageViewCompat.setImageTintList(ivInfo2, colorYellow)
                        tvInfo2.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.dc_primary_yellow
                            )
                        )
                    }
                }

                else -> {}
            }
            sendImpressionTracking()
        }
    }

    /**
     * Builds the brochure rows in pairs, so 5 entries give rows of 2, 2 and 1. A header with the
     * term and the total goes first. A shimmer row is appended while more pages are expected, for
     * example a total of 100 at offset 0, but not when the total fits in one page of 30. An empty
     * cache shows the empty state instead and stops the tab from being refetched on toggle.
     */
    private fun updateSearchBrochures() {
        baseItemList.clear()
        val rowItems = mutableListOf<BaseListItem>()
        searchBrochures.forEach { entry ->
            rowItems.add(OfferistaBrochureItem(entry.brochure, entry.pageNumber))
            if (rowItems.count() % 2 == 0) {
                baseItemList.add(OfferistaRow(rowItems))
                rowItems.clear()
            }
        }
        if (rowItems.isNotEmpty()) {
            baseItemList.add(OfferistaRow(rowItems))
        }
        if (searchBrochures.isEmpty()) {
            reSearchBrochures = false
            showEmptyList(OfferistaList.BROCHURE)
        } else {
            baseItemList.add(
                0, OfferistaSearchResultInfo(
                    OfferistaSearchResultInfoItem().apply {
                        term = searchTerm
                        total = brochureTotal
                        listType = OfferistaList.BROCHURE
                    }
                )
            )
            if (brochureOffset < brochureTotal && brochureTotal > brochureLimit) baseItemList.add(
                ShoppingShimmer(ShoppingShimmerItem())
            )
            mainAdapter.updateBrochureList(baseItemList)
        }
    }

    /**
     * Product counterpart of updateSearchBrochures, with the same pairing, header, shimmer and
     * empty-state rules based on productOffset, productTotal and productLimit.
     */
    private fun updateSearchProducts() {
        baseItemList.clear()
        val rowItems = mutableListOf<BaseListItem>()
        products.forEach { entry ->
            rowItems.add(OfferistaProductItem(entry))
            if (rowItems.count() % 2 == 0) {
                baseItemList.add(OfferistaProductRow(rowItems))
                rowItems.clear()
            }
        }
        if (rowItems.isNotEmpty()) {
            baseItemList.add(OfferistaProductRow(rowItems))
        }
        if (products.isEmpty()) {
            reSearchProducts = false
            showEmptyList(OfferistaList.PRODUCT)
        } else {
            baseItemList.add(
                0, OfferistaSearchResultInfo(
                    OfferistaSearchResultInfoItem().apply {
                        term = searchTerm
                        total = productTotal
                        listType = OfferistaList.PRODUCT
                    }
                )
            )
            if (productOffset < productTotal && productTotal > productLimit) baseItemList.add(
                ShoppingShimmer(ShoppingShimmerItem())
            )
            mainAdapter.updateBrochureList(baseItemList)
        }
    }

    companion object {
        val TAG: String = OfferistaSearchResultFragment::class.java.name

        /**
         * Key under which newInstance stores the OfferistaLocationTerm that onCreate requires.
         */
        const val KEY_LOCATION_TERM = "KEY_LOCATION_TERM"
        fun newInstance(
            data: OfferistaLocationTerm,
        ): OfferistaSearchResultFragment {
            return OfferistaSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_LOCATION_TERM, data)
                }
            }
        }
    }
}
