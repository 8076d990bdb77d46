/*
 * Carries an Int count, and nothing here keeps it from being negative.
 */
package de.zennofen.app.ui.coupons.events

class UpdatedNewCouponsCountEvent(val newCouponsCount: Int)
