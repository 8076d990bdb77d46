/*
 * Shows coupons and banners in one RecyclerView and, in a second one, only the filter header and
 * filter rows; the filter list is shown whenever the header is scrolled out of view. Data comes
 * from a view model scoped to the activity: the observer keeps the coupons that are not hidden,
 * and refreshItemList reads viewModel.itemList and copies the partner filter into FilterProvider,
 * both adapters and the view model. It then posts a delayed adapter update on couponMainHandler,
 * and any newer call cancels the older one. The public entry points reset or set the filter, store
 * a pending scroll or detail target, and then call refreshItemList, which uses up those targets.
 * Filter state lives in FilterProvider and SessionManager; it is copied into the view model when
 * the fragment is hidden and written back when it is shown.
 */
package de.zennofen.app.ui.coupons

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponcenterBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.firstLoad
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.filter.couponfilter.CouponFilterBottomSheet
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import java.net.URL

/**
 * Registers itself as couponAdapter's activationListener in onViewCreated, so coupon activations
 * from the list come back through doActivateCoupon.
 */
class CouponCenterFragment :
        CouponsBaseFragment(),
        CouponAdapter.CouponAdapterListener {

    companion object {
        /**
         * Nullable because Class.canonicalName returns null for classes that have no canonical
         * name.
         */
        val TAG: String? = CouponCenterFragment::class.java.canonicalName
    }

    /**
     * Set in onCreateView; every view access goes through safe calls, so refreshes that run before
     * the view exists change no views.
     */
    private var viewBinding: FragmentCouponcenterBinding? = null

    private lateinit var couponAdapter: CouponAdapter
    /**
     * Gets no-op detail, banner and deeplink callbacks, so taps on those items in the filter strip
     * do nothing; only the filter callbacks act.
     */
    private lateinit var filterAdapter: CouponAdapter
    private lateinit var viewModel: CouponCenterFragmentViewModel
    /**
     * Stops repeated SUCCESS emissions from refreshing the list. Once set, it is cleared only by a
     * reset posted 1000 ms after a later emission, so emissions inside that window are skipped.
     */
    private var listWasUpdated = false
    /**
     * When true, the instruction page opens 750 ms after the fragment is next shown;
     * showInstructionPage sets it back to false.
     */
    var showInstruction = false
    /**
     * Counts how often the fragment has been shown. The first show makes it 1 and requests no
     * banners; the second makes it 2, which is greater than 1, so new Adition banners are
     * requested.
     */
    var counterOnAppear = 0
    /**
     * Read and cleared by the next refreshItemList, which opens the detail view for this promotion
     * ID.
     */
    var showCouponDetailsForPublicPromotionID: String? = null
    /**
     * Pending scroll target; it is cleared only inside the delayed block that performs the scroll.
     */
    private var scrollToCouponWithPublicPromotionID: String? = null
    /**
     * Banner position kept as a string; refreshItemList parses it with toIntOrNull when it looks
     * for the matching banner.
     */
    private var scrollToAdvertisementWithPosition: String? = null
    /**
     * Shared by the debounced list update and both scroll posts, so
     * removeCallbacksAndMessages(null) in refreshItemList cancels all of them together.
     */
    private var couponMainHandler = Handler(Looper.getMainLooper())
    /**
     * Keeps a forced adapter update alive across refresh calls that are cancelled before their
     * delayed block runs.
     */
    private var pendingNotifyChange = false
    /**
     * Taken in onCreate and used by refreshItemList for the network check.
     */
    private lateinit var fragmentContext: Context

    /**
     * Automatic page tracking is off; onHiddenChanged tracks the coupon center page by hand when
     * the fragment is shown.
     */
    override val disabledAutomaticTracking: Boolean = true
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpCouponCenter
    override val frameLayoutID = R.id.fl_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        // view model is shared with the activity
        viewModel = ViewModelProvider(getBaseActivity() as FragmentActivity, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a CouponCenterFragmentViewModel.
            // The unchecked cast only holds because the provider is asked for exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CouponCenterFragmentViewModel() as T
        })[CouponCenterFragmentViewModel::class.java]

        // initialise CouponAdapter
        couponAdapter = CouponAdapter(
                requireContext(),
                ArrayList(),
                pageTrackingParameter,
                showCouponDetail = { showCouponDetails(it.publicPromotionId, pageTrackingParameter!!) },
                showAdvertisement = { openAdvertisement(it) },
                deeplinkListener = {
                    DeeplinkHandler.handle(requireActivity(), it)
                },
                updateCouponFilter = { refreshFilterItemList(it) },
                showFilterBottomSheet = { onClickToolbarFilter() },
                aditionRefreshFlow = viewModel.aditionRefreshFlow
        )
        // Set after construction because the adapter takes the window ID as a property, not as a
        // constructor argument.
        couponAdapter.windowId = Utils.getWindowId(getBaseActivity())

        // initialise filterAdapter
        filterAdapter = CouponAdapter(
                requireContext(),
                ArrayList(),
                pageTrackingParameter,
                showCouponDetail = { },
                showAdvertisement = { },
                deeplinkListener = { },
                updateCouponFilter = { refreshFilterItemList(it) },
                showFilterBottomSheet = { onClickToolbarFilter() },
                aditionRefreshFlow = viewModel.aditionRefreshFlow
        )

        // AppsFlyer first open coupon center
        if (!SessionManager.trackedAppsFlyerFirstOpenCouponCenterEvent) {
            // Sent only while the SessionManager flag is false; setting the flag right after keeps
            // it from being sent again while the flag stays true.
            AppsFlyerTracker.trackEvent(getContext(), "dc_first_open_coupon_center")
            SessionManager.trackedAppsFlyerFirstOpenCouponCenterEvent = true
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_couponcenter, container, false)
        return viewBinding?.root
    }

    /**
     * The activity shows and hides this fragment instead of recreating it. The filter is copied
     * into the view model on hide and written back on show, so changes made to FilterProvider or
     * SessionManager while hidden are undone.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            backupFilter()
        } else {
            // reload Adition banners when the coupon center appears again
            if (++counterOnAppear > 1) viewModel.requestNewAditionBanners()
            // restore filter from backup
            restoreFilter()
            // Posted to the RecyclerView so it runs after the current layout pass. notifyChange is
            // true, so the adapter is refreshed with the restored filter.
            viewBinding?.rvCoupons?.post { refreshItemList(notifyChange = true, doScrollToTop = false) }
            // tracking
            AppsFlyerTracker.trackEvent(context, "dc_open_coupon_center")
            // don't track the page while deeplink tracking is active
            if (!SessionManager.isDeeplinkTracking) {
                // Resets the parameter to the coupon center, because showInstructionPage and other
                // flows track other pages.
                pageTrackingParameter = DCTrackingManager.ptpCouponCenter
                DCTrackingManager.trackPage(DCTrackingManager.ptpCouponCenter)
            }
            // dcMainLooper comes from the base class; the 750 ms delay lets the fragment finish
            // appearing before the instruction activity starts.
            if (showInstruction) Handler(dcMainLooper).postDelayed({ onClickToolbarInfo() }, 750)

        }
    }

    /**
     * Does nothing when viewModel is already set. Otherwise it gets the same activity-scoped view
     * model and clears its partner filter and active-coupon flag. If that throws, the error is
     * swallowed and viewModel stays uninitialized.
     */
    private fun initViewModel() {
        if (!::viewModel.isInitialized) {
            try {
                viewModel = ViewModelProvider(getBaseActivity() as FragmentActivity, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = CouponCenterFragmentViewModel() as T
                })[CouponCenterFragmentViewModel::class.java]
                viewModel.filteredPartnerNames = emptyList()
                viewModel.showActiveCoupons = false
            } catch (error: Exception) {
                // ignored
            }
        }
    }

    /**
     * Store current filter setting in a backup
     */
    private fun backupFilter() {
        // Copies the three filter values that restoreFilter writes back when the fragment is shown
        // again.
        viewModel.filterProvider = FilterProvider.couponFilter
        viewModel.couponFilterStatus = SessionManager.couponFilterStatus
        viewModel.couponRedemptionFilter = SessionManager.couponRedemptionFilter
    }

    /**
     * Reset filter and don't store any changes into the session/provider
     */
    private fun resetFilter() {
        // Only the partner filter is cleared; the status and redemption filters in SessionManager
        // keep their values.
        FilterProvider.couponFilter = emptyList()
        if (!::viewModel.isInitialized) {
            // initViewModel clears the same two view model fields itself when it creates the
            // model.
            initViewModel()
        } else {
            viewModel.filteredPartnerNames = emptyList()
            viewModel.showActiveCoupons = false
        }
    }

    /**
     * Restore current filter from backup
     */
    private fun restoreFilter() {
        // Also restores the view model's active partner filter, so the next refreshItemList copies
        // the backup into the adapters.
        viewModel.filteredPartnerNames = viewModel.filterProvider
        FilterProvider.couponFilter = viewModel.filterProvider
        SessionManager.couponFilterStatus = viewModel.couponFilterStatus
        SessionManager.couponRedemptionFilter = viewModel.couponRedemptionFilter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind viewModel to view
        viewBinding?.viewModel = viewModel

        // toolbar: sign up menu or instruction page
        viewBinding?.toolbar?.let {
            // Adds a single menu item. In guest mode it shows the sign-up icon and opens the
            // login/register popup; otherwise it shows the info icon and opens the instruction
            // page.
            it.addMenuIcon(
                    listOf(
                            if (SessionManager.isGuestMode)
                                ToolbarItem(
                                        0,
                                        R.drawable.svg_account_guest_mode,
                                        R.string.general_lbl_sign_up,
                                        {
                                            // checkMultiClickListener from the base class returns
                                            // true for a click that should be dropped, which ends
                                            // the handler.
                                            if (checkMultiClickListener()) return@ToolbarItem
                                            // The action view of menu item 0 is the popup's
                                            // anchor; if there is no action view, nothing happens.
                                            safeLet(viewBinding?.toolbar?.menu?.getItem(0)?.actionView) { actionView -> showContextMenu(actionView) }
                                        },
                                )
                            else ToolbarItem(
                                    0,
                                    R.drawable.svg_info,
                                    R.string.general_lbl_instruction,
                                    {
                                        if (checkMultiClickListener()) return@ToolbarItem
                                        // The action view is only checked for presence; the
                                        // instruction page needs no anchor.
                                        safeLet(viewBinding?.toolbar?.menu?.getItem(0)?.actionView) { _ -> onClickToolbarInfo() }
                                    }
                            )
                    )
            )
        }

        // initialize recyclerview: list of coupons -> Adapter: couponAdapter
        val layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        viewBinding?.rvCoupons?.layoutManager = layoutManager
        viewBinding?.rvCoupons?.setHasFixedSize(true)
        // Keeps up to 99 item views cached off screen, so rows scrolled back into view are not
        // rebound.
        viewBinding?.rvCoupons?.setItemViewCacheSize(99)
        viewBinding?.rvCoupons?.clipToPadding = false
        viewBinding?.rvCoupons?.clipToOutline = false
        viewBinding?.rvCoupons?.setNestedScrollingEnabled(false)
        viewBinding?.rvCoupons?.addItemDecoration(
                RecyclerViewDividerItemDecoration(
                        ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.divider_default_vertical
                        )
                )
        )
        // With no item animator, the notifyDataSetChanged calls in refreshItemList redraw the list
        // without animations.
        viewBinding?.rvCoupons?.setItemAnimator(null)
        viewBinding?.rvCoupons?.setAdapter(couponAdapter)

        // toggle filter view depending on list scrolling position
        val linearLayoutManager = viewBinding?.rvCoupons?.layoutManager as LinearLayoutManager
        // Shows the filter strip whenever the inline filter header is out of view.
        viewBinding?.rvCoupons?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // show filter if filter header is not visible
                val headerPosition = couponAdapter.itemList.indexOfFirst { it.itemType == BaseListItem.TYPE_FILTER_SECTION_HEADER }
                // Example: header at index 3 with items 5 to 12 visible gives 3 < 5, so the strip
                // is shown. A header at index 0, or none at all (-1), falls back to the scroll
                // offset check.
                if (headerPosition > 0) {
                    val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                    val visible = headerPosition < firstVisible || headerPosition > lastVisible
                    toggleFilterView(visible)
                } else {
                    // show filter once the list has been scrolled
                    toggleFilterView(recyclerView.computeVerticalScrollOffset() > 1)
                }
            }
        })

        // initialize recyclerview: filter list -> Adapter: filterAdapter
        val margin = resources.getDimensionPixelSize(R.dimen.margin_half)
        // Adds half a margin above and below the filter strip; clipToPadding false lets rows draw
        // into that padding.
        viewBinding?.rvFilter?.setPadding(0, margin, 0, margin)
        viewBinding?.rvFilter?.clipToPadding = false
        viewBinding?.rvFilter?.setNestedScrollingEnabled(false)
        viewBinding?.rvFilter?.setItemAnimator(null)
        viewBinding?.rvFilter?.setAdapter(filterAdapter)

        // Registered with viewLifecycleOwner, after both adapters are attached, so the first
        // SUCCESS can already refresh them.
        observeViewModel()
        couponAdapter.activationListener = this
        // subscribeEvents comes from the base class and is tied to the view lifecycle.
        subscribeEvents(viewLifecycleOwner)

    }

    /**
     * observe viewModel & sync itemList
     */
    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it stops with the view and is added
        // again on the next onViewCreated.
        viewModel.couponListObservable.observe(
                viewLifecycleOwner,
                { resource ->
                    when (resource.status) {
                        DataResource.Status.LOADING -> {
                        }
                        DataResource.Status.ERROR -> {
                        }
                        DataResource.Status.SUCCESS -> {
                            resource.data?.let {
                                // Remove hidden coupons from list
                                viewModel.couponList = it.filter { coupon -> !coupon.hidden }
                                // An empty result or a set guard flag leaves the list as it is;
                                // viewModel.couponList is updated in either case.
                                if (viewModel.couponList.isNotEmpty() && !listWasUpdated) {
                                    listWasUpdated = true
                                    // A change is forced only when hidden coupons were dropped.
                                    // Example: 10 received and 2 hidden gives 8 ≠ 10, so
                                    // notifyChange is true.
                                    refreshItemList(notifyChange = viewModel.couponList.size != it.size)
                                }
                                // Posted on every SUCCESS with data, so each emission clears the
                                // guard again 1000 ms later.
                                Handler(dcMainLooper).postDelayed(
                                    {
                                        listWasUpdated = false
                                    },
                                    1000
                                )
                            }
                        }
                    }
                }
        )
    }

    private fun onClickToolbarFilter() {
        // With no coupons there is nothing to filter, so the bottom sheet is not opened.
        if (viewModel.couponList.isEmpty()) return // ignore weird clicks
        val filterBottomSheetFragment = CouponFilterBottomSheet.newInstance(viewModel.couponList)
        filterBottomSheetFragment.show(requireActivity().supportFragmentManager, tag)
        // When the sheet is destroyed, whatever FilterProvider.couponFilter holds at that moment
        // becomes the active partner filter, and the list scrolls to the top.
        filterBottomSheetFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // refresh item list with updated filter partner names
                viewModel.filteredPartnerNames = FilterProvider.couponFilter
                refreshItemList(notifyChange = false, doScrollToTop = true)
            }
        })

    }

    private fun onClickToolbarInfo() {
        showInstructionPage()
    }

    private fun openAdvertisement(advertisement: Banner) {
        // Opens banners only while this fragment is the activity's active fragment; the cast
        // assumes the host is a BaseActivity.
        if ((activity as BaseActivity).activeFragment != this) return
        val targetUrl = advertisement.targetUrl ?: ""
        if (targetUrl.isBlank()) return
        // app internal deeplink
        if (DeeplinkHandler.isSupportedType(targetUrl)) {
            // In-app deeplinks are handed to DeeplinkHandler and never opened as web or external
            // URLs.
            DeeplinkHandler.handle(requireActivity(), targetUrl)
            return
        }
        // The whole string must match the web URL pattern before URL() is built. A target that
        // matches but has no scheme (www.example.de) still makes URL() throw, so it opens nothing.
        // Blank targets and in-app deeplinks have already returned above.
        if (!Regex(Patterns.WEB_URL.pattern()).matches(targetUrl)) return
        // Any exception from the URL constructor becomes null and ends the method without opening
        // anything.
        val url = runCatching { URL(targetUrl) }.getOrNull() ?: return
        // Only action and lottery URLs open in the in-app web view; every other URL goes to an
        // external app.
        if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {
            // open in app web view
            val webViewFragment = DCWebViewFragment.newInstance(
                    targetUrl,
                    "webview.advertisement",
                    getString(R.string.dc_webview_static_url_title),
                    true,
                    false
            )
            // If the transaction cannot be committed, the error is swallowed and the banner opens
            // nothing.
            try {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                // Added over the fullscreen container and put on the back stack under the same
                // tag, so Back removes the web view again.
                transaction.add(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)
                transaction.addToBackStack(DCWebViewFragment.TAG)
                transaction.commit()
            } catch (e: Exception) {
                // transaction not possible, ignore
            }
            return
        }
        // open in external app
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
        // startActivity runs only if some installed app can handle the intent, which avoids an
        // ActivityNotFoundException.
        if (requireContext().isIntentAvailable(intent)) {
            startActivity(intent)
        }
    }

    /**
     * Called by both adapters through updateCouponFilter. It writes the chosen names to all four
     * holders, then refreshes and scrolls to the top; that scroll makes the coupon adapter take
     * the new list.
     */
    private fun refreshFilterItemList(filteredPartnerNames: List<String>) {
        FilterProvider.couponFilter = filteredPartnerNames
        viewModel.filteredPartnerNames = filteredPartnerNames
        couponAdapter.filteredPartnerNames = filteredPartnerNames
        filterAdapter.filteredPartnerNames = filteredPartnerNames
        refreshItemList(notifyChange = false, doScrollToTop = true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItemList(notifyChange: Boolean = false, doScrollToTop: Boolean = false) {
        // Creates the view model on demand, then runs the same refresh again with the same
        // arguments.
        if (!::viewModel.isInitialized) {
            initViewModel()
            refreshItemList(notifyChange, doScrollToTop)
            return
        }

        // Read once per call; the delayed block and the scroll positions below all use this
        // snapshot.
        val newItemList = viewModel.itemList

        FilterProvider.couponFilter = viewModel.filteredPartnerNames
        couponAdapter.filteredPartnerNames = viewModel.filteredPartnerNames
        filterAdapter.filteredPartnerNames = viewModel.filteredPartnerNames

        // Stored on the view model before the list is handed over, so the item views can react to
        // a lost connection.
        viewModel.isNetworkConnected = fragmentContext.isNetworkConnected()

        // Cancels any refresh (and scroll) still waiting from an earlier call, so within 444 ms only
        // the last call reaches the adapters, with the change forced if a cancelled call forced it.
        // Each pending block holds the item list read when its call started.
        pendingNotifyChange = pendingNotifyChange || notifyChange
        couponMainHandler.removeCallbacksAndMessages(null)
        couponMainHandler.postDelayed(
            {
                // Only the header and filter rows go to the filter strip; coupons and banners stay
                // in the main adapter only.
                val filterList = newItemList.filter {
                    it.itemType == BaseListItem.TYPE_FILTER_SECTION_HEADER
                            || it.itemType == BaseListItem.TYPE_COUPON_FILTER
                }
                filterAdapter.setCouponsAndAds(filterList)
                // The coupon adapter gets new data only when a change is forced, a scroll to top
                // is asked for, or the filter list has more than one entry (header plus at least
                // one filter row). Otherwise it keeps its current items, and only the filter
                // adapter gets its new list.
                if (pendingNotifyChange || doScrollToTop || filterList.size > 1) {
                    // Example: call A forces a change and call B follows 100 ms later without
                    // forcing. A's block is cancelled, the flag stays true, and B's block pushes
                    // the list and then clears the flag.
                    pendingNotifyChange = false
                    couponAdapter.setCouponsAndAds(newItemList)
                    couponAdapter.notifyDataSetChanged()
                    filterAdapter.notifyDataSetChanged()
                }
                // Scrolls after the adapter has received the list, because this block runs after
                // setCouponsAndAds above.
                if (doScrollToTop) {
                    viewBinding?.rvCoupons?.post {
                        viewBinding?.rvCoupons?.smoothScrollToPosition(0)
                    }
                }
            },
            444
        )

        // Counted at call time, not after the delay. Banners and filter rows do not count, so a
        // list with only banners still shows the empty state.
        val couponsCount = newItemList.count {
            it.itemType == BaseListItem.TYPE_COUPON
                    || it.itemType == BaseListItem.TYPE_COUPON_GROUP_SLIDER
        }
        val emptyListVisible = couponsCount == 0
        viewBinding?.llEmptyList?.visibility = if (emptyListVisible) View.VISIBLE else View.GONE
        viewBinding?.ivEmpty?.visibility = if (emptyListVisible) View.VISIBLE else View.GONE
        // The empty text is changed only while a partner filter or a status filter other than ALL
        // is active; otherwise the text set earlier stays.
        if (viewModel.filteredPartnerNames.isNotEmpty() || SessionManager.couponFilterStatus != CouponFilterStatus.ALL.toString()) {
            if (SessionManager.couponFilterStatus == CouponFilterStatus.NON_ACTIVE.toString()) {
                viewBinding?.tvEmpty?.text = requireContext().getString(R.string.empty_list_coupons_filter_non_actived)
            } else {
                viewBinding?.tvEmpty?.text = requireContext().getString(R.string.empty_list_coupons_filter)
            }
        }

        // Scroll to coupon if needed
        if (newItemList.isNotEmpty() && scrollToCouponWithPublicPromotionID != null) {
            // The index is taken from the snapshot, which the delayed block hands to couponAdapter
            // when a change is forced, so it matches the adapter position.
            val couponPosition = newItemList.indexOfFirst {
                it is Coupon && it.publicPromotionId == scrollToCouponWithPublicPromotionID
            }
            // The target is cleared only when the scroll runs. If the coupon is not in this list
            // yet, or a later refresh cancels the scroll, it stays pending for a later refresh.
            // The scroll runs after the pending refresh above has handed this list to the adapter.
            if (couponPosition != -1) {
                // Posted after the refresh block with the same 444 ms delay, so the handler runs
                // it after that block.
                couponMainHandler.postDelayed({
                    viewBinding?.rvCoupons?.post {
                        viewBinding?.rvCoupons?.smoothScrollToPosition(couponPosition)
                    }
                    scrollToCouponWithPublicPromotionID = null
                }, 444)
            }
        }

        // Scroll to advertisement if needed
        if (newItemList.isNotEmpty() && scrollToAdvertisementWithPosition != null) {
            // The target string is parsed on each comparison; a value that is not a number gives
            // null.
            val advertisementPosition = newItemList.indexOfFirst {
                (it is Banner && it.position == scrollToAdvertisementWithPosition?.toIntOrNull())
            }
            if (advertisementPosition != -1) {
                couponMainHandler.postDelayed({
                    viewBinding?.rvCoupons?.post {
                        viewBinding?.rvCoupons?.smoothScrollToPosition(advertisementPosition)
                    }
                    // Cleared only when the scroll runs, like the coupon target, so a cancelled
                    // scroll is tried again on the next refresh.
                    scrollToAdvertisementWithPosition = null
                }, 444)
            }
        }

        if (showCouponDetailsForPublicPromotionID != null) {
            // Opened right away, not after the 444 ms delay, with the coupon center details
            // tracking parameter and no extra parameters.
            super.showCouponDetails(showCouponDetailsForPublicPromotionID!!, DCTrackingManager.ptpCouponCenterDetails, HashMap())
            showCouponDetailsForPublicPromotionID = null
        }

    }

    /**
     * NRG coupons go to activateCoupon, Bon Scan coupons open the Bon Scanner through a deeplink
     * after a tracking action, and every other coupon is passed on as an ActivateCouponEvent.
     */
    override fun doActivateCoupon(
            coupon: Coupon,
            couponButtonView: CouponButton,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else if (coupon.isBonScan) {
            // Bon Scan coupon -> open the Bon Scanner
            val params = coupon.defaultTrackingParams()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bonScannerCoupon", params)
            val uri = "dc://openview?name=bonscanner"
            DeeplinkHandler.handle(getBaseActivity(), uri)
        } else {
            // activate all other coupons
            activateCouponEvent(ActivateCouponEvent(
                    coupon = coupon,
                    couponButtonView = couponButtonView,
                    pageTrackingParameter = pageTrackingParameter
            ))
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View) {
        PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu).apply {
            inflate(R.menu.guest_mode)
            // setForceShowIcon exists only from API 29, so older devices show the menu without
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) setForceShowIcon(true)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.id_menu_register -> {
                        guestModeRegistration(pageTrackingParameter, true)
                    }
                    R.id.id_menu_login -> {
                        guestModeLogin(pageTrackingParameter, true)
                    }
                }
                // Every menu click counts as handled, including ids that match no branch.
                return@setOnMenuItemClickListener true
            }
            show()
            // Tracked each time the popup is shown, whether or not an item is picked.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.signin")
        }
    }

    /**
     * Open the coupon center instruction page
     */
    private fun showInstructionPage() {
        // Cleared first, so onHiddenChanged does not open the page again on the next show.
        this.showInstruction = false
        val params = DCTrackingManager.ptpCouponCenterInfo
        DCTrackingManager.trackPage(params)
        val cspIntent = ContentPageActivity.createIntent(
                activity,
                "coupon-center-so-gehts",
                false,
                params
        )
        // animationBundle may be null, and startActivity accepts a null options bundle.
        startActivity(cspIntent, getBaseActivity()?.animationBundle)
    }

    private fun toggleFilterView(toggle: Boolean) {
        if (toggle) {
            viewBinding?.rvFilter?.visibility = View.VISIBLE
        } else {
            viewBinding?.rvFilter?.visibility = View.GONE
        }
    }

    /**
     * Clears the partner filter, then refreshes at once or after the repository reports SUCCESS or
     * ERROR. Neither call forces the adapters, so they take the list only when the filter strip
     * has more than one row.
     */
    fun refreshCouponCenter(updateData : Boolean = false) {
        initViewModel()
        resetFilter()
        if (updateData) {
            // observeForever is not bound to any lifecycle; every later SUCCESS or ERROR from this
            // LiveData refreshes the list again.
            AppRepositories.couponRepository
                    .refreshCouponList(SessionManager.userCardNumber)
                    .observeForever { resource ->
                        when (resource.status) {
                            DataResource.Status.LOADING -> {
                            }
                            DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                                refreshItemList(false, false)
                            }
                        }
                    }
        } else {
            refreshItemList(false, false)
        }
    }

    fun filterPartnerNames(filteredPartnerNameList: List<String>?) {
        // A null list leaves the filter and the list unchanged.
        filteredPartnerNameList?.let {
            // reset filter and fill it newly
            resetFilter()
            // Also written to the backup, so hiding and showing the fragment keeps this filter
            // instead of the old one.
            viewModel.filterProvider = it
            FilterProvider.couponFilter = it
            viewModel.filteredPartnerNames = it
            couponAdapter.filteredPartnerNames = it
            filterAdapter.filteredPartnerNames = it
            // refresh item list with new filtered coupons
            refreshItemList(true, false)
        }
    }

    fun filterPartnerId(partnerId: String) {
        resetFilter()
        // Applied once, when the coupon list has loaded, so a filter the user chooses later stays.
        viewModel.couponListObservable.firstLoad().observe(viewLifecycleOwner) { dataResource ->
            when (dataResource.status) {
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS -> {
                    // Uses the coupons already stored by the observer. A partner matches by its
                    // single ID or by the ID list, and a partner with several coupons adds its
                    // name once per coupon.
                    val filteredPartnerNameList = viewModel.couponList
                            .filter {
                                it.publicPartnerId == partnerId ||
                                        it.publicPartnerIds?.contains(partnerId) == true
                            }
                            .map {
                                it.partnerName
                            }
                    FilterProvider.couponFilter = filteredPartnerNameList
                    viewModel.filteredPartnerNames = filteredPartnerNameList
                    refreshItemList(true, false)
                }
                DataResource.Status.ERROR -> {
                    // On error the list is refreshed without forcing and with the filter cleared
                    // by resetFilter.
                    refreshItemList(false, false)
                }
            }
        }
    }

    /**
     * Clears the filter, then lets refreshItemList open the detail view and clear the stored ID.
     */
    fun showCouponDetails(publicPromotionID: String) {
        resetFilter()
        showCouponDetailsForPublicPromotionID = publicPromotionID
        refreshItemList(false, false)
    }

    fun scrollToCoupon(publicPromotionID: String?,
                       updateData : Boolean = false) {
        // The partner filter is cleared before the scroll target is set. The change is forced, so
        // the adapter gets the cleared list that the scroll position is counted in.
        resetFilter()
        // The target stays pending until a refresh finds the coupon in its list and the scroll
        // runs.
        scrollToCouponWithPublicPromotionID = publicPromotionID
        if (updateData) {
            // Like refreshCouponCenter, this observer is never removed, so each later SUCCESS or
            // ERROR triggers another forced refresh.
            AppRepositories.couponRepository
                    .refreshCouponList(SessionManager.userCardNumber)
                    .observeForever { resource ->
                        when (resource.status) {
                            DataResource.Status.LOADING -> {
                            }
                            DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                                refreshItemList(true, false)
                            }
                        }
                    }
        } else {
            refreshItemList(true, false)
        }
    }

    /**
     * Scroll the list to the top of the list
     */
    fun scrollToTop() {
        // Runs only when the list has child views; it jumps to the top without smooth scrolling
        // and leaves the filter and the data as they are.
        if ((viewBinding?.rvCoupons?.childCount ?: 0) > 0) {
            viewBinding?.rvCoupons?.scrollToPosition(0)
        }
    }

    fun scrollToAdvertisementPosition(advertisementPosition: String?) {
        // The filter is cleared first, and the forced refresh hands the unfiltered list to the
        // adapter that the banner position is looked up in.
        resetFilter()
        scrollToAdvertisementWithPosition = advertisementPosition
        refreshItemList(true, false)
    }

    fun setCouponFilterState(filterStatus: Boolean) {
        // true selects ACTIVE and false selects ALL; NON_ACTIVE is never set here. The forced
        // refresh then redraws the list with the new status.
        SessionManager.couponFilterStatus = if (filterStatus) {
            CouponFilterStatus.ACTIVE.toString()
        } else {
            CouponFilterStatus.ALL.toString()
        }
        refreshItemList(true, false)
    }

}
