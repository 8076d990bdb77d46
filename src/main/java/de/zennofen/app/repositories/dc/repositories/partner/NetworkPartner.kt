/*
 * Models a partner as received from the network, with every field nullable or defaulted, and
 * converts it into the app's Partner through toPartner. The conversion flattens the nested content
 * and card-motif objects into Partner properties. Missing values are replaced along the way: most
 * strings become empty, flags become false, lists become empty lists and a missing order becomes
 * Int.MAX_VALUE. The id is set last, from the hashCode of the filled Partner.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import de.zennofen.app.utils.Utils

/**
 * Every field except source and isFavorite is nullable with a null default, so a response missing
 * any key still constructs. isFavorite is a var so it can be changed after parsing.
 */
class NetworkPartner(val publicPartnerId: String? = null,
                     val partnerGroup: String? = null,
                     val partnerSubgroup: String? = null,
                     val type: String? = null,
                     val source: Int = 0,
                     val order: Int? = null,
                     val topPartner: Boolean? = null,
                     val externalView: Boolean? = null,
                     val partnerURL: String? = null,
                     val partnerURLText: String? = null,
                     val showInStoreFinder: Boolean? = null,
                     val incentiveBasicHeadline: String? = null,
                     val incentiveBasicText: String? = null,
                     val incentiveBasicPoints: String? = null,
                     val incentiveBasicAction: String? = null,
                     val sortIndex: Int? = null,
                     var isFavorite: Boolean = false,
                     val content: NetworkPartnerContent? = null,
                     val storeGroups: List<NetworkPartnerStoreGroups>? = null,
                     val cardMotif: NetworkPartnerCardMotif? = null,
                     val assignedOnlineShopSpecials: List<String>? = null,
                     val assignedCategoriesOnlinePartner: List<String>? = null,
                     val categorySortKeyStandard: List<String>? = null,
                     val categorySortKeySpecials: List<String>? = null
) {

}


/**
 * Converts this network object into a [Partner] for the given card number.
 */
fun NetworkPartner.toPartner(cardNumber: String): Partner{
    // Only the card number goes into the constructor. Every other property is assigned inside
    // apply below.
    val partner = Partner(cardNumber)
    partner.apply {
        publicPartnerId = this@toPartner.publicPartnerId	?: ""
        // partnerGroup and partnerSubgroup stay nullable and are copied without a default.
        partnerGroup	= this@toPartner.partnerGroup
        partnerSubgroup	= this@toPartner.partnerSubgroup
        // A null type is looked up as an empty string. Whenever the Utils lookup yields null, the
        // type falls back to PartnerType.online.
        type	= Utils.run{enumValueOfOrNull(this@toPartner.type ?: "")} ?: PartnerType.online
        source	= this@toPartner.source
        // With a missing order set to Int.MAX_VALUE, an ascending sort by order puts such partners
        // after every partner with an order.
        order = this@toPartner.order ?: Int.MAX_VALUE
        topPartner	= this@toPartner.topPartner ?: false
        externalView	= this@toPartner.externalView ?: false
        partnerURL	= this@toPartner.partnerURL ?: ""
        partnerURLText	= this@toPartner.partnerURLText ?: ""
        // isFavorite is non-null on both sides, so it is copied as is.
        isFavorite = this@toPartner.isFavorite
        showInStoreFinder	= this@toPartner.showInStoreFinder ?: false
        incentiveBasicHeadline = this@toPartner.incentiveBasicHeadline	?: ""
        incentiveBasicText	= this@toPartner.incentiveBasicText	?: ""
        incentiveBasicPoints = this@toPartner.incentiveBasicPoints  ?: ""
        incentiveBasicAction	= this@toPartner.incentiveBasicAction	?: ""

        // If content is null, all seven content-based properties become empty strings.
        partnerName	= this@toPartner.content?.partnerName ?: ""
        headline	= this@toPartner.content?.headline ?: ""
        shortDescription	= this@toPartner.content?.shortDescription ?: ""
        longDescription	= this@toPartner.content?.longDescription ?: ""
        imgLogo	= this@toPartner.content?.imgLogo ?: ""
        affiliateURLApp	= this@toPartner.content?.affiliateURLApp ?: ""
        affiliateURLWeb	= this@toPartner.content?.affiliateURLWeb ?: ""

        // Unlike the content fields, the card-motif values stay nullable and are both null when
        // cardMotif is missing.
        cardMotifKey = this@toPartner.cardMotif?.motifKey
        cardMotifImageUrl = this@toPartner.cardMotif?.imageUrl

        // Null lists become new empty lists, so consumers can iterate them without null checks.
        assignedOnlineShopSpecials = this@toPartner.assignedOnlineShopSpecials	?: listOf()
        assignedCategoriesOnlinePartner = this@toPartner.assignedCategoriesOnlinePartner ?: listOf()
        categorySortKeyStandard = this@toPartner.categorySortKeyStandard ?: listOf()
        categorySortKeySpecials = this@toPartner.categorySortKeySpecials ?: listOf()

        // Inside apply, this is the new Partner, so its hashCode is taken only after every
        // property above is set. Any property added later must be assigned before this line.
        id = this.hashCode()    //Hashcode nur wenn alle Objektwerte zur Verfügung stehen!
    }

    return partner
}
