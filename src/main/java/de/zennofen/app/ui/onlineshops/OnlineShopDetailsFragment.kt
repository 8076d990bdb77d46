/*
 * Shows the details of one online-shop partner and sends the user on to the partner's shop.
 * onCreate resolves the Partner from the arguments, either directly or by looking its name up in
 * the local repository, and then picks the page tracking parameter. onViewCreated binds
 * OnlineShopDetailsFragmentViewModel and a CouponAdapter, and adapts the layout for guest mode.
 * When the view model calls goToShop, the fragment records tracking, sends a click-out request
 * unless in guest mode, and opens the resulting URL. The fields partner, partnerUrl,
 * partnerBrowserIntent and openPartnerInApp carry the chosen target to
 * onlineShopsRedirectPeriodOver, so they must be set before that method runs.
 */
package de.zennofen.app.ui.onlineshops

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnlineShopDetailsBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOut
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOutId
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionSteps
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.onboarding.GuestModeBottomSheet
import de.zennofen.app.ui.onboarding.GuestModeSheetType
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration

import java.net.URISyntaxException
import java.util.Locale

import kotlinx.coroutines.flow.flowOf

/**
 * Listens to two sources: the view model calls goToShop when the shop button is used, and the
 * coupon adapter calls doActivateCoupon through activationListener, which is wired up in
 * onViewCreated.
 */
