/*
 * Drives the shopping overview screen. It shows a list of shopping sections fed from
 * ShoppingFragmentViewModel, and a Material SearchView that holds category tiles, live product
 * suggestions and a shops row. onCreate builds the main adapter and view model, and onViewCreated
 * wires the views. observeViewModel then pushes partner, favorite and bookmark results into the
 * main list through updateAdapter. Typing is debounced on suggestHandler: getSearchSuggests fills
 * the suggestion list and then calls searchGraphQLShops, which puts one shops row on top. Pending
 * deeplink work waits in flags and SessionManager.deeplinkString until checkAlphabeticalDeeplink
 * consumes it on resume, on reveal or after partners load.
 */
package de.zennofen.app.ui.shopping

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.search.SearchView

import de.zennofen.app.databinding.FragmentShoppingBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.just
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.ERROR
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.LOADING
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.SUCCESS
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.shopping.adapter.ShoppingAdapter
import de.zennofen.app.ui.shopping.adapter.ShoppingCategoryAdapter
import de.zennofen.app.ui.shopping.adapter.ShoppingSearchItemAdapter
import de.zennofen.app.ui.shopping.models.CategoryLayout
import de.zennofen.app.ui.shopping.models.ShoppingHeadline
import de.zennofen.app.ui.shopping.models.ShoppingSearchResult
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.GraphQLRepository
import de.zennofen.app.ui.shopping.repository.GraphQLSearch
import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.viewModel.ShoppingFragmentViewModel
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet

import kotlin.random.Random
import kotlin.random.nextUInt

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Serves as the click listener for the main adapter and is also passed to
 * ShoppingSearchItemAdapter. Taps from the overview and from the search list therefore both land
 * in showAll, showSearchResult, openBottomSheet and openDeeplink.
 */
class ShoppingFragment : ShoppingBaseFragment(), ShoppingAdapter.ShoppingAdapterListener {

    companion object {
        /**
         * Canonical class name; nullable because Class.getCanonicalName returns null for classes
         * that have none.
         */
        val TAG: String? = ShoppingFragment::class.java.canonicalName
    }

    /**
     * Incremented on every reveal in onHiddenChanged; new banners are requested only from the
     * second reveal on.
     */
    var counterOnAppear = 0
    private lateinit var fragmentContext: Context
    /**
     * Pending deeplink requests, read and cleared inside the delayed task of
     * checkAlphabeticalDeeplink; the alphabetical request wins when both are set.
     */
    var openOnlineShopsAlphabetical = false
    var openOnlineShopsSearch = false
    private lateinit var searchItemAdapter: ShoppingSearchItemAdapter
    private lateinit var shoppingAdapter: ShoppingAdapter
    /**
     * One-shot request for the instruction page, cleared by showInstructionPage.
     */
    var showInstruction = false
    /**
     * One-shot request to reopen the search view on the next reveal, cleared by showSearchView.
     */
    var showSearchView = false
    /**
     * Guard for the transition listener so each SHOWING or HIDING run writes searchViewVisible
     * once; onResume clears it too.
     */
    private var transitionStarted = false
    private lateinit var viewBinding: FragmentShoppingBinding
    private lateinit var viewModel: ShoppingFragmentViewModel
    override var trackingViewName = ""
    override val disabledAutomaticTracking = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpShopping
    /**
     * Main-thread handler used only to debounce suggestion requests; every text change empties its
     * queue.
     */
    private val suggestHandler = Handler(Looper.getMainLooper())
    /**
     * Search view visibility, written by the transition listener and onResume; the observer in
     * onViewCreated hides the toolbar while it is true or null.
     */
    private var searchViewVisible: MutableLiveData<Boolean?> = just(false)

    /**
     * Confirmation after a price alarm was switched on; its button callback redraws the main list
     * from viewModel.itemList.
     */
    private fun dialogPriceAlarmActivated() {
        baseActivity?.showAlertDialog(
            de.zennofen.app.R.string.shopping_favorite_activate_price_alarm_hdl,
            de.zennofen.app.R.string.shopping_favorite_activate_price_alarm_txt,
            de.zennofen.app.R.string.general_lbl_ok,
            {
                updateAdapter(shoppingAdapter, viewModel.itemList)
            }
        )
    }

