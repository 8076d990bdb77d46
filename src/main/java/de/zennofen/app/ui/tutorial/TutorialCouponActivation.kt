package de.zennofen.app.ui.tutorial

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.views.couponbutton.CouponButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hands the activation of a tutorial page's coupon to the coupon screens listening on the bus.
 */
internal fun publishTutorialActivateCouponEvent(
    coupon: Coupon,
    button: CouponButton,
    pageTrackingParameter: DCTrackingManager.PageTrackingParameter?
) {
    CoroutineScope(Dispatchers.Main).launch { KotlinBus.publish(ActivateCouponEvent(coupon, button, pageTrackingParameter)) }
}
