/*
 * Shows search results as a two-page swipeable screen, with products on page 0 and brochures on
 * page 1. Each page is a paged two-column grid fed by the view model's pagers and built from the
 * card, header, placeholder and no-results composables further down. The fragment reads its search
 * inputs from the arguments bundle in onCreate, hands them to the view model, starts paging, and
 * then renders the view model's state flow into a ComposeView. Tapping a result leads to
 * fetchNextBrochure, which chains three repository calls: load the tapped brochure, optionally
 * load the brochure that follows it, then post a tracking click whose returned click hash is
 * needed to open the detail fragment. A single job field and the isFetchingNextBrochure flag keep
 * that chain from running twice, and impression tracking is flushed on stop, on each page switch
 * and around opening details.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.RowScope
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
import androidx.annotation.PluralsRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochureImage
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductBrochure
import de.zennofen.app.ui.offerista.details.components.OfferistaNextBrochureItem
import de.zennofen.app.ui.offerista.details.util.currencyFormatAnnotated
import de.zennofen.app.ui.offerista.details.util.shimmer
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.views.compose.extensions.elevatedCard
import java.util.Date
import kotlin.math.max

/**
 * Hosts the results in a ComposeView inflated from a data-binding layout; screen state comes from
 * the fragment-scoped view model, while navigation, tracking calls and the loading dialog are
 * driven from fragment methods that the composables call.
 */
class OfferistaSearchResultsFragmentCompose : BaseFragment() {

