/*
 * Shows a partner's coupons in a dialog opened from a shopping product detail page, and lets the
 * user go on to that partner's shop. newInstance packs the partner, coupon list and affiliate URL
 * into arguments, and onCreate reads them back and builds the view model. onCreate also reads
 * currentProduct, which callers must assign before it runs. onViewCreated sorts the coupons and
 * wires the buttons, and onResume rebuilds the adapter and subscribes to the view model. The shop
 * button tracks the click, shows a redirect fragment and rewrites affiliateUrl with click-out
 * data; when the redirect period ends, that fragment calls back into openOnlineShop, which opens
 * whatever affiliateUrl holds at that moment.
 */
package de.zennofen.app.ui.shopping.views

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingCouponBinding
import de.zennofen.app.extensions.getCapitalizeEachWord
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.clickout.NetworkClickOut
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.setAsProductFinder
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.coupons.CouponAdapter
import de.zennofen.app.ui.coupons.CouponListFragmentViewModel
import de.zennofen.app.ui.coupons.CouponsDialogFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.onlineshops.OnlineShopsRedirectFragment
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.couponbutton.CouponButton
import de.zennofen.app.views.viewutils.RecyclerViewDividerItemDecoration
import java.io.Serializable
import java.net.URLDecoder
import java.util.ArrayList
import kotlinx.coroutines.flow.flowOf

