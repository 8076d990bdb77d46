/*
 * Immutable event carrying the integer object id of a tracked impression.
 */
package de.zennofen.app.ui.offerista

class SendImpressionTrackingEvent(val objectId: Int) {}
