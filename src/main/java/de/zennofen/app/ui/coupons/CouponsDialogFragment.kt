package de.zennofen.app.ui.coupons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.events.CouponActivationEvent
import de.zennofen.app.ui.coupons.events.OpenCouponEvent
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.views.couponbutton.CouponButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CouponsDialogFragment.subscribeEventsCollector(owner: LifecycleOwner, fragment: CouponsDialogFragment) {
    // repeatOnLifecycle suspends until the owner is destroyed, so the destroyed events run only
    // after that.
    try {
        owner.repeatOnLifecycle(
            state = Lifecycle.State.CREATED
        ) {
            collectCreatedEvents(fragment)
        }
    } finally {
        withContext(NonCancellable) {
            collectDestroyedEvents()
        }
    }
}

/**
 * Base of the bottom sheets that show coupons; activates coupons and opens their details in the
 * container [frameLayoutID] of the host activity, like [CouponsBaseFragment].
 */
abstract class CouponsDialogFragment : CustomBottomSheet() {

    /** Marks a function that subscribes to events of the KotlinBus. */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Listen

    /** Container of the host activity that the coupon details are put into. */
    abstract val frameLayoutID: Int

    var baseActivity: BaseActivity? = null

    lateinit var pageTrackingParameter: DCTrackingManager.PageTrackingParameter

    /** Buttons of activations still running, by public promotion id. */
    private val pendingActivations = HashMap<String, CouponButton?>()

    @Listen
    fun subscribeEvents(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch { lifecycleOwner.subscribeCouponEvents(this@CouponsDialogFragment) }
        lifecycleOwner.lifecycleScope.launch { subscribeEventsCollector(lifecycleOwner, this@CouponsDialogFragment) }
    }

    internal fun CoroutineScope.collectCreatedEvents(fragment: CouponsDialogFragment) {
        launch { fragment.collectActivatedCoupons() }
        launch { fragment.collectOpenCoupons() }
    }

    internal fun CoroutineScope.collectDestroyedEvents() = cancelOpenCoupons()

    /** Registers the coupon for the member's card; guests are sent to the login. */
    fun activateCoupon(
        coupon: Coupon,
        couponButtonView: CouponButton?,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
        trackingParams: HashMap<String, String>? = HashMap()
    ) {
        if (SessionManager.isGuestMode) {
            DeeplinkHandler.handle(activity, "dc://openview?name=login")
            return
        }
        startCouponActivation(coupon, couponButtonView, pageTrackingParameter, trackingParams, pendingActivations)
    }

    /** A coupon not yet registered is activated; a registered one leads to where it is redeemed. */
    fun activateCouponEvent(event: ActivateCouponEvent) {
        if (event.coupon.status == CouponStatus.NRG) {
            activateCoupon(event.coupon, event.couponButtonView, event.pageTrackingParameter, event.trackingParams)
        } else {
            redeemCoupon(activity, event)
        }
    }

    fun activatedCouponEvent(event: CouponActivationEvent) {
        if (finishCouponActivation(event, pendingActivations) && !event.isSuccessful) {
            baseActivity?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
        }
    }

    fun openCouponEvent(event: OpenCouponEvent) {
        if (isAdded) showCouponDetails(event.coupon.publicPromotionId, pageTrackingParameter)
    }

    fun showCouponDetails(
        publicPromotionId: String,
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
        params: HashMap<String, String> = HashMap()
    ) {
        addCouponDetailsFragment(requireActivity(), frameLayoutID, CouponDetailsFragment.newInstance(publicPromotionId, pageTrackingParameter, params))
    }
}
