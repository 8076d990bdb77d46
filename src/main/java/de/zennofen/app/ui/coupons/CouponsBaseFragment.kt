package de.zennofen.app.ui.coupons

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.repositories.dc.repositories.coupons.isGameworld
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.coupons.isProspektwelt
import de.zennofen.app.repositories.dc.repositories.coupons.url
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.couponbutton.CouponButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the fragments that show coupons: activates coupons (directly or through the event bus),
 * hands activation results back to the buttons that started them and opens the coupon details in
 * the container [frameLayoutID] of the host activity.
 */
abstract class CouponsBaseFragment : BaseFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /** Container of the host activity that the coupon details are put into. */
    abstract val frameLayoutID: Int

    /** Buttons of activations still running, by public promotion id. */
    private val pendingActivations = HashMap<String, CouponButton?>()

    /**
     * Listens, while the owner lives, for activation requests, activation results and coupons to
     * open that other screens publish on the KotlinBus.
     */
    fun subscribeEvents(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch { collectEvents(lifecycleOwner) }
        lifecycleOwner.lifecycleScope.launch { collectCouponsEvents(lifecycleOwner, this@CouponsBaseFragment) }
    }

    fun subscribeCreatedEvents(scope: CoroutineScope) {
        scope.launch { collectActivationEvents() }
        scope.launch { collectOpenCouponEvents() }
    }

    /**
     * Registers the coupon for the member's card; the button shows the loading state until the
     * result event arrives. Guests are sent to the login.
     */
    open fun activateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton?,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        trackingParams: HashMap<String, String>? = HashMap()
    ) {
        if (SessionManager.isGuestMode) {
            guestModeLogin(pageTrackingParameter)
            return
        }
        startCouponActivation(coupon, couponButtonView, pageTrackingParameter, trackingParams, pendingActivations)
    }

    /**
     * Click on a coupon's button: a coupon not yet registered is activated; a registered one leads
     * to where it is redeemed (shop, bon scanner, game world, brochures, otherwise the digital
     * card).
     */
    open fun activateCouponEvent(event: ActivateCouponEvent) {
        val coupon = event.coupon
        if (coupon.status == CouponStatus.NRG) {
            activateCoupon(coupon, event.couponButtonView, event.pageTrackingParameter, event.trackingParams)
            return
        }
        redeemCoupon(activity, event)
    }

    /**
     * Result of an activation: the button that started it shows success or failure.
     */
    open fun activatedCouponEvent(event: CouponActivationEvent) {
        if (finishCouponActivation(event, pendingActivations) && !event.isSuccessful && isAdded) {
            showErrorDialog(R.string.error_txt_somethingiswrong_android)
        }
    }

    open fun openCouponEvent(event: OpenCouponEvent) {
        if (isAdded && !isHidden) showCouponDetails(event.coupon.publicPromotionId, pageTrackingParameter ?: DCTrackingManager.ptpCouponCenterDetails)
    }

    open fun showCouponDetails(
        publicPromotionId: String,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        params: HashMap<String, String> = HashMap()
    ) {
        openCouponDetails(CouponDetailsFragment.newInstance(publicPromotionId, pageTrackingParameter, params))
    }

    fun addCouponDetails(publicPromotionId: String, pageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        openCouponDetails(CouponDetailsFragment.newInstance(publicPromotionId, pageTrackingParameter))
    }

    private fun openCouponDetails(fragment: CouponDetailsFragment) = addCouponDetailsFragment(requireActivity(), frameLayoutID, fragment)
}

/** Registers the coupon; [register] runs once the button's loading animation has started. */
internal fun startCouponActivation(
    coupon: Coupon,
    couponButtonView: CouponButton?,
    pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    trackingParams: HashMap<String, String>?,
    pendingActivations: HashMap<String, CouponButton?>
) {
    val params = coupon.defaultTrackingParams()
    trackingParams?.let { params.putAll(it) }
    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.activateCoupon", params)

    coupon.isLoading = true
    pendingActivations[coupon.publicPromotionId] = couponButtonView
    val register = { AppRepositories.couponRepository.activateCoupon(SessionManager.userCardNumber, coupon); Unit }
    if (couponButtonView != null) couponButtonView.startLoadingAnimation(register) else register()
}

/** Hands the result to the button of a pending activation; false if the activation was not started here. */
internal fun finishCouponActivation(event: CouponActivationEvent, pendingActivations: HashMap<String, CouponButton?>): Boolean {
    val id = event.coupon.publicPromotionId
    if (!pendingActivations.containsKey(id)) return false
    pendingActivations.remove(id)?.activatedCouponEvent(event)
    return true
}

/** Opens where a registered coupon is redeemed. */
internal fun redeemCoupon(activity: Activity?, event: ActivateCouponEvent) {
    val coupon = event.coupon
    val params = coupon.defaultTrackingParams()
    event.trackingParams?.let { params.putAll(it) }
    DCTrackingManager.trackAction(event.pageTrackingParameter, "buttonClick.couponActivated", params)
    val target = when {
        coupon.isBonScan -> "dc://openview?name=bonscanner"
        coupon.isGameworld -> "dc://openview?name=gameWorld"
        coupon.isProspektwelt -> "dc://openview?name=prospektwelt"
        coupon.isOnline() && coupon.url.isNotEmpty() -> coupon.url
        else -> "dc://openview?name=digitalCard"
    }
    if (DeeplinkHandler.isSupportedType(target)) {
        DeeplinkHandler.handle(activity, target)
    } else {
        activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
    }
}

internal fun addCouponDetailsFragment(activity: FragmentActivity, containerId: Int, fragment: CouponDetailsFragment) {
    val transaction = activity.supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
    transaction.add(containerId, fragment, CouponDetailsFragment.TAG)
    transaction.addToBackStack(CouponDetailsFragment.TAG)
    transaction.commitAllowingStateLoss()
}
