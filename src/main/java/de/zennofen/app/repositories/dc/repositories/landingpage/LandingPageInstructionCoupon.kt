/*
 * Refers to a coupon only by its nullable id, and is Serializable.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import java.io.Serializable

class LandingPageInstructionCoupon(
    var couponId: String? = null,
) : Serializable