class OnlineShopDetailsFragment : CouponsBaseFragment(),
    OnlineShopDetailsFragmentViewModel.OnlineShopDetailsFragmentListener,
    CouponAdapter.CouponAdapterListener {

    companion object {
        /**
         * Argument keys. A fragment carries either a serialized Partner or a partner name, plus an
         * optional tracking parameter. onCreate reads them back under exactly these keys.
         */
        private const val KEY_PARTNER = "KEY_PARTNER"
        private const val KEY_PARTNER_NAME = "KEY_PARTNER_NAME"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        /**
         * Nullable because Class.canonicalName returns null for local and anonymous classes.
         */
        val TAG: String? = OnlineShopDetailsFragment::class.java.canonicalName

        /**
         * Builds the same bundle as the single-argument newInstance, without creating a fragment,
         * for callers that attach the arguments themselves.
         */
        fun assembleBundle(partner: Partner): Bundle {
            val b = Bundle()
            b.putSerializable(KEY_PARTNER, partner)
            return b
        }

        fun newInstance(partner: Partner): OnlineShopDetailsFragment {
            val b = Bundle()
            b.putSerializable(KEY_PARTNER, partner)
            val fragment = OnlineShopDetailsFragment()
            fragment.arguments = b
            return fragment
        }

        /**
         * The pageName of the passed tracking parameter should contain a %s placeholder. onCreate
         * fills it with the partner name and mutates that same object in place.
         */
        fun newInstance(
            partner: Partner,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): OnlineShopDetailsFragment {
            val b = Bundle()
            b.putSerializable(KEY_PARTNER, partner)
            b.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            val fragment = OnlineShopDetailsFragment()
            fragment.arguments = b
            return fragment
        }

        /**
         * The name is stored with putSerializable but read back with getString. A String value in
         * a Bundle comes back unchanged through either accessor.
         */
        fun newInstance(partnerName: String): OnlineShopDetailsFragment {
            val b = Bundle()
            b.putSerializable(KEY_PARTNER_NAME, partnerName)
            val fragment = OnlineShopDetailsFragment()
            fragment.arguments = b
            return fragment
        }

        fun newInstance(
            partnerName: String,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): OnlineShopDetailsFragment {
            val b = Bundle()
            b.putSerializable(KEY_PARTNER_NAME, partnerName)
            b.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            val fragment = OnlineShopDetailsFragment()
            fragment.arguments = b
            return fragment
        }

    }

    /**
     * When not empty, onCreate switches the page tracking to the "prospektwelt" scheme,
     * onViewCreated skips trackPage, and getClickOut puts this value in place of the partner name
     * in the click-out label. onCreate reads it, so it has to be assigned before onCreate runs.
     */
    var offeristaPartner = ""
    /**
     * May stay uninitialized when neither argument yields a partner. For that reason onCreate,
     * onResume and onViewCreated each check isInitialized before using it.
     */
    private lateinit var partner: Partner
    private var partnerName = ""

    /**
     * partnerUrl, partnerBrowserIntent and openPartnerInApp are written by goToShop and
     * openClickOut and read later by onlineShopsRedirectPeriodOver. Reading partnerBrowserIntent
     * before it is assigned throws UninitializedPropertyAccessException. The try there catches it
     * and shows the error dialog instead.
     */
    private var partnerUrl = ""
    private lateinit var partnerBrowserIntent: Intent
    private var openPartnerInApp = false

    ///////////////////////////////////////////////////////////////////////////
    //  Members
    ///////////////////////////////////////////////////////////////////////////
    private lateinit var viewModel: OnlineShopDetailsFragmentViewModel
    /**
     * Held as nullable, and every access goes through ?., so calls made after the view is gone
     * have no effect instead of crashing.
     */
    private var viewBinding: FragmentOnlineShopDetailsBinding? = null
    private lateinit var couponAdapter: CouponAdapter

    // Tracking
    private var trackingParams = hashMapOf<String, String>()
    /**
     * Cleared in onCreate while deeplink tracking is active; otherwise it keeps the empty default.
     */
    override var trackingViewName = ""

    // CouponsBase
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpShoppingOnlineShopsDetail

    // CouponsBase
    override val frameLayoutID: Int = R.id.fl_fullscreen_container

    /**
     * Set to true. This fragment calls DCTrackingManager.trackPage itself in onViewCreated, and
     * only when offeristaPartner is empty.
     */
    override val disabledAutomaticTracking: Boolean = true

    ///////////////////////////////////////////////////////////////////////////
    //  Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {

        // get partner from arguments
        try {
            // A missing bundle, a missing key or a value of the wrong type all yield null, and the
            // !! turns that into an exception. The empty catch swallows it, so partner stays
            // uninitialized rather than null. API 33 and above use the type-checked
            // getSerializable overload; older versions use the deprecated one with a safe cast,
            // hence the suppression.
            partner = (if (arguments != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getSerializable(KEY_PARTNER, Partner::class.java)
                } else {
                    arguments?.getSerializable(KEY_PARTNER) as? Partner
                }
            } else {
                null
            })!!
        } catch (_: Exception) {
        }
        try {
            // A partner name takes priority over a serialized partner. If the local lookup by that
            // name finds a partner, it replaces whatever was read above. If the lookup returns
            // null, the earlier value, or the uninitialized state, is kept.
            partnerName = arguments?.getString(KEY_PARTNER_NAME, "") ?: ""
        } catch (_: Exception) {
        }
        if (partnerName.isNotEmpty()) {
            val partnerByName = AppRepositories.partnerRepository
                .getLocalPartnerByPartnerName(SessionManager.userCardNumber, partnerName)
            if (partnerByName != null)
                partner = partnerByName
        }

        // This asks to leave the screen before super.onCreate, but execution carries on. That is
        // why the block below runs only when partner is initialized.
        if (!this::partner.isInitialized) {
            onBackPressedFragment()
        }
        super.onCreate(savedInstanceState)
        if (this::partner.isInitialized) {
            if (!SessionManager.isDeeplinkTracking) {
                // Cannot throw at this point. An initialized partner came either from the
                // arguments or from a name that itself came from the arguments.
                val bundle = requireArguments()
                // If no tracking parameter was passed, getSerializable returns null, and the class
                // default is kept.
                val argumentTrackingParameter =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(
                            KEY_PAGE_TRACKING_PARAMETER,
                            DCTrackingManager.PageTrackingParameter::class.java
                        )
                    } else {
                        bundle.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
                    }
                argumentTrackingParameter?.let {
                    // Fills the partner name into the passed parameter. For example, pageName
                    // "shop.%s" with partner "Foo" becomes "shop.Foo". Because the object is
                    // modified in place, a parameter shared with other code would change there
                    // too.
                    it.pageName = String.format(it.pageName, partner.partnerName)
                    pageTrackingParameter = it
                }
            } else {
                trackingViewName = ""
            }
            // Tracking Mein Dashboard
            if ((activity as? BottomNavigationActivity)?.let { it.isDashboard() } == true) {
                // Inside the dashboard, this fixed parameter replaces whatever came from the
                // arguments or the class default. For example, partner "Foo" gives pageName
                // "partner-detail.Foo".
                pageTrackingParameter =
                    DCTrackingManager.PageTrackingParameter(
                        "partner-detail.%s",
                        "startseite",
                        "detail"
                    )
                pageTrackingParameter?.let {
                    it.pageName = String.format(it.pageName, partner.partnerName)
                }
            }

            // Sonderlocke Offerista
            if (offeristaPartner.isNotEmpty()) {
                // Tracking Prospektwelt
                pageTrackingParameter =
                    DCTrackingManager.PageTrackingParameter(
                        "prospektwelt.%s.%s",
                        "online-punkten",
                        "detail"
                    )
                // This block runs last, so it wins over both settings above. Partner "Foo" gives
                // pageName "prospektwelt.Foo.1", where the second placeholder is always the
                // literal 1.
                pageTrackingParameter?.let {
                    it.pageName =
                        String.format(it.pageName, partner.partnerName, 1)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false, because the fragment manager adds the returned root
        // view to the container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_online_shop_details,
            container,
            false
        )

        //return the root of the inflated binding
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the activity's details flag. In any other activity type the cast throws, and the
        // empty catch ignores that.
        try {
            (activity as BottomNavigationActivity).detailsFragmentOpened = false
        } catch (_: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        // Skips the AppsFlyer event when no partner was resolved; onViewCreated has already asked
        // to go back in that case.
        if (!this::partner.isInitialized) return

        // track with AppsFlyer
        AppsFlyerTracker.trackEvent(
            context,
            "dc_open_onlineshop_partnerdetails",
            hashMapOf<String, Any>("dc_partner" to partner.partnerName)
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a partner, nothing below can be bound, so the fragment asks to go back and stops
        // here.
        if (!this::partner.isInitialized) {
            onBackPressedFragment()
            return
        }
        // Page tracking is sent only when offeristaPartner is empty. Otherwise nothing is sent
        // here at all.
        if (offeristaPartner.isEmpty()) {
            DCTrackingManager.trackPage(pageTrackingParameter)
        }

        // create OnlineShopDetailsFragmentViewModel instance and add it to the binding class
        viewModel = OnlineShopDetailsFragmentViewModel(
            requireContext(), partner, this,
            requireActivity() as BaseActivity
        )
        // The binding gets the view model before viewModel.init(view) runs, so data-binding
        // expressions refer to the same instance that init prepares.
        viewBinding?.viewModel = viewModel

        // Hide Toolbar with Offerista
        if (requireActivity() is OfferistaActivity) {
            // Inside OfferistaActivity the toolbar is removed from its wrapper layout instead of
            // hidden, so it takes no space at all.
            viewBinding?.toolbar?.let { toolbar ->
                viewBinding?.llOnlineShopDetailsWrapper?.removeView(toolbar)
            }
        } else {
            // Set Toolbar
            viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
            // Guests get no share icon. Only the navigation click that goes back is set for them.
            if (!SessionManager.isGuestMode) {
                viewBinding?.toolbar?.addMenuIcon(
                    ToolbarItem(
                        0, R.drawable.svg_share, R.string.menu_itm_share,
                        { shareOnlineShop() }
                    )
                )
            }
        }

        // Init viewModel
        viewModel.init(view)

        // Set card number text
        if (!(partner.publicPartnerId == "720" && partner.partnerName.lowercase(Locale.ROOT)
                .trim() != "cosmosdirekt")
        ) {
            // The order-related card-number text is used in every case except one: publicPartnerId
            // "720" combined with any name other than the single name compared here. For example,
            // id "720" with name "Foo" keeps the layout's default text, while id "100" gets the
            // order text.
            viewBinding?.vOnlineShopDetails?.tvCardnumber?.setText(R.string.onlineshops_cardnumber_order)
        }

        // Change CTA when the partner app is installed
        if (Utils.isNativeAppInstalled(partner.partnerName)) {
            // When Utils.isNativeAppInstalled reports the partner's app, both partner buttons
            // switch to the go-to-app text. goToShop takes the app path in the same case.
            viewBinding?.vOnlineShopDetails?.btnPartner?.setText(R.string.coupon_btn_gotoapp)
            viewBinding?.vOnlineShopDetails?.btnPartnerWc?.setText(R.string.coupon_btn_gotoapp)
        }

        // handle favorite icon clicks and action
        viewBinding?.vOnlineShopDetails?.ivFavorite?.setOnClickListener {
            // Tracking
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                if (!partner.isFavorite) "switchChange.favorite.add" else "switchChange.favorite.remove"
            )
            // The dialog is stopped in changeFavoriteStatus, once the favorites fetch fails or
            // the upload reports SUCCESS or ERROR.
            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
            // baseActivity!! throws if no base activity is available. The toggle itself flips
            // partner.isFavorite before any network result arrives.
            changeFavoriteStatus()
        }

        // coupons
        // coupon recycler view init
        viewBinding?.rvCoupons?.itemAnimator = DefaultItemAnimator()
        // Adds a vertical divider drawable between the coupon rows.
        viewBinding?.rvCoupons?.addItemDecoration(
            RecyclerViewDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_default_vertical
                )
            )
        )

        // Starts with an empty list. refreshItemList fills it once the view model reports SUCCESS.
        // The USE, HEART and REGHIDE callbacks do nothing here, and ad links are passed on to
        // DeeplinkHandler.
        couponAdapter = CouponAdapter(
            requireContext(),
            arrayListOf(),
            pageTrackingParameter,
            false,
            { coupon ->
                var ptp = DCTrackingManager.ptpOnlineShopsDetailCoupon
                // Tracking Mein Dashboard
                if ((activity as? BottomNavigationActivity)?.let { it.isDashboard() } == true) {
                    ptp = DCTrackingManager.PageTrackingParameter(
                        "partner-detail.%s.%s",
                        "online-punkten",
                        "detail"
                    )
                    // Inside the dashboard the coupon tracking name gets both the partner name and
                    // the promotion id. For example, "Foo" and "123" give
                    // "partner-detail.Foo.123". The shopping branch below fills
                    // "shopping.online-shops.%s.%s" the same way. Otherwise the shared
                    // ptpOnlineShopsDetailCoupon is used unchanged.
                    ptp.pageName = String.format(ptp.pageName, partner.partnerName, coupon.publicPromotionId)
                } else if ((activity as? BottomNavigationActivity)?.let { it.isShopping() } == true) {
                    ptp = DCTrackingManager.PageTrackingParameter(
                        "shopping.online-shops.%s.%s",
                        "shopping",
                        "detail"
                    )
                    ptp.pageName = String.format(ptp.pageName, partner.partnerName, coupon.publicPromotionId)
                }
                // normal open coupon details
                showCouponDetails(coupon.publicPromotionId, ptp)
            },
            { // USE
                // dummy
            },
            { link ->
                // AD
                DeeplinkHandler.handle(activity, link)
            },
            {
                // HEART
                // dummy
            },
            {
                // REGHIDE
                // dummy
            },
            flowOf()
        )
        // couponAdapter is already assigned at this point, so a SUCCESS delivered during
        // observation can call refreshItemList safely.
        observeViewModel()
        // Routes coupon activation from the adapter to doActivateCoupon in this fragment.
        couponAdapter.activationListener = this
        viewBinding?.rvCoupons?.adapter = couponAdapter

        // Zeige Cookie Hinweis / Einkaufsweg-Hinweis
        if (!SessionManager.isGuestMode) {
            // These are substring checks, not equality. An id containing "121" never shows the
            // hints. Any id containing "720", such as "7201", shows both the cookie hint and the
            // instruction steps, as long as the user is not a guest.
            if (!partner.publicPartnerId.contains("121")) {

                if (partner.publicPartnerId.contains("720")) {
                    // Cookie Hinweis
                    addCookieHint()

                    // Einkaufsweg-Hinweis
                    addInstructionsSteps()
                }
            }
        }

        // Tightens the spacing around the guest registration box and the cookie hint. The casts
        // expect these exact LayoutParams types from the layout.
        if (SessionManager.isGuestMode) {
            (viewBinding?.incGuestMode?.llRoot?.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                requireContext().dpToPx(8)
            (viewBinding?.llHintCookie?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                requireContext().dpToPx(4)
            viewBinding?.incGuestMode?.tvHeadline?.text = Utils.getString(R.string.guest_register_box_hdl_shopping)
            viewBinding?.incGuestMode?.tvCopy?.text = Utils.getString(R.string.guest_register_box_txt_shopping)
            // The register button records a tracking action and then opens the guest-registration
            // deeplink.
            viewBinding?.incGuestMode?.btnRegister?.setOnClickListener {
                // Tracking
                DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.registerQAE")
                DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION)
            }
            // Guests cannot keep favorites, so the favorite icon and the title are removed from
            // the layout.
            viewBinding?.vOnlineShopDetails?.let {
                it.ivFavorite.visibility = View.GONE
                it.tvTitle.visibility = View.GONE
            }
        } else {
            // For registered users the whole guest-mode container is hidden.
            viewBinding?.llGuestMode?.visibility = View.GONE
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  Private
    ///////////////////////////////////////////////////////////////////////////
    private fun observeViewModel() {
        // Observes with viewLifecycleOwner so the observer is removed together with the view.
        // LOADING and ERROR are ignored, so the list keeps showing its previous content.
        viewModel.couponListObservable.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING, DataResource.Status.ERROR -> {}
                DataResource.Status.SUCCESS -> {
                    // A SUCCESS without data is treated as an empty list rather than as a failure.
                    viewModel.couponList = resource.data ?: emptyList()
                    refreshItemList()
                }
            }
        }
    }

    private fun refreshItemList() {
        // change visibility of the elements (coupon list, button)
        if (viewModel.couponList.isNotEmpty()) {
            viewBinding?.llCoupons?.visibility = View.VISIBLE
            viewBinding?.vOnlineShopDetails?.btnLayout?.visibility = View.GONE
        }
        // The adapter receives viewModel.getItemList() rather than couponList directly.
        couponAdapter.setCouponsAndAds(viewModel.getItemList())
    }

    private fun addCookieHint() {
        // A single step with the cookie icon. The headline falls back to an empty string when
        // context is null, while the step text is passed through as nullable.
        val stepsView = buildStepsView(
            context?.getString(R.string.onlineshops_coupon_detail_cookie_hint_headline).orEmpty(),
            listOf(
                LandingPageInstructionSteps(
                    "ic_cookies",
                    context?.getString(R.string.onlineshops_coupon_detail_cookie_hint_text)
                )
            )
        )

        viewBinding?.llCookieHint?.addView(stepsView)
    }

    private fun addInstructionsSteps() {

        // Three numbered steps, each paired with its icon resource name, added to the info
        // container below the coupon area.
        val stepsView = buildStepsView(
            context?.getString(R.string.onlineshops_coupon_detail_info_headline).orEmpty(),
            listOf(
                LandingPageInstructionSteps(
                    "svg_mobile_bg",
                    context?.getString(R.string.onlineshops_coupon_detail_info_step_1_text)
                ),
                LandingPageInstructionSteps(
                    "svg_info_i_bg",
                    context?.getString(R.string.onlineshops_coupon_detail_info_step_2_text)
                ),
                LandingPageInstructionSteps(
                    "svg_plus_points_bg",
                    context?.getString(R.string.onlineshops_coupon_detail_info_step_3_text)
                )
            )
        )

        viewBinding?.llInfoOnlineShop?.addView(stepsView)
    }

    private fun buildStepsView(
        headline: String,
        stepsList: List<LandingPageInstructionSteps>,
    ): LandingPageStepsView {
        // Wraps the steps as a tile with form "STEPS" and sortOrder 1.
        val instruction = LandingPageInstructionTile(
            form = "STEPS",
            headline = headline,
            steps = stepsList,
            sortOrder = 1
        )
        val stepsView = LandingPageStepsView(requireContext())
        stepsView.instruction = instruction
        stepsView.activity = requireActivity()
        // instruction and activity must be assigned before updateViewModel, which builds the view
        // from them. removeFrame runs last on the finished view.
        stepsView.updateViewModel()
        stepsView.removeFrame()
        return stepsView
    }

    private fun onlineShopsRedirectPeriodOver() {
        // Runs after the redirect delay, or after the guest bottom sheet. In-app partners go
        // through redirectToShop with the stored partnerUrl. All others start the stored
        // partnerBrowserIntent. Any exception, including a malformed intent: URI or an unassigned
        // intent, ends in the generic error dialog.
        if (openPartnerInApp) {
            try {
                redirectToShop(partner.partnerName, partnerUrl)
            } catch (e: Exception) {
                showErrorDialog(R.string.error_txt_somethingiswrong_android)
            }
        } else if (!openPartnerInApp) {
            try {
                // Open in browser
                requireActivity().startActivity(partnerBrowserIntent)
            } catch (e: Exception) {
                showErrorDialog(R.string.error_txt_somethingiswrong_android)
            }
        } else {
            try {
                redirectToShop(partner.partnerName, partnerUrl)
            } catch (e: Exception) {
                showErrorDialog(R.string.error_txt_somethingiswrong_android)
            }
        }
    }

    private fun openOnlineShopRedirect() {
        // Guests get the guest-mode sheet, whose callback continues to the shop. Everyone else
        // sees the redirect screen and is sent on after five seconds.
        if (SessionManager.isGuestMode) {
            openBottomSheet()
        } else {
            // Fragments zum Weiterleiten
            openRedirectFragment()
        }
    }

    private fun openBottomSheet() {

        // Tracking
        if (openPartnerInApp) {
            // The label depends on openPartnerInApp, which goToShop or openClickOut set just
            // before this call.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toShop")
        } else {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toApp")
        }
        // The callback passed to the sheet first sends the product-detail tracking and then opens
        // the shop through onlineShopsRedirectPeriodOver.
        val bottomSheet = GuestModeBottomSheet {
            sendPartnerTracking()
            onlineShopsRedirectPeriodOver()
        }
        bottomSheet.bottomSheetType = GuestModeSheetType.ONLINE_SHOP
        bottomSheet.pageTrackingParameter = pageTrackingParameter
        bottomSheet.show(requireActivity().supportFragmentManager, "GuestModeBottomSheet")
    }

    private fun sendPartnerTracking() {
        // Reuses the trackingParams that goToShop stored on this fragment, so goToShop must have
        // run first.
        val action = if (openPartnerInApp) "buttonClick.openShopUrl" else "buttonClick.openAppUrl"
        DCTrackingManager.trackProductDetail(pageTrackingParameter, action, trackingParams)
    }

    private fun openRedirectFragment() {

        // Fragments zum Weiterleiten
        val onlineShopsRedirectFragment = OnlineShopsRedirectFragment.newInstance()
        // activity may be null, in which case no transaction is built or committed. The delayed
        // call below is still scheduled.
        val fragmentTransaction = activity?.supportFragmentManager?.beginTransaction()
        fragmentTransaction?.setCustomAnimations(
            R.anim.slide_from_right, R.anim.slide_to_left,
            R.anim.slide_from_left, R.anim.slide_to_right
        )
        // Added with a tag but without a container id, so the fragment is not placed into a view
        // of this layout.
        fragmentTransaction?.add(onlineShopsRedirectFragment, OnlineShopsRedirectFragment.TAG)
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved. After this commit, onlineShopsRedirectPeriodOver is posted on dcMainLooper
        // with a 5000 ms delay.
        fragmentTransaction?.commitAllowingStateLoss()

        // continue to the shop after the redirect screen
        Handler(dcMainLooper).postDelayed({ onlineShopsRedirectPeriodOver() }, 5000)
    }

    private fun redirectToShop(partnerName: String, partnerUrl: String) {

        // Deeplink into the app
        if (partnerUrl.startsWith("dc:")) {
            // URLs beginning with "dc:" are in-app deeplinks and never leave the app.
            DeeplinkHandler.handle(activity, partnerUrl)
            return
        }

        if (partnerUrl.startsWith("intent:")) {
            // Intent.parseUri throws URISyntaxException for a malformed intent: URI. The callers'
            // catch blocks turn that into the error dialog.
            startActivity(Intent.parseUri(partnerUrl, Intent.URI_INTENT_SCHEME))
            return
        }

        // Open external partners in chrome custom tabs
        val builder = CustomTabsIntent.Builder()
        // Everything else opens in a Custom Tab with the default colors, no page title, a URL bar
        // that hides while scrolling, sharing turned off and the app's close icon.
        builder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .build()
        )
        builder.setShowTitle(false)
        builder.setUrlBarHidingEnabled(true)
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        builder.setCloseButtonIcon(
            BitmapFactory.decodeResource(
                resources,
                R.drawable.svg_close
            )
        )
        val customTabsIntent = builder.build()
        // Adds this app as the referrer of the opened page.
        customTabsIntent.intent.putExtra(
            Intent.EXTRA_REFERRER,
            "android-app://loyalty.app.example"
        )
        customTabsIntent.launchUrl(requireActivity(), Uri.parse(partnerUrl))
    }

    /**
     * Unlike redirectToShop, this opens http and https URLs in an in-app DCWebViewFragment. URLs
     * with any other scheme lead to no action at all.
     */
    @Throws(URISyntaxException::class)
    private fun redirectToShopWebView(partnerName: String, partnerUrl: String) {

        // Deeplink into the app
        if (partnerUrl.startsWith("dc:")) {
            DeeplinkHandler.handle(activity, partnerUrl)
            return
        }

        if (partnerUrl.startsWith("intent:")) {
            startActivity(Intent.parseUri(partnerUrl, Intent.URI_INTENT_SCHEME))
            return
        }

        // Open inline partners in a own webview fragment
        if (partnerUrl.startsWith("http")) {
            // Exception Cosmos Kartennummer kopieren
            if (partner.publicPartnerId == "720") {
                // For id "720" the card number is copied to the clipboard only when the name
                // matches the one compared here. Every other partner always has it copied before
                // the page opens.
                if (partnerName.lowercase(Locale.ROOT).trim() == "cosmosdirekt") {
                    copyTextToClipboard("Kartennummer", SessionManager.userCardNumber)
                }
            } else {
                copyTextToClipboard("Kartennummer", SessionManager.userCardNumber)
            }
            val fragment = DCWebViewFragment.newInstance(
                partnerUrl,
                "",
                partnerName,
                true,
                false
            )
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right
            )
            // This fragment is hidden rather than replaced, and the transaction goes on the back
            // stack. Going back removes the web view and shows this screen again with its state
            // intact.
            transaction.hide(this)
            transaction.add(
                R.id.fl_container, fragment,
                fragment.javaClass.simpleName
            )
            transaction.addToBackStack(DCWebViewFragment::class.java.simpleName)
            transaction.commit()
        }
    }

    private fun getClickOut(partner: Partner): NetworkClickOut {
        // partner, webview, system
        val via =
            if (Utils.isNativeAppInstalled(
                    partner.partnerName
                )
            ) "partner"
            else if (partner.externalView) "system" else "webview"
        var trackSrc: String = SessionManager.userCardNumber
        var trackCmp = "APP"
        if (SessionManager.trackingWTMC.isNotEmpty()) {
            // Strips the prefix and keeps the first dot-separated part. For example,
            // "wt_mc=abc.def" becomes "abc". The stored value is then cleared, so only the next
            // click-out carries the campaign; later ones fall back to "APP".
            trackCmp = SessionManager.trackingWTMC.replace("wt_mc=", "").replace("mc=", "")
                .split(".").toTypedArray()[0]
            SessionManager.trackingWTMC = ""
        }

        // Tracking Label
        var trackPlace: String = this.pageTrackingParameter?.pageName ?: ""

        // Sonderlocke Offerista
        if ((activity?.localClassName ?: "").contains("offerista", true)) {
            // ersetze teil im pageTagging online-shops durch prospektwelt
            trackPlace = trackPlace.replace("online-shops", "prospektwelt")

            // Wenn OfferistaPartner dann setze ihn bei click out
            // erstze teil im pageTagging mit offeristaPartnerId
            if (offeristaPartner.isNotEmpty()) {
                // Swaps the partner name inside the page label for offeristaPartner. For example,
                // "prospektwelt.Foo.1" becomes "prospektwelt.Bar.1" when offeristaPartner is
                // "Bar".
                trackPlace = trackPlace.replace(partner.partnerName, offeristaPartner)
            }
        }
        // Device text is "smartphone ", then the manufacturer passed through capitalizeEachWord,
        // then the model. The OS text is "Android " followed by the release string.
        val trackDevice =
            "smartphone " + Build.MANUFACTURER.capitalizeEachWord + " " + Build.MODEL
        val trackOs = "Android " + Build.VERSION.RELEASE
        return NetworkClickOut(
            via,
            trackSrc,
            trackCmp,
            trackPlace,
            trackDevice,
            true,
            trackOs,
            ""
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    //  CouponAdapterListener
    ///////////////////////////////////////////////////////////////////////////
    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        // Coupons with status NRG are activated directly. Every other status is wrapped in an
        // ActivateCouponEvent carrying the same coupon, button and tracking parameter.
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  OnlineShopDetailsFragmentListener
    ///////////////////////////////////////////////////////////////////////////
    /**
     * <b>LOGIC</b><br></br>
     * 1. Open shop.
     *
     * @param partner The partner object
     */
    override fun goToShop(partner: Partner) {
        // The offline check is skipped when context is null. When it is offline, the offline
        // dialog is shown and nothing is tracked or opened.
        if (context != null && !context?.isNetworkConnected()!!) {
            (activity as? BaseActivity)?.showOfflineDialog()
            return
        }
        AppsFlyerTracker.trackEvent(
            context, "dc_open_shopping_shoppage",
            hashMapOf("dc_partner" to partner.partnerName)
        )
        // The tracked URL falls back from partnerURL to affiliateURLApp to affiliateURLWeb,
        // treating "" and the literal text "null" as missing. It only feeds tracking key "1". The
        // URL actually opened starts from affiliateURLApp below.
        var partnerUrl = partner.partnerURL
        if (partnerUrl.isEmpty() || partnerUrl == "null")
            partnerUrl = partner.affiliateURLApp
        if (partnerUrl.isEmpty() || partnerUrl == "null")
            partnerUrl = partner.affiliateURLWeb

        try {
            // do not allow spaces in partner url
            var shopUrl = partner.affiliateURLApp.trim()

            // Track if coupon is available
            val activeCouponList = AppRepositories.couponRepository.getLocalCouponWithPartnerName(
                SessionManager.userCardNumber,
                partner.partnerName
            )

            if (Utils.isNativeAppInstalled(partner.partnerName)) {
                // With the partner's app installed, the target becomes its native link. It is
                // always handed to the browser intent or the deeplink handler, never to a custom
                // tab.
                shopUrl = Utils.nativeAppPartnerLink(partner.partnerName)

                // Track Partner
                val trackingParams =
                    hashMapOf(
                        "11" to partner.partnerName,
                        "14" to partner.publicPartnerId,
                        "15" to (partner.partnerSubgroup ?: "")
                    )
                if (partnerUrl.isNotEmpty() && partnerUrl != "null") {
                    trackingParams["1"] = partnerUrl
                }
                if (activeCouponList.any { it.status == CouponStatus.REG }) {
                    trackingParams["cb4"] = "mitCoupon"
                } else {
                    trackingParams["cb4"] = "ohneCoupon"
                }
                // Stored for sendPartnerTracking, which the guest bottom sheet calls later.
                this.trackingParams = trackingParams

                if (!SessionManager.isGuestMode) {
                    DCTrackingManager.trackProductDetail(
                        pageTrackingParameter, "buttonClick.openAppUrl", trackingParams
                    )
                }
                if (!SessionManager.isGuestMode) {
                    // send clickout and open application
                    val clickOutData = AppRepositories.clickOutRepository.sendClickOut(getClickOut(partner))
                    // Observed with the fragment itself as lifecycle owner. SUCCESS and ERROR both
                    // continue to the shop, so a failed click-out request never blocks the user;
                    // it only loses the id.
                    clickOutData.observe(this) { resource: DataResource<*> ->
                        when (resource.status) {
                            DataResource.Status.LOADING -> {}
                            DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                                if (shopUrl.contains("dc:", true)) {
                                    DeeplinkHandler.handle(activity, shopUrl)
                                } else {
                                    val clickoutId =
                                        (resource.data as NetworkClickOutId?)?.clickOutId ?: -1
                                    shopUrl = Utils.getClickOutUrl(shopUrl, clickoutId)
                                    partnerBrowserIntent =
                                        Intent(Intent.ACTION_VIEW, Uri.parse(shopUrl))
                                    partnerBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    partnerBrowserIntent.putExtra(
                                        Intent.EXTRA_REFERRER,
                                        "android-app://loyalty.app.example"
                                    )
                                    // Native-app targets always leave through
                                    // partnerBrowserIntent, after the redirect screen or the guest
                                    // sheet.
                                    openPartnerInApp = false
                                    openOnlineShopRedirect()
                                }
                            }
                        }
                    }
                } else {
                    if (shopUrl.contains("dc:", true)) {
                        DeeplinkHandler.handle(activity, shopUrl)
                    } else {
                        // Guests send no click-out request, so the URL is built with the
                        // single-argument overload, which takes no id.
                        shopUrl = Utils.getClickOutUrl(shopUrl)
                        partnerBrowserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(shopUrl))
                        partnerBrowserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        partnerBrowserIntent.putExtra(
                            Intent.EXTRA_REFERRER,
                            "android-app://loyalty.app.example"
                        )
                        openPartnerInApp = false
                        openOnlineShopRedirect()
                    }
                }
            } else {
                // Track Partner
                val trackingParams =
                    hashMapOf(
                        "11" to partner.partnerName,
                        "14" to partner.publicPartnerId,
                        "15" to (partner.partnerSubgroup ?: ""),
                    )
                if (partnerUrl.isNotEmpty() && partnerUrl != "null") {
                    trackingParams["1"] = partnerUrl.trim()
                }
                if (activeCouponList.any { it.status == CouponStatus.REG }) {
                    trackingParams["cb4"] = "mitCoupon"
                } else {
                    trackingParams["cb4"] = "ohneCoupon"
                }
                this.trackingParams = trackingParams
                if (!SessionManager.isGuestMode) {
                    DCTrackingManager.trackProductDetail(
                        pageTrackingParameter, "buttonClick.openShopUrl", trackingParams
                    )
                }
                // When shopUrl is not a valid URL and no installed activity can handle it as an
                // ACTION_VIEW, it falls back to the trimmed affiliateURLWeb. Without a context
                // this check is skipped.
                shopUrl.isValidUrl().let {
                    val currentContext = context
                    if (!it && currentContext != null) {
                        val defaultApp = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(shopUrl)
                        )
                        if (!currentContext.isIntentAvailable(defaultApp)) {
                            shopUrl = partner.affiliateURLWeb.trim()
                        }
                    }
                }
                if (!SessionManager.isGuestMode) {
                    // send clickout and open browser
                    val clickOutData = AppRepositories.clickOutRepository.sendClickOut(getClickOut(partner))
                    clickOutData.observe(this) { resource: DataResource<*> ->
                        when (resource.status) {
                            DataResource.Status.LOADING -> {
                                // do nothing
                            }
                            DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                                // The id is -1 when the response carries no NetworkClickOutId.
                                // openClickOut then uses the URL overload that takes no id.
                                val clickOutId = (resource.data as NetworkClickOutId?)?.clickOutId ?: -1
                                openClickOut(partner, shopUrl, clickOutId)
                            }
                        }
                    }
                } else {
                    openClickOut(partner, shopUrl, -1)
                }
            }
        } catch (e: RuntimeException) {
            // Only RuntimeException subclasses thrown in the block above end in the invalid-URL
            // toast. Anything else propagates to the caller.
            context?.let { it.showToast(R.string.error_txt_shopurlinvalid_android) }
        }
    }

    /**
     * <b>LOGIC</b><br></br>
     * 1. If the url is an app deeplink, handle it in the app<br></br>
     * 2. Otherwise build the click out url and redirect to partners shop url
     *
     * @param partner     The partner object
     * @param partnerUrl  The partner url
     * @param clickOutId  The click out id, -1 if there is none
     */
    private fun openClickOut(partner: Partner, partnerUrl: String, clickOutId: Int) {
        // A "dc:" URL is handed to the deeplink handler unchanged, wherever the text appears,
        // ignoring case. Nothing else in this method runs in that case.
        var fixPartnerUrl = partnerUrl
        if (partnerUrl.contains("dc:", true)) {
            DeeplinkHandler.handle(activity, partnerUrl)
        } else {
            // build the uri with the clickout id
            fixPartnerUrl = if (clickOutId == -1) {
                Utils.getClickOutUrl(partnerUrl)
            } else {
                Utils.getClickOutUrl(partnerUrl, clickOutId)
            }
            // Partners with externalView set go to the browser through the redirect screen.
            // Everyone else opens in the app through redirectToShop.
            openPartnerInApp = !partner.externalView
            if (!openPartnerInApp) {
                partnerBrowserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(fixPartnerUrl))
                openOnlineShopRedirect()
            } else {
                // Stored so that onlineShopsRedirectPeriodOver can reuse the partner and URL after
                // the delay.
                this.partner = partner
                this.partnerUrl = fixPartnerUrl

                // Exception Cosmos only external
                if (partner.publicPartnerId.contains("720", true)) {
                    // Among ids containing "720", every name except the compared one goes through
                    // the redirect screen first. That name, and every other id, opens the custom
                    // tab at once.
                    if (partner.partnerName.lowercase(Locale.ROOT).trim() != "cosmosdirekt") {
                        openOnlineShopRedirect()
                        return
                    }
                }
                redirectToShop(this.partner.partnerName, this.partnerUrl)
            }
        }
    }

    /**
     * Flips the favorite flag optimistically, then confirms it in two cloud steps. Each failure
     * restores the previous state, and every terminal status stops the loading dialog started by
     * the click handler.
     */
    private fun changeFavoriteStatus() {
        // create the request with the favorite flag
        partner.isFavorite = !partner.isFavorite

        // update the user favorites in cloud
        val userData = AppRepositories.userRepository.favorites
        // An error while fetching the favorites only flips the flag back. At that point nothing
        // has been written to the local database yet.
        userData.observe(viewLifecycleOwner) { resource: DataResource<*> ->
            when (resource.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.ERROR -> {
                    partner.isFavorite = !partner.isFavorite
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
                DataResource.Status.SUCCESS -> {
                    // update the partner in the local database
                    AppRepositories.partnerRepository.updatePartnerFavorite(
                        SessionManager.userCardNumber,
                        partner.partnerName,
                        if (partner.isFavorite) 1 else 0
                    )

                    // get the list of local partner to check the favorites
                    val localPartner =
                        AppRepositories.partnerRepository.getLocalPartnerListAll(SessionManager.userCardNumber)

                    // refresh the view
                    val userFavorites = AppRepositories.userRepository.putUserFavorites(
                        localPartner.filter { it.isFavorite }
                    )
                    // Uploads the full favorites list, which is rebuilt from the local database
                    // after the update, so it already contains this partner's new state.
                    userFavorites.observe(viewLifecycleOwner) { r: DataResource<*> ->
                        when (r.status) {
                            DataResource.Status.LOADING -> {}
                            DataResource.Status.ERROR -> {
                                // The upload failed, so both the in-memory flag and the local
                                // database row are returned to the previous value.
                                partner.isFavorite = !partner.isFavorite
                                AppRepositories.partnerRepository.updatePartnerFavorite(
                                    SessionManager.userCardNumber,
                                    partner.partnerName,
                                    if (partner.isFavorite) 1 else 0
                                )
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            }
                            DataResource.Status.SUCCESS -> {
                                // Only a confirmed upload refreshes the icon through the view
                                // model.
                                viewModel.updateFavoriteIcon()
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun shareOnlineShop() {
        // The shared URL falls back only from partnerURL to affiliateURLApp, not to
        // affiliateURLWeb. Empty values and the literal text "null" leave tracking key "1" unset.
        var affiliateUrl = partner.partnerURL
        if (affiliateUrl.isEmpty()) affiliateUrl = partner.affiliateURLApp

        // Track Share
        val trackingParams = hashMapOf(
            "11" to partner.partnerName,
            "14" to partner.publicPartnerId
        )
        if (affiliateUrl.isNotEmpty() && affiliateUrl != "null") {
            trackingParams["1"] = affiliateUrl
        }
        DCTrackingManager.trackAction(
            pageTrackingParameter,
            "buttonClick.share",
            trackingParams
        )

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareapp_lbl_subject_android))
            // The text is the name, a colon, the points and action joined by a space, the short
            // description, and the app link. For example: "Foo: 5 Points Desc " followed by the
            // link.
            putExtra(
                Intent.EXTRA_TEXT,
                partner.partnerName + ": "
                        + String.format(
                    "%s %s",
                    partner.incentiveBasicPoints,
                    partner.incentiveBasicAction
                )
                        + " " + partner.shortDescription + " "
                        + "https://www.loyalty.example/app06"
            )
        }
        // A chooser is always shown, so the user picks the target app each time. The share is
        // skipped when activity is null.
        activity?.startActivity(
            Intent.createChooser(
                sendIntent,
                getString(R.string.shareapp_hdl_share_android)
            )
        )
    }

}
