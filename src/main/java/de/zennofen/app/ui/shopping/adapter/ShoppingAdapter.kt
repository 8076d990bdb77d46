/*
 * Binds every row of a mixed shopping screen list by choosing a data-binding layout from each
 * item's type and filling it in one large dispatch over that type. Many rows host their own nested
 * adapters, pagers or chips. Most user actions leave through ShoppingAdapterListener, tracking
 * calls and bottom sheets, while favorites and price alerts are written through ShoppingRepository
 * directly. New lists arrive through setItemList, which diffs on a worker thread and applies the
 * result on the main looper. State shared across rows lives in the adapter's mutable fields, such
 * as the current product detail and the tracking parameter, and in SessionManager filters and
 * favorites, which chips and favorite toggles change before asking the listener to refresh.
 */
package de.zennofen.app.ui.shopping.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import de.zennofen.app.R
import de.zennofen.app.databinding.ItemShoppingSearchSuggestViewBinding
import de.zennofen.app.databinding.ViewBannerLocalBinding
import de.zennofen.app.databinding.ViewComposeBinding
import de.zennofen.app.databinding.ViewDashboardGuestModeBinding
import de.zennofen.app.databinding.ViewShoppingBannerBinding
import de.zennofen.app.databinding.ViewShoppingBookmarkInfoBinding
import de.zennofen.app.databinding.ViewShoppingBookmarkProductBinding
import de.zennofen.app.databinding.ViewShoppingBookmarkSortingBinding
import de.zennofen.app.databinding.ViewShoppingBookmarksBinding
import de.zennofen.app.databinding.ViewShoppingCategoryBinding
import de.zennofen.app.databinding.ViewShoppingCategoryChipsBinding
import de.zennofen.app.databinding.ViewShoppingCategoryListBinding
import de.zennofen.app.databinding.ViewShoppingCouponsBinding
import de.zennofen.app.databinding.ViewShoppingFilterBinding
import de.zennofen.app.databinding.ViewShoppingLastSeenBinding
import de.zennofen.app.databinding.ViewShoppingProductDataBinding
import de.zennofen.app.databinding.ViewShoppingProductImageSliderBinding
import de.zennofen.app.databinding.ViewShoppingProductInfoBinding
import de.zennofen.app.databinding.ViewShoppingProductPriceAlarmBinding
import de.zennofen.app.databinding.ViewShoppingProductPropertyBinding
import de.zennofen.app.databinding.ViewShoppingProductShopsBinding
import de.zennofen.app.databinding.ViewShoppingResultToggleBinding
import de.zennofen.app.databinding.ViewShoppingShimmerBinding
import de.zennofen.app.databinding.ViewShoppingTopDealBinding
import de.zennofen.app.databinding.ViewShoppingTopDealsBinding
import de.zennofen.app.databinding.ViewShoppingTopShopsBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.extensions.isVisibleOnScreen
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.BannerLocalBaseItem
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ChipNavigationChip
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.coupons.viewmodel.BannerLocalViewModel
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter
import de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel
import de.zennofen.app.ui.shopping.ShoppingDiffCallback
import de.zennofen.app.ui.shopping.ShoppingUtils
import de.zennofen.app.ui.shopping.models.CategoryLayout
import de.zennofen.app.ui.shopping.models.ShoppingBanner
import de.zennofen.app.ui.shopping.models.ShoppingBonusshop
import de.zennofen.app.ui.shopping.models.ShoppingBookmark
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkProduct
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkSorting
import de.zennofen.app.ui.shopping.models.ShoppingCategory
import de.zennofen.app.ui.shopping.models.ShoppingCategoryChips
import de.zennofen.app.ui.shopping.models.ShoppingCategoryList
import de.zennofen.app.ui.shopping.models.ShoppingCoupons
import de.zennofen.app.ui.shopping.models.ShoppingLastSeen
import de.zennofen.app.ui.shopping.models.ShoppingProductData
import de.zennofen.app.ui.shopping.models.ShoppingProductImageSlider
import de.zennofen.app.ui.shopping.models.ShoppingProductInfo
import de.zennofen.app.ui.shopping.models.ShoppingProductShops
import de.zennofen.app.ui.shopping.models.ShoppingResultToggle
import de.zennofen.app.ui.shopping.models.ShoppingSearchResult
import de.zennofen.app.ui.shopping.models.ShoppingShimmer
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.ui.shopping.repository.ShoppingAttributeFilters
import de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem
import de.zennofen.app.ui.shopping.repository.ShoppingFavoriteProduct
import de.zennofen.app.ui.shopping.repository.ShoppingFavoriteUser
import de.zennofen.app.ui.shopping.repository.ShoppingProduct
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetailItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductPropertyItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductVariants
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.ui.shopping.repository.ShoppingShimmerItem
import de.zennofen.app.ui.shopping.repository.ShoppingToggleState
import de.zennofen.app.ui.shopping.repository.ShoppingUser
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.ui.shopping.views.FilterBottomSheet
import de.zennofen.app.ui.shopping.views.PriceAlarmBottomSheet
import de.zennofen.app.ui.shopping.views.PropertyBottomSheet
import de.zennofen.app.ui.shopping.views.ShoppingChipView
import de.zennofen.app.ui.shopping.views.ShopsSortBottomSheet
import de.zennofen.app.ui.shopping.views.SortBottomSheet
import de.zennofen.app.ui.shopping.views.VariantsBottomSheet
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.notNull
import de.zennofen.app.utils.safeLet
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow

/**
 * The itemList passed in is the adapter's own backing list: applied updates clear and refill that
 * same object, so a caller holding the reference sees every applied list. The listener receives
 * navigation, sheet, favorite and preview requests from all rows.
 */
