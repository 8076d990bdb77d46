/*
 * Shows one content page, fetched by path from the start-page repository, as a vertical list of
 * tiles, and routes every tile interaction to navigation, tracking or coupon activation. onCreate
 * reads the fragment arguments and builds the list adapter with one callback per kind of
 * interaction. onViewCreated sets up the list and calls updateData, which fetches the page only
 * while the cached modules list is empty and otherwise rebuilds the tiles from that cache. Pager
 * tiles get their own auto-advance timers, which are kept in a map and cancelled when the view is
 * destroyed. A shared-preferences listener is registered in onCreate and removed in onDestroy; it
 * can swap in new module data and show the maintenance dialog.
 */
package de.zennofen.app.ui.contentpages

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager


import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentContentPageBinding
import de.zennofen.app.databinding.ViewDcpContentPagePageBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapterAPI
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.getValidDays
import de.zennofen.app.repositories.dc.repositories.coupons.getVisibleDays
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageType
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageImageMetaData
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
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
import de.zennofen.app.ui.dashboard.dcp_models.DCPContentPageTermsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPCouponSlider
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOnlineShopsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOutbrainItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.ui.dashboard.repository.DashboardRepository
import de.zennofen.app.ui.onlineshops.OnlineShopDetailsFragment
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.safeLet

import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import java.util.TimerTask

