/*
 * Shows a brochure in a Compose bottom-sheet scaffold that sits inside a data-bound fragment
 * layout, and reports how long each page stays visible. newInstance packs the inputs into
 * arguments, onCreate unpacks them into the view model, and onViewCreated collects the view
 * model's state so each emission recomposes OfferistaDetailContent. That composable keeps
 * remembered sheet, height and timing state, starts a page timer on every page change, and leaves
 * paused time out of it through lifecycle effects. The member trackPageCurrent stores
 * trackingUuid, and trackPageDuration posts durations under it, so no duration is sent until a
 * page view with a click hash has set it. Helper methods open web links, maps and a redirect
 * fragment whose end calls back into a stored lambda.
 */
package de.zennofen.app.ui.offerista.details

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.android.gms.maps.model.LatLng
import com.urbanairship.UAirship
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentComposeBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingPageDuration
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingPageView
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.offerista.details.util.OfferistaPreviewData
import de.zennofen.app.ui.onlineshops.OnlineShopsRedirectFragment
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.utils.SessionManager
import java.util.UUID
import kotlin.math.ceil
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The fragment also listens for the end of the online-shop redirect period, which it forwards to
 * the lambda set through setOnlineShopRedirect.
 */
class OfferistaDetailFragmentCompose : CouponsBaseFragment(),
    OnlineShopsRedirectFragment.OnOnlineShopsRedirectPeriodOverListener {

    companion object {
        val TAG: String = OfferistaDetailFragmentCompose::class.java.name

        const val ENABLE_AUTOMATIC_REDIRECT = false

        /**
         * Lower bound for the sheet peek height; getBottomSheetPeekHeight never returns less than
         * this, even on short containers.
         */
        val DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT = 224.dp

        /**
         * Argument bundle keys, written by newInstance and read back in onCreate, so both sides
         * must keep using the same constants.
         */
        private const val TAG_BROCHURE = "TAG_BROCHURE"
        private const val TAG_NEXT_BROCHURES = "TAG_NEXT_BROCHURES"
        private const val TAG_CLICK_HASH = "TAG_CLICK_HASH"
        private const val TAG_USER_LOCATION = "TAG_USER_LOCATION"
        private const val TAG_INCLUDES_PREVIEW = "TAG_INCLUDES_PREVIEW"
        private const val TAG_INITIAL_PAGE_NUMBER = "TAG_INITIAL_PAGE_NUMBER"
        private const val TAG_DISPLAY_PRODUCT_BY_ID = "TAG_DISPLAY_PRODUCT_BY_ID"
        private const val TAG_DISPLAY_PRODUCT = "TAG_DISPLAY_PRODUCT"

        /**
         * The user location is always stored, as a Pair of two nulls when no location is given, so
         * onCreate always finds a pair. The initial page is written only when non-null, which lets
         * onCreate fall back to page 1. At most one product key is written: when both an id and a
         * product are passed, only the id reaches the bundle.
         */
        fun newInstance(
            offeristaBrochure: OfferistaBrochure,
            nextBrochures: Array<OfferistaBrochure>,
            clickHash: String,
            includesPreview: Boolean,
            userLocation: LatLng?,
            initialPageNumber: Int?,
            displayProductBottomSheetById: Int? = null,
            displayProductBottomSheetByProductPage: OfferistaProductPageProduct? = null
        ) : OfferistaDetailFragmentCompose {
            return OfferistaDetailFragmentCompose().apply {
                arguments = Bundle().apply {
                    putSerializable(TAG_BROCHURE, offeristaBrochure)
                    putSerializable(TAG_NEXT_BROCHURES, nextBrochures)
                    // Latitude and longitude are narrowed from Double to Float before storing, so
                    // the view model gets reduced precision; a Kotlin Pair is Serializable, which
                    // is what lets it go into the bundle.
                    putSerializable(
                        TAG_USER_LOCATION,
                        Pair(
                            userLocation?.latitude?.toFloat(),
                            userLocation?.longitude?.toFloat()
                        )
                    )
                    putString(TAG_CLICK_HASH, clickHash)
                    putBoolean(TAG_INCLUDES_PREVIEW, includesPreview)
                    initialPageNumber?.let { page ->
                        putInt(TAG_INITIAL_PAGE_NUMBER, page)
                    }
                    when {
                        // The id branch is checked first, so it wins over a product passed at the
                        // same time.
                        displayProductBottomSheetById != null -> {
                            putInt(TAG_DISPLAY_PRODUCT_BY_ID, displayProductBottomSheetById)
                        }
                        displayProductBottomSheetByProductPage != null -> {
                            putSerializable(TAG_DISPLAY_PRODUCT, displayProductBottomSheetByProductPage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects what the bottom sheet shows; None is the starting value held by
     * OfferistaDetailContent.
     */
    internal enum class OfferistaBottomSheetContentType {
        None, Product, Benefits, Stores, Pages
    }

    /**
     * Fragment-scoped view model, created lazily on first access.
     */
    internal val viewModel: OfferistaDetailFragmentComposeViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var viewBinding: FragmentComposeBinding

    /**
     * Builds the scaffold from one state snapshot and the given callbacks, and owns the remembered
     * UI state (sheet type, product title, heights, keyboard flag) passed into the sheet, drag
     * handle and screen content. It also runs the page timer: pageVisibleSince marks when the
     * current page appeared, pause time builds up in totalPausedDuration, and the local
     * trackPageDuration reports the difference when the page changes or the screen stops.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class, ExperimentalTime::class)
    fun OfferistaDetailContent(
        state: OfferistaDetailFragmentState,
        onBack: (() -> Unit)? = null,
        onClickNext: () -> Unit,
        onPageChanged: (pageNumber: Int) -> Unit,
        onLoadProductPages: (page: Int) -> Unit,
        loadClickout: (provider: String) -> Unit
    ) {
        val windowInfo = LocalWindowInfo.current
        val density = LocalDensity.current

        val configuration = LocalConfiguration.current
        val scope = rememberCoroutineScope()

        // Passed down to the screen content and refreshed by the effect below.
        val isKeyboardVisible = remember { mutableStateOf(false) }

        // re-evaluate the keyboard visibility whenever the keyboard configuration changes
        LaunchedEffect(configuration.keyboard) {
            isKeyboardVisible.observeKeyboard(configuration)
        }

        // Starts hidden, and skipHiddenState false keeps Hidden reachable so the sheet can be
        // dismissed fully rather than only collapsed to its peek height.
        val bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
        val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
        val sheetContentType = remember {
            mutableStateOf(OfferistaBottomSheetContentType.None)
        }
        val productTitle = remember {
            mutableStateOf<String?>(null)
        }
        // First guess is the window container height in dp; the scaffold's onGloballyPositioned
        // modifier later replaces it with the measured height.
        val containerHeight = remember {
            mutableStateOf(with(density) { windowInfo.containerSize.height.toDp() })
        }
        // Filled in by the drag-handle header; also passed to getBottomSheetPeekHeight.
        val contentHeight = remember { mutableStateOf(0.dp) }

        // Tracking REMEMBERS
        val pageVisibleSince = remember { mutableStateOf<Instant?>(null) }
        // Despite the name, this holds the instant of the last ON_PAUSE; ON_RESUME turns it into
        // paused time and clears it.
        val visibleResumedAt = remember { mutableStateOf<Instant?>(null) }
        // Reset to zero whenever a new page timing starts, so pauses count only against the page
        // that was visible.
        val totalPausedDuration = remember { mutableStateOf(Duration.ZERO) }

        // Lines for the debug overlay; addDebugLine fills it only in debug builds.
        val debugLines = remember {
            mutableStateListOf<Pair<String, Color>>()
        }

        fun addDebugLine(line: String, color: Color) {
            if (BuildConfig.DEBUG) {
                debugLines.add(Pair(line, color))
            }
        }

        // tracks the time since pageVisibleSince without the paused time, rounded up to whole seconds
        fun trackPageDuration(
            state: OfferistaDetailFragmentState,
            pageVisibleSince: Instant?,
            setDebugLine: ((String, Color) -> Unit)?
        ) {
            // Example: a page shown 12.3 s ago with 4 s spent paused gives 8300 ms, 8.3 s, rounded
            // up by ceil to 9; exactly 8000 ms stays 8. With no start instant nothing is reported.
            pageVisibleSince?.let { since ->
                val activeExposureSeconds =
                    ((Clock.System.now() - since) - totalPausedDuration.value)
                        .inWholeMilliseconds / 1000.0

                val durationInSeconds = ceil(activeExposureSeconds).toInt()

                // Forwarded only when a user location is known. The qualified call reaches the
                // member overload that takes seconds, not this local function of the same name.
                state.userLocation?.let {
                    this@OfferistaDetailFragmentCompose.trackPageDuration(state, durationInSeconds, setDebugLine)
                }
            }
        }

        // Adds the length of the pause that just ended to the page's paused time; the null check
        // keeps a resume without an earlier pause from adding anything.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            visibleResumedAt.value?.let {
                totalPausedDuration.value += Clock.System.now() - it
                visibleResumedAt.value = null
            }
        }

        LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
            visibleResumedAt.value = Clock.System.now()
        }

        // On stop, pending impressions are flushed and the current page's time so far is reported;
        // pageVisibleSince is not reset here.
        LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
            viewModel.flushOfferistaImpressionTracking()

            trackPageDuration(state, pageVisibleSince.value, ::addDebugLine)
        }

        // Runs again whenever the brochure or the current page changes: the time of the page that
        // was showing is reported first, then timing restarts for the new page.
        LaunchedEffect(state.brochure, state.currentPage) {
            // Nothing is timed or loaded while the brochure's page count is unknown.
            state.brochure?.numberOfPages?.let { numberOfPages ->
                // track the duration of the previously visible page
                pageVisibleSince.value?.let { since ->
                    trackPageDuration(state, since, ::addDebugLine)
                    // Clears the timer after reporting; it is set again just below when the
                    // current page is known.
                    pageVisibleSince.value = Clock.System.now()
                    totalPausedDuration.value = Duration.ZERO
                }

                // Debug builds only: the page last tracked goes to the top of the overlay list.
                state.trackingPage?.let { previousTrackingPage ->
                    if (BuildConfig.DEBUG) {
                        debugLines.add(0, Pair(
                            "BRO-ID ${previousTrackingPage.brochureId}, PAGE ${previousTrackingPage.pageNumber}",
                            Color.Yellow))
                    }
                }

                // Timing and the impression only start once the current page is known.
                state.currentPage?.let { productPageId ->
                    pageVisibleSince.value = Clock.System.now()
                    // Every page change also records one impression for the brochure id, if it has
                    // one.
                    totalPausedDuration.value = Duration.ZERO
                    state.brochure?.id?.let {
                        viewModel.addOfferistaImpressionTrackingEvent(it)
                    }

                    // Example: with includesPreview true and numberOfPages 8, page 8 skips loading
                    // product pages while pages 1 to 7 load them; without a preview every page
                    // loads.
                    if (!state.includesPreview || productPageId != numberOfPages) {
                        onLoadProductPages(productPageId)
                    }
                }
            }
        }

        // Runs resetBottomSheetContentType each time the sheet content type changes, keeping the
        // title in step with it.
        LaunchedEffect(sheetContentType.value) {
            syncProductTitle(sheetContentType, productTitle)
        }

        // Runs hidePreviewBottomSheet whenever the sheet's settled value, its content type or the
        // preview flag of the current page changes.
        LaunchedEffect(
            scaffoldState.bottomSheetState.currentValue,
            sheetContentType.value,
            state.currentPageIsPreview
        ) {
            updateSheetForPage(state, scaffoldState)
        }

        // Runs again when either requested product or the loaded brochure or product-page data
        // changes, so autoOpenProductBottomSheet always sees the latest of them.
        LaunchedEffect(
            state.autoOpenProductBottomSheetById,
            state.autoOpenProductBottomSheetByProduct,
            state.brochure,
            state.brochureProductPageRes
        ) {
            openAutoProductSheet(state, scaffoldState, sheetContentType)
        }

        // Writes the measured height only when it differs, so a layout pass with an unchanged size
        // does not cause another state change and recomposition.
        val modifier =
            Modifier.onGloballyPositioned { coordinates ->
                val height = with(density) { coordinates.size.height.toDp() }
                if (height != containerHeight.value) {
                    containerHeight.value = height
                }
            }
        val sheetShape = RoundedCornerShape(
            topStart = DCTheme.dimen.defaultCornerRadius,
            topEnd = DCTheme.dimen.defaultCornerRadius,
            bottomStart = DCTheme.dimen.zero,
            bottomEnd = DCTheme.dimen.zero
        )
        // Sheet content, drag handle, top bar and body all share the same scaffold state, content
        // type and coroutine scope, so a change made in one part is seen by the others.
        BottomSheetScaffold(
            sheetContent = {
                bottomSheetContent(state, sheetContentType, containerHeight, productTitle, scaffoldState, scope)
            },
            modifier = modifier,
            scaffoldState = scaffoldState,
            sheetPeekHeight = getBottomSheetPeekHeight(containerHeight.value, contentHeight.value),
            sheetShape = sheetShape,
            sheetShadowElevation = 4.dp,
            sheetDragHandle = {
                dragHandleContent(density, scope, scaffoldState, contentHeight, sheetContentType)
            },
            sheetSwipeEnabled = true,
            topBar = {
                topBarContent(state, onBack)
            },
            content = {
                screenContent(
                    it,
                    state,
                    onPageChanged,
                    scope,
                    scaffoldState,
                    loadClickout,
                    onClickNext,
                    isKeyboardVisible,
                    sheetContentType
                )

                if (BuildConfig.DEBUG) {
                    // Debug builds only; in this build DebugOverlay draws nothing.
                    DebugOverlay(debugLines)
                }
            }
        )
    }

    /**
     * The wrappers below forward to same-package helpers, passing the fragment as host where the
     * helper needs it.
     */
    private fun MutableState<Boolean>.observeKeyboard(configuration: Configuration) =
        updateHardKeyboardHidden(configuration, this)

    private suspend fun syncProductTitle(
        contentType: MutableState<OfferistaBottomSheetContentType>,
        productTitle: MutableState<String?>
    ) = resetBottomSheetContentType(contentType, productTitle)

    @OptIn(ExperimentalMaterial3Api::class)
    private suspend fun updateSheetForPage(state: OfferistaDetailFragmentState, scaffoldState: BottomSheetScaffoldState) =
        hidePreviewBottomSheet(state, scaffoldState)

    @OptIn(ExperimentalMaterial3Api::class)
    private suspend fun openAutoProductSheet(
        state: OfferistaDetailFragmentState,
        scaffoldState: BottomSheetScaffoldState,
        contentType: MutableState<OfferistaBottomSheetContentType>
    ) = autoOpenProductBottomSheet(state, this, scaffoldState, contentType)

    /**
     * OfferistaBottomSheetContent returns a ColumnScope lambda, which is invoked at once with this
     * sheet column as receiver.
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun ColumnScope.bottomSheetContent(
        state: OfferistaDetailFragmentState,
        contentType: MutableState<OfferistaBottomSheetContentType>,
        minHeight: MutableState<Dp>,
        title: MutableState<String?>,
        scaffoldState: BottomSheetScaffoldState,
        scope: CoroutineScope
    ) = OfferistaBottomSheetContent(state, contentType, this@OfferistaDetailFragmentCompose, minHeight, title, scaffoldState, scope)
        .invoke(this)

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun dragHandleContent(
        density: Density,
        scope: CoroutineScope,
        scaffoldState: BottomSheetScaffoldState,
        contentHeight: MutableState<Dp>,
        contentType: MutableState<OfferistaBottomSheetContentType>
    ) = OfferistaDetailBottomSheetHeader(density, scope, scaffoldState, contentHeight, contentType)

    /**
     * The top bar's action flips showProducts in the view model from the state's current value.
     */
    @Composable
    private fun topBarContent(state: OfferistaDetailFragmentState, onBack: (() -> Unit)?) =
        OfferistaDetailTopAppBar(state, this) { viewModel.setShowProducts(!state.showProducts) }

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    private fun screenContent(
        padding: PaddingValues,
        state: OfferistaDetailFragmentState,
        onPageChanged: (pageNumber: Int) -> Unit,
        scope: CoroutineScope,
        scaffoldState: BottomSheetScaffoldState,
        loadClickout: (provider: String) -> Unit,
        onClickNext: () -> Unit,
        isKeyboardVisible: MutableState<Boolean>,
        contentType: MutableState<OfferistaBottomSheetContentType>
    ) = OfferistaDetailScreenContent(
        padding, state, onPageChanged, scope, scaffoldState, this, loadClickout, onClickNext, isKeyboardVisible, contentType
    )

    /**
     * Connects the content callbacks to the view model and activity; a click-out is tracked before
     * the browser intent is launched.
     */
    @Composable
    private fun viewCreatedContent(state: OfferistaDetailFragmentState) = OfferistaDetailContent(
        state = state,
        onBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
        onClickNext = { viewModel.loadNextBrochure() },
        onPageChanged = { viewModel.setCurrentPage(it) },
        onLoadProductPages = { viewModel.loadProductPages(it) },
        loadClickout = { url ->
            viewModel.trackClickOut(url)
            launchExternalWebIntent(url)
        }
    )

    @Composable
    private fun DebugOverlay(debugLines: List<Pair<String, Color>>) {
        // renders nothing in this build
    }

    /**
     * Design-time preview with static brochure data; LocalInspectionMode is true there, so the
     * peek height uses the 0.5 fraction.
     */
    @Suppress("UNUSED")
    @Preview
    @Composable
    private fun OfferistaDetailContentPreview() {
        AppTheme {
            val state = OfferistaDetailFragmentState(
                brochure = OfferistaPreviewData.previewBrochure
            )

            OfferistaDetailContent(
                state = state,
                onBack = {},
                onClickNext = {},
                onPageChanged = {},
                onLoadProductPages = {},
                loadClickout = {}
            )
        }
    }

    //******************
    //* composable parts
    //******************

    @Composable
    @Suppress("KotlinConstantConditions")
    private fun getBottomSheetPeekHeight(containerHeight: Dp, contentHeight: Dp) : Dp {
        // Example: a container 800 dp high gives 400 dp signed in and 520 dp in guest mode; a
        // container 300 dp high gives 150 dp, which is raised to the 224 dp default.
        val heightFraction =
            if (LocalInspectionMode.current || !SessionManager.isGuestMode) 0.5f
            else 0.65f

        return maxOf(containerHeight * heightFraction, DEFAULT_BOTTOM_SHEET_PEEK_HEIGHT)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK opens the link in a separate task, and the referrer extra names the
     * app. When resolveActivity finds no handler the intent is dropped, so startActivity is never
     * called without a target.
     */
    private fun launchExternalWebIntent(url: Uri) {
        val urlIntent = Intent(Intent.ACTION_VIEW, url)
        urlIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        urlIntent.putExtra(Intent.EXTRA_REFERRER, "android-app://de.zennofen.app")

        if (urlIntent.resolveActivity(UAirship.getPackageManager()) != null) {
            startActivity(urlIntent)
        }
    }

    private fun launchExternalWebIntent(url: String) {
        launchExternalWebIntent(Uri.parse(url))
    }

    /**
     * Tries a maps search URL bound to the Google Maps package first, then a geo: URI for the same
     * package; when neither resolves, nothing opens. In the search URL, %2C is the URL-encoded
     * comma between latitude and longitude.
     */
    internal fun launchGoogleMapsIntent(lat: Float, lng: Float) {
        val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=${lat}%2C${lng}")
        val gmmIntentUri = Uri.parse("geo:$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        val mapNavigationIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        mapNavigationIntent.setPackage("com.google.android.apps.maps")

        if (mapIntent.resolveActivity(UAirship.getPackageManager()) != null) {
            startActivity(mapIntent)
        } else if (mapNavigationIntent.resolveActivity(UAirship.getPackageManager()) != null) {
            startActivity(mapNavigationIntent)
        }
    }

//******************************
//* compose lifecycle management
//******************************

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Set to true; pageTrackingParameter is instead assigned and sent by trackPageCurrent.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Moves the arguments into the view model. If the brochure cannot be read, return leaves
     * onCreate entirely, so the remaining arguments and the final setOfferistaStrategy call are
     * skipped as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // retrieve brochure from bundle, otherwise stop reading the arguments
        arguments.let { arguments ->
            arguments?.let {

                // Falls back to page 1 when newInstance got no initial page; the scroll request is
                // queued before the brochure is checked.
                val initialPageNumber = it.getInt(TAG_INITIAL_PAGE_NUMBER, 1)

                viewModel.setScrollToPage(BrochureScrollRequest(initialPageNumber, true))

                // From API 33 the typed getSerializable overload is used; older versions use the
                // deprecated call with a safe cast, which returns null on a type mismatch.
                val brochure =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(TAG_BROCHURE, OfferistaBrochure::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        (it.getSerializable(TAG_BROCHURE) as? OfferistaBrochure)
                    } ?: return

                viewModel.setBrochure(brochure)

                val nextBrochures =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            TAG_NEXT_BROCHURES,
                            Array<OfferistaBrochure>::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION", "UNCHECKED_CAST")
                        (it.getSerializable(TAG_NEXT_BROCHURES) as? Array<OfferistaBrochure>)
                    }

                if (nextBrochures != null) {
                    viewModel.setNextBrochures(nextBrochures)
                }

                @Suppress("UNCHECKED_CAST")
                val userLocation =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The typed overload can only name the raw Pair class, so the element
                        // types are cast afterwards without a check.
                        it.getSerializable(TAG_USER_LOCATION, Pair::class.java) as Pair<Float?, Float?>?
                    } else {
                        @Suppress("DEPRECATION")
                        (it.getSerializable(TAG_USER_LOCATION) as? Pair<Float?, Float?>)
                    }

                if (userLocation != null) {
                    viewModel.setUserLocationAsPair(userLocation)
                }

                it.getString(TAG_CLICK_HASH)?.let { clickHash ->
                    viewModel.setClickHash(clickHash)
                }

                viewModel.setIncludesPreview(it.getBoolean(TAG_INCLUDES_PREVIEW))

                // -1 marks a missing id, so only ids of zero or more open the product sheet.
                it.getInt(TAG_DISPLAY_PRODUCT_BY_ID, -1).takeIf { productPageId ->
                    productPageId >= 0
                }?.let { productPageId ->
                    viewModel.setAutoOpenProductBottomSheetById(productPageId)
                }

                val productPageToDisplay =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(TAG_DISPLAY_PRODUCT, OfferistaProductPageProduct::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        (it.getSerializable(TAG_DISPLAY_PRODUCT) as? OfferistaProductPageProduct)
                    }

                productPageToDisplay?.let { productPage ->
                    viewModel.setAutoOpenProductBottomSheetByProduct(productPage)
                }
            }
        }

        viewModel.setOfferistaStrategy(SessionManager.offeristaStrategy)
    }

    override val frameLayoutID: Int = R.id.fl_fullscreen_container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout holding composeView, which onViewCreated fills with Compose content.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_compose, container, false)
        return viewBinding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // collectAsState turns the view model's state stream into Compose state, so each new value
        // recomposes the whole content with a fresh snapshot.
        viewBinding.composeView.setContent {
            val state by viewModel.state.collectAsState()
            AppTheme {
                viewCreatedContent(state)
            }
        }
    }

    /**
     * Stored by setOnlineShopRedirect and run when the redirect fragment reports that its period
     * is over; when nothing is stored, that report does nothing.
     */
    private var onlineShopRedirect: (() -> Unit)? = null

    /**
     * The redirect fragment is added without a container, under its TAG. commitAllowingStateLoss
     * does not throw when state is already saved, but the transaction can then be lost.
     */
    internal fun openOnlineShopRedirect() {
        val redirectFragment = OnlineShopsRedirectFragment.newInstance(this)

        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
            }?.apply {
                add(redirectFragment, OnlineShopsRedirectFragment.TAG)
            }?.commitAllowingStateLoss()
    }

    internal fun setOnlineShopRedirect(redirect: () -> Unit) {
        this.onlineShopRedirect = redirect
    }

    override fun onOnlineShopsRedirectPeriodOver() {
        onlineShopRedirect?.invoke()
    }

    // links the page duration tracking to the last tracked page view
    private var trackingUuid = ""

    /**
     * Sends one page view for the current page. It returns without tracking when the brochure, a
     * positive page number, the click hash or the user location is missing. It sets
     * pageTrackingParameter and, when the click hash is non-empty, a new trackingUuid that later
     * durations reuse.
     */
    internal fun trackPageCurrent(
        state: OfferistaDetailFragmentState,
        setDebugLine: ((String, Color) -> Unit)?
    ) {
        val brochure = state.brochure ?: return
        val currentPage = state.currentPage?.takeIf { thePage -> thePage > 0 } ?: return
        val clickHash = state.clickHash ?: return
        val userLocation = state.userLocation ?: return
        val includesPreview = state.includesPreview
        val currentPageIsPreview = state.currentPageIsPreview

        val brochureId = brochure.id ?: 0
        // Example: 9 page entries with a preview give 8 here, so page 8 is treated as the final
        // page; without a preview, 9 entries give 9 and isFinalTrackingPage is false.
        val numberOfPages = (brochure.pages?.size ?: 1) - (if (includesPreview) 1 else 0)
        val isFinalTrackingPage =
            includesPreview && (currentPage == numberOfPages || brochure.numberOfPages == 1)
        val companyTitle = brochure.companyTitle ?: ""
        val brochureCompanyId = brochure.companyId ?: 0
        val categories = brochure.categoryIds.joinToString(separator = ",")
        val incentiveType = brochure.incentive?.incentiveType

        // retrieve current incentive type to track full incentive + brochure category keys
        val trackingIncentiveKey =
            incentiveType ?: "NONE" // Fallback to "NONE" if incentiveType is null

        val isIncentivePage: Boolean

        val pt = DCTrackingManager.ptpOfferistaDetail

        // Final and single-page brochures use the "final" label, the preview page uses "next" and
        // is the only non-incentive case, and other pages use their number.
        if (isFinalTrackingPage || brochure.numberOfPages == 1) {
            pt.pageName = String.format(pt.pageName, companyTitle, "final")
            isIncentivePage = true
        } else if (currentPageIsPreview) {
            pt.pageName = String.format(pt.pageName, companyTitle, "next")
            isIncentivePage = false
        } else {
            pt.pageName = String.format(pt.pageName, companyTitle, currentPage)
            isIncentivePage = true
        }

        pt.mainArea = "angebotswelt"
        pt.pageType = "detail"

        this.pageTrackingParameter = pt

        // Pages 1 and 2 only; the guard above already removed page numbers below 1.
        if (currentPage<3) {
            AppsFlyerTracker.trackEvent(context,"dc_open_brochure_page", hashMapOf("dc_brochure_page" to currentPage))
        }

        if (isIncentivePage) {
            // Example: category ids 3 and 7 with no incentive give "3,7|NONE".
            pageTrackingParameter?.incentiveType = "$categories|$trackingIncentiveKey"
            DCTrackingManager.trackPage(pageTrackingParameter)
            setDebugLine?.invoke("INCENTIVE | BRO-ID ${brochure.id}, PAGE ${state.currentPage}", Color.Cyan)
        } else {
            DCTrackingManager.trackPage(pageTrackingParameter)
            setDebugLine?.invoke("PREVIEW | BRO-ID ${brochure.id}, PAGE ${state.currentPage}", Color.Blue)
        }

        // An empty click hash skips the server page view and leaves trackingUuid as it was.
        if (clickHash.isNotEmpty()) {
            val trackingLocation = BrochureTrackingLocation(
                viewModel.offeristaStrategy,
                userLocation.latitude,
                userLocation.longitude
            )

            // This is a random UUID. It is regenerated on every call that has a
            // click hash, preview pages included, and later durations reuse it.
            trackingUuid = UUID.randomUUID().toString()

            val trackingData = BrochureTrackingPageView(
                "${SessionManager.trackingIdFuerOfferista}",
                brochureId,
                trackingLocation,
                currentPage,
                brochure.pages.orEmpty().size - (if (includesPreview) 1 else 0),
                trackingUuid,
                clickHash,
                brochureCompanyId
            )

            // preview pages are not reported as page views
            if (!currentPageIsPreview) {
                AppRepositories.offeristaRepository.postBrochureTrackingPageView(trackingData)
                setDebugLine?.invoke("VIEW | BRO-ID ${brochure.id}, PAGE ${state.currentPage}", Color.Magenta)
            }
        }
    }

    /**
     * Reports a duration for state.trackingPage rather than the current page. It returns early
     * when there is no tracking page or no location, or when the page is the preview page counted
     * after a brochure's real pages. It also sends nothing when the page number is 0 or less, or
     * when no trackingUuid has been set yet.
     */
    internal fun trackPageDuration(
        state: OfferistaDetailFragmentState,
        seconds: Int,
        setDebugLine: ((String, Color) -> Unit)?
    ) {
        val currentBrochureId: Int? = state.trackingPage?.brochureId
        val currentPage = state.trackingPage?.pageNumber ?: return
        val userLocation = state.userLocation ?: return

        // The tracked page can belong to a brochure other than the one shown, so the matching id
        // is also looked up among nextBrochures.
        val currentBrochure = state.brochure?.takeIf { it.id == currentBrochureId }
            ?: run {
                // maybe we are currently checking a brochure added
                // which isn't available on state.brochure. rebound...
                state.nextBrochures.find {
                    it.id == currentBrochureId
                }
            }

        // If no brochure matches, or its page count is null, the preview check is skipped and the
        // duration is still sent.
        currentBrochure?.let { brochure ->
            val numberOfPages = brochure.numberOfPages ?: return@let

            val containsPreview = state.trackingPageContainsPreview ?: false

            // Example: 8 pages with a preview gives 9, and a tracking page of 9 returns without
            // sending; without a preview the count stays 8 and no page is excluded.
            val pageCountIncludingPreviewPage = numberOfPages.inc().takeIf { containsPreview }
                ?: numberOfPages

            if (pageCountIncludingPreviewPage == currentPage && containsPreview) {
                return
            }
        }

        if (currentPage <= 0 || trackingUuid.isEmpty()) {
            return
        }

        val trackingLocation = BrochureTrackingLocation(
            viewModel.offeristaStrategy,
            userLocation.latitude,
            userLocation.longitude
        )

        // A missing brochure id is sent as 0; the uuid ties this duration to the page view that
        // trackPageCurrent last sent.
        val trackingData = BrochureTrackingPageDuration(
            "${SessionManager.trackingIdFuerOfferista}",
            currentBrochureId ?: 0,
            trackingLocation,
            currentPage,
            seconds,
            trackingUuid
        )

        setDebugLine?.invoke("DURATION | BRO-ID $currentBrochureId, PAGE $currentPage, DUR. ${seconds}s", Color.Green)
        AppRepositories.offeristaRepository.postBrochureTrackingPageDuration(trackingData)
    }
}