class ShoppingAdapter(
    private val context: Context,
    val itemList: MutableList<BaseListItem>,
    internal val listener: ShoppingAdapterListener,
    internal val aditionRefreshFlow: Flow<UInt>,
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Read by the image slider, price alarm and product shops rows and by favorite toggling, so it
     * must be assigned before those rows bind or a click uses it; otherwise Kotlin throws
     * UninitializedPropertyAccessException. The product context menu replaces it with a minimal
     * detail built from the pressed product.
     */
    lateinit var currentProduct: ShoppingProductDetail
    /**
     * Passed to every trackAction call and handed to each price alarm sheet, so it must be set
     * before any click handler or sheet that tracks runs.
     */
    lateinit var pageTrackingParameter: DCTrackingManager.PageTrackingParameter

    /**
     * Only category rows read this flag: false hides their whole headline, true shows it and lets
     * each item's own showAll flag decide the link. The top shops row computes a local value with
     * the same name and does not read this field.
     */
    var shouldShowAll = true
    var windowId = 0u
    /**
     * Count shown in the filter row's result label through a plural resource; the caller sets it
     * before that row binds.
     */
    var productSize = 0
    /**
     * Cap on partners shown in the top shops row, also used as the threshold for its auto-hidden
     * show-all link.
     */
    var maxPartnerShops = 26

    /**
     * The item itself supplies the view type, so the layout mapping below and the dispatch in
     * updateBinding both key on the same value.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].itemType

    /**
     * Two types share layouts: bonus shop rows reuse the category layout and single product rows
     * reuse the top deal layout, and the binding casts in updateBinding depend on these pairings.
     * Any type not listed yields 0.
     */
    override fun getLayoutResIDForType(viewType: Int): Int = when (viewType) {
        BaseListItem.TYPE_SHOPPING_BANNER -> R.layout.view_shopping_banner
        BaseListItem.TYPE_BANNER_LOCAL -> R.layout.view_banner_local
        BaseListItem.TYPE_ADITION_BANNER -> R.layout.view_compose
        BaseListItem.TYPE_SHOPPING_CATEGORY -> R.layout.view_shopping_category
        BaseListItem.TYPE_SHOPPING_CATEGORY_LIST -> R.layout.view_shopping_category_list
        BaseListItem.TYPE_SHOPPING_CATEGORY_CHIPS -> R.layout.view_shopping_category_chips
        BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> R.layout.view_shopping_top_shops
        BaseListItem.TYPE_SHOPPING_TOP_DEALS -> R.layout.view_shopping_top_deals
        BaseListItem.TYPE_SHOPPING_LAST_SEEN -> R.layout.view_shopping_last_seen
        BaseListItem.TYPE_SHOPPING_BOOKMARKS -> R.layout.view_shopping_bookmarks
        BaseListItem.TYPE_SHOPPING_BOOKMARK_EMPTY_SHOP -> R.layout.view_shopping_bookmarks_empty_shop
        BaseListItem.TYPE_SHOPPING_BOOKMARK_EMPTY_PRODUCT -> R.layout.view_shopping_bookmarks_empty_product
        BaseListItem.TYPE_SHOPPING_BOOKMARK_PRODUCT -> R.layout.view_shopping_bookmark_product
        BaseListItem.TYPE_SHOPPING_BOOKMARK_INFO -> R.layout.view_shopping_bookmark_info
        BaseListItem.TYPE_SHOPPING_BOOKMARK_SORTING -> R.layout.view_shopping_bookmark_sorting
        BaseListItem.TYPE_SHOPPING_FILTER -> R.layout.view_shopping_filter
        BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE -> R.layout.view_shopping_result_toggle
        BaseListItem.TYPE_SHOPPING_SEARCH_RESULT -> R.layout.item_shopping_search_suggest_view
        BaseListItem.TYPE_SHOPPING_PRODUCT -> R.layout.view_shopping_top_deal
        BaseListItem.TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER -> R.layout.view_shopping_product_image_slider
        BaseListItem.TYPE_SHOPPING_PRODUCT_INFO -> R.layout.view_shopping_product_info
        BaseListItem.TYPE_SHOPPING_PRODUCT_PRICE_ALARM -> R.layout.view_shopping_product_price_alarm
        BaseListItem.TYPE_SHOPPING_PRODUCT_DATA -> R.layout.view_shopping_product_data
        BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY -> R.layout.view_shopping_product_property
        BaseListItem.TYPE_SHOPPING_PRODUCT_SHOPS -> R.layout.view_shopping_product_shops
        BaseListItem.TYPE_SHOPPING_COUPONS -> R.layout.view_shopping_coupons
        BaseListItem.TYPE_SHOPPING_BONUSSHOP -> R.layout.view_shopping_category
        BaseListItem.TYPE_SHOPPING_SHIMMER -> R.layout.view_shopping_shimmer
        BaseListItem.TYPE_DCP_HOME_GUEST_MODE -> R.layout.view_dashboard_guest_mode
        else -> 0
    }

    /**
     * The count always follows the backing list, which only changes when dispatchUpdates refills
     * it.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * Ignores the argument and always passes true, so the adapter reports stable ids to
     * RecyclerView whatever a caller asks for.
     */
    override fun setHasStableIds(hasStableIds: Boolean) = super.setHasStableIds(true)

    /**
     * The diff is computed on a worker thread against the list currently held. Only the dispatch
     * and the list swap are posted back to the main looper, because adapter notifications must run
     * there. A list that a later call replaces before its diff is done is dropped, so the latest list is shown.
     */
    fun setItemList(itemList: List<BaseListItem>) {
        // Captures the backing list object itself; it keeps its contents until dispatchUpdates
        // clears and refills it on the main thread.
        val oldList = this.itemList
        val uiHandler = Handler(Looper.getMainLooper())
        // Worked case: two calls start close together and receive numbers 1 and 2; when the first
        // diff finishes, itemListCalls is already 2, so its posted block applies nothing.
        val call = ++itemListCalls
        // Each call starts a new thread, so DiffUtil's comparison work stays off the caller's
        // thread.
        thread {
            val diffResult = DiffUtil.calculateDiff(ShoppingDiffCallback(oldList, itemList))
            // The number check and the dispatch both run on the main looper, where the
            // notifications and the list swap must happen together.
            uiHandler.post { if (call == itemListCalls) dispatchUpdates(itemList, diffResult) }
        }
    }

    /**
     * Sequence number of the latest setItemList call; a finished diff is applied only when its
     * number still matches.
     */
    private var itemListCalls = 0

    /**
     * Sends the insert, remove, move and change notifications computed by the diff, then replaces
     * the backing list's contents in place so the same object keeps serving getItemCount and
     * getItemViewType.
     */
    private fun dispatchUpdates(newItems: List<BaseListItem>, diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
        itemList.clear()
        itemList.addAll(newItems)
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        // Standard horizontal padding for nested lists; coupon and product shop rows use half of
        // it.
        val margin = context.resources.getDimensionPixelSize(R.dimen.margin)
        when (getItemViewType(position)) {
            BaseListItem.TYPE_SHOPPING_BANNER -> {
                // Each bind creates its own Handler, and removeCallbacksAndMessages(null) on it
                // clears only what this Handler instance posted.
                val uiHandler = Handler(Looper.getMainLooper())
                val bannerItem = itemList[position] as ShoppingBanner
                val bannerBinding = binding as ViewShoppingBannerBinding
                // Clearing first keeps a recycled pager from carrying the previous bind's
                // auto-scroll listener into this one.
                bannerBinding.infiniteViewPager.clearOnPageChangeListeners()
                val bannerList = bannerItem.bannerList
                // An empty banner list collapses the row and returns early, so nothing below runs,
                // including banner tracking and auto-scroll.
                if (bannerList.isEmpty()) {
                    bannerBinding.clBanner.visibility = View.GONE
                    bannerBinding.executePendingBindings()
                    return
                }
                bannerBinding.clBanner.visibility = View.VISIBLE
                val advertisementPagerAdapter = AdvertisementPagerAdapter(
                    context = context,
                    advertisementList = bannerList,
                    pagerType = "SHOPPING",
                    onClickListener = { ad -> listener.showAdvertisement(ad) },
                )
                // When reduced animations are on, no auto-scroll is scheduled, neither the first
                // advance nor the chained ones.
                val reducedAnimations = Utils.reducedAnimations()
                val startAnimation = !reducedAnimations
                // Every page uses the first banner's aspect ratio; for example width 1200 and
                // height 400 give "1200:400".
                advertisementPagerAdapter.bannerRatio = "${bannerList.first().imageWidth}:${bannerList.first().imageHeight}"
                bannerBinding.infiniteViewPager.setScrollDurationFactor(2.0)
                bannerBinding.infiniteViewPager.clipToPadding = false
                bannerBinding.infiniteViewPager.setPadding(0, 0, 0, 0)
                bannerBinding.infiniteViewPager.pageMargin = 0
                // The limit equals the number of banners, so every page stays created while the
                // row is bound.
                bannerBinding.infiniteViewPager.offscreenPageLimit = bannerList.size
                bannerBinding.infiniteViewPager.adapter = advertisementPagerAdapter
                // Only two or more banners get the page listener; a single banner is tracked once
                // below and never scrolls.
                if (bannerList.size > 1) {
                    // Tracks the shown banner and schedules the next page while auto-scrolling is allowed
                    val onPageChangeListener = object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            // Pager positions can exceed the list size, so the modulo maps them
                            // back: with 3 banners, position 4 tracks the banner at index 1.
                            bannerList[position % bannerList.size].trackBannerVisible(DCTrackingManager.ptpShopping)
                            if (startAnimation) {
                                // Dropping the pending advance before scheduling a new one makes a
                                // manual swipe restart the 5000 ms wait instead of stacking two
                                // advances.
                                uiHandler.removeCallbacksAndMessages(null)
                                uiHandler.postDelayed({
                                    // Moving to the next page fires onPageSelected again, which
                                    // schedules the following advance, so the chain keeps running
                                    // page after page.
                                    bannerBinding.infiniteViewPager.currentItem = position + 1
                                }, 5000)
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    }
                    // Any exception from the pager here is swallowed so binding continues, in
                    // which case the row simply has no page listener.
                    try {
                        bannerBinding.infiniteViewPager.removeOnPageChangeListener(onPageChangeListener)
                        bannerBinding.infiniteViewPager.addOnPageChangeListener(onPageChangeListener)
                    } catch (_: Exception) {
                    }
                }
                // The first banner is tracked at bind time; pages selected afterwards are tracked
                // by the listener.
                bannerList[0].trackBannerVisible(DCTrackingManager.ptpShopping)
                bannerBinding.pageIndicatorView.attachTo(bannerBinding.infiniteViewPager)
                bannerBinding.pageIndicatorView.visibility = if (bannerList.size > 1) View.VISIBLE else View.GONE
                bannerBinding.executePendingBindings()
                // Starts the chain: after 5000 ms the pager moves to page 1, and onPageSelected
                // schedules each later step.
                if (bannerList.size > 1 && !reducedAnimations) {
                    uiHandler.removeCallbacksAndMessages(null)
                    uiHandler.postDelayed({
                        bannerBinding.infiniteViewPager.currentItem = 1
                    }, 5000)
                }
            }

            BaseListItem.TYPE_BANNER_LOCAL -> {
                val bannerLocalBaseItem = itemList[position] as BannerLocalBaseItem

                with(binding as ViewBannerLocalBinding) {
                    this.adImageView.setImageResource(bannerLocalBaseItem.banner.imageResId)
                    // A Banner carrying only the target URL lets local banners use the same
                    // showAdvertisement path as remote ones.
                    this.viewModel = BannerLocalViewModel(bannerLocalBaseItem.banner, onClickListener = {
                        val banner = Banner().apply { targetUrl = it.targetUrl }
                        listener.showAdvertisement(banner)
                    })
                    this.executePendingBindings()
                }
            }

            BaseListItem.TYPE_ADITION_BANNER -> {
                val banner = itemList[position] as AditionBanner

                with(binding as ViewComposeBinding) {
                    // The safe cast yields null when the binding's context is not an
                    // AppCompatActivity; the compose view then gets no ViewModelStoreOwner from
                    // this line.
                    composeView.setViewTreeViewModelStoreOwner(binding.root.context as? AppCompatActivity)
                    // The content is set anew on every bind and receives this adapter and the row
                    // position.
                    composeView.setContent {
                        ShoppingAdapterAditionAdContent(banner, this@ShoppingAdapter, position).invoke()
                    }

                    executePendingBindings()
                }
            }

            BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                val partnerBinding = binding as ViewShoppingTopShopsBinding
                val topShops = itemList[position] as ShoppingTopShops
                val topPartnerItem = topShops.topShopsItem
                // Only the first maxPartnerShops partners are shown: with the default 26, a list
                // of 30 partners shows 26.
                val partnerList = topPartnerItem.partnerList.take(maxPartnerShops)

                // The headline block appears only when the item has a name.
                if (topPartnerItem.name.isNotEmpty()) {
                    partnerBinding.clHeadline.visibility = View.VISIBLE
                    partnerBinding.tvHeadline.text = topPartnerItem.name
                } else {
                    partnerBinding.clHeadline.visibility = View.GONE
                }

                // An empty label leaves the link's current text in place.
                if (topPartnerItem.showAll.isNotEmpty()) {
                    partnerBinding.tvShowAll.text = topPartnerItem.showAll
                }
                // With showAllAutoHide the link also needs more partners than the cap: 30 partners
                // with a cap of 26 show it, 20 partners hide it even when showAll is true. Without
                // auto-hide, showAll alone decides.
                val shouldShowAll = if (topShops.showAllAutoHide) {
                    topShops.showAll && topPartnerItem.partnerList.count() > maxPartnerShops
                } else topShops.showAll

                partnerBinding.tvShowAll.visibility = if (shouldShowAll) View.VISIBLE else View.GONE
                // A click listener is attached only while the link is visible.
                if (shouldShowAll) {
                    partnerBinding.tvShowAll.setOnClickListener {
                        listener.showAll(BaseListItem.TYPE_SHOPPING_TOP_SHOPS)
                    }
                }
                if (partnerList.isNotEmpty()) {
                    partnerBinding.llRoot.visibility = View.VISIBLE
                    val reducedPartnerList =
                        if (shouldShowAll) partnerList.take(maxPartnerShops) else partnerList

                    // Partner taps ignore the two extra callback arguments; safeLet passes only a
                    // present partner on to the listener or the context menu.
                    val shoppingTopShopsAdapter = ShoppingTopShopsAdapter(
                        partnerList = reducedPartnerList,
                        showPartnerDetails = { partner, _, _ -> safeLet(partner) { listener.showPartnerListener(it) } },
                        showContextMenu = { view, partner -> safeLet(partner) { partnerLocal -> showContextMenu(view, partnerLocal) } },
                    )
                    partnerBinding.rvData.itemAnimator = DefaultItemAnimator()
                    partnerBinding.rvData.clipToPadding = false
                    partnerBinding.rvData.isNestedScrollingEnabled = false
                    partnerBinding.rvData.setPadding(margin, 0, margin, 0)
                    // Grid mode lays partners out in three columns; otherwise they form one
                    // horizontal strip.
                    partnerBinding.rvData.layoutManager = if (topShops.showAsGrid) {
                        GridLayoutManager(context, 3)
                    } else {
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }
                    partnerBinding.rvData.adapter = shoppingTopShopsAdapter
                } else {
                    // With no partners to show, the whole row collapses.
                    partnerBinding.llRoot.visibility = View.GONE
                }
                partnerBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_CATEGORY -> {
                val categoryBinding = binding as ViewShoppingCategoryBinding
                val shoppingCategory = itemList[position] as ShoppingCategory
                val categoryList = shoppingCategory.categoryList
                if (categoryList.isNotEmpty()) {
                    categoryBinding.llRoot.visibility = View.VISIBLE
                    // Both category taps and subcategory taps are forwarded to showCategoryDetail.
                    val shoppingCategoryAdapter = ShoppingCategoryAdapter(
                        context = context,
                        categoryList = categoryList,
                        showCategoryDetail = { categoryItem -> listener.showCategoryDetail(categoryItem) },
                        showSubCategory = { categoryItem -> listener.showCategoryDetail(categoryItem) }
                    )
                    with(categoryBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        rvData.setPadding(margin, 0, margin, 0)

                        // Only LINEAR_HORIZONTAL is also handed to the inner adapter; every other
                        // layout value keeps the adapter's default and uses a three-column grid.
                        when (shoppingCategory.layoutManager) {
                            CategoryLayout.LINEAR_HORIZONTAL -> {
                                shoppingCategoryAdapter.layoutManager = CategoryLayout.LINEAR_HORIZONTAL
                                rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            }

                            else -> {
                                rvData.layoutManager = GridLayoutManager(context, 3)
                            }
                        }
                        rvData.adapter = shoppingCategoryAdapter

                        tvHeadline.text = shoppingCategory.categoryItem.name
                        // The adapter-wide flag false hides the whole header; true shows it and
                        // lets the item's showAll flag decide the link.
                        if (!shouldShowAll) {
                            clHeadline.visibility = View.GONE
                        } else {
                            tvShowAll.visibility = if (shoppingCategory.categoryItem.showAll) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            tvShowAll.setOnClickListener {
                                listener.showAll(BaseListItem.TYPE_SHOPPING_CATEGORY)
                            }
                        }
                    }
                } else {
                    categoryBinding.llRoot.visibility = View.GONE
                }

                categoryBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_CATEGORY_LIST -> {
                val categoryListBinding = binding as ViewShoppingCategoryListBinding
                val shoppingCategoryList = itemList[position] as ShoppingCategoryList
                categoryListBinding.tvHeadline.text = shoppingCategoryList.categoryItem.name
                // Copies each subcategory into a ShoppingCategoryItem with null fields replaced by
                // empty strings, so the inner adapter never receives nulls; a null subcategory
                // list gives an empty row.
                val categoryItemList = arrayListOf<ShoppingCategoryItem>().apply {
                    shoppingCategoryList.categoryItem.subCategories.orEmpty().forEach {
                        add(
                            ShoppingCategoryItem().apply {
                                this.id = it.id ?: ""
                                this.name = it.name ?: ""
                                this.imageUrl = it.imageUrl ?: ""
                                this.iconUrl = it.iconUrl ?: ""
                            }
                        )
                    }
                }

                if (categoryItemList.isNotEmpty()) {
                    categoryListBinding.llRoot.visibility = View.VISIBLE
                    // The list is sorted by name in String order, which is case-sensitive, so
                    // "Zoom" sorts before "audio".
                    val shoppingCategoryAdapter = ShoppingCategoryListAdapter(
                        categoryList = categoryItemList.sortedBy { it.name },
                        showCategoryDetail = { categoryItem -> listener.showCategoryDetail(categoryItem) }
                    )

                    with(categoryListBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        rvData.setPadding(margin, 0, margin, 0)
                        rvData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        rvData.adapter = shoppingCategoryAdapter
                    }
                } else {
                    categoryListBinding.llRoot.visibility = View.GONE
                }

                categoryListBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_CATEGORY_CHIPS -> {
                val categoryChipsBinding = binding as ViewShoppingCategoryChipsBinding
                val shoppingCategoryChips = itemList[position] as ShoppingCategoryChips
                val categoryItem = shoppingCategoryChips.categoryItem

                categoryChipsBinding.tvHeadline.text = categoryItem.name
                // The header shows only when the category has a name.
                categoryChipsBinding.llcHeader.visibility = if (categoryItem.name.isNotEmpty()) View.VISIBLE else View.GONE

                if (shoppingCategoryChips.categoryList.isNotEmpty()) {
                    categoryChipsBinding.llRoot.visibility = View.VISIBLE
                    // Removing old chips first keeps a recycled row from appending new chips after
                    // those of its previous bind.
                    categoryChipsBinding.llChips.removeAllViews()
                    shoppingCategoryChips.categoryList.forEach { item ->
                        val chipView = ShoppingChipView(context).apply {
                            // Each chip is built with id 0 and the item's name, and
                            // updateViewModel runs after the chip is assigned.
                            chip = ChipNavigationChip(0, item.name, null)
                            updateViewModel()
                            setOnClickListener {
                                // The tracked action embeds the chip's name, while navigation uses
                                // the item's id.
                                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.chip.${item.name}")
                                listener.showCategoryDetail(item.id)
                            }
                        }

                        categoryChipsBinding.llChips.addView(chipView)
                    }
                } else {
                    categoryChipsBinding.llRoot.visibility = View.GONE
                }

                categoryChipsBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_TOP_DEALS -> {
                val topDealsBinding = binding as ViewShoppingTopDealsBinding

                val shoppingTopDeals = itemList[position] as ShoppingTopDeals
                val topDealsItem = shoppingTopDeals.topDealsItem

                // Grid mode hides the headline entirely; list mode shows the name and, when
                // showAll is set, the link.
                if (shoppingTopDeals.showAsGrid) {
                    topDealsBinding.clHeadline.visibility = View.GONE
                } else {
                    topDealsBinding.tvHeadline.text = topDealsItem.name
                    if (shoppingTopDeals.showAll) {
                        topDealsBinding.tvShowAll.visibility = View.VISIBLE
                        topDealsBinding.tvShowAll.setOnClickListener { listener.showAll(BaseListItem.TYPE_SHOPPING_TOP_DEALS) }
                    }
                }
                if (topDealsItem.products.isNotEmpty()) {
                    topDealsBinding.llRoot.visibility = View.VISIBLE
                    if (shoppingTopDeals.showAsGrid) {
                        // In grid mode the root loses its padding while the nested list keeps its
                        // margin padding.
                        topDealsBinding.llRoot.setPadding(0, 0, 0, 0)
                    }
                    // Each deal is wrapped in a ShoppingProductItem carrying its product and user,
                    // the item type the inner adapter receives.
                    val productList = arrayListOf<BaseListItem>().apply {
                        topDealsItem.products.forEach { item ->
                            val productItem = ShoppingProductItem().apply {
                                this.product = item.product
                                this.user = item.user
                            }
                            add(productItem)
                        }
                    }
                    val shoppingTopDealsAdapter = ShoppingTopDealsAdapter(
                        itemList = productList,
                        showAsGrid = shoppingTopDeals.showAsGrid,
                        showProductDetails = { gtin -> listener.showProductDetails(gtin) },
                        showContextMenu = { view, product -> showContextMenu(view, product) }
                    )

                    with(topDealsBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        // Grid mode uses two columns; list mode scrolls horizontally; both get the
                        // same side padding.
                        rvData.layoutManager = if (shoppingTopDeals.showAsGrid) {
                            rvData.setPadding(margin, 0, margin, 0)
                            GridLayoutManager(context, 2)
                        } else {
                            rvData.setPadding(margin, 0, margin, 0)
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }
                        rvData.adapter = shoppingTopDealsAdapter
                    }
                } else {
                    topDealsBinding.llRoot.visibility = View.GONE
                }
                topDealsBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_LAST_SEEN -> {
                val lastSeenBinding = binding as ViewShoppingLastSeenBinding

                val lastSeen = itemList[position] as ShoppingLastSeen
                // The header needs both a name and showHeader: showHeader false hides it even when
                // a name is present.
                if (lastSeen.lastSeenItem.name.isNotEmpty()) {
                    lastSeenBinding.llcHeader.visibility = View.VISIBLE
                    lastSeenBinding.tvHeadline.text = lastSeen.lastSeenItem.name
                } else {
                    lastSeenBinding.llcHeader.visibility = View.GONE
                }

                if (!lastSeen.lastSeenItem.showHeader) {
                    lastSeenBinding.llcHeader.visibility = View.GONE
                }

                // Without showAll the link is hidden; otherwise it asks the listener to show all
                // last-seen products.
                if (!lastSeen.lastSeenItem.showAll) {
                    lastSeenBinding.tvShowAll.visibility = View.GONE
                } else {
                    lastSeenBinding.tvShowAll.setOnClickListener {
                        listener.showAll(BaseListItem.TYPE_SHOPPING_LAST_SEEN)
                    }
                }

                val productList = lastSeen.lastSeenItem.productList
                val productItems = arrayListOf<BaseListItem>().apply {
                    productList.forEach { product ->
                        add(
                            ShoppingProductItem().apply {
                                this.product = product
                                // Last-seen products are paired with ShoppingUser(false) rather
                                // than user data from the item.
                                this.user = ShoppingUser(false)
                            }
                        )
                    }
                }
                // Grid mode appends two shimmer entries after the products, so a grid row always
                // has at least two items and stays visible even with no products.
                if (lastSeen.showAsGrid) {
                    val shimmerItem = ShoppingShimmerItem()
                    repeat(2) {
                        productItems.add(ShoppingShimmer(shimmerItem))
                    }
                }
                if (productItems.isNotEmpty()) {
                    lastSeenBinding.llRoot.visibility = View.VISIBLE

                    val shoppingLastSeenAdapter = ShoppingTopDealsAdapter(
                        itemList = productItems,
                        showAsGrid = lastSeen.showAsGrid,
                        showProductDetails = { gtin -> listener.showProductDetails(gtin) },
                        showContextMenu = { view, product -> showContextMenu(view, product) })
                    with(lastSeenBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        rvData.layoutManager = if (lastSeen.showAsGrid) {
                            rvData.setPadding(margin, 0, margin, 0)
                            GridLayoutManager(context, 2)
                        } else {
                            rvData.setPadding(margin, 0, margin, 0)
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }
                        rvData.adapter = shoppingLastSeenAdapter
                    }
                } else {
                    lastSeenBinding.llRoot.visibility = View.GONE
                }
                lastSeenBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_BOOKMARKS -> {
                val bookmarksBinding = binding as ViewShoppingBookmarksBinding
                val bookmark = itemList[position] as ShoppingBookmark
                // A null bookmark list counts as empty and hides the row.
                val bookmarkList = bookmark.bookmarkList ?: emptyList()

                if (bookmarkList.isNotEmpty()) {
                    bookmarksBinding.llRoot.visibility = View.VISIBLE
                    with(bookmarksBinding) {
                        tvShowAll.setOnClickListener {
                            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.showAll")
                            listener.showAll(BaseListItem.TYPE_SHOPPING_BOOKMARKS)
                        }
                        val bookmarkAdapter = ShoppingBookmarkAdapter(context, bookmarkList) { gtin ->
                            listener.showProductDetails(gtin)
                        }
                        // Sides get 12 dp, top 2 dp and bottom 8 dp; with clipToPadding off,
                        // neighbouring pages show inside the side padding, and a 12 dp page margin
                        // separates them.
                        val verticalPadding = context.dpToPx(2)
                        val bottomPadding = context.dpToPx(8)
                        val horizontalPadding = context.dpToPx(12)
                        vpBookmarks.clipToPadding = false
                        vpBookmarks.setPadding(horizontalPadding, verticalPadding, horizontalPadding, bottomPadding)
                        vpBookmarks.pageMargin = horizontalPadding
                        // Every bookmark page stays created, and the indicator appears only for
                        // two or more pages.
                        vpBookmarks.offscreenPageLimit = bookmarkList.size
                        vpBookmarks.adapter = bookmarkAdapter
                        pageIndicatorView.attachTo(vpBookmarks)
                        pageIndicatorView.visibility = if (bookmarkList.size > 1) View.VISIBLE else View.GONE
                    }
                } else {
                    bookmarksBinding.llRoot.visibility = View.GONE
                }
                bookmarksBinding.executePendingBindings()
            }

            // The empty-shop layout has nothing to fill, so only pending bindings are executed.
            BaseListItem.TYPE_SHOPPING_BOOKMARK_EMPTY_SHOP -> {
                binding.executePendingBindings()
            }

            // The empty-product layout likewise has nothing to fill.
            BaseListItem.TYPE_SHOPPING_BOOKMARK_EMPTY_PRODUCT -> {
                binding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_BOOKMARK_PRODUCT -> {
                val bookmarkItem = itemList[position] as ShoppingBookmarkProduct

                // A tap opens details only for available products; taps on unavailable ones do
                // nothing.
                val callback = { _: String ->
                    if (bookmarkItem.favorite.product.isAvailable) {
                        listener.showProductDetails(bookmarkItem.favorite.product.gtin)
                    }
                }

                // Removal receives a string from the view model. If ShoppingUtils reports a price
                // alert for it, deletion is handed to the listener as "delete|" plus that string;
                // otherwise the favorite is deleted here and, on SUCCESS, favorites are reloaded
                // with a search result refresh.
                val longCallback = { favoriteProduct: String ->
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.watchlist.remove")

                    if (ShoppingUtils.hasFavoritePriceAlert(favoriteProduct)) {
                        listener.openDeeplink("delete|$favoriteProduct")
                    } else {
                        deleteFavorite(favoriteProduct) {
                            refreshFavorites(true)
                        }
                    }
                }
                with(binding as ViewShoppingBookmarkProductBinding) {
                    viewModel = ShoppingBookmarkFavoriteViewModel(
                        favorite = bookmarkItem.favorite,
                        showProductDetails = callback,
                        removeFavoriteStatus = longCallback
                    )
                    // Stays 0 unless an active alert sets it, and is captured by the switch click
                    // listener below.
                    var priceInCent = 0
                    // The switch reflects whether ShoppingUtils reports an alert for the gtin,
                    // independent of the active flag read below.
                    val hasPriceAlarm = ShoppingUtils.hasFavoritePriceAlert(bookmarkItem.favorite.product.gtin)
                    msPriceAlarm.isChecked = hasPriceAlarm
                    msPriceAlarm.text = context.getString(R.string.shopping_price_alarm_switch)
                    // Resetting the match mark and alert panel first keeps a recycled row from
                    // showing the previous product's alert state.
                    ivMatchMark.visibility = View.GONE
                    llPriceAlertActivated.visibility = View.GONE

                    // Any stored alert clears the switch label, because the alert panel text
                    // replaces it.
                    safeLet(bookmarkItem.favorite.user.priceAlert) { priceAlert ->
                        msPriceAlarm.text = ""
                        if (priceAlert.active) {
                            priceInCent = priceAlert.targetPriceInCent
                            llPriceAlertActivated.visibility = View.VISIBLE
                            // Cents become currency units before formatting: 1999 gives 19.99f.
                            tvPriceAlertValue.text = ShoppingUtils.getFormattedPrice(priceAlert.targetPriceInCent / 100f)
                            tvPriceAlertHint.text = context.getString(R.string.shopping_price_alarm_change_switch)
                        } else {
                            // For an inactive alert a delete request is started in the background
                            // during binding.
                            ShoppingRepository.deletePriceAlert(bookmarkItem.favorite.product.gtin).loadInBackground()
                            // With matchedOn present, a non-empty value shows price plus match
                            // date, an empty one shows the price only, and both show the panel
                            // with the re-activate hint and the match mark; a null matchedOn
                            // leaves the panel hidden.
                            safeLet(priceAlert.matchedOn) { matchedOn ->
                                if (matchedOn.isNotEmpty()) {
                                    val formattedDate = getMatchedPriceDate(matchedOn, priceAlert.targetPriceInCent)
                                    tvPriceAlertValue.text = formattedDate
                                } else {
                                    tvPriceAlertValue.text = ShoppingUtils.getFormattedPrice(priceAlert.targetPriceInCent / 100f)
                                }
                                llPriceAlertActivated.visibility = View.VISIBLE
                                tvPriceAlertHint.text = context.getString(R.string.shopping_price_alarm_re_switch)
                                ivMatchMark.visibility = View.VISIBLE
                            }
                        }
                    }

                    // The switch container opens the price alarm sheet with the price captured
                    // above and without the favorite snackbar.
                    vMaterialSwitch.setOnClickListener {
                        showPriceAlarmBottomSheet(bookmarkItem.favorite.product, priceInCent, false)
                    }
                    // The divider and price alarm block appear only for available products.
                    divider.visibility = if (bookmarkItem.favorite.product.isAvailable) View.VISIBLE else View.GONE
                    clPriceAlarm.visibility = if (bookmarkItem.favorite.product.isAvailable) View.VISIBLE else View.GONE
                    // Glide centers the image inside the view, uses the launcher foreground as
                    // placeholder and error image, and caches both source and transformed data.
                    // Both listener methods return false, so Glide still applies the result or
                    // error drawable itself.
                    Glide
                        .with(binding.ivTeaserIcon)
                        .load(bookmarkItem.favorite.product.imageUrl)
                        .centerInside()
                        .placeholder(R.drawable.ic_launcher_foreground)
                        .error(R.drawable.ic_launcher_foreground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                        })
                        .into(binding.ivTeaserIcon)
                    executePendingBindings()
                }
            }

            BaseListItem.TYPE_SHOPPING_BOOKMARK_INFO -> {
                val bookmarkInfoBinding = binding as ViewShoppingBookmarkInfoBinding
                bookmarkInfoBinding.tvLink.setOnClickListener {
                    val url = URLEncoder.encode(context.getString(R.string.webview_url_terms_merkliste), "UTF-8")
                    listener.openDeeplink("dc://openview?name=webview&url=$url")
                }
                bookmarkInfoBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_BOOKMARK_SORTING -> {
                val bookmarkSortBinding = binding as ViewShoppingBookmarkSortingBinding
                val productCount = (itemList[position] as ShoppingBookmarkSorting).productCount

                // The plural form is chosen by productCount, and the same number is substituted
                // into the text.
                bookmarkSortBinding.tvProductCount.text = context.resources.getQuantityString(R.plurals.shopping_product_filter_result_count, productCount, productCount)

                with(bookmarkSortBinding) {
                    btnSort.setOnClickListener {
                        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort")
                        // The sort options come from the shopping_bookmark_sorting array and are
                        // copied into a mutable list for the sheet.
                        val shoppingFilterSortBottomSheet = ShopsSortBottomSheet.newInstance(
                            mutableListOf<String>().apply {
                                this.addAll(
                                    context.resources
                                        .getStringArray(R.array.shopping_bookmark_sorting)
                                        .asIterable()
                                )
                            }
                        )
                        listener.openBottomSheet(shoppingFilterSortBottomSheet, "ShopsSortBottomSheet")
                    }
                }
                bookmarkSortBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_FILTER -> {
                val filterBinding = binding as ViewShoppingFilterBinding

                // The label uses the productSize field, which the caller must set before this row
                // binds.
                filterBinding.tvSuggest.text = context.resources.getQuantityString(R.plurals.shopping_product_filter_result_count, productSize, productSize)

                // The fixed attribute filter names from resources decide which filters appear and
                // in what order.
                val shoppingFixedAttributeFilterNames = context.resources
                    .getStringArray(R.array.shopping_fixed_attribute_filters)
                    .asIterable().toMutableList()

                // A copy of the session's attribute filters; empty when none are stored.
                val filterPropertyList = arrayListOf<ShoppingAttributeFilters>().apply {
                    SessionManager.shoppingProductFilter?.attributeFilters?.toMutableList()?.forEach { shoppingAttributeFilters ->
                        add(shoppingAttributeFilters)
                    }
                }
                val fixedFilterPropertyList = arrayListOf<ShoppingAttributeFilters>()
                // For each fixed name the first session filter with that name is kept, and names
                // without a match are skipped: fixed names A, B, C with session filters C and A
                // give the list A, C.
                shoppingFixedAttributeFilterNames.forEach { fixedPropertyFilterName ->
                    val propertyList = filterPropertyList.filter { filterProperty ->
                        filterProperty.name == fixedPropertyFilterName
                    }.toMutableList()
                    if (propertyList.isNotEmpty()) {
                        fixedFilterPropertyList.add(propertyList.first())
                    }
                }

                // Guarantees an entry named "filter" at the front, so A, C becomes filter, A, C.
                if (fixedFilterPropertyList.none { filter -> filter.name == "filter" }) {
                    fixedFilterPropertyList.add(0, ShoppingAttributeFilters(name = "filter", displayName = "Filter", values = emptyList()))
                }

                // A chip whose title equals "Filter" opens the general FilterBottomSheet; any
                // other title opens a PropertyBottomSheet with that chip's filters.
                val filterAdapter = ShoppingPropertyChipAdapter(fixedFilterPropertyList) { _, title, filters ->
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.filter.$title")
                    if (title == "Filter") {
                        val shoppingFilterBottomSheet = FilterBottomSheet()
                        listener.openBottomSheet(shoppingFilterBottomSheet, "FilterBottomSheet")
                    } else {
                        val shoppingPropertyBottomSheet = PropertyBottomSheet.newInstance(filters)
                        listener.openBottomSheet(shoppingPropertyBottomSheet, "PropertyBottomSheet")
                    }
                }

                with(filterBinding) {
                    rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    rvData.setHasFixedSize(true)
                    rvData.isNestedScrollingEnabled = false
                    rvData.clipToPadding = false
                    rvData.itemAnimator = DefaultItemAnimator()
                    rvData.adapter = filterAdapter
                }

                // The chip group is emptied on every bind and rebuilt from session state below.
                filterBinding.chipGroup.removeAllViews()

                // The range holds cents as floats and needs at least one element for first() and
                // last(). Integer division turns cents into whole euros: 2599f gives 25, while
                // anything below 100 gives 0 and no chip.
                val ranges = SessionManager.shoppingResultPriceRange
                val fromValue = ranges.first()
                val from = fromValue.toInt() / 100
                val toValue = ranges.last()
                val to = toValue.toInt() / 100

                // Records whether any removable chip was added, which decides whether the reset
                // chip appears.
                var isOrderedFiltersActive = false

                // Chip ids encode the chip's role: 0 lower bound, 1 upper bound, 2 coupons, 4
                // upward one per checked attribute value, 999 reset; updateFilter switches on
                // these ids.
                if (from > 0) {
                    isOrderedFiltersActive = true
                    filterBinding.chipGroup.addView(
                        this.addChip(
                            chipId = 0,
                            header = "ab $from \u20ac",
                        )
                    )
                }
                if (to > 0) {
                    isOrderedFiltersActive = true
                    filterBinding.chipGroup.addView(
                        this.addChip(
                            chipId = 1,
                            header = "bis $to \u20ac",
                        )
                    )
                }
                if (SessionManager.shoppingAttributeFiltersCoupons) {
                    isOrderedFiltersActive = true
                    filterBinding.chipGroup.addView(
                        this.addChip(
                            chipId = 2,
                            header = "Coupons",
                        )
                    )
                }

                val checkedFilters = SessionManager.shoppingAttributeFilters
                if (checkedFilters.isNotEmpty()) {
                    // Numbering runs across all keys in the map's iteration order: one key with
                    // two values and another with one give ids 4, 5 and 6.
                    var chipId = 4

                    checkedFilters.forEach { map ->
                        map.value.forEach { properties ->
                            isOrderedFiltersActive = true
                            filterBinding.chipGroup.addView(
                                addChip(
                                    chipId = chipId,
                                    header = properties,
                                )
                            )
                            chipId++
                        }
                    }
                }

                // The reset chip appears only when at least one other chip was added.
                if (isOrderedFiltersActive) {
                    filterBinding.chipGroup.addView(
                        addChip(
                            chipId = 999,
                            header = context.getString(R.string.general_lbl_reset),
                        )
                    )
                }

                // The first click on any chip disables every chip in the group, so only one
                // removal and one refresh run before the group is rebuilt at the next bind.
                filterBinding.chipGroup.children.toList().forEach {
                    val chipGroup = filterBinding.chipGroup
                    it.setOnClickListener { view ->
                        view.setOnClickListener(null)
                        view.isClickable = false
                        view.isEnabled = false

                        chipGroup.children.toList().forEach { chip ->
                            chip.setOnClickListener(null)
                            chip.isClickable = false
                            chip.isEnabled = false
                        }
                        // Ids 4 to 99 belong to attribute filter chips
                        if (it.id in 4 until 100) {
                            // The chip's trimmed label is the value updateFilter removes from the
                            // session lists; other ids need no name.
                            updateFilter(it.id, (view as Chip).text.toString().trim())
                        } else {
                            updateFilter(it.id, "")
                        }
                    }
                }

                with(filterBinding) {
                    // Sorting opens SortBottomSheet after tracking the click.
                    btnSort.setOnClickListener {
                        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort")
                        val shoppingSortBottomSheet = SortBottomSheet()
                        listener.openBottomSheet(shoppingSortBottomSheet, "SortBottomSheet")
                    }
                }
                filterBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_RESULT_TOGGLE -> {
                val shoppingToggle = itemList[position] as ShoppingResultToggle
                val resultToggleBinding = binding as ViewShoppingResultToggleBinding

                // Bold type with a purple background and white text marks the selected tab;
                // regular type with a white background and black text marks the other one.
                val typefaceAmsieProBold = Typeface.create(ResourcesCompat.getFont(context, R.font.amsi_pro_bold), Typeface.NORMAL)
                val typefaceAmsieProNormal = Typeface.create(ResourcesCompat.getFont(context, R.font.amsi_pro_regular), Typeface.NORMAL)

                // Bound state: PRODUCTS highlights the products button, SHOPS the shops button,
                // and any other state leaves both buttons styled as they were.
                when (shoppingToggle.toggleState) {
                    ShoppingToggleState.PRODUCTS -> {
                        with(resultToggleBinding) {
                            btnToggleProducts.apply {
                                this.typeface = typefaceAmsieProBold
                                this.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_purple)
                                this.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }

                            btnToggleShops.apply {
                                this.typeface = typefaceAmsieProNormal
                                this.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_white)
                                this.setTextColor(ContextCompat.getColor(context, R.color.black))
                            }
                        }
                    }

                    ShoppingToggleState.SHOPS -> {
                        with(resultToggleBinding) {
                            btnToggleProducts.apply {
                                this.typeface = typefaceAmsieProNormal
                                this.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_white)
                                this.setTextColor(ContextCompat.getColor(context, R.color.black))
                            }

                            btnToggleShops.apply {
                                this.typeface = typefaceAmsieProBold
                                this.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_purple)
                                this.setTextColor(ContextCompat.getColor(context, R.color.white))
                            }
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
                // A click restyles both buttons at once, then notifies the listener and tracks, so
                // the highlight changes without waiting for a rebind.
                resultToggleBinding.btnToggleProducts.setOnClickListener {
                    resultToggleBinding.btnToggleProducts.typeface = typefaceAmsieProBold
                    resultToggleBinding.btnToggleProducts.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_purple)
                    resultToggleBinding.btnToggleProducts.setTextColor(ContextCompat.getColor(context, R.color.white))
                    resultToggleBinding.btnToggleShops.typeface = typefaceAmsieProNormal
                    resultToggleBinding.btnToggleShops.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_white)
                    resultToggleBinding.btnToggleShops.setTextColor(ContextCompat.getColor(context, R.color.black))

                    listener.toggleResultAdapter(ShoppingToggleState.PRODUCTS)
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.products")
                }
                resultToggleBinding.btnToggleShops.setOnClickListener {
                    resultToggleBinding.btnToggleProducts.typeface = typefaceAmsieProNormal
                    resultToggleBinding.btnToggleProducts.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_white)
                    resultToggleBinding.btnToggleProducts.setTextColor(ContextCompat.getColor(context, R.color.black))
                    resultToggleBinding.btnToggleShops.typeface = typefaceAmsieProBold
                    resultToggleBinding.btnToggleShops.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_purple)
                    resultToggleBinding.btnToggleShops.setTextColor(ContextCompat.getColor(context, R.color.white))

                    listener.toggleResultAdapter(ShoppingToggleState.SHOPS)
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.online-shops")
                }
                binding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_SEARCH_RESULT -> {
                val searchResultItem = itemList[position] as ShoppingSearchResult
                with(binding as ItemShoppingSearchSuggestViewBinding) {
                    // The search suggestion layout is reused: its guideline moves to 5 percent,
                    // the icon and second text line are hidden, and only the headline shows.
                    val param = guidelineImg.layoutParams as ConstraintLayout.LayoutParams
                    param.guidePercent = 0.05f
                    ivTeaserIcon.visibility = View.GONE
                    // The search term passes through htmlParser and then fromHtml before display.
                    tvHdl.text = Utils.fromHtml(Utils.htmlParser(searchResultItem.searchResult))
                    tvTxt.visibility = View.GONE
                    root.setOnClickListener {
                        listener.showSearchResult(searchResultItem.searchResult)
                    }
                    executePendingBindings()
                }
            }

            BaseListItem.TYPE_SHOPPING_COUPONS -> {
                val couponsBinding = binding as ViewShoppingCouponsBinding
                val couponItem = itemList[position] as ShoppingCoupons
                val couponList = couponItem.coupons

                if (couponList.isNotEmpty()) {
                    couponsBinding.llRoot.visibility = View.VISIBLE
                    // The coupon adapter forwards partner taps and bottom sheet requests to the
                    // listener.
                    val shoppingCouponsAdapter = ShoppingCouponsAdapter(couponList,
                        showOnlineShopPartner = {
                            listener.showPartnerListener(it)
                        },
                        openBottomSheet = { bottomSheet, tag ->
                            listener.openBottomSheet(bottomSheet, tag)
                        })
                    with(couponsBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        // Coupon rows use half the standard margin as side padding.
                        rvData.setPadding(margin / 2, 0, margin / 2, 0)
                        rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        rvData.adapter = shoppingCouponsAdapter
                    }
                } else {
                    couponsBinding.llRoot.visibility = View.GONE
                }
                couponsBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT -> {
                val teaserItem = itemList[position] as ShoppingProductItem

                with(binding as ViewShoppingTopDealBinding) {
                    // The cast requires this adapter's RecyclerView to use a GridLayoutManager;
                    // setting the width to match parent makes the card fill its column.
                    val gridParams = clItem.layoutParams as GridLayoutManager.LayoutParams
                    gridParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    viewModel = ShoppingTopDealsViewModel(
                        product = teaserItem.product,
                        user = teaserItem.user,
                        showProductDetails = {
                            listener.showProductDetails(it)
                        }
                    )

                    // Image loading uses the same Glide settings as bookmark product rows.
                    Glide
                        .with(binding.ivTeaserIcon)
                        .load(teaserItem.product.imageUrl)
                        .centerInside()
                        .placeholder(R.drawable.ic_launcher_foreground)
                        .error(R.drawable.ic_launcher_foreground)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                        })
                        .into(binding.ivTeaserIcon)

                    executePendingBindings()
                }
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_IMAGE_SLIDER -> {
                val imageSliderItem = itemList[position] as ShoppingProductImageSlider

                with(binding as ViewShoppingProductImageSliderBinding) {
                    // Favorite state is looked up in SessionManager by the gtin of currentProduct,
                    // not of the row item.
                    val isFavoriteProduct = SessionManager.shoppingFavorites.any {
                        it.product.gtin == currentProduct.product.gtin
                    }
                    if (isFavoriteProduct) {
                        binding.ivFavoriteBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_favorite))
                    } else {
                        binding.ivFavoriteBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_favorite_outline))
                    }

                    binding.ivFavoriteBadge.setOnClickListener {
                        // The state is checked again at click time. A current favorite is handed
                        // to the listener as toggleResultAdapter(FAVORITE); otherwise the favorite
                        // is added, on SUCCESS the badge is filled and favorites reload, and the
                        // price alarm sheet opens at once with the snackbar flag, without waiting
                        // for the request.
                        if (SessionManager.shoppingFavorites.any { it.product.gtin == currentProduct.product.gtin }) {
                            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.watchlist.remove")
                            listener.toggleResultAdapter(ShoppingToggleState.FAVORITE)
                        } else {
                            DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.watchlist.add")
                            AppsFlyerTracker.trackEvent(context, "dc_add_watchlist")
                            toggleFavorite(true) {
                                binding.ivFavoriteBadge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.svg_favorite))
                                ShoppingRepository.getFavorites().loadInBackground()
                            }
                            showPriceAlarmBottomSheet(currentProduct.product, 0, true)
                        }
                    }

                    // Page listeners from a previous bind are cleared before the slider is set up
                    // again.
                    infiniteViewPager.clearOnPageChangeListeners()
                    val productImageSlider = imageSliderItem.productImageSlider
                    if (productImageSlider.isNotEmpty()) {
                        clRoot.visibility = View.VISIBLE
                        val imageSliderAdapter = ShoppingImageSliderAdapter(context, productImageSlider)

                        infiniteViewPager.setScrollDurationFactor(2.0)
                        infiniteViewPager.clipToPadding = false
                        infiniteViewPager.setPadding(0, 0, 0, 0)
                        infiniteViewPager.pageMargin = margin
                        infiniteViewPager.offscreenPageLimit = productImageSlider.size
                        infiniteViewPager.adapter = imageSliderAdapter
                        pageIndicatorView.attachTo(infiniteViewPager)
                        // A single image makes the indicator INVISIBLE, so it keeps its space,
                        // unlike the banner row, which uses GONE.
                        pageIndicatorView.visibility = if (productImageSlider.size > 1) View.VISIBLE else View.INVISIBLE
                    } else {
                        clRoot.visibility = View.GONE
                    }
                    executePendingBindings()
                }
                binding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_INFO -> {
                val productInfoItem = itemList[position] as ShoppingProductInfo
                val infoBinding = binding as ViewShoppingProductInfoBinding
                infoBinding.tvHeadline.text = Utils.htmlToText(productInfoItem.productInfo.name)
                // With exactly one shop, the price prefix is hidden.
                if (productInfoItem.productInfo.product.numberOfShops == 1) {
                    infoBinding.tvPricePrefix.visibility = View.GONE
                }

                // The best offer is in cents: 4999 shows as 49.99f formatted.
                val formattedPrice = ShoppingUtils.getFormattedPrice(productInfoItem.productInfo.product.bestOfferInCent.toFloat() / 100)
                infoBinding.tvPrice.text = formattedPrice

                // toMutableList makes a new list, so inserting the current product leaves the
                // product's own variants list untouched.
                val currentProductVariantsList = productInfoItem.productInfo.product.variants.toMutableList()

                if (currentProductVariantsList.isNotEmpty()) {
                    // The current product is put at the front only when no variant shares its
                    // gtin, using its first image URL or an empty string. Variants B, C with
                    // current product A give "A, B, C".
                    val shouldAddCurrentProduct = currentProductVariantsList.none {
                        it.gtin == productInfoItem.productInfo.product.gtin
                    }
                    if (shouldAddCurrentProduct) {
                        val productImageUrl = if (productInfoItem.productInfo.product.imageUrls.isNotEmpty()) {
                            productInfoItem.productInfo.product.imageUrls.first()
                        } else {
                            ""
                        }
                        currentProductVariantsList.add(
                            0,
                            ShoppingProductVariants(
                                gtin = productInfoItem.productInfo.product.gtin,
                                name = productInfoItem.productInfo.product.name,
                                imageUrl = productImageUrl,
                            )
                        )
                    }

                    val variants = currentProductVariantsList.asSequence().map { it.name }.joinToString(", ")
                    infoBinding.tvVariants.text = variants
                    // All three views open the same variants sheet with the gtin and the full
                    // list, including an inserted current product.
                    infoBinding.clVariants.setOnClickListener {
                        openVariants(productInfoItem.productInfo.product.gtin, currentProductVariantsList)
                    }
                    infoBinding.tvVariants.setOnClickListener {
                        openVariants(productInfoItem.productInfo.product.gtin, currentProductVariantsList)
                    }
                    infoBinding.ivArrow.setOnClickListener {
                        openVariants(productInfoItem.productInfo.product.gtin, currentProductVariantsList)
                    }
                } else {
                    // A product without variants hides the variants block.
                    infoBinding.clVariants.visibility = View.GONE
                }

                infoBinding.tvDetails.setOnClickListener {
                    listener.showAll(BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY)
                }
                infoBinding.executePendingBindings()

                binding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_PRICE_ALARM -> {
                val priceAlarmBinding = binding as ViewShoppingProductPriceAlarmBinding

                // The switch, label and panel are reset before the alert of currentProduct is
                // applied.
                priceAlarmBinding.msPriceAlarm.isChecked = false
                priceAlarmBinding.msPriceAlarm.text = context.getString(R.string.shopping_price_alarm_switch)
                priceAlarmBinding.llPriceAlertActivated.visibility = View.GONE

                // Inside the notNull blocks an active alert clears the label and shows the
                // formatted target price, and the switch's checked state mirrors the active flag.
                currentProduct.user.notNull { user ->
                    user.priceAlert.notNull { priceAlert ->
                        if (priceAlert.active) {
                            priceAlarmBinding.msPriceAlarm.text = ""
                            priceAlarmBinding.llPriceAlertActivated.visibility = View.VISIBLE
                            priceAlarmBinding.tvPriceAlertValue.text = ShoppingUtils.getFormattedPrice(priceAlert.targetPriceInCent.toFloat() / 100)
                        }
                        priceAlarmBinding.msPriceAlarm.isChecked = priceAlert.active
                    }
                }
                priceAlarmBinding.vMaterialSwitch.setOnClickListener {
                    // Read at click time, so it reflects currentProduct as it is then; 0 when no
                    // alert exists.
                    val priceInCent = currentProduct.user.priceAlert?.targetPriceInCent ?: 0
                    showPriceAlarmBottomSheet(currentProduct.product, priceInCent, false)
                }

                binding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_DATA -> {
                val productData = itemList[position] as ShoppingProductData
                val dataBinding = binding as ViewShoppingProductDataBinding
                dataBinding.tvHeadline.text = Utils.htmlToText(productData.productData.name)
                dataBinding.tvTxt.text = Utils.htmlToText(productData.productData.description)
                // The link shows when the item's flag is set, and opens the property list through
                // showAll with the property type.
                dataBinding.tvShowAll.visibility = if (productData.productData.showAll) View.VISIBLE else View.GONE
                dataBinding.tvShowAll.setOnClickListener {
                    listener.showAll(BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY)
                }
                dataBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_PROPERTY -> {
                val propertyItem = itemList[position] as ShoppingProductPropertyItem
                val propertyBinding = binding as ViewShoppingProductPropertyBinding

                // Null properties become an empty list, giving the nested list no rows.
                val propertyList = propertyItem.propertyGroup.properties.orEmpty()

                propertyBinding.tvHeadline.text = propertyItem.propertyGroup.displayName

                val propertyAdapter = ShoppingProductPropertyAdapter(propertyList)

                propertyBinding.rvData.itemAnimator = DefaultItemAnimator()
                propertyBinding.rvData.clipToPadding = false
                propertyBinding.rvData.isNestedScrollingEnabled = false
                propertyBinding.rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                propertyBinding.rvData.adapter = propertyAdapter
                propertyBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_PRODUCT_SHOPS -> {
                val productShopsItem = itemList[position] as ShoppingProductShops
                val productSelector = binding as ViewShoppingProductShopsBinding

                var productShopsList = productShopsItem.productShops
                if (productShopsList.isNotEmpty()) {
                    productSelector.llRoot.visibility = View.VISIBLE
                    // Offers sort ascending by price; entries without a shop or price have a null
                    // key, which sortedBy places first.
                    productShopsList = productShopsList.sortedBy { it.shop?.priceInCent }

                    // The headline counts all offers: with 7 offers it uses the plural for 7,
                    // shows the link since 7 is more than 3, and the nested list shows the first
                    // three sorted offers.
                    productSelector.tvHeadline.text = context.resources.getQuantityString(R.plurals.shopping_product_offer_count, productShopsList.size, productShopsList.size)
                    productSelector.tvShowAll.visibility = if (productShopsList.size > 3) View.VISIBLE else View.GONE
                    productSelector.tvShowAll.setOnClickListener {
                        // Show all passes the whole sorted list, not the shortened one.
                        listener.shopProductShopsList(productShopsList)
                    }

                    val reducedProductShopsList = productShopsList
                        .take(3)
                        .toMutableList()

                    val productShopsAdapter = ShoppingProductShopsAdapter(
                        itemList = reducedProductShopsList,
                        openShopAffiliateUrl = { shopName, shopLink ->
                            listener.openShopAffiliateUrl(shopName, shopLink)
                        },
                        openBottomSheet = { bottomSheet, tag ->
                            listener.openBottomSheet(bottomSheet, tag)
                        }
                    )
                    // The inner adapter receives currentProduct, so the field must be initialized
                    // before this row binds.
                    productShopsAdapter.currentProduct = currentProduct

                    productSelector.rvData.itemAnimator = DefaultItemAnimator()
                    productSelector.rvData.clipToPadding = false
                    productSelector.rvData.isNestedScrollingEnabled = false
                    productSelector.rvData.setPadding(margin / 2, 0, margin / 2, 0)
                    productSelector.rvData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    productSelector.rvData.adapter = productShopsAdapter
                } else {
                    productSelector.llRoot.visibility = View.GONE
                }

                productSelector.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_BONUSSHOP -> {
                val bonusshopBinding = binding as ViewShoppingCategoryBinding

                val shoppingBonusshop = itemList[position] as ShoppingBonusshop
                val categoryList = shoppingBonusshop.bonusshopList

                if (categoryList.isNotEmpty()) {
                    bonusshopBinding.llRoot.visibility = View.VISIBLE
                    // A link tap tracks the entry of shopping_bonusshop_tracking at the link's
                    // index, so that array needs an entry for every link position, and then opens
                    // the link's deeplink.
                    val shoppingBonusshopAdapter = ShoppingBonusshopAdapter(
                        context = context,
                        linkList = categoryList,
                        openLink = { index, deeplink ->
                            val trackingArray = Utils.getStringArray(R.array.shopping_bonusshop_tracking)
                            DCTrackingManager.trackAction(pageTrackingParameter, trackingArray[index])

                            listener.openDeeplink(deeplink)
                        },
                    )
                    with(bonusshopBinding) {
                        rvData.itemAnimator = DefaultItemAnimator()
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        rvData.setPadding(margin, 0, margin, 0)
                        rvData.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        rvData.adapter = shoppingBonusshopAdapter
                        tvHeadline.text = shoppingBonusshop.bonusshopItem.name
                        // Bonus shop rows never show the show-all link.
                        tvShowAll.visibility = View.GONE
                    }
                } else {
                    bonusshopBinding.llRoot.visibility = View.GONE
                }

                bonusshopBinding.executePendingBindings()
            }

            BaseListItem.TYPE_SHOPPING_SHIMMER -> {
                val shimmerBinding = binding as ViewShoppingShimmerBinding

                // The shimmer row acts as a load-more trigger: when isVisibleOnScreen reports true
                // at bind time, loadNext runs 1250 ms later. A shimmer row bound while off screen
                // triggers nothing.
                if (shimmerBinding.clRoot.isVisibleOnScreen()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        listener.loadNext()
                    }, 1250)
                }
                shimmerBinding.executePendingBindings()
            }

            BaseListItem.TYPE_DCP_HOME_GUEST_MODE -> {
                val guestModeBinding = binding as ViewDashboardGuestModeBinding
                // The guest box texts come from resources, and the register button opens the guest
                // registration view through a deeplink built from the enum value.
                guestModeBinding.tvHeadline.text = Utils.getString(R.string.guest_register_box_hdl_shopping)
                guestModeBinding.tvCopy.text = Utils.getString(R.string.guest_register_box_txt_shopping)

                guestModeBinding.btnRegister.setOnClickListener {
                    listener.openDeeplink("dc://openview?name=${DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION}")
                }
                guestModeBinding.executePendingBindings()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View, partner: Partner) {
        // A snapshot of the pressed view feeds the menu preview; if taking it throws, the bitmap
        // is null and the menu shows without a preview.
        var bitmap: Bitmap? = try {
            anchorView.getBitmapFromView()
        } catch (e: Exception) {
            null
        }
        // The popup is centered horizontally on the anchor and uses the same style as default
        // attribute and style resource.
        val menu = PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu)
        // The menu resource depends on whether the partner is already a favorite.
        if (partner.isFavorite) {
            menu.inflate(R.menu.shopping_partner_remove)
        } else {
            menu.inflate(R.menu.shopping_partner)
        }

        // setForceShowIcon exists only from API level 29, so icons are forced only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        }

        // Bookmark tracks add or remove based on the partner's current state and lets the listener
        // update it; share sends "sharePartner|" plus the partner name. Every click is reported as
        // consumed.
        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.id_menu_bookmark -> {
                    val actionString = if (partner.isFavorite) "remove" else "add"
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.favorite.$actionString")
                    listener.updatePartnerFavorite(partner)
                }

                R.id.id_menu_share -> {
                    listener.openDeeplink("sharePartner|${partner.partnerName}")
                }
            }
            return@setOnMenuItemClickListener true
        }

        // Dismissing drops the bitmap and asks the listener to hide the preview and remove the
        // blur, undoing what was set up before showing.
        menu.setOnDismissListener {
            bitmap = null
            listener.openDeeplink("hideContextPreview")
            listener.openDeeplink("removeBlurEffect")
        }

        // Order on open: blur first, then the preview at the anchor's window position, then the
        // menu, then tracking.
        listener.openDeeplink("addBlurEffect")

        try {
            // A preview is added only when a snapshot exists; exceptions are swallowed so the menu
            // still shows.
            safeLet(bitmap) { listener.addMenuPreview(it, anchorView.getLocationInWindow()) }
        } catch (_: Exception) {
        }
        menu.show()

        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contextMenu")
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View, product: ShoppingProduct) {
        // currentProduct is overwritten with a minimal detail built from the pressed product so
        // toggleFavorite acts on it; rows that read currentProduct later see this product too.
        currentProduct = ShoppingProductDetail(
            ShoppingProductDetailItem(
                gtin = product.gtin,
                name = product.name,
                categoryId = product.categoryId ?: "",
                numberOfShops = product.numberOfShops,
                bestOfferInCent = product.bestOfferInCent,
            ),
            ShoppingFavoriteUser(false, false, "", null)
        )

        var bitmap: Bitmap? = try {
            anchorView.getBitmapFromView()
        } catch (e: Exception) {
            null
        }
        // Favorite state is captured when the menu opens, and both the menu resource and the
        // toggle direction use this captured value.
        val isFavoriteProduct = SessionManager.shoppingFavorites.any {
            it.product.gtin == product.gtin
        }
        val menu = PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu)
        if (isFavoriteProduct) {
            menu.inflate(R.menu.shopping_product_remove)
        } else {
            menu.inflate(R.menu.shopping_product)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        }

        menu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.id_menu_bookmark -> {
                    val actionString = if (isFavoriteProduct) "remove" else "add"
                    DCTrackingManager.trackAction(pageTrackingParameter, "switchChange.favorite.$actionString")
                    // Toggles to the opposite state and, on SUCCESS, reloads favorites without
                    // refreshing the search result.
                    toggleFavorite(!isFavoriteProduct) {
                        refreshFavorites(false)
                    }
                }

                R.id.id_menu_share -> {
                    // Share sends "shareProduct|" plus gtin and name, separated by "|".
                    listener.openDeeplink("shareProduct|${product.gtin}|${product.name}")
                }
            }
            return@setOnMenuItemClickListener true
        }

        menu.setOnDismissListener {
            bitmap = null
            listener.openDeeplink("hideContextPreview")
            listener.openDeeplink("removeBlurEffect")
        }

        listener.openDeeplink("addBlurEffect")

        try {
            safeLet(bitmap) { listener.addMenuPreview(it, anchorView.getLocationInWindow()) }
        } catch (_: Exception) {
        }
        menu.show()

        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.contextMenu")
    }

    private fun addChip(chipId: Int, header: String): Chip {
        // A header containing the reset label, in any case, gets the default style without close
        // icon; every other chip gets the close style, its chip drawable and a visible close icon.
        val selectedStyle = if (header.contains(context.getString(R.string.general_lbl_reset), true)) {
            R.style.ChipStyleDefault
        } else {
            R.style.ChipStyleClose
        }
        val chip = Chip(context, null, selectedStyle)
        val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, selectedStyle)
        if (selectedStyle == R.style.ChipStyleClose) {
            chip.setChipDrawable(chipDrawable)
        }
        chip.id = chipId
        chip.text = header.trim()
        chip.isCloseIconVisible = selectedStyle == R.style.ChipStyleClose
        // All chips share the same elevation, background, bold typeface and black text regardless
        // of style.
        chip.elevation = 8f
        chip.setChipBackgroundColorResource(R.color.real_white)
        chip.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.amsi_pro_bold), Typeface.NORMAL)
        chip.setTextColor(ContextCompat.getColor(context, R.color.black))

        return chip
    }

    private fun putFavorite(productGtin: String, productName: String, favoriteAdded: () -> Unit) {
        // Starts the add request and observes it forever; the callback runs on each SUCCESS
        // emission, while LOADING and ERROR do nothing, so on failure the caller's callback never
        // runs.
        val favoriteLiveData = ShoppingRepository.putFavorites(productGtin, productName)

        favoriteLiveData.observeForever { response ->
            when (response.status) {
                DataResource.Status.LOADING -> Unit

                DataResource.Status.SUCCESS -> {
                    favoriteAdded()
                }

                DataResource.Status.ERROR -> Unit
            }
        }
    }

    private fun deleteFavorite(productGtin: String, favoriteDeleted: () -> Unit) {
        // Works like putFavorite for removal: the callback runs on SUCCESS only, and errors are
        // ignored.
        val favoriteLiveData = ShoppingRepository.deleteFavorite(productGtin)

        favoriteLiveData.observeForever { response ->
            when (response.status) {
                DataResource.Status.LOADING -> Unit

                DataResource.Status.SUCCESS -> {
                    favoriteDeleted()
                }

                DataResource.Status.ERROR -> Unit
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshFavorites(shouldRegenerateFavoriteList: Boolean) {
        // Reloads favorites; when the flag is true, every emitted status, including LOADING and
        // ERROR, triggers refreshSearchResult. When false, the reload still runs but nothing
        // reacts to it.
        ShoppingRepository.getFavorites().observeForever {
            when (it.status) {
                DataResource.Status.LOADING,
                DataResource.Status.ERROR,
                DataResource.Status.SUCCESS -> {
                    if (shouldRegenerateFavoriteList) {
                        listener.refreshSearchResult()
                    }
                }
            }
        }
    }

    private fun showPriceAlarmBottomSheet(product: ShoppingProductDetailItem, priceInCent: Int, showFavoriteSnackbar: Boolean) {
        // Copies gtin, name and best offer from a detail item into a new price alarm sheet after
        // tracking the event; callers pass 0 as the price when no active target price is known.
        AppsFlyerTracker.trackEvent(context, "dc_set_pricealarm")
        val shoppingPriceAlarmBottomSheet = PriceAlarmBottomSheet.newInstance(showFavoriteSnackbar).apply {
            this.gtin = product.gtin
            this.name = product.name
            this.bestOfferInCent = product.bestOfferInCent
            this.targetPrice = priceInCent
            this.pageTrackingParameter = this@ShoppingAdapter.pageTrackingParameter
        }
        listener.openBottomSheet(shoppingPriceAlarmBottomSheet, "PriceAlarmBottomSheet")
    }

    private fun showPriceAlarmBottomSheet(product: ShoppingFavoriteProduct, priceInCent: Int, showFavoriteSnackbar: Boolean) {
        // Same as the overload above, but reads the fields from a favorite product.
        AppsFlyerTracker.trackEvent(context, "dc_set_pricealarm")
        val shoppingPriceAlarmBottomSheet = PriceAlarmBottomSheet.newInstance(showFavoriteSnackbar).apply {
            this.gtin = product.gtin
            this.name = product.name
            this.bestOfferInCent = product.bestOfferInCent
            this.targetPrice = priceInCent
            this.pageTrackingParameter = this@ShoppingAdapter.pageTrackingParameter
        }
        listener.openBottomSheet(shoppingPriceAlarmBottomSheet, "PriceAlarmBottomSheet")
    }

    private fun toggleFavorite(favoriteAdded: Boolean, result: () -> Unit) {
        // Acts on currentProduct: true adds it as favorite, false deletes it; result runs only
        // after a SUCCESS emission.
        if (favoriteAdded) {
            putFavorite(currentProduct.product.gtin, currentProduct.product.name) {
                result()
            }
        } else {
            deleteFavorite(currentProduct.product.gtin) {
                result()
            }
        }
    }

    private fun getMatchedPriceDate(matchedOn: String, targetPriceInCent: Int): String {
        val formattedTargetPrice = ShoppingUtils.getFormattedPrice(targetPriceInCent / 100f)
        // A null parse result is replaced by the current time, so the date line never fails on it.
        val matchedOnDate = Utils.defaultDateFormat.parse(matchedOn) ?: Date()
        // Produces two lines: the formatted price followed by "erreicht", then "am" with two-digit
        // day, month and year in the default locale.
        return buildString {
            append("$formattedTargetPrice erreicht")
            append("\n")
            append("am ${SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(matchedOnDate)}")
        }
    }

    private fun openVariants(gtin: String, variants: List<ShoppingProductVariants>) {
        // Tracks the variant click and opens the variants sheet with the product's gtin and the
        // given list.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.variant")
        val shoppingVariantsBottomSheet = VariantsBottomSheet.newInstance(
            gtin = gtin,
            variants = variants,
        )
        listener.openBottomSheet(shoppingVariantsBottomSheet, "VariantsBottomSheet")
    }

    private fun updateFilter(chipId: Int, filterName: String) {
        // Every chip removal is tracked as a reset click, whichever chip was pressed.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.reset")
        val priceRange = SessionManager.shoppingResultPriceRange

        when (chipId) {
            0 -> {
                // Removing the lower bound keeps the upper one: a range of 2500f and 10000f
                // becomes 0f and 10000f, and a 0 bound yields no chip at the next bind.
                val upperFilter = priceRange.last()
                val newPriceRanges = mutableListOf(0f, upperFilter)

                SessionManager.shoppingResultPriceRange = newPriceRanges
            }

            1 -> {
                // Removing the upper bound keeps the lower one: 2500f and 10000f become 2500f and
                // 0f.
                val bottomFilter = priceRange.first()
                val newPriceRanges = mutableListOf(bottomFilter, 0f)

                SessionManager.shoppingResultPriceRange = newPriceRanges
            }

            2 -> {
                SessionManager.shoppingAttributeFiltersCoupons = false
            }

            999 -> {
                // Reset clears coupons, both price bounds and every attribute filter.
                SessionManager.shoppingAttributeFiltersCoupons = false
                SessionManager.shoppingResultPriceRange = mutableListOf(0f, 0f)
                SessionManager.shoppingAttributeFilters = HashMap()
            }

            else -> {
                // Removes filterName from every key whose list contains it: a key with red and
                // blue, removing blue, keeps red. Keys left with an empty list stay in the map,
                // which is written back through the setter.
                val checkedFilterList = SessionManager.shoppingAttributeFilters

                checkedFilterList.forEach { filterList ->
                    if (filterList.value.contains(filterName)) {
                        val currentFilterList = checkedFilterList[filterList.key]

                        checkedFilterList[filterList.key] = currentFilterList.orEmpty() - filterName
                    }
                }

                SessionManager.shoppingAttributeFilters = checkedFilterList
            }
        }
        // Every change, including reset, ends with a search result refresh so the list is rebuilt
        // from the new session state.
        listener.refreshSearchResult()
    }

    /**
     * Host-side callbacks through which every row passes navigation, sheets, favorites and
     * previews; openDeeplink also carries command strings such as "addBlurEffect",
     * "hideContextPreview" and "delete|…".
     */
    interface ShoppingAdapterListener {
        fun updatePartnerFavorite(partner: Partner)
        fun showAll(itemType: Int)
        fun loadNext()
        fun shopProductShopsList(shops: List<ShoppingProductShopsItem>)
        fun openShopAffiliateUrl(partnerName: String, affiliateUrl: String)
        fun showProductDetails(gtin: String)
        fun openBottomSheet(bottomSheet: CustomBottomSheet, tag: String)
        fun refreshSearchResult()
        fun showPartnerListener(partner: Partner)
        fun showSearchResult(searchTerm: String)
        fun showCategoryDetail(categoryId: String)
        fun showSubCategory(categoryId: String)
        fun toggleResultAdapter(state: ShoppingToggleState)
        fun openDeeplink(deeplink: String)
        fun showAdvertisement(banner: Banner)
        /**
         * Receives the menu preview bitmap together with the anchor's window position.
         */
        fun addMenuPreview(bitmap: Bitmap, offset: Point)
    }

    companion object {
        /**
         * canonicalName is nullable in Java's API, which is why the tag is typed as String?.
         */
        val TAG: String? = ShoppingAdapter::class.java.canonicalName
    }
}