    companion object {
        /**
         * The fully qualified class name, exposed through getTAG().
         */
        private val TAG = OfferistaSearchResultsFragmentCompose::class.java.name
        fun getTAG(): String {
            return TAG
        }

        /**
         * Bundle key under which newInstance stores the init data and onCreate reads it back; the
         * value is found by this string, so both sides must use this constant.
         */
        const val KEY_SEARCH_RESULTS_INIT = "KEY_LOCATION_TERM"

        /**
         * Puts the init data into the fragment arguments, where it is kept when the framework
         * recreates the fragment; onCreate is the only reader in this class.
         */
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
     * Guard for fetchNextBrochure: while it is true, further taps return at once. It is written
     * only through setFetchingNextBrochure, which also starts or stops the loading dialog, so the
     * flag and the dialog change together.
     */
    private var isFetchingNextBrochure = false

    // Setting a new job cancels the running one
    private var jobLoadBrochure: Job? = null
        set(value) {
            // Cancelling first means a late emission from the old flow can no longer reach its
            // onSuccess or onError after a new load has started; the safe call skips the cancel
            // when no job exists yet.
            field?.cancel()
            field = value
        }

    /**
     * Assigned in onCreateView and used in onViewCreated; being lateinit, reading it before
     * onCreateView throws.
     */
    private lateinit var viewBinding: FragmentComposeBinding

    /**
     * Left empty; this screen's tracking goes through pageTrackingParameter, which every
     * trackAction call in this class passes.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOfferistaSearchResult

    /**
     * viewModels() scopes the view model to this fragment, so state, pagers and the re-entry
     * counter outlive recreation of the fragment's view.
     */
    internal val viewModel: OfferistaSearchResultsFragmentComposeViewModel by viewModels()

    /**
     * Backstack Listener: counts the re-entries when returning to this fragment
     */
    private var lastFragmentWasThis = true
    /**
     * Kept in a field so that onResume and onDestroy remove the same instance that was added; a
     * fresh lambda would never match the registered listener.
     */
    private val backstackListener: OnBackStackChangedListener = OnBackStackChangedListener {
        onBackStackChanged()
    }

    /**
     * Trace: while this screen is on top the flag is true; opening the detail fragment makes
     * another fragment last in the list, so the flag turns false; popping back makes this fragment
     * last again, and false followed by true counts one re-entry. With an empty back stack the
     * method returns without touching the flag.
     */
    private fun onBackStackChanged() {
        val fm = requireActivity().supportFragmentManager
        if (fm.backStackEntryCount > 0) {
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

        // Runs each time the hosting lifecycle reaches ON_STOP, for example when the app goes to
        // the background, and flushes the impressions gathered up to that point.
        LifecycleEventEffect(event = Lifecycle.Event.ON_STOP) {
            viewModel.flushOfferistaImpressionTracking()
        }

        // Back navigation goes through the activity's OnBackPressedDispatcher, so registered back
        // callbacks run as they would for the system back key. Each bottom-bar tap records a
        // tracking action, stores the chosen page in the view model, which the pager then scrolls
        // to, and flushes impressions. innerPadding keeps the pager clear of both bars.
        Scaffold(
            topBar = {
                TopAppBarDefault(
                    onNavigateBack = {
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
                    // OfferistaSearchResultsPager is a ColumnScope extension that uses weight(1f),
                    // so it must stay inside this Column to take the height left over by the bars.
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
        // The safe cast yields null when there is no activity or when it is not a BaseActivity.
        val context = LocalActivity.current as? BaseActivity
        val searchTerm: String? = state.searchTerm
        val totalBrochures: Int? = state.totalBrochures
        val userLocation: LatLng? = state.userLocation
        // Collection of the brochure pager flow is tied to this composition; the products page
        // collects the same flow again for its own items.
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
            // The grid is shown unless loading failed or loading finished with a total of zero.
            // Examples: still loading with total 0 shows the grid; idle with total 0, or any
            // error, shows the no-results column; idle with a null total also shows the grid, with
            // a header that has no count line.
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
                    // The header item spans maxCurrentLineSpan, which is 2 in this two-column
                    // grid, so it takes a full row above the cards; a null or zero count hides its
                    // count line.
                    OfferistaSearchResultHeader(
                        searchTerm = searchTerm.orEmpty(),
                        count = totalBrochures,
                        pluralRes = R.plurals.offerista_search_brochure_count,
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
                    // Added only while the next page is being appended; there are two indicator
                    // items, one per column, so the spinner row covers the whole width of the
                    // grid.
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
            // The no-results layout keeps the same header so the search term stays visible, and
            // the message below takes the remaining height through weight(1f).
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
                    count = totalBrochures,
                    pluralRes = R.plurals.offerista_search_brochure_count,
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
     * Same layout rules as PagerContentBrochures, but keyed on the product pager and
     * totalProducts; the brochure pager is collected here as well and passed to each product item
     * together with the product entries.
     */
    @Composable
    private fun PagerContentProducts(
        state: OfferistaSearchResultsFragmentState,
    ) {
        val context = LocalActivity.current as? BaseActivity
        val searchTerm: String? = state.searchTerm
        val totalProducts: Int? = state.totalProducts
        val userLocation: LatLng? = state.userLocation
        val itemsProducts = viewModel.pagerProducts.collectAsLazyPagingItems()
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
            // Same show-or-hide rule as the brochure grid, checked on the product load alone: a
            // failed product load shows no results even when brochures loaded.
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
                    // Uses the product plural resource, so a total of 5 picks that resource's form
                    // for 5, while null or 0 shows only the search term line.
                    OfferistaSearchResultHeader(
                        searchTerm = searchTerm.orEmpty(),
                        count = totalProducts,
                        pluralRes = R.plurals.offerista_search_product_count,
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
                    // Two indicator items fill both columns of the row while the next product page
                    // is appended.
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
            // Shown after a failed product load or when loading is idle with zero products.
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
                    count = totalProducts,
                    pluralRes = R.plurals.offerista_search_product_count,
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
     * Renders CloseButtonRowContent, built for this fragment, inside the top bar's RowScope by
     * calling its invoke with that scope as receiver.
     */
    @Composable
    private fun RowScope.OfferistaSearchResultsTopBarActions(fragment: OfferistaSearchResultsFragmentCompose) =
        with(CloseButtonRowContent(fragment)) { invoke() }

    /**
     * Thin adapter: builds BrochuresItemContent from the shared paging items, the state, this
     * fragment and the location, then invokes it with the grid item scope and the index.
     */
    @Composable
    private fun LazyGridItemScope.PagerContentBrochureItem(
        itemsBrochures: LazyPagingItems<OfferistaSearchBrochuresEntries>,
        state: OfferistaSearchResultsFragmentState,
        index: Int,
        location: LatLng?
    ) = BrochuresItemContent(itemsBrochures, state, this@OfferistaSearchResultsFragmentCompose, location).invoke(this, index)

    /**
     * Same adapter for products; the brochure paging items are passed through along with the
     * product entries.
     */
    @Composable
    private fun LazyGridItemScope.PagerContentProductItem(
        itemsProducts: LazyPagingItems<OfferistaSearchProductsEntries>,
        state: OfferistaSearchResultsFragmentState,
        index: Int,
        itemsBrochures: LazyPagingItems<OfferistaSearchBrochuresEntries>,
        location: LatLng?
    ) = PagerContentProductsItem(itemsProducts, state, this@OfferistaSearchResultsFragmentCompose, itemsBrochures, location).invoke(this, index)

    /** The screen hides the soft keyboard the search was typed on, then shows the results. */
    @Composable
    private fun OfferistaSearchResultsFragmentComposeContent(
        fragment: OfferistaSearchResultsFragmentCompose,
        keyboardController: SoftwareKeyboardController?,
        state: OfferistaSearchResultsFragmentState
    ) {
        // Keyed on Unit, so the keyboard is hidden once when this content enters composition, not
        // again on each recomposition caused by state changes.
        LaunchedEffect(Unit) {
            hideKeyboard(keyboardController)
        }
        // Called with the fragment as receiver because OfferistaSearchResultsContent is a member
        // of the fragment class.
        fragment.OfferistaSearchResultsContent(state)
    }

    /**
     * Order: track the close tap, post an empty result under "requestKey" for whatever listener is
     * registered for that key, then leave through onBackPressedFragment; the result is set while
     * this fragment is still present.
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
     * Entry point for opening a brochure from the results; a second call while one is running is
     * dropped. It needs an Offerista tracking id from SessionManager: a missing id becomes ""
     * through orEmpty, and both "" and the literal text "null" lead to the click-hash error dialog
     * with the flag cleared. Otherwise the tapped brochure is loaded and, on success,
     * fetchNextBrochureSetup continues the chain with it.
     */
    fun fetchNextBrochure(
        brochureId: Int,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        location: LatLng,
        product: OfferistaProductPageProduct?,
        pageNumber: Int,
    ) {
        if (isFetchingNextBrochure) return
        // Setting the flag also starts the loading dialog; every error branch in the chain stops
        // it again through setFetchingNextBrochure(false).
        setFetchingNextBrochure(true)

        // Impressions gathered on the results list are flushed before the detail screen is
        // prepared.
        viewModel.flushOfferistaImpressionTracking()

        val trackingId = SessionManager.trackingIdFuerOfferista.orEmpty()
        if (trackingId.isNotEmpty() && trackingId != "null") {
            // A failed load only clears the flag and the dialog and shows no message, unlike the
            // missing-id branch below.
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
            // The missing-tracking-id case uses the same click-hash error texts as a failed click
            // post.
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
     * detail screen opens without an extra page, as it does when loading the next brochure fails.
     */
    private fun fetchNextBrochureSetup(
        brochureId: Int,
        location: LatLng,
        trackingId: String,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        pageNumber: Int,
        product: OfferistaProductPageProduct?,
        detailBrochure: OfferistaBrochure
    ) {
        // Tracking URLs of the tapped brochure are submitted as soon as it has loaded, before the
        // click is posted, whether or not the later steps succeed.
        detailBrochure.submitTrackingUrls()

        // Starts the dialog directly; the !! throws if baseActivity is null. Every branch below
        // stops the dialog before calling postClickAndOpenDetails.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
        // Looks one position ahead in the activity's brochure id list; fetchNextBrochureIdOrNull
        // shows the lookup with an example.
        val nextId = fetchNextBrochureIdOrNull(brochureId, 1)
        if (nextId != null) {
            // Assigning this load to jobLoadBrochure cancels the collection that delivered
            // detailBrochure, which has already produced its value. Success and failure both
            // continue to the click post and differ only in whether a next brochure is passed
            // along.
            loadBrochure(
                brochureId = nextId,
                userLocation = location,
                onError = {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    postClickAndOpenDetails(location, trackingId, detailBrochure, searchBrochures, pageNumber, product, null)
                },
                onSuccess = {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    postClickAndOpenDetails(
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
            postClickAndOpenDetails(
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
     * Final step of the chain: posts the click and opens details only when the server returns a
     * non-empty click hash. Every failure along the way clears the flag; a failed post or an empty
     * hash also shows the click-hash error dialog.
     */
    private fun postClickAndOpenDetails(
        location: LatLng,
        trackingId: String,
        detailBrochure: OfferistaBrochure,
        searchBrochures: List<OfferistaSearchBrochuresEntries>,
        pageNumber: Int,
        product: OfferistaProductPageProduct?,
        nextBrochure: OfferistaBrochure?
    ) {
        // The tracked location pairs the session's Offerista strategy with the coordinates that
        // came in with the tap.
        val locationBoundingBox = BrochureTrackingLocation(
            SessionManager.offeristaStrategy,
            location.latitude,
            location.longitude,
        )
        val detailBrochureId = detailBrochure.id
        // A brochure without an id cannot be sent in the click, so the chain stops here: the flag
        // and dialog are cleared and no message is shown.
        if (detailBrochureId == null) {
            setFetchingNextBrochure(false)
            return
        }
        val clickParams = BrochureTrackingClick(
            trackingId,
            detailBrochureId,
            locationBoundingBox
        )

        // The repository returns LiveData; asFlow turns it into a flow so that each status
        // emission is handled in onEach, and launchIn below ties collection to the view lifecycle.
        val flow = AppRepositories.offeristaRepository.postBrochureTrackingClick(clickParams)
            .asFlow()
            .onEach {
                // LOADING is skipped. SUCCESS navigates only with non-null data that carries a
                // non-empty hash, and SUCCESS with null data changes nothing. ERROR clears the
                // flag and shows the error dialog.
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        it.data?.let { hash ->
                            val realClickHash = hash.clickHash.orEmpty()
                            // A null hash becomes "" through orEmpty, and "" takes the error
                            // branch below, so the detail screen is opened only with a real hash.
                            if (realClickHash.isNotEmpty()) {

                                // Append the first page of the next brochure to the current one
                                val nextFirstPage =
                                    nextBrochure?.pages?.firstOrNull()
                                // Example: detail pages [p1, p2] and next pages [n1, n2] give [p1,
                                // p2, n1]. If the detail brochure has no page list, the safe calls
                                // skip the copy and pages stays null. The list is copied and
                                // reassigned on detailBrochure itself before it is handed on.
                                if (nextFirstPage != null) {
                                    val detailPages =
                                        detailBrochure.pages?.toMutableList()?.apply {
                                            this.add(nextFirstPage)
                                        }?.toList()
                                    detailBrochure.pages = detailPages
                                }
                                // Arguments: the tapped brochure, possibly with the extra page,
                                // every brochure from searchBrochures unwrapped from its entry,
                                // the click hash, whether the next brochure had a first page, the
                                // location, the starting page, and an optional product for the
                                // product bottom sheet.
                                OfferistaDetailFragmentCompose.newInstance(
                                    detailBrochure,
                                    searchBrochures.map { brochureEntry ->
                                        brochureEntry.brochure
                                    }.toTypedArray(),
                                    realClickHash,
                                    (nextBrochure?.pages?.firstOrNull() != null),
                                    location,
                                    pageNumber,
                                    displayProductBottomSheetByProductPage = product,
                                ).also { offeristaDetailFragment ->
                                    fragmentTransaction(
                                        offeristaDetailFragment,
                                        OfferistaDetailFragment.TAG,
                                        R.id.fl_fullscreen_container_guest_mode_offerista,
                                        false,
                                        true
                                    )
                                }

                                // This class does not clear isFetchingNextBrochure on the success
                                // path; instead the fragment is handed to fetchNextBrochureDelay
                                // in a coroutine bound to the view lifecycle.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    fetchNextBrochureDelay(this@OfferistaSearchResultsFragmentCompose)
                                }

                                // Flush Tracking
                                viewLifecycleOwner.lifecycleScope.launch {
                                    // Impressions are flushed again once the detail transaction
                                    // has been requested.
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

        // Replacing jobLoadBrochure cancels the next-brochure load whose callback led here; the
        // click post then runs as the active job and stops when the view is destroyed.
        jobLoadBrochure = flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    /**
     * Looks up a neighbouring id in the brochureIds of the OfferistaActivity view model. Trace
     * with ids [5, 9, 12] and offset 1: 9 sits at index 1, so 12 is returned; 12 sits at index 2
     * and getOrNull(3) gives null; 7 is absent, indexOf gives -1 and the early return gives null.
     * Any other host activity also gives null, while requireActivity throws when the fragment is
     * detached.
     */
    private fun fetchNextBrochureIdOrNull(
        brochureId: Int,
        offset: Int,
    ): Int? {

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

    /**
     * Fetches one brochure by id and passes the coordinates as Float, or null when the location is
     * unknown. It reports through callbacks: onSuccess with non-null data and onError on ERROR,
     * while LOADING and null data are ignored. The collecting job replaces jobLoadBrochure, which
     * cancels any running load or click post, and it ends with the view lifecycle.
     */
    private fun loadBrochure(
        brochureId: Int,
        userLocation: LatLng?,
        onError: () -> Unit,
        onSuccess: (OfferistaBrochure) -> Unit
    ) {
        val flow = AppRepositories.offeristaRepository.getBrochureById(
            brochureId.toString(),
            userLocation?.latitude?.toFloat(),
            userLocation?.longitude?.toFloat(),
        )
            .asFlow()
            .onEach {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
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
     * Keeps the loading dialog in step with the flag. true starts the dialog when the host is a
     * BaseActivity; for any other host only the flag changes. false stops the dialog. The flag is
     * written after the dialog call.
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

    /**
     * Two equal tabs in a white bar with a top border. The tab that matches state.currentPage is
     * tinted with the primary color and uses the filled icon, and the other uses black and the
     * outline icon. The click handlers are optional, and a null handler makes its tab do nothing.
     */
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
                val productsColor = if (state.currentPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) {
                    DCTheme.colors.primary
                } else {
                    ExtendedColors.getBlack(DCTheme.colors)
                }
                // weight(1f) on each column splits the row evenly; clip comes before clickable so
                // that the press ripple follows the rounded corners.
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
                    // The label text doubles as the icon's contentDescription for accessibility
                    // services.
                    Icon(
                        painter = painterResource(drawable),
                        contentDescription = "Produkte",
                        modifier = Modifier.size(24.dp),
                        tint = productsColor,
                    )
                    Text(
                        text = "Produkte",
                        style = DCTheme.typography.subline1.copy(
                            color = productsColor,
                        ),
                    )
                }

                // Brochures
                val brochuresColor = if (state.currentPage == OfferistaSearchResultsViewPagerPage.BROCHURES) {
                    DCTheme.colors.primary
                } else {
                    ExtendedColors.getBlack(DCTheme.colors)
                }
                // Mirrors the products tab, keyed on BROCHURES and using the book-style icon pair.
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
                        tint = brochuresColor,
                    )
                    Text(
                        text = "Prospekte",
                        style = DCTheme.typography.subline1.copy(
                            color = brochuresColor,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Keeps the pager and state.currentPage in step in both directions, with page 0 for products
     * and page 1 for brochures; the pager has exactly two pages.
     */
    @Composable
    fun ColumnScope.OfferistaSearchResultsPager(
        state: OfferistaSearchResultsFragmentState,
    ) {
        // PAGER
        val uiPage = state.currentPage
        // Starts on the asked page, so that the first target page written back to state is that page.
        val pagerState = rememberPagerState(if (uiPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) 0 else 1) { 2 }
        // When the stored page changes, for example after a bottom-bar tap sets BROCHURES, the
        // pager animates to page 1.
        LaunchedEffect(key1 = uiPage) {
            pagerState.animateScrollToPage(
                if (uiPage == OfferistaSearchResultsViewPagerPage.PRODUCTS) 0 else 1
            )
        }

        // targetPage changes as soon as a swipe or animation heads for a page, before it settles,
        // and writing it back makes a swipe update the bottom bar. Trace: swipe to page 1,
        // BROCHURES is stored, and the effect above animates to 1, where the pager already is. A
        // tap runs the same loop with the same value, so it ends after one round.
        val materialPage = pagerState.targetPage
        LaunchedEffect(key1 = materialPage) {
            viewModel.setViewPagerPage(
                if (materialPage == 0) OfferistaSearchResultsViewPagerPage.PRODUCTS else OfferistaSearchResultsViewPagerPage.BROCHURES
            )
        }

        // weight(1f) inside the parent Column lets the pager fill the height between the bars.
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
                    // Page 0 renders products; every other index, which here can only be 1,
                    // renders brochures.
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

    /**
     * Reads the init data once per fragment creation. API 33 and later use the typed
     * getParcelable; older versions use the deprecated call with a safe cast, so a value of
     * another type yields null. Without data nothing is stored and initPaging is not called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // handle arguments bundle
        arguments?.let {
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
                // The term is trimmed, so " Milch " is searched as "Milch".
                val searchTerm = data.term.trim()
                // Page, location and term are all handed to the view model first, and paging is
                // started last.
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
        // Inflated through data binding without attaching to the container; the Compose content is
        // set later in onViewCreated once the binding exists.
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
        // Removes the same listener instance added in onResume. It stays registered through
        // onPause and onStop, so back stack changes are still counted while another fragment
        // covers this one.
        requireActivity().supportFragmentManager.removeOnBackStackChangedListener(backstackListener)
    }

    override fun onResume() {
        super.onResume()
        val fm = requireActivity().supportFragmentManager
        // Register the listener only once, even after repeated resumes
        fm.removeOnBackStackChangedListener(backstackListener)
        fm.addOnBackStackChangedListener(backstackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // state is collected as Compose State, so every new value from the view model's state flow
        // recomposes the tree with it; the keyboard controller is read here and passed down.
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

/**
 * Product card; a tap reports the brochure id, the product and a zero-based page index taken from
 * the entry's page number.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferistaSearchResultProduct(modifier: Modifier = Modifier, entry: OfferistaSearchProductsEntries, onClick: (brochureId: Int, OfferistaProductPageProduct, pageIndex: Int) -> Unit) {
    val product = entry.product
    val brochureId = entry.brochure.brochureId
    // pageNumber is one-based, so page 1 becomes index 0.
    val pageIndex = entry.brochure.pageNumber - 1

    // The discounted price is shown if present, the original price only next to a discount
    val price = (product.discountPrice ?: product.price) / 100.0
    // Trace: price 100 with discountPrice 70 gives price 0.7 and initialPrice 1.0, shown struck
    // through. With no discount, price 100 gives 1.0 and initialPrice stays null, so only one
    // amount is shown.
    val initialPrice = (if (product.discountPrice != null) product.price else null)?.let { it / 100.0 }

    val priceText = currencyFormatAnnotated(
        amount = price,
        style = DCTheme.typography.button.asTertiary()
    )
    val initialPriceText = initialPrice?.let {
        currencyFormatAnnotated(
            amount = it,
            style = DCTheme.typography.body3.asSecondary(),
            showStrikethrough = true,
        )
    }

    Column(
        modifier = modifier.clickable {
            onClick(brochureId, product, pageIndex)
        }.elevatedCard(padding = DCTheme.dimen.margin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image area keeps a fixed aspect ratio so that cards in the same row line up, and the
        // rounded container background sits behind the image.
        GlideImage(
            model = product.imageUrl,
            modifier = Modifier
                .aspectRatio(1.3125328f)
                .padding(bottom = DCTheme.dimen.paddingHalf)
                .background(DCTheme.colors.containerBackground, RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                .fillMaxSize(),
            contentDescription = null,
        )

        // minLines and maxLines are both 2, which fixes the name at two lines and keeps card
        // heights equal; longer names end in an ellipsis.
        Text(
            text = product.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DCTheme.dimen.padding),
            style = DCTheme.typography.body2,
            minLines = 2,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // A null brand shows an empty text that still takes up its single line, so the price row
        // stays at the same height.
        Text(
            text = product.brand ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DCTheme.dimen.paddingHalf),
            style = DCTheme.typography.body3,
            minLines = 1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            modifier = Modifier
                .padding(top = DCTheme.dimen.paddingHalf),
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The current price comes first, then the struck-through original when there is a
            // discount.
            Text(priceText)
            initialPriceText?.let { Text(it) }
        }
    }
}

@Composable
@Preview
private fun OfferistaSearchResultProductPreview() {
    // A local provider with one discounted sample; the preview reads it directly rather than
    // through @PreviewParameter.
    class Provider : PreviewParameterProvider<OfferistaSearchProductsEntries> {
        val brochure = OfferistaProductBrochure(brochureId = 1, pageNumber = 1)

        override val values: Sequence<OfferistaSearchProductsEntries> = sequenceOf(
            OfferistaSearchProductsEntries(brochure = brochure, product = OfferistaProductPageProduct(
                id = 10,
                name = "Prima 1L",
                brand = "Kiener",
                imageUrl = "",
                price = 100,
                discountPrice = 70
            )),
        )
    }

    AppTheme {
        // Price 100 with discount 70 previews as 0.7 next to a struck-through 1.0; the click
        // lambda does nothing.
        OfferistaSearchResultProduct(entry = Provider().values.first()) {  brochureId: Int, product, i ->  }
    }
}

/**
 * A centered icon and message. Callers give it weight(1f), so the centering applies within the
 * space left under the header.
 */
@Composable
fun OfferistaSearchResultsNoResults(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.svg_search_off),
            contentDescription = null,
            modifier = Modifier.size(42.dp),
            tint = DCTheme.colors.textSecondary
        )
        Text(
            text = stringResource(R.string.offerista_no_result),
            modifier = Modifier.padding(top = DCTheme.dimen.padding),
            style = DCTheme.typography.body3.copy(
                color = DCTheme.colors.textSecondary,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineBreak = LineBreak.Heading
            ),
        )
    }
}

@Composable
@Preview
private fun OfferistaSearchResultsNoResultsPreview() {
    AppTheme {
        OfferistaSearchResultsNoResults(Modifier.fillMaxSize())
    }
}

/**
 * A shimmer placeholder shaped like a product card. The image box uses the same aspect ratio as
 * the product image, and each empty text with minLines 2 reserves two lines, with the last one at
 * half width.
 */
@Composable
fun OfferistaSearchResultLoadingIndicator() {
    Column(
        modifier = Modifier.elevatedCard(padding = DCTheme.dimen.padding),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
    ) {
        Box(
            modifier = Modifier
                .aspectRatio(1.3125328f)
                .fillMaxSize()
                .shimmer()
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
            style = DCTheme.typography.body3,
            minLines = 2
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .shimmer(),
            style = DCTheme.typography.body3,
            minLines = 2
        )

        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .shimmer(),
            style = DCTheme.typography.body2,
            minLines = 2
        )
    }
}

@Composable
@Preview
private fun OfferistaSearchResultLoadingIndicatorPreview() {
    AppTheme {
        OfferistaSearchResultLoadingIndicator()
    }
}

/**
 * Shows "Ergebnisse für " followed by the term in bold, cut to one line with an ellipsis, and
 * below it a count line only for a positive count; null and 0 hide it. pluralStringResource picks
 * the plural form for count, then format puts the number into that string, so in the preview 65
 * uses the form for 65.
 */
@Composable
fun OfferistaSearchResultHeader(searchTerm: String, count: Int? = null, @PluralsRes pluralRes: Int = R.plurals.offerista_search_product_count) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = buildAnnotatedString {
                append("Ergebnisse für ")

                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(searchTerm)
                }
            },
            modifier = Modifier.padding(vertical = DCTheme.dimen.padding),
            style = DCTheme.typography.body1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        if (count != null && count > 0) {
            Text(
                text = pluralStringResource(pluralRes, count).format(count),
                modifier = Modifier.padding(bottom = DCTheme.dimen.padding),
                style = DCTheme.typography.title3,
            )
        }
    }
}

@Composable
@Preview
private fun OfferistaSearchResultHeaderPreview() {
    AppTheme {
        OfferistaSearchResultHeader(searchTerm = "Milch", count = 65)
    }
}

/**
 * pageIndex is clamped at 0: pageNumber 3 gives 2, and 0 or less gives 0. The same index is the
 * card's position and is reported on tap together with the brochure.
 */
@Composable
fun OfferistaSearchResultBrochure(modifier: Modifier = Modifier, entry: OfferistaSearchBrochuresEntries, onClick: (OfferistaBrochure, pageIndex: Int) -> Unit) {
    val brochure = entry.brochure
    val pageIndex = max(entry.pageNumber - 1, 0)
    OfferistaNextBrochureItem(
        modifier = modifier.clickable { onClick(brochure, pageIndex) },
        brochure = brochure,
        position = pageIndex,
        textSize = 14.sp,
        superscriptSize = 8.sp
    )
}
