/*
 * Shows the details of one coupon, loaded by its public promotion id. onCreate reads the arguments
 * written by newInstance, sends the page tracking unless a deeplink is being tracked, and creates
 * a CouponDetailsFragmentViewModel for that id. onViewCreated wires the toolbar and the
 * near-branch button and observes couponObservable. The first non-null coupon builds a coupon card
 * through initCouponView, later ones refresh it through updateCouponView, and then either the
 * coupon layout or the invalid-coupon layout is shown. onDestroyView and onDestroy reset the
 * observer flags, and onDestroyView also drops the card view model, so a recreated view starts
 * over.
 */
package de.zennofen.app.ui.coupons

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCouponDetailsBinding
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.repositories.dc.repositories.coupons.isOnlineShop
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionSteps
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.TagHandler
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.couponbutton.CouponButton

@Suppress("DEPRECATION")
class CouponDetailsFragment : CouponsBaseFragment(), CouponAdapter.CouponAdapterListener {
    /**
     * Assigned in onCreate, so any use before onCreate throws. ViewModelProvider keeps one
     * instance per fragment, so the factory below runs only when no instance exists yet.
     */
    private lateinit var viewModel: CouponDetailsFragmentViewModel
    /**
     * Stays null until initCouponView runs. On success, null means a new card is inflated and
     * non-null means the existing card is updated. It is cleared in onDestroyView because that
     * card belonged to the destroyed view.
     */
    private var couponViewModel: CouponViewModel? = null
    /**
     * Set in onCreateView, so every use goes through ?. or !!.
     */
    private var viewBinding: FragmentCouponDetailsBinding? = null
    /**
     * Makes the empty-data and error handling (stop the dialog, swap the layouts) run at most once
     * until the view or fragment is destroyed.
     */
    private var observerErrorShown = false
    /**
     * While true, onViewCreated registers no further observer. It is set back to false after the
     * first non-null coupon arrives.
     */
    private var hasActiveObservers = false
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Page tracking is sent by hand in onCreate instead.
     */
    override val disabledAutomaticTracking: Boolean = true
    override val frameLayoutID: Int = R.id.fl_container
    private var activityClassName = "Activity"

    override var trackingViewName: String = ""
    /**
     * Extra tracking values from the arguments. The map is empty when the key is absent, for
     * example with the two-argument newInstance. It is handed to the card view model in
     * initCouponView.
     */
    private var trackingParams: HashMap<String,String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val publicPromotionId = requireArguments().getString(KEY_PUBLIC_PROMOTION_ID).orEmpty()

        // When a deeplink is being tracked, the tracking arguments are neither read nor sent.
        // resetDeeplink is called in both cases.
        if (!SessionManager.isDeeplinkTracking) {
            // API 33 and later use the typed getSerializable. Older levels use the deprecated
            // untyped call with a safe cast, which gives null for a value of another type.
            pageTrackingParameter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                requireArguments().getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }

            // pageName is used as a format pattern that receives the promotion id. For example,
            // "coupon.%s" with id "123" becomes "coupon.123". If formatting throws, pageName is
            // left as it was.
            try {
                pageTrackingParameter?.let { ptp ->
                    ptp.pageName =
                        String.format(ptp.pageName, publicPromotionId)
                }
            } catch (ignore: Exception) {
            }