    /**
     * Shown instead of the plain confirmation when SessionManager reports the alarm was set at the
     * same price; its button also redraws the main list.
     */
    private fun dialogPriceAlarmSamePrice() {
        baseActivity?.showAlertDialog(
            de.zennofen.app.R.string.shopping_price_alarm_same_price_hdl,
            de.zennofen.app.R.string.shopping_price_alarm_same_price_txt,
            de.zennofen.app.R.string.shopping_price_alarm_same_price_btn,
            {
                updateAdapter(shoppingAdapter, viewModel.itemList)
            }
        )
    }

    /**
     * Fetches suggestions for term. LOADING empties the list; SUCCESS writes a headline, the typed
     * term in bold and each suggestion, then starts the shops query. ERROR either retries once or
     * resets.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun getSearchSuggests(term: String) {

        ShoppingRepository.getProductSuggestions(term).observeForever { resource ->
            when (resource.status) {
                LOADING -> {
                    // A fresh empty list and a reattached adapter make stale suggestions vanish
                    // while loading.
                    searchItemAdapter.itemList = ArrayList()
                    viewBinding.rvItems.adapter = searchItemAdapter
                }

                SUCCESS -> {
                    // Suggestion
                    viewModel.retrySuggest = true
                    val suggestions = resource.data?.suggestions ?: emptyList()
                    val items: ArrayList<BaseListItem> = arrayListOf()
                    items.add(ShoppingHeadline(getString(de.zennofen.app.R.string.shopping_search_suggest)))
                    // The typed term is always the first result row, ahead of any suggestions;
                    // with no suggestions the list holds only the headline and this row.
                    items.add(ShoppingSearchResult("<b>$term</b>"))
                    // Bolds every case-insensitive match of the term while keeping the
                    // suggestion's own casing through $1; escaping makes characters such as dots
                    // literal. Example: term "sho" turns "Shoes and shorts" into "<b>Sho</b>es and
                    // <b>sho</b>rts".
                    suggestions.forEach { suggestion ->
                        items.add(ShoppingSearchResult(suggestion.replace(Regex("(?i)(${Regex.escape(term)})"), "<b>$1</b>")))
                    }
                    // The shops row from searchGraphQLShops is inserted later at index 0, above
                    // this headline.
                    searchItemAdapter.itemList = items
                    searchItemAdapter.notifyDataSetChanged()
                    // Shops search
                    searchGraphQLShops(term)
                }

                ERROR -> {
                    // The retry calls getSearchSuggests again with the same term and registers
                    // another observer. If that one fails too, the flag is already false, so
                    // resetSearchSuggests clears the list and the search bar text.
                    if (viewModel.retrySuggest) {
                        viewModel.retrySuggest = false
                        getSearchSuggests(term)
                    } else resetSearchSuggests()
                }
            }
        }
    }

    /**
     * Opens the bookmarks screen on its shops tab 250 ms later on dcMainLooper, while
     * setOpenShoppingFavorites runs at once, before the fragment shows. Nothing happens when the
     * host is not a BottomNavigationActivity.
     */
    internal fun handleDeeplinkParamOpenShoppingBookmarks() {
        (requireActivity() as? BottomNavigationActivity)?.let { navigationActivity ->
            Handler(dcMainLooper!!).postDelayed({
                showShoppingFragment(
                    ShoppingBookmarksFragment.newInstance(
                        ShoppingToggleState.SHOPS
                    )
                )
            }, 250)
            navigationActivity.setOpenShoppingFavorites()
        }
    }

    /**
     * Drops focus from the search view, then closes the keyboard; used by both scroll listeners
     * and before opening details or results.
     */
    private fun hideKeyboard() {
        viewBinding.searchView.clearFocus()
        viewBinding.root.context?.let { it.ensureKeyboardClosed(viewBinding.root) }
    }

    /**
     * Sets up the main list. With no item animator, the full refreshes from updateAdapter redraw
     * without change animations, and the view cache of 99 keeps offscreen rows built.
     */
    private fun initAdapter() {
        viewBinding.rvShopping.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvShopping.setHasFixedSize(true)
        viewBinding.rvShopping.setItemViewCacheSize(99)
        viewBinding.rvShopping.clipToPadding = false
        viewBinding.rvShopping.isNestedScrollingEnabled = false
        viewBinding.rvShopping.itemAnimator = null
        viewBinding.rvShopping.adapter = shoppingAdapter
        // Shows what the view model already holds; the observers in observeViewModel refresh it
        // later.
        updateAdapter(shoppingAdapter, viewModel.itemList)
    }

