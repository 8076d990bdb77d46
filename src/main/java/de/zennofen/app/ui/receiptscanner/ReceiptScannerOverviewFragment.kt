/*
 * Shows the receipt-scanner overview: a coupon and banner list fed by
 * ReceiptScannerOverviewViewModel, plus entry points that capture receipts by camera, photo picker
 * or document picker. onCreate wires the view model's button callbacks to this fragment, and
 * onViewCreated binds the list. Each time the fragment becomes visible, onHiddenChanged acts on
 * the launch arguments: open the scanner, open the scans list, or preset a partner filter. Every
 * capture path ends in ReceiptScannerSDKPreviewFragment. Camera bitmaps are first written to cache
 * files and gallery picks arrive as URIs, both capped at six. Guests get GuestModeBottomSheet
 * instead of any capture path, and refreshFilterItemList keeps partner filters in step across
 * FilterProvider, the view model and the adapter.
 */
package de.zennofen.app.ui.receiptscanner

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quadalin.receiptscanner.ReceiptScanner
import com.quadalin.receiptscanner.enums.ScannerEvent
import de.zennofen.app.databinding.FragmentReceiptScannerOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.getFilenameFromUri
import de.zennofen.app.extensions.getUiSettings
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.saveBitmapToFile
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.onboarding.GuestModeBottomSheet
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerTutorialActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewutils.LinearLayoutManagerWithSmoothScroller
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import de.zennofen.app.R

/**
 * doActivateCoupon fulfils the adapter listener; onViewCreated hands this fragment to the adapter
 * as its activationListener.
 */
class ReceiptScannerOverviewFragment : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener, IOnBackPressed {

    /**
     * Assigning null goes through the setter of jobOpenScansDelayed, which cancels a still-pending
     * job from onHiddenChanged that would open the scans list. false is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        jobOpenScansDelayed = null

        return false
    }

    // region operators

    private var jobOpenScansDelayed: Job? = null
        set(value) {
            // Cancelling the old job before storing the new one leaves at most one pending
            // open-overview job; assigning null only cancels.
            field?.cancel()
            field = value
        }

    // endregion

    // region variables

    private lateinit var viewModel: ReceiptScannerOverviewViewModel
    /**
     * Built once in onCreate and kept across view recreation; onViewCreated attaches it to
     * rvContent and observeOverviewData refills it.
     */
    private lateinit var couponAdapter: CouponAdapter
    /**
     * Null before onCreateView or if inflation gives no binding; every user checks it and returns
     * early on null.
     */
    private var viewBinding: FragmentReceiptScannerOverviewBinding? = null

    /**
     * Copied from the arguments in onCreate only on a fresh start, so a recreated instance keeps
     * these defaults. onHiddenChanged reads them in priority order: scanner, then overview, then
     * filter.
     */
    var keyOpenScanner: Boolean = false
    var keyOpenOverview: Boolean = false
    /**
     * Empty means no preset filter. A non-empty name becomes the only partner filter when the
     * fragment is shown, and is then reset to empty.
     */
    var keyFilterPartnerName: String = ""

    // endregion

    // region override functions
    override val frameLayoutID = R.id.fl_fullscreen_container
    override var trackingViewName: String = "bon-scanner"
    /**
     * Automatic tracking is off; onHiddenChanged calls trackPage itself each time the fragment
     * becomes visible.
     */
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpReceiptScannerOverview

    // endregion

    // region fragment override functions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read only when there is no saved state, so a restored instance does not
        // replay the open-scanner, open-overview or filter actions.
        if (savedInstanceState == null) {
            arguments?.let {
                keyOpenScanner = it.getBoolean(KEY_OPEN_SCANNER, keyOpenScanner)
                keyOpenOverview = it.getBoolean(KEY_OPEN_OVERVIEW, keyOpenOverview)
                keyFilterPartnerName = it.getString(KEY_FILTER_PARTNER_NAME) ?: keyFilterPartnerName
            }
        }

