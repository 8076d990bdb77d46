package de.zennofen.app.ui.offerista.searchResults

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitTrackingUrls
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentComposeBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClick
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchProductsEntries
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.offerista.OfferistaDetailFragment
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose
import de.zennofen.app.ui.offerista.details.util.topBorder
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.ExtendedColors
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.compose.TopAppBarDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class OfferistaSearchResultsFragmentCompose : BaseFragment() {

    companion object {
        private val TAG = OfferistaSearchResultsFragmentCompose::class.java.name
        fun getTAG(): String {
            return TAG
        }

        /**
         * Key under which newInstance stores the init data and onCreate reads it back. Both places
         * must use this constant.
         */
        const val KEY_SEARCH_RESULTS_INIT = "KEY_LOCATION_TERM"

        fun newInstance(data: OfferistaSearchResultsInit) = OfferistaSearchResultsFragmentCompose().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SEARCH_RESULTS_INIT, data)
            }
        }

        @Parcelize
        data class OfferistaSearchResultsInit(
            val location: LatLng,
            val term: String,
            val toggleState: OfferistaSearchResultsViewPagerPage
        ) : Parcelable
    }

    /**
     * Guards fetchNextBrochure against a second start while a chain is running. Change it only
     * through setFetchingNextBrochure so the loading dialog stays in step with it.
     */
    private var isFetchingNextBrochure = false

    // Setting a new job cancels the running one
    private var jobLoadBrochure: Job? = null
        set(value) {
            // Each chain step (brochure load, next-brochure load, tracking click) assigns this
            // job, so starting a step cancels the collection of the previous one and only the
            // latest request keeps reporting.
            field?.cancel()
            field = value
        }

    private lateinit var viewBinding: FragmentComposeBinding

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOfferistaSearchResult

    private val viewModel: OfferistaSearchResultsFragmentComposeViewModel by viewModels()

    /**
     * Backstack Listener: counts the re-entries when returning to this fragment
     */
    private var lastFragmentWasThis = true
    /**
     * A single stored instance, so that the same object can be removed and added again.
     */
    private val backstackListener: OnBackStackChangedListener = OnBackStackChangedListener {
        onBackStackChanged()
    }

    /**
     * Counts a re-entry only on a change from "another fragment on top" to "this fragment on top".
     * Because lastFragmentWasThis starts as true, the first change does not count. When the back
     * stack is empty, the state is left unchanged.
     */
    private fun onBackStackChanged() {
        val fm = requireActivity().supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // The last fragment in the manager's list is taken as the visible one.
            val fragment = fm.fragments.lastOrNull()
            val isLastFragment = fragment is OfferistaSearchResultsFragmentCompose
            if (!lastFragmentWasThis && isLastFragment) {
                // Returned to this fragment from another one
                viewModel.incrementFragmentReEntryCounter()
            }
            lastFragmentWasThis = isLastFragment
        }
    }

    @Composable
    fun OfferistaSearchResultsContent(
        state: OfferistaSearchResultsFragmentState
    ) {

        // Pending impressions are sent whenever the screen stops. Tab switches flush them too.
        LifecycleEventEffect(event = Lifecycle.Event.ON_STOP) {
            viewModel.flushOfferistaImpressionTracking()
        }

        Scaffold(
            topBar = {
                TopAppBarDefault(
                    onActionClick = {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    },
                    actions = {
                        OfferistaSearchResultsTopBarActions(
                            fragment = this@OfferistaSearchResultsFragmentCompose,
                        )
                    }
                )
            },
            bottomBar = {
                OfferistaSearchResultsBottomBar(
                    state = state,
                    onProductsClick = {
                        DCTrackingManager.trackAction(
                            pageTrackingParameter,
                            "switchChange.pw.products",
                        )
                        viewModel.setViewPagerPage(OfferistaSearchResultsViewPagerPage.PRODUCTS)
                        viewModel.flushOfferistaImpressionTracking()
                    },
                    onBrochuresClick = {
                        DCTrackingManager.trackAction(
                            pageTrackingParameter,
                            "switchChange.pw.brochures",
                        )
                        viewModel.setViewPagerPage(OfferistaSearchResultsViewPagerPage.BROCHURES)
                        viewModel.flushOfferistaImpressionTracking()
                    }
                )
            },
            content = { innerPadding: PaddingValues ->

                Column(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OfferistaSearchResultsPager(
                        state = state,
                    )
                }
            },
        )
    }

    @Composable
    private fun PagerContentBrochures(
        state: OfferistaSearchResultsFragmentState,
    ) {
        val context = LocalActivity.current as? BaseActivity
        val searchTerm: String? = state.searchTerm
        val totalBrochures: Int? = state.totalBrochures
        val userLocation: LatLng? = state.userLocation
        val itemsBrochures = viewModel.pagerBrochures.collectAsLazyPagingItems()

        LaunchedEffect(key1 = itemsBrochures.loadState.isIdle) {
            context?.let {
            }
        }

        // BROCHURES
        if (
            !itemsBrochures.loadState.hasError
            && (!itemsBrochures.loadState.isIdle || totalBrochures != 0)
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        DCTheme.colors.containerBackground
                    ),
                contentPadding = PaddingValues(
                    all = DCTheme.dimen.padding
                ),
                verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.margin),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.margin),
            ) {

                // Header
                item(
                    span = {
                        GridItemSpan(maxCurrentLineSpan)
                    },
                ) {
                    OfferistaSearchResultHeader(
                        searchTerm = searchTerm.orEmpty(),
                        totalResultCount = totalBrochures,
                        plurals = R.plurals.offerista_search_brochure_count,
                    )
                }

                // Body
                items(
                    count = itemsBrochures.itemCount,
                    contentType = { OfferistaSearchBrochuresEntries::class.java.name }
                ) { index ->
                    PagerContentBrochureItem(
                        itemsBrochures = itemsBrochures,
                        state = state,
                        index = index,
                        location = userLocation
                    )
                }

                // Loading indicators while the next page is appended
                if (itemsBrochures.loadState.append is LoadState.Loading) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
        // NO RESULTS
        else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        DCTheme.colors.containerBackground
                    )
                    .padding(
                        all = DCTheme.dimen.padding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Header text with the result count
                OfferistaSearchResultHeader(
                    searchTerm = searchTerm.orEmpty(),
                    totalResultCount = totalBrochures,
                    plurals = R.plurals.offerista_search_brochure_count,
                )

                // Add "No results" container
                OfferistaSearchResultsNoResults(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DCTheme.dimen.paddingXL
                        )
                        .weight(
                            1f,
                            // fill max height
                        ),
                )
            }
        }
    }

    @Composable
    private fun PagerContentProducts(
        state: OfferistaSearchResultsFragmentState,
    ) {
        val context = LocalActivity.current as? BaseActivity
        val searchTerm: String? = state.searchTerm
        val totalProducts: Int? = state.totalProducts
        val userLocation: LatLng? = state.userLocation
        val itemsProducts = viewModel.pagerProducts.collectAsLazyPagingItems()
        // Brochure paging is collected here as well, because every product item receives it.
        val itemsBrochures = viewModel.pagerBrochures.collectAsLazyPagingItems()

        LaunchedEffect(key1 = itemsProducts.loadState.isIdle) {
            context?.let {
            }
        }

        // PRODUCTS
        if (
            !itemsProducts.loadState.hasError
            && (!itemsProducts.loadState.isIdle || totalProducts != 0)
        ) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        DCTheme.colors.containerBackground
                    ),
                contentPadding = PaddingValues(
                    all = DCTheme.dimen.padding
                ),
                verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.margin),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.margin),
            ) {

                // Header
                item(
                    span = {
                        GridItemSpan(maxCurrentLineSpan)
                    },
                ) {
                    OfferistaSearchResultHeader(
                        searchTerm = searchTerm.orEmpty(),
                        totalResultCount = totalProducts,
                        plurals = R.plurals.offerista_search_product_count,
                    )
                }

                // Body
                items(
                    count = itemsProducts.itemCount,
                    contentType = { OfferistaSearchProductsEntries::class.java.name }
                ) { index ->
                    PagerContentProductItem(
                        itemsProducts = itemsProducts,
                        state = state,
                        index = index,
                        itemsBrochures = itemsBrochures,
                        location = userLocation
                    )
                }

                // Loading indicators while the next page is appended
                if (itemsProducts.loadState.append is LoadState.Loading) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
        // NO RESULTS
        else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        DCTheme.colors.containerBackground
                    )
                    .padding(
                        all = DCTheme.dimen.padding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Products Header text ("5 products found in your vicinity")
                OfferistaSearchResultHeader(
                    searchTerm = searchTerm.orEmpty(),
                    totalResultCount = totalProducts,
                    plurals = R.plurals.offerista_search_product_count,
                )

                // Add "No results" container
                OfferistaSearchResultsNoResults(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DCTheme.dimen.paddingXL
                        )
                        .weight(
                            1f,
                            // fill max height
                        ),
                )
            }
        }
    }

    /**
     * The empty result under "requestKey" is set before going back, so it is already delivered
     * when the previous screen listens for it.
     */
    fun closeFragment() {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.pw.searchHeader",
        )
        setFragmentResult(
            "requestKey",
            bundleOf()
        )
        onBackPressedFragment()
    }

    /**
     * Chain: load the tapped brochure, submit its tracking URLs, look up and load the following
     * brochure, post the tracking click, then open the detail screen. Each step starts only from
     * the success callback of the one before.
     */
    fun fetchNextBrochure(
        brochureId: Int,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        location: LatLng,
        product: OfferistaProductPageProduct,
        pageNumber: Int,
    ) {
        if (isFetchingNextBrochure) return
        setFetchingNextBrochure(true)

        // Impressions are sent before leaving for the detail screen.
        viewModel.flushOfferistaImpressionTracking()

        val trackingId = SessionManager.trackingIdFuerOfferista.orEmpty()
        // A tracking id that is empty or the literal text "null" counts as missing. No request is
        // made and the error dialog is shown instead.
        if (trackingId.isNotEmpty() && trackingId != "null") {
            loadBrochure(
                brochureId = brochureId,
                userLocation = location,
                onError = {
                    setFetchingNextBrochure(false)
                },
                onSuccess = {
                    fetchNextBrochureSetup(
                        brochureId,
                        location,
                        trackingId,
                        searchBrochures,
                        pageNumber,
                        product,
                        it,
                    )
                },
            )
        } else {
            // ErrorDialog: Error State
            setFetchingNextBrochure(false)
            showErrorDialogWithTitle(
                getString(
                    R.string.offerista_clickhash_error_hdl
                ),
                getString(
                    R.string.offerista_clickhash_error_txt
                )
            )
        }
    }

    /**
     * The next brochure is optional. If there is no next id, the chain goes on with null, so the
     * detail screen opens without an extra page. If loading the next brochure fails, the detail
     * screen is not opened.
     */
    private fun fetchNextBrochureSetup(
        brochureId: Int,
        location: LatLng,
        trackingId: String,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        pageNumber: Int,
        product: OfferistaProductPageProduct,
        detailBrochure: OfferistaBrochure
    ) {
        // The tracking URLs of the tapped brochure are submitted before the next brochure is
        // looked up.
        detailBrochure.submitTrackingUrls()

        // Throws if baseActivity is null at this point.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
        val nextId = fetchNextBrochureIdOrNull(brochureId, 1)
        if (nextId != null) {
            loadBrochure(
                brochureId = nextId,
                userLocation = location,
                onError = {
                    setFetchingNextBrochure(false)
                },
                onSuccess = {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    fetchNextBrochureSetup2(
                        location,
                        trackingId,
                        detailBrochure,
                        searchBrochures,
                        pageNumber,
                        product,
                        it
                    )
                }
            )
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            fetchNextBrochureSetup2(
                location,
                trackingId,
                detailBrochure,
                searchBrochures,
                pageNumber,
                product,
                null,
            )
        }
    }

    /**
     * Final step of the chain: posts a tracking click and opens the detail screen only when the
     * response carries a non-empty click hash. Any error or empty hash clears the fetching flag
     * and shows the same error dialog.
     */
    private fun fetchNextBrochureSetup2(
        location: LatLng,
        trackingId: String,
        detailBrochure: OfferistaBrochure,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        pageNumber: Int,
        product: OfferistaProductPageProduct,
        nextBrochure: OfferistaBrochure?
    ) {
        val locationBoundingBox = BrochureTrackingLocation(
            SessionManager.offeristaStrategy,
            location.latitude,
            location.longitude,
        )
        val detailBrochureId = detailBrochure.id
        // Without a detail brochure id no click can be posted. The flag is cleared and nothing
        // opens.
        if (detailBrochureId == null) {
            setFetchingNextBrochure(false)
            return
        }
        val clickParams = BrochureTrackingClick(
            trackingId,
            detailBrochureId,
            locationBoundingBox
        )

        // The repository's LiveData is collected as a flow, so the job can be held and cancelled
        // through jobLoadBrochure.
        val flow = AppRepositories.offeristaRepository.postBrochureTrackingClick(clickParams)
            .asFlow()
            .onEach {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        it.data?.let { hash ->
                            val realClickHash = hash.clickHash.orEmpty()
                            if (realClickHash.isNotEmpty()) {

                                // Append the first page of the next brochure to the current one
                                val nextFirstPage =
                                    nextBrochure?.pages?.firstOrNull()
                                // The first page of the next brochure is added to the end of the
                                // detail brochure's page list. This changes detailBrochure in
                                // place. If its pages are null, they stay null.
                                if (nextFirstPage != null) {
                                    val detailPages =
                                        detailBrochure.pages?.toMutableList()?.apply {
                                            this.add(nextFirstPage)
                                        }?.toList()
                                    detailBrochure.pages = detailPages
                                }
                                // The detail screen receives every brochure from the search
                                // entries, the click hash, the location, the page number and the
                                // originating product.
                                OfferistaDetailFragmentCompose.newInstance(
                                    detailBrochure,
                                    searchBrochures.map { brochureEntry ->
                                        brochureEntry.brochure
                                    }.toTypedArray(),
                                    realClickHash,
                                    (nextBrochure?.pages?.firstOrNull() != null),
                                    location,
                                    pageNumber,
                                    originProduct = product,
                                ).also { offeristaDetailFragment ->
                                    fragmentTransaction(
                                        offeristaDetailFragment,
                                        OfferistaDetailFragment.TAG,
                                        R.id.fl_fullscreen_container_guest_mode_offerista,
                                        false,
                                        true
                                    )
                                }

                                // Flush Tracking
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.flushOfferistaImpressionTracking()
                                }
                            }
                            // ERROR: ClickHash is empty
                            else {
                                setFetchingNextBrochure(false)
                                showErrorDialogWithTitle(
                                    getString(
                                        R.string.offerista_clickhash_error_hdl
                                    ),
                                    getString(
                                        R.string.offerista_clickhash_error_txt
                                    )
                                )
                            }
                        }
                    }
                    DataResource.Status.ERROR -> {
                        setFetchingNextBrochure(false)
                        showErrorDialogWithTitle(
                            getString(
                                R.string.offerista_clickhash_error_hdl
                            ),
                            getString(
                                R.string.offerista_clickhash_error_txt
                            )
                        )
                    }
                    DataResource.Status.LOADING -> {}
                }
            }

        // Replacing the job cancels the brochure load that led here.
        jobLoadBrochure = flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Returns the id that comes offset places after brochureId in the activity's brochureIds, or
     * null. For example, with ids [7, 3, 9], brochureId 3 and offset 1 give 9, while brochureId 9
     * gives null. With duplicate ids, indexOf uses the first one.
     */
    private fun fetchNextBrochureIdOrNull(
        brochureId: Int,
        offset: Int,
    ): Int? {

        // Also returns null when the host activity is not an OfferistaActivity.
        val activity = requireActivity() as? OfferistaActivity
        val viewModel = activity?.viewModel
        if (viewModel != null) {
            val currentIndex = viewModel.brochureIds.indexOf(brochureId)
            if (currentIndex < 0) {
                return null
            }
            return viewModel.brochureIds.getOrNull(currentIndex + offset)
        }

        return null
    }

    private fun loadBrochure(
        brochureId: Int,
        userLocation: LatLng?,
        onError: () -> Unit,
        onSuccess: (OfferistaBrochure) -> Unit
    ) {
        // The id is sent as text, and the coordinates are narrowed to Float. Near 50 degrees that
        // keeps about 4e-6 degrees of precision. A null location sends null coordinates.
        val flow = AppRepositories.offeristaRepository.getBrochureById(
            brochureId.toString(),
            userLocation?.latitude?.toFloat(),
            userLocation?.longitude?.toFloat(),
        )
            .asFlow()
            .onEach {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        // A SUCCESS with null data calls neither callback.
                        it.data?.let(onSuccess)
                    }
                    DataResource.Status.ERROR -> {
                        onError()
                    }
                    DataResource.Status.LOADING -> {

                    }
                }
            }

        jobLoadBrochure = flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Sets the flag and shows or hides the loading dialog to match. The dialog is started only
     * when the host is a BaseActivity, but it is always stopped.
     */
    fun setFetchingNextBrochure(newValue: Boolean) {
        if (newValue) {
            (activity as? BaseActivity)?.let {
                LoadingDialogViewer.getInstance().startLoadingDialog(it)
            }
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }
        isFetchingNextBrochure = newValue
    }

    @Composable
    fun OfferistaSearchResultsBottomBar(
        state: OfferistaSearchResultsFragmentState,
        onProductsClick: (() -> Unit)? = null,
        onBrochuresClick: (() -> Unit)? = null,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colorResource(R.color.white)
                )
                .topBorder()
                .padding(
                    all = DCTheme.dimen.margin
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Products
                val brochuresColor = if (state.currentPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) {
                    DCTheme.colors.primary
                } else {
                    ExtendedColors.getBlack(DCTheme.colors)
                }
                Column(
                    modifier = Modifier
                        .clip(
                            shape = RoundedCornerShape(
                                size = DCTheme.dimen.defaultCornerRadius,
                            )
                        )
                        .weight(
                            1f,
                            // fill max height
                        )
                        .clickable {
                            onProductsClick?.invoke()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val drawable = if (state.currentPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) {
                        R.drawable.svg_sell_filled
                    } else {
                        R.drawable.svg_sell
                    }
                    Icon(
                        painter = painterResource(drawable),
                        contentDescription = "Produkte",
                        modifier = Modifier.size(24.dp),
                        tint = brochuresColor,
                    )
                    Text(
                        text = "Produkte",
                        style = DCTheme.typography.subline1.copy(
                            color = brochuresColor,
                        ),
                    )
                }

                // Brochures
                val brochuresColor2 = if (state.currentPage == OfferistaSearchResultsViewPagerPage.BROCHURES) {
                    DCTheme.colors.primary
                } else {
                    ExtendedColors.getBlack(DCTheme.colors)
                }
                Column(
                    modifier = Modifier
                        .clip(
                            shape = RoundedCornerShape(
                                size = DCTheme.dimen.defaultCornerRadius,
                            )
                        )
                        .weight(
                            1f,
                            // fill max height
                        )
                        .clickable {
                            onBrochuresClick?.invoke()
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val drawable = if (state.currentPage == OfferistaSearchResultsViewPagerPage.BROCHURES) {
                        R.drawable.svg_import_contacts_filled
                    } else {
                        R.drawable.svg_import_contacts
                    }
                    Icon(
                        painter = painterResource(drawable),
                        contentDescription = "Prospekte",
                        modifier = Modifier.size(24.dp),
                        tint = brochuresColor2,
                    )
                    Text(
                        text = "Prospekte",
                        style = DCTheme.typography.subline1.copy(
                            color = brochuresColor2,
                        ),
                    )
                }
            }
        }
    }

    @Composable
    fun ColumnScope.OfferistaSearchResultsPager(
        state: OfferistaSearchResultsFragmentState,
    ) {
        // PAGER
        val pagerState = rememberPagerState { 2 }

        val uiPage = state.currentPage
        // Two-way sync. A page change in state scrolls the pager, and the pager's target page is
        // written back to state. Writing the same page again does not change either key, so the
        // loop stops.
        LaunchedEffect(key1 = uiPage) {
            pagerState.animateScrollToPage(
                if (uiPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) 0 else 1
            )
        }

        // Uses targetPage rather than currentPage, so state follows a swipe as soon as its
        // destination is known.
        val materialPage = pagerState.targetPage
        LaunchedEffect(key1 = materialPage) {
            viewModel.setViewPagerPage(
                if (materialPage == 0) OfferistaSearchResultsViewPagerPage.PRODUCTS else OfferistaSearchResultsViewPagerPage.BROCHURES
            )
        }

        Box(
            modifier = Modifier
                .weight(
                    1f,
                    // fill max height
                )
        ) {
            // ESTABLISH PAGER
            HorizontalPager(
                state = pagerState,
            ) { page ->
                when (page) {
                    0 -> {
                        PagerContentProducts(
                            state = state,
                        )
                    }
                    else -> {
                        PagerContentBrochures(
                            state = state,
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handle arguments bundle
        arguments?.let {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast. A missing or mismatched value gives null, and then no view-model
            // input is set and paging is not started.
            val data = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    KEY_SEARCH_RESULTS_INIT,
                    OfferistaSearchResultsInit::class.java,
                )
            } else {
                @Suppress("deprecation")
                it.getParcelable<Parcelable>(KEY_SEARCH_RESULTS_INIT) as? OfferistaSearchResultsInit
            }
            if (data != null) {
                val location = data.location
                // The search term is trimmed before it reaches the view model.
                val searchTerm = data.term.trim()
                viewModel.setViewPagerPage(data.toggleState)
                viewModel.setUserLocation(location)
                viewModel.setSearchTerm(searchTerm)
                // Establish paging
                viewModel.initPaging()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container; the returned root is added by the fragment manager.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_compose,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed only in onDestroy, not in onPause, so re-entries are still counted while another
        // fragment covers this one.
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backstackListener)
    }

    override fun onResume() {
        // Adding after a removal keeps a single registration, however often onResume runs.
        super.onResume()
        val fm = requireActivity().supportFragmentManager
        // Register the listener only once, even after repeated resumes
        fm.removeOnBackStackChangedListener(backstackListener)
        fm.addOnBackStackChangedListener(backstackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set again each time a view is created. State is read from the view model's
        // flow.
        viewBinding.composeView.setContent {
            val state by viewModel.state.collectAsState()
            val keyboardController = LocalSoftwareKeyboardController.current
            AppTheme {
                OfferistaSearchResultsFragmentComposeContent(
                    fragment = this,
                    keyboardController = keyboardController,
                    state = state,
                )
            }
        }
    }

}
