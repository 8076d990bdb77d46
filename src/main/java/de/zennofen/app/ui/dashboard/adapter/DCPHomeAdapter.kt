/*
 * Renders the start page and content pages as a RecyclerView with one row per module. The view
 * type is the item's itemType. onCreateViewHolder builds a custom view, a ComposeView, a
 * data-bound layout, or an empty vertical LinearLayout that acts as a column. onBindViewHolder
 * then picks the binding code by the item's class, and most rows rebuild their column's children
 * on every bind, because holders are recycled. Clicks and other actions go to the constructor
 * callbacks, so the host does the navigation. couponList has to be filled before coupon rows bind,
 * and updateList swaps all items and redraws them all.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardAdvertisementBinding
import de.zennofen.app.databinding.ViewDashboardDeveloperBinding
import de.zennofen.app.databinding.ViewDcpContentPagePageBinding
import de.zennofen.app.databinding.ViewDcpCouponSliderBinding
import de.zennofen.app.databinding.ViewDcpHomeToggleBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isDrawable
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ContentPageImage
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ContentPageTextLink
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.CouponSlide
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.HeaderButton
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageImageMetaData
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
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
import de.zennofen.app.ui.dashboard.dcp_models.DCPHomeTeaser
import de.zennofen.app.ui.dashboard.dcp_models.DCPLargeTeaserItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOnlineShopsItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPOutbrainItem
import de.zennofen.app.ui.dashboard.dcp_models.DCPSmallTeaserItem
import de.zennofen.app.ui.dashboard.dcp_views.DCPBurnView
import de.zennofen.app.ui.dashboard.dcp_views.DCPChipNavigationChipView
import de.zennofen.app.ui.dashboard.dcp_views.DCPHomeCouponsViewModel
import de.zennofen.app.ui.dashboard.dcp_views.DCPLargeTeaserView
import de.zennofen.app.ui.dashboard.dcp_views.DCPOnlineShopsViewModel
import de.zennofen.app.ui.dashboard.dcp_views.DCPSmallTeaserView
import de.zennofen.app.ui.dashboard.models.DashboardDebugItem
import de.zennofen.app.ui.dashboard.models.DashboardStatisticItem
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.flow.StateFlow
import kotlin.jvm.internal.Ref

/**
 * The start page's module list (dashboard and content pages): one row per CMS module, in the
 * order of [itemList]. Coupon rows read their coupons from [couponList], which the host fills
 * from the local coupon store.
 */
