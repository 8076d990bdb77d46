/*
 * Partner text, links and logo as received from the network. toPartner copies each field into
 * Partner and turns nulls into empty strings. partnerName and imgLogo are mutable.
 */
package de.zennofen.app.repositories.dc.repositories.partner

class NetworkPartnerContent(var partnerName: String? = null,
                             val headline: String? = null,
                             val shortDescription: String? = null,
                             val longDescription: String? = null,
                             val affiliateURLApp: String? = null,
                             val affiliateURLWeb: String? = null,
                             var imgLogo: String? = null) {

}