class ContentPageFragment : CouponsBaseFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var mainAdapter: DCPHomeAdapter
    private lateinit var viewBinding: FragmentContentPageBinding
    private lateinit var viewModel: ContentPageViewModel

    /**
     * Read from the arguments in onCreate; a missing or null path becomes an empty string.
     */
    private var contentPagePath: String = ""
    /**
     * Cached page modules; while empty, updateData fetches from the repository, and once filled,
     * later view re-creations reuse them without refetching.
     */
    private var modules = arrayListOf<StartPageItem>()
    private var isBlackWeek = false
    /**
     * Last page chosen in any pager tile; written by every pager's listener, so it holds whichever
     * pager changed most recently.
     */
    private var currentIndex = 0
    /**
     * One auto-advance timer per bound pager tile, so that rebinding the same tile replaces its
     * timer instead of adding a second one.
     */
    private val pageTimers = HashMap<ViewDcpContentPagePageBinding, Timer>()

    /**
     * Chooses in trackPage between replacing pageTrackingParameter with a content-page parameter
     * and reusing the current one.
     */
    var enablePageTracking: Boolean = false

    override var trackingViewName: String = ""
    /**
     * Page tracking here is done by trackPage and onHiddenChanged.
     */
    override val disabledAutomaticTracking: Boolean = true
    /**
     * Container into which the detail fragments opened from this page are added while this
     * fragment is hidden.
     */
    override val frameLayoutID: Int = R.id.fl_fullscreen_container
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpDashboard

    /**
     * Fills a pager tile with lottery prize pages, keeps currentIndex in step with the selected
     * page and starts a timer that moves to the next page.
     */
    private fun configurePageAdapter(pageBinding: ViewDcpContentPagePageBinding, data: List<LotteryPrizeAPI>, imageMetaData: LandingPageImageMetaData?) {
        val adapter = LotteryPrizesAdapterAPI(requireContext(), data, R.color.text_default)
        adapter.imageMetadata = imageMetaData
        pageBinding.vpPages.apply {
            clipToPadding = false
            // Keeps every page alive off screen, so auto-advancing never has to recreate a page.
            offscreenPageLimit = data.size
            this.adapter = adapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                }
            })
        }
        pageBinding.pageIndicatorView.attachTo(pageBinding.vpPages)
        // One page needs no indicator, so it is only shown for two or more pages.
        pageBinding.pageIndicatorView.visibility = if (data.size > 1) View.VISIBLE else View.GONE

        // Auto-advance the pages every five seconds
        pageTimers.remove(pageBinding)?.cancel()
        // The timer fires on its own background thread, so the page change is posted to the
        // pager's UI thread.
        val timer = Timer()
        pageTimers[pageBinding] = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                pageBinding.vpPages.post {
                    // Wraps back to the first page after the last: with 3 pages, item 2 gives (2 +
                    // 1) % 3 = 0.
                    val nextItem = (pageBinding.vpPages.currentItem + 1) % data.size
                    pageBinding.vpPages.currentItem = nextItem
                }
            }
        }, 5000, 5000)
    }

    /**
     * Wires the tile list to mainAdapter; called from onViewCreated, once the adapter exists.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {
        val padding = requireContext().resources.getDimensionPixelSize(R.dimen.margin)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // No item animator, so rebuilding the tiles in updateAdapter does not animate.
        recyclerView.itemAnimator = null
        recyclerView.setPadding(0, padding, 0, 0)
        recyclerView.setHasFixedSize(true)
        // Keeps up to 99 off-screen tile views so scrolling back does not rebind them, which would
        // also restart their pager timers.
        recyclerView.setItemViewCacheSize(99)
        // Together with the top padding, lets tiles scroll through the padded area instead of
        // being clipped below it.
        recyclerView.clipToPadding = false
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = mainAdapter
    }

    /**
     * Handles a tap on an advertising banner, only while this fragment is the activity's active
     * one: tracks the click, then opens the target as a deeplink, an in-app web page or an
     * external view.
     */
    private fun openAdvertisement(banner: Banner, item: DCPAdvertisingBannerItem) {
        if ((activity as BaseActivity).activeFragment == this) {
            val posY = item.tile.sortOrder
            val type = item.tile.type
            val headline = item.tile.headline
            val targetUrl = banner.targetUrl
            // A non-blank or null target passes; a blank one leaves before any tracking, and a
            // null one is tracked but opens nothing.
            if (targetUrl != null && targetUrl.isBlank()) return
            val trackingParams = HashMap<String, String>()
            // Numbered tracking keys as used elsewhere in this class; row position, type and
            // headline go into key "30", e.g. "4.advertisingBanner.Deals".
            trackingParams["24"] = banner.adZone ?: ""
            trackingParams["1"] = targetUrl ?: ""
            trackingParams["30"] = "$posY.$type.$headline"
            banner.partnerNames?.let { trackingParams["11"] = it.joinToString(",") }
            DCTrackingManager.trackAction(DCTrackingManager.ptpDashboardAdvertisement, "click.ad", trackingParams)
            if (targetUrl != null) {
                when {
                    // Deeplinks are checked first, so a target that is both a deeplink and a web
                    // URL opens as a deeplink.
                    DeeplinkHandler.isSupportedType(targetUrl) -> openDeeplink(targetUrl)
                    Patterns.WEB_URL.pattern().toRegex().matches(targetUrl) -> {
                        // A target that matches the web URL pattern but cannot be parsed is
                        // dropped without opening anything.
                        val url = try { URL(targetUrl) } catch (e: MalformedURLException) { return }
                        if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {
                            val isInline = targetUrl.contains("asInline=1")
                            val headlineText = getString(R.string.dc_webview_static_url_title)
                            val targetFragment = DCWebViewFragment.newInstance(targetUrl, "webview.advertisement", headlineText, true, false)
                            // Any failure while opening the web view, e.g. after the state has
                            // been saved, is swallowed and the banner simply does nothing.
                            try {
                                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                                transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                                transaction.hide(this)
                                transaction.add(frameLayoutID, targetFragment, DCWebViewFragment.TAG)
                                transaction.addToBackStack(DCWebViewFragment.TAG)
                                transaction.commit()
                            } catch (e: Exception) { }
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                            // Starts the external viewer only when some app can handle the intent,
                            // which avoids a crash when none exists.
                            if (requireContext().isIntentAvailable(intent)) {
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a button's target; the order of checks matters because a "dc:" or "http" prefix wins
     * before the exact matches against the named deeplink targets.
     */
    private fun openButtonTarget(target: String, title: String) {
        when {
            target.startsWith("dc:") -> {
                DeeplinkHandler.handle(baseActivity, target)
            }
            // Also covers "https" targets; these open in WebActivity with the button title as page
            // title.
            target.startsWith("http") -> {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("KEY_URL_TO_LOAD", target)
                intent.putExtra("KEY_PAGE_TITLE", title)
                startActivity(intent, baseActivity?.animationBundle)
            }
            target == DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT.toString() -> {
                DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.PROSPEKTWELT)
            }
            target == DeeplinkHandler.DeeplinkTarget.GAME_WORLD.toString() -> {
                DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
            }
            target == DeeplinkHandler.DeeplinkTarget.GAMES.toString() -> {
                DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAMES)
            }
            else -> {
                DeeplinkHandler.handle(baseActivity, target)
            }
        }
    }

    /**
     * Prefers baseActivity; when the safeLet call yields null, the hosting activity from
     * requireActivity is used instead.
     */
    private fun openDeeplink(deeplink: String) {
        safeLet(baseActivity) { baseActivity -> DeeplinkHandler.handle(baseActivity, deeplink) }
            ?: DeeplinkHandler.handle(requireActivity(), deeplink)
    }

    /**
     * Starts the video screen with the video URL and the name used for tracking.
     */
    private fun playVideo(videoUrl: String, trackingName: String) {
        val intent = Intent(activity, ContentPageVideoActivity::class.java)
        intent.putExtra("KEY_VIDEO_URL", videoUrl)
        intent.putExtra("KEY_TRACKING_NAME", trackingName)
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Tracks the share click first, then opens the system chooser with title and text split by a
     * blank line, e.g. "Sale" and "Now on" become "Sale\n\nNow on".
     */
    private fun shareContentPage(title: String, text: String, baseActivity: BaseActivity?) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.socialShare")
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "${title}\n\n${text}")
        }
        baseActivity?.startActivity(Intent.createChooser(sendIntent, context?.getString(R.string.shareapp_hdl_share_android)))
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View, partner: Partner) {
        // A failed snapshot leaves bitmap null, and the menu then shows without a preview.
        var bitmap: Bitmap? = try { anchorView.getBitmapFromView() } catch (e: Exception) { null }
        val menuStyle = R.style.Widget_App_PopupMenu
        val popupMenu = PopupMenu(context, anchorView, 1, menuStyle, menuStyle)
        if (!partner.isFavorite) {
            popupMenu.inflate(R.menu.shopping_partner)
        } else {
            popupMenu.inflate(R.menu.shopping_partner)
        }
        // Forcing menu icons is only done on API 29 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.id_menu_bookmark -> {
                    // The operation is taken from the state before the change, so tapping a
                    // favourite is tracked as "remove".
                    val operation = if (partner.isFavorite) "remove" else "add"
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.favorite.$operation")
                    changeFavoriteStatus(partner)
                }
                R.id.id_menu_share -> {
                    shareOnlineShop(partner)
                }
            }
            // Returning true marks every menu tap as handled.
            true
        }
        // Undoes the blur and preview however the menu is closed, by an item tap or by tapping
        // outside.
        popupMenu.setOnDismissListener {
            bitmap = null
            (activity as BottomNavigationActivity).hideContextPreview()
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }
        // The blur goes on before the preview; if either call throws, the blur is removed again so
        // the screen is not left blurred.
        try {
            (activity as BottomNavigationActivity).addBlurEffect(false)
            bitmap?.let { (activity as BottomNavigationActivity).addContextPreview(it, anchorView.getLocationInWindow()) }
        } catch (e: Exception) {
            (activity as BottomNavigationActivity).removeBlurEffect(false)
        }
        popupMenu.show()
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contextMenu")
    }

    /**
     * Tracks the tap on a premium partner tile and opens the list of that partner's coupons that
     * can still be shown, sorted so coupons with the fewest remaining valid days come first.
     */
    private fun showCouponList(partnerName: String, tileSortOrder: Int, rowSortOrder: Int) {
        val type = DashboardRepository.getTileTypeByPosition(StartPageType.coupon.name, rowSortOrder)
        val headline = DashboardRepository.getTileHeadlineByPosition(StartPageType.coupon.name, rowSortOrder)
        val trackingParams = HashMap<String, String>()
        trackingParams["30"] = "$rowSortOrder.$type.$headline"
        trackingParams["31"] = "$tileSortOrder.$partnerName"
        DCTrackingManager.trackAction(DCTrackingManager.ptpDashboard, "buttonClick.couponTile.partnerPremium", trackingParams)
        val coupons = AppRepositories.couponRepository.getLocalCouponWithPartnerName(SessionManager.userCardNumber, partnerName).filter {
            // Keeps only coupons whose status is not RDM, that are neither hidden nor expired,
            // whose valid and visible day counts are zero or more, and that are inside their
            // visible period.
            it.status != CouponStatus.RDM && !it.isCouponHidden() && !it.isExpired() && it.getValidDays() >= 0 && it.getVisibleDays() >= 0 && it.isVisiblePeriod()
        }.sortedWith(compareBy(Coupon::getValidDays, Coupon::getVisibleDays))
        val trackingParameter = DCTrackingManager.ptpDashboardCouponsListDetails.apply {
            // Fills the page name template with the partner name and an empty string as second
            // argument.
            pageName = pageName.format(partnerName, "")
        }
        val targetFragment = CouponListFragment.newInstance(coupons, partnerName, trackingParameter, true)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction.hide(this)
        transaction.add(frameLayoutID, targetFragment, CouponListFragment.TAG)
        transaction.addToBackStack(CouponListFragment.TAG)
        transaction.commit()
    }

    /**
     * Tracks a partner tile tap, with separate action names and parameters for coupon rows and
     * online shop rows, then opens the partner details if that partner is stored locally.
     */
    private fun showDashboardPartnerDetails(partner: Partner?, index: Int, tileSortOrder: Int, rowSortOrder: Int, isOnline: Boolean) {
        // A null partner gives an empty name, which is tracked and then looked up like any other.
        val partnerName = partner?.partnerName ?: ""
        if (!isOnline) {
            val type = DashboardRepository.getTileTypeByPosition(StartPageType.coupon.name, rowSortOrder)
            val headline = DashboardRepository.getTileHeadlineByPosition(StartPageType.coupon.name, rowSortOrder)
            val trackingParams = HashMap<String, String>()
            trackingParams["30"] = "$rowSortOrder.$type.$headline"
            trackingParams["31"] = "$tileSortOrder.$partnerName"
            DCTrackingManager.trackAction(DCTrackingManager.ptpDashboard, "buttonClick.couponTile.partnerOnline", trackingParams)
        } else {
            val type = DashboardRepository.getTileTypeByPosition(StartPageType.onlineShopping.name, rowSortOrder)
            val headline = DashboardRepository.getTileHeadlineByPosition(StartPageType.onlineShopping.name, rowSortOrder)
            val trackingParams = HashMap<String, String>()
            trackingParams["30"] = "$rowSortOrder.$type.$headline"
            // Online tiles also carry the partner's index in the row, e.g. "3.1.ShopName" for tile
            // 3, index 1.
            trackingParams["31"] = "$tileSortOrder.$index.$partnerName"
            DCTrackingManager.trackAction(DCTrackingManager.ptpDashboard, "buttonClick.onlineShoppenTile.partner", trackingParams)
        }
        val partners = AppRepositories.partnerRepository.getLocalPartnerListByPartnerName(SessionManager.userCardNumber, partnerName)
        // With no local partner under that name only the tracking happens and no screen opens.
        if (partners.isNotEmpty()) {
            val fragmentManager = requireActivity().supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            fragmentTransaction.hide(this)
            fragmentTransaction.add(frameLayoutID, OnlineShopDetailsFragment.newInstance(partnerName), OnlineShopDetailsFragment.TAG)
            fragmentTransaction.addToBackStack(OnlineShopDetailsFragment.TAG)
            fragmentTransaction.commit()
            (activity as BottomNavigationActivity).setDetailFragment()
        }
    }

    /**
     * Shows either the list or the empty-state view, never both; the empty state fades in rather
     * than appearing at once.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            viewBinding.rvData.visibility = View.GONE
            viewBinding.rlEmptyList.fadeIn()
        } else {
            viewBinding.rlEmptyList.visibility = View.GONE
            viewBinding.rvData.visibility = View.VISIBLE
        }
    }

    /**
     * Tracks the page view for a non-empty page name and always clears the pending deeplink in
     * SessionManager, even when nothing is tracked.
     */
    private fun trackPage(contentPageName: String) {
        if (enablePageTracking && contentPageName.isNotEmpty()) {
            // With page tracking enabled, the tracking parameter becomes the content-page one,
            // named e.g. "content-page.summer" for the name "summer", and later tracking in
            // onHiddenChanged uses it too.
            pageTrackingParameter = DCTrackingManager.ptpContentPage.apply {
                pageName = "content-page.$contentPageName"
            }
            DCTrackingManager.trackPage(pageTrackingParameter)
        } else if (!enablePageTracking && contentPageName.isNotEmpty()) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
        SessionManager.resetDeeplink()
    }

    /**
     * Turns each module into the list item for its tile type and hands the list to the adapter;
     * the casts depend on every module's tileType matching its subclass.
     */
    private fun updateAdapter() {
        val tiles = arrayListOf<BaseListItem>()
        modules.forEach {
            when (it.tileType) {
                StartPageType.coupon -> tiles.add(DCPCouponItem(it as StartPageItem.CouponModule, baseActivity))
                StartPageType.couponSlider -> tiles.add(DCPCouponSlider(it as StartPageItem.CouponSlider, baseActivity))
                StartPageType.largeTeaser -> tiles.add(DCPLargeTeaserItem(it as StartPageItem.LargeTeaser, baseActivity))
                StartPageType.smallTeaser -> tiles.add(DCPSmallTeaserItem(it as StartPageItem.SmallTeaser, baseActivity))
                StartPageType.advertisingBanner -> tiles.add(DCPAdvertisingBannerItem(it as StartPageItem.AdvertisingBanner, baseActivity))
                StartPageType.burn -> tiles.add(DCPBurnItem(it as StartPageItem.Burn, baseActivity))
                StartPageType.onlineShopping -> tiles.add(DCPOnlineShopsItem(it as StartPageItem.OnlineShopping, baseActivity))
                StartPageType.bonus -> tiles.add(DCPBonusshopItem(it as StartPageItem.Bonus, LandingPageInstructionTile(), baseActivity))
                // Ad server and Outbrain items, like the content-page items below, are built
                // without baseActivity.
                StartPageType.adServer -> tiles.add(DCPAdServerItem(it as StartPageItem.AdServer))
                StartPageType.outbrain -> tiles.add(DCPOutbrainItem(it as StartPageItem.Outbrain))
                StartPageType.chipNavigation -> tiles.add(DCPChipNavigationItem(it as StartPageItem.ChipNavigation, baseActivity))

                StartPageType.contentPageDefault -> tiles.add(DCPContentPageDefaultItem(it as StartPageItem.ContentPageDefaultModule))
                StartPageType.contentPagePage -> tiles.add(DCPContentPagePageItem(it as StartPageItem.ContentPagePageModule))
                StartPageType.contentPageCoupon -> tiles.add(DCPContentPageCouponItem(it as StartPageItem.ContentPageCouponModule))
                StartPageType.contentPageStep -> tiles.add(DCPContentPageStepItem(it as StartPageItem.ContentPageStepModule))
                StartPageType.contentPageCountdown -> tiles.add(DCPContentPageCountdownItem(it as StartPageItem.ContentPageCountdownModule))
                StartPageType.contentPageTerms -> tiles.add(DCPContentPageTermsItem(it as StartPageItem.ContentPageTermsModule))
            }
        }
        // Replaces the whole list; with the item animator off this shows no animation.
        mainAdapter.updateList(tiles)
        // In the development flavor only an empty tile list shows the empty state.
        if (Utils.isDevelopmentFlavor()) {
            showEmptyState(tiles.isEmpty())
        } else {
            showEmptyState(modules.isEmpty() || tiles.isEmpty())
        }
    }

    /**
     * Loads the page when no modules are cached, otherwise only rebuilds the tiles; called from
     * onViewCreated and after a dashboard update.
     */
    private fun updateData() {
        if (modules.isEmpty()) {
            // Without a view there is nothing to fill; onViewCreated calls this again.
            val owner = viewLifecycleOwnerLiveData.value ?: return
            // Observing with the view's lifecycle owner stops delivery once the view is destroyed.
            AppRepositories.startPageRepository.getDCPContentPage(contentPagePath, "3.63.0").observe(owner) {
                when (it.status) {
                    DataResource.Status.LOADING -> { }
                    // On success the toolbar title, an optional share action, the modules, the
                    // tiles and the page tracking are set up in that order; trackPage comes last
                    // so it runs after the tiles are in place.
                    DataResource.Status.SUCCESS -> {
                        val `object` = it.data
                        `object`?.let { jsonObject ->
                            viewBinding.toolbar.setTitle(jsonObject.getAsJsonPrimitive("title")?.asString ?: "")
                            jsonObject.getAsJsonObject("share")?.let { shareObject ->
                                val shareTitle = shareObject.getAsJsonPrimitive("title")?.asString ?: ""
                                val shareText = shareObject.getAsJsonPrimitive("text")?.asString ?: ""
                                // The share action is only added when the share object has a
                                // non-empty title.
                                if (shareTitle.isNotEmpty()) {
                                    viewBinding.toolbar.addMenuIcon(ToolbarItem(drawableResId = R.drawable.svg_share, textResId = R.string.lottery_toolbar_sharing) {
                                        shareContentPage(shareTitle, shareText, baseActivity)
                                    })
                                }
                            }
                            // Stores the page and keeps the modules it returns, so a later call
                            // finds them cached and skips the fetch.
                            modules = AppRepositories.startPageRepository.saveStartPage(jsonObject, "DCP_CONTENT_PAGES_PAGE")

                            updateAdapter()

                            trackPage(jsonObject.getAsJsonPrimitive("name").asString ?: "")
                        }
                    }
                    // A failed load only shows the empty state; modules stay empty, so the next
                    // updateData tries again.
                    DataResource.Status.ERROR -> {
                        showEmptyState(true)
                    }
                }
            }
        } else {
            updateAdapter()
        }
    }

    /**
     * Reads the arguments, then builds the adapter; the adapter must exist before onViewCreated
     * hands it to the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contentPagePath = it.getString(KEY_CONTENT_PAGE_PATH) ?: ""
            isBlackWeek = it.getBoolean(KEY_IS_BLACK_WEEK)
        }
        viewModel = ContentPageViewModel()
        // Each lambda below is a callback the adapter calls for one kind of tile interaction, in
        // the order its constructor expects.
        mainAdapter = DCPHomeAdapter(
            requireContext(),
            arrayListOf<BaseListItem>(),
            { event ->
                val isDisabled = event.coupon.status == CouponStatus.NRG
                // NRG coupons go straight to activateCoupon, all others through an
                // ActivateCouponEvent; both paths run only when button view, tracking parameter
                // and parameters are all non-null.
                if (isDisabled) {
                    safeLet(event.couponButtonView, event.pageTrackingParameter, event.trackingParams) { couponButton, pageTrackingParameter, trackingParams ->
                        activateCoupon(event.coupon, couponButton, pageTrackingParameter, trackingParams)
                    }
                } else {
                    safeLet(event.couponButtonView, event.pageTrackingParameter, event.trackingParams) { couponButton, pageTrackingParameter, trackingParams ->
                        activateCouponEvent(
                            ActivateCouponEvent(
                                coupon = event.coupon,
                                couponButtonView = couponButton,
                                pageTrackingParameter = pageTrackingParameter,
                                trackingParams = trackingParams
                            )
                        )
                    }
                }
            },
            { partnerName, _, tileSortOrder, rowSortOrder ->
                showCouponList(partnerName, tileSortOrder, rowSortOrder)
            },
            { coupon, rowSortOrder, tileSortOrder ->
                var rowType = DashboardRepository.getTileTypeByPosition(StartPageType.couponSlider.name, rowSortOrder)
                // Row type and headline are looked up by the slider's row position and are used in
                // key "30", e.g. "2.type.headline" for row 2.
                var rowHeadline = DashboardRepository.getTileHeadlineByPosition(StartPageType.couponSlider.name, rowSortOrder)
                // Fall back to the page's coupon module when the slider position is unknown
                if (rowType.isEmpty() && rowHeadline.isEmpty()) {
                    try {
                        // Throws when the page has no contentPageCoupon module; the catch then
                        // leaves type and headline empty and tracking goes on.
                        val module = modules.first { module -> module.tileType == StartPageType.contentPageCoupon } as StartPageItem.ContentPageCouponModule
                        rowType = module.tileType.name
                        rowHeadline = module.headline ?: ""
                    } catch (e: Exception) { }
                }

                val couponTrackingParameter = DCTrackingManager.ptpCouponCenterDetails.apply {
                    pageName = pageName.format(coupon.publicPromotionId)
                }
                // Starts from the coupon's default parameters and adds row and tile positions,
                // e.g. "5.promotionId" under key "31" for tile 5.
                val trackingParams = coupon.defaultTrackingParams()
                trackingParams["30"] = "$rowSortOrder.$rowType.$rowHeadline"
                trackingParams["31"] = "$tileSortOrder.${coupon.publicPromotionId}"
                DCTrackingManager.trackAction(DCTrackingManager.ptpDashboard, "buttonClick.couponSurface", trackingParams)
                showCouponDetails(coupon.publicPromotionId, couponTrackingParameter)
            },
            { partner, index, tileSortOrder, rowSortOrder, isOnline ->
                showDashboardPartnerDetails(partner, index, tileSortOrder, rowSortOrder, isOnline)
            },
            { itemView, partner ->
                showContextMenu(itemView, partner)
            },
            {
                showStoreFinder()
            },
            { banner, item ->
                openAdvertisement(banner, item)
            },
            { target, title ->
                openButtonTarget(target, title)
            },
            { itemBinding, adapterPages, metadata ->
                configurePageAdapter(itemBinding, adapterPages, metadata)
            },
            { videoUrl, trackingName ->
                playVideo(videoUrl, trackingName)
            },
            viewModel.aditionRefreshFlow
        )
        // The adapter gets the window id from Utils.getWindowId.
        mainAdapter.windowId = Utils.getWindowId(requireActivity())
        // Paired with the removal in onDestroy, so this listener lives for the whole fragment and
        // not only its view.
        SessionManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Stops all pager timers before the views go away; otherwise they would keep posting page
     * changes to pagers that no longer exist.
     */
    override fun onDestroyView() {
        pageTimers.values.forEach { it.cancel() }
        pageTimers.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        SessionManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        // The view model is built directly in onCreate, so it is cleared here by hand.
        viewModel.onCleared()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_page, container, false)
        return viewBinding.root
    }

    /**
     * Wraps the context in the Black Week or the default theme; isBlackWeek is already read in
     * onCreate, so every view inflated for this fragment gets the right theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val fragmentContext = if (isBlackWeek) ContextThemeWrapper(requireContext(), R.style.AppTheme_BlackWeek) else ContextThemeWrapper(requireContext(), R.style.AppTheme)
        return inflater.cloneInContext(fragmentContext)
    }

    /**
     * Tracks the page on both hiding and showing, unless deeplink tracking is in progress.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!SessionManager.isDeeplinkTracking) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Resets the flag first so the same update is not handled twice, then rebuilds from the
        // home module data; with modules no longer empty, updateData skips the fetch.
        if (key == "DASHBOARD_UPDATED" && SessionManager.dashboardUpdated) {
            SessionManager.dashboardUpdated = false
            modules = SessionManager.getDCPHomeModuleData("DCP_HOME_MODULES")
            // The listener can be called off the main thread, so the rebuild is moved onto the UI
            // thread.
            activity?.runOnUiThread { updateData() }
        }
        if (key == "showMaintenanceDialog" && SessionManager.showMaintenanceDialog) {
            baseActivity?.showMaintenanceDialog()
        }
    }

    /**
     * Runs after onCreateView, so viewBinding and mainAdapter both exist here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { onBackPressedFragment() }
        viewBinding.viewModel = viewModel
        initRecyclerView(viewBinding.rvData)
        // runOnUiThread runs at once on the main thread; updateData then fetches or rebuilds from
        // the cached modules.
        activity?.runOnUiThread { updateData() }
    }

    companion object {

        /**
         * Tag for finding this fragment in the fragment manager; it can be null for classes with
         * no canonical name.
         */
        val TAG: String? = ContentPageFragment::class.java.canonicalName

        private const val KEY_CONTENT_PAGE_PATH = "KEY_CONTENT_PAGE_PATH"
        private const val KEY_IS_BLACK_WEEK = "KEY_IS_BLACK_WEEK"

        /**
         * Stores the path and theme flag as arguments; a null path is read back as an empty string
         * in onCreate.
         */
        fun newInstance(contentPagePath: String? = null, isBlackWeek: Boolean = false): ContentPageFragment {
            val bundle = Bundle()
            bundle.putString(KEY_CONTENT_PAGE_PATH, contentPagePath)
            bundle.putBoolean(KEY_IS_BLACK_WEEK, isBlackWeek)
            val fragment = ContentPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
