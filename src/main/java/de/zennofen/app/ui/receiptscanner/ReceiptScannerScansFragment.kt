/*
 * Shows the list of receipt scans and an advertising banner area above it. onCreate gets the
 * shared view model and calls observeOverviewContent on it. onCreateView inflates the binding, and
 * onViewCreated wires the toolbar and starts collecting overviewFlow for the view's lifetime. It
 * then sets Compose content that redraws from the same flow and finally fills the banner area. The
 * number of banners decides between a single coupon view, an auto-advancing pager, or a hidden
 * container. Taps on a scan open its details when online, and taps on an ad go to a deeplink, an
 * in-app web view, or an external viewer.
 */
package de.zennofen.app.ui.receiptscanner

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerScansBinding
import de.zennofen.app.databinding.ViewAdvertisementBannerBinding
import de.zennofen.app.databinding.ViewAdvertisementCouponBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.coupons.viewmodel.BannerViewModel
import de.zennofen.app.ui.onlineshops.AdvertisementPagerAdapter
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanBookingCouponCount
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanBookingStatusLabel
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanPointAdditionsPrimary
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanPointsListItem
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.compose.core.Colors
import de.zennofen.app.views.compose.core.Dimensions
import de.zennofen.app.views.compose.core.FontFamilies
import de.zennofen.app.views.compose.core.TextStyles
import de.zennofen.app.views.compose.extensions.elevatedCard
import de.zennofen.app.views.compose.extensions.simpleUtcToLocalString
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement
import java.net.URL
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class ReceiptScannerScansFragment : BaseFragment(), IOnBackPressed {

    override var trackingViewName = "bon-scanner-scans"
    /**
     * Passed into every banner visibility tracking call and into BannerViewModel, so banners are
     * tracked against this screen.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpReceiptScannerScansOverview

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReceiptScannerScansViewModel
    /**
     * Set in onCreateView; methods that need it return early while it is null instead of failing.
     */
    private var viewBinding: FragmentReceiptScannerScansBinding? = null

    /**
     * Draws one scan as a tappable card: icon, date, retailer, points total, status label and, for
     * booked scans, coupon count and a point breakdown below a divider. For example, basic 20 and
     * promotion 5 on a booked scan show 25 in the header and two breakdown rows.
     */
    @Composable
    private fun ReceiptScanItem(
        scan: ReceiptScannerOverviewReceiptScan,
        onClick: ((ReceiptScannerOverviewReceiptScan) -> Unit)? = null
    ) {
        val status = scan.status
        // Drives both the header's bottom padding and whether the divider and breakdown section
        // appear at all.
        val isBooked = status == ReceiptScannerReceiptScanStatus.BOOKED
        val padding = Dimensions.Padding
        // clickable comes first, so the whole card including its elevation area reacts to taps;
        // with a null onClick a tap does nothing.
        Column(
            modifier = Modifier
                .clickable { onClick?.invoke(scan) }
                .elevatedCard()
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (!isBooked) 0.dp else padding.tiny)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_receipt_scan_list),
                        contentDescription = stringResource(id = R.string.empty),
                        modifier = Modifier.size(58.dp),
                        tint = Color.Unspecified,
                    )
                }
                Spacer(Modifier.width(16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Formats the UTC scan date as local dd.MM.yyyy; a null result from the
                    // conversion shows an empty text rather than failing.
                    val formatedDate = scan.scanDate.simpleUtcToLocalString(outputFormat = "dd.MM.yyyy") ?: ""
                    Text(
                        modifier = Modifier.padding(bottom = padding.extraTiny),
                        text = formatedDate,
                        style = TextStyles.Default.medium,
                        color = Colors.Default.gray,
                    )
                    // The header total adds both point kinds, e.g. 30 basic plus 0 promotion gives
                    // 30.
                    val sumPoints = scan.sumBasicIncentivationPoints + scan.sumPromotionPoints
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = scan.retailer ?: "",
                            fontSize = 18.sp,
                            fontFamily = FontFamilies.mainCondensed
                        )
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The total is shown for BOOKED and PROCESSED scans only; other
                            // statuses show no points in the header.
                            if (status == ReceiptScannerReceiptScanStatus.BOOKED
                                || status == ReceiptScannerReceiptScanStatus.PROCESSED) {
                                ReceiptScanPointAdditionsPrimary(count = sumPoints)
                            }
                        }
                    }
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = padding.tiny),
                    ) {
                        // MARK: - Row - Scan Status
                        ReceiptScanBookingStatusLabel(status = scan.status)
                        // Unlike the points total, the coupon count appears only for BOOKED, not
                        // for PROCESSED.
                        if (scan.status == ReceiptScannerReceiptScanStatus.BOOKED) {
                            ReceiptScanBookingCouponCount(count = scan.acceptedPromotionCount)
                        }
                    }
                }
            }
            if (isBooked) {
                Divider()
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = padding.small),
                    verticalArrangement = Arrangement.spacedBy(padding.verySmall),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Zero-point kinds get no row, so a booked scan with only promotion points
                    // shows a single line.
                    if (scan.sumBasicIncentivationPoints > 0) {
                        ReceiptScanPointsListItem(
                            name = stringResource(id = R.string.receipt_scanner_scan_points_basic),
                            points = scan.sumBasicIncentivationPoints,
                        )
                    }
                    if (scan.sumPromotionPoints > 0) {
                        ReceiptScanPointsListItem(
                            name = stringResource(id = R.string.receipt_scanner_scan_points_promotion),
                            points = scan.sumPromotionPoints,
                        )
                    }
                }
            }
        }
    }

    /**
     * Composes every scan at once inside a scrollable Column, in the order given; callers sort the
     * list before passing it. The onClick callback is handed unchanged to each card.
     */
    @Composable
    internal fun ReceiptScanList(
        list: List<ReceiptScannerOverviewReceiptScan>,
        onClick: ((ReceiptScannerOverviewReceiptScan) -> Unit)? = null
    ) {
        val padding = Dimensions.Padding
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(
                    rememberScrollState(),
                )
                .padding(
                    start = padding.default,
                    end = padding.default,
                    bottom = padding.fab,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Each item is emitted in list order, and spacing between cards comes from the
            // Column's 8 dp arrangement.
            for (receiptScan in list) {
                ReceiptScanItem(scan = receiptScan, onClick = onClick)
            }
        }
    }

    /**
     * Empty state shown when there are no scans: a gray inbox icon and hint text centered in the
     * available space.
     */
    @Composable
    internal fun ReceiptScanListEmpty() {
        val padding = Dimensions.Padding
        val colors = Colors.Default
        Box(
            modifier = Modifier.fillMaxSize().padding(horizontal = padding.veryBig),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.svg_inbox),
                    contentDescription = stringResource(id = R.string.empty),
                    tint = colors.gray,
                )
                Spacer(modifier = Modifier.height(padding.medium))
                Text(
                    text = stringResource(id = R.string.receipt_scanner_scans_empty_list_hint),
                    textAlign = TextAlign.Center,
                    color = colors.gray,
                    style = TextStyles.Default.medium
                )
                // The extra bottom spacer pushes the icon and text above the exact vertical
                // center.
                Spacer(modifier = Modifier.height(padding.extraBig))
            }
        }
    }

    /**
     * Design-time preview only, fed with ReceiptScannerOverviewReceiptScan.mockDataList.
     */
    @Preview
    @Composable
    private fun ReceiptScanListPreview(
    ) {
        AppTheme {
            ReceiptScanList(ReceiptScannerOverviewReceiptScan.mockDataList)
        }
    }

    /**
     * Adds a [ViewPagerAdvertisement] with an [AdvertisementPagerAdapter] as content
     *
     * @param banners A [List] of [Banner]s
     */
    private fun addBannerAdPager(banners: List<Banner>) {
        // Without a binding there is no container to fill, so nothing is added.
        val binding = viewBinding ?: return
        val linearLayoutBanner = binding.flBanner
        val context = requireContext()
        val reducedAnimations = Utils.reducedAnimations()

        // Main-looper handler that drives the automatic page switches. The observer below removes
        // every pending switch when the view lifecycle reaches ON_DESTROY, so a delayed post
        // cannot touch a destroyed pager.
        val handler = Handler(Looper.getMainLooper())
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacksAndMessages(null)
        })
        // Inflated directly into flBanner with attachToRoot true, so the banner layout becomes a
        // child of the container.
        val viewBinding: ViewAdvertisementBannerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_advertisement_banner,
            linearLayoutBanner,
            true
        )
        // Taps on any page are routed to openAdvertisement with the tapped banner.
        val adapter =
            AdvertisementPagerAdapter(context, banners, "COUPON") {
                    selectedCoupon: Banner -> openAdvertisement(banner = selectedCoupon)
            }
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Every selection, manual or automatic, cancels the pending switch and restarts a 5000
            // ms timer to the next index. For example, landing on page 3 schedules page 4 five
            // seconds later.
            override fun onPageSelected(position: Int) {
                // Schedule the automatic switch to the next banner
                if (!reducedAnimations) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({ viewBinding.infiniteViewPager.currentItem = position + 1 }, 5000L)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        // Indexing [0] assumes a non-empty list; addBannerAds only calls this with more than one
        // banner. The first page is visible immediately, so it is tracked here.
        val bannerInitial = banners[0]
        bannerInitial.trackBannerVisible(pageTrackingParameter = pageTrackingParameter)

        val pageIndicatorView = viewBinding.pageIndicatorView
        val infiniteViewPager = viewBinding.infiniteViewPager
        infiniteViewPager.apply {
            // Prevent multiple assignments of onPageChangeListener
            removeOnPageChangeListener(onPageChangeListener)
            addOnPageChangeListener(onPageChangeListener)
            this.adapter = adapter
            setScrollDurationFactor(2.0)
            clipToPadding = false
            setPadding(0, 0, 0, 0)
            pageMargin = 0
            // Keeps every banner page built, so paging never recreates them.
            offscreenPageLimit = banners.size
        }

        // The indicator follows the pager's position once attached.
        pageIndicatorView.attachTo(infiniteViewPager)
        val params = infiniteViewPager.layoutParams as ConstraintLayout.LayoutParams
        // The ratio takes both its width and its height from the first banner. For
        // example, width 600 and height 200 give "600:200".
        val bannerRatio = "${banners.first().imageWidth}:${banners.first().imageHeight}"
        adapter.bannerRatio = bannerRatio
        infiniteViewPager.layoutParams = params
        // The indicator only appears with several banners, e.g. 3 banners show it and 1 hides it.
        viewBinding.pageIndicatorView.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        // Starts the first automatic switch to item 1 after 5 s; later switches are chained by
        // onPageSelected. With reduced animations, no switch is ever scheduled.
        if (banners.size > 1 && !reducedAnimations) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(
                { viewBinding.infiniteViewPager.currentItem = 1 },
                5000L
            )
        }
        // Applies the data binding immediately instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    /**
     * Adds a single banner ad without pagination indicator
     * @param banner A [Banner] item
     */
    private fun addBannerAdSingle(banner: Banner) {
        // Shows one banner through the coupon layout, bound to a BannerViewModel, and tracks it as
        // visible.
        val binding = viewBinding ?: return
        val linearLayoutBanner = binding.flBanner

        // Clears earlier content so repeated calls do not stack banner views.
        linearLayoutBanner.removeAllViews()
        val params = linearLayoutBanner.layoutParams as LinearLayout.LayoutParams
        // Mutates the existing layout params in place, adding an 8 dp top margin converted to
        // pixels.
        params.topMargin = requireContext().dpToPx(8)
        val viewBinding: ViewAdvertisementCouponBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_advertisement_coupon,
            linearLayoutBanner,
            true
        )
        // The view model's click callback routes the tapped banner to openAdvertisement.
        viewBinding.viewModel = BannerViewModel(banner = banner, pageTrackingParameter = pageTrackingParameter) { advertisement ->
            openAdvertisement(banner = advertisement)
        }
        viewBinding.executePendingBindings()
        banner.trackBannerVisible(pageTrackingParameter = pageTrackingParameter)
    }

    /**
     * Picks the banner presentation from viewModel.banners: exactly one uses the single view, more
     * than one uses the pager, and an empty list hides the container.
     */
    private fun addBannerAds() {
        val banners = viewModel.banners
        if (banners.size == 1) {
            banners.firstOrNull()?.run { addBannerAdSingle(banner = this) }
        } else if (banners.size > 1) {
            addBannerAdPager(banners = banners)
        } else {
            viewBinding?.flBanner?.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun observeOverviewData() {
        // A terminal collect with no action keeps overviewFlow collected and suspends for as long
        // as the flow runs and the calling scope is active.
        viewModel.overviewFlow.collect()
    }

    // region - MARK: Callbacks
    private fun openAdvertisement(banner: Banner) {
        // Routes a banner target in order: blank stops, supported deeplinks go to DeeplinkHandler,
        // and full web URLs open either the in-app web view or an external ACTION_VIEW intent. A
        // null target or a non-URL target does nothing.
        val targetUrl = banner.targetUrl
        // For a null target this comparison is false, so null passes here and is stopped by the
        // null checks below.
        if (targetUrl?.isBlank() == true) {
            return
        }
        if (targetUrl != null && DeeplinkHandler.isSupportedType(url = targetUrl)) {
            DeeplinkHandler.handle(activity = baseActivity, url = targetUrl)
        } else if (targetUrl != null && Patterns.WEB_URL.pattern()
                .toRegex()
                .matches(input = targetUrl)
        ) {
            @Suppress("DEPRECATION")
            val url = runCatching { URL(targetUrl) }.getOrNull() ?: return
            if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {
                val shared = targetUrl.contains("asInline=1")
                val webviewTitle = getString(R.string.dc_webview_static_url_title)
                val fragment = DCWebViewFragment
                    .newInstance(
                        targetUrl,
                        "webview.advertisement",
                        webviewTitle,
                        true,
                        false
                    )
                // Show the web view in the fullscreen container
                try {
                    // The web view is added over fl_fullscreen_container rather than replacing
                    // anything, and it goes on the back stack so back removes it. Any exception
                    // from building or committing the transaction is ignored.
                    requireActivity().supportFragmentManager.beginTransaction().apply {
                        setCustomAnimations(
                            R.anim.slide_from_bottom,
                            R.anim.animate_nothing,
                            R.anim.animate_nothing,
                            R.anim.slide_to_bottom,
                        )
                        add(R.id.fl_fullscreen_container, fragment, DCWebViewFragment.TAG)
                        addToBackStack(DCWebViewFragment.TAG)
                    }.commit()
                } catch (e: Exception) { }
            } else {
                // Started only when some activity can handle the intent, so an unhandled scheme
                // does nothing.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                if (requireContext().isIntentAvailable(intent)) {
                    startActivity(intent)
                }
            }
        }
    }
    // endregion

    // MARK: - Override
    override fun onBackPressed(): Boolean {
        // Returns false, so back presses are never consumed here.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an activity, the view model is activity-scoped and shared with other fragments of
        // that activity. Otherwise a fragment-scoped instance is built through a no-argument
        // factory. observeOverviewContent is called on every onCreate, including on a reused
        // activity-scoped instance.
        viewModel = (baseActivity?.let {
            ViewModelProvider(it)[ReceiptScannerScansViewModel::class.java]
        } ?: run {
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ReceiptScannerScansViewModel() as T
                }
            })[ReceiptScannerScansViewModel::class.java]
        }).apply {
            observeOverviewContent()
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_receipt_scanner_scans,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding ?: return
        // The toolbar's navigation icon triggers onBackPressedFragment.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeOverviewData()
        }

        // Opens the details screen for a tapped scan by replacing fl_container and adding the
        // transaction to the back stack. While offline, it shows the offline dialog instead.
        fun onClickReceipt(scan: ReceiptScannerOverviewReceiptScan) {
            // The check is == false, so a null baseActivity counts as online; the null activity
            // then yields a null transaction and nothing happens.
            if (baseActivity?.isNetworkConnected() == false) {
                baseActivity?.showOfflineDialog()
            } else {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                val fragment = ReceiptScannerDetailsFragment.newInstance(scan.receiptScanId)
                transaction?.replace(R.id.fl_container, fragment, ReceiptScannerDetailsFragment.TAG)
                transaction?.addToBackStack(ReceiptScannerDetailsFragment.TAG)
                // commitAllowingStateLoss avoids the exception a normal commit throws after state
                // is saved, at the cost of possibly losing this transaction on restore.
                transaction?.commitAllowingStateLoss()
            }
        }

        // The Compose content recomposes on each overviewFlow value. Null data becomes an empty
        // list and shows the empty state.
        binding.cvContent.setContent {
            val resource by viewModel.overviewFlow.collectAsState()
            val overview = resource.data
            val receiptScans = overview?.receiptScans ?: emptyList()
            // Sorts by scanDate's natural ordering, largest first.
            val list = receiptScans.sortedByDescending { it.scanDate }
            AppTheme {
                if (list.isEmpty()) {
                    ReceiptScanListEmpty()
                } else {
                    ReceiptScanList(list) { onClickReceipt(it) }
                }
            }
        }
        // Banners are read once per view creation, after the list content is set.
        addBannerAds()
    }

    companion object {
        val TAG: String = ReceiptScannerScansFragment::class.java.simpleName
        
        /**
         * Creates the fragment with an empty arguments bundle; nothing is read from it here.
         */
        fun newInstance(): ReceiptScannerScansFragment {
            val args = Bundle()
            val fragment = ReceiptScannerScansFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
