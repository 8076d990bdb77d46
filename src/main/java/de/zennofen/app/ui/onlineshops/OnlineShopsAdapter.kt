/*
 * Feeds a RecyclerView with a mixed list of online-shop items: an advertisement carousel, section
 * headers, rows of up to three shops, banners, a search-suggestion block, a shop count, category
 * chips and bonus-shop products. Each item's itemType picks both the layout in
 * getLayoutResIDForType and the branch in updateBinding that casts the item and binding and fills
 * the views. Every reader works on the shared itemList: getItemCount, getItemViewType,
 * updateBinding and the fast-scroller's getTextToShowInBubble. setItemList diffs a snapshot of
 * that list on a worker thread and replaces it on the main thread. User actions leave through the
 * constructor's callbacks.
 */
package de.zennofen.app.ui.onlineshops

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewAdvertisementCouponBinding
import de.zennofen.app.databinding.ViewOnlineShopBonusBinding
import de.zennofen.app.databinding.ViewOnlineShopCategoryChipsBinding
import de.zennofen.app.databinding.ViewOnlineShopFilterBinding
import de.zennofen.app.databinding.ViewOnlineShopRowBinding
import de.zennofen.app.databinding.ViewOnlineShopSuggestBinding
import de.zennofen.app.databinding.ViewOnlineShopsSectionHeaderBinding
import de.zennofen.app.databinding.ViewOnlineShopsTeaserBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.Bonus
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusRight
import de.zennofen.app.repositories.dc.repositories.landingpage.adapter.BonusshopPagerAdapter
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel
import de.zennofen.app.ui.onlineshops.models.OnlineShopsBonus
import de.zennofen.app.ui.onlineshops.models.OnlineShopsRow
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSection
import de.zennofen.app.ui.onlineshops.models.OnlineShopsSuggest
import de.zennofen.app.ui.onlineshops.models.OnlineShopsTeaser
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel
import de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsSectionHeaderViewModel
import de.zennofen.app.ui.shopping.models.ShoppingTopShopsFilter
import de.zennofen.app.ui.shopping.repository.PartnerCategoryItem
import de.zennofen.app.ui.shopping.views.OnlineShopCategoryChipView
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.viewutils.RecyclerViewFastScroller

