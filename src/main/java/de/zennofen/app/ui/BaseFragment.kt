/*
 * Serves as a common base for the app's fragments. It ties lifecycle hooks to page tracking,
 * deeplink handling, toolbar accessibility and loading-dialog cleanup, and offers helpers that
 * hand work to the hosting BaseActivity. onCreate caches that host in baseActivity, so the helpers
 * that use it do nothing useful before then. Several helpers observe repository LiveData with
 * viewLifecycleOwner, so they must run while the view exists. The companion flag
 * disableFragmentAnimations is shared by all instances and turns every transition into a
 * zero-length animation.
 */
package de.zennofen.app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.getValidDays
import de.zennofen.app.repositories.dc.repositories.coupons.getVisibleDays
import de.zennofen.app.repositories.dc.repositories.coupons.isCouponHidden
import de.zennofen.app.repositories.dc.repositories.coupons.isExpired
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.coupons.isVisiblePeriod
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.stores.models.Store
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer

import java.io.File
import java.io.Serializable
import java.util.Date
import java.util.Locale

abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    abstract var trackingViewName: String

    /**
     * Passed to DCTrackingManager.trackPage in onResume and to the trackAction calls below; it may
     * be null.
     */
    abstract var pageTrackingParameter: DCTrackingManager.PageTrackingParameter?

    // tracking override to disable automatic page tracking; be careful, you have to use the page tracking on your own then!
    open val disabledAutomaticTracking: Boolean = false

    /**
     * Null until onCreate assigns it; most helpers below do nothing while it is null.
     */
    var baseActivity: BaseActivity? = null
        /**
         * Renaming the JVM getter avoids a signature clash with the explicit getBaseActivity()
         * function below.
         */
        @JvmName("baseActivityValue") get

    // Callers also read it in function form.
    fun getBaseActivity(): BaseActivity? = baseActivity
    /**
     * Elapsed-realtime timestamp of the last checkMultiClickListener call; 0 means there has been
     * no call yet.
     */
    private var lastOnClickListenerClick: Long = 0

    /**
     * Subclasses return false to skip updateGenericViewAccessibility in onViewCreated.
     */
    open val updateGenericViewAccessibilityProperties: Boolean = true

    var dcMainLooper: Looper = Looper.getMainLooper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host is not a BaseActivity, so every subclass must be hosted by
        // one.
        baseActivity = activity as BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (updateGenericViewAccessibilityProperties)
            updateGenericViewAccessibility(view)
    }

    override fun onResume() {
        super.onResume()
        if (!disabledAutomaticTracking)
            DCTrackingManager.trackPage(pageTrackingParameter)

        // Process coming deeplinks
        val ss = SessionManager
        // Handling runs only when a deeplink string is stored and the user is logged in; otherwise
        // this code leaves it stored for a later resume.
        if (ss.deeplinkString.isNotEmpty() && ss.isLoggedIn)
            DeeplinkHandler.handle(baseActivity, ss.deeplinkString)
    }

    override fun onDestroyView() {
        // Stops any loading dialog before the view is torn down, so a dialog does not outlive the
        // fragment's view.
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        super.onDestroyView()
    }

    /** Clears the stored deeplink, its triggered flag and the deeplink tracking flag. */
    fun resetDeeplinkSettings() = SessionManager.resetDeeplink()

    fun checkMultiClickListener(): Boolean {
        // True when called less than 1000 ms after the previous call. For example, calls at 5000
        // and 5600 ms return true for the second. The timestamp is updated on every call, so a run
        // of rapid taps keeps returning true.
        val res = SystemClock.elapsedRealtime() - lastOnClickListenerClick < 1000
        lastOnClickListenerClick = SystemClock.elapsedRealtime()
        return res
    }

    /**
     * Requests the provider user id for the stored card number and maps the resource status onto
     * the callbacks. LOADING is ignored and the returned data is not passed on. It uses
     * observeLiveData, so it needs a live view lifecycle.
     */
    fun getClientUserId(successListener: () -> Unit, errorListener: () -> Unit) {
        val liveResource = AppRepositories.receiptScannerRepository.getProviderUserId(SessionManager.userCardNumber)
        liveResource.observeLiveData {
            when (it.status)
            {
                DataResource.Status.LOADING ->
                {
                    // Nothing to do
                }

                DataResource.Status.SUCCESS ->
                {
                    successListener()
                }

                DataResource.Status.ERROR ->
                {
                    errorListener()
                }
            }
        }
    }

    fun changeFavoriteStatus(partner: Partner) {
        // The flag is flipped at once, before any repository result, so the model changes even if
        // the later requests fail.
        partner.isFavorite = !partner.isFavorite

        // LOADING and ERROR emissions do nothing. The observer stays attached until the view is
        // destroyed, so each later SUCCESS emission runs the block again.
        AppRepositories.userRepository.favorites.observe(viewLifecycleOwner) { favoritesResource ->
            when (favoritesResource.status)
            {
                DataResource.Status.LOADING,
                DataResource.Status.ERROR ->
                {
                    // Nothing to do
                }

                DataResource.Status.SUCCESS ->
                {
                    // Stores the new state locally, as 1 for a favorite and 0 otherwise.
                    AppRepositories.partnerRepository.updatePartnerFavorite(
                            SessionManager.userCardNumber,
                            partner.partnerName,
                            if (partner.isFavorite) 1 else 0)

                    // Send all local favorites to the server
                    val partnerList = AppRepositories.partnerRepository.getLocalPartnerListAll(SessionManager.userCardNumber)
                    // Uploads the whole set of local favorites, not just this partner; the
                    // upload's status is observed but ignored.
                    AppRepositories.userRepository.putUserFavorites(partnerList.filter { it.isFavorite })
                            .observe(viewLifecycleOwner) { resource ->
                                when (resource.status)
                                {
                                    DataResource.Status.LOADING,
                                    DataResource.Status.SUCCESS,
                                    DataResource.Status.ERROR ->
                                    {
                                        // Nothing to do
                                    }
                                }
                            }
                }
            }
        }
    }

    /**
     * Builds a timestamped .jpg path in the app cache directory without creating the file;
     * requireContext throws if the fragment is detached.
     */
    fun createImageFileCacheDir(): File {
        val fileName = "IMG_" + Utils.defaultDateFormatCacheFilename.format(Date()) + ".jpg"
        return File(requireContext().cacheDir, fileName)
    }

    /**
     * True only when at least one qualifying REG coupon and at least one store at distance 100 or
     * less exist. Coupons and stores are not matched to each other, and distinctBy does not change
     * whether the list is empty.
     */
    fun hasPremiumPartnerCouponsStores():Boolean{
        //1st. Get list of all coupons and filter them
        val couponList = filterPremiumPartnerCoupons()
        //2nd. keep only coupons with REG status
        val activatedPartnerCoupon = couponList.filter { it.status == CouponStatus.REG }
        //3rd. distinctBy .partnerName to remove coupon duplications of the same partner
        val uniqueList = activatedPartnerCoupon.distinctBy { it.partnerName }
        //4th. Get local stores and filter by distance <= 100; Sort by distance
        val storesLocal = filterLocalStoresByDistance()

        return uniqueList.isNotEmpty() && storesLocal.isNotEmpty()
    }

    /**
     * Keeps coupons that are not hidden and not expired, have non-negative valid and visible days,
     * are in their visible period and are not online.
     */
    private fun filterPremiumPartnerCoupons(): List<Coupon>
    {
        val couponRepo = AppRepositories.couponRepository
        val couponList = couponRepo.getLocalCouponList(SessionManager.userCardNumber)
        val couponListQualified = ArrayList<Coupon>()
        couponList.forEach {coupon ->
            if(!(coupon.isCouponHidden()) && !(coupon.isExpired()) && coupon.getValidDays() >= 0 && coupon.getVisibleDays() >= 0 &&
                    coupon.isVisiblePeriod() && (!coupon.isOnline()))
            {  couponListQualified.add(coupon) }
        }
        return couponListQualified
    }


    private fun filterLocalStoresByDistance(): List<Store>
    {
        // A null store list is treated as empty.
        val storeList = StoreManager.storeList?.toMutableList() ?: mutableListOf()
        val storeListQualified = ArrayList<Store>()
        storeList.forEach {store ->
            if(store.distance <= 100){  storeListQualified.add(store) }
        }
        // A store at exactly 100 qualifies; the result is ordered closest first.
        return storeListQualified.sortedBy { it.distance }
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // While the companion flag is set, an anonymous Animation with duration 0 replaces
        // whatever transition was requested.
        if (disableFragmentAnimations)
        {
            val a: Animation = object : Animation()
            {
            }
            a.duration = 0
            return a
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Binds to viewLifecycleOwner, so observation stops at onDestroyView; calling this before the
     * view exists throws.
     */
    protected fun <T> LiveData<T>.observeLiveData(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, {
            observer(it)
        })
    }

    fun share(titleResId: Int, textResId: Int) {
        val title = getString(titleResId)
        val text = getString(textResId)
        share(title, text)
    }

    /**
     * Nothing starts while baseActivity is null; the chooser title becomes null if the fragment
     * has no context.
     */
    fun share(title: String, text: String)
    {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        this.baseActivity?.startActivity(Intent.createChooser(intent, context?.getString(R.string.shareapp_hdl_share_android)))
    }

    fun shareOnlineShop(partner: Partner) {

        // Falls back to the app affiliate URL when the partner URL is empty. The tracking entry is
        // added only if the chosen value is non-empty and not the literal text null.
        var partnerURL = partner.partnerURL
        if (partnerURL.isEmpty())
            partnerURL = partner.affiliateURLApp

        val trackingParams = hashMapOf<String, String>(
                Pair("11", partner.partnerName),
                Pair("14", partner.publicPartnerId))

        if (partnerURL.isNotEmpty() && partnerURL != "null")
                trackingParams["1"] = partnerURL

        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.share", trackingParams)


        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareapp_lbl_subject_android))

        // The text joins the partner name, the basic incentive points and action, the short
        // description and a fixed link; the partner URL is used only for tracking.
        intent.putExtra(Intent.EXTRA_TEXT, "${partner.partnerName}: ${"%s %s".format(partner.incentiveBasicPoints, partner.incentiveBasicAction)} ${partner.shortDescription} https://www.loyalty.example/app06")
        activity?.startActivity(Intent.createChooser(intent, getString(R.string.shareapp_hdl_share_android)))
    }

    fun showOfflineDialog() {
        // Any exception thrown while the host shows the dialog is swallowed.
        try {
            baseActivity?.showOfflineDialog()
        } catch (ex: Exception) {
            // Ignored
        }
    }

    /**
     * The error-dialog overloads forward to baseActivity and do nothing while it is null.
     */
    fun showErrorDialog(errorMessageResId: Int) {
        baseActivity?.showErrorDialog(errorMessageResId)
    }

    fun showErrorDialog(errorMessage: String) {
        baseActivity?.showErrorDialog(errorMessage)
    }

    fun showErrorDialogWithTitle(errorTitleResId: Int, errorMessageResId: Int) {
        baseActivity?.showErrorDialogWithTitle(errorTitleResId, errorMessageResId)
    }

    fun showErrorDialogWithTitle(errorTitleResId: Int, message: String) {
        baseActivity?.showErrorDialogWithTitle(errorTitleResId, message)
    }

    fun showErrorDialogWithTitle(title: String, message: String) {
        baseActivity?.showErrorDialogWithTitle(title, message)
    }

    fun onBackPressedFragment() {
        // Runs the host's back dispatcher first, then applies its transition override.
        baseActivity?.onBackPressedDispatcher?.onBackPressed()
        baseActivity?.overrideActivityTransition()
    }

    fun copyTextToClipboard(label: String, textToCopy: String) {
        // Requires baseActivity to be set, because casting a null result to ClipboardManager
        // throws.
        val clipboard = baseActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, textToCopy)
        clipboard.setPrimaryClip(clip)
        // The label is inserted into the localized copied message shown in the toast.
        Toast.makeText(requireContext(), String.format(Locale.getDefault(), getString(R.string.copied_to_clipboard_label), label), Toast.LENGTH_LONG).show()
    }

    /**
     * Adds a blur effect to the root view of the transferred viewBinding, or to the given view.
     * @param viewBinding The ViewBinding to which the blur effect is to be added
     */
    fun addBlurEffect(viewBinding: ViewBinding, view: View? = null, radius: Float = 20F) {
        //applying render effect to parent view if the Android is 12 or higher

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Blurs the given view if there is one, otherwise the binding root, with the same
            // radius on both axes (20 by default). On API levels below 31, this and
            // removeBlurEffect do nothing.
            if(view == null)
            {
                viewBinding.root.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        radius,
                        radius,
                        Shader.TileMode.MIRROR
                    )
                )
            }
            else
            {
                view.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        radius,
                        radius,
                        Shader.TileMode.MIRROR
                    )
                )
            }
        }
    }

    /**
     * Removes a blur effect from the root view of the transferred viewBinding, or from the given view.
     * @param viewBinding The ViewBinding to which the blur effect is to be removed
     */
    fun removeBlurEffect(viewBinding: ViewBinding, view: View? = null) {
        //applying render effect to parent view if the Android is 12 or higher

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(view == null)
                // Passing null clears any render effect on the view, not only a blur.
                viewBinding.root.setRenderEffect(null)
            else
                view.setRenderEffect(null)
        }
    }

    fun showStoreFinder() {
        // Without Google Play services, the host's error is shown instead.
        if (!Utils.isGooglePlayServicesAvailable())
            baseActivity?.showGoogleError()
        else
        {
            // Opens the store finder only when accepted terms are reported as exactly true; false
            // or null does nothing.
            if (AppRepositories.dataProtectionRepository.userAcceptedCustomizedAdvertsTerms(SessionManager.userCardNumber) == true) {
                val intent = Intent(activity, StoreFinderActivity::class.java)
                startActivity(intent, baseActivity?.animationBundle)
            }
        }
    }

    /**
     * Tracks the click under a header-specific action name when isToolbar is true, then opens
     * onboarding with KEY_SHOW_LOGIN set.
     */
    fun guestModeLogin(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        isToolbar: Boolean = false
    ) {
        if (isToolbar)
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.toLogin")
        else
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toLogin")

        val intent = Intent(activity, OnboardingActivity::class.java)
        intent.putExtra("KEY_SHOW_LOGIN", true)
        startActivity(intent, baseActivity?.animationBundle )
    }

    /**
     * Tracks the click the same way as guestModeLogin, then hands navigation to the guest
     * registration deeplink target.
     */
    fun guestModeRegistration(
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        isToolbar: Boolean = false
    ) {
        if (isToolbar)
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.header.registerQAE")
        else
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.registerQAE")

        DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.GUEST_REGISTRATION)
    }

    /**
     * With add, the current content stays in the container; replace removes it, and hide also
     * hides this fragment. The tag doubles as the back-stack name, so one back press reverses the
     * whole transaction, including the hide.
     */
    fun fragmentTransaction(fragment: BaseFragment, fragmentTag: String?, containerId: Int, replace: Boolean = false, hide: Boolean = false) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
        )
        if (replace)
            ft.replace(containerId, fragment, fragmentTag)
        else
            ft.add(containerId, fragment, fragmentTag)
        if (hide) ft.hide(this)
        ft.addToBackStack(fragmentTag)
        ft.commit()
    }

    // Keeps the toolbar out of the focus order
    private fun updateGenericViewAccessibility(rootView: View) {
        // Only a view with id toolbar inside rootView is changed; layouts without one are left as
        // they are.
        rootView.findViewById<Toolbar?>(R.id.toolbar)?.let {
            it.focusable = View.NOT_FOCUSABLE
            it.touchscreenBlocksFocus = false
            it.isKeyboardNavigationCluster = false
        }
    }

    /**
     * Holds the latest snackbar, so a new one dismisses the previous one and
     * dismissSnackbarWithButton can close it.
     */
    private var snackbar: Snackbar? = null
    fun showSnackbarWithButton(textDescription: String, textButton: String, actionButton: () -> Unit) {
        // Does nothing while the fragment has no view.
        view?.let {
            snackbar?.dismiss()
            snackbar = Snackbar.make(it, textDescription, Snackbar.LENGTH_LONG)
                .setAction(textButton) {
                    actionButton()
                }
            snackbar?.show()
        }
    }

    fun dismissSnackbarWithButton() {
        snackbar?.let {
            it.dismiss()
        }
    }

    /**
     * These four helpers use the typed getter on API 33 and later. Earlier versions use the
     * untyped getter with an as? cast, which returns null on a type mismatch.
     */
    inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

    inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }

    inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
        Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelable(key) as? T
    }

    companion object {
        /**
         * Shared by all BaseFragment instances; a change affects the next onCreateAnimation of
         * every fragment.
         */
        var disableFragmentAnimations = false
    }
}
