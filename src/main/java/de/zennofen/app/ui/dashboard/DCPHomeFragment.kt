/*
 * Drives the dashboard home screen, which has a header and a list of rows. The header greets the
 * user and then shows the points total. The rows are built from start page modules, which come
 * either from SessionManager or from the start page repository. Modules flow from onViewCreated,
 * onResume or a preference change through updateData and updateAdapter into DCPHomeAdapter. The
 * adapter's click callbacks, wired in onCreate, come back here to track the action and then open
 * coupons, partner details, web views, deeplinks or activities. View model results rebind the
 * affected rows through a 500 ms debounced refresh, and development builds append extra statistic
 * and debug rows whose menu actions are handled here too.
 */
package de.zennofen.app.ui.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDashboardDcpBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.extensions.toCalendar
import de.zennofen.app.helper.DialogHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.coupons.getValidDays
import de.zennofen.app.repositories.dc.repositories.coupons.getVisibleDays
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.ShowBonusshopDetailsEvent
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.ShowBonusshopRightEvent
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.points.TypeKey
import de.zennofen.app.repositories.dc.repositories.user.userFirstLastName
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.ui.coupons.CouponListFragment
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.dashboard.adapter.DCPHomeAdapter
import de.zennofen.app.ui.dashboard.dcp_models.DCPAdServerItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPAdvertisingBannerItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPBonusshopItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPBurnItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPChipNavigationItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageCountdownItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageCouponItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageDefaultItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPagePageItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageStepItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponSlider
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOnlineShopsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOutbrainItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.ui.dashboard.models.DashboardDebugItem
import de.zennofen.app.ui.dashboard.models.DashboardStatisticItem
import de.zennofen.app.ui.dashboard.repository.DashboardRepository
import de.zennofen.app.ui.development.DevelopmentActivity
import de.zennofen.app.ui.digitalcard.DigitalCardActivity
import de.zennofen.app.ui.inbox.InboxActivity
import de.zennofen.app.ui.more.MenuAdapterDevelop
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.myaccount.MyAccountProfileActivity
import de.zennofen.app.ui.newsletter.NewsletterActivity
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.ui.lanrelix.ui.LanrelixActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.min
import kotlin.random.Random
import kotlin.random.nextUInt

/**
 * This fragment serves both interfaces. MenuAdapterDevelop.MenuAdapterListener receives debug menu
 * clicks through onClickMenuItem. The preference listener is registered in onCreate, removed in
 * onDestroy, and reacts to changed SessionManager preferences in between.
 */