            // In both branches a missing key falls back to a new empty map.
            trackingParams =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (requireArguments().getSerializable(
                        KEY_PAGE_TRACKING_PARAMS,
                        HashMap::class.java
                    ) as HashMap<String, String>?)
                        ?: HashMap()

                } else {
                    (requireArguments().getSerializable(KEY_PAGE_TRACKING_PARAMS) as? HashMap<String, String>)
                        ?: HashMap()
                }

            // Runs after pageName has been formatted, so the tracked name contains the promotion
            // id.
            DCTrackingManager.trackPage(pageTrackingParameter)
        }
        SessionManager.resetDeeplink()
        // Factory that creates the view model for the given promotion id
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds CouponDetailsFragmentViewModel. The
            // unchecked cast holds only because get below asks for that exact class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CouponDetailsFragmentViewModel(publicPromotionId) as T
            }
        }).get(CouponDetailsFragmentViewModel::class.java)
    }

    /**
     * Tells the host activity that the details screen is closed. The cast throws if there is no
     * activity or it is not a BottomNavigationActivity, and that exception is swallowed.
     */
    override fun onDestroy() {
        observerErrorShown = false
        hasActiveObservers = false
        try {
            (activity as BottomNavigationActivity).detailsFragmentOpened = false
        }catch (e:Exception){

        }
        super.onDestroy()
    }

    /**
     * Same reset as onDestroy. couponViewModel is also cleared so the next view's first success
     * calls initCouponView.
     */
    override fun onDestroyView() {
        observerErrorShown = false
        hasActiveObservers = false
        couponViewModel = null
        try {
            (activity as BottomNavigationActivity).detailsFragmentOpened = false
        }catch (e:Exception){

        }
        super.onDestroyView()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityClassName = activity?.localClassName.orEmpty()
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // The share handler does nothing until a coupon is loaded, because onClickShareCoupon only
        // acts when viewModel.coupon is non-null.
        viewBinding?.toolbar?.addMenuIcon(ToolbarItem(0, R.drawable.svg_share, R.string.menu_itm_share){
            onClickShareCoupon()
        })

        viewBinding?.nearBranch?.setOnClickListener {
            if (!Utils.isGooglePlayServicesAvailable()) {
                baseActivity?.showGoogleError()
            } else {
                // Requires that the coupon has been loaded. viewModel.coupon is set only by
                // initCouponView or updateCouponView, and the !! throws before then.
                openNearBranch(viewModel.coupon!!)
            }
        }

        if (!hasActiveObservers) {
            hasActiveObservers = true
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
            viewModel.couponObservable.observe(viewLifecycleOwner) {
                when (it.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                    }
                    DataResource.Status.SUCCESS -> {
                        // A success without data is handled like an invalid coupon, and only the
                        // first time.
                        if (it.data == null) {
                            if (!observerErrorShown) {
                                observerErrorShown = true
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                viewBinding?.llCoupon?.visibility = View.GONE
                                viewBinding?.llInvalidCoupon?.visibility = View.VISIBLE
                            }

                            // hasActiveObservers stays true here, so a recreated view does not add
                            // a second observer while this state persists.
                            return@observe
                        }

                        // Cleared after a real coupon arrives, so a later onViewCreated may
                        // observe again.
                        hasActiveObservers = false

                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        if (couponViewModel != null) {
                            updateCouponView(it.data)
                        } else {
                            initCouponView(it.data)
                        }

                        // The coupon layout is shown only when the coupon is in its visible period
                        // and its status is not RDM. A coupon inside its period but with status
                        // RDM goes to the invalid layout.
                        if (it.data.isVisiblePeriod && it.data.status != CouponStatus.RDM) {
                            viewBinding?.llCoupon?.visibility = View.VISIBLE
                            viewBinding?.llInvalidCoupon?.visibility = View.GONE
                        } else {
                            viewBinding?.llCoupon?.visibility = View.GONE
                            viewBinding?.llInvalidCoupon?.visibility = View.VISIBLE
                        }
                        // Clears the pending promotion id on the CouponCenterFragment found by its
                        // tag. A failed cast or any other exception is ignored.
                        try {
                            activity?.supportFragmentManager?.findFragmentByTag(
                                CouponCenterFragment.TAG
                            )?.let {
                                (it as CouponCenterFragment).showCouponDetailsForPublicPromotionID =
                                    null
                            }
                        } catch (ignore: Exception) {
                        }
                    }
                    // Runs once per view. It stops the dialog and shows the coupon layout, not the
                    // invalid one.
                    DataResource.Status.ERROR -> {
                        if (!observerErrorShown) {
                            observerErrorShown = true
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            viewBinding?.llCoupon?.visibility = View.VISIBLE
                            viewBinding?.llInvalidCoupon?.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Called on every view creation with the view's lifecycle owner.
        subscribeEvents(viewLifecycleOwner)
        // Marks this fragment as the detail screen in the host activity. A failed cast is ignored.
        try {
            (activity as BottomNavigationActivity).setDetailFragment()
        }catch (e:Exception){

        }
    }

    /**
     * Routes an activation tap. NRG status is checked first, so an NRG coupon is activated even
     * when it is a bon-scan coupon. Other bon-scan coupons are tracked and open the receipt
     * scanner through a deeplink. Everything else is posted as an ActivateCouponEvent.
     */
    override fun doActivateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
    ) {
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else if (coupon.isBonScan) {

            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.bonScannerCoupon",
                coupon.defaultTrackingParams()
            )
            DeeplinkHandler.handle(baseActivity, "dc://openview?name=bonscanner")
        } else {
            activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept so onViewCreated and the helpers can reach its views.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon_details, container, false)
        return viewBinding?.root
    }

    private fun initCouponView(coupon: Coupon) {
        // Add the CouponView
        viewModel.coupon = coupon
        // Makes bindings that depend on nextStoreVisible and couponInfoVisible read their values
        // again now that the coupon is set.
        viewModel.notifyPropertyChanged(BR.nextStoreVisible)
        viewModel.notifyPropertyChanged(BR.couponInfoVisible)
        // With a null parent, attachToRoot has no effect. The root is added to llCoupon by hand
        // further down.
        val binding: ViewCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_coupon, null, true)
        val margin = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 8 dp at the sides, 2 dp at the top and none at the bottom, each converted to pixels by
        // dpToPx.
        margin.setMargins(
            requireContext().dpToPx(8),
            requireContext().dpToPx(2),
            requireContext().dpToPx(8),
            0
        )
        binding.llCoupon.layoutParams = margin

        // The card's own activate callback uses the same routing as doActivateCoupon.
        couponViewModel = CouponViewModel.UnselectableCouponViewModel(
            coupon,
            pageTrackingParameter,
            { couponButtonView, pageTrackingParameter ->
                doActivateCoupon(coupon, couponButtonView, pageTrackingParameter)
            },
            { /* nothing here */ },
        ).apply {
            // Initialised with the card's root view before its binding gets the view model.
            init(binding.root)
        }

        // Allows up to 10 lines and hides the context menu on this detail card.
        couponViewModel?.maxLines = 10
        couponViewModel?.showContextMenu = false
        couponViewModel?.trackingParams = trackingParams

        binding.viewModel = couponViewModel
        // Index 0 puts the card before the other children of llCoupon.
        viewBinding?.llCoupon?.addView(binding.root, 0)

        // Must come after viewModel.coupon is set, because addAdditionalInfo decides by that
        // coupon.
        addAdditionalInfo()

        // Renders the long description as HTML into tvHowTo. baseActivity and viewBinding must
        // both be non-null here.
        TagHandler.initCustomHTMLTextView(baseActivity!!, viewBinding!!.tvHowTo, coupon.longDescription)

        updateSuperText(coupon)

    }

    private fun onClickShareCoupon() {
        viewModel.coupon?.let {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.share",
                it.defaultTrackingParams()
            )

            // Shares plain text: the partner name and a colon, the headline, the short
            // description, then a fixed web address.
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, requireContext().getString(R.string.shareapp_lbl_subject_android))
                putExtra(Intent.EXTRA_TEXT, it.partnerName + ": " + it.headline + " " + it.shortDescription + " " + "https://www.loyalty-app.example/informieren/app?asInline=1")
            }

            // Opens a chooser instead of a single target app, with a localized title.
            requireActivity().startActivity(Intent.createChooser(intent, requireContext().getString(R.string.shareapp_hdl_share_android)))
        }

    }

    /**
     * Opens the store finder with the stores of the coupon's partner subgroup selected.
     */
    private fun openNearBranch(coupon: Coupon) {
        val intent = Intent(requireContext(), StoreFinderActivity::class.java)
        // Adds the filter only when partnerSubgroup is non-null, passed as a one-element array.
        coupon.partnerSubgroup?.let { intent.putExtra(StoreFinderActivity.KEY_FILTER_PARTNER_SUBGROUPS, arrayOf(it)) }
        requireActivity().startActivity(intent)
    }

    /**
     * Refreshes an existing card. addAdditionalInfo is not called again, so the info views added
     * on the first load stay as they are.
     */
    private fun updateCouponView(coupon: Coupon) {
        viewModel.coupon = coupon
        viewModel.notifyPropertyChanged(BR.nextStoreVisible)
        viewModel.notifyPropertyChanged(BR.couponInfoVisible)

        couponViewModel?.coupon = coupon
        // notifyChange makes every binding on the card re-read the new coupon.
        couponViewModel?.notifyChange()
        TagHandler.initCustomHTMLTextView(baseActivity!!, viewBinding!!.tvHowTo, coupon.longDescription)

        updateSuperText(coupon)
    }

    private fun updateSuperText(coupon: Coupon){

        // A null super text counts as empty, which hides the MCC info.
        val superText = coupon.superText ?: ""
        if (superText.isNotEmpty()) {

            viewBinding?.llMccInfo?.visibility = View.VISIBLE
            viewBinding?.tvSuperText?.text = superText
        } else {
            // The MCC info is hidden while there is no super text.
            viewBinding?.llMccInfo?.visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_PUBLIC_PROMOTION_ID = "KEY_PUBLIC_PROMOTION_ID"
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_PAGE_TRACKING_PARAMS = "KEY_PAGE_TRACKING_PARAMS"

        val TAG: String? = CouponDetailsFragment::class.java.canonicalName

        /**
         * Leaves out the tracking params, so onCreate falls back to an empty map.
         */
        fun newInstance(
            publicPromotionId: String,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): CouponDetailsFragment {

            val b = Bundle()
            b.putString(KEY_PUBLIC_PROMOTION_ID, publicPromotionId)
            b.putSerializable(
                KEY_PAGE_TRACKING_PARAMETER,
                pageTrackingParameter
            )
            val fragment = CouponDetailsFragment()
            fragment.arguments = b

            return fragment
        }

        /**
         * Same as above, plus the extra tracking params read in onCreate.
         */
        fun newInstance(
            publicPromotionId: String,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
            params: HashMap<String, String>
        ): CouponDetailsFragment {

            val b = Bundle()
            b.putString(KEY_PUBLIC_PROMOTION_ID, publicPromotionId)
            b.putSerializable(
                KEY_PAGE_TRACKING_PARAMETER,
                pageTrackingParameter
            )
            b.putSerializable(
                KEY_PAGE_TRACKING_PARAMS,
                params
            )
            val fragment = CouponDetailsFragment()
            fragment.arguments = b

            return fragment
        }
    }

    /**
     * Adds the additional info (cookie hint, instructions, bon scan steps) depending on the coupon
     */
    private fun addAdditionalInfo() {
        // Online-shop coupons get the cookie hint first, then the instruction steps.
        if (viewModel.coupon?.isOnlineShop() == true) {
            addCookieHint()
            addInstructionsSteps()
        }
        // The 4 dp top margin applies when the next-store entry is shown or the coupon is
        // bon-scan. The cast requires llInfoCoupon to have LinearLayout.LayoutParams.
        if (viewModel.nextStoreVisible || viewModel.coupon?.isBonScan == true) {
            (viewBinding?.llInfoCoupon?.layoutParams as LinearLayout.LayoutParams).topMargin =
                requireContext().dpToPx(4)
        }
        // Bon-scan steps are appended to llCouponInfo. For a coupon that is both online-shop and
        // bon-scan, they come after the online-shop steps.
        if (viewModel.coupon?.isBonScan == true) {
            addBonScanSteps()
        }
    }

    private fun addBonScanSteps() {
        // context?.getString gives null when the fragment is detached. The headline then falls
        // back to an empty string, while step texts stay null.
        val headline = context?.getString(R.string.coupon_detail_bonscan_info_headline) ?: ""
        // Three steps, each with an icon given by its resource name and a localized text.
        val stepsList = listOf(
            LandingPageInstructionSteps(
                "svg_shopping_cart_filled_bg",
                context?.getString(R.string.coupon_detail_bonscan_info_step_1_text)
            ),
            LandingPageInstructionSteps(
                "svg_receipt_scanner_bg",
                context?.getString(R.string.coupon_detail_bonscan_info_step_2_text)
            ),
            LandingPageInstructionSteps(
                "svg_plus_points_bg",
                context?.getString(R.string.coupon_detail_bonscan_info_step_3_text)
            )
        )
        val stepsView = buildStepsView(headline = headline, stepsList = stepsList)
        viewBinding?.llCouponInfo?.addView(stepsView)
    }

    /**
     * Adds the cookie hint for onlineshop coupons
     */
    private fun addCookieHint() {
        val headline = context?.getString(R.string.onlineshops_coupon_detail_cookie_hint_headline) ?: ""
        val steps = listOf(
            LandingPageInstructionSteps(
                "svg_cookie_bg",
                context?.getString(R.string.onlineshops_coupon_detail_cookie_hint_text)
            )
        )
        val stepsView = buildStepsView(headline = headline, stepsList = steps)
        // The cookie hint goes into its own container, llCookieHint, not into llCouponInfo.
        viewBinding?.llCookieHint?.addView(stepsView)
    }

    /**
     * Adds the instructions steps for the onlineshop coupons
     */
    private fun addInstructionsSteps() {
        val headline = context?.getString(R.string.onlineshops_coupon_detail_info_headline) ?: ""
        // Three online-shop steps, each with an icon given by its resource name and a localized
        // text.
        val stepsList = listOf(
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
        val stepsView = buildStepsView(headline = headline, stepsList = stepsList)
        // Appended to llCouponInfo, so it comes before any bon-scan steps added later.
        viewBinding?.llCouponInfo?.addView(stepsView)
    }

    /**
     * Builds a styled steps view for the coupon details
     * @param headline The headline text
     * @param stepsList The list of steps
     */
    private fun buildStepsView(headline: String, stepsList: List<LandingPageInstructionSteps>): LandingPageStepsView {
        // A STEPS tile with sort order 1, wrapping the headline and the given steps.
        val instruction = LandingPageInstructionTile(
            form = "STEPS",
            headline = headline,
            steps = stepsList,
            sortOrder = 1
        )
        // requireContext and requireActivity throw if the fragment is not attached. Inside apply,
        // instruction and activity are set before updateViewModel, and removeFrame runs last.
        val stepsView = LandingPageStepsView(requireContext()).apply {
            this.instruction = instruction
            activity = requireActivity()
            updateViewModel()
            removeFrame()
        }
        return stepsView
    }
}
