/*
 * Shows brochures for the user's location or postal code, with category filters, debounced search
 * suggestions and a brochure detail view that can end with a preview page of the following
 * brochure. The location is settled first, from the device fix, the profile zip or the fixed
 * fallback zip, using the platform Geocoder to convert between zips and coordinates.
 * observeViewModel then loads brochures for it and rebuilds one item list that feeds two
 * OfferistaAdapter instances: the scrolling main list and a sticky copy holding the header and
 * filter items. Zip changes arrive through SessionManager preferences and onHiddenChanged, and
 * both end in searchByZipCode.
 */
package de.zennofen.app.ui.offerista

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.search.SearchView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOfferistaBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.just
import de.zennofen.app.extensions.showToast
import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingClick
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingImpressions
import de.zennofen.app.repositories.dc.repositories.offerista.BrochureTrackingLocation
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitImpressionTrackerUrls
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure.Companion.submitTrackingUrls
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaCategory
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRewardsLimit
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.dashboard.dcp_models.DCPGuestMode
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.offerista.common.IOfferistaActivity
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose
import de.zennofen.app.ui.offerista.models.OfferistaBrochureItem
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChip
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChipItem
import de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItem
import de.zennofen.app.ui.offerista.models.OfferistaEmptyItem
import de.zennofen.app.ui.offerista.models.OfferistaFilterEmptyItem
import de.zennofen.app.ui.offerista.models.OfferistaHeaderItem
import de.zennofen.app.ui.offerista.models.OfferistaIncentiveItem
import de.zennofen.app.ui.offerista.models.OfferistaLocationItem
import de.zennofen.app.ui.offerista.models.OfferistaRow
import de.zennofen.app.ui.offerista.searchResults.OfferistaSearchResultFragment
import de.zennofen.app.ui.offerista.searchResults.OfferistaSearchResultsFragmentCompose
import de.zennofen.app.ui.offerista.searchResults.OfferistaSearchResultsViewPagerPage
import de.zennofen.app.ui.onboarding.GuestModeBottomSheet
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.ui.shopping.models.ShoppingHeadline
import de.zennofen.app.ui.shopping.models.ShoppingSearchResult
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the suggestions adapter's callback through showSearchResult, as the LocationProvider
 * listener through onLocationChanged, and as a shared-preferences listener that reacts to zip code
 * keys.
 */
