/*
 * Shows the details of one receipt scan, whose id arrives through the fragment arguments and is
 * handed to a view model in onCreate. onCreateView inflates a data-binding layout and hosts
 * Compose content in it. DetailsView collects the view model's details flow and drives the loading
 * dialog, page tracking and the error alert. DetailsViewContent then draws status, details,
 * snapshot and coupon sections, and the scan status decides which of them appear. Tapping a
 * snapshot either opens a PDF in an outside app or pushes a full-screen snapshot fragment onto the
 * activity's back stack.
 */
package de.zennofen.app.ui.receiptscanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentReceiptScannerDetailsBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerCouponPoints
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanDetails
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerSnapShot
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanBookingStatusLabel
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanPointAdditionsPrimary
import de.zennofen.app.ui.receiptscanner.composables.ReceiptScanPointsListItem
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.compose.GlideImageDefault
import de.zennofen.app.views.compose.TextHeader
import de.zennofen.app.views.compose.core.Colors
import de.zennofen.app.views.compose.core.Dimensions
import de.zennofen.app.views.compose.core.TextStyles
import de.zennofen.app.views.compose.extensions.elevatedCard
import de.zennofen.app.views.compose.extensions.simpleUtcToLocalString
import io.github.fornewid.placeholder.material.placeholder

/**
 * Host fragment for one receipt scan. It combines a data-binding layout (toolbar plus Compose
 * container) with Compose sections that read a single DataResource of scan details from the view
 * model.
 */
class ReceiptScannerDetailsFragment: BaseFragment(), IOnBackPressed {