class CouponBottomSheet : CouponsDialogFragment(), CouponAdapter.CouponAdapterListener,
    OnlineShopsRedirectFragment.OnOnlineShopsRedirectPeriodOverListener {

    /**
     * Created in onCreate in product-finder mode; its couponList is replaced with the sorted list
     * in onViewCreated.
     */
    private lateinit var viewModel: CouponListFragmentViewModel

    override val frameLayoutID: Int
        get() = R.id.fl_fullscreen_container
    private lateinit var viewBinding: BottomSheetShoppingCouponBinding
    /**
     * Rebuilt on every onResume, so refreshItemList always works on the adapter currently attached
     * to the recycler view.
     */
    private lateinit var couponAdapter: CouponAdapter

    private lateinit var partner: Partner
    private lateinit var couponList: List<Coupon>
    /**
     * Must be set before onCreate, which reads product.gtin and product.name from it; goToShop
     * also reads the product's price and name.
     */
    lateinit var currentProduct: ShoppingProductDetail
    /**
     * Starts as the argument, or empty if none was given; goToShop replaces it with the click-out
     * URL.
     */
    private var affiliateUrl: String = ""

    var trackingViewName = ""

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The hosting activity must be a BaseActivity, or this cast throws.
        this.baseActivity = activity as BaseActivity

        val partnerArgument = arguments?.let {
            // API 33 and newer use the typed getSerializable overload; older versions use the
            // deprecated untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_PARTNER, Partner::class.java)
            } else {
                it.getSerializable(KEY_PARTNER) as? Partner
            }
        }
        // A missing partner argument throws here, so the sheet has to be created through
        // newInstance.
        partner = partnerArgument!!

        val couponsArgument = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_COUPONS, Serializable::class.java)
            } else {
                it.getSerializable(KEY_COUPONS)
            }
        }
        // Unchecked cast: element types are only checked when coupons are used.
        couponList = couponsArgument!! as List<Coupon>

        affiliateUrl = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_AFFILIATE_URL, String::class.java)
            } else {
                it.getSerializable(KEY_AFFILIATE_URL) as? String
            }
        } ?: ""

        this.pageTrackingParameter = DCTrackingManager.ptpShoppingProductDetail
        // For example, gtin 4001234 and name Kaffee give "shopping.produktdetail.4001234-Kaffee";
        // goToShop later sends this name as the click-out transaction id.
        pageTrackingParameter.pageName = "shopping.produktdetail.${currentProduct.product.gtin}-${currentProduct.product.name}"

        viewModel = CouponListFragmentViewModel(
            couponList = couponList,
            headerImage = "",
            asProductFinder = true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated through data binding; the view from super.onCreateView is not
        // used.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_coupon, container, false)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {

        try {
            // Clears the product-finder flag on the first coupon before closing; on an empty list
            // first() throws, and the catch lets the dismissal go ahead.
            viewModel.couponList.first().setAsProductFinder(false)
        } catch (exc: Exception) {
            // nothing to do
        }

        super.onDismiss(dialog)
    }

    override fun dismiss() {
        try {
            // Repeats the reset for explicit dismiss calls, such as the close button, coupon
            // activation and opening details.
            viewModel.couponList.first().setAsProductFinder(false)
        } catch (exc: Exception) {
            // nothing to do
        }

        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnToShop.setOnClickListener {
            // The button is disabled for 2000 ms, so rapid taps cannot send duplicate tracking
            // events, click-outs or redirects.
            viewBinding.btnToShop.isEnabled = false
            goToShop(partner.partnerName)
            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.btnToShop.isEnabled = true
            }, 2000)
        }
        viewBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // The list must be sorted here, because onResume runs after this and builds the adapter
        // from viewModel.couponList.
        viewModel.couponList = CouponListSorter.sortCouponList(couponList)
        subscribeEvents(viewLifecycleOwner)
    }

    override fun doActivateCoupon(coupon: Coupon, couponButtonView: CouponButton, pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
        // NRG coupons are activated inside the sheet; any other status is passed on as an event
        // and the sheet closes.
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, couponButtonView, pageTrackingParameter)
        } else {
            activateCouponEvent(ActivateCouponEvent(coupon, couponButtonView, pageTrackingParameter))
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on each resume makes coupon state changes made elsewhere visible when the
        // user returns.
        updateRecyclerView()
    }

    private fun goToShop(partnerName: String) {
        // When offline, only the offline dialog is shown; no tracking, redirect or click-out
        // happens.
        if (context != null && !context!!.isNetworkConnected()) {
            (activity as? BaseActivity)?.showOfflineDialog()
            return
        }

        // The price in cents is formatted to two decimals in the default locale, which may use a
        // comma; 1299 becomes "12,99" and then "12.99".
        val productPrice = String.format("%.2f", currentProduct.product.bestOfferInCent / 100f)
        val productPriceRounded = productPrice.replace(",", ".")

        // Tracking
        AppsFlyerTracker.trackEvent(context, "dc_open_shopping_shoppage", hashMapOf(
            "dc_partner" to partnerName,
            "af_revenue" to productPriceRounded,
            "af_currency" to "EUR"
        ))

        // These are the locally stored coupons for the user's card and this partner; they decide
        // the coupon flag below.
        val availableCoupons = AppRepositories.getCouponRepository().getLocalCouponWithPartnerName(SessionManager.userCardNumber, partnerName)

        val enhancedEcommerceParams: HashMap<String, String> = HashMap()
        enhancedEcommerceParams["11"] = partnerName
        enhancedEcommerceParams["1"] = affiliateUrl.trim()
        enhancedEcommerceParams["ba"] = "${currentProduct.product.gtin}-${currentProduct.product.name.lowercase()}"
        enhancedEcommerceParams["co"] = productPriceRounded
        enhancedEcommerceParams["st"] = "add"

        // A single REG coupon is enough to mark the click as made with a coupon.
        if (availableCoupons.any { it.status == CouponStatus.REG }) {
            enhancedEcommerceParams["cb4"] = "mitCoupon"
        } else {
            enhancedEcommerceParams["cb4"] = "ohneCoupon"
        }

        DCTrackingManager.trackProductDetail(pageTrackingParameter, "buttonClick.openShopUrl", enhancedEcommerceParams)
        // The redirect is shown before the click-out request, so the rewritten URL is only used if
        // the response arrives before the redirect period ends.
        openOnlineShopRedirect()

        if (!SessionManager.isGuestMode) {
            // Post clickout reporting and change the affiliate url
            val clickOut = this.getClickOut()
            val deferredObservable = AppRepositories.getClickOutRepository().sendClickOut(clickOut)
            // Observed with the fragment's own lifecycle rather than the view's. Both success and
            // error rewrite the URL, and -1 is passed when no click-out id came back.
            deferredObservable.observe(this) { clickOutObservable ->
                when (clickOutObservable.status) {
                    DataResource.Status.LOADING -> {}
                    DataResource.Status.SUCCESS, DataResource.Status.ERROR -> {
                        val data = clickOutObservable.data
                        affiliateUrl = Utils.getClickOutUrl(affiliateUrl, data?.clickOutId ?: -1)
                    }
                }
            }
        } else {
            // Guests send no click-out, and the URL is built without an id.
            affiliateUrl = Utils.getClickOutUrl(affiliateUrl)
        }
    }

    private fun getClickOut() : NetworkClickOut {
        // "APP" is used unless a stored tracking media code exists.
        var mediaCode = "APP"
        val appMediaCode = SessionManager.getTrackingWTMC()
        if (appMediaCode.isNotEmpty()) {
            // For example, "wt_mc=abc.def" becomes "abc". The stored code is then cleared, so only
            // the first click-out after it was stored carries it.
            val mediaCodes = appMediaCode.replace("wt_mc=", "")
                .replace("mc=", "")
                .split(".")
            mediaCode = mediaCodes[0]

            // remove media code from session manager
            SessionManager.setTrackingWTMC("")
        }

        val transactionId = pageTrackingParameter.pageName
        val deviceId = "smartphone " + Build.MANUFACTURER.getCapitalizeEachWord() + " " + Build.MODEL
        val systemVersion = "Android " + Build.VERSION.RELEASE
        val cardNumber: String = SessionManager.userCardNumber
        val affiliateNetwork = "webview"
        val couponId = ""

        return NetworkClickOut(affiliateNetwork, cardNumber, mediaCode, transactionId, deviceId, true, systemVersion, couponId)
    }

    private fun observeViewModel() {
        // Only SUCCESS refreshes the list; loading and error leave the current items as they are.
        viewModel.couponListObservable.observe(viewLifecycleOwner) { couponsObservable ->
            when (couponsObservable.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> refreshItemList()
                DataResource.Status.ERROR -> {}
            }
        }
    }

    private fun openOnlineShop() {
        // Matching URLs stay in the app. The host prefix is swapped without regard to case, the
        // result is stored in SessionManager, URL-decoded and opened as a bonus shop deeplink.
        if (affiliateUrl.contains("praemien")) {
            // the bonus shop is opened in the app via its internal host
            dismiss()
            SessionManager.bonusShopTargetUrl = affiliateUrl.replace(
                "praemien.",
                "praemien-int.",
                true
            )
            val deepLink = "dc://openview?name=bonusshop&url=" + URLDecoder.decode(
                SessionManager.bonusShopTargetUrl,
                "UTF-8"
            )
            DeeplinkHandler.handle(baseActivity, deepLink)
        } else {
            // Every other URL goes to an external handler with the app set as referrer;
            // setPackage(null) lets the system choose the handler.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(affiliateUrl))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
             browserIntent.setPackage(null)
            browserIntent.putExtra(Intent.EXTRA_REFERRER, "android-app://de.zennofen.app")
            requireActivity().startActivity(browserIntent)
        }
    }

    override fun onOnlineShopsRedirectPeriodOver() {
        openOnlineShop()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItemList() {
        // The whole item list is replaced, so a full data-set refresh is used.
        couponAdapter.setCouponsAndAds(viewModel.itemList)
        couponAdapter.notifyDataSetChanged()
    }

    private fun updateRecyclerView() {
        // The view model's coupons are copied into a new list, so the adapter gets a mutable list
        // of its own.
        val options : MutableList<Coupon> = ArrayList()
        options.addAll(viewModel.couponList)

        viewBinding.rvCoupons.itemAnimator = DefaultItemAnimator()
        // The recycler view keeps its decorations across resumes, so the divider is added only
        // once.
        if (viewBinding.rvCoupons.itemDecorationCount == 0) {
            viewBinding.rvCoupons.addItemDecoration(RecyclerViewDividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.divider_default_vertical
                )
            ))
        }

        // Tapping a coupon opens its details and deeplinks go to DeeplinkHandler; the other
        // callbacks do nothing and the ad flow is empty.
        couponAdapter = CouponAdapter(
            requireContext(),
            options.toMutableList<BaseListItem>(),
            pageTrackingParameter,
            false,
            { coupon -> openCoupon(coupon) },
            { _ -> },
            { deeplink -> DeeplinkHandler.handle(requireActivity(), deeplink) },
            { },
            { _ -> },
            flowOf()
        )
        observeViewModel()

        // Routes coupon activation from the adapter to doActivateCoupon.
        couponAdapter.activationListener = this
        viewBinding.rvCoupons.adapter = couponAdapter
    }

    private fun openOnlineShopRedirect() {
        // The redirect fragment is added without a container. commitAllowingStateLoss avoids an
        // exception if the activity has already saved its state.
        val fragment = OnlineShopsRedirectFragment.newInstance(this)
        activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
                ?.add(fragment, OnlineShopsRedirectFragment.TAG)
                ?.commitAllowingStateLoss()
    }

    private fun openCoupon(coupon: Coupon) {
        // tracking
        val enhancedEcommerceParams = coupon.defaultTrackingParams()
        // The sheet closes once the coupon details have been requested.
        showCouponDetails(coupon.publicPromotionId, pageTrackingParameter, enhancedEcommerceParams)

        dismiss()
    }

    companion object {
        const val KEY_PARTNER = "KEY_PARTNER"
        const val KEY_COUPONS = "KEY_COUPONS"
        const val KEY_AFFILIATE_URL = "KEY_AFFILIATE_URL"
        const val TAG = "CouponBottomSheet"

        fun newInstance(partner: Partner, coupons: List<Coupon>, affiliateUrl: String): CouponBottomSheet {
            val args = Bundle()
            args.putSerializable(KEY_PARTNER, partner)
            // The list must really be Serializable, such as an ArrayList, or this cast throws.
            args.putSerializable(KEY_COUPONS, coupons as Serializable)
            args.putSerializable(KEY_AFFILIATE_URL, affiliateUrl)

            val createFragmentIntent = CouponBottomSheet()
            createFragmentIntent.arguments = args
            return createFragmentIntent
        }
    }

}
