/*
 * Fills the rows of an offers list: each BaseListItem's itemType picks a layout in
 * getLayoutResIDForType and a branch in updateBinding that fills the generated data binding for
 * that row. Nothing is handled here beyond display: clicks, deeplinks, page loads and seen ids go
 * back to the host through the constructor callbacks, mostly buttonListener with a type string, a
 * position and a coverage value. Some state lives in the adapter itself, such as rewardsLimit, the
 * one-shot banner flag and the progress animator. The rest lives in SessionManager: its category
 * filter lists are read when chip rows are bound and rewritten by updateFilter, which then asks
 * the host to refresh. Set rewardsLimit before rows that show it are rebound, and replace content
 * through updateBrochureList so the list and the displayed rows stay in step.
 */
package de.zennofen.app.ui.offerista

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewComposeBinding
import de.zennofen.app.databinding.ViewDashboardGuestModeBinding
import de.zennofen.app.databinding.ViewLocationItemBinding
import de.zennofen.app.databinding.ViewOfferistaCategoryFilterBinding
import de.zennofen.app.databinding.ViewOfferistaFilterChipsBinding
import de.zennofen.app.databinding.ViewOfferistaHeaderBinding
import de.zennofen.app.databinding.ViewOfferistaIncentiveBinding
import de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding
import de.zennofen.app.databinding.ViewOfferistaProductBinding
import de.zennofen.app.databinding.ViewOfferistaProductRowBinding
import de.zennofen.app.databinding.ViewOfferistaRowBinding
import de.zennofen.app.databinding.ViewOfferistaSearchResultInfoBinding
import de.zennofen.app.databinding.ViewOfferistaShimmerBinding
import de.zennofen.app.extensions.isVisibleOnScreen
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.repositories.dc.repositories.banner.BannerPosition
import de.zennofen.app.repositories.dc.repositories.banner.getBannerId
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaProductPageProduct
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRewardsLimit
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.offerista.models.OfferistaBrochureItem
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChip
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChipItem
import de.zennofen.app.ui.offerista.models.OfferistaHeaderItem
import de.zennofen.app.ui.offerista.models.OfferistaHeaderViewModel
import de.zennofen.app.ui.offerista.models.OfferistaProductRow
import de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel
import de.zennofen.app.ui.offerista.models.OfferistaRow
import de.zennofen.app.ui.offerista.models.OfferistaRowViewModel
import de.zennofen.app.ui.offerista.models.OfferistaSearchResultInfo
import de.zennofen.app.ui.offerista.views.OfferistaCategoryChipView
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.advertisment.AditionAd
import de.zennofen.app.utils.Utils
import kotlinx.coroutines.flow.flowOf
import kotlin.math.ceil
import kotlin.random.Random
import kotlin.random.nextUInt

/**
 * itemList is held by reference, so the caller's list and the adapter's rows are the same object.
 * layoutWidth 0 means the full list is shown, and any other value caps the row count in
 * getItemCount. buttonListener receives an item-type or OfferistaList name as a string, an
 * optional position (-1 when a row has none) and an optional discount coverage.
 */