    /**
     * TAG is the class name, and the argument key is private, so newInstance is the only shown way
     * to supply the scan id that onCreate reads.
     */
    companion object {
        val TAG: String = ReceiptScannerDetailsFragment::class.java.name
        private const val KEY_RECEIPT_SCAN_ID = "KEY_RECEIPT_SCAN_ID"
        /**
         * Stores the scan id in the arguments bundle under KEY_RECEIPT_SCAN_ID. The arguments
         * survive fragment re-creation, so onCreate can read the id again after a configuration
         * change.
         */
        fun newInstance(receiptScanId: String): ReceiptScannerDetailsFragment {
            val bundle = Bundle()
            val fragment = ReceiptScannerDetailsFragment()
            bundle.putString(KEY_RECEIPT_SCAN_ID, receiptScanId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns false without handling anything here. Back navigation from the toolbar goes through
     * onBackPressedFragment in onViewCreated instead.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Assigned in onCreate. DetailsView reads it, so no Compose content can be set before onCreate
     * has run.
     */
    private lateinit var viewModel: ReceiptScannerDetailsViewModel

    /**
     * Set in onCreateView. onViewCreated returns early when it is null, so the toolbar listener is
     * only wired when inflation produced a binding.
     */
    private var viewBinding: FragmentReceiptScannerDetailsBinding? = null
    /**
     * Stays null until a SUCCESS result maps the scan status to a tracking parameter.
     * openSnapshotDetail passes the current value to trackAction, so a tap before success sends
     * null.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = "bon-scanner-scans"

    /**
     * Resolves the view model first and then passes it the id. The order matters because the id
     * setter is called on the resolved instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a baseActivity the view model is scoped to that activity and uses the default
        // factory, so every details fragment in that activity shares one instance and each
        // onCreate overwrites its scan id. Without a baseActivity it falls back to a
        // fragment-scoped instance built by the inline factory.
        viewModel = baseActivity?.let {
            ViewModelProvider(
                owner = it
            )
        }?.get(
            modelClass = ReceiptScannerDetailsViewModel::class.java
        ) ?: ViewModelProvider(
            owner = this,
            factory = object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds ReceiptScannerDetailsViewModel.
                // The unchecked cast holds only because get below asks for exactly that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ReceiptScannerDetailsViewModel() as T
            }
        ).get(
            modelClass = ReceiptScannerDetailsViewModel::class.java
        )

        // A missing id becomes an empty string and is still passed on. requireArguments throws if
        // the fragment has no arguments bundle at all, as happens when it is created without
        // newInstance.
        val receiptScanId = requireArguments().getString(KEY_RECEIPT_SCAN_ID) ?: ""
        viewModel.setReceiptScanId(receiptScanId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view to
        // the container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_receipt_scanner_details,
            container,
            false
        )

        // cvContent is the Compose host. Its view tree store owner is set to the activity, so
        // ViewModel lookups made from inside the composition resolve against the activity. The
        // safe cast passes null when the context is not an AppCompatActivity.
        viewBinding?.cvContent?.apply {
            setViewTreeViewModelStoreOwner(
                viewBinding
                    ?.root
                    ?.context
                        as? AppCompatActivity
            )
            // All sections render inside AppTheme, so the Colors, TextStyles and placeholder
            // styling come from that theme.
            setContent {
                AppTheme {
                    DetailsView()
                }
            }
        }

        // Returns null only when no binding was inflated. In that case onViewCreated is not
        // reached with a view.
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shadows the field with a non-null local, so the listener below does not need safe calls.
        val viewBinding = this.viewBinding ?: return

        // The toolbar's navigation icon pops this fragment the same way the error dialog's OK
        // button does.
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
    }

    /**
     * Collects receiptScanDetailsFlow, starting from loading(null), so the first frame is always a
     * loading state with no data. The LaunchedEffect is keyed on the current DataResource and
     * reruns whenever a value that is not equal to the previous one arrives. isLoading starts true
     * and is updated only inside that effect, so placeholders switch one effect run after the data
     * changes.
     */
    @Composable
    internal fun DetailsView() {
        val receiptScanDetailsState: State<DataResource<ReceiptScannerReceiptScanDetails>> =
            viewModel.receiptScanDetailsFlow.collectAsState(
                DataResource.loading(null)
            )

        var isLoading by remember {
            mutableStateOf(true)
        }

        LaunchedEffect(
            receiptScanDetailsState.value
        ) {
            when(receiptScanDetailsState.value.status){
                DataResource.Status.LOADING -> {
                    // LOADING shows the shared loading dialog on the base activity. The SUCCESS
                    // and ERROR branches both stop it, so every state change after loading closes
                    // the dialog.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                // The status maps one-to-one to a tracking parameter. A success that has no data,
                // or data without a status, yields null and tracks no page.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Tracking: Save the page tracking parameter on success, so that it can
                    // be used for action tracking
                    pageTrackingParameter = when(receiptScanDetailsState.value.data?.status) {
                        ReceiptScannerReceiptScanStatus.PENDING -> DCTrackingManager.ptpReceiptScannerScanDetailsPending
                        ReceiptScannerReceiptScanStatus.BOOKED -> DCTrackingManager.ptpReceiptScannerScanDetailsBooked
                        ReceiptScannerReceiptScanStatus.PROCESSED -> DCTrackingManager.ptpReceiptScannerScanDetailsProcessed
                        ReceiptScannerReceiptScanStatus.REJECTED -> DCTrackingManager.ptpReceiptScannerScanDetailsRejected
                        null -> null
                    }

                    // The page is tracked only when a parameter was found. The same value is then
                    // reused by openSnapshotDetail for action tracking.
                    pageTrackingParameter?.let {
                        pageTrackingParameter = it
                        DCTrackingManager.trackPage(it)
                    }
                }
                // Closes the dialog and shows a generic error alert. Pressing OK pops this
                // fragment. Without a baseActivity no alert is shown and the fragment stays open.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.let {
                        it.showAlertDialog(
                            messageResId = R.string.error_txt_somethingiswrong_android,
                            positiveButtonResId = R.string.general_lbl_ok,
                            positiveButtonListener = {
                                onBackPressedFragment()
                            }
                        )
                    }
                }
            }
            // Derived from the data, not from the status. Example: LOADING with data already
            // present gives false, so real content is drawn while the dialog is shown. ERROR with
            // null data gives true, so the placeholders stay visible.
            isLoading = receiptScanDetailsState.value.data == null
        }

        // Reads the state value directly, so the content recomposes on each new emission, even
        // before the effect has updated isLoading.
        DetailsViewContent(
            isLoading = isLoading,
            detailsData = receiptScanDetailsState.value.data
        )
    }

    /**
     * Draws the sections in a vertical scroll with fab-sized bottom padding. Visibility follows
     * detailsData.status. Status is always drawn. Details is drawn unless the status is PENDING or
     * REJECTED. Snapshots are drawn only when there are any. Coupons are drawn unless the status
     * is PENDING. While data is null the status is null, so Details and Coupons render as
     * placeholders.
     */
    @Composable
    private fun DetailsViewContent(
        isLoading: Boolean,
        detailsData: ReceiptScannerReceiptScanDetails?
    ){
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = Dimensions.Padding.default,
                    top = Dimensions.Padding.default,
                    end = Dimensions.Padding.default,
                    bottom = Dimensions.Padding.fab
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // MARK: - Status
            TextHeader(
                text = stringResource(id = R.string.receipt_scanner_details_section_title_status),
                modifier = Modifier
                    .padding(
                        vertical = Dimensions.Padding.default
                    )
                    .placeholder(visible = isLoading),
            )
            // Drawn for every status, including while loading, when it shows only placeholder
            // text.
            SectionStatus(
                isLoading = isLoading,
                detailsData = detailsData
            )

            Spacer(
                modifier = Modifier
                    .height(
                        Dimensions.Padding.tiny
                    )
            )

            // MARK: - Details
            // If pending or rejected, don't show the details section
            if(
                detailsData?.status
                    in
                listOf(
                    ReceiptScannerReceiptScanStatus.PENDING,
                    ReceiptScannerReceiptScanStatus.REJECTED
                )
            ){ /* Nothing */ }
            else {
                // This branch is also taken for a null status, because null is not in the
                // PENDING/REJECTED list. Example: during loading, null in listOf(PENDING,
                // REJECTED) is false, so placeholder details are drawn.
                TextHeader(
                    text = stringResource(id = R.string.receipt_scanner_details_section_title_details),
                    modifier = Modifier
                        .padding(
                            vertical = Dimensions.Padding.default
                        )
                        .placeholder(visible = isLoading),
                )
                SectionDetails(
                    isLoading = isLoading,
                    detailsData = detailsData
                )
                Spacer(
                    modifier = Modifier
                        .height(
                            Dimensions.Padding.tiny
                        )
                )
            }

            // MARK: - Snapshots
            val snapshots = detailsData
                ?.snapshots
                ?: emptyList()
            // During loading there is no data, so the list is empty and the whole snapshot section
            // is skipped rather than drawn as a placeholder.
            if(
                snapshots.isNotEmpty()
            ){
                // The purchase-proof title is formatted with acceptedPromotionCount, with 0 when
                // that is missing. The coupon title below uses the same count.
                TextHeader(
                    text = stringResource(
                        id = R.string.receipt_scanner_details_section_title_purchase_proof,
                        detailsData
                            ?.acceptedPromotionCount
                            ?: 0
                    ),
                    modifier = Modifier
                        .padding(
                            vertical = Dimensions.Padding.default
                        )
                        .placeholder(visible = isLoading),
                )
                // Passes the already null-safe list, so the slider never sees null snapshots.
                SectionSnapshotsSlider(
                    isLoading = isLoading,
                    snapshots = snapshots
                )
            }

            // MARK: - Coupons
            // If pending, don't show the coupon section
            if(
                detailsData
                    ?.status
                        !=
                    ReceiptScannerReceiptScanStatus.PENDING
            ){
                // A null status is not PENDING, so during loading the coupon header appears as a
                // placeholder above an empty coupon list.
                TextHeader(
                    text = stringResource(
                        id = R.string.receipt_scanner_details_section_title_coupons,
                        detailsData
                            ?.acceptedPromotionCount
                            ?: 0
                    ),
                    modifier = Modifier
                        .padding(
                            vertical = Dimensions.Padding.default
                        )
                        .placeholder(visible = isLoading),
                )
                // Lists every coupon entry, including those with zero points, which SectionDetails
                // leaves out of its points list.
                SectionCouponList(
                    isLoading = isLoading,
                    detailsData = detailsData
                )
            }

            Spacer(
                modifier = Modifier
                    .height(
                        Dimensions.Padding.default
                    )
            )

        }
    }

