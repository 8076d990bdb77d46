/*
 * Wraps a single Coupon and differs from the other coupon events only by type.
 */
package de.zennofen.app.ui.coupons.events

import de.zennofen.app.repositories.dc.repositories.coupons.Coupon

class ShowNextStoreEvent(val coupon: Coupon)
