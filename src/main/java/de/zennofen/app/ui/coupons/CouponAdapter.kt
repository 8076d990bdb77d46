/*
 * A RecyclerView adapter that shows one mixed feed from a single list of BaseListItem: coupons,
 * coupon sliders, banner pagers, ad slots, filter chips and receipt-scanner sections. It picks the
 * layout and the binding code for each row by its itemType. Callers send new lists through
 * setCouponsAndAds, which works out the diff on a background thread and applies only the newest
 * result on the main thread. Binding reads state shared across the adapter (banner list,
 * partner-name filter, window id, a one-time animation flag) and the SessionManager filter values.
 * User actions go back through the constructor callbacks and activationListener, and chip taps go
 * through updateFilter, which clears one filter and then reports the remaining partner names to
 * updateCouponFilter.
 */
package de.zennofen.app.ui.coupons

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewAdvertisementBannerBinding
import de.zennofen.app.databinding.ViewAdvertisementCouponBinding
import de.zennofen.app.databinding.ViewComposeBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.databinding.ViewCouponFilterBinding
import de.zennofen.app.databinding.ViewCouponSliderBinding
import de.zennofen.app.databinding.ViewEmptyReceiptScanCouponsSectionBinding
import de.zennofen.app.databinding.ViewFilterSectionHeaderBinding
import de.zennofen.app.databinding.ViewGenericSectionHeaderBinding
import de.zennofen.app.databinding.ViewInfoSectionBinding
import de.zennofen.app.databinding.ViewReceiptScanButtonTileBinding
import de.zennofen.app.databinding.ViewReceiptScanTippsTricksBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponFilterStatus
import de.zennofen.app.repositories.dc.repositories.coupons.CouponGroupSlider
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.dashboard.adapter.CouponSliderPagerAdapter
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter
import de.zennofen.app.ui.receiptscanner.EmptyReceiptScannerCouponsSection
import de.zennofen.app.ui.receiptscanner.FilterSectionHeader
import de.zennofen.app.ui.receiptscanner.FilterSectionHeaderViewModel
import de.zennofen.app.ui.receiptscanner.GenericInfoSection
import de.zennofen.app.ui.receiptscanner.GenericSectionHeader
import de.zennofen.app.ui.receiptscanner.GenericSectionHeaderViewModel
import de.zennofen.app.ui.receiptscanner.PartnerNamesFilters
import de.zennofen.app.ui.receiptscanner.ReceiptScannerButtonTile
import de.zennofen.app.ui.receiptscanner.ReceiptScannerTippsTricks
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.advertisment.AditionAd
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The backing list is the MutableList passed in, and each applied update clears and refills it in
 * place, so the caller's list changes too. Every ad slot composable gets the same
 * aditionRefreshFlow.
 */
