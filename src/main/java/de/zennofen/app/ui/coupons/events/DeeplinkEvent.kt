/*
 * Carries one deeplink string for whatever receives the event.
 */
package de.zennofen.app.ui.coupons.events

class DeeplinkEvent(val deeplink: String)