class OnlineShopsAdapter(private val context: Context,
                         private val itemList: MutableList<BaseListItem>,
                         private val showPartnerListener: (Partner) -> Unit,
                         private val showContextMenu: (View, Partner) -> Unit,
                         private val storeFinderListener: () -> Unit,
                         private val showAdvertisement: (Banner) -> Unit,
                         private val chipListener: (String) -> Unit,
                         private val clickBonusshop: (Bonus, Int, Int, String, Boolean) -> Unit = { _, _, _, _, _ -> },
                         private val clickBonusshopRight: (BonusRight, Int, Int, String) -> Unit = { _, _, _, _ -> },
                         private val research: (String) -> Unit
) : BindingAdapter<ViewDataBinding>(), RecyclerViewFastScroller.BubbleTextGetter {

    companion object {
        /**
         * Nullable because Class.canonicalName can return null.
         */
        val TAG: String? = OnlineShopsAdapter::class.java.canonicalName
    }

    var categoryName = "";

    // Counts list updates; only the result of the latest one is dispatched
    private var diffGeneration = 0

    // Runs on the main thread from setItemList's posted callback. It sends the diff's insert,
    // remove and move notifications, then replaces the contents of itemList with newItems, both in
    // the same main-thread message.
    private fun dispatchUpdates(newItems: List<BaseListItem>, diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
        itemList.clear()
        itemList.addAll(newItems)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].itemType
    }

    // Each type's layout must match the binding class that updateBinding casts to for that type.
    // Adding a type here without a branch there, or the reverse, leaves the row unbound or throws
    // ClassCastException.
    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            BaseListItem.TYPE_ONLINE_SHOPS_TEASER -> R.layout.view_online_shops_teaser
            BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER -> R.layout.view_online_shops_section_header
            BaseListItem.TYPE_ONLINE_SHOP_ROW -> R.layout.view_online_shop_row
            BaseListItem.TYPE_BANNER -> R.layout.view_advertisement_coupon
            BaseListItem.TYPE_ONLINE_SHOP_SUGGEST -> R.layout.view_online_shop_suggest
            BaseListItem.TYPE_ONLINE_SHOP_FILTER -> R.layout.view_online_shop_filter
            BaseListItem.TYPE_ONLINE_SHOP_CATEGORY_FILTER -> R.layout.view_online_shop_category_chips
            BaseListItem.TYPE_DCP_HOME_BONUS -> R.layout.view_online_shop_bonus

            else -> 0
        }
    }

    // Gives the fast-scroll bubble its label. Teaser shows "*". Headers, rows and banners show a
    // section title folded to "#" when it is all digits or all '#'. A negative position, such as
    // when nothing is under the thumb, shows nothing.
    override fun getTextToShowInBubble(pos: Int): String {
        if (pos < 0)
            return ""
        else {
            when (itemList[pos].itemType) {
                BaseListItem.TYPE_ONLINE_SHOPS_TEASER -> return "*"
                BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER -> {
                    // matches() needs the whole title to fit. "123" and "" (zero digits) become
                    // "#", "##" becomes "#" through the second pattern, and "B" is shown as "B". A
                    // null title throws on !!.
                    return if ("^[0-9]*$".toRegex().matches((itemList[pos] as OnlineShopsSection).sectionTitle!!)) {
                        "#"
                    } else if ("#*$".toRegex().matches((itemList[pos] as OnlineShopsSection).sectionTitle!!)) {
                        "#"
                    } else {
                        (itemList[pos] as OnlineShopsSection).sectionTitle!!
                    }
                }
                BaseListItem.TYPE_ONLINE_SHOP_ROW -> {
                    // Same folding as for section headers, applied to the row's own section title.
                    return if ("^[0-9]*$".toRegex().matches((itemList[pos] as OnlineShopsRow).sectionTitle!!)) {
                        "#"
                    } else if ("#*$".toRegex().matches((itemList[pos] as OnlineShopsRow).sectionTitle!!)) {
                        "#"
                    } else {
                        (itemList[pos] as OnlineShopsRow).sectionTitle!!
                    }
                }
                // Needs the item at pos − 1 to be an OnlineShopsRow with a non-null title. A
                // banner at position 0 or under a non-row item throws.
                BaseListItem.TYPE_BANNER -> {
                    // A banner takes the section title of the row above it
                    return if ("^[0-9]*$".toRegex().matches((itemList[pos - 1] as OnlineShopsRow).sectionTitle!!)) {
                        "#"
                    } else if ("#*$".toRegex().matches((itemList[pos - 1] as OnlineShopsRow).sectionTitle!!)) {
                        "#"
                    } else {
                        (itemList[pos - 1] as OnlineShopsRow).sectionTitle!!
                    }
                }
                else -> {
                    return ""
                }
            }
        }
    }

    // Stable ids are always enabled, whatever the caller asks for
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    // Takes a copy of the current list so the worker thread never reads itemList while the main
    // thread changes it. The generation number stamps this call. Example: calls A (generation 1)
    // and B (generation 2) overlap. If A's diff finishes last, 1 ≠ 2, so A's result is dropped and
    // only B's list is shown.
    fun setItemList(newItems: List<BaseListItem>) {
        val oldItems = itemList.toList()
        val generation = ++diffGeneration

        // The diff is computed on a background thread and applied on the main thread
        val handler = Handler(Looper.getMainLooper())
        // A plain thread is started for every call, and earlier threads are not stopped; only
        // their results are ignored.
        Thread {
            try {
                // OnlineShopsDiffCallback compares the snapshot with newItems. calculateDiff is
                // the costly step kept off the main thread.
                val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(OnlineShopsDiffCallback(oldItems, newItems))
                // RecyclerView notifications must run on the main thread, so the result is posted
                // back through the main-looper handler.
                handler.post {
                    if (generation == diffGeneration) dispatchUpdates(newItems, result)
                }
            } catch (e: Exception) {
                // If the diff throws, no notifications are sent and itemList is reset to the
                // snapshot, so newItems is never shown. A later call has already bumped the
                // generation and skips the reset.
                handler.post {
                    if (generation == diffGeneration) {
                        itemList.clear()
                        itemList.addAll(oldItems)
                    }
                }
            }
        }.start()
    }

    // Called for each bound row. Every branch casts both the item and the binding to the classes
    // for its type, so itemList and getLayoutResIDForType must agree on them.
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        when (getItemViewType(position)) {
            BaseListItem.TYPE_ONLINE_SHOPS_TEASER -> {
                // The delayed page-advance tasks of this bind are posted to this handler, so its
                // removeCallbacksAndMessages(null) calls cancel only those tasks.
                val handler = Handler(Looper.getMainLooper())

                val teaser = (itemList[position] as OnlineShopsTeaser)
                val viewBinding = binding as ViewOnlineShopsTeaserBinding

                // A recycled pager keeps listeners from its earlier binds. Clearing them stops
                // several auto-advance timers running on one pager.
                viewBinding.infiniteViewPager.clearOnPageChangeListeners()

                // A null list throws here. An empty list hides the whole teaser and returns before
                // any adapter, listener or timer is set up.
                val advertisementList = (teaser.advertisementList!!)
                if (advertisementList.isEmpty()) {
                    viewBinding.llOnlineShopTeaser.visibility = View.GONE
                    viewBinding.infiniteViewPager.visibility = View.GONE
                    viewBinding.pageIndicatorView.visibility = View.GONE
                    viewBinding.executePendingBindings()
                    return
                }

                viewBinding.llOnlineShopTeaser.visibility = View.VISIBLE
                viewBinding.infiniteViewPager.visibility = View.VISIBLE

                // Add a pager adapter
                val adapter = AdvertisementPagerAdapter(context,
                        advertisementList,
                        "ONLINE",
                        showAdvertisement)
                // The first advertisement's size sets the ratio for all pages. For example, 1080 ×
                // 540 gives "1080:540".
                adapter.bannerRatio = "${advertisementList[0].imageWidth}:${advertisementList[0].imageHeight}"

                // Set up the pager with a slower scroll animation
                viewBinding.infiniteViewPager.setScrollDurationFactor(2.0)
                viewBinding.infiniteViewPager.clipToPadding = false
                viewBinding.infiniteViewPager.setPadding(0, 0, 0, 0)
                viewBinding.infiniteViewPager.pageMargin = 0

                // Keeps every page built. With 4 advertisements, up to 4 pages on each side stay
                // in memory, so cycling never re-inflates a page.
                viewBinding.infiniteViewPager.offscreenPageLimit = advertisementList.size

                viewBinding.infiniteViewPager.adapter = adapter

                val onPageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    // Each selection cancels the pending advance and schedules the next one 5000
                    // ms later, wrapping at the end. With 3 ads, position 2 goes to (2 + 1) % 3 =
                    // 0. That selection fires this again, so the carousel keeps turning.
                    override fun onPageSelected(position: Int) {
                        handler.removeCallbacksAndMessages(null)
                        handler.postDelayed({ viewBinding.infiniteViewPager.currentItem = (position + 1) % (advertisementList.size) }, 5000)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        // When the user starts dragging, the pending advance is dropped and a new
                        // one is set 5 s later. It counts from the page shown at that time, using
                        // the pager adapter's count.
                        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed({
                                viewBinding.infiniteViewPager.post {
                                    val newPos =
                                        (viewBinding.infiniteViewPager.currentItem + 1) % ((viewBinding.infiniteViewPager.adapter as AdvertisementPagerAdapter).count)
                                    viewBinding.infiniteViewPager.currentItem = newPos
                                }
                            }, 5000)
                        }
                    }
                }

                viewBinding.infiniteViewPager.removeOnPageChangeListener(onPageChangeListener)
                viewBinding.infiniteViewPager.addOnPageChangeListener(onPageChangeListener)
                // Only the first advertisement is reported visible, once per bind; the others are
                // not tracked here.
                advertisementList[0].trackBannerVisible(DCTrackingManager.ptpOnlineShops)

                viewBinding.pageIndicatorView.attachTo(viewBinding.infiniteViewPager)
                // A single advertisement shows no indicator and, below, gets no timer, so it stays
                // still.
                viewBinding.pageIndicatorView.visibility = if (advertisementList.size > 1) View.VISIBLE else View.GONE
                viewBinding.executePendingBindings()

                // Starts the cycle: 5 s after binding the pager moves to page 1. That fires
                // onPageSelected, which then takes over the scheduling.
                if (advertisementList.size > 1) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        viewBinding.infiniteViewPager.currentItem = 1
                    }, 5000)
                }
            }
            BaseListItem.TYPE_ONLINE_SHOPS_SECTION_HEADER -> {
                val section = (itemList[position] as OnlineShopsSection)
                val viewModel = OnlineShopsSectionHeaderViewModel(section)
                // An empty title hides the header. In that case no view model is set and no
                // pending bindings run.
                if (viewModel.onlineShopsSectionHeaderTitle.isEmpty()) {
                    val viewBinding = binding as ViewOnlineShopsSectionHeaderBinding
                    viewBinding.tvSectionHeader.visibility = View.GONE
                    // TextView.setHeight pins both minHeight and maxHeight, so a recycled header
                    // keeps height 0 until the other branch undoes it.
                    viewBinding.tvSectionHeader.height = 0
                } else {
                    val viewBinding = binding as ViewOnlineShopsSectionHeaderBinding
                    viewBinding.tvSectionHeader.visibility = View.VISIBLE
                    // Clearing the limits set by setHeight(0) in an earlier bind lets the view
                    // take its natural height again.
                    viewBinding.tvSectionHeader.minHeight = 0
                    viewBinding.tvSectionHeader.maxHeight = Int.MAX_VALUE
                    viewBinding.viewModel = viewModel
                    viewBinding.executePendingBindings()
                }
            }
            BaseListItem.TYPE_ONLINE_SHOP_ROW -> {
                val onlineShopsRow = (itemList[position] as OnlineShopsRow)
                // Shop taps go to showPartnerListener and the store-finder action goes to
                // storeFinderListener, both through the row view model.
                val onlineShopsRowViewModel = OnlineShopsRowViewModel(
                        onlineShopsRow,
                        { onlineShop ->
                            showPartnerListener.invoke(onlineShop)
                        },
                        {
                            storeFinderListener.invoke()
                        }
                )
                val viewBinding = binding as ViewOnlineShopRowBinding
                viewBinding.viewModel = onlineShopsRowViewModel
                // Slot 1 maps to index 0, slot 2 to index 1, slot 3 to index 2. A long press only
                // opens the context menu and consumes the event when the view model marks that
                // slot visible. Otherwise it returns false, so an empty slot in a short row does
                // nothing.
                viewBinding.onlineShop1.root.setOnLongClickListener {
                    if (onlineShopsRowViewModel.firstOnlineShopVisibility) {
                        showContextMenu.invoke(viewBinding.onlineShop1.root, onlineShopsRow.onlineShopList[0])
                        true
                    } else {
                        false
                    }
                }
                viewBinding.onlineShop2.root.setOnLongClickListener {
                    if (onlineShopsRowViewModel.secondOnlineShopVisibility) {
                        showContextMenu.invoke(viewBinding.onlineShop2.root, onlineShopsRow.onlineShopList[1])
                        true
                    } else {
                        false
                    }
                }
                viewBinding.onlineShop3.root.setOnLongClickListener {
                    if (onlineShopsRowViewModel.thirdOnlineShopVisibility) {
                        showContextMenu.invoke(viewBinding.onlineShop3.root, onlineShopsRow.onlineShopList[2])
                        true
                    } else {
                        false
                    }
                }
                // The listeners are set again on every bind, replacing those from the row this
                // view showed before.
                viewBinding.executePendingBindings()
            }
            BaseListItem.TYPE_BANNER -> {
                val banner = (itemList[position] as Banner)
                val bannerViewModel = BannerViewModel(banner, DCTrackingManager.ptpOnlineShops, showAdvertisement)
                val viewBinding = binding as ViewAdvertisementCouponBinding
                viewBinding.viewModel = bannerViewModel
                viewBinding.executePendingBindings()
                // Tracking runs on every bind, so a banner scrolled away and back is reported
                // again.
                banner.trackBannerVisible(DCTrackingManager.ptpOnlineShops)
            }
            BaseListItem.TYPE_ONLINE_SHOP_SUGGEST -> {
                val suggest = (itemList[position] as OnlineShopsSuggest)
                val viewBinding = binding as ViewOnlineShopSuggestBinding

                val showSuggest = suggest.autoSuggest.searchShowSuggest
                val original = suggest.autoSuggest.searchOriginal
                val suggested = suggest.autoSuggest.searchSuggest
                val showResultOriginal = suggest.autoSuggest.showResultOriginal
                val partnerExists = suggest.autoSuggest.partnerExists
                // The literal text "null" counts as empty. The block shows only if the suggested
                // or the original term has real text.
                if ((suggested.isNotEmpty() && suggested != "null") || (original.isNotEmpty() && original != "null")) {
                    viewBinding.rlAutosuggest.visibility = View.VISIBLE

                    // itemList.size > 1 means the list holds results besides this block. Example:
                    // original "shoos", suggested "shoes", 10 items gives "results for shoos".
                    // With only this item, the line is hidden.
                    if (itemList.size > 1 && original.isNotEmpty() && original != "null") {
                        viewBinding.tvOriginalResult.visibility = View.VISIBLE
                        viewBinding.tvOriginalResult.text = Utils.fromHtml(String.format(context.getString(R.string.onlineshops_result_for), original))
                    } else if (itemList.size > 1) {
                        viewBinding.tvOriginalResult.visibility = View.VISIBLE
                        viewBinding.tvOriginalResult.text = Utils.fromHtml(String.format(context.getString(R.string.onlineshops_result_for), suggested))
                    } else {
                        viewBinding.tvOriginalResult.visibility = View.GONE
                    }

                    // The suggestion needs the flag and a real suggested term. Both the text and
                    // the button track the action and start a new search with the suggested term.
                    if (showSuggest && suggested.isNotEmpty() && suggested != "null") {
                        viewBinding.clSuggest.visibility = View.VISIBLE
                        val suggestText = context.getString(R.string.onlineshops_suggest)
                        // showResultOriginal picks the alternate wording for the suggestion text.
                        viewBinding.tvSuggest.text = if (showResultOriginal) {
                            context.getString(R.string.onlineshops_suggest_original)
                        } else {
                            suggestText
                        }

                        viewBinding.tvSuggest.setOnClickListener {
                            DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsSearch, "buttonClick.alternateSearchTerm.${suggested}")
                            research(suggested)
                        }

                        viewBinding.tvSuggestBtn.text = suggested

                        viewBinding.tvSuggestBtn.setOnClickListener {
                            DCTrackingManager.trackAction(DCTrackingManager.ptpOnlineShopsSearch, "buttonClick.alternateSearchTerm.${suggested}")
                            research(suggested)
                        }

                        // When a partner matches, this overrides the choice made above. The result
                        // line always shows the suggested term, even when the list holds only this
                        // item, and the suggestion is hidden.
                        if (partnerExists) {
                            viewBinding.tvOriginalResult.visibility = View.VISIBLE
                            viewBinding.tvOriginalResult.text = Utils.fromHtml(String.format(context.getString(R.string.onlineshops_result_for), suggested))

                            viewBinding.clSuggest.visibility = View.GONE
                        }
                    } else {
                        viewBinding.clSuggest.visibility = View.GONE
                    }
                } else {
                    viewBinding.rlAutosuggest.visibility = View.GONE
                }

                viewBinding.executePendingBindings()
            }
            BaseListItem.TYPE_ONLINE_SHOP_FILTER -> {
                // Shows only the shop count as a plural string of listSize. The category button,
                // the list and the horizontal filter are always hidden in this list.
                val filterItem = (itemList[position] as ShoppingTopShopsFilter).filterItem
                val viewBinding = binding as ViewOnlineShopFilterBinding

                viewBinding.tvSuggest.text = Utils.getQuantityString(R.plurals.shopping_shops_count, filterItem.listSize)
                viewBinding.btnCategory.visibility = View.GONE
                viewBinding.rvData.visibility = View.GONE
                viewBinding.hscFilter.visibility = View.GONE
                viewBinding.executePendingBindings()
            }
            BaseListItem.TYPE_ONLINE_SHOP_CATEGORY_FILTER -> {
                val item = (itemList[position] as PartnerCategoryItem)
                val viewBinding = binding as ViewOnlineShopCategoryChipsBinding

                // Chips are rebuilt from scratch on each bind. Without removeAllViews, a recycled
                // view would stack the old chips before the new ones.
                viewBinding.llChips.removeAllViews()
                for (category in item.categoryList) {
                    val chip = OnlineShopCategoryChipView(context)
                    chip.chip = category
                    chip.updateViewModel()
                    chip.viewBinding.root.setOnClickListener {
                        // The tapped category's name is passed to chipListener.
                        chipListener.invoke(category.name)
                    }
                    viewBinding.llChips.addView(chip)
                }
                viewBinding.executePendingBindings()
            }
            BaseListItem.TYPE_DCP_HOME_BONUS -> {
                // The bonus-shop products found for the search, side by side; "show all" opens the
                // bonus shop's search (the listener's last argument false), a product its details.
                val bonusList = (itemList[position] as OnlineShopsBonus).bonusList
                val viewBinding = binding as ViewOnlineShopBonusBinding
                val headline = context.getString(R.string.shopping_bonusshop_module_hdl)
                viewBinding.tvHeadline.text = headline
                // A new layout manager and bonus adapter are made on every bind. The adapter
                // receives this row's position and the headline for its click callbacks.
                viewBinding.infiniteViewPager.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                viewBinding.infiniteViewPager.adapter = BonusshopPagerAdapter(bonusList, position, headline, clickBonusshop, clickBonusshopRight)
                // Fires only when the first entry is a Bonus, passing index 0. An empty list or a
                // BonusRight first entry makes "show all" do nothing.
                viewBinding.tvShowAll.setOnClickListener {
                    (bonusList.firstOrNull() as? Bonus)?.let { clickBonusshop(it, 0, position, headline, false) }
                }
                viewBinding.executePendingBindings()
            }
        }
    }

}