class DCPHomeAdapter(
    private val context: Context,
    val itemList: ArrayList<BaseListItem>,
    private val activateCoupon: (ActivateCouponEvent) -> Unit,
    private val showCouponList: (String, Int, Int, Int) -> Unit,
    private val showCouponDetails: (Coupon, Int, Int) -> Unit,
    private val showPartnerDetails: (Partner?, Int, Int, Int, Boolean) -> Unit,
    private val showContextMenu: (View, Partner) -> Unit,
    private val showStoreFinder: () -> Unit,
    private val openAdvertisement: (Banner, DCPAdvertisingBannerItem) -> Unit,
    val buttonListener: (String, String) -> Unit,
    private val configurePageAdapter: (ViewDcpContentPagePageBinding, List<LotteryPrizeAPI>, LandingPageImageMetaData?) -> Unit,
    private val playVideo: (String, String) -> Unit,
    val aditionRefreshFlow: StateFlow<UInt>
) : RecyclerView.Adapter<DCPHomeAdapter.ModuleViewHolder>() {

    companion object {
        /**
         * Full class name of the adapter.
         */
        val TAG: String? = DCPHomeAdapter::class.java.canonicalName
    }

    /**
     * binding is null for rows built entirely in code; rows that come from a layout keep it, so
     * bind code can cast it to the layout's binding class.
     */
    class ModuleViewHolder(val view: View, val binding: ViewDataBinding? = null) : RecyclerView.ViewHolder(view)

    /**
     * Only read at bind time, so after replacing it the coupon rows must be bound again to show
     * the new coupons.
     */
    var couponList: List<Coupon> = emptyList()
    var windowId: UInt = 0u
    /**
     * Shared by every coupon slider; a slider only starts on this page when it has more coupons
     * than this index.
     */
    var lastCouponPosition = 0

    /**
     * One handler on the main looper for all coupon slider listeners; the banner listeners use the
     * second one.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())
    private val bannerHandler = Handler(Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(items: List<BaseListItem>) {
        // The list passed to the constructor is cleared and refilled in place, so the caller's
        // list object changes with it.
        itemList.clear()
        itemList.addAll(items)
        // Every row is rebound, which also rebuilds every column.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The type must match the item's class in onBindViewHolder, because the bind code casts the
     * view or binding it expects. For example, a DCPLargeTeaserItem needs
     * TYPE_DCP_HOME_LARGE_TEASER to get a DCPLargeTeaserView.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View
        var binding: ViewDataBinding? = null
        when (viewType) {
            BaseListItem.TYPE_DCP_HOME_LARGE_TEASER -> view = DCPLargeTeaserView(parent.context)
            BaseListItem.TYPE_DCP_HOME_SMALL_TEASER -> view = DCPSmallTeaserView(parent.context)
            BaseListItem.TYPE_DCP_HOME_BURN -> view = DCPBurnView(parent.context)
            BaseListItem.TYPE_DCP_HOME_ADSERVER -> view = ComposeView(parent.context)
            // Both slider kinds share one layout, wrapped in a column so that a headline and a
            // header button can be put above it; the bound layout stays the column's last child.
            BaseListItem.TYPE_DCP_HOME_COUPONS_SLIDER, BaseListItem.TYPE_DCP_HOME_CONTENT_PAGE_COUPON -> {
                binding = DataBindingUtil.inflate<ViewDcpCouponSliderBinding>(inflater, R.layout.view_dcp_coupon_slider, parent, false)
                view = moduleColumn(parent.context).apply { addView(binding.root) }
            }
            BaseListItem.TYPE_DCP_HOME_CHIP_NAVIGATION -> {
                binding = DataBindingUtil.inflate<ViewDcpHomeToggleBinding>(inflater, R.layout.view_dcp_home_toggle, parent, false)
                view = binding.root
            }
            BaseListItem.TYPE_DCP_HOME_ADVERTISING_BANNER -> {
                binding = DataBindingUtil.inflate<ViewDashboardAdvertisementBinding>(inflater, R.layout.view_dashboard_advertisement, parent, false)
                view = binding.root
            }
            BaseListItem.TYPE_DCP_HOME_CONTENT_PAGE_PAGE -> {
                binding = DataBindingUtil.inflate<ViewDcpContentPagePageBinding>(inflater, R.layout.view_dcp_content_page_page, parent, false)
                view = moduleColumn(parent.context).apply { addView(binding.root) }
            }
            BaseListItem.TYPE_OFFERISTA_DEBUG -> {
                binding = DataBindingUtil.inflate<ViewDashboardDeveloperBinding>(inflater, R.layout.view_dashboard_developer, parent, false)
                view = binding.root
            }
            else -> view = moduleColumn(parent.context)
        }
        // Every row fills the width and wraps its content's height.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ModuleViewHolder(view, binding)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        // An item of a class not listed here binds nothing and keeps whatever the view showed
        // before.
        when (val item = itemList[position]) {
            is DCPLargeTeaserItem -> (holder.view as DCPLargeTeaserView).apply {
                largeTeaser = item
                // Teasers are shown by their sortOrder, and the tile's own sortOrder becomes the
                // row position.
                teaserList = item.tile.largeTeasers.sortedBy { it.sortOrder }
                rowPosition = item.tile.sortOrder
                updateViewModel()
            }
            is DCPSmallTeaserItem -> (holder.view as DCPSmallTeaserView).apply {
                smallTeaser = item
                teaserList = item.tile.smallTeasers.sortedBy { it.sortOrder }
                rowPosition = item.tile.sortOrder
                updateViewModel()
            }
            is DCPBurnItem -> (holder.view as DCPBurnView).apply {
                baseActivity = item.baseActivity
                tile = item.tile
                burnList = item.tile.burns
                // The burn data is read from the local points store for the current card on every
                // bind.
                pointsBurn = AppRepositories.pointsRepository.getLocalBurn(SessionManager.userCardNumber)
                couponListener = object : DCPBurnView.DCPBurnViewListener {
                    override fun onClickCoupon(event: ActivateCouponEvent) {
                        activateCoupon(event)
                    }
                }
                updateViewModel()
            }
            is DCPAdServerItem -> (holder.view as ComposeView).setContent {
                // The ad content is given the adapter and the row position.
                DCPHomeAdapterAditionAdContent(item.adServer, this, position).invoke()
            }
            is DCPCouponSlider -> bindCouponSlider(holder, item.slider.headline, item.slider.headerButton, item.slider.couponSlides, item.slider.sortOrder, item.slider.automaticRotation)
            is DCPContentPageCouponItem -> bindCouponSlider(holder, item.couponModule.headline, null, item.couponModule.coupons, item.couponModule.sortOrder, false)
            is DCPCouponItem -> bindCoupons(holder, item)
            is DCPOnlineShopsItem -> bindOnlineShops(holder, item)
            is DCPChipNavigationItem -> bindChips(holder, item)
            is DCPAdvertisingBannerItem -> bindAdvertisingBanner(holder, item)
            is DCPBonusshopItem -> bindBonus(holder, item)
            is DCPOutbrainItem -> moduleColumn(holder, item.outbrain.headline, null)
            is DCPContentPageDefaultItem -> item.default.let {
                // The header image wins over the plain image. Of the three optional links,
                // addLinks drops those that are null or have an empty target url.
                bindContent(holder, it.headline, it.headerImage ?: it.image, it.copyTop, it.copyBottom, listOf(it.button, it.buttonOutline, it.link))
            }
            is DCPContentPageStepItem -> item.steps.let { step ->
                val column = bindContent(holder, step.headline, step.headerImage, step.copyTop, null, listOf())
                // Steps are numbered from 1 in list order, for example "1. text", "2. text"; a
                // step without text shows only its number.
                step.steps?.forEachIndexed { index, s ->
                    column.addView(text(column.context, "${index + 1}. ${s.text.orEmpty()}", 14f))
                }
                // The video link appears only for a non-empty url, and the headline serves as both
                // its label and the video title.
                step.videoUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    column.addView(link(column.context, "\u25B6 " + step.headline.orEmpty()) { playVideo(url, step.headline.orEmpty()) })
                }
                addLinks(column, listOf(step.button, step.link))
                step.copyBottom?.let { column.addView(text(column.context, it, 14f)) }
            }
            is DCPContentPageCountdownItem -> item.countdown.let {
                val column = bindContent(holder, it.headline, it.headerImage, it.copyTop, it.copyBottom, listOf())
                // The countdown goes in at index 1, so with a headline it sits right below it; in
                // an empty column it goes in at index 0.
                column.addView(text(holder.view.context, it.countdownTime, 20f), minOf(1, column.childCount))
            }
            is DCPContentPagePageItem -> {
                val page = item.page
                // The row was built with a binding, so moduleColumn keeps the bound page layout as
                // the column's last child.
                val column = moduleColumn(holder, page.headline, null)
                // Missing images or titles become "" before they reach the page adapter.
                val pages = page.pages.orEmpty().map { LotteryPrizeAPI(it.image?.url.orEmpty(), it.title.orEmpty()) }
                configurePageAdapter(holder.binding as ViewDcpContentPagePageBinding, pages, null)
                // Index 1 puts the copy between the headline and the bound layout; without a
                // headline it goes below the layout.
                page.copyTop?.let { column.addView(text(column.context, it, 14f), 1) }
                // The links are appended after the bound page layout.
                addLinks(column, listOf(page.button, page.buttonOutline, page.link))
            }
            is DCPContentPageTermsItem -> {
                val column = moduleColumn(holder, null, null)
                column.addView(link(column.context, item.termsModule.title) {
                    buttonListener(item.termsModule.url, item.termsModule.title)
                })
            }
            is DashboardStatisticItem -> {
                val column = moduleColumn(holder, null, null)
                // Shows both point values, for example "120 / 340".
                column.addView(text(column.context, "${item.pointsLast} / ${item.pointsCurrent}", 16f))
                column.addView(text(column.context, item.topPartner.orEmpty(), 14f))
            }
            is DashboardDebugItem -> (holder.binding as ViewDashboardDeveloperBinding).apply {
                // A new layout manager is set on every bind, together with the item's own menu
                // adapter.
                rvDevelopment.layoutManager = LinearLayoutManager(context)
                rvDevelopment.adapter = item.menuAdapter
                executePendingBindings()
            }
        }
    }

    /**
     * Coupon slider: the slides name coupons by publicPromotionId; only those found in
     * [couponList] are shown, in slide order.
     */
    private fun bindCouponSlider(
        holder: ModuleViewHolder,
        headline: String?,
        headerButton: HeaderButton?,
        slides: List<CouponSlide>,
        tileSortOrder: Int,
        automaticRotation: Boolean
    ) {
        // Both slider item kinds were created with ViewDcpCouponSliderBinding inside a column, so
        // both casts hold.
        val binding = holder.binding as ViewDcpCouponSliderBinding
        val column = holder.view as LinearLayout
        // keep = 1 keeps the bound slider layout and replaces only the headline and the header
        // button.
        resetColumn(column, headline, headerButton, keep = 1)
        // Slides are ordered by sortOrder and then mapped to coupons; slides whose coupon is
        // missing from couponList are dropped. Example: slides B(2), A(1), C(3) with couponList
        // holding A and B give [A, B].
        val coupons = slides.sortedBy { it.sortOrder }.mapNotNull { slide ->
            couponList.firstOrNull { it.publicPromotionId == slide.publicPromotionId }
        }
        // A slider with no matching coupons hides its whole row, headline included.
        column.visibility = if (coupons.isEmpty()) View.GONE else View.VISIBLE
        // A new pager adapter is built on every bind; the secondary constructor is used, so the
        // stored coupon is preferred and taps open the details.
        val sliderAdapter = CouponSliderPagerAdapter(
            context = context,
            coupons = coupons,
            couponRepository = AppRepositories.couponRepository,
            pageTrackingParameter = DCTrackingManager.ptpDashboard,
            onCouponActivate = { coupon, couponButtonView, ptp ->
                activateCoupon(ActivateCouponEvent(coupon, couponButtonView, ptp))
            },
            onCouponDetails = { coupon, index ->
                showCouponDetails(coupon, tileSortOrder, index)
            }
        )
        // The padding, together with clipToPadding off, lets the neighbouring cards show at both
        // edges.
        binding.vpCoupons.clipToPadding = false
        binding.vpCoupons.setPadding(context.dpToPx(8), 0, context.dpToPx(8), 0)
        binding.vpCoupons.pageMargin = context.dpToPx(8)
        // Keeps every page instantiated; for an empty list it stays at 1, the smallest limit
        // ViewPager accepts.
        binding.vpCoupons.offscreenPageLimit = coupons.size.coerceAtLeast(1)
        binding.vpCoupons.adapter = sliderAdapter
        // The view is recycled, so the previous bind's listener has to go; otherwise listeners and
        // their timers would pile up.
        binding.vpCoupons.clearOnPageChangeListeners()
        // automaticRotation is passed in a mutable holder, so the listener and this code share one
        // flag.
        val enabled = Ref.BooleanRef()
        enabled.element = automaticRotation
        binding.vpCoupons.addOnPageChangeListener(
            DCPHomeAdapterCouponPageChangeListener(enabled, sliderHandler, binding, this, coupons)
        )
        // Out of range, the pager keeps the first page of the new adapter.
        if (lastCouponPosition < coupons.size) {
            binding.vpCoupons.currentItem = lastCouponPosition
        }
        binding.executePendingBindings()
    }

    /**
     * Coupon module: the first row holds the premium partners' teasers, every further row the
     * online partners' ones.
     */
    private fun bindCoupons(holder: ModuleViewHolder, item: DCPCouponItem) {
        val tile = item.tile
        val column = moduleColumn(holder, tile.headline, tile.headerButton)
        val rows = tile.rows.sortedBy { it.sortOrder }
        val viewModel = DCPHomeCouponsViewModel(
            { partnerName, rowIndex, sortOrder -> showCouponList(partnerName, rowIndex, sortOrder, tile.sortOrder) },
            { partner, rowIndex, sortOrder, isOnline -> showPartnerDetails(partner, rowIndex, sortOrder, tile.sortOrder, isOnline) },
            showContextMenu,
            showStoreFinder
        )
        // Only the first row (lowest sortOrder) feeds the top list; all later rows are joined into
        // the bottom list. With rows 1, 2 and 3, row 1 goes top and rows 2 and 3 go bottom, each
        // row's teasers in their own sortOrder.
        viewModel.teaserListTop = rows.take(1).flatMap { row -> row.teaser.sortedBy { it.sortOrder }.map { DCPHomeTeaser(it) } }
        viewModel.teaserListBottom = rows.drop(1).flatMap { row -> row.teaser.sortedBy { it.sortOrder }.map { DCPHomeTeaser(it) } }
        // The lists are set before the refresh, and the row views are added after it, so the
        // adapters already hold data when they are attached.
        viewModel.refreshCouponList()
        // An empty list adds no horizontal row at all.
        if (viewModel.teaserListTop.isNotEmpty()) column.addView(row(column.context, viewModel.couponsAdapter1))
        if (viewModel.teaserListBottom.isNotEmpty()) column.addView(row(column.context, viewModel.couponsAdapter2))
    }

    private fun bindOnlineShops(holder: ModuleViewHolder, item: DCPOnlineShopsItem) {
        val tile = item.tile
        val column = moduleColumn(holder, tile.headline, tile.headerButton)
        // The tile's sortOrder is added to each partner callback, so the host knows which module
        // was tapped.
        val viewModel = DCPOnlineShopsViewModel(
            { partner, listType, tilePos, open -> showPartnerDetails(partner, listType, tilePos, tile.sortOrder, open) },
            showContextMenu
        )
        viewModel.tile = tile
        // Refreshed before the adapters are attached to the two rows; both rows are added even
        // when empty.
        viewModel.refreshPartnerList()
        column.addView(row(column.context, viewModel.favoritePartnerAdapter))
        column.addView(row(column.context, viewModel.topPartnerAdapter))
    }

    private fun bindChips(holder: ModuleViewHolder, item: DCPChipNavigationItem) {
        val binding = holder.binding as ViewDcpHomeToggleBinding
        val chips = item.chipNavigation
        binding.tvHeadline.text = chips.headline.orEmpty()
        binding.tvHeadline.visibility = if (chips.headline.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvBannerText.text = chips.bannerText.orEmpty()
        binding.tvBannerText.visibility = if (chips.bannerText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The chips of the previous bind are removed, because the view is recycled.
        binding.llChips.removeAllViews()
        chips.chips.sortedBy { it.sortOrder }.forEach { chip ->
            val chipView = DCPChipNavigationChipView(context)
            chipView.chip = chip
            chipView.baseActivity = item.baseActivity
            chipView.updateViewModel()
            binding.llChips.addView(chipView)
        }
        binding.executePendingBindings()
    }

    private fun bindAdvertisingBanner(holder: ModuleViewHolder, item: DCPAdvertisingBannerItem) {
        val binding = holder.binding as ViewDashboardAdvertisementBinding
        val tile = item.tile
        binding.tvHeadline.text = tile.headline.orEmpty()
        binding.tvHeadline.visibility = if (tile.headline.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Banners are ordered by sortOrder; a banner without an image gets an empty url and zero
        // sizes.
        val banners = tile.advertisingBanners.sortedBy { it.sortOrder }.map { b ->
            Banner().apply {
                imageUrl = b.image?.url ?: ""
                imageWidth = b.image?.width ?: 0
                imageHeight = b.image?.height ?: 0
                targetUrl = b.targetUrl
                adZone = b.adZone
                partnerNames = b.partnerNames?.toMutableList()
                position = b.sortOrder
            }
        }
        val pagerAdapter = AdvertisementPagerAdapter(context, banners, "DASHBOARD") { banner ->
            openAdvertisement(banner, item)
        }
        // Only the first banner sets the ratio, and only when both of its sizes are positive; for
        // example, 1200 by 400 gives "1200:400".
        banners.firstOrNull()?.let { if (it.imageWidth > 0 && it.imageHeight > 0) pagerAdapter.bannerRatio = "${it.imageWidth}:${it.imageHeight}" }
        binding.infiniteViewPager.adapter = pagerAdapter
        // The listeners from the previous bind are removed, for the same reason as in the coupon
        // slider.
        binding.infiniteViewPager.clearOnPageChangeListeners()
        binding.infiniteViewPager.addOnPageChangeListener(
            DCPHomeAdapterAdvertisementPageChangeListener(banners.size > 1, bannerHandler, binding, banners)
        )
        binding.pageIndicatorView.attachTo(binding.infiniteViewPager)
        // The indicator is hidden for a single banner or none.
        binding.pageIndicatorView.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        binding.executePendingBindings()
    }

    private fun bindBonus(holder: ModuleViewHolder, item: DCPBonusshopItem) {
        val tile = item.tile
        val column = moduleColumn(holder, tile.headline, tile.headerButton)
        // A missing sortOrder counts as 0, so such tiles come before those with a positive order.
        tile.bonusTiles.sortedBy { it.sortOrder ?: 0 }.forEach { bonus ->
            val points = bonus.actualNeededPoints?.let { " – $it °P" } ?: ""
            column.addView(link(column.context, bonus.productName.orEmpty() + points) {
                // A tile without a target url shows a link that does nothing when clicked.
                bonus.targetUrl?.let { buttonListener(it, bonus.productName.orEmpty()) }
            })
        }
        tile.rightTile?.let { right ->
            right.headline?.let { column.addView(text(column.context, it, 16f)) }
            right.copyRightTile?.let { column.addView(text(column.context, it, 14f)) }
            right.button?.let { button ->
                column.addView(link(column.context, button.title.orEmpty()) {
                    button.targetUrl?.let { buttonListener(it, button.title.orEmpty()) }
                })
            }
        }
    }

    private fun bindContent(
        holder: ModuleViewHolder,
        headline: String?,
        image: ContentPageImage?,
        copyTop: String?,
        copyBottom: String?,
        links: List<ContentPageTextLink?>
    ): LinearLayout {
        val column = moduleColumn(holder, headline, null)
        // An image view is added only for a non-empty url.
        image?.url?.takeIf { it.isNotEmpty() }?.let { url ->
            val imageView = ImageView(column.context)
            imageView.adjustViewBounds = true
            column.addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // "R.drawable.name" names the app's own image (the guest start page's)
            val model: Any = if (url.isDrawable()) column.context.getImageResource(url.split(".").last()) else url
            // The placeholder shows until the image is loaded.
            Glide.with(imageView).load(model).placeholder(R.drawable.dc_logo_placeholder).into(imageView)
        }
        copyTop?.let { column.addView(text(column.context, it, 14f)) }
        addLinks(column, links)
        copyBottom?.let { column.addView(text(column.context, it, 14f)) }
        // The column is returned so that callers can add more views after the bottom copy.
        return column
    }

    private fun addLinks(column: LinearLayout, links: List<ContentPageTextLink?>) {
        // Links that are null or have an empty target url are skipped.
        links.filterNotNull().filter { it.targetUrl.isNotEmpty() }.forEach { textLink ->
            column.addView(link(column.context, textLink.title) {
                buttonListener(textLink.targetUrl, textLink.title)
            })
        }
    }

    private fun moduleColumn(context: Context): LinearLayout {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        val padding = context.resources.getDimensionPixelSize(R.dimen.padding)
        // Half of the padding dimension is used on all four sides.
        column.setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
        return column
    }

    /**
     * Clears the row's column (keeping the last [keep] children: the bound layout, behind the
     * headline and the header button from the first bind on) and puts the headline and the header
     * button on top.
     */
    private fun resetColumn(column: LinearLayout, headline: String?, headerButton: HeaderButton?, keep: Int = 0) {
        // Removes from the front until keep children remain. Example: [headline, button, layout]
        // with keep 1 becomes [layout].
        while (column.childCount > keep) column.removeViewAt(0)
        var index = 0
        if (!headline.isNullOrEmpty()) {
            // index++ places the header button right after the headline, or at index 0 when there
            // is no headline.
            column.addView(text(column.context, headline, 18f), index++)
        }
        headerButton?.let { button ->
            column.addView(link(column.context, button.title) { buttonListener(button.targetUrl, button.title) }, index)
        }
        if (keep > 0) {
            // the kept view moves behind the headline and the header button
            val kept = column.getChildAt(column.childCount - 1)
            column.removeView(kept)
            column.addView(kept)
        }
    }

    private fun moduleColumn(holder: ModuleViewHolder, headline: String?, headerButton: HeaderButton?): LinearLayout {
        val column = holder.view as LinearLayout
        // Rows built from a layout keep their bound view; rows built in code are emptied fully, so
        // the call below with keep 0 has nothing more to remove.
        if (holder.binding != null) {
            resetColumn(column, headline, headerButton, keep = 1)
        } else {
            column.removeAllViews()
            resetColumn(column, headline, headerButton)
        }
        return column
    }

    private fun row(context: Context, rowAdapter: RecyclerView.Adapter<*>): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // With nested scrolling off, the horizontal row does not take part in the outer list's
        // vertical scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = rowAdapter
        recyclerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return recyclerView
    }

    private fun text(context: Context, value: String, size: Float): TextView {
        val textView = TextView(context)
        textView.text = value
        // The size is in sp.
        textView.textSize = size
        textView.setPadding(0, context.dpToPx(4), 0, context.dpToPx(4))
        return textView
    }

    private fun link(context: Context, value: String, onClick: () -> Unit): TextView {
        // Links are 16 sp text in the primary colour that run onClick when tapped.
        val textView = text(context, value, 16f)
        textView.setTextColor(context.getColor(R.color.dc_primary))
        textView.setOnClickListener { onClick() }
        return textView
    }
}