    /**
     * Renders the content with mock data and isLoading false, so only the non-placeholder layout
     * shows up in the preview.
     */
    @Preview
    @Composable
    private fun DetailsViewPreview(){
        AppTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                DetailsViewContent(
                    isLoading = false,
                    detailsData = ReceiptScannerReceiptScanDetails.mockData
                )
            }
        }
    }

    /**
     * Placeholder bar used as the fallback when a details line has no value. It draws a full-width
     * bar plus spacing only while loading. Otherwise it draws nothing, so a missing value after
     * loading simply leaves no line.
     */
    @Composable
    private fun ColumnScope.LoadingFullWidth(
        isLoading: Boolean
    ){
        val height = Dimensions.Padding.large
        if(isLoading){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .placeholder(
                        visible = true
                    ),
            )
            Spacer(
                modifier = Modifier
                    .height(
                        Dimensions.Padding.default
                    )
            )
        }
    }

    /**
     * Card with the status label and the status message. The label is drawn only when a status
     * exists. The message falls back to an empty string, which the placeholder covers while
     * loading.
     */
    @Composable
    private fun SectionStatus(
        isLoading: Boolean,
        detailsData: ReceiptScannerReceiptScanDetails?
    ){
        Column(
            modifier = Modifier
                .elevatedCard()
                .fillMaxWidth()
                .height(
                    IntrinsicSize.Max
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            detailsData
                ?.status
                ?.let { status ->
                    ReceiptScanBookingStatusLabel(
                        status = status
                    )
                }

            Spacer(
                modifier = Modifier
                    .height(
                        Dimensions.Padding.medium
                    )
            )
            Text(
                text = detailsData?.statusDetailMessage ?: "",
                modifier = Modifier
                    .placeholder(
                        visible = isLoading
                    ),
                style = TextStyles.Default.regular
            )
        }
    }

    /**
     * Card with retailer, points total, location, date and a points breakdown. Each optional line
     * either shows its value or falls back to LoadingFullWidth. The `?.let { … } ?: run` chains
     * work because the let block ends with Spacer, which returns the non-null Unit, so run
     * executes only when the chain itself yielded null.
     */
    @Composable
    private fun SectionDetails(
        isLoading: Boolean,
        detailsData: ReceiptScannerReceiptScanDetails?
    ){
        Column(
            modifier = Modifier
                .elevatedCard()
                .fillMaxWidth()
                .height(
                    IntrinsicSize.Max
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                TextHeader(
                    modifier = Modifier
                        .placeholder(
                            visible = isLoading
                        ),
                    text = detailsData?.retailer ?: ""
                )
                // The points badge appears only when pointsTotal is present. A total of 0 is still
                // shown here, unlike in the breakdown list below.
                detailsData?.pointsTotal?.let { points ->
                    Row {
                        ReceiptScanPointAdditionsPrimary(
                            count = points
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .height(
                        Dimensions.Padding.tiny
                    )
            )

            // The location line is built only when both zip and city are non-null, for example
            // "12345 Town". If either one is missing the whole line falls back to the loading bar.
            detailsData
                ?.takeIf {
                    val retailerZip = it.retailerZip
                    val retailerCity = it.retailerCity
                    retailerZip != null && retailerCity != null
                }
                ?.let {
                    "${it.retailerZip} ${it.retailerCity}"
                }
                ?.let {
                    Text(
                        text = it,
                        color = Colors.Default.gray,
                        style = TextStyles.Default.medium
                    )
                    Spacer(
                        modifier = Modifier
                            .height(
                                Dimensions.Padding.default
                            )
                    )
                }
                ?:
            run {
                LoadingFullWidth(
                    isLoading = isLoading
                )
            }

            // Prefer the receipt date, fall back to the scan date
            val dateText = if (!detailsData?.receiptDate.isNullOrEmpty()) {
                // An empty receiptDate counts as absent, just like null. The scan date is used in
                // both cases, and a null result from both falls back to the loading bar.
                detailsData?.receiptDate?.simpleUtcToLocalString()
            } else {
                detailsData?.scanDate?.simpleUtcToLocalString()
            }

            dateText
                ?.let {
                    Text(
                        text = it,
                        color = Colors.Default.gray,
                        style = TextStyles.Default.medium
                    )
                    Spacer(
                        modifier = Modifier
                            .height(
                                Dimensions.Padding.default
                            )
                    )
                }
                ?:
            run {
                LoadingFullWidth(
                    isLoading = isLoading
                )
            }

            // Zero basic points are turned into null, so no basic row is added for them.
            val basicPoints = detailsData
                ?.basicIncentivationPoints
                ?.takeIf { it != 0 }

            // Builds (booking text, points) pairs and drops entries with zero points. The result
            // is made mutable so the basic row can be put first.
            val list = detailsData
                ?.receiptScanCouponsPoints
                ?.mapNotNull { rsCouponPoints ->
                    rsCouponPoints
                        .points
                        .takeIf {
                            it != 0
                        }
                        ?.let {
                            rsCouponPoints.promotionBookingText to it
                        }
                }
                ?.toMutableList()
                ?: mutableListOf()

            // Puts the basic points at the top of the list under a localized label. Example: basic
            // 50 with coupons (A, 0) and (B, 20) gives [(basic label, 50), (B, 20)].
            basicPoints?.let {
                list.apply {
                    add(
                        index = 0,
                        element = stringResource(
                            id = R.string.receipt_scanner_details_points_basic
                        ) to it
                    )
                }
            }
            // The divider and rows appear only when at least one non-zero entry exists. A scan
            // with no points therefore ends the card after the date.
            if(
                list.isNotEmpty()
            ){
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(
                        space = Dimensions.Padding.default
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(Dimensions.Padding.default)
                    )
                    Divider()
                    list.forEach { item ->
                        ReceiptScanPointsListItem(
                            name = item.first,
                            points = item.second
                        )
                    }
                }
            }
        }
    }

    /**
     * Horizontal strip of snapshot images with a fixed height of 188dp. Each image fills that
     * height and keeps its own width, and items are spaced 4dp apart.
     */
    @Composable
    private fun SectionSnapshotsSlider(
        isLoading: Boolean,
        snapshots: List<ReceiptScannerSnapShot>
    ){
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .weight(
                        weight = 1f
                    )
                    .height(
                        height = 188.dp
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The index from itemsIndexed always belongs to the same list passed to
                    // openSnapshotDetail, so the lookup there stays within bounds.
                    itemsIndexed(
                        snapshots
                    ) { index, item ->
                        GlideImageDefault(
                            modifier = Modifier
                                .fillMaxHeight()
                                .clickable {
                                    openSnapshotDetail(
                                        snapshots = snapshots,
                                        index = index
                                    )
                                },
                            model = item.snapshotUrl,
                            contentDescription = ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Stacks one CouponListItem per entry in receiptScanCouponsPoints. Null details or a null list
     * produce an empty column.
     */
    @Composable
    private fun SectionCouponList(
        isLoading: Boolean,
        detailsData: ReceiptScannerReceiptScanDetails?
    ){
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(
                Dimensions.Padding.tiny
            ),
            horizontalAlignment = Alignment.Start
        ) {
            detailsData
                ?.receiptScanCouponsPoints
                ?.forEach {
                    CouponListItem(it)
                }
        }
    }

    /**
     * Card with the headline and short description on the left and the partner logo on the right.
     * Missing texts show as empty strings.
     */
    @Composable
    private fun CouponListItem(
        points: ReceiptScannerCouponPoints
    ){
        Row(
            modifier = Modifier
                .elevatedCard()
                .fillMaxWidth()
                .height(
                    IntrinsicSize.Max
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the width the logo does not use, so long texts
            // wrap instead of pushing the logo out of view.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(
                        IntrinsicSize.Max
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextHeader(
                    text = points.couponHeadline ?: ""
                )
                Spacer(
                    modifier = Modifier
                        .height(
                            Dimensions.Padding.medium
                        )
                )
                Text(
                    text = points.couponShortDescription ?: "",
                    color = Colors.Default.gray,
                    style = TextStyles.Default.medium
                )
            }

            Spacer(
                modifier = Modifier
                    .width(
                        Dimensions.Padding.tiny
                    )
            )

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A height of 55dp with aspect ratio 2 makes a 110dp-wide box. The logo is fitted
                // inside it and aligned to its right edge.
                GlideImageDefault(
                    modifier = Modifier
                        .height(
                            55.dp
                        )
                        .aspectRatio(
                            2f
                        ),
                    model = points.imgPartnerLogo,
                    contentDescription = "",
                    alignment = Alignment.CenterEnd,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    /**
     * Tracks the tap with the current page parameter and then opens the snapshot at index. A
     * snapshotType equal to "pdf" in any case (for example "PDF") opens the URL in an outside
     * viewer. Any other type is shown inside the app.
     */
    internal fun openSnapshotDetail(
        snapshots: List<ReceiptScannerSnapShot>,
        index: Int
    ) {
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.receiptScan"
        )

        val snapshot = snapshots[index]
        val snapshotType = snapshot.snapshotType
        val snapshotUrl = snapshot.snapshotUrl

        // The comparison ignores case because the type string is lowercased first.
        if(snapshotType.lowercase() == "pdf") {
            // ACTION_VIEW with CATEGORY_BROWSABLE hands the URL to an app that can open links.
            // FLAG_ACTIVITY_NEW_TASK starts that app in its own task, and the activity's animation
            // bundle is passed as the start options.
            val pdfIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(snapshotUrl)
            ).addCategory(
                Intent.CATEGORY_BROWSABLE
            )
            pdfIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(
                pdfIntent,
                baseActivity?.animationBundle
            )
        }
        else {
            // Does nothing when the fragment has no activity. The fragment manager is the
            // activity's, not this fragment's child manager, so the snapshot fragment is placed in
            // the activity's fl_container.
            activity
                ?.supportFragmentManager
                ?.let { fm ->

                    fm.beginTransaction().let { fragmentTransaction ->
                        fragmentTransaction.setCustomAnimations(
                            R.anim.slide_from_right,
                            R.anim.slide_to_left,
                            R.anim.slide_from_left,
                            R.anim.slide_to_right
                        )
                        // Uses add rather than replace, so this fragment stays underneath. The
                        // four animations are enter, exit, pop-enter and pop-exit, so going back
                        // slides the snapshot out to the right.
                        fragmentTransaction.add(
                            R.id.fl_container,
                            ReceiptScannerSnapshotFragment.newInstance(
                                url = snapshotUrl
                            ),
                            ReceiptScannerSnapshotFragment.TAG
                        )
                        // Adding to the back stack under the snapshot TAG lets back navigation
                        // remove the snapshot and show these details again.
                        fragmentTransaction.addToBackStack(
                            ReceiptScannerSnapshotFragment.TAG
                        )
                        fragmentTransaction.commit()
                    }
                }
        }
    }

}