class OfferistaAdapter(
    private val context: Context,
    val itemList: MutableList<BaseListItem>,
    private val layoutWidth: Int = 0,
    private val buttonListener: (id: String, position: Int?, totalDiscountCoverage: Int?) -> Unit,
    private val openBrochureDetail: (brochureID: Int?, product: OfferistaProductPageProduct?, position: Int?) -> Unit,
    private val categoryFilter: (item: OfferistaCategoryChip) -> Unit,
    private val loadNext: () -> Unit,
    private val deeplinkListener: (String) -> Unit,
    private val trackingListener: (Int?) -> Unit
) : BindingAdapter<ViewDataBinding>() {
    companion object {
        val TAG: String? = OfferistaAdapter::class.java.name
    }

    /**
     * Id of the most recently bound leaflet slider row; it is overwritten on each such bind.
     */
    private var leafletId: String? = null
    /**
     * Created at most once, the first time the incentive row is bound with progress above zero;
     * later binds set the bar directly instead of animating again.
     */
    private var progressAnimator: ObjectAnimator? = null
    var windowId: UInt = 0u
    /**
     * All-zero, all-false placeholder until the host assigns real limits; the incentive row and
     * the row and leaflet view models read whatever value is here at bind time.
     */
    var rewardsLimit = OfferistaRewardsLimit(0, 0, false, 0, 0, false)
    /**
     * When true, the next banner bind builds the ad composition and then sets this back to false,
     * so later rebinds keep the existing ad; the host must set it true again to get a fresh ad.
     */
    var updateBanner = true
    /**
     * Page parameter passed with every tracking action sent from the filter chips.
     */
    private val pageTrackingParameter = DCTrackingManager.ptpOfferista

    /**
     * Clears and refills the same list object, then forces a full rebind, because no per-item
     * change set is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateBrochureList(newItems: List<BaseListItem>) {
        itemList.clear()
        itemList.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * With a nonzero layoutWidth the list shows at most six rows: 10 items give 6, 4 items give 4.
     * Otherwise every item is shown.
     */
    override fun getItemCount(): Int {
        return if (layoutWidth == 0) {
            itemList.size
        } else {
            if (itemList.size > 5) 6 else itemList.size
        }
    }

    /**
     * Builds one removable filter chip. Text that contains the lowercase back label, compared
     * without case, gets the default style with no close icon. Any other text gets the close
     * style, its drawable and a visible close icon. Both styles then get a white background, bold
     * font and black text.
     */
    private fun addChip(id: Int, text: String): Chip {
        val style =
            if (text.contains(Utils.getString(R.string.general_lbl_back_lower), true)) R.style.ChipStyleDefault else R.style.ChipStyleClose
        val chip = Chip(context, null, style)
        val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, style)
        if (style == R.style.ChipStyleClose) {
            chip.setChipDrawable(chipDrawable)
        }
        chip.id = id
        chip.text = text
        chip.isCloseIconVisible = style == R.style.ChipStyleClose
        chip.setChipBackgroundColorResource(R.color.real_white)
        chip.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.amsi_pro_bold), Typeface.NORMAL)
        chip.setTextColor(ContextCompat.getColor(context, R.color.black))
        return chip
    }

    /**
     * Removes one filter, or all filters for the reset chip, from both SessionManager lists. It
     * then recomputes FilterProvider.couponFilter from the active filters still selected and
     * reports the remaining name count to the host as a coupon-filter click. When the stored name
     * list is already empty and the chip is not the reset chip, nothing is removed, but the list
     * is still written back and the host still notified.
     */
    private fun updateFilter(chipId: Int, filterName: String = "") {
        var filterList = SessionManager.getOfferistaCategoryFilters().toMutableList()
        // 999 is the id of the reset chip
        if (chipId == 999) {
            filterList.clear()
            // Reset empties the stored name list and the active filter list, so couponFilter below
            // becomes empty.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.reset")
            SessionManager.setOfferistaCategoryFilters(mutableListOf())
            SessionManager.setActiveOfferistaCategoryFilters(emptyList())
        } else {
            if (filterList.isNotEmpty()) {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.reset")
                // Drops every stored name equal to the chip text, so duplicates go together; the
                // active filters are matched by name in the same way.
                filterList = filterList.filterNot { it == filterName }.toMutableList()
                val remainingActiveFilters = SessionManager.getActiveOfferistaCategoryFilters().filterNot { it.name == filterName }
                SessionManager.setActiveOfferistaCategoryFilters(remainingActiveFilters)
            }
        }
        // Written in both branches so the stored names always match filterList before the count is
        // reported.
        SessionManager.setOfferistaCategoryFilters(filterList)

        // Read after the active list was updated above, so the removed filter is already missing
        // from couponFilter.
        FilterProvider.couponFilter = SessionManager.getActiveOfferistaCategoryFilters().filter {
            it.isFilterSelected
        }.map { it.name }

        buttonListener(
            BaseListItem.TYPE_COUPON_FILTER.toString(),
            filterList.count(),
            null
        )
    }

    /**
     * The view type is the item's own itemType, so one item class can use different layouts only
     * through that field.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].itemType
    }

    /**
     * Types with no entry fall back to R.layout.empty. TYPE_OFFERISTA_FAVORITES has a layout here,
     * but updateBinding has no branch for it, so that row is inflated and left unbound.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return when (viewType) {
            BaseListItem.TYPE_LOCATION -> R.layout.view_location_item
            BaseListItem.TYPE_OFFERISTA_INCENTIVE -> R.layout.view_offerista_incentive
            BaseListItem.TYPE_OFFERISTA_ITEM_HEADER -> R.layout.view_offerista_header
            BaseListItem.TYPE_OFFERISTA_FILTER_EMPTY -> R.layout.view_offerista_filter_empty
            BaseListItem.TYPE_COUPON_FILTER -> R.layout.view_offerista_filter_chips
            BaseListItem.TYPE_OFFERISTA_SEARCH_RESULT_INFO -> R.layout.view_offerista_search_result_info
            BaseListItem.TYPE_OFFERISTA_CATEGORY_FILTER -> R.layout.view_offerista_category_filter
            BaseListItem.TYPE_OFFERISTA_ITEM_ROW -> R.layout.view_offerista_row
            BaseListItem.TYPE_OFFERISTA_ITEM -> R.layout.view_offerista_leaflet_slider
            BaseListItem.TYPE_OFFERISTA_PRODUCT_ROW -> R.layout.view_offerista_product_row
            BaseListItem.TYPE_OFFERISTA_PRODUCT -> R.layout.view_offerista_product
            BaseListItem.TYPE_OFFERISTA_FAVORITES -> R.layout.view_offerista_favorites
            BaseListItem.TYPE_OFFERISTA_EMPTY -> R.layout.view_offerista_empty
            BaseListItem.TYPE_ADITION_BANNER -> R.layout.view_compose
            BaseListItem.TYPE_SHOPPING_SHIMMER -> R.layout.view_offerista_shimmer
            BaseListItem.TYPE_DCP_HOME_GUEST_MODE -> R.layout.view_dashboard_guest_mode
            else -> R.layout.empty
        }
    }

    /**
     * Binds by view type. Every cast below depends on getLayoutResIDForType having inflated the
     * matching layout for the same type. Most branches end with executePendingBindings so the row
     * is fully drawn before RecyclerView measures it.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val type = getItemViewType(position)
        when {
            type == BaseListItem.TYPE_LOCATION -> {
                (binding as ViewLocationItemBinding).apply {
                    // Only "PROFILE" and "LOCATION" are passed on, as the info-section and
                    // location types with position -1; any other value is ignored.
                    this.viewModel = OfferistaLocationViewModel {
                        when (it) {
                            "PROFILE" -> {
                                buttonListener(
                                    BaseListItem.TYPE_INFO_SECTION.toString(),
                                    -1,
                                    null
                                )
                            }

                            "LOCATION" -> {
                                buttonListener(
                                    BaseListItem.TYPE_LOCATION.toString(),
                                    -1,
                                    null
                                )
                            }
                        }

                    }
                    executePendingBindings()
                }

            }
            type == BaseListItem.TYPE_ADITION_BANNER -> {
                (binding as ViewComposeBinding).apply {
                    // A non-banner item at this position gives null, and the ad then uses the
                    // banner id for the Offerista position.
                    val ad = itemList.getOrNull(position) as? AditionBanner
                    (root.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin =
                        context.resources.getDimensionPixelSize(R.dimen.margin_half)
                    if (this@OfferistaAdapter.updateBanner) {
                        this.composeView.apply {
                            // Gives the ComposeView the hosting activity as its
                            // ViewModelStoreOwner; when the context is not an AppCompatActivity,
                            // null is set.
                            setViewTreeViewModelStoreOwner(root.context as? AppCompatActivity)
                            setContent {
                                // Each composition gets a new random unique id and uses the
                                // adapter position as placement id; success and error are ignored,
                                // and only deeplinks are passed on to the host.
                                AditionAd(
                                    contentUnitId = ad?.let {
                                        it.bannerId
                                    } ?: getBannerId(BannerPosition.OFFERISTA),
                                    uniqueIdFlow = flowOf(Random.nextUInt()),
                                    placementId = position,
                                    bottomPadding = DCTheme.dimen.margin,
                                    successListener = {
                                    },
                                    errorListener = {
                                    },
                                    openDeeplink = {
                                        deeplinkListener(it)
                                    }
                                )
                            }
                        }
                        this@OfferistaAdapter.updateBanner = false
                    }
                    executePendingBindings()
                }

            }

            type == BaseListItem.TYPE_OFFERISTA_INCENTIVE -> {
                (binding as ViewOfferistaIncentiveBinding).apply {
                    clRewardsLimit.visibility = View.VISIBLE
                    // Share of the monthly limit used, as a percentage rounded up. For example,
                    // max 20 and actual 7 give 5 × 7 = 35; max 30 and actual 7 give 3.33 × 7 =
                    // 23.3, which becomes 24.
                    val progress: Int =
                        ceil(((100 / rewardsLimit.monthlyLimitMax.toFloat()) * rewardsLimit.monthlyLimitActual.toFloat())).toInt()
                    if (progressAnimator == null && progress > 0) {
                        // Animates the bar from 0 to the target over one second after a one-second
                        // delay; this runs once per adapter.
                        progressAnimator = ObjectAnimator.ofInt(binding.progress, "progress", 0, progress)
                        progressAnimator?.duration = 1000
                        progressAnimator?.startDelay = 1000
                        progressAnimator?.start()
                    } else {
                        binding.progress.progress = progress
                    }
                    // The headline format takes the actual count first and the maximum second.
                    tvHdl.text = context.getString(R.string.offerista_incentive_hdl).format(
                        rewardsLimit.monthlyLimitActual.toString(),
                        rewardsLimit.monthlyLimitMax.toString()
                    )
                    binding.ivStatus.setImageResource(R.drawable.offerista_incentive_points)
                    // Points left to the monthly maximum, used as the plural quantity. For example,
                    // 20 − 7 gives 13.
                    val remainingPoints = rewardsLimit.monthlyLimitMax - rewardsLimit.monthlyLimitActual
                    binding.tvTxt.text = Utils.getQuantityString(R.plurals.offerista_incentive_collect, remainingPoints)
                    // Later checks override earlier text and icon: monthly limit reached wins over
                    // daily, and daily wins over the remaining-points text.
                    if (rewardsLimit.dailyLimitReached) {
                        binding.ivStatus.setImageResource(R.drawable.offerista_incentive_clock)
                        binding.tvTxt.text = context.getString(R.string.offerista_incentive_max_day)
                    }
                    if (rewardsLimit.monthlyLimitReached) {
                        binding.ivStatus.setImageResource(R.drawable.offerista_incentive_check)
                        binding.tvTxt.text = context.getString(R.string.offerista_incentive_max_month)
                    }
                    executePendingBindings()
                }

            }

            type == BaseListItem.TYPE_OFFERISTA_ITEM_HEADER -> {
                // A header-type item that is not an OfferistaHeaderItem throws here.
                val model = (itemList[position] as OfferistaHeaderItem)
                val vm = OfferistaHeaderViewModel(model)
                (binding as ViewOfferistaHeaderBinding).apply {
                    this.viewModel = vm
                    // Only the category label is clickable; it reports the header type with
                    // position -1.
                    this.tvCategory.setOnClickListener {
                        buttonListener(
                            BaseListItem.TYPE_OFFERISTA_ITEM_HEADER.toString(),
                            -1,
                            null
                        )
                    }
                    executePendingBindings()
                }
            }

            type == BaseListItem.TYPE_OFFERISTA_ITEM_ROW -> {
                (binding as ViewOfferistaRowBinding).apply {
                    val row = (itemList[position] as OfferistaRow)
                    // The view model's callback is mapped to buttonListener. PARTNER and FAVORITE
                    // keep their position, FAMOUS is reported as PARTNER with position -1, and any
                    // other list type is ignored.
                    val vm = OfferistaRowViewModel(row, rewardsLimit) { type, position, totalDiscountCoverage ->
                        when (type) {
                            OfferistaList.PARTNER -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.PARTNER.toString(), position, totalDiscountCoverage)
                            }

                            OfferistaList.FAVORITE -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.FAVORITE.toString(), position, totalDiscountCoverage)
                            }

                            OfferistaList.FAMOUS -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.PARTNER.toString(), -1, totalDiscountCoverage)
                            }

                            else -> {}
                        }
                    }
                    this.viewModel = vm
                    // Bindings are executed before the visibility flags are read, so tracking only
                    // reports the halves of the row that are shown.
                    this.executePendingBindings()
                    if (vm.firstVisibility) {
                        trackingListener(vm.firstViewModel?.getId()?.toInt() ?: "".toInt())
                    }
                    if (vm.secondVisibility) {
                        trackingListener(vm.secondViewModel?.getId()?.toInt() ?: "".toInt())
                    }
                }
            }

            type == BaseListItem.TYPE_OFFERISTA_ITEM -> {
                val item = itemList[position] as OfferistaBrochureItem
                (binding as ViewOfferistaLeafletSliderBinding).apply {
                    // Same callback mapping as the row branch; the brochure's page number is
                    // passed so the slider can open at that page.
                    val vm = OfferistaLeafletViewModel(item.brochure, rewardsLimit, { type, position, totalDiscountCoverage ->
                        when (type) {
                            OfferistaList.PARTNER -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.PARTNER.toString(), position, totalDiscountCoverage)
                            }

                            OfferistaList.FAVORITE -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.FAVORITE.toString(), position, totalDiscountCoverage)
                            }

                            OfferistaList.FAMOUS -> {
                                this@OfferistaAdapter.buttonListener(OfferistaList.PARTNER.toString(), -1, totalDiscountCoverage)
                            }

                            else -> {}
                        }
                    }, item.pageNumber)
                    this.viewModel = vm
                    // Recorded on each bind, then the leaflet id is reported to trackingListener
                    // as an Int.
                    this@OfferistaAdapter.leafletId = vm.getId()
                    this.executePendingBindings()
                    trackingListener(vm.getId().toInt())
                }
            }

            // The empty and filter-empty layouts need no data; they only flush pending bindings.
            type == BaseListItem.TYPE_OFFERISTA_EMPTY -> {
                binding.executePendingBindings()
            }

            type == BaseListItem.TYPE_OFFERISTA_FILTER_EMPTY -> {
                binding.executePendingBindings()
            }

            type == BaseListItem.TYPE_COUPON_FILTER -> {
                (binding as ViewOfferistaFilterChipsBinding).apply {
                    // Rebuilt from SessionManager on each bind: active filters get ids 0, 1, 2… in
                    // stored order.
                    chipGroup.removeAllViews()
                    var index = 0

                    SessionManager.getActiveOfferistaCategoryFilters().forEach {
                        chipGroup.addView(addChip(index, it.name))
                        index++
                    }
                    // The reset chip with id 999 is added only when at least one filter chip
                    // exists; with none, the whole filter bar is hidden.
                    if (chipGroup.childCount != 0) {
                        chipGroup.addView(addChip(999, Utils.getString(R.string.general_lbl_reset)))
                        clCouponFilter.visibility = View.VISIBLE
                    } else {
                        clCouponFilter.visibility = View.GONE
                    }

                    // The first click on any chip disables and unhooks all chips, so a second
                    // click cannot run updateFilter again before the host refreshes and this row
                    // is rebound.
                    binding.chipGroup.children.forEach {
                        it.setOnClickListener { chip ->
                            chip.setOnClickListener(null)
                            chip.isClickable = false
                            chip.isEnabled = false
                            chipGroup.children.forEach {
                                it.setOnClickListener(null)
                                it.isClickable = false
                                it.isEnabled = false
                            }
                            val chipText = (chip as Chip).text.toString()
                            // Every id made above lies in 0..999, including the reset chip, so the
                            // chip text is passed as the filter name; the reset branch in
                            // updateFilter ignores the name.
                            if (it.id in 0..999) {
                                updateFilter(it.id, chipText)
                            } else {
                                updateFilter(it.id)
                            }
                        }
                    }
                    // Scrolls the chip strip back to its start after the chips are rebuilt.
                    binding.hscCategory.smoothScrollTo(0, 0)
                    executePendingBindings()
                }
            }

            type == BaseListItem.TYPE_OFFERISTA_CATEGORY_FILTER -> {
                val item = (itemList[position] as OfferistaCategoryChipItem)
                (binding as ViewOfferistaCategoryFilterBinding).apply {
                    // Chips are shown sorted by name, whatever order the item holds them in.
                    val chipList = item.chips.sortedBy {
                        it.name
                    }
                    llChips.removeAllViews()
                    chipList.forEach { categoryChip ->
                        val chipView = OfferistaCategoryChipView(context)
                        chipView.chip = categoryChip
                        chipView.updateViewModel()
                        llChips.addView(chipView)
                        // A chip tap only forwards the chosen chip to categoryFilter; selection
                        // state is changed by the host, not here.
                        chipView.setOnClickListener {
                            this@OfferistaAdapter.categoryFilter(categoryChip)
                        }
                    }
                    executePendingBindings()

                    // Only the first active filter is brought into view, and only when its id is
                    // among this row's chips.
                    if (SessionManager.getActiveOfferistaCategoryFilters().isNotEmpty()) {
                        val id = SessionManager.getActiveOfferistaCategoryFilters().first().id
                        val chip = chipList.find { it.id == id }
                        if (chip != null) {
                            // Posted so the lookup and scrolling run after the new chip views have
                            // been laid out.
                            llChips.post {
                                val chipLayout =
                                    binding.llChips.findViewById<LinearLayout>(id.hashCode()) //view is a layout
                                binding.hscChips.scrollTo(0, 0) // reset scroll view

                                // Asking the parent to focus the chip scrolls the horizontal view
                                // until that chip is visible.
                                chipLayout?.parent?.requestChildFocus(chipLayout, chipLayout)
                                // Posted again so the 100-pixel nudge starts from the position the
                                // focus request produced.
                                binding.hscChips.post {
                                    binding.hscChips.smoothScrollTo(binding.hscChips.scrollX + 100, 0)
                                } // move the x pos of scroll
                            }
                        }
                    }
                }
            }

            type == BaseListItem.TYPE_OFFERISTA_SEARCH_RESULT_INFO -> {
                (binding as ViewOfferistaSearchResultInfoBinding).apply {
                    val item = itemList[position] as OfferistaSearchResultInfo
                    // The term is inserted into the format string before HTML parsing, so markup
                    // in the term is parsed too.
                    this.tvTerm.text = Utils.fromHtml(Utils.getStringFormat(R.string.onlineshops_result_for, item.term))
                    // Product searches use the product plural; every other search type counts
                    // brochures.
                    val plural = when (item.searchType) {
                        OfferistaList.PRODUCT -> {
                            R.plurals.offerista_search_product_count
                        }

                        else -> {
                            R.plurals.offerista_search_brochure_count
                        }
                    }
                    this.tvTotal.text = Utils.getQuantityString(plural, item.total)
                    executePendingBindings()
                }
            }

            type == BaseListItem.TYPE_OFFERISTA_PRODUCT_ROW -> {
                (binding as ViewOfferistaProductRowBinding).apply {
                    val row = itemList[position] as OfferistaProductRow
                    // Product taps are passed to openBrochureDetail with the brochure id, product
                    // and position unchanged.
                    val vm = OfferistaProductRowViewModel(row) { brochureID, product, position ->
                        openBrochureDetail(brochureID, product, position)
                    }
                    this.viewModel = vm
                    vm.productsList.apply {
                        // Up to two product cards are filled: product1 from the first entry and,
                        // when there are two or more, product2 from the last entry. Each shown
                        // product gets a struck-through price, its image loaded with Glide and its
                        // id reported to trackingListener.
                        if (isNotEmpty()) {
                            this@apply.first().let {
                                // OR keeps the existing paint flags, so rebinding the same view
                                // leaves the strike-through set only once.
                                binding.product1.tvPrice.paintFlags = binding.product1.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                Glide
                                    .with(binding.product1.ivProduct)
                                    .load(it.product.product.imageUrl)
                                    .into(binding.product1.ivProduct)
                                trackingListener(this.first().product.product.id)
                            }
                            if (size > 1) {
                                this@apply.last().let {
                                    binding.product2.tvPrice.paintFlags = binding.product2.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    Glide
                                        .with(binding.product2.ivProduct)
                                        .load(it.product.product.imageUrl)
                                        .into(binding.product2.ivProduct)
                                    trackingListener(this.last().product.product.id)
                                }
                            }
                        }
                    }
                    executePendingBindings()
                }
            }

            // This layout gets no extra data here; it only flushes pending bindings.
            type == BaseListItem.TYPE_OFFERISTA_PRODUCT -> {
                (binding as ViewOfferistaProductBinding).apply {
                    executePendingBindings()
                }
            }

            type == BaseListItem.TYPE_SHOPPING_SHIMMER -> {
                (binding as ViewOfferistaShimmerBinding).apply {
                    // The shimmer acts as a load-more trigger: when it is on screen at bind time,
                    // loadNext runs 1.25 seconds later on the main thread. Each bind that finds it
                    // visible schedules its own call, and a shimmer bound off screen triggers
                    // nothing.
                    if (this.clRoot.isVisibleOnScreen()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            loadNext()
                        }, 1250L)
                    }

                    binding.executePendingBindings()
                }
            }

            type == BaseListItem.TYPE_DCP_HOME_GUEST_MODE -> {
                (binding as ViewDashboardGuestModeBinding).apply {
                    this.tvHeadline.text = Utils.getString(R.string.guest_register_box_hdl_offerista)
                    this.tvCopy.text = Utils.getString(R.string.guest_register_box_txt_offerista)
                    // The register button sends the fixed "GUEST_MODE" string through
                    // deeplinkListener; the host decides what it opens.
                    this.btnRegister.setOnClickListener {
                        deeplinkListener("GUEST_MODE")
                    }
                    binding.executePendingBindings()
                }
            }
        }
    }
}
