/*
 * Publishes an activate-coupon event on the shared bus from either a coupons fragment or a coupons
 * dialog, carrying the coupon, its button and the caller's page tracking parameter.
 */
package de.zennofen.app.ui.coupons

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.views.couponbutton.CouponButton

suspend fun publishActivateCouponEvent(coupon: Coupon, couponButton: CouponButton, fragment: CouponsBaseFragment) =
    KotlinBus.publish(ActivateCouponEvent(coupon, couponButton, fragment.pageTrackingParameter))

/**
 * The dialog variant takes pageTrackingParameter from the dialog itself instead of from a fragment
 * argument.
 */
internal suspend fun CouponsDialogFragment.publishActivateCouponEvent(
    coupon: Coupon,
    button: CouponButton
) {
    KotlinBus.publish(ActivateCouponEvent(coupon, button, pageTrackingParameter))
}