    private fun initSearchBar() {
        // Reacts only to the first SHOWING or HIDING report of a transition; SHOWN or HIDDEN clear
        // the guard so the next transition is seen.
        viewBinding.searchView.addTransitionListener { _, _, newState ->
            when (newState) {
                SearchView.TransitionState.SHOWN -> {
                    transitionStarted = false
                }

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
        // initSearchSuggests creates searchItemAdapter, which must exist before any text change,
        // showAll or resetSearchSuggests touches that field.
        initSearchTextAnimation()
        initSearchCategories()
        initSearchSuggests()
    }

    /**
     * Fills the intro grid, shown under an empty search field, with categories from SessionManager
     * sorted by id.
     */
    private fun initSearchCategories() {
        val searchBinding = viewBinding.incSearchIntro
        val shoppingCategories =
            SessionManager.shoppingCategories.sortedBy { it.id }
        val margin = requireContext().resources.getDimensionPixelSize(de.zennofen.app.R.dimen.margin)
        val marginBottom = requireContext().resources.getDimensionPixelSize(de.zennofen.app.R.dimen.padding_xxlarge)
        val categories: MutableList<ShoppingCategoryItem> = ArrayList()

        // Each entry is replaced by the item getCategoryById returns for its id; a null id is
        // looked up as an empty string.
        shoppingCategories.forEach {
            categories.add(ShoppingUtils.getCategoryById(shoppingCategories, it.id ?: ""))
        }

        // With no categories, the whole intro block is hidden instead.
        if (shoppingCategories.isNotEmpty()) {
            // Both callbacks open the same category detail.
            val adapter = ShoppingCategoryAdapter(requireContext(), categories, {
                showCategoryDetail(it)
            }, {
                showCategoryDetail(it)
            })
            adapter.layoutManager = CategoryLayout.GRID_SEARCH
            searchBinding.rvData.itemAnimator = DefaultItemAnimator()
            searchBinding.rvData.clipToPadding = false
            searchBinding.rvData.isNestedScrollingEnabled = false
            searchBinding.rvData.setPadding(margin, 0, margin, marginBottom)
            // Two columns.
            searchBinding.rvData.layoutManager = GridLayoutManager(context, 2)
            searchBinding.rvData.adapter = adapter
            // Any scroll of the grid closes the keyboard.
            searchBinding.rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    hideKeyboard()
                }
            })
        } else {
            searchBinding.llRoot.visibility = View.GONE
        }
    }

    /**
     * Wires the suggestion list and the search field's text, key and IME listeners.
     */
    private fun initSearchSuggests() {
        val marginBottom = requireContext().resources.getDimensionPixelSize(de.zennofen.app.R.dimen.padding_large)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        viewBinding.rvItems.layoutManager = layoutManager
        viewBinding.rvItems.setPadding(0,0, 0, marginBottom)
        viewBinding.rvItems.clipToPadding = false
        viewBinding.rvItems.isNestedScrollingEnabled = false
        viewBinding.rvItems.itemAnimator = null
        viewBinding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll of more than 50 pixels in one callback closes the
                // keyboard, so small movements leave it open.
                if (dy > 50) {
                    hideKeyboard()
                }
            }
        })
        // Starts empty; getSearchSuggests and searchGraphQLShops fill it.
        searchItemAdapter = ShoppingSearchItemAdapter(requireContext(), arrayListOf(), this)
        viewBinding.rvItems.adapter = searchItemAdapter
        viewBinding.searchView.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change cancels the pending request first, so only the last term typed
                // within 666 ms is fetched. Example: typing "sch", then "schu" 300 ms later,
                // fetches only "schu". Terms of one or two characters schedule nothing and keep
                // the previous list.
                suggestHandler.removeCallbacksAndMessages(null)
                val term = charSequence.toString().trim()
                if (term.isEmpty()) {
                    // An emptied field clears the list and the search bar text.
                    resetSearchSuggests()
                } else if (term.length > 2) {
                    suggestHandler.postDelayed({ getSearchSuggests(term) }, 666)
                }
                // The category intro shows only while the trimmed term is empty, so a field
                // holding just spaces keeps it visible.
                viewBinding.incSearchIntro.llRoot.visibility = if (term.isEmpty()) View.VISIBLE else View.GONE
            }

        })
        // Down arrow or Tab moves focus into the intro block; returning false lets the field
        // handle the key as well.
        viewBinding.searchView.editText.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_TAB) viewBinding.incSearchIntro.root.requestFocus()
            false
        }
        // The keyboard's search action opens results for the trimmed text and consumes the event;
        // other actions fall through.
        viewBinding.searchView.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                openSearchResult(viewBinding.searchView.editText.text.toString().trim())
                true
            } else false
        }
    }

    /**
     * Cycles the search hints in tvAnimation. Each round slides the text up while fading it out,
     * swaps it, slides the new text in from below while fading it in, then pauses.
     */
    private fun initSearchTextAnimation() {
        // Get your strings from R.array.search_hint_list
        val textView = viewBinding.tvAnimation
        val strings: Array<String> = resources.getStringArray(de.zennofen.app.R.array.search_hint_list)
        // Captured by the local function, so the index persists across all recursive rounds.
        var currentIndex = 0
        // Pause in milliseconds before the first round and between rounds; longer when reduced
        // animations are on.
        val animationDelay: Long = if (Utils.reducedAnimations()) 5000 else 1500
        // Vertical travel in pixels, as translationY is measured in pixels.
        val hintDisplacement = 72f


        // Builds four animators per round. With duration 500, the slide-out goes 0 to -72 while
        // the fade-out takes 400 ms. The slide-in goes 72 to 0 over 500 ms, with a fade-in that
        // starts 100 ms late and ends together with it.
        fun animateNextText(view: TextView, displacement: Float, duration: Long, texts: Array<String>, delay: Long) {
            val animatorSlideOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -displacement)

            animatorSlideOut.duration = duration

            val animatorSlideIn = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, displacement, 0f)

            animatorSlideIn.duration = duration

            val animatorAlphaIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)

            animatorAlphaIn.duration = duration - 100

            animatorAlphaIn.startDelay = 100

            val animatorAlphaOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)

            animatorAlphaOut.duration = duration - 100

            animatorSlideOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Advances with wrap-around before setting the text, so the first swap shows
                    // index 1. Example with three hints: 0, 1, 2, 0.
                    currentIndex = (currentIndex + 1) % texts.size
                    view.text = texts[currentIndex]
                    animatorSlideIn.start()
                    animatorAlphaIn.start()
                }
            })

            animatorSlideIn.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The next round starts only after the slide-in ends plus delay, so rounds
                    // never overlap.
                    view.postDelayed({ animateNextText(view, displacement, duration, texts, delay) }, delay)
                }
            })

            animatorSlideOut.start()
            animatorAlphaOut.start()
        }

        // Start the animation
        textView.postDelayed({ animateNextText(textView, hintDisplacement, 500, strings, animationDelay) }, animationDelay)
    }

    /**
     * Removes this fragment's earlier observers first, because this runs from onViewCreated and
     * again after each teaser load in onHiddenChanged; without that, callbacks would pile up.
     */
    private fun observeViewModel() {
        val handler = Handler(Looper.getMainLooper())
        viewModel.onlinePartnerObservable.removeObservers(viewLifecycleOwner)
        viewModel.favoritesObservable.removeObservers(viewLifecycleOwner)
        viewModel.bookmarkObservable.removeObservers(viewLifecycleOwner)
        viewModel.onlinePartnerObservable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Loading and failures leave the list as it is.
                LOADING, ERROR -> {}
                SUCCESS -> {
                    resource.data?.let { partners ->
                        val uniquePartners: MutableSet<String?> = mutableSetOf()
                        val filteredList = mutableListOf<Partner>()

                        // Keeps the first partner for each name: Set.add returns false for
                        // repeats, and a null name also counts once. Example: names B, a, B keep
                        // the first B and a, which the German collator then orders.
                        for (item in partners) {
                            if (uniquePartners.add(item.partnerName)) {
                                filteredList.add(item)
                            }
                        }

                        viewModel.onlinePartnerList = filteredList.sortedWith(compareBy(Utils.getGermanCollator()) { it.partnerName })
                        updateAdapter(shoppingAdapter, viewModel.itemList)
                        // A pending deeplink is retried here because the category branch of
                        // checkAlphabeticalDeeplink waits for a non-empty partner list.
                        if (SessionManager.deeplinkString.isNotEmpty()) {
                            checkAlphabeticalDeeplink()
                        }
                    }
                }
            }
        }
        // Guests get no favorite or bookmark updates.
        if (!SessionManager.isGuestMode) {
            viewModel.favoritesObservable.observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    // Both observers share one handler, so each success cancels any pending redraw
                    // and schedules one 500 ms later. A favorites success at 0 ms and a bookmark
                    // success at 200 ms give a single redraw at 700 ms.
                    baseActivity?.runOnUiThread {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            updateAdapter(shoppingAdapter, viewModel.itemList)
                        }, 500)
                    }
                }
            }
            viewModel.bookmarkObservable.observe(viewLifecycleOwner) { resource ->
                if (resource.status == SUCCESS) {
                    baseActivity?.runOnUiThread {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({
                            updateAdapter(shoppingAdapter, viewModel.itemList)
                        }, 500)
                    }
                }
            }
        }
    }

    /**
     * Terms may carry the <b> markup added in getSearchSuggests; the term goes through
     * Utils.htmlToText before it is tracked and the result screen opens.
     */
    private fun openSearchResult(term: String) {
        val cleanTerm = Utils.htmlToText(term)
        DCTrackingManager.trackSearch(DCTrackingManager.ptpShopping, cleanTerm)
        showShoppingFragment(ShoppingResultFragment.newInstance(cleanTerm))
    }

    /**
     * Swaps in a new empty adapter and sets searchBar's text to empty.
     */
    private fun resetSearchSuggests() {
        searchItemAdapter = ShoppingSearchItemAdapter(requireContext(), arrayListOf(), this)
        viewBinding.rvItems.adapter = searchItemAdapter
        viewBinding.searchBar.setText("")
    }

    /**
     * Queries shops for the term using the raw graphql_suggest template; an unreadable template
     * becomes an empty query.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun searchGraphQLShops(queryTerm: String) {
        val graphqlQuery = Utils.readRawTextFile(fragmentContext, de.zennofen.app.R.raw.graphql_suggest) ?: ""
        // The literal placeholder $QUERY$ is replaced. The backslash stops Kotlin from reading it
        // as a template, and the term is inserted with its backslashes and quotes escaped.
        val queryParameter = graphqlQuery.replace("\$QUERY$", queryTerm.replace("\\", "\\\\").replace("\"", "\\\""))
        val graphQLSearch = GraphQLSearch(queryParameter)

        GraphQLRepository.search(graphQLSearch).observeForever { resource ->
            when (resource.status) {
                LOADING -> {

                }

                SUCCESS -> {
                    // Shops
                    resource.data?.let {
                        // Parsing runs on the observer's thread; only the adapter change is posted
                        // to the UI thread.
                        try {
                            // If parsing fails, shopsItemList is emptied.
                            viewModel.shopsItemList = parseGraphQLJson(it, false).toMutableList()
                        } catch (ex: Exception) {
                            viewModel.shopsItemList = ArrayList()
                        }
                        baseActivity?.runOnUiThread {
                            if (viewModel.shopsItemList.isNotEmpty()) {
                                // A copy of the adapter's list. Only the first shops item is put
                                // at index 0, ahead of the suggestion headline.
                                val newItems = searchItemAdapter.itemList.toMutableList()
                                newItems.add(0, viewModel.shopsItemList.first())
                                searchItemAdapter.itemList = newItems
                                searchItemAdapter.notifyDataSetChanged()
                            }
                        }
                    } ?: run {
                        // With no data, the adapter shows shopsItemList as it stood, replacing the
                        // suggestions.
                        searchItemAdapter.itemList = viewModel.shopsItemList
                        searchItemAdapter.notifyDataSetChanged()
                    }
                    // Counts all parsed shops, not just the one row shown; three parsed shops give
                    // shopsSize 3 with one row added.
                    viewModel.shopsSize = viewModel.shopsItemList.size
                }

                // On failure the suggestion list is replaced by an empty one.
                ERROR -> {
                    viewModel.shopsItemList = ArrayList()
                    viewModel.shopsSize = 0
                    baseActivity?.runOnUiThread {
                        searchItemAdapter.itemList = viewModel.shopsItemList
                        searchItemAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Each click first consults checkMultiClickListener and does nothing when it returns true.
     */
    private fun setClickListener() {
        viewBinding.ivInfo.setOnClickListener {
            if (checkMultiClickListener()) return@setOnClickListener
            showInstructionPage()
        }
        viewBinding.clBookmarks.setOnClickListener {
            if (checkMultiClickListener()) return@setOnClickListener
            showShoppingFragment(ShoppingBookmarksFragment())
        }
    }

    /**
     * Clears the one-shot flag first, so the delayed task in checkAlphabeticalDeeplink does not
     * open the page again.
     */
    private fun showInstructionPage() {
        showInstruction = false
        DCTrackingManager.trackPage(DCTrackingManager.ptpShoppingInfo)
        val intent = ContentPageActivity.createIntent(activity, "preisvergleich_sogehts", false, DCTrackingManager.ptpShoppingInfo)
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Collects partners whose regular categories or specials contain categoryKey; each partner is
     * added at most once because the two branches exclude each other. With an empty
     * onlinePartnerList, the screen opens with no partners.
     */
    private fun showTopShopsList(categoryKey: String, title: String) {
        val partners = viewModel.onlinePartnerList
        val filteredPartners = mutableListOf<Partner>()
        partners.forEach { partner ->
            if (partner.assignedCategoriesOnlinePartner.contains(categoryKey)) {
                filteredPartners.add(partner)
            } else if (partner.assignedOnlineShopSpecials.contains(categoryKey)) {
                filteredPartners.add(partner)
            }
        }
        ShoppingTopShopsListFragment().apply {
            this.title = title
            this.partnerList = filteredPartners
        }.also { fragment -> this.showShoppingFragment(fragment) }
    }

    /**
     * Pulls the toolbar up with a top margin of -66 dp to hide it and restores 0 dp to show it;
     * the layout params object is changed in place.
     */
    private fun toggleToolbar(show: Boolean) {
        (viewBinding.clToolbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = fragmentContext.dpToPx(if (show) 0 else -66)
        }
    }

    /**
     * Swaps the whole list and redraws every row; each full refresh in this fragment goes through
     * here.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapter(adapter: ShoppingAdapter, itemList: List<BaseListItem>) {
        adapter.setItemList(itemList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Consumes pending deeplink work; called from onResume, on each reveal and after partners
     * load. Guests skip all of it.
     */
    fun checkAlphabeticalDeeplink() {
        if (SessionManager.isGuestMode) return
        if (openOnlineShopsAlphabetical || openOnlineShopsSearch) {
            // The flags are read again inside the 750 ms task and cleared there, so several calls
            // before it runs open the screen only once.
            Handler(dcMainLooper!!).postDelayed({
                if (openOnlineShopsAlphabetical) {
                    openOnlineShopsAlphabetical = false
                    showShoppingFragment(ShoppingTopShopsFragment.oldInstance())
                } else if (openOnlineShopsSearch) {
                    openOnlineShopsSearch = false
                    showShoppingFragment(ShoppingTopShopsFragment())
                }
            }, 750)
        }

        // Open instruction page
        if (showInstruction) Handler(dcMainLooper!!).postDelayed(
            { if (showInstruction) showInstructionPage() }, 750
        )

        // Open category list from a deeplink
        if (SessionManager.deeplinkString.isNotEmpty()) {
            // Needs both "onlineShopsCategory" and "categoryKey" in the link. It is consumed only
            // once partners exist; otherwise the string stays set and the partner observer calls
            // this again. Missing params become empty strings.
            SessionManager.deeplinkString.let { link ->
                if (link.contains("onlineShopsCategory") && link.contains("categoryKey")) {
                    val params = AlphabeticalDeeplinkTypeHandler().getQueryParams(link)
                    if (viewModel.onlinePartnerList.isNotEmpty()) {
                        SessionManager.deeplinkString = ""
                        showTopShopsList(params["categoryKey"] ?: "", params["title"] ?: "")
                    }
                }
            }
        }
    }

    /**
     * Tracks the page only for logged-in users and only while this fragment is the activity's
     * active one; the host must be a BaseActivity for the cast.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (SessionManager.isLoggedIn && (activity as BaseActivity).activeFragment == this) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The counter starts at 0, so the first reveal yields 1 and requests nothing, while
            // the second yields 2 and requests banners.
            if (++counterOnAppear > 1) viewModel.requestNewAditionBanners()
            AppsFlyerTracker.trackEvent(context, "dc_open_shopping_overview")
            // Teasers are observed until the first ERROR or SUCCESS, then the observer is removed;
            // a success with data stores them in SessionManager and re-registers the view model
            // observers.
            val teasers = ShoppingRepository.getProductTeasers(ShoppingRepository.YOUR_ACTION_CAT_ID)
            teasers.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    LOADING -> {}
                    ERROR -> teasers.removeObservers(viewLifecycleOwner)
                    SUCCESS -> {
                        teasers.removeObservers(viewLifecycleOwner)
                        resource.data?.let {
                            SessionManager.shoppingProductTeasersOverview = it
                            observeViewModel()
                        }
                    }
                }
            }
            // When resume with searchBar open
            if (showSearchView) showSearchView()
            checkAlphabeticalDeeplink()
            // A reveal refreshes only the bookmarks row, not the whole list.
            shoppingAdapter.setItemList(viewModel.itemList)
            shoppingAdapter.notifyItemChanged(viewModel.getIndexOf(BaseListItem.TYPE_SHOPPING_BOOKMARKS))
        } else {
            // Hiding draws a new random id, then redraws only the banner row.
            viewModel.aditionUniqueId = Random.nextUInt()
            shoppingAdapter.notifyItemChanged(viewModel.getIndexOf(BaseListItem.TYPE_ADITION_BANNER))
        }
    }

    /**
     * Starts background loads of categories, and of favorites for non-guests, before any view
     * exists. Because the adapter and view model are created here, they survive view recreation
     * within this instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionManager.isGuestMode) ShoppingRepository.getFavorites().loadInBackground()
        ShoppingRepository.getCategories().loadInBackground()
        // Cached for searchGraphQLShops and toggleToolbar.
        fragmentContext = requireContext()
        viewModel = ShoppingFragmentViewModel()
        shoppingAdapter = ShoppingAdapter(requireContext(), arrayListOf(), this, viewModel.aditionRefreshFlow)
        shoppingAdapter.pageTrackingParameter = pageTrackingParameter!!
        shoppingAdapter.windowId = Utils.getWindowId(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, de.zennofen.app.R.layout.fragment_shopping, container, false)
        return viewBinding.root
    }

    /**
     * Resetting visibility to false makes the observer show the toolbar; pending deeplinks are
     * then retried.
     */
    override fun onResume() {
        super.onResume()
        transitionStarted = false
        searchViewVisible.value = false
        checkAlphabeticalDeeplink()
    }

    /**
     * initAdapter and initSearchBar rely on shoppingAdapter and viewModel from onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        setClickListener()
        initAdapter()
        initSearchBar()

        // Back first closes a fully shown search view; during a transition it takes the other
        // branch. Otherwise it shows the dashboard when exactly five fragments are present, and
        // pops the back stack in every other case.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewBinding.searchView.currentTransitionState == SearchView.TransitionState.SHOWN) {
                    viewBinding.searchView.hide()
                } else {
                    baseActivity?.let {
                        if (it.supportFragmentManager.fragments.size == 5) baseActivity?.showDashboard() else baseActivity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
        })
        // Null counts as visible, so the toolbar hides.
        searchViewVisible.observeLiveData { aBoolean -> toggleToolbar(!(aBoolean ?: true)) }
        // Collected in the view's lifecycle scope, so collection stops with the view; each true
        // emission opens the bookmarks.
        viewLifecycleOwner.lifecycleScope.launch {
            (requireActivity() as? BottomNavigationActivity)?.let { bottomNavigationActivity ->
                bottomNavigationActivity.openShoppingFavorites?.onEach { open ->
                    if (open == true) handleDeeplinkParamOpenShoppingBookmarks()
                }?.launchIn(this)
            }
        }
        observeViewModel()
    }

    /**
     * Price alarm sheets report their outcome through SessionManager flags, which are read when
     * the sheet is destroyed and then reset so the next sheet starts clean.
     */
    override fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
        if (tag == "PriceAlarmBottomSheet") {
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
            bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (SessionManager.priceAlertDeleted) {
                        DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pricealarm.remove")
                        updateAdapter(shoppingAdapter, viewModel.itemList)
                    }
                    if (SessionManager.priceAlertActivated) {
                        DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.pricealarm.add")
                        // The same-price dialog takes precedence over the plain confirmation;
                        // either dialog's button redraws the list.
                        if (SessionManager.priceAlertSamePrice) dialogPriceAlarmSamePrice() else dialogPriceAlarmActivated()
                    }
                    SessionManager.resetPriceAlert()
                }
            })
        } else {
            // Every other sheet re-runs the search with the search bar text when it is destroyed.
            bottomSheet.show(requireActivity().supportFragmentManager, tag)
            bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    refreshSearchResult()
                }
            })
        }
    }

    /**
     * The base class handles the link first, then DeeplinkHandler.
     */
    override fun openDeeplink(deeplink: String) {
        super.openDeeplink(deeplink)
        DeeplinkHandler.handle(baseActivity, deeplink)
    }

    /**
     * Reads searchBar, not the search view's field.
     */
    override fun refreshSearchResult() {
        openSearchResult(viewBinding.searchBar.text.toString().trim())
    }

    fun scrollToTop() { viewBinding.rvShopping.scrollToPosition(0) }

    /**
     * Maps a section's show-all action to its screen; unknown types do nothing.
     */
    override fun showAll(itemType: Int) {
        if (itemType == BaseListItem.TYPE_SHOPPING_CATEGORY) {
            showShoppingFragment(ShoppingCategoryFragment())
        } else if (itemType == BaseListItem.TYPE_SHOPPING_BOOKMARKS) {
            showShoppingFragment(ShoppingBookmarksFragment())
        } else if (itemType == BaseListItem.TYPE_SHOPPING_LAST_SEEN) {
            showShoppingFragment(ShoppingLastSeenFragment())
        } else if (itemType == BaseListItem.TYPE_SHOPPING_TOP_SHOPS) {
            // The search result's first row is used only while the search view is visible. showAll
            // opens that row's partner list only when the row has item type TYPE_SHOPPING_TOP_SHOPS
            // and a non-empty list. Every other case opens the full top shops list.
            if (searchItemAdapter.itemList.isNotEmpty() && searchViewVisible.value == true) {
                val firstItem = searchItemAdapter.itemList.first()
                if (firstItem?.itemType == BaseListItem.TYPE_SHOPPING_TOP_SHOPS) {
                    val partnerList = (firstItem as ShoppingTopShops).topShopsItem.partnerList
                    if (partnerList.isNotEmpty()) showShoppingFragment(ShoppingTopShopsFragment.newInstance(partnerList, false))
                    else showShoppingFragment(ShoppingTopShopsFragment())
                } else showShoppingFragment(ShoppingTopShopsFragment())
            } else showShoppingFragment(ShoppingTopShopsFragment())
        } else if (itemType == BaseListItem.TYPE_SHOPPING_TOP_DEALS) {
            // Top deals open as a result list for the fixed action category, titled with its name.
            val categoryName = getCategoryName(ShoppingRepository.YOUR_ACTION_CAT_ID)
            showShoppingFragment(ShoppingResultFragment.newInstance(ShoppingRepository.YOUR_ACTION_CAT_ID, categoryName))
        }
    }

    /**
     * Opens details only when the host reports none open, then marks one open; the host must be a
     * BottomNavigationActivity for the cast.
     */
    fun showOnlineShopDetails(partner: Partner) {
        hideKeyboard()
        if (!(activity as BottomNavigationActivity).detailsFragmentOpened) {
            fragmentTransaction(OnlineShopDetailsFragment.newInstance(partner), OnlineShopDetailsFragment.TAG, de.zennofen.app.R.id.fl_container)
            (activity as BottomNavigationActivity).setDetailFragment()
        }
    }

    override fun showSearchResult(searchTerm: String) {
        hideKeyboard()
        resetSearchFilters()
        openSearchResult(searchTerm)
    }

    fun showSearchView() {
        showSearchView = false
        resetSearchFilters()
        viewBinding.searchView.show()
    }

    fun showOnlineShopDetails(partnerName: String) {
        hideKeyboard()
        // Details open only after the partner list reports SUCCESS, once its load settles. The
        // partner is then looked up locally by name for the current card number.
        viewModel.onlinePartnerListObservable.removeObservers(viewLifecycleOwner)
        // Any later SUCCESS from this load repeats the lookup and can try to open details again,
        // still subject to the detailsFragmentOpened check.
        viewModel.onlinePartnerListObservable.loadInBackground().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                LOADING, ERROR -> {
                }

                SUCCESS -> {
                    resource.data?.let {
                        safeLet(
                            AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
                                SessionManager.userCardNumber, partnerName)
                        ) { partner ->
                            showOnlineShopDetails(partner)
                        }
                    }
                }
            }
        }
    }
}
