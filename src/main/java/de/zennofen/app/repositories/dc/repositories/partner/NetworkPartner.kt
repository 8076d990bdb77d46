package de.zennofen.app.repositories.dc.repositories.partner

/**
 * The Boolean flags are nullable, so null means "not sent" rather than false. Only isFavorite is
 * mutable and defaults to false. source defaults to 0 when the value is absent.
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