class CouponAdapter(
    private val context: Context,
    private val couponsAndAds: MutableList<BaseListItem>,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    private val showCouponButton: Boolean = true,
    private val showCouponDetail: (Coupon) -> Unit,
    private val showAdvertisement: (Banner) -> Unit,
    private val deeplinkListener: (String) -> Unit,
    private val updateCouponFilter: (List<String>) -> Unit,
    private val showFilterBottomSheet: (PartnerNamesFilters) -> Unit,
    private val aditionRefreshFlow: Flow<UInt>,
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Gets activation requests from single coupon rows and from slider pages alike; while it is
     * null, activation taps do nothing.
     */
    var activationListener: CouponAdapterListener? = null
    /**
     * Replaced each time a banner pager row is bound with at least one banner to show; it is
     * lateinit, so it is unset until then.
     */
    private lateinit var advertisementAdapter: AdvertisementPagerAdapter
    private var advertisementViewPager: ViewPagerAdvertisement? = null
    /**
     * The page the banner pager is restored to on bind, and the base for the auto-scroll target;
     * AdvertisementPageChangeListener is handed this adapter.
     */
    var currentViewPagerPosition = 0
    /**
     * Kept for the whole adapter, so the receipt-scan tile animation runs once per adapter
     * instance, not once per bind.
     */
    private var wasAnimated = false
    /**
     * Read when an ad slot is bound and passed on as its placementId, so a change only reaches
     * slots bound afterwards.
     */
    var windowId: UInt = 0u
    val itemList: List<BaseListItem>
        get() = couponsAndAds
    /**
     * Source for the banner pager row; it is read only when that row is bound.
     */
    var bannerList: List<Banner> = emptyList()
    /**
     * When true, the pager shows only the banners whose position is 0; when false, bannerList is
     * shown as it is.
     */
    var applyDefaultBannerListFilter: Boolean = true

    // Looper of the main thread, used for handlers that update the UI
    private var dcMainLooper: Looper = Looper.getMainLooper()

    // Counts list updates; only the result of the latest one is dispatched
    private var diffGeneration = 0

    // Animation
    private val scaleUp = 1.1f
    /**
     * Tiles grow to scaleUp and shrink back to this resting scale, and each leg takes
     * scaleDuration milliseconds.
     */
    private val scaleDown = 1f
    private val scaleDuration = 125L

    // Coupon Filter
    var filteredPartnerNames = listOf<String>()

    /**
     * The adapter passes the coupon, the button view that was tapped and the tracking parameter of
     * the row or page that raised the activation.
     */
    interface CouponAdapterListener {
        fun doActivateCoupon(
            coupon: Coupon,
            couponButtonView: CouponButton,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        )
    }

    /**
     * Fills the banner pager row from bannerList. If nothing is left after filtering, the row is
     * hidden. Otherwise it sets up the pager, its page indicator and tracking of the first banner,
     * plus page listening and auto-scroll when there is more than one banner. The cast assumes the
     * row was inflated from view_advertisement_banner.
     */
    private fun addAdvertisementViewPager(mBinding: ViewDataBinding) {
        // Main-looper handler that carries the delayed auto-scroll posted further down.
        val handler = Handler(Looper.getMainLooper())
        val binding = mBinding as ViewAdvertisementBannerBinding

        // Banner anzeigen, aber nur mit Banner Position 0
        val bannerItemList = if (applyDefaultBannerListFilter) {
            bannerList.filter { it.position == 0 }.filter { it.priority > 0 || it.position < 4 }
                .toMutableList()
        } else {
            bannerList
        }

        // Banner Ads
        if (bannerItemList.isNotEmpty()) {
            // The row is made visible again here because a recycled row may have been hidden by an
            // earlier bind that had no banners.
            binding.clBanner.isVisible = true

            advertisementViewPager = binding.infiniteViewPager

            // A new adapter on each bind, so the pager always shows the list filtered just above.
            advertisementAdapter =
                AdvertisementPagerAdapter(context, bannerItemList, "COUPON") { banner ->
                    showAdvertisement(banner)
                }

            // Auto-scroll runs only when Utils.reducedAnimations() is false; the same flag goes to
            // the page listener.
            val animate = !Utils.reducedAnimations()

            // The ratio string comes from the first banner's image size, e.g. width 320 and height
            // 100 give "320:100", and every page uses this one ratio.
            advertisementAdapter.bannerRatio =
                "${bannerItemList.first().imageWidth}:${bannerItemList.first().imageHeight}"

            binding.infiniteViewPager.apply {
                setScrollDurationFactor(2.0)
                clipToPadding = false
                setPadding(0, 0, 0, 0)
                pageMargin = 0
                // Keeps every banner page created, so no page is rebuilt while the pager cycles.
                offscreenPageLimit = bannerItemList.size
                adapter = advertisementAdapter
                // With a single banner there is nothing to page through, so the saved position and
                // the page listener are skipped.
                if (bannerItemList.size > 1) {
                    currentItem = currentViewPagerPosition
                    // The listener gets this adapter and the filtered list; an exception while
                    // adding it is caught, which leaves the row bound but without a listener.
                    AdvertisementPageChangeListener(
                        animate = animate,
                        handler = handler,
                        binding = binding,
                        couponAdapter = this@CouponAdapter,
                        bannerItemList = bannerItemList,
                    ).also {
                        try {
                            binding.infiniteViewPager.apply {
                                removeOnPageChangeListener(it)
                                addOnPageChangeListener(it)
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            // Only the first banner is reported as visible at bind time.
            bannerItemList[0].let {
                it.trackBannerVisible(pageTrackingParameter)
            }

            with(binding.pageIndicatorView) {
                attachTo(binding.infiniteViewPager)
                // The indicator is hidden when there is just one page.
                isVisible = bannerItemList.size > 1
            }

            // Applies the pending binding changes now rather than on the next frame, so the row is
            // measured with its final content.
            binding.executePendingBindings()

            // Auto-scroll to the next banner
            if (bannerItemList.size > 1) {
                // After 5000 ms the pager moves one page past currentViewPagerPosition, e.g. from
                // 2 to 3. This is posted once per bind, and any callbacks still waiting on this
                // handler are dropped first.
                if (animate) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(
                        {
                            binding.infiniteViewPager.currentItem = currentViewPagerPosition + 1
                        },
                        5000,
                    )
                }
            }
        } else {
            // Hides the whole row when the filter leaves no banners.
            binding.clBanner.isVisible = false
            binding.executePendingBindings()
        }
    }


    /*
        Adapter Methods
     */

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own itemType, so getLayoutResIDForType needs a branch for
        // every type the list uses.
        return couponsAndAds[position].itemType
    }

    override fun getItemCount() = couponsAndAds.size

    /**
     * Maps each known view type to its layout; any unknown type falls through to 0.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        if (viewType == BaseListItem.TYPE_COUPON) {
            return R.layout.view_coupon
        } else if (viewType == BaseListItem.TYPE_COUPON_GROUP_SLIDER) {
            return R.layout.view_coupon_slider
        } else if (viewType == BaseListItem.TYPE_BANNER) {
            return R.layout.view_advertisement_coupon
        } else if (viewType == BaseListItem.TYPE_BANNER_ITEM) {
            return R.layout.view_advertisement_banner
        } else if (viewType == BaseListItem.TYPE_ADITION_BANNER) {
            return R.layout.view_compose
        } else if (viewType == BaseListItem.TYPE_COUPON_FILTER) {
            return R.layout.view_coupon_filter
        } else if (viewType == BaseListItem.TYPE_INFO_SECTION) {
            return R.layout.view_info_section
        } else if (viewType == BaseListItem.TYPE_GENERIC_SECTION_HEADER) {
            return R.layout.view_generic_section_header
        } else if (viewType == BaseListItem.TYPE_FILTER_SECTION_HEADER) {
            return R.layout.view_filter_section_header
        } else if (viewType == BaseListItem.TYPE_RECEIPT_SCAN_COUPONS_EMPTY) {
            return R.layout.view_empty_receipt_scan_coupons_section
        } else if (viewType == BaseListItem.TYPE_RECEIPT_SCAN_BUTTONS_TILE) {
            return R.layout.view_receipt_scan_button_tile
        } else if (viewType == BaseListItem.TYPE_RECEIPT_SCAN_TIPPS_TRICKS) {
            return R.layout.view_receipt_scan_tipps_tricks
        }
        return 0
    }

    /**
     * Takes a snapshot of the current list, works out the diff on a new thread and posts the
     * result to the main looper. Each call raises diffGeneration, and a posted result is applied
     * only if no later call has happened. For example, if calls 1 and 2 come quickly, each diffs
     * against its own snapshot, and result 1 is dropped if it arrives after call 2. An exception
     * while diffing leaves the list unchanged.
     */
    fun setCouponsAndAds(newItems: List<BaseListItem>) {
        val mainHandler = Handler(dcMainLooper)
        // The copy is taken on the calling thread, so the background diff never reads the list
        // that dispatchUpdates later clears.
        val oldItems = couponsAndAds.toMutableList()
        val generation = ++diffGeneration
        Thread {
            try {
                val diffResult = DiffUtil.calculateDiff(CouponsDiffCallback(oldItems, newItems))
                // Post the update to the main thread for UI updates
                mainHandler.post {
                    if (generation == diffGeneration) dispatchUpdates(newItems, diffResult)
                }
            } catch (e: Exception) {
            }
        }.start()
    }

    /**
     * Runs on the main thread: it tells RecyclerView about the computed moves, inserts, removals
     * and changes, then replaces the backing list's contents with newItems in place.
     */
    private fun dispatchUpdates(newItems: List<BaseListItem>, diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
        couponsAndAds.clear()
        couponsAndAds.addAll(newItems)
    }

    /**
     * Binds one row by its view type and casts both the item and the binding to the types that
     * view type implies, so an itemType that does not match the item's class throws
     * ClassCastException. View types without a branch are left unbound.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = couponsAndAds[position]

        when (getItemViewType(position)) {
            BaseListItem.TYPE_COUPON -> {
                val coupon = item as Coupon
                val binding = binding as ViewCouponBinding

                // A new view model on each bind sends activation to activationListener and detail
                // taps to showCouponDetail.
                val couponViewModelItem = CouponViewModel(
                    coupon = coupon,
                    pageTrackingParameter = pageTrackingParameter,
                    activateCoupon = { couponView, ptp ->
                        activationListener?.doActivateCoupon(coupon, couponView, ptp)
                    },
                    showCouponDetail = { c -> showCouponDetail(c) },
                )

                couponViewModelItem.init(binding.root)

                binding.viewModel = couponViewModelItem
                binding.executePendingBindings()

                // hide the coupon button
                if (!showCouponButton) {
                    binding.btnCoupon.isVisible = false
                }

                // set the position of the coupon
                couponViewModelItem.position = position - 1

                // The flag is cleared on the object before it is stored, so this block runs once
                // per coupon instance and later binds see the coupon as seen. The repository
                // update runs in a main-dispatcher coroutine, while the view model's updateCoupon
                // runs on the IO dispatcher.
                if (coupon.isNew) {
                    coupon.isNew = false
                    updateCouponNew(coupon)
                    CoroutineScope(Dispatchers.IO).launch {
                        couponViewModelItem.updateCoupon()
                    }
                }
            }

            BaseListItem.TYPE_COUPON_GROUP_SLIDER -> {
                val mSlider = item as CouponGroupSlider
                val binding = binding as ViewCouponSliderBinding
                // A slider with no coupon list shows an empty pager.
                val couponListToUse = mSlider.coupons ?: listOf()

                // Pixel sizes: 12 dp between pages, 8 dp of padding on the left, right and bottom,
                // and 2 dp on top (marginBottom also serves for the sides).
                val margin = context.dpToPx(12)
                val marginBottom = context.dpToPx(8)
                val marginTop = context.dpToPx(2)

                binding.vpCoupons.apply {
                    clipToPadding = false
                    setPadding(marginBottom, marginTop, marginBottom, marginBottom)
                    pageMargin = margin
                    // All slider pages are kept alive, as with the banner pager.
                    offscreenPageLimit = couponListToUse.size
                    // Slider pages always use the dashboard coupon-details tracking parameter
                    // instead of this adapter's pageTrackingParameter. They send activation and
                    // detail taps to the same listener and callback as single coupons.
                    adapter =
                        CouponSliderPagerAdapter(
                            context = this@CouponAdapter.context,
                            coupons = couponListToUse,
                            couponRepository = null,
                            pageTrackingParameter = DCTrackingManager.ptpDashboardCouponsDetails,
                            onCouponActivate = { coupon, couponButtonView, ptp ->
                                // Tracking context of the activation; it is built but not sent
                                val objectContext = HashMap<String, String>()
                                objectContext["31"] =
                                    String.format("%s.%s", coupon.sortOrder, coupon.partnerName)

                                activationListener?.doActivateCoupon(coupon, couponButtonView, ptp)
                            },
                            onCouponDetails = { coupon, index ->
                                showCouponDetail(coupon)
                            },
                        )
                }

                // Attaches the indicator to the pager and hides it when the slider holds one
                // coupon or none.
                with(binding) {
                    val onPageChangeListener = CouponSliderPageChangeListener()
                    vpCoupons.removeOnPageChangeListener(onPageChangeListener)
                    vpCoupons.addOnPageChangeListener(onPageChangeListener)
                    pageIndicatorView.attachTo(binding.vpCoupons)
                    pageIndicatorView.isVisible = couponListToUse.size > 1
                }

                binding.executePendingBindings()
            }

            BaseListItem.TYPE_BANNER -> {
                // The view model sends banner taps to showAdvertisement, and the banner is
                // reported visible every time this row is bound.
                val banner = item as Banner
                val couponItem = BannerViewModel(banner, pageTrackingParameter) {
                    showAdvertisement(it)
                }
                val binding = binding as ViewAdvertisementCouponBinding
                binding.viewModel = couponItem
                binding.executePendingBindings()
                banner.trackBannerVisible(pageTrackingParameter)
            }

            // Every bind rebuilds the whole banner pager from the current bannerList.
            BaseListItem.TYPE_BANNER_ITEM -> {
                addAdvertisementViewPager(binding)
            }

            BaseListItem.TYPE_ADITION_BANNER -> {
                val bannerBinding = binding as ViewComposeBinding
                // The adapter position picks the ad slot: positions 4, 7 and 12 map to
                // COUPON_POS_1, _2 and _3, and any other position maps to COUPON_POS_0. For
                // example, an ad row at position 5 uses COUPON_POS_0, so slots 1 to 3 are used
                // only at those exact positions.
                val bannerPosition = when (position) {
                    4 -> BannerPosition.COUPON_POS_1
                    7 -> BannerPosition.COUPON_POS_2
                    12 -> BannerPosition.COUPON_POS_3
                    else -> BannerPosition.COUPON_POS_0
                }
                val bannerId = getBannerId(bannerPosition)
                val initialAspectRatio = with(BannerPosition) { bannerPosition.getInitialAspectRatio() }
                // windowId is read once here, so the composable keeps the value seen at bind time.
                val currentWindowId = windowId
                bannerBinding.composeView.apply {
                    // The composable gets the hosting activity as its ViewModelStoreOwner; if the
                    // context is not an AppCompatActivity, null is set.
                    setViewTreeViewModelStoreOwner(
                        bannerBinding.root.context as? AppCompatActivity,
                    )
                    // Each bind replaces the composition. The adapter position also serves as the
                    // variant, refresh signals come from aditionRefreshFlow, success and error are
                    // ignored, and deeplinks go to deeplinkListener.
                    setContent {
                        AditionAd(
                            contentUnitId = bannerId,
                            placementId = currentWindowId.toInt(),
                            aspectRatio = initialAspectRatio,
                            uniqueIdFlow = aditionRefreshFlow,
                            variant = position,
                            successListener = {},
                            errorListener = {},
                            openDeeplink = { targetUrl ->
                                deeplinkListener.invoke(targetUrl)
                            },
                        )
                    }
                }
            }

            BaseListItem.TYPE_COUPON_FILTER -> {
                val binding = binding as ViewCouponFilterBinding
                // The chips are rebuilt from scratch on every bind, from SessionManager and
                // filteredPartnerNames.
                binding.chipGroup.removeAllViews()

                var start = 0

                // Chip ids encode their filter: 0 is not activated, 1 activated, 2 local partners,
                // 3 online shops, 4 and up one per partner name, and 999 reset; updateFilter
                // branches on these ids. A status value that is neither ACTIVE nor NON_ACTIVE adds
                // no status chip, and the redemption filter works the same way.
                when (SessionManager.couponFilterStatus) {
                    CouponFilterStatus.NON_ACTIVE.toString() -> {
                        binding.chipGroup.addView(
                            addChip(
                                id = 0,
                                header = Utils.getString(R.string.general_lbl_not_activated),
                            ),
                        )
                    }

                    CouponFilterStatus.ACTIVE.toString() -> {
                        binding.chipGroup.addView(
                            addChip(
                                id = 1,
                                header = Utils.getString(R.string.general_lbl_activated),
                            ),
                        )
                    }
                }

                when (SessionManager.couponRedemptionFilter) {
                    CouponRedemptionFilter.LOCAL.toString() -> {
                        binding.chipGroup.addView(
                            addChip(2, Utils.getString(R.string.filter_local_partner)),
                        )
                    }

                    CouponRedemptionFilter.ONLINE.toString() -> {
                        binding.chipGroup.addView(
                            addChip(3, Utils.getString(R.string.filter_online_shops)),
                        )
                    }
                }

                // Partner chips take their index plus 4 as id, e.g. names [A, B] get ids 4 and 5.
                filteredPartnerNames.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEachIndexed { i, partnerName ->
                            start = i + 4
                            binding.chipGroup.addView(addChip(start, partnerName))
                        }
                    }
                }

                // if there is at least one chip we also show the reset option
                if (binding.chipGroup.childCount != 0) {
                    // When the row shows chips it is pulled 10 dp upward; if the layout params are
                    // not RecyclerView.LayoutParams the cast fails and the margin stays as it was.
                    try {
                        (binding.clCouponFilter.layoutParams as RecyclerView.LayoutParams).topMargin =
                            -1 * context.dpToPx(10)
                    } catch (e: Exception) {
                        // NOTHING TO DO HERE
                    }

                    // The reset chip is added last, only when at least one filter chip exists, and
                    // it has no close icon.
                    binding.chipGroup.addView(
                        addChip(999, Utils.getString(R.string.general_lbl_reset)),
                    )

                    binding.clCouponFilter.isVisible = true

                    // The first tap on any chip disables and unhooks every chip in the group, so
                    // further taps do nothing until the row is bound again and the chips are
                    // rebuilt. Ids 4 to 99 pass the chip text as the partner name; every other id
                    // passes an empty name.
                    binding.chipGroup.children.toList().forEachIndexed { _, view ->
                        view.setOnClickListener activeListener@{
                            it.setOnClickListener(null)
                            it.isClickable = false
                            it.isEnabled = false
                            binding.chipGroup.children.toList().forEach {
                                it.setOnClickListener(null)
                                it.isClickable = false
                                it.isEnabled = false
                            }
                            val partnerName = (it as Chip).text.toString()
                            if (view.id in 4..99) {
                                updateFilter(view.id, partnerName)
                            } else {
                                updateFilter(view.id, "")
                            }
                        }
                    }
                } else {
                    // With no active filters the whole row is hidden.
                    binding.clCouponFilter.isVisible = false
                }

                // Scrolls the chips back to the start on each bind, since a recycled row may still
                // be scrolled.
                binding.hscCategory.smoothScrollTo(0, 0)
                binding.executePendingBindings()
            }

            BaseListItem.TYPE_INFO_SECTION -> {
                val data = item as GenericInfoSection
                val binding = binding as ViewInfoSectionBinding

                // Every text comes from a resource id on the item, and the body is parsed as HTML.
                binding.tvHeadline.text = context.getString(data.textTitleRes)
                binding.tvBody.text = Utils.fromHtml(context.getString(data.textBodyRes))
                binding.btCta.text = context.getString(data.textButtonRes)
                // A null drawableButtonEnd clears any end icon left on a recycled button.
                binding.btCta.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    data.drawableButtonEnd?.let { AppCompatResources.getDrawable(context, it) },
                    null,
                )
                // A null onButtonAction makes the tap do nothing.
                binding.btCta.setOnClickListener {
                    data.onButtonAction?.invoke()
                }
            }

            BaseListItem.TYPE_RECEIPT_SCAN_COUPONS_EMPTY -> {
                val data = item as EmptyReceiptScannerCouponsSection
                val binding = binding as ViewEmptyReceiptScanCouponsSectionBinding

                binding.tvBody.text = context.getString(data.textBodyRes)
                binding.btCta.text = context.getString(data.textBtnRes)
                // As with the info section, a missing action leaves the button without effect.
                binding.btCta.setOnClickListener {
                    data.onButtonAction?.invoke()
                }
            }

            BaseListItem.TYPE_RECEIPT_SCAN_BUTTONS_TILE -> {
                val data = item as ReceiptScannerButtonTile
                val binding = binding as ViewReceiptScanButtonTileBinding

                // Each tile calls its own optional action, and a null action ignores the tap.
                binding.llFirst.setOnClickListener { data.onFirstButtonAction?.invoke() }
                binding.llSecond.setOnClickListener { data.onSecondButtonAction?.invoke() }
                binding.llThird.setOnClickListener { data.onThirdButtonAction?.invoke() }

                // Ensure the Views' scale is reset to the original state
                binding.llFirst.resetScale()
                // All three tiles go back to scale 1 on every bind, because a recycled tile may
                // still be enlarged from an earlier animation.
                binding.llSecond.resetScale()
                binding.llThird.resetScale()

                // Runs once per adapter: 750 ms after the first bind the tiles pulse in turn,
                // starting 0, 250 and 500 ms later (scaleDuration 125 times 0, 2 and 4). The flag
                // is set right away, so a second bind before the post fires schedules no second
                // pulse.
                if (!wasAnimated) {

                    Handler(dcMainLooper).postDelayed(
                        {
                            binding.llFirst.viewScaleUp(0L)
                            binding.llSecond.viewScaleUp(scaleDuration * 2)
                            binding.llThird.viewScaleUp(scaleDuration * 4)
                        },
                        750,
                    )

                    wasAnimated = true
                }
            }

            BaseListItem.TYPE_RECEIPT_SCAN_TIPPS_TRICKS -> {
                val data = item as ReceiptScannerTippsTricks
                val binding = binding as ViewReceiptScanTippsTricksBinding

                binding.btnAction.setOnClickListener { data.onButtonAction?.invoke() }

                // Guest mode shows the guest headline and button, the scanner SDK info texts and
                // the header image. Otherwise the regular texts are shown and the image is hidden.
                // Both branches set the same views, so a recycled row never keeps the other mode's
                // text.
                if (SessionManager.isGuestMode) {

                    binding.tvModuleHeadline.text =
                        ContextCompat.getString(
                            context,
                            R.string.guest_mode_receipt_scanner_tipps_tricks_hdl,
                        )
                    binding.ivTipsHeader.isVisible = true
                    binding.tvTipsStep1.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_sdk_bottom_sheet_info_1),
                        )
                    binding.tvTipsStep2.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_sdk_bottom_sheet_info_2),
                        )
                    binding.tvTipsStep3.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_sdk_bottom_sheet_info_3),
                        )
                    binding.btnAction.text =
                        ContextCompat.getString(
                            context,
                            R.string.guest_mode_receipt_scanner_tipps_tricks_btn,
                        )
                } else {

                    binding.tvModuleHeadline.text =
                        ContextCompat.getString(context, R.string.receipt_scanner_tipps_tricks_hdl)
                    binding.ivTipsHeader.isVisible = false
                    binding.tvTipsStep1.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_tipps_tricks_step1),
                        )
                    binding.tvTipsStep2.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_tipps_tricks_step2),
                        )
                    binding.tvTipsStep3.text =
                        Utils.fromHtml(
                            context.getString(R.string.receipt_scanner_tipps_tricks_step3),
                        )
                    binding.btnAction.text =
                        ContextCompat.getString(context, R.string.receipt_scanner_tipps_tricks_btn)
                }
            }

            BaseListItem.TYPE_GENERIC_SECTION_HEADER -> {
                val mBinding = binding as ViewGenericSectionHeaderBinding
                val mItem = item as GenericSectionHeader
                val mViewModel = GenericSectionHeaderViewModel(mItem)
                // An empty title collapses the header by hiding it and setting its height to 0.
                // Because setHeight fixes both the minimum and the maximum height, the other
                // branch resets them to 0 and Int.MAX_VALUE so that a header collapsed earlier can
                // size itself again.
                if (mViewModel.getHeaderTitle().isEmpty()) {
                    mBinding.tvSectionHeader.isVisible = false
                    mBinding.tvSectionHeader.height = 0
                } else {
                    mBinding.tvSectionHeader.isVisible = true
                    mBinding.tvSectionHeader.minHeight = 0
                    mBinding.tvSectionHeader.maxHeight = Int.MAX_VALUE
                    mBinding.viewModel = mViewModel
                    mBinding.executePendingBindings()
                }
            }

            BaseListItem.TYPE_FILTER_SECTION_HEADER -> {
                val mBinding = binding as ViewFilterSectionHeaderBinding
                val mItem = item as FilterSectionHeader
                mBinding.viewModel = FilterSectionHeaderViewModel(mItem)
                // checkMultiClickListener decides whether the tap is ignored; the sheet receives
                // the current partner filter.
                mBinding.btnFilter.setOnClickListener {
                    if (checkMultiClickListener()) return@setOnClickListener
                    showFilterBottomSheet(PartnerNamesFilters(filteredPartnerNames))
                }
                mBinding.executePendingBindings()
            }
        }
    }

    /*******************************************************************************************************************************************************************************************************************
     *    UI Methods
     *******************************************************************************************************************************************************************************************************************/

    /**
     * Create a filter chip; the reset chip (id 999) has no close icon
     */
    private fun addChip(id: Int, header: String): Chip {
        // Every chip except reset (999) shows a close icon; the reset chip instead gets 0 icon end
        // padding and 8 text end padding, in pixels.
        val isCloseable = id != 999
        val chip =
            Chip(context, null, R.style.ChipStyleClose).apply {
                // The drawable is built from the same style and replaces the one the constructor
                // created.
                val chipDrawable = ChipDrawable.createFromAttributes(
                    this@CouponAdapter.context,
                    null,
                    0,
                    R.style.ChipStyleClose,
                )
                setChipDrawable(chipDrawable)
                this.id = id
                text = header
                isCloseIconVisible = isCloseable
                if (!isCloseable) {
                    iconEndPadding = 0f
                    textEndPadding = 8f
                }
                setTextAppearance(R.style.Text_Body2)
                setTextColor(ContextCompat.getColor(this@CouponAdapter.context, R.color.black))
            }

        return chip
    }

    /**
     * Resets to 1, the same value that scaleDown animates to.
     */
    private fun View.resetScale() {
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * Animates scaleX and scaleY to scaleUp after delayStart. Only the scaleX animator listens for
     * its end and then starts viewScaleDown, which shrinks both axes back; the two share duration
     * and delay, so they end together.
     */
    private fun View.viewScaleUp(delayStart: Long = 0L) {
        ObjectAnimator.ofFloat(this, "scaleX", scaleUp).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = scaleDuration
            startDelay = delayStart
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    viewScaleDown()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
        ObjectAnimator.ofFloat(this, "scaleY", scaleUp).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = scaleDuration
            startDelay = delayStart
            start()
        }
    }

    /**
     * Shrinks both axes to scaleDown at once, with no start delay.
     */
    private fun View.viewScaleDown() {
        ObjectAnimator.ofFloat(this, "scaleX", scaleDown).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = scaleDuration
            start()
        }
        ObjectAnimator.ofFloat(this, "scaleY", scaleDown).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = scaleDuration
            start()
        }
    }

    /*******************************************************************************************************************************************************************************************************************
     *    Coroutines
     *******************************************************************************************************************************************************************************************************************/

    /**
     * Update coupon new
     */
    private fun updateCouponNew(coupon: Coupon) {
        CoroutineScope(Dispatchers.Main).launch {
            updateCouponNewCoroutine(coupon)
        }
    }

    /**
     * Stores the coupon with its cleared new flag, so the count of new coupons follows.
     */
    private fun updateCouponNewCoroutine(coupon: Coupon) = AppRepositories.couponRepository.updateCoupon(coupon)

    /*******************************************************************************************************************************************************************************************************************
     *    Filter Methods
     *******************************************************************************************************************************************************************************************************************/

    /**
     * Update filter and trigger callback
     */
    private fun updateFilter(chipId: Int, partnerName: String) {
        // Working copy of the partner list: only the reset and partner branches change it, and the
        // other branches store it back unchanged.
        var mutablePartnerNames = filteredPartnerNames.toMutableList()
        when (chipId) {
            // For a status chip, the tracking key depends on the current status: ACTIVE gives
            // reset.activated and any other value gives reset.notActivated. The status then
            // becomes ALL.
            0, 1 -> {
                // STATUS
                if (SessionManager.couponFilterStatus == CouponFilterStatus.ACTIVE.toString()) {
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        "buttonClick.reset.activated",
                    )
                } else {
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        "buttonClick.reset.notActivated",
                    )
                }
                SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
            }

            // For a redemption chip, LOCAL gives reset.local and any other value gives
            // reset.online; the redemption filter then becomes ALL.
            2, 3 -> {
                // REDEMPTION
                if (SessionManager.couponRedemptionFilter == CouponRedemptionFilter.LOCAL.toString()) {
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        "buttonClick.reset.local",
                    )
                } else {
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        "buttonClick.reset.online",
                    )
                }
                SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
            }

            // Reset clears the partner names and both SessionManager filters, with one tracking
            // event.
            999 -> {
                // RESET ALL
                mutablePartnerNames.clear()
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    "buttonClick.reset.all",
                )
                SessionManager.couponFilterStatus = CouponFilterStatus.ALL.toString()
                SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()
            }

            else -> {
                // PARTNER
                try {
                    // Removes every entry equal to the name, e.g. tapping A on [A, B] leaves [B];
                    // with an empty list nothing is tracked or changed.
                    if (mutablePartnerNames.isNotEmpty()) {
                        DCTrackingManager.trackAction(
                            pageTrackingParameter,
                            "buttonClick.reset.$partnerName",
                        )
                        mutablePartnerNames = mutablePartnerNames.filterNot { it == partnerName }
                            .toMutableList()
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Stored before the callback runs, so anything the callback reads from this adapter
        // already sees the new list.
        filteredPartnerNames = mutablePartnerNames

        updateCouponFilter(filteredPartnerNames)
    }

    companion object {
        val TAG: String? = CouponAdapter::class.java.name
    }
}