class OfferistaFragment : BaseFragment(), OfferistaSuggestionsAdapter.OfferistaSuggestionsListener,
    LocationProvider.LocationListener, SharedPreferences.OnSharedPreferenceChangeListener {

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpOfferista
    /**
     * Page views are tracked explicitly, in onHiddenChanged and showInstruction, rather than when
     * the fragment appears.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Rows currently handed to mainAdapter. The list is cleared and rebuilt on every successful
     * load in observeViewModel and in showEmptyList.
     */
    private val baseItemList: MutableList<BaseListItem> = mutableListOf()
    /**
     * Brochures of the last load, after any active category filter. The chip counts, the
     * next-brochure lookup and the company chips are all computed from this list.
     */
    private val brochures: MutableList<OfferistaBrochure> = mutableListOf()
    /**
     * Source lists for the favorite and famous list screens. They are passed as they stand to
     * OfferistaCategoryListFragment.
     */
    private val mainFavorites: MutableList<OfferistaBrochure> = mutableListOf()
    private val mainFamous: MutableList<OfferistaBrochure> = mutableListOf()
    /**
     * Categories from getCategories. Chips and filter items are only built when this list is
     * non-empty.
     */
    private var categoryList: MutableList<OfferistaCategory> = mutableListOf()
    /**
     * Cache of category chips. updateCategoryChips fills it only while it is empty, so clearing it
     * (resetFilter, getRewardsLimit(true)) is what makes the counts get recomputed.
     */
    private val categoryChips: MutableList<OfferistaCategoryChip> = mutableListOf()
    /**
     * Cache of grid filter items, with the same fill-once rule as categoryChips.
     * initSearchSuggests shows it sorted by name.
     */
    private val categoryFilterItemList: MutableList<OfferistaCategoryFilterItem> = mutableListOf()
    /**
     * Starting coordinate only. onCreate calls getLocation, which replaces it with the device fix
     * or a geocoded zip, and always leaves it non-null.
     */
    private var location: LatLng? = LatLng(52.51305916115115, 13.376767248440121)
    private lateinit var mainAdapter: OfferistaAdapter
    private lateinit var filterAdapter: OfferistaAdapter
    private lateinit var searchItemAdapter: OfferistaSuggestionsAdapter
    private lateinit var viewBinding: FragmentOfferistaBinding
    /**
     * Runs the delayed impression flush from onHiddenChanged. onDestroyView clears it so that
     * flush cannot run after the view is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var fragmentContext: Context
    /**
     * Application context kept from onAttach to detach. requiredContext prefers it, so Geocoder
     * and resource lookups do not depend on the fragment still being attached at that moment.
     */
    private var mContext: Context? = null
    /**
     * True when the fragment was created with KEY_OPEN_INFO. onResume then opens the instructions
     * once, and showInstruction clears the flag.
     */
    private var showInstruction = false
    /**
     * Guard against opening two brochures at once. showOfferistaDetailsEvent sets it, and
     * releaseBrochure clears it on every success or error path.
     */
    private var shouldOpenBrochure = false
    /**
     * Set when getLocation wrote a device-derived zip into SessionManager. The preference listener
     * then records that zip as locationZipCode instead of treating it as user input.
     */
    private var updateZipByLocation = false
    /**
     * Queue of impressions awaiting upload. sendImpressionTrackingEvent appends to it, and
     * sendImpressionTracking removes only the entries it actually sent.
     */
    private val brochureImpressions: MutableList<BrochureTrackingImpressions> = mutableListOf()
    private var rewardsLimit: OfferistaRewardsLimit? = null
    /**
     * True while an impression batch is in flight, so a second flush does not send the same
     * entries again.
     */
    private var sendImpression = false
    /**
     * True while a search-tracking task is pending. It is set only after timerTask has been
     * assigned, so the lateinit is initialised whenever this flag is read as true.
     */
    internal var timerScheduled = false
    internal lateinit var timerTask: TimerTask
    private var searchTimer: Timer? = null
    private val suggestHandler = Handler(Looper.getMainLooper())
    /**
     * Makes a SearchView transition report visibility once: SHOWING or HIDING acts only on the
     * first event, and SHOWN or HIDDEN re-arm it.
     */
    private var transitionStarted = false
    /**
     * Visibility of the search view. Its observer hides the toolbar while the search view is open.
     */
    private val searchViewVisible: MutableLiveData<Boolean> = just(false)

    // fallback zip code when no other zip code is known
    private val fallbackZip = "10117"
    /**
     * Zip used for the header and the fallback geocoding. It starts as fallbackZip and is replaced
     * by the profile zip or by a zip from the preferences.
     */
    private var userZipCode = fallbackZip
    /**
     * Zip geocoded from the device location, or empty when none is known.
     */
    private var locationZipCode = ""
    /**
     * Zip the current list was loaded for. The debug panel shows it.
     */
    private var currentZipCode = ""
    /**
     * Profile zip as read in getLocation. It is left unchanged when the profile has no zip.
     */
    private var userProfileZipCode = ""

    /**
     * Keeps only the application context, so the reference does not hold on to the activity.
     */
    override fun onAttach(context: Context) {
        mContext = context.applicationContext
        super.onAttach(context)
    }

    /**
     * Setup runs in this order: filters are cleared, the location provider is started if
     * permitted, both adapters are built, then getLocation settles location and the zips before
     * any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentContext = requireContext()

        // Clears session filter state left over from a previous instance before the first load.
        resetFilter()
        checkLocationPermission()

        // Main list adapter. Its button callback dispatches on the item type string; a type that
        // matches no branch is ignored.
        mainAdapter = OfferistaAdapter(
                requireContext(),
                ArrayList(),
                buttonListener = { type, itemId, _ ->
                    when {
                        type == BaseListItem.TYPE_LOCATION.toString() -> {
                            showDataProtectionFragment()
                        }
                        type == BaseListItem.TYPE_INFO_SECTION.toString() -> {
                            showMyAccountFragment()
                        }
                        type == BaseListItem.TYPE_OFFERISTA_ITEM_HEADER.toString() -> {
                            showCategoryBottomSheet()
                        }
                        // The coupon filter row only triggers a reload; the filter selection
                        // itself is read from SessionManager by observeViewModel.
                        type == BaseListItem.TYPE_COUPON_FILTER.toString() -> {
                            observeViewModel()
                        }
                        // Partner rows pass the brochure id, and a click with no id does nothing.
                        type == OfferistaList.PARTNER.toString() -> {
                            itemId?.let { showOfferistaDetailsEvent(it) }
                        }
                        type == OfferistaList.FAVORITE.toString() -> {
                            itemId?.let { setFavoriteEvent(it) }
                        }
                        type == OfferistaList.FAMOUS.toString() -> {
                            showOfferistaList(OfferistaList.FAMOUS)
                        }
                    }
                },
                openBrochureDetail = { _, _, _ -> },
                categoryFilter = { chip ->
                    SessionManager.apply {
                        // Exactly one active filter is kept. A chip id of zero or below, such as
                        // the "all" chip built with id -1, clears the filter. Either way the list
                        // is reloaded.
                        activeOfferistaCategoryFilters = emptyList()
                        when {
                            chip.id > 0 -> {
                                DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, "buttonClick.pw.filter.${chip.id}")
                                activeOfferistaCategoryFilters = listOf(
                                    OfferistaCategoryFilterItem(
                                        chip.id,
                                        chip.name,
                                        chip.iconUrl,
                                        isFilterSelected = true
                                    )
                                )
                            }
                            else -> DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, "buttonClick.pw.filter.all")
                        }
                    }
                    observeViewModel()
                },
                loadNext = {},
                deeplinkListener = { deeplink ->
                    if (deeplink == "GUEST_MODE") {
                        // This literal deeplink opens guest registration instead of being passed
                        // to DeeplinkHandler.
                        guestModeRegistration(pageTrackingParameter)
                    } else {
                        DeeplinkHandler.handle(requireActivity(), deeplink)
                    }
                },
                trackingListener = {
                    it?.let { id -> sendImpressionTrackingEvent(id) }
                    brochures.find { b -> b.id == it }?.also { brochure ->
                        brochure.submitImpressionTrackerUrls()
                    }
                }).apply {
            // The adapter gets the window id from Utils for the hosting activity.
            windowId = Utils.getWindowId(baseActivity)
        }

        // Adapter for the sticky list above the main list. It only reacts to category chips, with
        // the same single-filter logic as the main adapter.
        filterAdapter = OfferistaAdapter(
            requireContext(),
            ArrayList(),
            buttonListener = { _, _, _ -> },
            openBrochureDetail = { _, _, _ -> },
            categoryFilter = { chip ->
                SessionManager.apply {
                    activeOfferistaCategoryFilters = emptyList()
                    when {
                        chip.id > 0 -> {
                            DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, "buttonClick.pw.filter.${chip.id}")
                            activeOfferistaCategoryFilters = listOf(
                                OfferistaCategoryFilterItem(
                                    chip.id,
                                    chip.name,
                                    chip.iconUrl,
                                    isFilterSelected = true
                                )
                            )
                        }
                        else -> DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, "buttonClick.pw.filter.all")
                    }
                }
                observeViewModel()
            },
            loadNext = {},
            deeplinkListener = {},
            trackingListener = {})

        // Runs here, before the view exists, so location is non-null by the time getCategories and
        // observeViewModel need it.
        getLocation()
    }

    /**
     * Starts location updates only when permission is granted and LocationProvider reports that
     * location is in use. The fix arrives later in onLocationChanged.
     */
    private fun checkLocationPermission() {
        if (hasLocationPermission()) {
            LocationProvider.locationListener = this
            LocationProvider.start()
        }
    }

    /**
     * With negative true the result means "permission not granted" and ignores isUsingLocation.
     * Callers use it to decide whether to ask for permission or show the location item.
     */
    private fun hasLocationPermission(negative: Boolean = false): Boolean {
        if (negative) {
            return !PermissionUtils.locationPermissionGranted(requireContext())
        }
        return PermissionUtils.locationPermissionGranted(requireContext()) && LocationProvider.isUsingLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit property, so no method that uses viewBinding may run
        // before this point.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offerista, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The zip is cleared before the preference listener is registered on the next line, so
        // this write does not itself trigger onSharedPreferenceChanged.
        SessionManager.userZipCode = ""
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)

        // A result under "requestKey" empties the search text and focuses the search field.
        setFragmentResultListener("requestKey") { _, _ ->
            with(viewBinding.searchView) {
                setText("")
                isFocusableInTouchMode = true
                requestFocus()
            }
        }

        with(viewBinding) {

            // Tapping the toolbar scrolls the main list back to the top.
            toolbar.setOnClickListener {
                if (rvMainList.childCount > 0) rvMainList.scrollToPosition(0)
            }

            // Guest users get no back arrow and see a sign-up menu plus the zip entry. Signed-in
            // users get a back arrow, instructions and zip entry, plus a debug entry in
            // development builds.
            if (SessionManager.isGuestMode) {

                toolbar.navigationIcon = null
                toolbar.addMenuIcon(
                    listOf(
                        ToolbarItem(
                            drawableResId = R.drawable.svg_account_guest_mode,
                            textResId = R.string.general_lbl_sign_up,
                            onClick = {
                                when {
                                    // A true result from checkMultiClickListener drops the tap;
                                    // otherwise the popup is anchored to the first menu item's
                                    // action view.
                                    checkMultiClickListener() -> {
                                    }
                                    else -> {
                                        with(viewBinding.toolbar.menu.getItem(0)) {
                                            actionView?.let { anchorView -> showContextMenu(anchorView) }
                                        }
                                    }
                                }
                            },
                        ),
                        ToolbarItem(
                            drawableResId = R.drawable.svg_distance,
                            textResId = R.string.general_lbl_zip_short,
                            onClick = { showLocationFragment() },
                        ),
                    )
                )

            } else {

                toolbar.setNavigationOnClickListener {
                    onBackPressedFragment()
                }

                toolbar.addMenuIcon(
                    when {
                        // Development builds add a third toolbar entry that toggles the debug
                        // panel.
                        Utils.isDevelopmentFlavor -> {
                            listOf(
                                ToolbarItem(
                                    drawableResId = R.drawable.svg_info,
                                    textResId = R.string.general_lbl_instruction,
                                    onClick = { showInstruction() },
                                ),
                                ToolbarItem(
                                    drawableResId = R.drawable.svg_distance,
                                    textResId = R.string.general_lbl_zip_short,
                                    onClick = { showLocationFragment() },
                                ),
                                ToolbarItem(
                                    drawableResId = R.drawable.svg_android,
                                    textResId = R.string.dev_debug,
                                    onClick = { showDebugMenu() },
                                )
                            )
                        }
                        else -> {
                            listOf(
                                ToolbarItem(
                                    drawableResId = R.drawable.svg_info,
                                    textResId = R.string.general_lbl_instruction,
                                    onClick = { showInstruction() },
                                ),
                                ToolbarItem(
                                    drawableResId = R.drawable.svg_distance,
                                    textResId = R.string.general_lbl_zip_short,
                                    onClick = { showLocationFragment() },
                                )
                            )
                        }
                    }
                )
            }

            showInstruction = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // The flag is stored with putBoolean but read as a Serializable. API 33 and
                    // later need the typed overload, with the boxed Boolean class.
                    arguments?.getSerializable(KEY_OPEN_INFO, Boolean::class.javaObjectType) ?: false
                }
                else -> {
                    (arguments?.getSerializable(KEY_OPEN_INFO) as? Boolean) ?: false
                }
            }
            // Removing the key means the instructions open only once, even if the fragment view is
            // recreated with the same arguments.
            arguments?.remove(KEY_OPEN_INFO)

            // observe search view visibility changes
            searchViewVisible.observeLiveData { visible ->
                toggleToolbar(!(visible ?: true))
            }

            // The search bar is set up before the list, and categories are requested last. Their
            // callback calls initSearchSuggests, which expects the view bindings to be in place.
            initSearchBar()
            initRecyclerView(rvMainList)
            getCategories()
        }
    }

    /**
     * Each resume reloads the rewards limit with clearChips set, so category chip counts are
     * rebuilt from a fresh brochure load.
     */
    override fun onResume() {
        getRewardsLimit(true)
        when (showInstruction) {
            true -> {
                // The 750 ms delay lets the fragment finish resuming before the instruction page
                // starts.
                Handler(dcMainLooper).postDelayed({ showInstruction() }, 750)
            }
            else -> {
            }
        }
        super.onResume()
        transitionStarted = false
        // Resets the search view state and, through its observer, shows the toolbar again.
        searchViewVisible.setValue(false)
    }

    /**
     * Flushes queued impressions whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        sendImpressionTracking()
        super.onPause()
    }

    /**
     * Filters are cleared and pending delayed work is dropped so that no callback touches
     * viewBinding after the view is destroyed.
     */
    override fun onDestroyView() {

        resetFilter()
        mainHandler.removeCallbacksAndMessages(null)
        suggestHandler.removeCallbacksAndMessages(null)
        SessionManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)

        super.onDestroyView()
    }

    override fun onDetach() {
        mContext = null
        super.onDetach()
    }

    /**
     * Only runs when the fragment becomes visible. Logged-in and guest users take separate
     * branches, and both may ask for location permission when it is missing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && SessionManager.isLoggedIn) {
            DCTrackingManager.trackPage(pageTrackingParameter)

            // Asks for fine and coarse location together. Results come back in the
            // requestPermission callback.
            if (hasLocationPermission(true)) {
                requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }

            // Without the location screen on top, this refreshes the rewards limit and flushes
            // impressions after 1000 ms. With it on top and no session zip, it falls back to the
            // device location.
            if (requireActivity().supportFragmentManager.findFragmentByTag(OfferistaLocationFragment.TAG) == null) {
                getRewardsLimit()
                mainHandler.postDelayed({ sendImpressionTracking() }, 1000)
            } else if (SessionManager.userZipCode.isEmpty()) {
                currentZipCode = ""
                userZipCode = ""
                SessionManager.location?.also { location ->
                    locationZipCode = getZipCodeByLocation(location)
                    searchByZipCode(SessionManager.userZipCode, location)
                    searchTracking(SessionManager.userZipCode)
                }
            }
        }

        if (!hidden && SessionManager.isGuestMode) {
            DCTrackingManager.trackPage(pageTrackingParameter)

            if (hasLocationPermission(true)) {
                requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }

            // Provisional value: fallbackZip when no session zip is set, otherwise empty. The next
            // step overwrites it when a device location can be geocoded.
            locationZipCode = when {
                SessionManager.userZipCode.isEmpty() -> fallbackZip
                else -> ""
            }

            // Priority: geocoded device zip when permitted and a session location exists, then
            // fallbackZip, then the session zip. The chosen zip is geocoded back to coordinates,
            // or to 0,0 on failure, before searching.
            val zip = when {
                hasLocationPermission() && SessionManager.location != null -> {
                    locationZipCode = getZipCodeByLocation(SessionManager.location!!)
                    locationZipCode
                }
                SessionManager.userZipCode.isEmpty() -> fallbackZip
                else -> SessionManager.userZipCode
            }

            searchByZipCode(zip, getLocationByZipCode(zip))
            searchTracking(zip)
        }
    }

    /**
     * A new fix updates this fragment and LocationProvider, drops filters and company chips,
     * re-derives the zips and then reloads brochures.
     */
    override fun onLocationChanged(location: LatLng) {
        this.location = location
        LocationProvider.location = location
        resetFilter()
        clearSuggestionChips()

        getLocation()
        observeViewModel()

        if (Utils.isDevelopmentFlavor) updateDebugInfo()
    }

    /**
     * Handles only request code 0. On a grant it hides the missing-location hint, starts location
     * updates and refreshes the main adapter.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewBinding.clLocationMissing.isVisible = false
                    LocationProvider.locationListener = this
                    LocationProvider.start()
                    updateMainAdapter()
                }
            }
        }
    }

    /*
    Callback for OfferistaSuggestionsAdapter
     */
    override fun showSearchResult(searchTerm: String, toggleState: OfferistaSearchResultsViewPagerPage) {
        // Does nothing without a location. Otherwise the results screen opens in the full-screen
        // container with the term and the initial tab.
        location?.also { location ->
            OfferistaSearchResultsFragmentCompose.Companion.OfferistaSearchResultsInit(location, searchTerm, toggleState).also {
                fragmentTransaction(
                    OfferistaSearchResultsFragmentCompose.newInstance(it),
                    OfferistaSearchResultFragment.TAG,
                    R.id.fl_fullscreen_container_guest_mode_offerista,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Debounces search tracking: each call cancels the pending task, so only a term that stays
     * unchanged for 5 seconds is tracked. For example, calls for "a" and then "ab" 2 s apart track
     * only "ab", at 7 s.
     */
    internal fun searchTracking(term: String) {

        // Both cancel calls are wrapped in try because a task that already ran may have cancelled
        // itself.
        if (this.timerScheduled) {
            try {
                this.timerTask.cancel()
                searchTimer?.cancel()
            } catch (_: Exception) {
            }
        }

        // A fresh Timer per call, because a cancelled Timer cannot schedule again.
        val timer = Timer()
        searchTimer = timer
        this.timerTask = object : TimerTask() {
            override fun run() {
                // track the search term once, then stop the repeating task
                DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, term)
                timerScheduled = false
                cancel()
                timer.cancel()
            }
        }
        // Scheduled with a 5000 ms period, but the task cancels itself and its timer after the
        // first run, so it fires only once.
        timer.schedule(this.timerTask, 5000L, 5000L)
        this.timerScheduled = true
    }

    /**
     * Sends the queued impressions as one batch, skipping the call while a batch is in flight.
     * Success and error both drop the sent entries, so a failed batch is not retried.
     */
    private fun sendImpressionTracking() {
        if (brochureImpressions.isNotEmpty()) {
            if (!sendImpression) {
                sendImpression = true
                // Snapshot of the queue. Impressions added while the request runs are not part of
                // it.
                val sent = brochureImpressions.toMutableList()
                val model = AppRepositories.offeristaRepository.postBrochureTrackingImpression(sent)
                model.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        DataResource.Status.LOADING -> {
                        }
                        DataResource.Status.SUCCESS -> {
                            sendImpression = false
                            // Removes only as many leading entries as were sent. For example, with
                            // 3 sent and 2 added meanwhile, the 2 new ones stay for the next
                            // flush.
                            brochureImpressions.subList(0, minOf(sent.size, brochureImpressions.size)).clear()
                        }
                        DataResource.Status.ERROR -> {
                            sendImpression = false
                            brochureImpressions.subList(0, minOf(sent.size, brochureImpressions.size)).clear()
                        }
                    }
                }
            }
        }
    }

    /**
     * Records one brochure impression with the current location and tracking strategy. Nothing is
     * queued without a tracking id or a location.
     */
    private fun sendImpressionTrackingEvent(objectId: Int) {

        // Strategy: DEVICE when location is permitted and no zip is set, USER_INPUT when a zip is
        // set, FALLBACK otherwise. The result is stored in SessionManager and later reused for
        // click tracking.
        val strategy = when {
            PermissionUtils.locationPermissionGranted(requireContext()) && SessionManager.userZipCode.isEmpty() -> OfferistaTrackingStrategy.DEVICE.value
            SessionManager.userZipCode.isNotEmpty() -> OfferistaTrackingStrategy.USER_INPUT.value
            else -> OfferistaTrackingStrategy.FALLBACK.value
        }

        SessionManager.offeristaStrategy = strategy

        val trackingId = SessionManager.trackingIdFuerOfferista ?: return
        location?.also { location ->
            brochureImpressions.add(
                BrochureTrackingImpressions(
                    trackingId,
                    objectId,
                    BrochureTrackingLocation(
                        SessionManager.offeristaStrategy,
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    /*
    Shows the list of famous brochures
     */
    private fun showAllCategory() {
        // Pushes the list screen with the mainFamous brochures into the main container.
        fragmentTransaction(
            OfferistaCategoryListFragment.newInstance(mainFamous, OfferistaList.FAMOUS),
            OfferistaCategoryListFragment.TAG,
            R.id.fl_container,
            false,
            true
        )
    }

    /**
     * Opens the category sheet with the current categories. When the sheet is destroyed, the
     * brochures are reloaded so that the filter chosen in the sheet takes effect.
     */
    private fun showCategoryBottomSheet() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter")
        val categoryDialog = OfferistaCategoryBottomSheet.newInstance(
            categoryList
        )
        categoryDialog.show(requireActivity().supportFragmentManager, tag)
        categoryDialog.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) observeViewModel()
            })
    }

    /**
     * The restricted-API suppression covers the PopupMenu constructor that takes a style resource.
     */
    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View) {
        val contextMenu = PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu)
        contextMenu.inflate(R.menu.guest_mode)
        // setForceShowIcon exists from API 29 onward. Older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contextMenu.setForceShowIcon(true)
        }

        contextMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.id_menu_register -> guestModeRegistration(pageTrackingParameter, true)
                R.id.id_menu_login -> guestModeLogin(pageTrackingParameter, true)
            }
            // Returns true for every item, marking the click as handled even for ids that match
            // neither branch.
            return@setOnMenuItemClickListener true
        }

        contextMenu.show()
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.signin")
    }

    /**
     * Explains why location access is needed. Confirming opens the app's permission settings.
     */
    private fun showDataProtectionFragment() {
        baseActivity?.showAlertDialog(
            R.string.dialog_location_yes_digital_card_hdl,
            R.string.dialog_location_yes_digital_card_txt,
            R.string.general_lbl_yes,
            { baseActivity?.openAppPermissionSettings() },
            negativeButtonResId = R.string.general_lbl_no
        )
    }

    /**
     * Toggles the debug panel. The main list shows only while the panel is hidden, and the sticky
     * filter returns only if the list was scrolled more than 50.
     */
    private fun showDebugMenu() {
        with(viewBinding) {
            val isVisible = incDebug.nsvDebug.isVisible
            incDebug.nsvDebug.isVisible = !isVisible
            // isVisible holds the panel's state from before the toggle, so true here means the
            // panel is being hidden.
            rvFilter.isVisible = isVisible && rvMainList.scrollY > 50
            rvMainList.isVisible = isVisible
        }
    }

    /**
     * Builds the empty state, keeping the location item, the incentive row and any cached chips so
     * the user can still change the filter or location.
     */
    private fun showEmptyList() {
        brochures.clear()
        baseItemList.clear()

        if (hasLocationPermission(true)) {
            baseItemList.add(OfferistaLocationItem())
        }
        rewardsLimit?.also { baseItemList.add(OfferistaIncentiveItem(it)) }

        updateCategoryChips()
        if (categoryChips.isNotEmpty())
            baseItemList.add(OfferistaCategoryChipItem(categoryChips))

        // With an active filter, the empty item says the filter matched nothing; otherwise it says
        // no brochures were found.
        when {
            SessionManager.activeOfferistaCategoryFilters.isEmpty() -> baseItemList.add(OfferistaEmptyItem())
            else -> baseItemList.add(OfferistaFilterEmptyItem())
        }
        mainAdapter.updateBrochureList(baseItemList)
        // The sticky list gets only the category filter rows from the same list.
        filterAdapter.updateBrochureList(baseItemList.filter { it.itemType == BaseListItem.TYPE_OFFERISTA_CATEGORY_FILTER })

        if (Utils.isDevelopmentFlavor) updateDebugInfo()
    }

    /*
    Shows the list of favorite brochures
     */
    private fun showFavorites() {
        fragmentTransaction(
            OfferistaCategoryListFragment.newInstance(mainFavorites, OfferistaList.FAVORITE),
            OfferistaCategoryListFragment.TAG,
            R.id.fl_container,
            false,
            true
        )
    }

    /**
     * Clears the one-shot flag first so that onResume does not open the page again, and flushes
     * impressions before leaving the screen.
     */
    private fun showInstruction() {
        showInstruction = false
        sendImpressionTracking()
        DCTrackingManager.trackPage(DCTrackingManager.ptpOfferistaInstruction)
        val intent = ContentPageActivity.createIntent(activity, "prospekt-welt", false)
        activity?.startActivity(
            intent,
            baseActivity?.animationBundle
        )
    }

    /**
     * Opens the zip entry screen. Clearing updateZipByLocation makes a zip saved there count as
     * user input in onSharedPreferenceChanged.
     */
    private fun showLocationFragment() {
        updateZipByLocation = false
        fragmentTransaction(
            OfferistaLocationFragment(), OfferistaLocationFragment.TAG,
            R.id.fl_container,
            false,
            true
        )
    }

    /**
     * Opens the account activity, asking it through the extra to show the edit-account screen.
     */
    private fun showMyAccountFragment() {
        Intent(activity, MyAccountActivity::class.java).also { intent ->
            intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
            startActivity(intent, baseActivity?.animationBundle)
        }
    }

    /**
     * Registered as a property initializer, so it is in place before the fragment starts, as the
     * result API requires.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var locationStarted = false
            permissions.entries.forEach { entry ->
                when (entry.key) {
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION" -> {
                        if (entry.value) {
                            // Fine and coarse can both be granted in one result, and
                            // locationStarted keeps the provider from being started twice.
                            if (!locationStarted) {
                                checkLocationPermission()
                                locationStarted = true
                            }
                        } else if (!SessionManager.offeristaLocationTooltipShown) {
                            togglePermissionTooltip()
                        }
                    }
                }
            }
        }

    /**
     * The session flag makes the hint appear once. Its close icon fades it out again, and the
     * debug panel can reset the flag.
     */
    private fun togglePermissionTooltip() {
        if (!SessionManager.offeristaLocationTooltipShown) {
            SessionManager.offeristaLocationTooltipShown = true
            viewBinding.clLocationMissing.fadeIn()
            viewBinding.ivCloseIcon.setOnClickListener {
                viewBinding.clLocationMissing.fadeOut()
            }
        }
    }

    /**
     * Opens a brochure once per tap. The list is dimmed to half opacity until releaseBrochure runs
     * on success or error, and impressions are flushed first.
     */
    private fun showOfferistaDetailsEvent(brochureId: Int) {
        if (!shouldOpenBrochure) {
            shouldOpenBrochure = true
            viewBinding.rvMainList.alpha = .5f
            sendImpressionTracking()
            fetchNextBrochure(brochureId)
        }
    }

    /**
     * Ends an open attempt: re-enables opening and restores full list opacity.
     */
    private fun releaseBrochure() {
        shouldOpenBrochure = false
        viewBinding.rvMainList.alpha = 1f
    }

    /**
     * Only FAVORITE and FAMOUS have a list screen; the other types leave the screen as it is.
     */
    private fun showOfferistaList(listType: OfferistaList) {
        when (listType) {
            OfferistaList.FAVORITE -> showFavorites()
            OfferistaList.FAMOUS -> showAllCategory()
            OfferistaList.PARTNER -> return
            OfferistaList.PRODUCT -> return
            OfferistaList.BROCHURE -> return
        }
    }

    /**
     * Guest-mode sheet, configured for this page type and its tracking parameter.
     */
    private fun openGuestModeBottomSheet() {
        val sheet = GuestModeBottomSheet { }
        sheet.bottomSheetType = GuestModeSheetType.OFFERISTA
        sheet.pageTrackingParameter = pageTrackingParameter
        sheet.show(requireActivity().supportFragmentManager, "GuestModeBottomSheet")
    }

    fun scrollToTop() {
        viewBinding.rvMainList.scrollToPosition(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFavoriteEvent(catalogId: Int) {
    }

    /**
     * Pushes the rewards limit into the adapter and redraws every row so the incentive banner
     * refreshes. It does nothing until a limit has been loaded.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateMainAdapter() {
        val incentive = rewardsLimit ?: return
        mainAdapter.rewardsLimit = incentive
        mainAdapter.updateBanner = true
        mainAdapter.notifyDataSetChanged()
    }

    private fun toggleFilterView(visible: Boolean) {
        viewBinding.rvFilter.isVisible = visible
    }

    /**
     * Shows the toolbar with a top margin of 0, and hides it by shifting it 66 dp up. The margin
     * is converted to pixels for the current density.
     */
    private fun toggleToolbar(show: Boolean) {
        val params = viewBinding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = requireContext().dpToPx(
            when {
                show -> 0
                else -> -66
            }
        )
    }

    /**
     * Builds the chip cache and the filter-item cache from the categories and the current
     * brochures. Each cache is built only when it is empty and categories are known, so the counts
     * stay as first computed until a cache is cleared.
     */
    private fun updateCategoryChips() {
        // The first chip is "all", with id -1 and already selected. Each category chip counts the
        // brochures listing that category id; for example, brochures with ids [1], [1,2], [3] give
        // category 1 a count of 2 and category 2 a count of 1.
        if (categoryChips.isEmpty() && categoryList.isNotEmpty()) {
            with(context) {
                categoryChips.add(
                    OfferistaCategoryChip(
                        id = -1,
                        name = getString(R.string.general_lbl_all),
                        iconUrl = "android.resource://${this?.packageName}/${R.drawable.svg_brochure_world_bg}",
                        count = 0,
                        isSelected = true
                    )
                )
            }
            // add category chips if brochures count > 0
            categoryList.forEach { category ->
                brochures.count { item ->
                    item.categoryIds?.contains(category.id) ?: false
                }.also { count ->
                    if (count > 0) categoryChips.add(
                            OfferistaCategoryChip(
                            id = category.id,
                            name = category.name,
                            iconUrl = category.iconUrl,
                            count = count,
                            isSelected = false
                        )
                    )
                }
            }
        }

        // Same counting as the chips, but for the grid in the search view; categories with a count
        // of zero are left out.
        if (categoryFilterItemList.isEmpty() && categoryList.isNotEmpty()) {
            // add category filter items if brochures count > 0
            categoryList.forEach { category ->
                brochures.count { item ->
                    item.categoryIds?.contains(category.id) ?: false
                }.also { count ->
                    if (count > 0) categoryFilterItemList.add(
                        OfferistaCategoryFilterItem(
                            id = category.id,
                            name = category.name,
                            iconUrl = category.iconUrl,
                            count = count,
                            isFilterSelected = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Fills the debug panel. It returns at once until a rewards limit is known, so guest sessions
     * never fill it.
     */
    @SuppressLint("SetTextI18n")
    private fun updateDebugInfo() {
        val rewardsLimit = rewardsLimit ?: return
        with(viewBinding.incDebug) {
            tvUserZipcode.text = userZipCode
            tvLocationZip.text = when {
                locationZipCode.isEmpty() -> "-"
                else -> locationZipCode
            }
            tvCurrentZip.text = currentZipCode
            tvLocation.text = "${location?.latitude}\n${location?.longitude}"
            tvProspectCount.text = "${brochures.size}"
            tvFamousCount.text = "${mainFamous.size}"
            tvFavoriteCount.text = "${mainFavorites.size}"
            tvIncentiveDailyReached.text = "${rewardsLimit.dailyLimitReached}"
            tvIncentiveDailyMax.text = "${rewardsLimit.dailyLimitMax}"
            tvIncentiveDailyActual.text = "${rewardsLimit.dailyLimitActual}"
            tvIncentiveMonthlyReached.text = "${rewardsLimit.monthlyLimitReached}"
            tvIncentiveMonthlyMax.text = "${rewardsLimit.monthlyLimitMax}"
            tvIncentiveMonthlyActual.text = "${rewardsLimit.monthlyLimitActual}"

            btnResetTooltip.setOnClickListener {
                SessionManager.offeristaLocationTooltipShown = false
                context?.showToast(R.string.myaccount_change_password_finished_btn, duration = Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Fires a GET request to a tracking URL with a custom User-agent and discards the response
     * body.
     */
    class SendTrackingAsyncTask(private var trackingUrl: String) :
        AsyncTask<String, String, Any>() {

        /**
         * Reading the body makes the connection actually send the request. Errors are swallowed
         * and the result is always null.
         */
        override fun doInBackground(vararg params: String?): String? {
            try {
                val USER_AGENT = "SampleApp/1 " + System.getProperty("http.agent")

                val url = URL(trackingUrl)
                val urlConnection = url.openConnection() as HttpURLConnection

                // add request header
                urlConnection.setRequestProperty("User-agent", USER_AGENT)

                urlConnection.inputStream.bufferedReader().readText()
            } catch (e: Exception) {
            }
            return null
        }

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Opening a brochure requires a tracking id that is not null, not empty and not the text
     * "null". The brochure is then loaded, its tracking URLs are submitted, and the following
     * brochure is fetched as a preview.
     */
    private fun fetchNextBrochure(brochureId: Int) {

        val trackingId = SessionManager.trackingIdFuerOfferista
        if (trackingId.isNullOrEmpty() || trackingId == "null") {
            releaseBrochure()
            showErrorDialogWithTitle(
                getString(R.string.offerista_clickhash_error_hdl),
                getString(R.string.offerista_clickhash_error_txt)
            )
            return
        }

        // The loading dialog starts only after the first brochure has loaded. Its error path in
        // loadBrochure also stops the dialog and releases the list.
        loadBrochure(brochureId, this.location) { brochure ->

            brochure.submitTrackingUrls()

            // second brochure
            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
            // With no other brochure to preview, opening goes ahead with the single brochure.
            // Otherwise it loads the next one and passes both to setupBrochureClick.
            when (val nextBrochureId = fetchNextBrochureIdOrNull(brochureId, 1)) {
                null -> {
                    releaseBrochure()
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    setupBrochureClick(trackingId, brochure)
                }
                else -> {
                    loadBrochure(nextBrochureId, this.location) { nextBrochure ->
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        setupBrochureClick(trackingId, brochure, nextBrochure)
                    }
                }
            }
        }
    }

    /**
     * Posts a click for the brochure and opens the detail screen only when the response carries a
     * non-empty click hash. Nothing happens when location is null.
     */
    private fun setupBrochureClick(
        trackingId: String,
        brochure: OfferistaBrochure,
        secondaryBrochure: OfferistaBrochure? = null
    ) {
        location?.also { location ->
            val trackingLocation = BrochureTrackingLocation(
                SessionManager.offeristaStrategy,
                location.latitude,
                location.longitude);

            val click = BrochureTrackingClick(
                trackingId,
                brochure.id!!,
                trackingLocation
            )

            // Observed on the view lifecycle, so the response is dropped if the view is destroyed
            // first.
            val model = AppRepositories.offeristaRepository.postBrochureTrackingClick(click)
            model.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> return@observe
                    DataResource.Status.SUCCESS -> {
                        val clickHashData = resource.data ?: return@observe
                        val clickHash = clickHashData.clickHash ?: ""

                        if (clickHash.isNotEmpty()) {
                            // append the first page of the next brochure
                            secondaryBrochure?.pages?.firstOrNull()?.also { nextPage ->
                                brochure.pages = brochure.pages
                                    ?.toMutableList()
                                    ?.apply { add(nextPage) }
                                    ?.toList()
                            }
                            // Opens detail in the full-screen container. includesPreview is true
                            // exactly when a preview page was appended, so the detail view can
                            // tell that page apart.
                            fragmentTransaction(
                                OfferistaDetailFragmentCompose.newInstance(
                                    offeristaBrochure = brochure,
                                    nextBrochures = brochures.toTypedArray(),
                                    clickHash = clickHash,
                                    includesPreview = secondaryBrochure?.pages?.firstOrNull() != null,
                                    userLocation = location,
                                    initialPageNumber = 0
                                ),
                                OfferistaDetailFragmentCompose.TAG,
                                R.id.fl_fullscreen_container_guest_mode_offerista
                            )
                        } else {
                            // A success without a click hash is shown as the same error as a
                            // failed request.
                            showErrorDialogWithTitle(
                                getString(R.string.offerista_clickhash_error_hdl),
                                getString(R.string.offerista_clickhash_error_txt)
                            )
                        }
                        releaseBrochure()
                    }
                    DataResource.Status.ERROR -> {
                        releaseBrochure()
                        showErrorDialogWithTitle(
                            getString(R.string.offerista_clickhash_error_hdl),
                            getString(R.string.offerista_clickhash_error_txt)
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the id offset steps after brochureId in the activity's brochureIds, wrapping round,
     * or null when there is no activity view model, the id is unknown, or the result is the same
     * brochure.
     */
    private fun fetchNextBrochureIdOrNull(brochureId: Int, offset: Int): Int? {
        val activity = (requireActivity() as? IOfferistaActivity) ?: return null
        val viewModel = activity.viewModel ?: return null
        // brochureIds is set in observeViewModel from the ids of the same brochures list, so its
        // indices line up with brochures.
        val idx = viewModel.brochureIds.indexOf(brochureId)

        if (idx < 0) return null

        // Wraps with rem. For ids [4,7,9], brochureId 9 and offset 1: idx 2, (2+1) rem 3 = 0,
        // giving 4. With a single brochure the result is the same id, so null is returned.
        return (idx + offset)
            .rem(brochures.size)
            .also { newIndex ->
                viewModel.brochureIds.getOrNull(newIndex).also { newId ->
                    if (newId == brochureId) return null
                    return newId
                }
            }
    }

    /**
     * Central reload for a zip change: it records the location and zip, drops filters and company
     * chips so they are rebuilt, then loads brochures.
     */
    private fun searchByZipCode(zipCode: String, location: LatLng) {
        this.location = location
        currentZipCode = zipCode
        resetFilter()
        // initSearchSuggests only adds company chips to an empty chip group, so the group is
        // cleared here so that it is rebuilt for the new brochures.
        clearSuggestionChips()
        observeViewModel()

        if (Utils.isDevelopmentFlavor) updateDebugInfo()
    }

    /**
     * Fetches one brochure near the given location and calls onSuccess with it. A successful
     * response without data is ignored.
     */
    private fun loadBrochure(
        brochureId: Int,
        userLocation: LatLng?,
        onSuccess: (brochure: OfferistaBrochure) -> Unit
    ) {

        val brochureModel = AppRepositories.offeristaRepository.getBrochureById(
                brochureId.toString(),
                userLocation?.latitude?.toFloat(),
                userLocation?.longitude?.toFloat()
            )

        // On error the open attempt is fully unwound: flag, opacity and loading dialog.
        brochureModel.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> return@observe
                DataResource.Status.SUCCESS -> {
                    val brochure = resource.data ?: return@observe
                    onSuccess(brochure)
                }
                DataResource.Status.ERROR -> {
                    releaseBrochure()
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialogWithTitle(
                        getString(R.string.offerista_clickhash_error_hdl),
                        getString(R.string.offerista_clickhash_error_txt)
                    )
                }
            }
        }
    }

    /**
     * Reverse-geocodes synchronously on the calling thread, asking for at most one result. It
     * returns that result's postal code, or an empty string when nothing is found or the lookup
     * throws.
     */
    private fun getZipCodeByLocation(latLng: LatLng): String {
        try {
            Geocoder(requiredContext(), Locale.getDefault())
                .getFromLocation(latLng.latitude, latLng.longitude, 1)
                .also {
                    if (!it.isNullOrEmpty()) {
                        return it[0].postalCode
                    }
                }
        } catch (_: Exception) { }
        return ""
    }

    /**
     * Geocodes the zip with the fixed country suffix. On no result or an exception it returns 0,0,
     * so callers always get coordinates.
     */
    private fun getLocationByZipCode(zipcode: String): LatLng {
        val location = LatLng(0.0, 0.0)
        try {
            Geocoder(requiredContext(), Locale.getDefault())
                .getFromLocationName("$zipcode, Deutschland", 1)
                .also {
                    if (!it.isNullOrEmpty()) {
                        return LatLng(it[0].latitude, it[0].longitude)
                    }
                }
        } catch (_: Exception) { }
        return location
    }

    /**
     * Settles location and the zips. Afterwards location is never null: it is the device fix when
     * permitted, otherwise the geocoded userZipCode.
     */
    private fun getLocation() {
        val zip = AppRepositories.userRepository.getLocalUser()?.address?.zip ?: ""
        if (zip.isNotEmpty()) {
            userZipCode = zip
            userProfileZipCode = zip
        }

        // Reset first so that a missing fix or a thrown exception leaves location null and selects
        // the fallback branch below.
        location = null
        locationZipCode = ""
        try {
            if (hasLocationPermission()) {
                LocationProvider.location?.also { latlng ->
                    location = latlng
                    locationZipCode = getZipCodeByLocation(latlng)
                    // A location zip that differs wins over the profile zip; for example, profile
                    // 11111 with device 22222 gives 22222. The profile zip is used only when no
                    // location zip could be geocoded.
                    currentZipCode = when {
                        userZipCode == locationZipCode -> userZipCode
                        locationZipCode.isNotEmpty() -> locationZipCode
                        userZipCode.isNotEmpty() -> userZipCode
                        else -> currentZipCode
                    }
                    // Marks the SessionManager write on the next line as device-derived for
                    // onSharedPreferenceChanged.
                    updateZipByLocation = true
                    SessionManager.userZipCode = currentZipCode
                }
            }
        } catch (_: Exception) { }

        // The fallback uses userZipCode, which is the profile zip or fallbackZip. The strategy is
        // set to FALLBACK for tracking.
        if (location == null) {
            SessionManager.offeristaStrategy = OfferistaTrackingStrategy.FALLBACK.value
            location = getLocationByZipCode(userZipCode)
            currentZipCode = userZipCode
            SessionManager.userZipCode = currentZipCode
        }
    }

    /**
     * Guest sessions have no rewards limit and only reload brochures. Logged-in sessions load the
     * limit first, and with clearChips set, the chips are rebuilt by a reload.
     */
    private fun getRewardsLimit(clearChips: Boolean = false) {

        when (SessionManager.isGuestMode) {
            true -> {
                observeViewModel()
                return
            }
            false -> Unit
        }

        val model = AppRepositories.offeristaRepository.getRewardsLimit()
        // Observed on the fragment lifecycle, not the view lifecycle. Observers are removed after
        // the first success, so each call applies one result.
        model.observe(this) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> return@observe
                DataResource.Status.SUCCESS -> {
                    model.removeObservers(this)
                    rewardsLimit = resource.data as OfferistaRewardsLimit
                    // Clearing the chip cache makes the following reload recount the chips.
                    if (clearChips) {
                        categoryChips.clear()
                        observeViewModel()
                    }
                    updateMainAdapter()
                }
                // On failure brochures are still loaded, without an incentive row.
                DataResource.Status.ERROR -> {
                    observeViewModel()
                }
            }
        }
    }

    /**
     * Builds the suggestion list: a headline, the typed term in bold, then each returned
     * suggestion with every case-insensitive match of the term in bold.
     */
    internal fun startSearchSuggestions(term: String) {
        fetchSearchSuggestions(term.trim()) {
            mutableListOf<BaseListItem>().also { list ->
                list.add(ShoppingHeadline(getString(R.string.shopping_search_suggest)))
                list.add(ShoppingSearchResult("<b>$term</b>"))
                it.forEach { s ->
                    val replacedText = s.replace("(?i)(${Regex.escape(term)})".toRegex(), "<b>$1</b>")
                    list.add(ShoppingSearchResult(replacedText))
                }
                updateSearchSuggests(list)
            }
        }
    }

    private fun fetchSearchSuggestions(
        term: String,
        onSuccess: (terms: List<String>) -> Unit
    ) {
        // Without a location no request is made, and errors leave the current suggestions in
        // place.
        location?.also {
            val suggestions = AppRepositories.offeristaRepository.getSearchSuggestions(
                it.latitude.toFloat(),
                it.longitude.toFloat(),
                term
            )

            suggestions.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS -> {
                        val data = resource.data ?: return@observe
                        onSuccess(data)
                    }
                    DataResource.Status.ERROR -> {
                    }
                }
            }
        }
    }

    /**
     * An empty list also shows the category grid again in updateSearchSuggests.
     */
    private fun resetSearchSuggests() {
        updateSearchSuggests(mutableListOf())
    }

    /**
     * Reacts to any preference key containing "userZipCode", ignoring case. An empty zip switches
     * to the device location; a non-empty zip searches by that zip. Both need a session location.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if ((key ?: "").contains("userZipCode", ignoreCase = true)) {
            when {
                // Empty zip: both zips are cleared, the location zip is re-derived from the
                // session location, and the search runs with the empty session zip.
                SessionManager.userZipCode.isEmpty() -> {
                    currentZipCode = ""
                    userZipCode = ""
                    SessionManager.location?.also {
                        locationZipCode = getZipCodeByLocation(it)

                        searchByZipCode(SessionManager.userZipCode, it)
                        searchTracking(SessionManager.userZipCode)
                    }
                }
                else -> {
                    // The zips are reset before the new value is applied, so the header shows the
                    // new zip.
                    locationZipCode = ""
                    currentZipCode = ""
                    userZipCode = SessionManager.userZipCode
                    SessionManager.location?.also {
                        // A device-derived zip written by getLocation is also kept as
                        // locationZipCode. The flag is cleared afterwards, so later zips count as
                        // user input.
                        if (updateZipByLocation) {
                            locationZipCode = SessionManager.userZipCode
                        }
                        searchByZipCode(SessionManager.userZipCode, it)

                        searchTracking(SessionManager.userZipCode)
                        updateZipByLocation = false
                    }
                }
            }
        }
    }

    /**
     * Sets up the main list with top and bottom padding and links its scrolling to the sticky
     * filter list.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {

        val padding = requiredContext().resources.getDimensionPixelSize(R.dimen.padding_half)
        val margin = requiredContext().resources.getDimensionPixelSize(R.dimen.margin)
        val linearLayoutManager = LinearLayoutManager(requiredContext())

        recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            clipToPadding = false
            setPadding(0, padding, 0, margin)
            adapter = mainAdapter
            // Shows the sticky filter list whenever the inline category filter row is scrolled out
            // of view. When there is no such row, it shows as soon as the list has scrolled at
            // all.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(rv, dx, dy)
                    // idx 0 or -1 means no usable inline row, which takes the scroll-offset branch
                    // below.
                    val idx = mainAdapter.itemList.indexOfFirst { it.itemType == BaseListItem.TYPE_OFFERISTA_CATEGORY_FILTER }
                    if (idx > 0) {
                        linearLayoutManager.apply {
                            val firstVisiblePosition = findFirstVisibleItemPosition()
                            val lastVisiblePosition = findLastVisibleItemPosition()
                            toggleFilterView(idx < firstVisiblePosition || idx > lastVisiblePosition)
                        }
                    } else {
                        toggleFilterView(rv.computeVerticalScrollOffset() > 1)
                    }
                }
            })
        }
        // The sticky list does not scroll on its own and has no item animations, so it only
        // mirrors what filterAdapter holds.
        with(viewBinding.rvFilter) {
            layoutManager = LinearLayoutManager(requiredContext())
            setPadding(0, margin / 2, 0, 0)
            clipToPadding = false
            isNestedScrollingEnabled = false
            itemAnimator = null
            adapter = filterAdapter
        }
    }

    /*
    Adds the listener for the search view transitions and starts the animation for the search hint
     */
    private fun initSearchBar() {
        // Turns SearchView transition states into one visibility change per open or close.
        viewBinding.searchView.apply {

            // add listener for visibility changes on search view
            addTransitionListener { _, _, transitionState ->
                when (transitionState) {
                    SearchView.TransitionState.SHOWN -> {
                        transitionStarted = false
                    }
                    // SHOWING and HIDING can arrive more than once per transition, so only the
                    // first event after SHOWN or HIDDEN updates searchViewVisible.
                    SearchView.TransitionState.SHOWING -> {
                        if (!transitionStarted) {
                            transitionStarted = true
                            searchViewVisible.value = true
                        }
                    }
                    SearchView.TransitionState.HIDDEN -> {
                        transitionStarted = false
                    }
                    SearchView.TransitionState.HIDING -> {
                        if (!transitionStarted) {
                            transitionStarted = true
                            searchViewVisible.value = false
                        }
                    }
                }
            }
        }

        initSearchTextAnimation()
    }

    /*
    Starts the looping animation for the search hint
     */
    private fun initSearchTextAnimation() {

        // index is shared by every round of the animation, so the hint list keeps cycling in
        // order.
        val tvAnimation = viewBinding.tvAnimation
        val hintList = resources.getStringArray(R.array.brochure_search_hint_list)
        var index = 0

        fun animateNextText(view: TextView, travelDistance: Float, duration: Long, list: Array<String>, start: Long) {

            // Each round slides the text up by travelDistance pixels while fading it out, swaps in
            // the next hint, and slides it in from below while fading it in 100 ms later.
            val slideOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -travelDistance).setDuration(duration)
            val slideIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, travelDistance, 0f).setDuration(duration)
            // The fades are 100 ms shorter than the slides. The fade-in starts 100 ms late, so it
            // ends together with the slide-in.
            val fadeInAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(duration - 100)
            fadeInAnimator.startDelay = 100
            val fadeOutAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).setDuration(duration - 100)

            slideOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Advances with wrap-around; for 3 hints the index goes 0, 1, 2, 0.
                    index = ++index % list.size
                    view.text = list[index]
                    slideIn.start()
                    fadeInAnimator.start()
                }
            })
            slideIn.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After the slide-in, the next round starts after start milliseconds, so the
                    // loop runs as long as the view keeps running posted work.
                    view.postDelayed({ animateNextText(view, travelDistance, duration, list, start) }, start)
                }
            })

            slideOut.start()
            fadeOutAnimator.start()
        }

        // The pause between hints is 5000 ms when reduced animations are set, and 1500 ms
        // otherwise.
        val startDuration = if (Utils.reducedAnimations()) 5000.toLong() else 1500.toLong()

        tvAnimation.postDelayed({
            animateNextText(tvAnimation, 72F, 500, hintList, startDuration)
        }, startDuration)
    }

    /*
    Clears the search focus and closes the keyboard
     */
    private fun hideKeyboard() {
        viewBinding.searchView.clearFocus()
        viewBinding.root.context?.also {
            it.ensureKeyboardClosed(viewBinding.root)
        }
    }

    /**
     * Builds a plain company chip styled with R.style.ChipStyleClose, with no icons and
     * single-line text. Its id is the position the caller passes in.
     */
    private fun addChip(chipId: Int, header: String): Chip {

        val chip = Chip(fragmentContext, null, R.style.ChipStyleClose)
        val drawable = ChipDrawable.createFromAttributes(fragmentContext, null, 0, R.style.ChipStyleClose)
        chip.setChipDrawable(drawable)
        chip.id = chipId
        chip.text = header.trim()
        chip.maxLines = 1
        chip.isSingleLine = true
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = false
        chip.isCloseIconVisible = false
        chip.setTextAppearance(R.style.Text_Body2)
        chip.setTextColor(ContextCompat.getColor(fragmentContext, R.color.black))

        return chip
    }

    /*
    Resets the category chips, the category filter list and the stored filter state
     */
    private fun resetFilter() {
        categoryChips.clear()
        categoryFilterItemList.clear()
        SessionManager.apply {
            // Clears the tracking strategy along with the filters, so the next impression decides
            // it again.
            offeristaStrategy = ""
            offeristaCategoryFilters = ArrayList()
            activeOfferistaCategoryFilters = emptyList()
        }
    }

    private fun clearSuggestionChips() {
        // Emptying the group lets initSearchSuggests rebuild the company chips.
        viewBinding.chipGroup.removeAllViews()
    }

    /*
    Loads the brochures for the current location and builds the list items
     */

    private fun observeViewModel() {
        // Needs both a location and a view, because the result is observed on the view lifecycle.
        if (location == null || view == null) return

        val model = AppRepositories.offeristaRepository.getBrochures(
            longitude = location?.longitude.toString(),
            latitude = location?.latitude.toString(),
        )

        model.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS -> {
                    releaseBrochure()

                    // Each load replaces the previous one and releases any pending open attempt.
                    var data: MutableList<OfferistaBrochure> = (resource.data?.toMutableList() ?: mutableListOf<OfferistaBrochure>())
                    val activeCategories: List<OfferistaCategoryFilterItem> = SessionManager.activeOfferistaCategoryFilters
                    val filterIds = activeCategories.map { it.id }.toSet()
                    // Keeps brochures that list any active category id. Without active filters the
                    // id set is empty, so filtered is empty too.
                    val filtered = data.filter { it.categoryIds.orEmpty().any { id -> id in filterIds } }
                    // Three cases: matches become the data; an active filter without matches gives
                    // an empty list and the filter-empty state; no filter keeps everything.
                    data = when {
                        filtered.isNotEmpty() -> filtered.toMutableList()
                        activeCategories.isNotEmpty() -> mutableListOf()
                        else -> data
                    }

                    when {
                        data.isNotEmpty() -> {
                            var idx = 0

                            brochures.apply {
                                clear()
                                addAll(data)

                                // Shares the brochure ids with the activity's view model, in list
                                // order, for fetchNextBrochureIdOrNull.
                                val viewModel = (requireActivity() as? IOfferistaActivity)?.viewModel
                                if (viewModel != null) {
                                    val ids = mapNotNull { it.id }
                                    viewModel.brochureIds = ids
                                }
                            }

                            // set base items
                            baseItemList.clear()

                            // idx counts the rows placed before the brochure rows, and the banner
                            // position below depends on it.
                            rewardsLimit?.also { rewards ->
                                mainAdapter.rewardsLimit = rewards
                                baseItemList.add(OfferistaIncentiveItem(rewards))
                                ++idx
                            }

                            // will show location missing item
                            if (hasLocationPermission(true)) {
                                // Shown only when location permission is missing.
                                baseItemList.add(OfferistaLocationItem())
                                ++idx
                            }

                            // show header item
                            val header = when {
                                // A zip header prefers userZipCode and uses locationZipCode when
                                // it is empty. The generic header is used when neither is known.
                                locationZipCode.isNotEmpty() || userZipCode.isNotEmpty() -> {
                                    String.format(requiredContext().getString(R.string.offerista_location_hdl_zip), userZipCode.ifEmpty { null } ?: locationZipCode)
                                }
                                else -> {
                                    requiredContext().getString(R.string.offerista_location_hdl)
                                }
                            }

                            // Kept in headerItem because the sticky list reuses it below.
                            val headerItem = OfferistaHeaderItem(header).also {
                                baseItemList.add(it)
                                ++idx
                            }

                            // add categories to baseItemList
                            updateCategoryChips()
                            if (categoryChips.isNotEmpty()) {
                                OfferistaCategoryChipItem(categoryChips).also {
                                    baseItemList.add(it)
                                    ++idx
                                }
                            }

                            // add brochures
                            ArrayList<BaseListItem>().also { pairs ->
                                brochures.forEach { brochure ->
                                    pairs.add(OfferistaBrochureItem(brochure))
                                    // Brochures are grouped in twos, so 5 brochures give rows of
                                    // 2, 2 and 1. The odd one is added after the loop.
                                    when (pairs.size.rem(2)) {
                                        0 -> {
                                            baseItemList.add(OfferistaRow(pairs))
                                            pairs.clear()
                                        }
                                    }
                                }
                                // add the remaining brochure if the count is odd
                                if (pairs.isNotEmpty()) {
                                    baseItemList.add(OfferistaRow(pairs))
                                }
                            }

                            // add adition banner
                            val bannerId = if (SessionManager.isGuestMode) {
                                    // Guest sessions use a different banner position for the
                                    // banner id.
                                    getBannerId(BannerPosition.GUEST_MODE_OFFERISTA)
                                } else {
                                    getBannerId(BannerPosition.OFFERISTA)
                                }

                            when {
                                // filtered is empty only when no filter is active, because an
                                // active filter with no matches never reaches this branch. The
                                // banner goes after the first two brochure rows; for example, idx
                                // 3 puts it at 5, and it is appended when the list is shorter.
                                filtered.isEmpty() -> {
                                    (idx + 2).also { pos ->
                                        when {
                                            pos <= baseItemList.size -> baseItemList.add(pos, AditionBanner(bannerId))
                                            else -> baseItemList.add(AditionBanner(bannerId))
                                        }
                                    }
                                }
                            }

                            if (SessionManager.isGuestMode) {
                                // Guest mode inserts its row at the fixed index 3, counted after
                                // the banner was inserted.
                                baseItemList.add(3, DCPGuestMode())
                            }

                            // update recyclerView
                            mainAdapter.updateBrochureList(baseItemList)

                            // The sticky list gets the filter rows, with the header in front so
                            // that it stays pinned too.
                            val items = baseItemList
                                .filter { it.itemType == BaseListItem.TYPE_OFFERISTA_CATEGORY_FILTER }
                                .toMutableList()

                            // add sticky header
                            items.add(0, headerItem)

                            // update filter recyclerView
                            filterAdapter.updateBrochureList(items)

                            // Closes the search view once new results are shown, for example after
                            // a grid category was chosen.
                            viewBinding.searchView.hide()

                            if (Utils.isDevelopmentFlavor) updateDebugInfo()
                        }
                        else -> showEmptyList()
                    }

                    // Runs on success whether or not data was found, so the company chips and the
                    // category grid follow the latest load.
                    baseActivity?.runOnUiThread { initSearchSuggests() }
                }
                // On failure the empty state is shown and any open attempt is released.
                DataResource.Status.ERROR -> {
                    showEmptyList()
                    releaseBrochure()
                }
            }
        }
    }

    /**
     * Replaces all suggestions and hides the progress bar. The category grid shows only while
     * there are no suggestions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateSearchSuggests(itemList: MutableList<BaseListItem>) {
        viewBinding.progressBar.isVisible = false
        viewBinding.llBrochureCategories.isVisible = itemList.isEmpty()
        searchItemAdapter.itemList = itemList
        searchItemAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the company chips and the sorted category filters and sets up the search suggestions
     */
    private fun initSearchSuggests() {
        // Company chips are built only for an empty group, from distinct non-blank company titles
        // sorted alphabetically. Tapping one searches for its text on the brochures tab.
        if (brochures.isNotEmpty() && viewBinding.chipGroup.childCount == 0) {
            brochures.map { it.companyTitle ?: "" }
                .filter { it.isNotBlank() }
                .distinct()
                .sortedBy { it }
                .also {
                    if (it.isNotEmpty()) {
                        clearSuggestionChips()
                        // The chip id is the index in the sorted list, so ids start at 0.
                        it.forEachIndexed { cId, s -> viewBinding.chipGroup.addView(addChip(cId, s)) }
                        viewBinding.chipGroup.children.forEach { child -> child.setOnClickListener { view ->
                            val term = (view as Chip).text.toString()

                            showSearchResult(term, OfferistaSearchResultsViewPagerPage.BROCHURES)
                            searchTracking(term)

                            DCTrackingManager.trackAction(DCTrackingManager.ptpOfferistaSearch, "buttonClick.pw.chip.$term")
                        } }
                    } else {
                        viewBinding.tvChipGroup.isVisible = false
                        viewBinding.chipGroup.isVisible = false
                    }
                }
        }
        // The category grid shows the cached filter items sorted by name, in two columns. Choosing
        // one applies it through updateCategoryFilter.
        OfferistaCategoryAdapter(
            selectionUpdateListener = { updateCategoryFilter(it) }
        ).apply {
            setHasStableIds(true)
            this.categoryFilterItemList = categoryFilterItemList.sortedBy { it.name }

            with(viewBinding.rvCategory) {
                layoutManager = GridLayoutManager(this@OfferistaFragment.context, 2)
                adapter = this@apply
                isVisible = categoryFilterItemList.isNotEmpty()
            }
            viewBinding.tvRvCategory.isVisible = categoryFilterItemList.isNotEmpty()
        }

        val manager = LinearLayoutManager(requireContext())
        with(viewBinding.rvSuggestions) {
            layoutManager = manager
            setPadding(0, 0, 0, Utils.getDimensionPixelSize(R.dimen.padding))
            clipToPadding = false
            isNestedScrollingEnabled = false
            itemAnimator = null

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A downward scroll of more than 50 pixels in one step closes the keyboard.
                    if (dy > 50) hideKeyboard()
                }
            })
        }
        // Created here, so updateSearchSuggests can run only after this method has run once. The
        // text watcher that calls it is attached below.
        searchItemAdapter = OfferistaSuggestionsAdapter(
            mutableListOf(),
            this
        )
        viewBinding.rvSuggestions.adapter = searchItemAdapter

        // add the listener for query changes on search view
        viewBinding.searchView.editText.also { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change cancels the pending suggestion request, giving a debounce.
                    suggestHandler.removeCallbacksAndMessages(null)

                    viewBinding.progressBar.isVisible = true
                    viewBinding.llBrochureCategories.isVisible = false
                    val term = s.toString().trim()

                    // An empty term clears the suggestions. A term longer than two characters
                    // fetches suggestions after 666 ms without further typing. One or two
                    // characters start no request.
                    when {
                        term.isEmpty() -> resetSearchSuggests()
                        term.length > 2 -> suggestHandler.postDelayed({ startSearchSuggestions(term) }, 666)
                    }
                }
            })

            // Arrow-down or Tab moves focus to the category area. Returning false lets the key
            // event continue as usual.
            editText.setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN,
                    KeyEvent.KEYCODE_TAB -> {
                        viewBinding.llBrochureCategories.requestFocus()
                    }
                }
                return@setOnKeyListener false
            }
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // The search action counts as user input for tracking, and opens the products
                    // tab with the trimmed text.
                    EditorInfo.IME_ACTION_SEARCH -> {
                        SessionManager.offeristaStrategy = OfferistaTrackingStrategy.USER_INPUT.value
                        viewBinding.searchView.editText.text.toString().trim().also {
                            showSearchResult(it, OfferistaSearchResultsViewPagerPage.PRODUCTS)
                            searchTracking(it)
                        }
                        return@setOnEditorActionListener true
                    }
                    else -> {
                        return@setOnEditorActionListener false
                    }
                }
            }
        }
    }

    /**
     * Loads categories once per view. Success stores them and rebuilds the search view content;
     * errors leave the previous list in place.
     */
    private fun getCategories() {
        // get category list
        AppRepositories.offeristaRepository
            .getCategories()
            .also { data ->
                data.observe(viewLifecycleOwner) { resources ->
                    when (resources.status) {
                        DataResource.Status.LOADING -> {
                        }
                        DataResource.Status.SUCCESS -> {
                            categoryList = resources.data?.toMutableList() ?: mutableListOf()
                            baseActivity?.runOnUiThread { initSearchSuggests() }
                        }
                        DataResource.Status.ERROR -> {
                        }
                    }
                }
            }
    }

    /**
     * Applies the given category filter and reloads the brochures
     */
    private fun updateCategoryFilter(filterItem: OfferistaCategoryFilterItem) {
        // Applies a category chosen in the grid as the only filter, storing its name and the item
        // in SessionManager, then reloads.
        viewBinding.searchView.hide()

        SessionManager.apply {
            offeristaCategoryFilters = mutableListOf(filterItem.name)
            activeOfferistaCategoryFilters = listOf(
                filterItem
            )
        }
        observeViewModel()
    }

    /**
     * Falls back to requireContext when the application context is unset, which throws if the
     * fragment is not attached.
     */
    private fun requiredContext(): Context = mContext?: requireContext()

    companion object {
        // Fully qualified class name, used as a tag.
        val TAG: String = OfferistaFragment::class.java.name
        const val KEY_OPEN_INFO = "KEY_OPEN_INFO"
        // Stores the flag with putBoolean. onViewCreated reads it back through getSerializable and
        // removes it after reading.
        fun newInstance(openInfo: Boolean): OfferistaFragment {
            val arguments = Bundle().apply {
                putBoolean(KEY_OPEN_INFO, openInfo)
            }
            return OfferistaFragment().apply {
                this.arguments = arguments
            }
        }
    }
}
