/*
 * Shows the online partner shop list with a search field, favourite and category filters, and
 * opens partner, bonus and advertisement targets chosen from it. Partner data arrives through the
 * view model's observables, is de-duplicated and sorted, and refreshItemList pushes
 * viewModel.itemList into the adapter or shows an empty view. Typed text is debounced and sent as
 * a GraphQL partner search over OkHttp. The reply decides whether the typed text or the server's
 * suggestion leads, and that choice then starts a bonus product search and delayed search
 * tracking. Network callbacks run off the main thread and hand UI work back via runOnUiThread,
 * while shared fields such as currentQuery, partnerNames and loadSuggest tie these steps together.
 */
package de.zennofen.app.ui.onlineshops

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnlineShopsBinding
import de.zennofen.app.extensions.addMenuIconWithText
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.updateMenuItem
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.Bonus
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusRight
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.getPositionOfAdvertisementWithPosition
import de.zennofen.app.repositories.dc.repositories.partner.getPositionOfPartnerWithPartnerName
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.filter.FilterFragment
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller

import java.io.IOException
import java.net.URL
import java.net.URLDecoder
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Back presses are answered through IOnBackPressed.onBackPressed. Data refresh and page tracking
 * are driven by onHiddenChanged, that is by showing the fragment again, rather than by view
 * creation.
 */
class OnlineShopsFragment : BaseFragment(), IOnBackPressed {

    //region --variables
    private lateinit var onlineShopsAdapter: OnlineShopsAdapter

    /**
     * Created directly in onCreate and held in a field, so it lives exactly as long as this
     * fragment instance and outlasts re-creations of the view.
     */
    private lateinit var viewModel: OnlineShopsFragmentViewModel

    /**
     * Null until onCreateView inflates the layout, which is why almost every access below goes
     * through ?. and does nothing without a view.
     */
    private var viewBinding: FragmentOnlineShopsBinding? = null

    /**
     * Bonus products from the last bonus search. clearBonusList swaps in a new list instead of
     * clearing this one, so a list already handed to viewModel.bonusList is not changed by later
     * searches.
     */
    private var bonusList: MutableList<BaseListItem> = mutableListOf()

    override var trackingViewName = ""
    /**
     * Page tracking is sent by hand in onHiddenChanged and showInstructionPage instead.
     */
    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpOnlineShops

    /**
     * When true, the next showing opens the instruction page 750 ms later; showInstructionPage
     * sets it back to false.
     */
    var showInstruction = false

    /**
     * Used only to debounce search text: each keystroke removes all its pending callbacks before
     * posting a new one.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Trimmed, unique partner names from the original part of the last search reply; cleared at
     * the start of every reply.
     */
    private val partnerNames: MutableList<String> = ArrayList()
    /**
     * Trimmed, unique partner names from the suggestion part of the last search reply; cleared
     * together with partnerNames.
     */
    private val partnerNamesSuggest: MutableList<String> = ArrayList()
    /**
     * Whether the last reply made the original results (true) or the suggestion results lead;
     * always set together with showResultSuggest as opposites.
     */
    private var showResultOriginal = false
    private var showResultSuggest = false
    /**
     * Pending scroll targets. They stay set when the target is not yet in the list, so that the
     * next refreshItemList can try again.
     */
    private var scrollToPartner: String? = null
    private var scrollToAdvertisement: String? = null

    /**
     * True while onlineShopResearchEvent writes a suggestion into the search field, so the
     * TextWatcher does not start another search for that programmatic text.
     */
    private var loadSuggest = false
    /**
     * True when the local repository knows a partner whose name is exactly the searched text; this
     * forces the original results to lead.
     */
    private var partnerExists = false

    /**
     * Searches start at 2 characters, counted after trimming and removing '*'; e.g. " a* " becomes
     * "a" and starts none.
     */
    private val searchMinLength = 2

    /**
     * Whether a search tracking task has been scheduled; the task is cancelled when a new search
     * is tracked or when the field is emptied.
     */
    internal var timerScheduled = false
    internal var timerTask: TimerTask? = null
    /**
     * Set to the text offered as suggestion, or to the suggestion the user picked; can hold the
     * literal "null".
     */
    private var autoSuggest = ""
    /**
     * Last text handed to sendDataNew, which skips a repeat of it. The clear button resets it to
     * null so the same text can be searched again.
     */
    private var currentQuery: String? = null
    /**
     * Captured once in onCreate and used by loadBonusshopData to read the raw bonus query file.
     */
    private lateinit var fragmentContext: Context
    //endregion

