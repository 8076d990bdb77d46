/*
 * Holds the store-group fields of a partner as nullable values, all defaulting to null.
 */
package de.zennofen.app.repositories.dc.repositories.partner

class NetworkPartnerStoreGroups(
    val storeGroupId: String? = null,
    val nameStorefinder: String? = null,
    val fullName: String? = null,
    val logoUrl: String? = null
)
