/*
 * Shows a searchable list of online-shop partners, either loaded from the view model's observable
 * or handed in as a fragment argument, and lets the user filter it by text, open category
 * sublists, open shop details or toggle favorites. Arguments are read in onCreate. The view is
 * built in onCreateView and onViewCreated, and onResume builds the adapter, which in turn
 * registers the observers. Typed search text is debounced on mainHandler and sent as a GraphQL
 * POST through OkHttp. The response narrows the view model's item list, which updateAdapter pushes
 * into the RecyclerView on the main thread. Navigation works by hiding this fragment and adding a
 * list or detail fragment to the back stack.
 */
package de.zennofen.app.ui.shopping

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentShoppingTopShopsBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.onlineshops.OnlineShopsAdapter
import de.zennofen.app.ui.shopping.views.ShopsCategoryBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller

import java.io.IOException
import java.io.Serializable
import java.util.TimerTask

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Callback
import retrofit2.Response

class ShoppingTopShopsFragment : ShoppingBaseFragment() {

    companion object {
        /**
         * Nullable because canonicalName returns null for classes without a canonical name.
         */
        val TAG: String? = ShoppingTopShopsFragment::class.java.canonicalName
        private const val KEY_OLD_VERSION = "KEY_OLD_VERSION"
        private const val KEY_PARTNER_LIST = "KEY_PARTNER_LIST"
        private const val KEY_SHOW_SECTION_HEADER = "KEY_SHOW_SECTION_HEADER"

        /**
         * Builds the variant with a given partner list. With a non-empty list onCreate seeds the
         * view model from it and the partner observable is never observed; passing
         * showSectionHeader = false also switches on the old layout without search.
         */
        fun newInstance(
            shops: List<Partner>,
            showSectionHeader: Boolean = true
        ) = ShoppingTopShopsFragment().apply {
            this.arguments = Bundle().apply {
                // The cast throws ClassCastException at runtime if the List implementation passed
                // in is not Serializable.
                putSerializable(KEY_PARTNER_LIST, shops as Serializable)
                // Stored with putSerializable, so onCreate reads it back as a Serializable Boolean
                // and falls back to true when it is absent.
                putSerializable(KEY_SHOW_SECTION_HEADER, showSectionHeader)
            }
        }

        /**
         * Creates the old layout: no list argument, so onCreate leaves partnerList empty and the
         * full partner list is observed from the view model, while the search bar and category
         * filter stay hidden.
         */
        fun oldInstance() = ShoppingTopShopsFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean(KEY_OLD_VERSION, true)
            }
        }
    }

    /**
     * Set in onCreateView; every method touching the view assumes it is initialised, so none may
     * run before the view exists.
     */
    private lateinit var viewBinding: FragmentShoppingTopShopsBinding
    private lateinit var viewModel: ShoppingTopShopsViewModel
    /**
     * Filled in onCreate from the arguments, empty when none were given; its emptiness decides the
     * toolbar title and whether the partner observable is observed.
     */
    private lateinit var partnerList: List<Partner>
    override val disabledAutomaticTracking = true

    /**
     * Created lazily by initAdapter, either from onResume or from the first updateAdapter call,
     * whichever runs first.
     */
    private lateinit var onlineShopsAdapter: OnlineShopsAdapter
    private var showOldVersion = false
    private var showSectionHeader = true
    private var partnerExists = false
    /**
     * Armed by the focus listener and the Delete key handler; a Delete press on an empty field
     * only acts when this is already true.
     */
    private var tappedTwice = false

    /**
     * Captured in onCreate so initAdapter can read dimensions without calling requireContext
     * again.
     */
    private lateinit var fragmentContext: Context

    private var timerScheduled = false
    private var timerTask: TimerTask? = null
    /**
     * Terms shorter than this are never sent; with a value of 2, typing "a" sends nothing while
     * "ab" schedules a request.
     */
    private val searchMinLength = 2
    private var currentQuery: String? = null
    /**
     * Shared debounce queue for the text watcher, the key listeners and the clear button; each of
     * them calls removeCallbacksAndMessages(null), which drops every pending search posted here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set from outside before or after the list loads; it stays pending until checkDeeplink
     * consumes it, which needs a non-empty partner list.
     */
    var deeplinkString = ""

    /**
     * Handles two deep-link kinds in order: a category link opens the category sublist, a
     * shop-details link opens the details of the partner whose name matches exactly. The string is
     * cleared only once the partner list is non-empty, so an early call leaves it pending for the
     * SUCCESS branch of the partner observer to retry. When the category branch consumes the link,
     * the cleared string makes the details block skip.
     */
    private fun checkDeeplink() {
        if (deeplinkString.isNotEmpty()) {
            if (deeplinkString.contains("onlineShopsCategory") && deeplinkString.contains("categoryKey")) {
                val linkParams = ShoppingTopShopsDeeplinkHandler1().getQueryParams(deeplinkString)
                if (viewModel.onlinePartnerList.isNotEmpty()) {
                    deeplinkString = ""
                    // Missing query keys fall back to empty strings; an empty categoryKey matches
                    // no partner, so the sublist opens empty.
                    showCategoryShopsList(
                        linkParams["categoryKey"] ?: "",
                        linkParams["title"] ?: ""
                    )
                }
            }

            if (deeplinkString.isNotEmpty()) {
                if (deeplinkString.contains("onlineShopDetails") && deeplinkString.contains("partnerName")) {
                    val linkParams = ShoppingTopShopsDeeplinkHandler2().getQueryParams(deeplinkString)
                    if (viewModel.onlinePartnerList.isNotEmpty()) {
                        deeplinkString = ""
                        // An unknown partner name yields an empty match, so the link is dropped
                        // without opening anything.
                        viewModel.onlinePartnerList.filter {
                            it.partnerName == (linkParams["partnerName"] ?: "")
                        }.also {
                            if (it.isNotEmpty()) {
                                showPartnerDetailView(it.first())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Trims the text and strips every asterisk, so the input " ab* " becomes the term "ab".
     */
    private fun getSearchTerm() = viewBinding.tvSearch.text.toString().trim().replace("*", "")

    /**
     * Clearing focus first lets the focus listener hide the clear button before the soft keyboard
     * is dismissed.
     */
    private fun hideKeyboard() {
        viewBinding.tvSearch.clearFocus()
        val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Wires the adapter callbacks to this fragment, configures the RecyclerView and fast scroller,
     * and finally registers the view-model observers. Calling it again would register the
     * observers a second time, which is why onResume and updateAdapter both guard against an
     * existing adapter.
     */
    private fun initAdapter() {
        val adapter = OnlineShopsAdapter(
            context = requireContext(),
            itemList = ArrayList<BaseListItem>(),
            showPartnerListener = { partner -> showPartnerListener(partner) },
            showContextMenu = { view, partner ->
                if (SessionManager.isGuestMode) {
                    showPartnerListener(partner)
                } else {
                    showContextMenu(view, partner)
                }
            },
            storeFinderListener = {
            },
            showAdvertisement = { showAdvertisement(it) },
            chipListener = {
                if (it == Utils.getString(R.string.shopping_category_all)) {
                    showCategoryBottomSheet(it)
                } else {
                    showTopShopsList(it)
                }
            },
            research = { viewBinding.tvSearch.setText(it) }
        )

        this.onlineShopsAdapter = adapter

        val margin = fragmentContext.resources.getDimensionPixelSize(R.dimen.margin)
        val recyclerViewSaveSpace = fragmentContext.resources.getDimensionPixelSize(R.dimen.recycler_view_save_space)

        with(viewBinding.rvData) {
            this.layoutManager = LinearLayoutManagerWithSmoothScroller(
                context = this@ShoppingTopShopsFragment.context,
                fastScroller = viewBinding.fastScroller,
                adapter = adapter
            )
            this.setHasFixedSize(true)
            // A large view cache keeps already-bound rows alive while scrolling back and forth
            // through the long A-Z list.
            this.setItemViewCacheSize(200)
            // Top margin plus bottom spare space; with clipToPadding off, rows scroll into the
            // padding, so the last entries can be scrolled clear of whatever overlays the bottom
            // edge.
            this.setPadding(0, margin, 0, recyclerViewSaveSpace)
            this.clipToPadding = false
            this.isNestedScrollingEnabled = false
            // Animations are off because every update replaces the whole list with
            // notifyDataSetChanged.
            this.itemAnimator = null
            this.adapter = adapter
        }

        viewBinding.apply {
            fastScroller.setRecyclerView(viewBinding.rvData)
            fastScroller.setViewsToUse(
                R.layout.view_recycler_view_fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle
            )

            // Hide keyboard when the user starts dragging the list while a search text is entered
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            viewBinding.apply {
                                if (tvSearch.text?.isNotEmpty() == true) {
                                    hideKeyboard()
                                }
                            }
                        }
                    }
                }
            })
        }

        // The partner observable is only needed when no list was passed in as an argument; the
        // favorites observer is registered either way for signed-in users.
        observeViewModel(partnerList.isEmpty())
    }

    /**
     * The partner branch stores a deduplicated, sorted copy in the view model, rebuilds the
     * adapter and retries any pending deep link. The favorites branch debounces repeated SUCCESS
     * emissions: each one cancels the pending refresh on this call's handler, so a burst of
     * emissions leads to one adapter update 500 ms after the last one.
     */
    private fun observeViewModel(observePartner: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        if (observePartner) {
            viewModel.onlinePartnerListObservable.observe(viewLifecycleOwner) { resultWrapper ->
                when (resultWrapper.status) {
                    DataResource.Status.LOADING -> {
                        /* NOOP */
                    }
                    DataResource.Status.ERROR -> {
                        /* NOOP */
                    }
                    DataResource.Status.SUCCESS -> {
                        // A SUCCESS result carrying null data is ignored and the previous list
                        // stays.
                        val newPartner = resultWrapper.data ?: return@observe
                        // distinctBy keeps the first partner for each name. The German collator
                        // then orders the names so that umlauts sort next to their base letters
                        // instead of after "z".
                        viewModel.onlinePartnerList = newPartner
                            .distinctBy { partner -> partner.partnerName }
                            .sortedWith(compareBy(Utils.getGermanCollator()) { partner -> partner.partnerName })

                        updateAdapter(viewModel.getItemList())

                        if (deeplinkString.isNotEmpty()) {
                            checkDeeplink()
                        }
                    }
                }
            }
        }

        if (!SessionManager.isGuestMode) {
            viewModel.favoritesObservable.observe(viewLifecycleOwner) { resultWrapper ->
                if (resultWrapper.status == DataResource.Status.SUCCESS) {
                    baseActivity?.runOnUiThread {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            updateAdapter(viewModel.getItemList())
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Clearing the text also fires the text watcher, whose empty-term branch resets searchFilter;
     * the explicit update here refreshes the list in any case.
     */
    private fun resetSearch() {
        viewBinding.tvSearch.setText("")
        updateAdapter(viewModel.getItemList())
    }

    /**
     * Records the term, builds a GraphQL search body from a raw template, and posts it
     * asynchronously. The response sets the view model's result and suggestion fields and filters
     * its item list by term and by the returned partner names. onTyping is true for explicit Enter
     * or search actions, which also close the keyboard; debounced searches leave it open.
     */
    private fun sendDataNew(result: String, onTyping: Boolean = false) {
        if (onTyping) {
            hideKeyboard()
        }

        DCTrackingManager.trackSearch(
            DCTrackingManager.ptpShopping,
            Utils.htmlToText(result)
        )

        // Set before the request is sent, so the view model already holds this term when a late
        // response for an older term arrives.
        currentQuery = result
        viewModel.searchFilter = result

        val graphQLUrl = APILib().apiGraphQLUrl
        val contentTypeJSON = "application/json; charset=utf-8"

        val filterJSON = Utils.readRawTextFile(requireContext(), R.raw.partner_suggest_graph_ql)
            ?.replace("\$QUERY\$", result.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\""))
        // A missing template file yields the body {"query":""}.
        val jsonText: String = "{\"query\":\"" + (filterJSON
            ?: "") + "\"}"
        val jsonRequestBody = jsonText.toRequestBody(contentTypeJSON.toMediaType())

        val request = Request.Builder()
            .url(graphQLUrl)
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept", "application/json")
            .addHeader("Connection", "keep-alive")
            .post(jsonRequestBody)
            .build()

        val okHttpClient = OkHttpClient()
        val call = okHttpClient.newCall(request)
        // Implements both the retrofit and the OkHttp callback interfaces; only the OkHttp methods
        // are invoked by the enqueue call below. They run on an OkHttp worker thread, so every UI
        // change is posted with runOnUiThread.
        val partnerCallback = (object : Callback<Void>, okhttp3.Callback {
            // On a network failure nothing changes, and the list keeps showing the previous
            // result.
            override fun onFailure(call: okhttp3.Call, e: IOException) {
                // Too bad :(
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // Reset on every response so a flag from an earlier search does not carry over
                // into this one.
                partnerExists = false
                val partnerNames = ArrayList<String>()
                val partnerNamesSuggest = ArrayList<String>()

                if (response.isSuccessful) {
                    try {
                        // Reading the body with string() also closes it. A null body becomes "",
                        // so the JSONObject constructor throws and the catch below skips all
                        // updates.
                        val responseString = response.body?.string() ?: ""

                        val rootObject = JSONObject(responseString)
                        // getJSONObject and getInt throw JSONException when a key is missing, so
                        // any deviation from the expected shape ends in the catch with no list
                        // change.
                        val dataJSON = rootObject.getJSONObject("data")
                        val searchJSON = dataJSON.getJSONObject("search")

                        // The path is data.search.originalResult.onlinePartner, with its total in
                        // pageInfo.totalNumberOfResults and its hits in items.
                        val resultJSON = searchJSON.getJSONObject("originalResult").getJSONObject("onlinePartner")
                        val resultSize = resultJSON.getJSONObject("pageInfo").getInt("totalNumberOfResults")

                        val suggestSearch = searchJSON.getString("suggestionText") ?: ""
                        // The suggestion block mirrors the original result under
                        // data.search.suggestionResult and is parsed the same way into its own
                        // name list.
                        val suggestSearchResult = searchJSON.getJSONObject("suggestionResult").getJSONObject("onlinePartner")
                        val suggestSearchSize = suggestSearchResult.getJSONObject("pageInfo").getInt("totalNumberOfResults")

                        // Any non-null partner returned for the user's card number and this exact
                        // term sets partnerExists, which is copied into the view model below.
                        AppRepositories.partnerRepository.getLocalPartnerByPartnerName(SessionManager.getUserCardNumber(), result)?.also {
                            partnerExists = true
                        }

                        if (resultSize > 0) {
                            val hits = resultJSON.getJSONArray("items")
                            val size = hits.length()
                            for (i in 0 until size) {
                                val item = hits.getJSONObject(i)
                                val common = item.getJSONObject("common")
                                val name = common.getString("partnerName").trim()
                                // Names are trimmed before the duplicate check, so "Shop" and
                                // "Shop " count as one; the first occurrence keeps its position.
                                if (!partnerNames.contains(name)) {
                                    partnerNames.add(name)
                                }
                            }
                        }

                        if (suggestSearchSize > 0) {
                            val hits = suggestSearchResult.getJSONArray("items")
                            val size = hits.length()
                            for (i in 0 until size) {
                                val item = hits.getJSONObject(i)
                                val common = item.getJSONObject("common")
                                val name = common.getString("partnerName").trim()
                                if (!partnerNamesSuggest.contains(name)) {
                                    partnerNamesSuggest.add(name)
                                }
                            }
                        }

                        // These view-model fields are written on the worker thread before the UI
                        // update that reads them is posted.
                        viewModel.searchResultText = result
                        viewModel.searchSuggestionText = suggestSearch
                        viewModel.searchShowSuggest = true
                        viewModel.showResultOriginal = true
                        viewModel.partnerExists = partnerExists

                        activity?.runOnUiThread {
                            // Both lists being empty means neither the term nor the suggestion
                            // found anything, so the item list is filtered to nothing instead of
                            // by the term.
                            if (partnerNames.isEmpty() && partnerNamesSuggest.isEmpty()) {
                                viewModel.filterItemList("öäüäö") // term that matches no entry, so the list shows no results
                            } else {
                                viewModel.filterItemList(result)
                            }

                            // Only the names from the original result narrow the partners; the
                            // suggestion names collected above are not passed to this filter.
                            viewModel.filterPartnerList(partnerNames)

                            updateAdapter(viewModel.getItemList())
                        }
                    } catch (e: Exception) {
                        // too bad
                    }
                } else {
                    // Closed explicitly because this path never reads the body.
                    response.close()
                    // On a non-success response, partnerNames is still empty, so the partner
                    // filter gets an empty list and only the local term filter applies.
                    activity?.runOnUiThread {
                        viewModel.filterItemList(result)

                        viewModel.filterPartnerList(partnerNames)

                        updateAdapter(viewModel.getItemList())
                    }
                }
            }

            override fun onResponse(call: retrofit2.Call<Void>, response: Response<Void>) {
                /* Callback for retrofit -> not used */
            }

            override fun onFailure(call: retrofit2.Call<Void>, t: Throwable) {
                /* Callback for retrofit -> not used */
            }
        })

        // The Firebase Performance wrapper enqueues the call asynchronously and records its
        // network timing before the callback runs.
        FirebasePerfOkHttpClient.enqueue(call, partnerCallback)
    }

    private fun setupSearch() {
        // The old variant hides the search bar, but the listeners below are still attached.
        viewBinding.rlSearch.visibility = if (showOldVersion) View.GONE else View.VISIBLE

        with(viewBinding) {
            // Drops any pending debounced search first, so a request scheduled just before the tap
            // cannot refill the list after the reset.
            ibClearLocationText.setOnClickListener {
                mainHandler.removeCallbacksAndMessages(null)
                ibClearLocationText.visibility = View.INVISIBLE
                // The false argument stops the autocomplete field from filtering its dropdown on
                // this change.
                tvSearch.setText("", false)
                tvSearch.isFocusableInTouchMode = true
                tvSearch.requestFocus()
                resetSearch()
            }

            tvSearch.isFocusable = true
            tvSearch.isFocusableInTouchMode = true
            // Losing focus arms tappedTwice, so after leaving the field and coming back, a Delete
            // press on an empty field resets the search without first needing an arming press.
            tvSearch.setOnFocusChangeListener { _, hasFocus ->
                tappedTwice = !hasFocus
                ibClearLocationText.visibility = if (hasFocus) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // Returning false at the end lets the field still handle every key normally; this
            // listener only reacts alongside it.
            tvSearch.setOnKeyListener { view, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    // With tappedTwice false, the first Delete press on an empty field only arms
                    // the flag. The next press clears focus, closes the keyboard and resets the
                    // list. Typing any text and pressing Delete disarms the flag again.
                    if (tvSearch.text.isEmpty()) {
                        if (tappedTwice) {
                            tvSearch.clearFocus()
                            viewBinding.root.context?.let {
                                it.ensureKeyboardClosed(viewBinding.root)
                            }
                            tappedTwice = false
                            resetSearch()
                        }
                        tappedTwice = true
                    } else {
                        tappedTwice = false
                    }
                }

                if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH) && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    val search = getSearchTerm()
                    // Enter or the hardware search key sends the term at once and cancels any
                    // debounced send still queued for the same text.
                    if (search.length >= searchMinLength) {
                        mainHandler.removeCallbacksAndMessages(null)
                        sendDataNew(search, true)
                    }
                }

                false
            }

            // Covers the soft keyboard's search action, which may not arrive as a key event.
            // Returning false keeps the editor's default action handling.
            tvSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val search = getSearchTerm()
                    if (search.length >= searchMinLength) {
                        mainHandler.removeCallbacksAndMessages(null)
                        sendDataNew(search, true)
                    }
                    return@setOnEditorActionListener false
                }

                false
            }

            tvSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // NOOP
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    // NOOP
                }

                // Each change cancels the previous pending send, so only the last change in any
                // 666 ms window reaches the server. Typing "ab" and then deleting to "a" cancels
                // the queued "ab" send without scheduling a new one, and the list keeps its last
                // result. The isAdded check skips a send that fires after the fragment was
                // detached.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    mainHandler.removeCallbacksAndMessages(null)

                    val search = getSearchTerm()
                    viewBinding.ibClearLocationText.visibility = if (search.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    if (search.length >= searchMinLength) {
                        mainHandler.postDelayed({
                            if (isAdded) sendDataNew(search)
                        }, 666)
                    } else if (search.isEmpty()) {
                        if (timerScheduled) {
                            timerScheduled = false
                            timerTask?.cancel()
                        }
                        viewModel.searchFilter = ""
                        updateAdapter(viewModel.getItemList())
                    }

                }
            })
        }
    }

    /**
     * The sheet hands the chosen key to showTopShopsList marked as coming from the sheet, which
     * changes only the tracking label.
     */
    private fun showCategoryBottomSheet(categoryKey: String) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.az.chip.$categoryKey")

        val shoppingCategoryBottomSheet = ShopsCategoryBottomSheet().apply {
            this.onBottomSheetClosed = {
                showTopShopsList(it, true)
            }
        }
        // The sheet is shown on the activity's fragment manager under this fragment's tag.
        shoppingCategoryBottomSheet.show(requireActivity().supportFragmentManager, this.tag)
    }

    /**
     * A partner matches when the key appears among its assigned categories or its shop specials.
     * Unlike showTopShopsList, it has no special cases for top shops or favorites and opens the
     * list through its own transaction with the given title.
     */
    private fun showCategoryShopsList(categoryKey: String, title: String) {
        val partner = viewModel.onlinePartnerList.filter { partner ->
            partner.assignedCategoriesOnlinePartner.any { it == categoryKey } ||
                    partner.assignedOnlineShopSpecials.any { it == categoryKey }
        }

        val fragment = ShoppingTopShopsListFragment().apply {
            this.title = title
            this.partnerList = partner
        }

        requireActivity().supportFragmentManager.beginTransaction().apply {
            this.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            // Hiding instead of replacing keeps this fragment's view and search state; popping the
            // back stack reverses the hide, and onHiddenChanged then tracks the page again.
            this.hide(this@ShoppingTopShopsFragment)
            this.add(R.id.fl_container, fragment, ShoppingTopShopsListFragment::class.java.simpleName)
            this.addToBackStack(ShoppingTopShopsListFragment::class.java.simpleName)
            this.commit()
        }
    }

    /**
     * Snapshots the tapped row for a blurred preview behind the popup. The menu shows favorite or
     * share actions matching the partner's current favorite state. The host activity must be a
     * BottomNavigationActivity, or the casts throw.
     */
    @SuppressLint("RestrictedApi")
    private fun showContextMenu(view: View, partner: Partner) {
        var bitmap: Bitmap? = null
        try {
            // If the snapshot fails, the bitmap stays null and the menu opens without blur or
            // preview.
            bitmap = view.getBitmapFromView()
        } catch (e: Exception) {
            // too bad
        }

        PopupMenu(context, view, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu).apply {
            this.inflate(
                if (partner.isFavorite) {
                    R.menu.shopping_partner_remove
                } else {
                    R.menu.shopping_partner
                }
            )
            // setForceShowIcon is only called on Android 10 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.setForceShowIcon(true)
            }
            this.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.id_menu_bookmark -> {
                        val buttonClickValue = if (partner.isFavorite) "remove" else "add"
                        DCTrackingManager.trackAction(
                            pageTrackingParameter,
                            "switchChange.favorite.$buttonClickValue"
                        )

                        updatePartnerFavorite(partner)
                    }
                    R.id.id_menu_share -> {
                        shareOnlineShop(partner)
                    }
                }
                true
            }
            // Dismissal by either selection or an outside tap removes the preview and blur.
            this.setOnDismissListener {
                bitmap = null

                (activity as BottomNavigationActivity).apply {
                    hideContextPreview()
                    removeBlurEffect(false)
                }
            }
            try {
                // Blur and preview are added only when a snapshot exists. If adding them throws,
                // the blur is removed again so the screen is not left blurred.
                safeLet(bitmap) {
                    (activity as BottomNavigationActivity).apply {
                        addBlurEffect(false)
                        addContextPreview(it, view.getLocationInWindow())
                    }
                }
            } catch (e: Exception) {
                // too bad
                (activity as BottomNavigationActivity).apply {
                    removeBlurEffect(false)
                }
            }

            this.show()

            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contextMenu")
        }
    }

    private fun showEmptyResult(newVisibility: Boolean) {
        viewBinding.emptyData.isVisible = newVisibility
    }

    /**
     * Opens the details of one partner over this fragment with the same hide-and-add navigation as
     * the category sublist.
     */
    private fun showPartnerDetailView(partner: Partner) {
        val fragment = OnlineShopDetailsFragment.newInstance(partner)
        requireActivity().supportFragmentManager.beginTransaction().apply {
            this.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            this.hide(this@ShoppingTopShopsFragment)
            this.add(R.id.fl_container, fragment, fragment::class.java.simpleName)
            this.addToBackStack(OnlineShopDetailsFragment::class.java.simpleName)
            this.commit()
        }
    }

    /**
     * Picks the partners for a chip or sheet key and opens them in a list fragment titled with the
     * key. Later rules override earlier ones: the category match is replaced for keys containing
     * both "Top" and "Shops", and then for the favorites label.
     */
    private fun showTopShopsList(categoryKey: String, fromBottomSheet: Boolean = false) {
        if (fromBottomSheet) {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.az.allcategories.$categoryKey")
        } else {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.az.chip.$categoryKey")
        }

        var partner: List<Partner> = viewModel.onlinePartnerList.filter { partner ->
            partner.assignedCategoriesOnlinePartner.any { it == categoryKey } ||
                    partner.assignedOnlineShopSpecials.any { it == categoryKey }
        }
        // For example, a key such as "Top Shops" contains both words, so the list becomes every
        // partner flagged topPartner, whatever its categories.
        if (categoryKey.contains("Top") && categoryKey.contains("Shops")) {
            partner = viewModel.onlinePartnerList.filter { partner -> partner.topPartner }
        }
        if (categoryKey == getString(R.string.shopping_category_name_favorites)) {
            // Favorites come from the repository instead of the loaded list and are deduplicated
            // and sorted the same way as in the partner observer.
            partner = AppRepositories.partnerRepository.getPartnerFavorite()
                .distinctBy { partner -> partner.partnerName }
                .sortedWith(compareBy(Utils.getGermanCollator()) { partner -> partner.partnerName })
        }

        showShoppingFragment(ShoppingTopShopsListFragment().apply {
            this.title = categoryKey
            this.partnerList = partner
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(itemList: List<BaseListItem>) {
        showEmptyResult(false)

        if (!this::onlineShopsAdapter.isInitialized) {
            initAdapter()
        }

        onlineShopsAdapter.setItemList(itemList)
        onlineShopsAdapter.notifyDataSetChanged()

        // Delayed so the scroll is applied after the RecyclerView has laid out the new items.
        Handler(Looper.getMainLooper()).postDelayed({
            viewBinding.rvData.scrollToPosition(0)
        }, 250)

        // With exactly two items, the empty-result view is shown on top of the list.
        if (itemList.size == 2) {
            showEmptyResult(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.fragmentContext = requireContext()
        this.viewModel = ShoppingTopShopsViewModel()

        val arguments = this.arguments

        val serializable = if (arguments != null) {
            // From Android 13, the typed getSerializable overload is used; older versions use the
            // deprecated untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(KEY_SHOW_SECTION_HEADER, Boolean::class.javaObjectType)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(KEY_SHOW_SECTION_HEADER) as? Boolean
            }
        } else {
            null
        }
        this.showSectionHeader = serializable ?: true
        this.viewModel.showSectionHeader = showSectionHeader

        val partnerListTmp: Serializable? = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(KEY_PARTNER_LIST, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(KEY_PARTNER_LIST)
            }
        } else {
            null
        }
        this.partnerList = if (partnerListTmp != null) {
            // Unchecked cast: the stored list's elements are not checked here, so a wrong element
            // type would only fail where a Partner is read.
            partnerListTmp as List<Partner>
        } else {
            emptyList()
        }

        // An empty argument list leaves the view model's list untouched, so the partner observable
        // fills it later.
        if (this.partnerList.isNotEmpty()) {
            this.viewModel.onlinePartnerList = this.partnerList
        }

        this.showOldVersion = this.arguments?.getBoolean(KEY_OLD_VERSION, false) ?: false
        // Disabling the section header forces the old variant too, which hides search and the
        // category filter.
        if (!this.showSectionHeader) {
            this.showOldVersion = true
        }

        this.viewModel.showCategoryFilter = !this.showOldVersion

        this.pageTrackingParameter = DCTrackingManager.ptpShoppingOnlineShops
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        this.viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_top_shops,
            container,
            false
        )
        return viewBinding.root
    }

    /**
     * Tracks the page whenever this fragment is shown again, for example after a detail or sublist
     * fragment that hid it is popped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Builds the adapter and registers the observers once per view.
        if (viewBinding.rvData.adapter == null) {
            initAdapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title shows "A-Z" only when the full list is loaded from the view model, and tapping
        // the toolbar scrolls back to the top.
        viewBinding.toolbar.apply {
            title = if (partnerList.isEmpty()) "Online-Shops A-Z" else "Online-Shops"
            setOnClickListener {
                scrollToTop()
            }
        }

        if (SessionManager.isGuestMode) {
            viewBinding.toolbar.apply {
                navigationIcon = null
                title = this@ShoppingTopShopsFragment.getString(R.string.bottom_navigation_item_shopping)
            }

            if (SessionManager.isGuestMode) {
                viewBinding.toolbar.addMenuIcon(
                    toolbarItemList = listOf(
                        ToolbarItem(
                            groupId = 0,
                            drawableResId = R.drawable.svg_account_guest_mode,
                            textResId = R.string.general_lbl_sign_up,
                            onClick = {
                                if (!checkMultiClickListener()) {
                                    // The guest menu is anchored to the action view of the first
                                    // toolbar item, which is the sign-up icon added here; without
                                    // an action view, no menu opens.
                                    val firstMenuItem = viewBinding.toolbar.menu.getItem(0)
                                    safeLet(firstMenuItem.actionView) {
                                        showContextMenu(it)
                                    }
                                }
                            }
                        )
                    )
                )
            }
        } else {
            // Signed-in users get back navigation, while guests have the navigation icon removed
            // above.
            viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        }

        // Runs last so the listeners are attached to the freshly inflated binding.
        setupSearch()
    }

    /**
     * Public entry point also used by the toolbar tap; it jumps without animation.
     */
    fun scrollToTop() {
        viewBinding.rvData.scrollToPosition(0)
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(view: View) {
        PopupMenu(context, view, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu).apply {
            this.inflate(R.menu.guest_mode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.setForceShowIcon(true)
            }
            this.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.id_menu_register -> {
                        guestModeRegistration(pageTrackingParameter, true)
                    }
                    R.id.id_menu_login -> {
                        guestModeLogin(pageTrackingParameter, true)
                    }
                }

                true
            }

            this.show()

            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.signin")
        }
    }
}