        // When an activity is available the view model is taken from that activity's provider, so
        // the same instance is shared with others using it. Otherwise a fragment-scoped one is
        // made through a factory that calls the no-argument constructor.
        viewModel = baseActivity?.let { ViewModelProvider(it)[ReceiptScannerOverviewViewModel::class.java] }
            ?: run {
                ViewModelProvider(this, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReceiptScannerOverviewViewModel() as T
                })[ReceiptScannerOverviewViewModel::class.java]
            }

        // Routes the view model's button callbacks to this fragment. The camera, gallery and file
        // entries each log their own tracking action first, then show the guest-mode sheet for
        // guests instead of capturing.
        viewModel.apply {
            setOnReceiptScanButton {
                openBonScanner()
            }
            setOnMoreCouponsButton {
                openCouponCenter()
            }
            setOnTippsTricksButton {
                openTippsTricks()
            }
            setOnFaqsButton {
                openFaqs()
            }
            setOnOpenCamera {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.overview.scan.camera")

                if (SessionManager.isGuestMode) {
                    openGuestModeBottomSheet()
                } else {
                    // The permission result arrives in requestCameraResult, which opens the
                    // scanner on grant and the settings dialog on refusal.
                    requestCameraResult.launch(android.Manifest.permission.CAMERA)
                }
            }
            setOnOpenGallery {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.overview.scan.gallery")

                if (SessionManager.isGuestMode) {
                    openGuestModeBottomSheet()
                } else {
                    openGallery()
                }
            }
            setOnOpenFiles {
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.overview.scan.file")

                if (SessionManager.isGuestMode) {
                    openGuestModeBottomSheet()
                } else {
                    // On API 30+ the picker opens after ACCESS_MEDIA_LOCATION is answered, whether
                    // or not it is granted. Older versions open the picker directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        @SuppressLint("MissingPermission")
                        requestFilePermission.launch(android.Manifest.permission.ACCESS_MEDIA_LOCATION)
                    } else {
                        openFilePicker()
                    }
                }
            }
        }

        // The adapter starts with an empty list, and its items come from observeOverviewData.
        // aditionRefreshFlow gets a flow with no elements, so it never emits. The filter sheet
        // receives the view model's current coupons, or an empty list when there is no data.
        couponAdapter = CouponAdapter(
            requireContext(),
            arrayListOf(),
            pageTrackingParameter,
            showCouponDetail = { coupon ->
                showCouponDetails(coupon.publicPromotionId, DCTrackingManager.ptpReceiptScannerOverviewCoupon)
            },
            showAdvertisement = { openAdvertisement(it) },
            deeplinkListener = { DeeplinkHandler.handle(requireActivity(), it) },
            updateCouponFilter = { refreshFilterItemList(it) },
            showFilterBottomSheet = { partnerNameFilters ->
                FilterProvider.couponFilter = viewModel.getFilteredPartnerNames()

                val couponList = viewModel.couponListFlow.value.data.orEmpty().toMutableList()
                val filterBottomSheet = ReceiptScannerFilterBottomSheet.newInstance(partnerNameFilters, couponList)

                filterBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    tag
                )
                filterBottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // When the filter sheet is destroyed, the filters stored in SessionManager
                        // are reapplied. List, view model and adapter then match whatever
                        // selection SessionManager holds at that point.
                        refreshFilterItemList(SessionManager.couponPartnerFilters)
                    }
                })
            },
            aditionRefreshFlow = flowOf()
        )

        // Seeds the adapter with the view model's current filter so the first render already
        // matches it.
        couponAdapter.apply {
            filteredPartnerNames = viewModel.getFilteredPartnerNames()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receipt_scanner_overview, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = viewBinding ?: return

        binding.apply {

            toolbar.setNavigationOnClickListener { onBackPressedFragment() }

            reInitToolbar()

            // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
            // starts again with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                observeOverviewData()
            }

            // Item animations and nested scrolling are off, and divider_default_vertical separates
            // rows.
            rvContent.apply {
                layoutManager = LinearLayoutManagerWithSmoothScroller(this@ReceiptScannerOverviewFragment.context)
                clipToPadding = false
                isNestedScrollingEnabled = false
                itemAnimator = null
                addItemDecoration(RecyclerViewDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.divider_default_vertical)))
                couponAdapter.activationListener = this@ReceiptScannerOverviewFragment
                adapter = couponAdapter
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Runs on every switch to visible, not only the first. It sends page and AppsFlyer
        // tracking, adds the intro if needed, then takes at most one launch action from the flags.
        if (!hidden) {
            DCTrackingManager.trackPage(pageTrackingParameter)
            AppsFlyerTracker.trackEvent(requireContext(), "dc_open_bonscanner_overview")

            // the intro is shown once to signed-in users
            if (!SessionManager.bonScanIntroShown) {
                if (!SessionManager.isGuestMode) {
                    // The intro goes on top through the activity's fragment manager with a
                    // back-stack entry. commitAllowingStateLoss avoids an exception if state was
                    // already saved.
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                        add(ReceiptScannerIntroFragment.newInstance(), ReceiptScannerIntroFragment.TAG)
                        addToBackStack(ReceiptScannerIntroFragment.TAG)
                    }?.commitAllowingStateLoss()
                }
            }

            // The loading dialog covers the 1.5 s delay. openBonScanner stops the dialog and
            // clears keyOpenScanner, so the flag stays true until the delayed call runs.
            if (keyOpenScanner) {
                LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity!!)
                Handler(Looper.getMainLooper()).postDelayed({
                    openBonScanner()
                }, 1500L)
            } else if (keyOpenOverview) {
                // The flag is cleared before launching. The job is stored in jobOpenScansDelayed,
                // which cancels any earlier one and lets a back press cancel this one.
                keyOpenOverview = false

                jobOpenScansDelayed = viewLifecycleOwner.lifecycleScope.launch {
                    // openOverview sits in the flow builder, which runs only when launchIn
                    // collects it as a child of this launch.
                    flow<Unit> {
                        openOverview()
                    }.launchIn(this)
                }
            } else if (keyFilterPartnerName.isNotEmpty()) {

                // The preset name replaces any stored partner filters. For example, a name "A"
                // ends as the single filter ["A"] in SessionManager, FilterProvider, the view
                // model and the adapter.
                SessionManager.couponPartnerFilters = mutableListOf(keyFilterPartnerName)
                refreshFilterItemList(listOf(keyFilterPartnerName))
                keyFilterPartnerName = ""
            }
        }

    }

    // endregion

    // region CouponAdapterListener impl

    @SuppressLint("NotifyDataSetChanged")
    private suspend fun observeOverviewData() {
        val binding = viewBinding ?: return

        // Each emission reloads banners from the view model, replaces the adapter's coupons and
        // ads, and redraws the whole list. The item-view cache is sized to the list, so with 12
        // items all 12 views stay cached.
        viewModel.adapterItemsFlow.onEach { list ->
            couponAdapter.apply {
                applyDefaultBannerListFilter = false
                bannerList = viewModel.banners
                setCouponsAndAds(list)
                notifyDataSetChanged()
            }
            binding.rvContent.setHasFixedSize(true)
            binding.rvContent.setItemViewCacheSize(list.size)
        }.collect()

        viewModel.couponListFlow.onEach {
        }.collect()
    }

    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        // Coupons in status NRG go through the base class activation. Any other status opens the
        // scanner instead, with tracking that carries the coupon's default parameters.
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            openBonScanner(true, coupon)
        }
    }

    // endregion

    // region functions

    private fun openGallery() {
        // At most six images can be picked, the same cap used by requestGalleryChooserResult and
        // updateImageListByResult.
        requestGalleryChooserResult.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                .setMaxItems(6)
                .build()
        )
    }

    /**
     * Picks a handler from the target URL. A blank URL does nothing, and deeplink types go to
     * DeeplinkHandler. A web URL that is an action or lottery page opens in DCWebViewFragment, and
     * any other web URL opens externally. Anything else is dropped.
     */
    private fun openAdvertisement(advertisement: Banner) {
        val targetUrl = advertisement.targetUrl.orEmpty()

        if (targetUrl.isNotBlank()) {
            if (DeeplinkHandler.isSupportedType(targetUrl)) {
                DeeplinkHandler.handle(baseActivity, targetUrl)
            } else {
                if (targetUrl.matches(Regex(Patterns.WEB_URL.pattern()))) {
                    // runCatching turns a malformed URL into null, which falls through to the
                    // external-intent branch.
                    val url = runCatching { URL(targetUrl) }.getOrNull()
                    if (url != null && (url.isActionWebViewUrl() || url.isLotteryWebViewUrl())) {
                        val staticTitle = getString(R.string.dc_webview_static_url_title)
                        val webviewFragment = DCWebViewFragment.newInstance(
                            targetUrl,
                            "webview.advertisement",
                            staticTitle
                        )
                        try {
                            requireActivity().supportFragmentManager.beginTransaction().apply {
                                setCustomAnimations(
                                    R.anim.slide_from_bottom,
                                    R.anim.animate_nothing,
                                    R.anim.animate_nothing,
                                    R.anim.slide_to_bottom
                                )
                                // The web view is added over this fragment in the full-screen
                                // container with a back-stack entry. It slides up from the bottom
                                // on entry and down on pop.
                                add(R.id.fl_fullscreen_container, webviewFragment, DCWebViewFragment.TAG)
                                addToBackStack(DCWebViewFragment.TAG)
                            }.commit()
                        } catch (e: Exception) {
                            // a failed transaction is ignored
                        }
                    } else {
                        Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)).apply {
                            // The activity starts only if isIntentAvailable reports a handler;
                            // otherwise nothing happens.
                            if (requireContext().isIntentAvailable(this)) {
                                startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openGuestModeBottomSheet() {
        // The sheet is built with an empty callback, and its type and tracking parameter are set
        // before show.
        GuestModeBottomSheet {
        }.apply {
            bottomSheetType = GuestModeSheetType.RECEIPT_SCANNER
            pageTrackingParameter = this@ReceiptScannerOverviewFragment.pageTrackingParameter
            show(requireActivity().supportFragmentManager, "GuestModeBottomSheet")
        }
    }



    private fun openFilePicker() {
        Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("application/pdf", "image/*"));
            addCategory(Intent.CATEGORY_OPENABLE);
        }.also {
            startActivityForResult(
                Intent.createChooser(
                    it,
                    getString(R.string.receipt_scanner_sdk_file_picker_title)
                ), 1
            )
        }
    }

    private fun showTutorial() {
        // Tracked under the camera page parameter because this runs from the scanner's help
        // button.
        DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerCamera, "buttonClick.bs.camera.tutorial")
        startActivity(
            Intent(activity, ReceiptScannerTutorialActivity::class.java),
            ActivityOptions.makeCustomAnimation(context, R.anim.slide_from_right, R.anim.slide_to_left).toBundle()
        )
    }

    private fun openFaqs() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.overview.faqBonScanner")
        SessionManager.deeplinkTriggered = false
        // URL and title are URL-encoded because they are embedded as query parameters of the
        // deeplink; a raw & or = inside them would split the query.
        val clearUrl = URLEncoder.encode(requireContext().getString(R.string.webview_url_bon_scan_sdk_faq), "UTF-8")
        val title = URLEncoder.encode(getString(R.string.guest_mode_receipt_scanner_tipps_tricks_btn), "UTF-8")
        DeeplinkHandler.handle(requireActivity(),"dc://openview?name=webview&title=$title&url=$clearUrl")
    }

    @SuppressLint("RestrictedApi")
    private fun showContextMenu(anchorView: View) {
        // setForceShowIcon exists only from API 29, so older versions show the menu without icons.
        PopupMenu(context, anchorView, Gravity.CENTER_HORIZONTAL, R.style.Widget_App_PopupMenu, R.style.Widget_App_PopupMenu).apply {
            inflate(R.menu.guest_mode)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceShowIcon(true)
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.id_menu_register -> guestModeRegistration(pageTrackingParameter, true)
                    R.id.id_menu_login -> guestModeLogin(pageTrackingParameter, true)
                }

                // Returning true marks every click as handled, including ids other than register
                // and login.
                return@setOnMenuItemClickListener true
            }
            show()
        }

        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.signin")
    }

    /**
     * Guests get one account item whose click anchors the sign-in menu on that item's action view.
     * Signed-in users get a receipts item that calls openOverview and an info item that calls
     * openInstruction. Each click is dropped when checkMultiClickListener() returns true.
     */
    private fun reInitToolbar() {
        val binding = viewBinding ?: return

        if (SessionManager.isGuestMode) {
            binding.toolbar.addMenuIcon(
                listOf(
                    ToolbarItem(
                        groupId = 0,
                        drawableResId = R.drawable.svg_account_guest_mode,
                        textResId = R.string.general_lbl_sign_up,
                        onClick = {
                            if (checkMultiClickListener()) {
                                return@ToolbarItem
                            }

                            binding.toolbar.menu.getItem(0).actionView?.let { view ->
                                showContextMenu(view)
                            }
                        }
                    )
                )
            )
        } else {
            binding.toolbar.addMenuIcon(
                listOf(
                    ToolbarItem(
                        groupId = 1,
                        drawableResId = R.drawable.svg_receipt,
                        textResId = R.string.receipt_scanner_toolbar_lbl_receipt,
                        onClick = {
                            if (checkMultiClickListener()) {
                                return@ToolbarItem
                            }

                            openOverview()
                        }
                    ),
                    ToolbarItem(
                        groupId = 0,
                        drawableResId = R.drawable.svg_info,
                        textResId = R.string.general_lbl_instruction,
                        onClick = {
                            if (checkMultiClickListener()) {
                                return@ToolbarItem
                            }

                            openInstruction()
                        }
                    )
                )
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshFilterItemList(filteredPartnerNames: List<String>) {
        // Writes the same list to FilterProvider, the view model and the adapter so all three
        // agree. Then observeAdapterItems recomputes the items and the whole list is redrawn. An
        // empty list is passed through unchanged.
        FilterProvider.couponFilter = filteredPartnerNames

        viewModel.setFilteredPartnerNames(filteredPartnerNames)
        couponAdapter.apply {
            this.filteredPartnerNames = filteredPartnerNames
        }
        viewModel.observeAdapterItems()
        couponAdapter.notifyDataSetChanged()
    }

    private fun openTippsTricks() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.overview.retailerlist")
        // Opens the content page whose id comes from receipt_scanner_tipps_tricks_page_id, using
        // the activity's animation bundle.
        ContentPageActivity.createIntent(
            activity,
            getString(R.string.receipt_scanner_tipps_tricks_page_id),
            false
        )
            .also { activity?.startActivity(it, baseActivity?.animationBundle) }
    }

    private fun openPreviewFragment(imageList: List<Uri>) {
        // Sends image URIs to the preview in fl_receipt_scanner; openPreviewPDFFragment differs
        // only in calling newPdfPreview.
        fragmentTransaction(
            ReceiptScannerSDKPreviewFragment.newInstance(imageList),
            ReceiptScannerSDKPreviewFragment.TAG,
            R.id.fl_receipt_scanner,
            false,
            false
        )
    }

    private fun openPreviewPDFFragment(imageList: List<Uri>) {
        fragmentTransaction(
            ReceiptScannerSDKPreviewFragment.newPdfPreview(imageList),
            ReceiptScannerSDKPreviewFragment.TAG,
            R.id.fl_receipt_scanner,
            false,
            false
        )
    }

    /**
     * When offline, the offline dialog shows only if this fragment's activity is baseActivity, the
     * loading dialog is closed and nothing else happens, so keyOpenScanner stays set. When online,
     * the flag is cleared, optional tracking is sent and the activity shows the scanner bottom
     * sheet.
     */
    fun openBonScanner(sendTracking: Boolean = false, coupon: Coupon? = null) {
        if (context?.isNetworkConnected() == false) {
            if (requireActivity() == baseActivity) {
                showOfflineDialog()
            }

            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            return
        }

        keyOpenScanner = false

        if (sendTracking) {
            // couponParams stays empty when coupon is null, so the action is still tracked, just
            // without coupon data.
            val couponParams = HashMap<String, String>()
            coupon?.let {
                couponParams.putAll(it.defaultTrackingParams())
            }
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.bonScannerCoupon", couponParams)
        }
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        baseActivity?.showReceiptScannerBottomSheet()
    }



    private fun openInstruction() {
        // Opens the instruction content page with its own tracking parameter and the activity's
        // animation bundle.
        ContentPageActivity.createIntent(
            baseActivity,
            "kassenbonscanner",
            false,
            DCTrackingManager.ptpReceiptScannerOverviewInfo
        ).run { startActivity(this, baseActivity?.animationBundle) }
    }

    internal fun openOverview() {
        // Called from the toolbar and from the delayed job in onHiddenChanged. The scans fragment
        // replaces fl_container's content with a back-stack entry, and commitAllowingStateLoss
        // lets it commit even after state is saved.
        keyOpenOverview = false

        val fragment = ReceiptScannerScansFragment.newInstance()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
            replace(R.id.fl_container, fragment, ReceiptScannerScansFragment.TAG)
            addToBackStack(ReceiptScannerScansFragment.TAG)
        }?.commitAllowingStateLoss()
    }

    private fun openCouponCenter() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.coupons")

        // Starts BottomNavigationActivity with the coupons tab requested through the
        // KEY_NAVIGATE_TO_TAB extra.
        val intent = Intent(activity, BottomNavigationActivity::class.java)
        intent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
        requireActivity().startActivity(intent)
    }

    private fun cameraClosed() {
        DCTrackingManager.trackAction(DCTrackingManager.ptpReceiptScannerCamera,

            "buttonClick.bs.camera.closed")
    }

    /**
     * Builds the scanner configuration with callbacks for close, snap, events and help. The SDK
     * starts only after getClientUserId succeeds, once the API settings from
     * ReceiptScannerSDK.apiConfig and the stored user id are copied in. On failure a generic error
     * dialog appears and the scanner never opens.
     */
    private fun openCamera() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpReceiptScannerCamera)

        object : ReceiptScanner.ScannerConfig() {
            override fun onCloseClicked(context: Context) {
                cameraClosed()
            }

            override fun onReceiptSnapped(bitmaps: List<Bitmap>, context: Context) {
                // The loading dialog started here is closed in updateImageListByResult, after the
                // 750 ms delay and the file writes.
                LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity)
                Handler(Looper.getMainLooper()).postDelayed({
                    openPreviewBitmapFragment(bitmaps)
                }, 750L)
            }

            override fun onEvent(event: ScannerEvent?) {
                super.onEvent(event)

                // Only the three mode switches are tracked, under this fragment's page parameter.
                // null, torch changes and LONG_RECEIPT_PHOTO return without tracking.
                when (event) {
                    null,
                    ScannerEvent.TORCH_ON,
                    ScannerEvent.TORCH_OFF -> return
                    ScannerEvent.LONG_RECEIPT_MODE -> {
                        DCTrackingManager.trackAction(

                            pageTrackingParameter,
                            "switchChange.bs.camera.multiple"
                        )
                        return
                    }
                    ScannerEvent.REGULAR_RECEIPT_MODE -> {
                        DCTrackingManager.trackAction(

                            pageTrackingParameter,
                            "switchChange.bs.camera.auto"
                        )
                        return
                    }
                    ScannerEvent.MANUAL_MODE -> {
                        DCTrackingManager.trackAction(

                            pageTrackingParameter,
                            "switchChange.bs.camera.manual"
                        )
                        return
                    }
                    ScannerEvent.LONG_RECEIPT_PHOTO -> return
                }
            }

            override fun onHelpClick(context: Context) {
                showTutorial()
            }
        }.let { sdkConfig ->
            getClientUserId({
                (ReceiptScannerSDK.apiConfig).let {
                    sdkConfig.apply {
                        // isProd follows the build flavor and is true only when
                        // Utils.isReleaseFlavor() is.
                        isProd = Utils.isReleaseFlavor()
                        apiKey = it.apiKey
                        clientUserId = SessionManager.receiptScannerQuadaLinUserId
                        clientCode = it.clientCode
                        clientCountry = it.clientCountry
                    }

                    ReceiptScanner.startScanner(requireContext(), requireContext().getUiSettings(), sdkConfig)
                }
            }, {
                baseActivity?.showAlertDialog(R.string.error_hdl_default, R.string.error_txt_try_again, R.string.general_lbl_ok, {})
            })
        }
    }

    private fun openPreviewBitmapFragment(listOfBitmaps: List<Bitmap>?) {
        // A null list does nothing, and null bitmaps are skipped. Each bitmap is written to its
        // own new cache file, so three snaps give three file URIs for the shared preview path. An
        // IllegalStateException during this work shows the generic error dialog instead.
        listOfBitmaps?.let {
            try {
                val files = it.filterNotNull().map { bitmap ->
                    createImageFileCacheDir().also { file -> bitmap.saveBitmapToFile(file) }
                }
                updateImageListByResult(files.map { file -> Uri.fromFile(file) }.toTypedArray())
            } catch (e: IllegalStateException) {
                baseActivity?.showAlertDialog(
                    R.string.error_hdl_default,
                    R.string.error_txt_try_again,
                    R.string.general_lbl_ok
                )
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val requestCameraResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            showPermissionError(1)
        }
    }

    @SuppressLint("MissingPermission")
    private val requestFilePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        openFilePicker()
    }

    /**
     * Accepts up to six images. A cancelled pick yields an empty list, for which
     * updateImageListByResult opens nothing.
     */
    private var requestGalleryChooserResult = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(6)) { imageList ->
        updateImageListByResult(imageList.toTypedArray())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only OK results for request code 1, the code openFilePicker uses. URIs from
        // clipData come first, then data.data unless it is already listed. The preview type comes
        // from the first file's name alone, so with [scan.pdf, photo.jpg] the PDF preview gets
        // both. This path applies no six-item cap.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val uris: MutableList<Uri> = arrayListOf()
                data?.clipData?.let { clipData ->
                    for (i in 0 until clipData.itemCount) {
                        uris.add(data!!.clipData!!.getItemAt(i).uri)
                    }
                }
                data?.data?.let { if (it !in uris) uris.add(it) }
                if (uris.isNotEmpty()) {
                    uris.apply {
                        if (requireContext().getFilenameFromUri(first()).contains(".pdf", ignoreCase = true)) {
                            openPreviewPDFFragment(this)
                        } else {
                            openPreviewFragment(this)
                        }
                    }
                }
            }
        }
    }

    private fun updateImageListByResult(result: Array<Uri>) {
        // Keeps only the first six URIs, so eight in gives six in the preview. With none, no
        // preview opens, but the loading dialog is stopped either way.
        val imageList = result.take(6).toMutableList()

        if (imageList.isNotEmpty()) {
            imageList.let { openPreviewFragment(it) }
        }

        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
    }

    // type: 1 = camera, 2 = gallery, otherwise files
    private fun showPermissionError(type: Int) {
        // Type 2 and any other value share the general note title, and only the message differs.
        // For example, type 2 gives the note title with the gallery message.
        val titleId = when (type) {
            1 -> R.string.dialog_app_permissions_redirect_title_camera

            else -> R.string.general_lbl_note
        }
        val messageResId = when (type) {
            1 -> R.string.receipt_scanner_sdk_permission_camera
            2 -> R.string.receipt_scanner_sdk_permission_gallery
            else -> R.string.receipt_scanner_sdk_permission_files
        }

        // OK opens this app's system details settings page, where the permission can be changed;
        // cancel just closes the dialog.
        baseActivity?.showAlertDialog(
            title = getString(titleId),
            message = getString(messageResId),
            positiveButton = getString(R.string.general_lbl_ok),
            positiveButtonListener = {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${requireContext().packageName}")))
            },
            negativeButton = getString(R.string.general_lbl_cancel)
        )
    }

    // endregion

    companion object {

        /**
         * Argument keys shared by the newInstance factories and onCreate.
         */
        private const val KEY_OPEN_SCANNER: String    = "KEY_OPEN_SCANNER"
        private const val KEY_OPEN_OVERVIEW: String   = "KEY_OPEN_OVERVIEW"
        private const val KEY_FILTER_PARTNER_NAME: String   = "KEY_FILTER_PARTNER_NAME"

        /**
         * Sets only the scanner and overview flags, so keyFilterPartnerName keeps its empty
         * default.
         */
        fun newInstance(openScanner: Boolean, openOverview: Boolean): ReceiptScannerOverviewFragment {
            return ReceiptScannerOverviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_OPEN_SCANNER, openScanner)
                    putBoolean(KEY_OPEN_OVERVIEW, openOverview)
                }
            }
        }

        fun newInstance(partnerName: String): ReceiptScannerOverviewFragment {
            return ReceiptScannerOverviewFragment().apply {
                arguments = Bundle().apply {
                    // Stored with putSerializable but read back with getString in onCreate. A
                    // String value comes back either way, because the bundle holds the same String
                    // object.
                    putSerializable(KEY_FILTER_PARTNER_NAME, partnerName)
                }
            }
        }

        /**
         * Fully qualified class name, for callers to use as a tag.
         */
        val TAG: String = ReceiptScannerOverviewFragment::class.java.name
    }
}