class DCPHomeFragment : CouponsBaseFragment(), MenuAdapterDevelop.MenuAdapterListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Overrides the container ID from CouponsBaseFragment. handleDeeplinkUrl and openAdvertisement
     * place their web views in this same container, while coupon lists and partner details go into
     * fl_container.
     */
    override val frameLayoutID = R.id.fl_fullscreen_container

    /**
     * Assigned in onCreateView. Code that can run before that point, such as onHiddenChanged and
     * onResume, checks isInitialized first.
     */
    private lateinit var viewBinding: FragmentDashboardDcpBinding
    private lateinit var viewModel: DCPHomeFragmentViewModel

    /**
     * Created in onCreate, before any view exists, so the adapter and its callbacks survive view
     * recreation. notifyItemChangedByModule checks isInitialized before touching it.
     */
    private lateinit var mainAdapter: DCPHomeAdapter
    /**
     * Each header button sets this just before calling startNextActivity, which reads it to decide
     * whether to show the offline dialog and then clears it. Only the inbox button sets it to
     * true.
     */
    private var checkNetworkConnected: Boolean = false
    /**
     * Once true, the greeting animation is skipped. startHeader sets it after the fade finishes,
     * and onPause sets it so that a resumed fragment goes straight to the default header.
     */
    var headerAnimated: Boolean = false

    /**
     * Start page modules in display order, read by updateAdapter and the lookup helpers. The whole
     * list is replaced from SessionManager in onViewCreated and onSharedPreferenceChanged, or from
     * the repository in updateData.
     */
    private var modules = ArrayList<StartPageItem>()

    /**
     * Counts how often onHiddenChanged has made the fragment visible; from the second time on, new
     * banners are requested.
     */
    var counterOnAppear: Int = 0

    /**
     * Makes observeViewModel attach its observers only once per fragment instance, even though
     * showDefaultHeader schedules that call every time it runs.
     */
    private var viewModelObserved = false

    /**
     * Posts the debounced refresh of updateModuleAdapter. It is kept apart from mainHandler, so
     * clearing one handler's callbacks never cancels the other's pending work.
     */
    private var couponMainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Together with pendingPartnerUpdate, these flags carry the refresh kinds requested while a
     * debounced pass is still waiting, so a later call cannot drop an earlier request.
     */
    private var pendingCouponsUpdate = false
    private var pendingPartnerUpdate = false
    /**
     * Holds the delayed observeViewModel call posted by showDefaultHeader. startHeader and
     * showDefaultHeader clear it before changing the header.
     */
    private val mainHandler: Handler = Handler(dcMainLooper)

    override var trackingViewName = ""

    /**
     * Automatic page tracking is turned off, so onResume and onHiddenChanged call trackPage
     * themselves.
     */
    override val disabledAutomaticTracking: Boolean
        get() = true

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpDashboard

    /**
     * Counts the header from the last displayed value up to local plus pending points, with a
     * duration that grows with the gap. Displayed 1200 and a new total of 1350 give a difference
     * of 150 and a 2000 ms run. A difference of 50 gives 1000 ms, and any difference of 10 or
     * less, including a drop, gives 500 ms.
     */
    private fun animatePoints() {
        val endValue = (AppRepositories.pointsRepository.getLocalPoints(SessionManager.userCardNumber) + AppRepositories.pointsRepository.getLocalPendingPoints(
            SessionManager.userCardNumber)
                )
        // SessionManager keeps the value last shown, so the count starts where the previous
        // display left off.
        val startValue = SessionManager.displayedPoints
        val diff = endValue - startValue
        val animationDuration = when {
            diff > 100 -> 2000L
            diff > 10 -> 1000L
            else -> 500L
        }
        if (diff != 0) {
            val animation = ValueAnimator.ofInt(startValue, endValue)
            animation.duration = animationDuration
            animation.interpolator = AccelerateDecelerateInterpolator()
            // Each frame is formatted with German grouping, so 1350 reads as 1.350.
            animation.addUpdateListener { valueAnimator: ValueAnimator ->
                viewBinding.dashboardHeader.tvPoints.text = NumberFormat.getInstance(Locale.GERMAN).format(valueAnimator.animatedValue)
            }
            // When the count ends, the header switches to its default layout, which also writes
            // the final points text again.
            animation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    showDefaultHeader()
                }
            })
            animation.start()
            // The new value is stored as soon as the animation starts, not when it ends. A second
            // call while it runs therefore sees no difference and just sets the text.
            SessionManager.displayedPoints = endValue
        } else {
            viewBinding.dashboardHeader.tvPoints.text = NumberFormat.getInstance(Locale.GERMAN).format(endValue)
            SessionManager.displayedPoints = endValue
        }
    }

    /**
     * Routes repository errors. A null exception, and any code other than 9, 99 and 401, goes to
     * the activity's handleException. Those three codes are tracked as a logout click and restart
     * BottomNavigationActivity with KEY_LOGOUT, the same intent that logout() sends.
     */
    private fun checkHandleException(exception: DCException?) {
        exception?.let {
            if (it.errorCode != 9 && it.errorCode != 99 && it.errorCode != 401) {
                getBaseActivity()?.handleException(it)
            } else {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpMenu,
                    "buttonClick.logout"
                )
                val intentNav = Intent(activity, BottomNavigationActivity::class.java)
                intentNav.putExtra("KEY_LOGOUT", true)
                startActivity(intentNav)
            }
        } ?: getBaseActivity()?.handleException(null)
    }

    /**
     * Returns position when some advertising banner module holds a banner whose sortOrder equals
     * it, and 0 otherwise. The break leaves only the inner banner loop, so later modules are still
     * scanned. For position 3 and banners with sort orders 1 and 3 the result is 3; with no match
     * it is 0.
     */
    private fun getAdvertisementSortOrder(position: Int): Int {
        var sortOrder = 0
        for (p in modules) {
            if (p.tileType == StartPageType.advertisingBanner) {
                p as StartPageItem.AdvertisingBanner
                for (banner in p.advertisingBanners) {
                    if (position == banner.sortOrder) {
                        sortOrder = banner.sortOrder
                        break
                    }
                }
            }
        }
        return sortOrder
    }

    /**
     * Finds the headline of the first module whose sortOrder equals the argument. It returns an
     * empty string for a null headline, an empty module list or no match. Each branch needs its
     * own cast because sortOrder and headline are read from the concrete module type.
     */
    private fun getTileHeadline(sortOrder: Int): String {
        if (!modules.isNullOrEmpty()) {
            modules.forEach {
                when (it.tileType) {
                    StartPageType.coupon -> {
                        if ((it as StartPageItem.CouponModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.couponSlider -> {
                        if ((it as StartPageItem.CouponSlider).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.largeTeaser -> {
                        if ((it as StartPageItem.LargeTeaser).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.smallTeaser -> {
                        if ((it as StartPageItem.SmallTeaser).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.advertisingBanner -> {
                        if ((it as StartPageItem.AdvertisingBanner).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.burn -> {
                        if ((it as StartPageItem.Burn).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.onlineShopping -> {
                        if ((it as StartPageItem.OnlineShopping).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.bonus -> {
                        if ((it as StartPageItem.Bonus).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.adServer -> {
                        if ((it as StartPageItem.AdServer).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.outbrain -> {
                        if ((it as StartPageItem.Outbrain).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.chipNavigation -> {
                        if ((it as StartPageItem.ChipNavigation).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.contentPageDefault -> {
                        if ((it as StartPageItem.ContentPageDefaultModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.contentPagePage -> {
                        if ((it as StartPageItem.ContentPagePageModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.contentPageCoupon -> {
                        if ((it as StartPageItem.ContentPageCouponModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.contentPageStep -> {
                        if ((it as StartPageItem.ContentPageStepModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    StartPageType.contentPageCountdown -> {
                        if ((it as StartPageItem.ContentPageCountdownModule).sortOrder == sortOrder) {
                            return it.headline.orEmpty()
                        }
                    }

                    // Reaching a contentPageTerms module ends the search with an empty string, so
                    // a matching module listed after it is never reached.
                    StartPageType.contentPageTerms -> return ""
                }
            }
            return ""
        } else {
            return ""
        }
    }

    /**
     * Opens a home screen link according to its form. An empty string does nothing. A string
     * starting with http opens DCWebViewFragment in the full screen container. Any other string
     * without the dc: scheme is treated as a view name, and a dc: link goes to DeeplinkHandler
     * unchanged.
     */
    private fun handleDeeplinkUrl(url: String, title: String) {
        if (url.isNotEmpty()) {
            when {
                url.startsWith("http") -> {
                    val fragment = DCWebViewFragment.newInstance(url, "", title, false, false)
                    try {
                        val transaction = requireActivity().supportFragmentManager
                            .beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                        )
                        // The transaction hides this fragment and goes onto the back stack under
                        // the web view's TAG, so popping that entry reverses both the hide and the
                        // replace.
                        transaction.hide(this)
                        transaction.replace(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
                        transaction.addToBackStack(DCWebViewFragment.TAG)
                        transaction.commit()
                    } catch (ex: Exception) {
                        val transaction = requireActivity().supportFragmentManager
                            .beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                        )
                        transaction.hide(this)
                        transaction.add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
                        transaction.addToBackStack(DCWebViewFragment.TAG)
                        transaction.commit()
                    }
                }
                !url.startsWith("dc:") -> {
                    openDeeplink("dc://openview?name=$url")
                }
                else -> {
                    openDeeplink(url)
                }
            }
        }
    }

    /**
     * Sets up the vertical list that holds the home rows and attaches the adapter created in
     * onCreate.
     */
    private fun initRecyclerView(recView: RecyclerView) {

        val resourceById: Int =
            Utils.getDimensionPixelSize(R.dimen.recycler_view_bottom)
        recView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        recView.itemAnimator = DefaultItemAnimator()
        // The bottom padding combined with clipToPadding = false lets the last row scroll fully
        // into view above the padding instead of being cut off by it.
        recView.setPadding(0, 0, 0, resourceById)
        recView.setHasFixedSize(true)
        // Keeps up to 99 off-screen rows bound, so scrolling back to rows already built does not
        // rebind them.
        recView.setItemViewCacheSize(99)
        recView.clipToPadding = false
        recView.isNestedScrollingEnabled = true
        recView.adapter = mainAdapter
    }

    /**
     * Sends the same intent as the logout branch of checkHandleException, but without the tracking
     * call: BottomNavigationActivity is started with KEY_LOGOUT set to true.
     */
    private fun logout() {
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        intent.putExtra("KEY_LOGOUT", true)
        startActivity(intent)
    }

    /**
     * Rebinds every row whose itemType equals type, so a module type that appears twice on the
     * page is refreshed twice. It does nothing until the adapter exists and has rows. For ad
     * server rows, the given uniqueId is written into the item before the rebind, which gives
     * onHiddenChanged a way to hand them a new value.
     */
    private fun notifyItemChangedByModule(type: Int, uniqueId: UInt = 0u) {

        if (::mainAdapter.isInitialized && mainAdapter.itemList.isNotEmpty()) {
            // The index is tracked by hand because the loop walks the items, not their indices.
            var position = 0
            for (module in mainAdapter.itemList) {
                if (module.itemType == type) {

                    if (module.itemType == BaseListItem.TYPE_DCP_HOME_ADSERVER) {
                        val adServerItem = (mainAdapter.itemList[position] as? DCPAdServerItem)
                        adServerItem?.uniqueId = uniqueId
                    }

                    mainAdapter.notifyItemChanged(position)
                }
                position++
            }
        }
    }

    /**
     * These observers are bound to the fragment's lifecycle and are added once per fragment. They
     * write to viewBinding and mainAdapter, so both must be initialized before this runs.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun observeViewModel() {
        // showDefaultHeader posts this call after every header change, so this flag stops a second
        // set of observers from being added.
        if (viewModelObserved) return
        viewModelObserved = true

        // The fragment itself is the lifecycle owner here, not viewLifecycleOwner, so these
        // observers stay attached until the fragment is destroyed.
        viewModel.couponsObservable.observe(this) { modelDataResource ->
            if (modelDataResource.status == DataResource.Status.SUCCESS) {
                // On success, the coupon list is read back from the local store rather than from
                // the resource. Only coupons that pass every filter go to the adapter: not
                // redeemed, not hidden, not expired, with non-negative valid and visible days, and
                // inside their visible period.
                val coupons = AppRepositories.couponRepository.getLocalCouponList(SessionManager.userCardNumber)
                val filteredList = ArrayList<Coupon>()
                coupons.forEach {
                    if (it.status != CouponStatus.RDM && !it.isCouponHidden() && !it.isExpired() && it.getValidDays() >= 0 && it.getVisibleDays() >= 0 && it.isVisiblePeriod()) {
                        filteredList.add(it)
                    }
                }
                mainAdapter.couponList = filteredList

                // The coupon rows are then rebound through the debounced refresh.
                updateModuleAdapter(updateCoupons = true, updatePartner = false)
            }
        }

        viewModel.partnerObservable.observe(this) { modelDataResource ->
            if (modelDataResource.status == DataResource.Status.SUCCESS) {
                updateModuleAdapter(updateCoupons = false, updatePartner = true)
            }
        }

        // A favorites result refreshes partner rows only when it succeeds with null data or an
        // empty collection. A non-empty favorites list triggers nothing here.
        viewModel.favoritesObservable.observe(this) { modelDataResource ->
            if (((modelDataResource.data as Collection<*>?)?.isEmpty()
                    ?: true) && modelDataResource.status == DataResource.Status.SUCCESS
            ) {
                updateModuleAdapter(updateCoupons = false, updatePartner = true)
            }
        }

        viewModel.pointsObservable.observe(this) { modelDataResource ->
            if (modelDataResource.status == DataResource.Status.SUCCESS) {
                viewBinding.dashboardHeader.tvPoints.setText(viewModel.localPoints)
            }
        }

        // Counts unread inbox messages for the badge. Messages whose externalId starts with 0001
        // (case-insensitive) count at most once: only the first such message is checked, and later
        // ones are skipped whether or not it was read. For example, unread A, then read 0001-X,
        // then unread 0001-Y gives a count of 1.
        viewModel.inboxObservable.observe(this) { modelDataResource ->
            val inbox = modelDataResource.data
            var countNewOrdInbox = 0
            var hasOrderThisCycle = false
            if (!inbox.isNullOrEmpty()) {
                for (m in inbox) {
                    if (m.externalId.startsWith("0001", true)) {
                        if (!m.isRead && !hasOrderThisCycle) countNewOrdInbox++
                        hasOrderThisCycle = true
                    } else {
                        if (!m.isRead) {
                            countNewOrdInbox++
                        }
                    }
                }
            }
            val count = countNewOrdInbox
            // The badge shows at most 99 and is hidden when nothing is unread.
            viewBinding.dashboardHeader.imgNumbers.text = min(count, 99).toString()
            viewBinding.dashboardHeader.imgNumbers.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Handles a tap on an advertising banner, but only while this fragment is the activity's
     * active fragment. A blank target URL ends before tracking, while a null target is tracked
     * with an empty value but opens nothing. Supported deeplinks go to DeeplinkHandler. A string
     * matching the web URL pattern opens in an external app, or in an in-app web view for action
     * and lottery web view URLs.
     */
    private fun openAdvertisement(banner: Banner, item: DCPAdvertisingBannerItem) {
        if ((activity as BaseActivity).activeFragment == this) {
            val sortOrder = item.tile.sortOrder
            val type = item.tile.type
            val headline = item.tile.headline
            val targetUrl = banner.targetUrl
            if (targetUrl != null && targetUrl.isBlank()) {
                return
            }

            val trackingParams = HashMap<String, String>()
            trackingParams["24"] = banner.adZone ?: ""
            trackingParams["1"] = targetUrl ?: ""
            // The tile is identified by joining sortOrder, type and headline with dots, in that
            // order.
            trackingParams["30"] = "$sortOrder.$type.$headline"
            banner.partnerNames?.let {
                // All partner names on the banner are joined with commas into a single value.
                trackingParams["11"] = it.joinToString(",")
            }
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboardAdvertisement,
                "click.ad",
                trackingParams
            )

            if (targetUrl != null) {
                if (DeeplinkHandler.isSupportedType(targetUrl)) {
                    openDeeplink(targetUrl)
                } else if (Regex(Patterns.WEB_URL.pattern()).matches(targetUrl)) {
                    // A string that matches the pattern but is rejected by java.net.URL ends the
                    // handling without opening anything.
                    val url = runCatching { URL(targetUrl) }.getOrNull() ?: return
                    if (!url.isActionWebViewUrl() && !url.isLotteryWebViewUrl()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                        // The external view is started only when some installed app can handle the
                        // intent; otherwise the tap ends after tracking.
                        if (requireContext().isIntentAvailable(intent)) {
                            startActivity(intent)
                        }
                    } else {
                        val fragment = DCWebViewFragment.newInstance(
                            targetUrl,
                            "webview.advertisement",
                            getString(R.string.dc_webview_static_url_title),
                            true,
                            false
                        )
                        // The web view is added over the container instead of replacing it. Any
                        // exception from the transaction is swallowed, so the tap then ends after
                        // tracking.
                        try {
                            val transaction = requireActivity().supportFragmentManager
                                .beginTransaction()
                            transaction.setCustomAnimations(
                                R.anim.slide_from_right,
                                R.anim.slide_to_left,
                                R.anim.slide_from_left,
                                R.anim.slide_to_right
                            )
                            transaction.hide(this)
                            transaction.add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
                            transaction.addToBackStack(DCWebViewFragment.TAG)
                            transaction.commit()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a button target to DeeplinkHandler. dc: links and any unknown value go to handle. A
     * value equal to the string form of one of three named targets is opened through openDeeplink
     * with that enum constant.
     */
    private fun openButtonTarget(target: String) {
        when {
            target.startsWith("dc:") -> {
                DeeplinkHandler.handle(getBaseActivity(), target)
            }
            target == DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT.toString() -> {
                DeeplinkHandler.openDeeplink(getBaseActivity(), DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
            }
            target == DeeplinkHandler.DeeplinkTarget.GAME_WORLD.toString() -> {
                DeeplinkHandler.openDeeplink(getBaseActivity(), DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
            }
            target == DeeplinkHandler.DeeplinkTarget.GAMES.toString() -> {
                DeeplinkHandler.openDeeplink(getBaseActivity(), DeeplinkHandler.DeeplinkTarget.GAMES)
            }
            else -> {
                DeeplinkHandler.handle(getBaseActivity(), target)
            }
        }
    }

    /**
     * Prefers the fragment's BaseActivity. When there is none, it falls back to requireActivity,
     * which throws if the fragment is not attached.
     */
    private fun openDeeplink(deeplink: String) {
        safeLet(getBaseActivity()) { baseActivity ->
            DeeplinkHandler.handle(baseActivity, deeplink)
        } ?: DeeplinkHandler.handle(requireActivity(), deeplink)
    }

    /**
     * Development dialog that signs in with a typed card number and password; the card number
     * field accepts digits only. Confirming hides the keyboard, wipes all session data, stores the
     * two values and restarts the app. Cancel does nothing.
     */
    @SuppressLint("SetTextI18n")
    private fun quickLogin() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AlertDialogCustom))
        val inflater = layoutInflater
        builder.setTitle("Quick-Login")
        val dialogView = inflater.inflate(R.layout.development_quick_login, null)
        val etCardNumber = dialogView.findViewById<EditText>(R.id.et_cardnumber)!!
        etCardNumber.inputType = InputType.TYPE_CLASS_NUMBER
        val etPassword = dialogView.findViewById<EditText>(R.id.et_password)!!
        etPassword.inputType = InputType.TYPE_CLASS_TEXT
        builder.setView(dialogView)
        builder.setPositiveButton("Login") { _, _ ->
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)

            // clearAllData has to run first so that the new credentials are not wiped together
            // with the old session.
            SessionManager.clearAllData()
            SessionManager.cardNumber = etCardNumber.text.toString()
            SessionManager.userPassword = etPassword.text.toString()
            restartApp()
        }
        builder.setNegativeButton(getString(R.string.general_lbl_cancel)) { _, _ -> }
        builder.show()
    }

    /**
     * Fetches the location data protection form and shows it. The loading dialog starts on LOADING
     * and is stopped on every other outcome. A success that carries no form is reported like an
     * error. getBaseActivity()!! throws if the fragment has no BaseActivity at that moment.
     */
    private fun requestDataProtectionFormLocation() {
        AppRepositories.dataProtectionRepository.requestDataProtectionForm(
            AppRepositories.dataProtectionRepository.FORM_ID_LOCATION_DATA
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity()!!)
                }
                DataResource.Status.SUCCESS -> {
                    val form = resource.data?.dataProtectionForms?.firstOrNull()
                    if (form != null) {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showDataProtectionDialog(form)
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        checkHandleException(DCException.fromResourceError(resource.error))
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    checkHandleException(DCException.fromResourceError(resource.error))
                }
            }
        }
    }

    /**
     * Returns the BaseActivity's application context when one exists, otherwise the fragment's
     * context, which throws when the fragment is detached.
     */
    private fun requiredContext(): Context {
        return if (getBaseActivity()?.applicationContext != null) {
            getBaseActivity()?.applicationContext!!
        } else {
            requireContext()
        }
    }

    /**
     * Starts BottomNavigationActivity in a fresh, cleared task and then ends the whole process
     * with exit code 0. The start request is issued before the exit call.
     */
    private fun restartApp() {
        val intent = Intent(requireContext(), BottomNavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        Runtime.getRuntime().exit(0)
    }

    /**
     * Shows the partner popup menu over a blurred screen, with a snapshot of the pressed view as a
     * preview. If the snapshot fails, the bitmap stays null and no preview is added. If adding the
     * blur or the preview throws, the blur is removed again. Dismissing the menu clears both the
     * preview and the blur.
     */
    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View, partner: Partner) {
        var bitmap: Bitmap? = null
        try {
            bitmap = anchorView.getBitmapFromView()
        } catch (e: Exception) {
        }

        val popupMenu = PopupMenu(
            context,
            anchorView,
            Gravity.CENTER_HORIZONTAL,
            R.style.Widget_App_PopupMenu,
            R.style.Widget_App_PopupMenu
        )
        if (partner.isFavorite) {
            popupMenu.inflate(R.menu.shopping_partner)
        } else {
            popupMenu.inflate(R.menu.shopping_partner)
        }
        // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.id_menu_bookmark -> {
                    // The tracked action reflects the state before the toggle: remove for a
                    // current favorite, add otherwise.
                    val action = if (partner.isFavorite) "remove" else "add"
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        "switchChange.favorite.$action"
                    )
                    changeFavoriteStatus(partner)
                }
                R.id.id_menu_share -> {
                    shareOnlineShop(partner)
                }
            }
            // Returning true marks every menu click as handled, including ids that match neither
            // branch.
            true
        }
        popupMenu.setOnDismissListener {
            bitmap = null
            (activity as BottomNavigationActivity).hideContextPreview()
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }

        try {
            (activity as BottomNavigationActivity).addBlurEffect(false)
            safeLet(bitmap) {
                (activity as BottomNavigationActivity).addContextPreview(it, anchorView.getLocationInWindow())
            }
        } catch (e: Exception) {
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }

        popupMenu.show()
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contextMenu")
    }

    /**
     * Opens one partner's coupon list in fl_container on top of this fragment. Coupons pass the
     * same filter as the coupon observer. They are sorted by remaining valid days, then visible
     * days, so the coupon that runs out first comes first. Tracking looks up the tile as a coupon
     * tile by tileSortOrder and records the partner as sortOrder.partnerName.
     */
    private fun showDashboardCouponList(partnerName: String, rowIndex: Int, sortOrder: Int, tileSortOrder: Int) {
        val tileType = DashboardRepository.getTileTypeByPosition("coupon", tileSortOrder)
        val tileHeadline = DashboardRepository.getTileHeadlineByPosition("coupon", tileSortOrder)

        val trackingParams = HashMap<String, String>()
        trackingParams["30"] = "$tileSortOrder.$tileType.$tileHeadline"
        trackingParams["31"] = "$sortOrder.$partnerName"

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpDashboard,
            "buttonClick.couponTile.partnerPremium",
            trackingParams
        )

        val coupons = AppRepositories.couponRepository
            .getLocalCouponWithPartnerName(SessionManager.userCardNumber, partnerName)
            .filter {
                it.status != CouponStatus.RDM && !it.isCouponHidden() && !it.isExpired() && it.getValidDays() >= 0 && it.getVisibleDays() >= 0 && it.isVisiblePeriod()
            }
            .sortedWith(compareBy({ it.getValidDays() }, { it.getVisibleDays() }))

        val ptpDashboardCouponsListDetails = DCTrackingManager.ptpDashboardCouponsListDetails
        // The partner name is filled into the page name with String.format, on the shared tracking
        // parameter object itself.
        ptpDashboardCouponsListDetails.pageName =
            String.format(ptpDashboardCouponsListDetails.pageName, partnerName, "")

        val fragment = CouponListFragment.newInstance(coupons, partnerName, ptpDashboardCouponsListDetails, true)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )
        transaction.hide(this)
        transaction.add(R.id.fl_container, fragment, CouponListFragment.TAG)
        transaction.addToBackStack(CouponListFragment.TAG)
        transaction.commit()
    }

    /**
     * Tracks a partner tap and opens OnlineShopDetailsFragment for it. Offline taps are tracked
     * against the coupon tile. Online taps are tracked against the online shopping tile, with the
     * row index added to the partner entry: sortOrder 2, row 1 and partner X give 2.1.X. A null
     * partner becomes an empty name, and details open only if the local partner store has that
     * name.
     */
    private fun showDashboardPartnerDetails(
        partner: Partner?,
        rowIndex: Int,
        sortOrder: Int,
        tileSortOrder: Int,
        isOnline: Boolean
    ) {
        val partnerName = partner?.partnerName ?: ""

        if (!isOnline) {
            val tileType = DashboardRepository.getTileTypeByPosition("coupon", tileSortOrder)
            val tileHeadline = DashboardRepository.getTileHeadlineByPosition("coupon", tileSortOrder)

            val trackingParams = HashMap<String, String>()
            trackingParams["30"] = "$tileSortOrder.$tileType.$tileHeadline"
            trackingParams["31"] = "$sortOrder.$partnerName"

            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.couponTile.partnerOnline",
                trackingParams
            )
        } else {
            val tileType = DashboardRepository.getTileTypeByPosition("onlineShopping", tileSortOrder)
            val tileHeadline = DashboardRepository.getTileHeadlineByPosition("onlineShopping", tileSortOrder)

            val trackingParams = HashMap<String, String>()
            trackingParams["30"] = "$tileSortOrder.$tileType.$tileHeadline"
            trackingParams["31"] = "$sortOrder.$rowIndex.$partnerName"

            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.onlineShoppenTile.partner",
                trackingParams
            )
        }

        if (AppRepositories.partnerRepository.getLocalPartnerListByPartnerName(
                SessionManager.userCardNumber,
                partnerName
            ).isNotEmpty()
        ) {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            transaction.hide(this)
            transaction.add(
                R.id.fl_container,
                OnlineShopDetailsFragment.newInstance(partnerName),
                OnlineShopDetailsFragment.TAG
            )
            transaction.addToBackStack(OnlineShopDetailsFragment.TAG)
            transaction.commit()
            (activity as BottomNavigationActivity).setDetailFragment()
        }
    }

    /**
     * Confirming the form dialog submits the form, with the loading dialog shown while the request
     * runs. Success opens the store finder through startNextActivity, and errors go to
     * checkHandleException.
     */
    private fun showDataProtectionDialog(dataProtectionForm: DataProtectionForm) {
        DialogHelper.showDataProtectionDialog(getBaseActivity()!!, dataProtectionForm) {
            AppRepositories.dataProtectionRepository.submitDataProtectionForm(
                dataProtectionForm.dataProtectionFormId
            ).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity()!!)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        startNextActivity(Intent(activity, StoreFinderActivity::class.java))
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        checkHandleException(DCException.fromResourceError(resource.error))
                    }
                }
            }
        }
    }

    /**
     * Switches the header to its resting layout: greeting hidden, and points, small label and
     * icons shown. The pending observer start is cleared and posted again, so observeViewModel
     * runs one second after the last of several quick calls.
     */
    private fun showDefaultHeader() {
        mainHandler.removeCallbacksAndMessages(null)

        viewBinding.dashboardHeader.tvUsername.isVisible = false
        viewBinding.dashboardHeader.tvPoints.setText(viewModel.localPoints)
        viewBinding.dashboardHeader.tvToolbarSmallP.isVisible = true
        viewBinding.dashboardHeader.tvPoints.isVisible = true
        viewBinding.dashboardHeader.llIcons.isVisible = true

        mainHandler.postDelayed({ observeViewModel() }, 1000L)
    }

    /**
     * Either fades in the empty placeholder and hides the list, or hides the placeholder and shows
     * the list, so exactly one of them is visible afterwards.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            viewBinding.rvDashboard.visibility = View.GONE
            viewBinding.rlEmptyList.fadeIn()
        } else {
            viewBinding.rlEmptyList.visibility = View.GONE
            viewBinding.rvDashboard.visibility = View.VISIBLE
        }
    }

    /**
     * Plays the greeting once per fragment instance. The user name shows first and fades out, the
     * points fade in, and then the default header is shown and headerAnimated is set. The points
     * text is written before the fade so it is ready when it appears. If the greeting has already
     * run, the default header is shown at once.
     */
    private fun startHeader() {
        if (!headerAnimated) {
            mainHandler.removeCallbacksAndMessages(null)

            viewBinding.dashboardHeader.tvUsername.isVisible = true
            viewBinding.dashboardHeader.tvPoints.isVisible = false
            viewBinding.dashboardHeader.tvToolbarSmallP.isVisible = false
            viewBinding.dashboardHeader.tvPoints.setText(viewModel.localPoints)

            // greeting fades out, then the points fade in
            viewBinding.dashboardHeader.tvUsername.fadeOut(300L, 2000L) {
                viewBinding.dashboardHeader.tvPoints.fadeIn(100L, 0L) {
                    showDefaultHeader()
                    headerAnimated = true
                }
            }
        } else {
            showDefaultHeader()
        }
    }

    /**
     * Starts an activity with the BaseActivity's animation bundle. Only when the caller set
     * checkNetworkConnected and the device is offline does it show the offline dialog instead. If
     * that dialog throws, the activity is started anyway. The flag is cleared on every start, so
     * it applies to one tap only.
     */
    private fun startNextActivity(intent: Intent) {
        val context = context
        if (context != null && !context.isNetworkConnected() && checkNetworkConnected) {
            try {
                getBaseActivity()?.showOfflineDialog()
                return
            } catch (e: Exception) {
            }
        }
        checkNetworkConnected = false
        startActivity(intent, getBaseActivity()?.animationBundle)
    }

    /**
     * Rebuilds all rows from modules, turning each module into one list item of the matching
     * class, in module order. contentPageTerms modules add no row. Development builds then append
     * an optional statistics row and always a debug menu row.
     */
    private fun updateAdapter() {
        val items = ArrayList<BaseListItem>()

        for (item in modules) {
            when (item.tileType) {
                StartPageType.coupon -> {
                    items.add(DCPCouponItem(item as StartPageItem.CouponModule, getBaseActivity()))
                }
                StartPageType.couponSlider -> {
                    items.add(DCPCouponSlider(item as StartPageItem.CouponSlider, getBaseActivity()))
                }
                StartPageType.largeTeaser -> {
                    items.add(DCPLargeTeaserItem(item as StartPageItem.LargeTeaser, getBaseActivity()))
                }
                StartPageType.smallTeaser -> {
                    items.add(DCPSmallTeaserItem(item as StartPageItem.SmallTeaser, getBaseActivity()))
                }
                StartPageType.advertisingBanner -> {
                    items.add(DCPAdvertisingBannerItem(item as StartPageItem.AdvertisingBanner, getBaseActivity()))
                }
                StartPageType.burn -> {
                    items.add(DCPBurnItem(item as StartPageItem.Burn, getBaseActivity()))
                }
                StartPageType.onlineShopping -> {
                    items.add(DCPOnlineShopsItem(item as StartPageItem.OnlineShopping, getBaseActivity()))
                }
                StartPageType.bonus -> {
                    items.add(
                        DCPBonusshopItem(
                            item as StartPageItem.Bonus,
                            LandingPageInstructionTile(),
                            getBaseActivity()
                        )
                    )
                }
                StartPageType.adServer -> {
                    items.add(DCPAdServerItem(item as StartPageItem.AdServer))
                }
                StartPageType.outbrain -> {
                    items.add(DCPOutbrainItem(item as StartPageItem.Outbrain))
                }
                StartPageType.chipNavigation -> {
                    items.add(DCPChipNavigationItem(item as StartPageItem.ChipNavigation, getBaseActivity()))
                }
                StartPageType.contentPageDefault -> {
                    items.add(DCPContentPageDefaultItem(item as StartPageItem.ContentPageDefaultModule))
                }
                StartPageType.contentPagePage -> {
                    items.add(DCPContentPagePageItem(item as StartPageItem.ContentPagePageModule))
                }
                StartPageType.contentPageCoupon -> {
                    items.add(DCPContentPageCouponItem(item as StartPageItem.ContentPageCouponModule))
                }
                StartPageType.contentPageStep -> {
                    items.add(DCPContentPageStepItem(item as StartPageItem.ContentPageStepModule))
                }
                StartPageType.contentPageCountdown -> {
                    items.add(DCPContentPageCountdownItem(item as StartPageItem.ContentPageCountdownModule))
                }
                StartPageType.contentPageTerms -> {
                }
            }
        }

        // The statistics row additionally needs the special feature switch and at least one
        // booking.
        if (Utils.isDevelopmentFlavor()) {
            if (SessionManager.showSpecialFeature) {
                val pointsData = AppRepositories.pointsRepository.getLocalPointsData(SessionManager.userCardNumber)
                val bookings = pointsData?.bookings
                if (!bookings.isNullOrEmpty()) {
                    // earn bookings of the current year
                    val bookingsThisYear = bookings
                        .filter { it.typeKey == TypeKey.EARN }
                        .sortedBy { it.bookingDate }
                        .filter {
                            it.bookingDate.toCalendar().get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)
                        }

                    var partnerNames = ""
                    // Takes the first ten distinct partners by earliest booking date this year.
                    // Null or empty partner names are skipped after that cut, so fewer than ten
                    // names may appear.
                    for (booking in bookingsThisYear.distinctBy { it.partner }.take(10)) {
                        if (!booking.partner.isNullOrEmpty()) {
                            partnerNames = partnerNames + booking.partner + ", "
                        }
                    }
                    if (partnerNames.isNotEmpty()) {
                        // Drops the trailing comma and space, so partners A and B give "A, B".
                        partnerNames = partnerNames.dropLast(2)
                    }

                    // The previous month comes from subtracting one calendar month, so in January
                    // it is December of the prior year. That is why this sum filters all bookings
                    // rather than only this year's.
                    val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
                    val pointsLastMonth = bookings
                        .filter { it.typeKey == TypeKey.EARN }
                        .filter {
                            val date = it.bookingDate.toCalendar()
                            date.get(Calendar.YEAR) == lastMonth.get(Calendar.YEAR) && date.get(Calendar.MONTH) == lastMonth.get(Calendar.MONTH)
                        }
                        .sumOf { it.points }

                    // The current month sums only this year's earn bookings, so a booking from the
                    // same month of an earlier year is left out.
                    val pointsCurrentMonth = bookingsThisYear
                        .filter {
                            it.bookingDate.toCalendar().get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
                        }
                        .sumOf { it.points }

                    items.add(DashboardStatisticItem(pointsLastMonth, pointsCurrentMonth, partnerNames))
                }
            }

            // The debug row holds a MenuAdapterDevelop that reports clicks back to
            // onClickMenuItem.
            items.add(DashboardDebugItem(MenuAdapterDevelop(ArrayList<MenuEntry>(), this)))
        }

        mainAdapter.updateList(items)

        // In development builds the debug row is always present, so the empty state is never shown
        // there. Release builds show it when there are no modules or no rows.
        if (Utils.isDevelopmentFlavor()) {
            showEmptyState(items.isEmpty())
        } else {
            showEmptyState(modules.isEmpty() || items.isEmpty())
        }
    }

    /**
     * Loads the home rows and, on the first update of a resume, starts the header. With no modules
     * and forceUpdate set, the start page is requested, saved, and its result replaces modules
     * before the rows are rebuilt; an error shows the empty state. Otherwise rows are rebuilt from
     * the current modules. The request is asynchronous, so the header step below runs before the
     * data arrives.
     */
    private fun updateData(initUpdate: Boolean = false, forceUpdate: Boolean = true) {
        if (modules.isEmpty() && forceUpdate) {
            // Observed with viewLifecycleOwner, so results that arrive after the view is destroyed
            // are not delivered.
            AppRepositories.startPageRepository.getStartPage("3.63.0").observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                    }
                    DataResource.Status.SUCCESS -> {
                        val data = resource.data
                        if (data != null) {
                            // saveStartPage returns the list that becomes the new modules.
                            modules = AppRepositories.startPageRepository.saveStartPage(data)
                            updateAdapter()
                        }
                    }
                    DataResource.Status.ERROR -> {
                        showEmptyState(true)
                    }
                }
            }
        } else {
            updateAdapter()
        }

        if (initUpdate) {
            // A pending bonus shop URL, deeplink string or triggered deeplink skips the greeting
            // and shows the default header right away.
            if (SessionManager.bonusShopTargetUrl.isNotEmpty() || SessionManager.deeplinkString.isNotEmpty() || SessionManager.deeplinkTriggered) {
                showDefaultHeader()
                return
            }
            activity?.runOnUiThread {
                // headerAnimated is checked again inside the posted block, in case it changed
                // before the block runs.
                if (!headerAnimated) {
                    startHeader()
                }
            }
        }
    }

    /**
     * Debounces tile refreshes by 500 ms: each call cancels the pending pass, which then refreshes
     * what all the calls within the window asked for.
     */
    private fun updateModuleAdapter(updatePartner: Boolean = false, updateCoupons: Boolean = false) {
        // For example, a coupon result at 0 ms and a partner result at 200 ms leave a single pass
        // at 700 ms. That pass rebinds burn, coupon, coupon slider and partner rows.
        val coupons = updateCoupons || pendingCouponsUpdate
        val partner = updatePartner || pendingPartnerUpdate
        pendingCouponsUpdate = coupons
        pendingPartnerUpdate = partner
        couponMainHandler.removeCallbacksAndMessages(null)
        couponMainHandler.postDelayed({
            // The pending flags are cleared when the pass runs, while coupons and partner keep the
            // values captured by this call.
            pendingCouponsUpdate = false
            pendingPartnerUpdate = false
            // Burn rows are rebound on every pass, whichever kind was requested.
            notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_BURN)
            if (coupons) {
                notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_COUPONS)
                notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_COUPONS_SLIDER)
            }
            if (partner) {
                // Coupon rows are rebound for partner changes too, so a pass with both kinds
                // rebinds them twice.
                notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_COUPONS)
                notifyItemChangedByModule(BaseListItem.TYPE_DCP_HOME_PARTNER)
            }
        }, 500L)
    }

    /**
     * Handles taps on the debug menu rows; menu types not listed here are ignored.
     */
    override fun onClickMenuItem(menuEntry: MenuEntry) {

        when (menuEntry.menuItemType) {
            MenuEntry.MenuItemType.DEVELOPMENT -> {
                startNextActivity(
                    Intent(
                        activity,
                        DevelopmentActivity::class.java
                    )
                )
            }
            MenuEntry.MenuItemType.ANDROID_SETTINGS_DATE -> {
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                startActivity(intent)
            }
            MenuEntry.MenuItemType.ANDROID_SETTINGS_APP -> {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + requireContext().packageName)
                )
                startActivity(intent)
            }
            // Deletes the app's cache directory and its contents. The success snackbar appears
            // unless an exception is thrown.
            MenuEntry.MenuItemType.ANDROID_CLEAR_CACHE -> {
                try {
                    val dir = requireContext().cacheDir
                    dir.deleteRecursively()
                    context?.showSnackbar(
                        viewBinding.rvDashboard,
                        getString(R.string.dev_menu_cache_delete_success)
                    )
                } catch (e: Exception) {
                    context?.showSnackbar(
                        viewBinding.rvDashboard,
                        getString(R.string.dev_menu_cache_delete_failure)
                    )
                }
            }
            MenuEntry.MenuItemType.QUICK_LOGIN -> {
                quickLogin()
            }
            MenuEntry.MenuItemType.NEWSLETTER -> {
                startNextActivity(Intent(activity, NewsletterActivity::class.java))
            }
            MenuEntry.MenuItemType.OFFERISTA -> {
                DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
            }
            MenuEntry.MenuItemType.LOGOUT -> {
                logout()
            }
            MenuEntry.MenuItemType.CMS_INFO_LAYER -> {
                val webUrl =
                    "https://www-int.bonuscard.example/app/initiallayer?name=neujahr-pistenquiz"
                // The web address is URL-encoded into the url parameter of a webview openview
                // deeplink.
                val url = "dc://openview?name=webview&url=" + URLEncoder.encode(
                    webUrl, "UTF-8"
                )
                openDeeplink(url)
            }
            MenuEntry.MenuItemType.LANRELIX -> {
                startNextActivity(Intent(activity, LanrelixActivity::class.java))
            }
            MenuEntry.MenuItemType.SHOPPING -> {
                // Restarts at LaunchActivity in a new, cleared task.
                val intent = Intent(activity, LaunchActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
            }
            MenuEntry.MenuItemType.BONSCAN -> {
                DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.BON_SCAN)
            }
            else -> {}
        }
    }

    /**
     * Creates the view model and the adapter here, before any view exists, and registers for
     * preference changes. The adapter's callbacks route coupon taps, coupon list and partner taps,
     * context menus, the store finder, banners and button targets back into this fragment. The two
     * trailing empty callbacks ignore their events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DCPHomeFragmentViewModel::class.java]

        mainAdapter = DCPHomeAdapter(
            requireContext(),
            arrayListOf(),
            {
                // Coupons with status NRG are activated directly, and all others go through
                // activateCouponEvent. Both paths run only when the button view, tracking
                // parameter and tracking params are all non-null.
                if (it.coupon.status == CouponStatus.NRG) {
                    safeLet(it.couponButtonView, it.pageTrackingParameter, it.trackingParams) { couponButtonView, pageTrackingParameter, trackingParams ->
                        activateCoupon(
                            it.coupon,
                            couponButtonView,
                            pageTrackingParameter,
                            trackingParams
                        )
                    }
                } else {
                    safeLet(it.couponButtonView, it.pageTrackingParameter, it.trackingParams) { couponButtonView, pageTrackingParameter, trackingParams ->
                        activateCouponEvent(
                            ActivateCouponEvent(
                                it.coupon,
                                couponButtonView,
                                pageTrackingParameter,
                                trackingParams
                            )
                        )
                    }
                }
            },
            { partnerName, rowIndex, sortOrder, tileSortOrder ->
                showDashboardCouponList(
                    partnerName, rowIndex, sortOrder, tileSortOrder
                )
            },
            { coupon, tileSortOrder, index ->

                val couponSliderType =
                    DashboardRepository.getTileTypeByPosition("couponSlider", tileSortOrder)
                val couponSliderHeadline =
                    DashboardRepository.getTileHeadlineByPosition("couponSlider", tileSortOrder)

                // When the tile is not found as a coupon slider (both type and headline empty),
                // the same position is looked up as a contentPageCoupon tile instead, for both
                // type and headline.
                val couponSliderTypeRes =
                    if (couponSliderType.isEmpty() && couponSliderHeadline.isEmpty()) {
                        DashboardRepository.getTileTypeByPosition(
                            "contentPageCoupon",
                            tileSortOrder
                        )
                    } else {
                        couponSliderType
                    }

                val couponSliderHeadlineRes =
                    if (couponSliderType.isEmpty() && couponSliderHeadline.isEmpty()) {
                        DashboardRepository.getTileHeadlineByPosition(
                            "contentPageCoupon",
                            tileSortOrder
                        )
                    } else {
                        couponSliderHeadline
                    }

                val ptpCouponCenterDetails = DCTrackingManager.ptpCouponCenterDetails
                // The promotion ID is formatted into the page name of the shared coupon detail
                // tracking parameter.
                ptpCouponCenterDetails.pageName = String.format(
                    ptpCouponCenterDetails.pageName,
                    coupon.publicPromotionId
                )

                // The tracking params start from the coupon's defaults. They then add the tile as
                // sortOrder.type.headline and the coupon as index.promotionId.
                val trackingParams = coupon.defaultTrackingParams()
                trackingParams.put(
                    "30",
                    "$tileSortOrder.$couponSliderTypeRes.$couponSliderHeadlineRes"
                )
                trackingParams.put(
                    "31",
                    "$index.${coupon.publicPromotionId}"
                )

                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpDashboard,
                    "buttonClick.couponSurface",
                    trackingParams
                )

                showCouponDetails(
                    coupon.publicPromotionId, ptpCouponCenterDetails
                )
            },
            { partner, rowIndex, sortOrder, tileSortOrder, isOnline ->
                showDashboardPartnerDetails(
                    partner, rowIndex, sortOrder, tileSortOrder, isOnline
                )
            },
            { view, partner -> showContextMenu(view, partner) },
            { showStoreFinder() },
            { banner, item -> openAdvertisement(banner, item) },
            { target, _ -> openButtonTarget(target) },
            { _, _, _ -> },
            { _, _ -> },
            viewModel.aditionRefreshFlow
        )
        // windowId is read from getBaseActivity() at creation time.
        mainAdapter.windowId = Utils.getWindowId(getBaseActivity())
        // The registration lasts until onDestroy, so preference changes arrive even while the
        // fragment is hidden or its view is gone.
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroy() {
        SessionManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot set to false; the fragment manager attaches the returned root
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dashboard_dcp,
            container,
            false
        )

        return viewBinding.root
    }

    /**
     * On each show, the fragment counts the appearance and tracks the page unless a deeplink is
     * being tracked. It also resets the header if the view exists, and from the second appearance
     * on asks for new banners. On hide, every ad server row gets a random uniqueId and is rebound.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            counterOnAppear++

            if (!SessionManager.isDeeplinkTracking) {
                DCTrackingManager.trackPage(pageTrackingParameter)
            }

            if (this::viewBinding.isInitialized) {
                showDefaultHeader()
            }

            if (counterOnAppear > 1) {
                viewModel.requestNewAditionBanners()
            }
        } else {
            notifyItemChangedByModule(
                BaseListItem.TYPE_DCP_HOME_ADSERVER,
                Random.nextUInt()
            )
        }

    }

    override fun onPause() {
        super.onPause()
        // After the first pause, the greeting never plays again for this instance, and onResume
        // shows the default header instead.
        headerAnimated = true
    }

    override fun onResume() {
        super.onResume()
        // forceUpdate only leads to a fetch when modules is empty; cached modules are just rebuilt
        // into rows.
        activity?.runOnUiThread { updateData(initUpdate = true, forceUpdate = true) }

        if (this::viewBinding.isInitialized && headerAnimated) {
            showDefaultHeader()
        }

        val bnvActivity = activity as? BottomNavigationActivity
        // The suppress flag skips tracking for one resume and is then reset, so the following
        // resume is tracked again.
        if (bnvActivity != null && bnvActivity.suppressHomeTracking) {
            bnvActivity.suppressHomeTracking = false
        } else {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
    }

    /**
     * Reacts to two preference keys. For DASHBOARD_UPDATED, the flag is cleared first so each
     * update is handled once. Modules are then reloaded from SessionManager and the rows rebuilt
     * without a network fetch. For showMaintenanceDialog, the dialog is shown only when the stored
     * value is true.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "DASHBOARD_UPDATED") {
            if (SessionManager.dashboardUpdated) {
                SessionManager.dashboardUpdated = false

                modules = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES")

                activity?.runOnUiThread { updateData(initUpdate = false, forceUpdate = false) }
            }
        }
        if (key == "showMaintenanceDialog" && SessionManager.showMaintenanceDialog) {
            getBaseActivity()?.showMaintenanceDialog()
        }
    }

    /**
     * Tracks a bonus product tap and opens the product. The URL gets affiliate_referrer_page
     * appended after "&", using the active landing page ID, or start when that ID is empty. For
     * example, ...?id=5 becomes ...?id=5&affiliate_referrer_page=start. A supported deeplink opens
     * directly; anything else is URL-decoded into bonusShopTargetUrl before
     * BottomNavigationActivity switches to tab 4.
     */
    @Throws(UnsupportedEncodingException::class)
    fun onShowBonusshopDetailsEvent(event: ShowBonusshopDetailsEvent) {

        val bonusType = DashboardRepository.getTileTypeByPosition(
            "bonus",
            event.tilePosition
        )

        val trackingParams = hashMapOf<String, String>()
        trackingParams.put("30", "${event.tilePosition}.$bonusType.${event.tileHeadline}")
        trackingParams.put("31", "${event.position}.${event.bonus.productName}")

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpDashboard,
            "buttonClick.bonusTile.product",
            trackingParams
        )

        val url = event.bonus.productUrl + "&affiliate_referrer_page=" + SessionManager.activeLandingPageId.ifEmpty { "start" }

        if (DeeplinkHandler.isSupportedType(url)) {
            openDeeplink(url)
        } else {
            SessionManager.bonusShopTargetUrl = URLDecoder.decode(url, "UTF-8")
            (activity as BottomNavigationActivity).onTabSelected(4, false)
        }
    }

    /**
     * Tracks a tap on a bonus tile's link button and routes the link. An openview link with a url
     * parameter stores that parameter, already decoded by Uri.getQueryParameter, if it is a valid
     * URL. An openview link without one opens as a deeplink. Any other valid URL is decoded and
     * stored. Every path except the plain deeplink switches to tab 4, even when nothing was
     * stored.
     */
    @Throws(UnsupportedEncodingException::class)
    fun onShowBonusshopRightEvent(event: ShowBonusshopRightEvent) {

        val bonusType = DashboardRepository.getTileTypeByPosition(
            "bonus",
            event.tilePosition
        )

        val trackingParams = hashMapOf<String, String>()
        trackingParams.put("30", "${event.tilePosition}.$bonusType.${event.tileHeadline}")
        trackingParams.put("31", "${event.position}.${event.bonusRight.buttonText}")

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpDashboard,
            "buttonClick.bonusTile.boundary",
            trackingParams
        )

        val url = event.bonusRight.linkUrl

        // The openview check ignores case, but the url= check is case-sensitive.
        if (url.contains("dc://openview", true)) {
            if (url.contains("url=")) {
                val uri = Uri.parse(url)
                val targetUrl = uri.getQueryParameter("url")
                if (targetUrl.isValidUrl()) {
                    SessionManager.bonusShopTargetUrl = targetUrl.orEmpty()
                }
                (activity as BottomNavigationActivity).onTabSelected(4, false)
            } else {
                openDeeplink(event.bonusRight.linkUrl)
            }

        } else {
            if (url.isValidUrl()) {
                SessionManager.bonusShopTargetUrl = URLDecoder.decode(url, "UTF-8")
            }
            (activity as BottomNavigationActivity).onTabSelected(4, false)
        }
    }

    /**
     * Prepares the view: loads cached modules, sets up the list and binds the view model. The
     * header starts with greeting and points hidden, so startHeader or showDefaultHeader decides
     * what appears. The greeting is the user's name, or Hallo! when there is no local user. Each
     * header button tracks its click and opens its screen.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Cached modules are loaded here, so updateData in onResume can rebuild rows without a
        // fetch when the cache is not empty.
        modules = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES")

        viewBinding.viewModel = viewModel

        initRecyclerView(viewBinding.rvDashboard)

        val firstLastName = AppRepositories.userRepository.getLocalUser()?.userFirstLastName(true, false)

        viewBinding.dashboardHeader.tvUsername.isVisible = false
        viewBinding.dashboardHeader.tvUsername.text = firstLastName ?: "Hallo!"
        viewBinding.dashboardHeader.tvToolbarSmallP.isVisible = false
        viewBinding.dashboardHeader.tvPoints.isVisible = false
        viewBinding.dashboardHeader.tvPoints.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.header.points"
            )
            checkNetworkConnected = false
            startNextActivity(
                Intent(
                    activity,
                    MyPointsActivity::class.java
                )
            )
        }

        viewBinding.dashboardHeader.btnToolbarInbox.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.header.inbox"
            )
            // Only the inbox button opens with the offline check; points, card and profile open
            // regardless of connectivity.
            checkNetworkConnected = true
            startNextActivity(
                Intent(
                    activity,
                    InboxActivity::class.java
                )
            )
        }

        viewBinding.dashboardHeader.btnToolbarCard.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.header.digitale-karte"
            )
            checkNetworkConnected = false
            startNextActivity(
                Intent(
                    activity,
                    DigitalCardActivity::class.java
                )
            )
        }

        viewBinding.dashboardHeader.btnToolbarProfile.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpDashboard,
                "buttonClick.header.myProfile"
            )
            checkNetworkConnected = false
            startNextActivity(
                Intent(
                    activity,
                    MyAccountProfileActivity::class.java
                )
            )
        }
    }

    /**
     * Any exception is swallowed, including the one Kotlin throws when viewBinding is read before
     * onCreateView has assigned it.
     */
    fun scrollToTop() {
        try {
            viewBinding.rvDashboard?.smoothScrollToPosition(0)
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Qualified class name, declared nullable because canonicalName returns null for anonymous
         * and local classes.
         */
        val TAG: String? = DCPHomeFragment::class.java.canonicalName
    }
}
