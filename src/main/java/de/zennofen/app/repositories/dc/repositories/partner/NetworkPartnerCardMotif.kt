/*
 * Optional card-motif key and image URL, copied unchanged by toPartner.
 */
package de.zennofen.app.repositories.dc.repositories.partner

class NetworkPartnerCardMotif(val motifKey: String? = null,
                               val imageUrl: String? = null) {
}