    //region --override fun onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        viewModel = OnlineShopsFragmentViewModel()
        // The adapter starts with an empty list; refreshItemList later replaces it with
        // viewModel.itemList.
        val items: MutableList<BaseListItem> = mutableListOf()
        // Create adapter
        onlineShopsAdapter = OnlineShopsAdapter(
            context = requireContext(),
            itemList = items,
            showPartnerListener = { item -> showOnlineShopDetails(item) },
            showContextMenu = { _, _ -> },
            clickBonusshop = { item, position, tilePosition, headlineTile, isDetails ->
                if (isDetails) {
                    // isDetails picks between a single product tile, which opens its own URL, and
                    // the general search link built in showBonusshop.
                    showBonusshopDetails(item, position, tilePosition, headlineTile)
                } else {
                    showBonusshop()
                }
            },
            clickBonusshopRight = { item, position, tilePosition, headlineTile ->
                showBonusshopRight(
                    item,
                    position,
                    tilePosition,
                    headlineTile
                )
            },
            storeFinderListener = { showStoreFinder() },
            showAdvertisement = { item -> showAdvertisementDetails(item) },
            chipListener = {},
            research = { item -> onlineShopResearchEvent(item) }
        )
    }
    //endregion

    //region --override fun onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_shops, container, false)
        return viewBinding?.root
    }
    //endregion

    //region --override fun onHiddenChanged
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on every showing after a hide, so partner data is requested and observers are set
        // up again each time the page comes back.
        if (!hidden) {
            // Refresh partner data
            AppRepositories.partnerRepository.getPartnerListQL()
            observeViewModel()

            // Track page if not already done by deeplink handling
            if (!SessionManager.isDeeplinkTracking) {
                AppsFlyerTracker.trackEvent(context, "dc_open_onlineshop")
                DCTrackingManager.trackPage(pageTrackingParameter)
            }

            // Update toolbar with current filter states
            updateToolbar()

            // The instruction page opens 750 ms after showing, posted to the main looper given by
            // dcMainLooper.
            if (showInstruction) {
                Handler(dcMainLooper).postDelayed({
                    onClickToolbarInfo()
                }, 750)
            }
        }
    }
    //endregion

    //region --override fun onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach viewModel to binding
        viewBinding?.viewModel = viewModel

        // Open points page
        viewBinding?.vPoints?.root?.setOnClickListener {
            // Opens the points page with the host activity's animation bundle, which is null when
            // baseActivity is null.
            val intent = Intent(activity, MyPointsActivity::class.java)
            startActivity(intent, baseActivity?.animationBundle)
        }

        // Initialize toolbar buttons for favorite, filter and instruction
        viewBinding?.toolbar?.addMenuIconWithText(
            listOf(
                ToolbarItem(
                    drawableResId = R.drawable.ic_favorite_white,
                    textResId = R.string.toolbar_online_shops_favorite,
                    onClick = { onClickToolbarFavorites() }
                ),
                ToolbarItem(
                    drawableResId = R.drawable.ic_filter_white,
                    textResId = R.string.toolbar_filter,
                    onClick = { onClickToolbarFilter() }
                )
            )
        )
        // The info entry is found by id inside the toolbar rather than added as a ToolbarItem, so
        // updateToolbar's indices 0 and 1 cover only favorites and filter.
        viewBinding?.toolbar?.findViewById<ConstraintLayout>(R.id.cl_info)?.setOnClickListener {
            onClickToolbarInfo()
        }

        // Initialize online partner list
        viewBinding?.rvOnlineShops?.layoutManager =
            LinearLayoutManagerWithSmoothScroller(context, viewBinding?.fastScroller, onlineShopsAdapter)
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        viewBinding?.rvOnlineShops?.setHasFixedSize(true)
        // The cache size is viewModel.itemList.size at this moment; while that list is still
        // empty, no extra off-screen views are cached.
        viewBinding?.rvOnlineShops?.setItemViewCacheSize(viewModel.itemList.size)
        viewBinding?.rvOnlineShops?.clipToPadding = false
        viewBinding?.rvOnlineShops?.isNestedScrollingEnabled = false
        viewBinding?.rvOnlineShops?.itemAnimator = DefaultItemAnimator()
        viewBinding?.rvOnlineShops?.adapter = onlineShopsAdapter
        // The fast scroller is bound to the list before its own views are set; the !! relies on
        // the binding inflated in onCreateView.
        viewBinding?.fastScroller?.setRecyclerView(viewBinding?.rvOnlineShops!!)
        viewBinding?.fastScroller?.setViewsToUse(
            R.layout.view_recycler_view_fast_scroller,
            R.id.fastscroller_bubble,
            R.id.fastscroller_handle
        )
        // Hides the keyboard as soon as the user starts dragging the list, but only while the
        // search field holds text.
        viewBinding?.rvOnlineShops?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Scrolling
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val shopSearchLength = viewBinding?.tvShopSearch?.text?.length ?: 0
                    if (shopSearchLength > 0) hideKeyboard()
                }
            }
        })

        // Resetting currentQuery first means the next search for the same text is sent again.
        // setText with false is the AutoCompleteTextView form that does not filter its dropdown;
        // the TextWatcher still fires, sees empty text and resets the list.
        viewBinding?.ibClearLocationText?.setOnClickListener {
            currentQuery = null
            viewBinding?.ibClearLocationText?.visibility = View.INVISIBLE
            viewBinding?.tvShopSearch?.setText("", false)
            showKeyboard()
        }


        // TextWatcher for tvShopSearch
        viewBinding?.tvShopSearch?.isFocusable = true
        viewBinding?.tvShopSearch?.isFocusableInTouchMode = true
        // On any focus change the clear button is shown only when the field holds text.
        viewBinding?.tvShopSearch?.setOnFocusChangeListener { _, _ ->
            val shopSearchLength = viewBinding?.tvShopSearch?.text?.length ?: 0
            viewBinding?.ibClearLocationText?.visibility = if (shopSearchLength <= 0) View.GONE else View.VISIBLE
        }
        viewBinding?.tvShopSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Drops any search still waiting from earlier keystrokes, so only text left
                // unchanged for 666 ms is sent. This runs even while loadSuggest is true.
                mainHandler.removeCallbacksAndMessages(null)
                // Filter list with matching partners or text for search suggestion
                if (!loadSuggest) {
                    val rawSearch = viewBinding?.tvShopSearch?.text.toString()
                    val search = rawSearch.trim().replace("*", "")
                    // Show delete button in search field
                    viewBinding?.ibClearLocationText?.visibility = if (search.isNotEmpty()) View.VISIBLE else View.GONE
                    // Filter list if query matches search length
                    if (search.length >= searchMinLength) {
                        // Debounce: e.g. typing "ad" and then "ada" within 666 ms sends only
                        // "ada".
                        mainHandler.postDelayed({
                            sendDataNew(search)
                        }, 666)

                    } else if (search.isEmpty()) {
                        // Emptying the field cancels pending search tracking, drops bonus results
                        // and returns to the unfiltered list. A single remaining character falls
                        // into neither branch and leaves the list as it is.
                        if (timerScheduled) {
                            timerScheduled = false
                            timerTask?.cancel()
                        }
                        clearBonusList()
                        viewModel.searchFilter = ""
                        refreshItemList(false)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The keyboard's search action sends at once, without the 666 ms wait. The debounced call
        // for the same text is not removed here; when it fires later, sendDataNew ignores it
        // through currentQuery.
        viewBinding?.tvShopSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val rawSearch = viewBinding?.tvShopSearch?.text.toString()
                val search = rawSearch.trim().replace("*", "")
                if (search.length >= searchMinLength) {
                    sendDataNew(search)
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }

        updateToolbar()
    }
    //endregion

    // Clear bonus shop list
    private fun clearBonusList() {
        bonusList = mutableListOf()
        viewModel.bonusList = mutableListOf()
    }

    //region --hideKeyboard
    private fun hideKeyboard() {
        // Clearing focus also triggers the focus listener, which updates the clear button before
        // the keyboard is hidden.
        viewBinding?.tvShopSearch?.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
    //endregion

    // Load bonus shop data
    private fun loadBonusshopData(searchQuery: String) {
        // Earlier products are dropped before the request, so a failed or empty search leaves no
        // stale products in either list.
        clearBonusList()
        // Escape search text for use inside a JSON string
        val escapedQuery = searchQuery.replace("\\", "\\\\").replace("\"", "\\\"")
        // Backslashes are doubled before quotes get their backslash, so the added backslashes are
        // not doubled again; e.g. a"b becomes a\"b and a\b becomes a\\b. A missing raw file gives
        // an empty body, and every QUERY in the file is replaced.
        val bonusShopQueryJSON = (Utils.readRawTextFile(fragmentContext, R.raw.landing_page_bonus_graph_query) ?: "")
            .replace("QUERY", escapedQuery)
        val JSON = "application/json; charset=utf-8".toMediaType()
        val body = bonusShopQueryJSON.toRequestBody(JSON)

        // Results always start at offset 0 and are tagged with the device; no further pages are
        // requested here.
        val BONUS_SEARCH_URL = APILib().apiBonusSearchUrl + "?offset=0&device=Android"

        val request = Request.Builder()
            .url(BONUS_SEARCH_URL)
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("Connection", "keep-alive")
            .post(body)
            .build()

        // The call runs asynchronously through Firebase Performance's OkHttp wrapper. Only the
        // okhttp3.Callback methods are driven by it, and they run on an OkHttp worker thread, not
        // the main thread.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(request),
            object : Callback<Void>, okhttp3.Callback {
                // Network failures change nothing further: the lists stay cleared and the view is
                // not refreshed.
                override fun onFailure(call: okhttp3.Call, e: IOException) {}

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // Replies that are not successful are ignored in the same way.
                    if (response.isSuccessful) {
                        val result: String = response.body?.string() ?: ""
                        val allRecords = JSONObject(result)
                        // Bonus box
                        val resultArray = allRecords.getJSONArray("result")

                        if (resultArray.length() > 0) {
                            for (i in 0 until resultArray.length()) {
                                val productName =
                                    resultArray.getJSONObject(i).getString("productName")
                                // Discount and original points are optional: a missing or
                                // non-numeric value leaves 0. actualNeededPoints, productUrl and
                                // image.url are read with getInt and getString, which throw when
                                // the field is absent.
                                var discountInPercent = 0
                                try {
                                    discountInPercent =
                                        resultArray.getJSONObject(i).getInt("discountInPercent")
                                } catch (_: Exception) {
                                }
                                var originalNeededPoints = 0
                                try {
                                    originalNeededPoints =
                                        resultArray.getJSONObject(i).getInt("originalNeededPoints")
                                } catch (_: Exception) {
                                }
                                val actualNeededPoints =
                                    resultArray.getJSONObject(i).getInt("actualNeededPoints")
                                val productUrl =
                                    resultArray.getJSONObject(i).getString("productUrl")
                                val imageUrl = resultArray.getJSONObject(i)
                                    .getJSONObject("image")
                                    .getString("url")

                                val bonus = Bonus()
                                bonus.productName = productName
                                bonus.discountInPercent = discountInPercent
                                bonus.actualNeededPoints = actualNeededPoints
                                bonus.originalNeededPoints = originalNeededPoints
                                bonus.productUrl = productUrl
                                bonus.imageUrl = imageUrl

                                // Items are added to the fresh list on the OkHttp thread. The view
                                // model receives the same list reference after the loop.
                                bonusList.add(bonus)
                            }
                            viewModel.bonusList = bonusList
                            // Show bonus data
                            if (bonusList.isNotEmpty()) {
                                // The list is refreshed on the UI thread with the fast-scroller
                                // bubble hidden when products were found, and with the bubble
                                // allowed again when none were.
                                baseActivity?.runOnUiThread {
                                    refreshItemList(true)
                                }
                            }
                        } else {
                            // Show no bonus data
                            clearBonusList()
                            baseActivity?.runOnUiThread {
                                refreshItemList(false)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {}
                override fun onResponse(call: Call<Void>, response: Response<Void>) {}
            }
        )
    }

    //region --private fun loadingViewNeutral
    private fun loadingViewNeutral() {
        // Closes the loading dialog without refreshing the list.
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
    }
    //endregion

    //region --private fun loadingViewSuccess
    private fun loadingViewSuccess() {
        // Closes the dialog, then on the UI thread rebuilds the shop filter from FilterProvider
        // and refreshes the list. An exception from either step is swallowed.
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        baseActivity?.runOnUiThread {
            try {
                FilterProvider.updateOnlineShopFilter()
                refreshItemList(false)
            } catch (_: Exception) {
            }
        }
    }
    //endregion

    //region --private fun observeViewModel
    private fun observeViewModel() {
        // Reset bonus list if no search filter is set
        if (viewModel.searchFilter.isEmpty()) {
            clearBonusList()
        }

        // Observed with viewLifecycleOwner, so the observer ends with the view; observeViewModel
        // runs on every showing from onHiddenChanged.
        viewModel.onlinePartnerListObservable.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                DataResource.Status.LOADING -> {
                    // LOADING with cached data shows that data at once, and LOADING with null data
                    // starts the dialog. LOADING with an empty list changes nothing.
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            // distinctBy keeps the first partner for each name, then
                            // germanCollator sorts by name; e.g. two entries named "Ab" collapse
                            // to the first one.
                            val sortedList = it.data!!.distinctBy { it.partnerName }
                                .sortedWith(compareBy(Utils.germanCollator) { it.partnerName })
                            viewModel.onlinePartnerList = sortedList
                            loadingViewSuccess()
                        }
                    } else {
                        startLoadingView()
                    }
                }
                DataResource.Status.ERROR -> {
                    loadingViewNeutral()
                    // The resource error is wrapped as a DCException and handed to the activity
                    // after the dialog closes.
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
                // On SUCCESS the list is always replaced. Only the first fill, when the list was
                // still empty, also refreshes the filter and the view through loadingViewSuccess;
                // later fills just close the dialog. A SUCCESS without data only closes the
                // dialog.
                DataResource.Status.SUCCESS -> it.data?.let { data ->
                    if (viewModel.onlinePartnerList.isEmpty()) {
                        val sortedList = data.distinctBy { it.partnerName }
                            .sortedWith(compareBy(Utils.germanCollator) { it.partnerName })
                        viewModel.onlinePartnerList = sortedList
                        loadingViewSuccess()
                    } else {
                        val sortedList = data.distinctBy { it.partnerName }
                            .sortedWith(compareBy(Utils.germanCollator) { it.partnerName })
                        viewModel.onlinePartnerList = sortedList
                        loadingViewNeutral()
                    }
                } ?: loadingViewNeutral()
                else -> {
                }
            }
        }

        // Each showing observes again: the earlier observers of this view go first, and all go
        // with the view.
        viewModel.favoritesObservable.removeObservers(viewLifecycleOwner)
        viewModel.pointsObservable.removeObservers(viewLifecycleOwner)
        // A successful favorites update redraws the list on the UI thread; exceptions from the
        // redraw are swallowed.
        viewModel.favoritesObservable.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    baseActivity?.runOnUiThread {
                        try {
                            refreshItemList(false)
                        } catch (_: Exception) {
                        }
                    }
                }
                else -> Unit
            }
        }

        viewModel.pointsObservable.observe(viewLifecycleOwner) {
            // A missing resource or balance counts as 0; sumPreBooked goes to pendingStatusPoints
            // the same way.
            viewModel.balancePoints = it?.data?.balance ?: 0
            viewModel.pendingStatusPoints = it?.data?.sumPreBooked ?: 0
        }
    }
    //endregion

    //region --private fun onClickToolbarFavorites
    private fun onClickToolbarFavorites() {
        hideKeyboard()
        // Track favorite switch change
        if (viewModel.showFavorites) {
            // The action names the new state: when favorites were on before the click, "disabled"
            // is sent.
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.favorites.disabled")
        } else {
            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.favorites.enabled")
        }

        // Filter for favorites
        viewModel.showFavorites = !viewModel.showFavorites
        // The list is rebuilt with the toggled flag before the toolbar icon is recoloured to
        // match.
        refreshItemList(false)

        // Update toolbar filter button
        updateToolbar()
    }
    //endregion

    //region --private fun onClickToolbarFilter
    private fun onClickToolbarFilter() {
        // FilterProvider's selections are first rebuilt from the view model's categories; through
        // resetFilter this also refreshes the list once.
        updateFilterCategories(viewModel.filteredCategories)
        hideKeyboard()
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter")

        val filterFragment = FilterFragment.newInstance(FilterFragment.FilterType.FILTER_TYPE_ONLINE_SHOPS)
        // Replaces the view model's categories with the chosen list, then refreshes the list and
        // recolours the filter icon.
        filterFragment.onFilterSetListener = {
            // Callback with selected filter
            viewModel.filteredCategories = it
            refreshItemList(false)

            // Update toolbar filter button
            updateToolbar()
        }
        // The filter page goes into the full-screen container, not the container that holds detail
        // pages.
        fragmentTransaction(
            filterFragment,
            FilterFragment.TAG,
            R.id.fl_fullscreen_container
        )
    }
    //endregion

    private fun onClickToolbarInfo() {
        hideKeyboard()
        showInstructionPage()
    }

    //region --private fun onlineShopResearchEvent
    // Search again with the selected suggestion text
    private fun onlineShopResearchEvent(suggestionText: String) {
        hideKeyboard()
        // The chosen suggestion becomes the main search text, and the suggestion bar is hidden.
        viewModel.searchResultText = suggestionText
        viewModel.searchShowSuggest = false
        // loadSuggest is raised before setText, so the TextWatcher skips this programmatic change,
        // and it is lowered only after all steps are done.
        loadSuggest = true
        autoSuggest = suggestionText
        // currentQuery matches the field, so a later debounced or keyboard search for this text
        // returns early.
        currentQuery = suggestionText
        // The bonus search runs for the chosen suggestion right away, before the partner list is
        // filtered.
        loadBonusshopData(suggestionText)
        viewBinding?.tvShopSearch?.setText(suggestionText, false)
        viewBinding?.tvShopSearch?.setSelection(suggestionText.length)
        viewModel.filterItemList(suggestionText)
        // When the view model's partnerNames has as many entries as the original names, the list
        // is narrowed to the suggestion names; otherwise it is narrowed to the original names.
        if (viewModel.partnerNames.size == partnerNames.size) {
            viewModel.filterPartnerList(partnerNamesSuggest)
        } else {
            viewModel.filterPartnerList(partnerNames)
        }
        refreshItemList(false)
        // Tracking is scheduled only after the list has been refreshed.
        searchTracking(suggestionText)
        loadSuggest = false
    }
    //endregion

    //region --private fun resetFilter
    private fun resetFilter() {
        // Reset live data categories
        FilterProvider.resetOnlineShopFilter()
        // Clears both FilterProvider and the view model's categories, then refreshes.
        // resetFilterWithoutRefresh does the same without the refresh, for callers that refresh or
        // scroll themselves.
        viewModel.filteredCategories = emptyList()
        refreshItemList(false)
    }
    //endregion

    //region --private fun resetFilterWithoutRefresh
    private fun resetFilterWithoutRefresh() {
        // Reset live data categories
        FilterProvider.resetOnlineShopFilter()
        viewModel.filteredCategories = emptyList()
    }
    //endregion

    //region --private fun searchTracking
    // Tracking (searchTerm after delay of 5 sec)
    private fun searchTracking(search: String) {
        // A previous tracking task is cancelled first, so only the latest search text is tracked;
        // errors from the cancel are ignored.
        if (timerScheduled) {
            try {
                timerTask!!.cancel()
            } catch (_: Exception) {
            }
        }
        val interval: Long = 5000
        timerTask = SearchTrackingTask(search, this)
        // A new Timer runs the task after 5000 ms and then every 5000 ms until it is cancelled.
        // SearchTrackingTask receives the search text and this fragment.
        Timer().schedule(timerTask, interval, interval)
        timerScheduled = true
    }
    //endregion

    //region --fun sendDataNew
    private fun sendDataNew(partnerName: String) {
        // Returns early for the text that was last sent, only hiding the keyboard; e.g. a keyboard
        // search right after a debounced search of the same text.
        if (partnerName == currentQuery) {
            hideKeyboard()
            return
        }
        // Recorded before the request, so the same text is not sent again while this request is in
        // flight.
        currentQuery = partnerName

        val context = requireContext()

        // The raw file holds the GraphQL text with a $QUERY$ placeholder; a missing file gives an
        // empty query.
        val rawQuery = Utils.readRawTextFile(context, R.raw.partner_suggest_graph_ql) ?: ""
        val query = "\$QUERY\$"
        // Escape search text for a GraphQL string inside a JSON string
        val escapedPartnerName = partnerName.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
        // The text sits in a GraphQL string that is itself inside a JSON string, so it is escaped
        // twice: a backslash becomes four, and a quote gets three backslashes. E.g. a"b is sent as
        // a\\\"b, which JSON reads as a\"b and GraphQL as a"b.
        var partnerQueryJSON = rawQuery.replace(query, escapedPartnerName)
        // The filled query becomes the value of the JSON "query" field that forms the request
        // body.
        partnerQueryJSON = "{\"query\":\"$partnerQueryJSON\"}"

        val JSON = "application/json; charset=utf-8".toMediaType()
        val body: RequestBody = partnerQueryJSON.toRequestBody(JSON)
        val request = Request.Builder()
            .url(APILib().apiGraphQLUrl)
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("Connection", "keep-alive")
            .post(body)
            .build()

        // As in loadBonusshopData, only the okhttp3.Callback methods below are driven, and they
        // run on an OkHttp worker thread.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(request),
            object : Callback<Void>, okhttp3.Callback {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {}
                override fun onFailure(call: Call<Void>, t: Throwable) {}
                override fun onFailure(call: okhttp3.Call, e: IOException) {}

                override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                    // Reset at the start of every reply, before success is checked, so names from
                    // the previous search never mix in.
                    partnerExists = false
                    partnerNames.clear()
                    partnerNamesSuggest.clear()
                    if (response.isSuccessful) {
                        val result: String
                        try {
                            result = response.body?.string() ?: ""
                            // Any parse failure below jumps to the empty catch: the names stay
                            // cleared and the view is left unchanged.
                            val allRecords =
                                JSONObject(result).getJSONObject("data").getJSONObject("search")

                            // Suggest partner name
                            var suggestionText = allRecords.getString("suggestionText") ?: ""
                            // Original result
                            val jsonOriginal =
                                allRecords.getJSONObject("originalResult").getJSONObject("onlinePartner")

                            val partnerRecordsBulk = jsonOriginal.getJSONObject("pageInfo")
                            // Each part of the reply reports its own total, and these two counts
                            // drive the choice below.
                            val totalNumberOfResults = partnerRecordsBulk.getInt("totalNumberOfResults")
                            // Suggestion result
                            val jsonSuggest =
                                allRecords.getJSONObject("suggestionResult").getJSONObject("onlinePartner")
                            // Suggestion result
                            val partnerRecordsSuggestBulk = jsonSuggest.getJSONObject("pageInfo")
                            val totalNumberOfSuggestResults =
                                partnerRecordsSuggestBulk.getInt("totalNumberOfResults")

                            // Looked up by exact name for the current card number; a match forces
                            // the original results to lead.
                            if (AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.cardNumber, partnerName) != null) {
                                partnerExists = true
                            }

                            // Choice of the leading result: originals only when there are no
                            // suggestions or there is an exact local match. With both: 10 or more
                            // originals lead and the suggestion is offered. Otherwise the
                            // suggestion leads when originals times 3 is at most the suggestion
                            // count, unless there are 2 or fewer originals and exactly one
                            // suggestion. E.g. 3 and 12 gives 9 ≤ 12, so the suggestion leads; 2
                            // and 6 also lets it lead; 1 and 1 keeps the originals.
                            val showSearch: Boolean

                            var showSearchText = partnerName
                            var showSuggestText = suggestionText

                            // Original results
                            if (totalNumberOfResults > 0) {
                                val items = jsonOriginal.getJSONArray("items")
                                // Save partner names
                                for (i in 0 until items.length()) {
                                    val itemPartnerName = items.getJSONObject(i).getJSONObject("common")
                                        .getString("partnerName")
                                    // Names are trimmed of spaces and control characters, that is
                                    // anything up to ' ', and kept once each in reply order.
                                    if (!partnerNames.contains(itemPartnerName.trim { it <= ' ' })) {
                                        partnerNames.add(itemPartnerName.trim { it <= ' ' })
                                    }
                                }
                            }

                            // Suggestion results
                            if (totalNumberOfSuggestResults > 0) {
                                val itemsSuggest = jsonSuggest.getJSONArray("items")
                                // Save partner names
                                for (i in 0 until itemsSuggest.length()) {
                                    val itemPartnerName = itemsSuggest.getJSONObject(i).getJSONObject("common")
                                        .getString("partnerName")
                                    if (!partnerNamesSuggest.contains(itemPartnerName.trim { it <= ' ' })) {
                                        partnerNamesSuggest.add(itemPartnerName.trim { it <= ' ' })
                                    }
                                }
                            }

                            // Show results and search suggestion
                            if ((totalNumberOfSuggestResults != 0) && !partnerExists) {
                                if (totalNumberOfResults != 0) {
                                    if (totalNumberOfResults >= 10) {
                                        showResultOriginal = true
                                        showResultSuggest = false
                                        showSearch = true
                                        showSearchText = partnerName
                                    } else if ((totalNumberOfResults > 2
                                                || (totalNumberOfSuggestResults != 1))
                                        && ((totalNumberOfResults * 3) <= totalNumberOfSuggestResults)
                                    ) {
                                        showResultOriginal = false
                                        showResultSuggest = true
                                        showSearch = true
                                        showSearchText = suggestionText
                                        // When the suggestion leads, the texts swap: the
                                        // suggestion becomes the main text and the typed text is
                                        // offered in the bar.
                                        showSuggestText = partnerName
                                    } else {
                                        showResultOriginal = true
                                        showResultSuggest = false
                                        showSearch = true
                                        showSearchText = partnerName
                                    }
                                } else {// Only suggestion results
                                    // No originals: the suggestion results are shown without a
                                    // bar, and the literal "null" marks that no suggestion text
                                    // applies.
                                    showResultOriginal = false
                                    showResultSuggest = true
                                    showSearch = false
                                    showSearchText = suggestionText
                                    showSuggestText = "null"
                                }
                            } else {// Only original results
                                showResultOriginal = true
                                showResultSuggest = false
                                showSearch = false
                                showSearchText = partnerName
                                showSuggestText = "null"
                            }

                            // With a suggestion bar, both texts and the leading side go to the
                            // view model.
                            if (showSearch) {
                                autoSuggest = showSuggestText
                                // Main result - Bonus
                                viewModel.searchResultText = showSearchText
                                viewModel.searchSuggestionText = showSuggestText
                                viewModel.searchShowSuggest = true
                                viewModel.showResultOriginal = showResultOriginal
                                viewModel.partnerExists = partnerExists
                            } else {
                                // Only original results
                                if (totalNumberOfResults > 0) {
                                    // Main result - Bonus
                                    viewModel.searchResultText = showSearchText
                                    // Originals only: the typed text leads and the bar stays
                                    // hidden.
                                    viewModel.searchSuggestionText = showSuggestText
                                    viewModel.searchShowSuggest = false
                                    viewModel.showResultOriginal = true
                                    viewModel.partnerExists = partnerExists
                                } else { // Empty result
                                    // Main result - Bonus
                                    viewModel.searchResultText = showSearchText
                                    // Also reached in the suggestion-only case, since that case
                                    // has no originals: searchResultText is then the suggestion
                                    // text, and showResultOriginal is false only when that text is
                                    // the literal "null".
                                    viewModel.searchSuggestionText = "null"
                                    viewModel.searchShowSuggest = false
                                    viewModel.showResultOriginal = !(showSearchText == "null")
                                    viewModel.partnerExists = partnerExists
                                }
                            }

                            // The view updates and follow-up calls run on the main thread, after
                            // the name lists were filled on the OkHttp thread.
                            activity?.runOnUiThread {
                                // Show empty partner list
                                if (partnerNames.isEmpty() && partnerNamesSuggest.isEmpty()) {
                                    // With no names in either part, the list is filtered by a
                                    // fixed literal instead of the typed text.
                                    viewModel.filterItemList("öäüäö")
                                } else {// Show Partners
                                    viewModel.filterItemList(partnerName)
                                }

                                // The partner list is narrowed to the names of whichever side
                                // leads.
                                if (showResultOriginal) {
                                    viewModel.filterPartnerList(partnerNames)
                                } else {
                                    viewModel.filterPartnerList(partnerNamesSuggest)
                                }

                                // After the refresh with the bubble hidden, the bonus search uses
                                // the leading text, which is the suggestion when the suggestion
                                // leads; tracking always uses the typed text.
                                refreshItemList(true)

                                // Fetch bonus shop data
                                // Main result - Bonus
                                loadBonusshopData(showSearchText)

                                // Search tracking (after 5 sec)
                                searchTracking(partnerName)
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        // The names were just cleared, so after an unsuccessful reply the partner
                        // filter gets an empty list while the item filter gets the typed text;
                        // tracking still starts.
                        activity?.runOnUiThread {
                            viewModel.filterItemList(partnerName)
                            viewModel.filterPartnerList(partnerNames)
                            refreshItemList(false)
                            // Search tracking (after 5 sec)
                            searchTracking(partnerName)
                        }
                    }
                }
            }
        )
    }
    //endregion

    //region --fun showOnlineShopDetails
    // Show online shop details
    fun showOnlineShopDetails(partner: Partner) {
        hideKeyboard()
        // Opens details only when the host shows no details page yet; the host is then told about
        // it through setDetailFragment.
        if (!(activity as BottomNavigationActivity).detailsFragmentOpened) {
            fragmentTransaction(
                OnlineShopDetailsFragment.newInstance(partner),
                OnlineShopDetailsFragment.TAG,
                R.id.fl_container
            )

            (activity as BottomNavigationActivity).setDetailFragment()
        }
    }

    fun showOnlineShopDetails(partnerName: String) {
        hideKeyboard()
        // Empty text and the literal "null" are ignored.
        if ((partnerName.isNotEmpty()) && (partnerName != "null")) {
            // Waits for the partner list until its load settles. On a SUCCESS with data, the local
            // repository is searched by name, and details open only when a partner is found.
            viewModel.onlinePartnerListObservable.loadInBackground().observe(viewLifecycleOwner) { it ->
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        if (it.data != null) {
                            // The loading dialog is closed and the list refreshed before the
                            // partner is looked up.
                            loadingViewSuccess()
                            // Looked up by exact name for the current card number; when there is
                            // no match, nothing opens.
                            val partner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.cardNumber, partnerName)
                            if (partner != null) {
                                showOnlineShopDetails(partner)
                            }
                        } else {
                            loadingViewNeutral()
                        }
                    }
                    DataResource.Status.ERROR -> loadingViewNeutral()

                    else -> {}
                }
            }
        }
    }
    //endregion

    //region --fun showBonusshop
    private fun showBonusshop() {
        hideKeyboard()
        // The current main search text is appended unchanged to the shop's search URL.
        val searchUrl = "https://rewards.shop.example/catalogsearch/result/?q=" + viewModel.searchResultText
        // In the development flavor the host prefix is swapped for its development form, matched
        // without regard to case.
        val targetUrl = if (Utils.isDevelopmentFlavor()) {
            searchUrl.replace("rewards.", "rewards-int.", true)
        } else {
            searchUrl
        }

        // The target URL is stored before the tab switch is made.
        SessionManager.setBonusShopTargetUrl(targetUrl)

        // Switch to bonus shop tab
        val activity = activity as BottomNavigationActivity?
        activity!!.onTabSelected(4, false)
    }
    //endregion

    //region --fun showBonusshopDetails
    private fun showBonusshopDetails(
        bonusItem: Bonus,
        position: Int,
        tilePosition: Int,
        tileHeadline: String
    ) {
        // Tracking
        val trackingData = HashMap<String, String>()
        // Tracking values joined by dots: e.g. tilePosition 2 and headline "Top" give
        // "2.bonus.Top". position is 0-based, so position 0 for product "Shoe" gives "1.Shoe".
        trackingData["30"] = String.format("%s.%s.%s", tilePosition, "bonus", tileHeadline)
        trackingData["31"] = String.format("%s.%s", position + 1, bonusItem.productName)
        DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsSearch, "buttonClick.bonusTile.product", trackingData)

        // The referrer parameter is appended with '&' to the product URL, then the whole URL is
        // percent-decoded before it is stored.
        val targetUrl = bonusItem.productUrl + "&affiliate_referrer_page=onlineShops"

        val decodedTargetUrl = URLDecoder.decode(targetUrl, "UTF-8")

        SessionManager.setBonusShopTargetUrl(decodedTargetUrl)
        // Switch to bonus shop tab
        val activity = activity as BottomNavigationActivity?
        activity!!.onTabSelected(4, false)
    }
    //endregion

    //region --fun showBonusshopRight
    private fun showBonusshopRight(
        bonusItem: BonusRight,
        position: Int,
        tilePosition: Int,
        tileHeadline: String
    ) {
        hideKeyboard()
        // Tracking
        val trackingData = HashMap<String, String>()
        trackingData["1"] = bonusItem.linkUrl
        DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsSearch, "buttonClick.bonusTile.boundary", trackingData)

        // Links containing the openview deeplink text, in any case, go to the deeplink handler;
        // all others are decoded and stored before the tab switch.
        if (bonusItem.linkUrl.contains("dc://openview", true)) {
            DeeplinkHandler.handle(baseActivity, bonusItem.linkUrl)
        } else {
            val decodedTargetUrl = URLDecoder.decode(bonusItem.linkUrl, "UTF-8")
            SessionManager.setBonusShopTargetUrl(decodedTargetUrl)
            // Switch to bonus shop tab
            val activity = activity as BottomNavigationActivity?
            activity!!.onTabSelected(4, false)
        }
    }
    //endregion

    //region --fun showAdvertisementDetails
    private fun showAdvertisementDetails(advertisement: Banner) {
        // A blank target does nothing, and a null target also does nothing because of the let
        // below.
        if (advertisement.targetUrl != null && advertisement.targetUrl!!.isBlank()) {
            return
        }
        advertisement.targetUrl?.let {
            // Supported deeplinks are checked before web URLs; a target that is neither opens
            // nothing.
            if (DeeplinkHandler.isSupportedType(it)) {
                // Open deeplink
                DeeplinkHandler.handle(requireActivity(), it)
            } else if (it.matches(Regex(Patterns.WEB_URL.pattern()))) {
                // Open web url
                val url = runCatching { URL(it) }.getOrNull() ?: return
                // Text that does not parse as a URL has already returned above. Action and lottery
                // URLs open in the in-app web view in the full-screen container, and a failing
                // transaction is swallowed.
                if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {
                    val asInline = it.contains("asInline=1")
                    val title = getString(R.string.dc_webview_static_url_title)
                    val fragment = DCWebViewFragment.newInstance(it, "webview.advertisement", title, true, false)
                    try {
                        fragmentTransaction(
                            fragment,
                            DCWebViewFragment.TAG,
                            R.id.fl_fullscreen_container
                        )
                    } catch (_: Exception) {
                    }

                } else {
                    // Open link in external browser
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    // Other web URLs go to an external browser, but only if some app can handle
                    // the intent.
                    if (requireContext().isIntentAvailable(browserIntent)) startActivity(browserIntent)
                }
            }
        }
    }
    //endregion

    //region --private fun showEmptyResult
    private fun showEmptyResult() {
        // Hides the list and the fast scroller; exactly one of the two empty views is shown,
        // picked by showFavorites.
        viewBinding?.fastScroller?.visibility = View.GONE
        viewBinding?.rvOnlineShops?.visibility = View.GONE
        if (!viewModel.showFavorites) {
            viewBinding?.rlEmptyListOnlineShops?.visibility = View.VISIBLE
        } else {
            viewBinding?.rlEmptyListOnlineShops?.visibility = View.GONE
        }
        if (viewModel.showFavorites) {
            viewBinding?.rlEmptyListOnlineShopsFavorite?.visibility = View.VISIBLE
        } else {
            viewBinding?.rlEmptyListOnlineShopsFavorite?.visibility = View.GONE
        }
    }
    //endregion

    //region --fun showInstructionPage
    private fun showInstructionPage() {
        // Cleared first, so a later showing does not open this page again.
        showInstruction = false
        // Tracking page "So geht Online-Shopping!"
        DCTrackingManager.trackPage(DCTrackingManager.ptpOnlineShopsInfo)
        // Set animation bundle
        val animationBundle = ActivityOptions.makeCustomAnimation(
            requireContext(),
            R.anim.slide_from_right,
            R.anim.slide_to_left
        ).toBundle()
        // Calling intent with animation bundle
        startActivity(
            LandingPageActivity.createIntent(
                activity,
                "so-geht-online-shopping",
                false,
                DCTrackingManager.ptpOnlineShopsInfo
            ),
            animationBundle
        )
    }
    //endregion

    //region --private fun showKeyboard
    private fun showKeyboard() {
        // Focusable-in-touch-mode is set again before requesting focus, so the request can take
        // effect before the keyboard is asked for.
        viewBinding?.tvShopSearch?.isFocusableInTouchMode = true
        viewBinding?.tvShopSearch?.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(viewBinding?.tvShopSearch, InputMethodManager.SHOW_IMPLICIT)
    }
    //endregion

    //region --private fun startLoadingView
    private fun startLoadingView() {
        // Needs baseActivity; the !! throws when the fragment has none.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
    }
    //endregion

    //region --private fun updateFilterCategories
    private fun updateFilterCategories(filterCategoryList: List<String>?) {
        // A null list changes nothing. Otherwise the filters are reset, which refreshes the list,
        // the categories are stored, and each FilterProvider entry whose name is among them is
        // marked selected; e.g. categories ["Fashion"] select only the entry named "Fashion".
        filterCategoryList?.let { categories ->
            // Reset live data categories
            resetFilter()
            // Set actual categories
            viewModel.filteredCategories = categories
            // Set filter selected
            (FilterProvider.onlineOnlineShopFilter.filter {
                it.categoryName in categories
            }).forEach { it.isFilterSelected = true }

            // Update toolbar filter button
            updateToolbar()
        }
    }
    //endregion

    //region --private fun updateToolbar
    private fun updateToolbar() {
        // Index 1 is the filter item and index 0 the favorites item, matching the order given to
        // addMenuIconWithText in onViewCreated; an active state uses the orange icon and yellow
        // text.
        viewBinding?.toolbar?.let {
            it.updateMenuItem(
                1,
                if (viewModel.filteredCategories.isEmpty()) R.drawable.ic_filter_white else R.drawable.ic_filter_orange,
                textColor = if (viewModel.filteredCategories.isEmpty()) R.color.real_white else R.color.dc_primary_yellow
            )
        }
        viewBinding?.toolbar?.let {
            it.updateMenuItem(
                0,
                if (viewModel.showFavorites) R.drawable.ic_favorite_orange else R.drawable.ic_favorite_white,
                textColor = if (viewModel.showFavorites) R.color.dc_primary_yellow else R.color.real_white
            )
        }
    }
    //endregion

    //region --fun filterCategories
    /***
     * Filter list after selecting categories in FilterFragment
     */
    fun filterCategories(filterCategoryList: List<String>?) {
        // Works like updateFilterCategories plus a final refresh. Because resetFilter already
        // refreshed with no categories, the list is refreshed twice, the second time with the new
        // categories.
        filterCategoryList?.let { categories ->
            // Reset live data categories
            resetFilter()
            // Set actual categories
            viewModel.filteredCategories = categories
            // Set filter selected
            (FilterProvider.onlineOnlineShopFilter.filter {
                it.categoryName in categories
            }).forEach { it.isFilterSelected = true }

            // Update toolbar filter button
            updateToolbar()

            refreshItemList(false)
        }
    }
    //endregion

    //region --override fun onBackPressed
    override fun onBackPressed(): Boolean {
        // While the search field has focus, a back press only clears that focus and returns false;
        // otherwise it returns true.
        val hasFocus = viewBinding?.tvShopSearch?.hasFocus() ?: false
        if (hasFocus) {
            viewBinding?.tvShopSearch?.clearFocus()
            return false
        }
        return true
    }
    //endregion

    //region --refreshItemList
    @SuppressLint("NotifyDataSetChanged")
    fun refreshItemList(hideFastScrollerBubble: Boolean = false) {
        val itemList = viewModel.itemList
        // Needs at least 2 items: a list with one item shows the empty view, just like an empty
        // list.
        if (itemList.isNotEmpty() and (itemList.size > 1)) {
            viewBinding?.fastScroller?.visibility = View.VISIBLE
            // The parameter controls only the fast-scroller bubble; e.g. search results pass true
            // to hide it.
            viewBinding?.fastScroller?.setHideBubble(hideFastScrollerBubble)
            viewBinding?.rvOnlineShops?.visibility = View.VISIBLE
            viewBinding?.rlEmptyListOnlineShops?.visibility = View.GONE
            viewBinding?.rlEmptyListOnlineShopsFavorite?.visibility = View.GONE
            // The whole list is replaced and redrawn at once, with no per-item diffing.
            onlineShopsAdapter.setItemList(itemList)
            onlineShopsAdapter.notifyDataSetChanged()
            // Pending scroll targets are retried after each update and are cleared here whether or
            // not the target was found, because the scroll methods set them again before
            // returning.
            if (scrollToPartner != null) {
                scrollToPartnerName(scrollToPartner!!)
                scrollToPartner = null
            }
            if (scrollToAdvertisement != null) {
                scrollToAdvertisementPosition(scrollToAdvertisement!!)
                scrollToAdvertisement = null
            }
        } else {
            showEmptyResult()
        }
    }
    //endregion

    //region --fun scrollToAdvertisementPosition
    fun scrollToAdvertisementPosition(advertisementPosition: String) {
        // Reset all category filters
        resetFilterWithoutRefresh()

        // Kept as pending first, and cleared only once a found position has been scrolled to.
        // advertisementPosition must be a whole number written as text, since toInt throws
        // otherwise.
        scrollToAdvertisement = advertisementPosition
        // Search position of advertisement
        val scrollToPosition = viewModel.itemList.getPositionOfAdvertisementWithPosition(advertisementPosition.toInt())
        // -1 means the position is not in the current list; the target then waits for the next
        // refreshItemList.
        if (scrollToPosition != -1) {
            // post runs the scroll after the messages already queued for the list, such as a
            // pending layout.
            viewBinding?.rvOnlineShops?.post {
                viewBinding?.rvOnlineShops?.smoothScrollToPosition(scrollToPosition)
                scrollToAdvertisement = null
            }
        }
    }
    //endregion

    fun scrollToPartnerName(partnerName: String) {
        // Reset all category filters
        resetFilterWithoutRefresh()

        // Kept as pending; the same search-then-post flow as scrollToAdvertisementPosition
        // applies, matched by partner name.
        scrollToPartner = partnerName
        // Search position of current partner
        val scrollToPosition = viewModel.itemList.getPositionOfPartnerWithPartnerName(partnerName)
        if (scrollToPosition != -1) {
            viewBinding?.rvOnlineShops?.post {
                viewBinding?.rvOnlineShops?.smoothScrollToPosition(scrollToPosition)
                scrollToPartner = null
            }
        }
    }

    //region --fun scrollToTop
    fun scrollToTop() {
        // Scrolls only once the list has laid out at least one child, and jumps to the top without
        // animation.
        if ((viewBinding?.rvOnlineShops != null) && (viewBinding!!.rvOnlineShops!!.childCount > 0)) {
            viewBinding!!.rvOnlineShops!!.scrollToPosition(0)
        }
    }
    //endregion

    companion object {
        /**
         * canonicalName can return null, hence the nullable type.
         */
        val TAG: String? = OnlineShopsFragment::class.java.canonicalName
    }
}
