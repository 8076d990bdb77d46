/*
 * Body returned by the click-tracking POST, holding an optional click hash.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

class OfferistaTrackingClickHash(val clickHash: String? = null)
