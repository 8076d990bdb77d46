/*
 * Describes one store filter entry that collects partners and counts as equal to any other entry
 * with the same subgroup and store group id, ignoring case.
 */
package de.zennofen.app.ui.filter.stores

import de.zennofen.app.repositories.dc.repositories.partner.Partner

class FilterStoreItem(
    var partnerName: String,
    var partnerSubgroup: String,
    var storeGroupId: String,
    var imageUrl: String,
    var isFilterSelected: Boolean = false) {

    private val partnerList: ArrayList<Partner> = ArrayList()

    fun addPartner(partner: Partner) {
        this.partnerList.add(partner)
    }

    override fun equals(other: Any?): Boolean {
        if(other is FilterStoreItem) {
            if(other.partnerSubgroup.equals(partnerSubgroup, true) && other.storeGroupId.equals(storeGroupId, true)) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return caseInsensitiveHash(partnerSubgroup) * 31 + caseInsensitiveHash(storeGroupId)
    }

    /**
     * Folds each char through upper and then lower case, as ignore-case equality does, so "ABC"
     * and "abc" hash alike and hashCode stays consistent with equals.
     */
    private fun caseInsensitiveHash(value: String): Int {
        var hash = 0
        for (c in value) hash = hash * 31 + Character.toLowerCase(Character.toUpperCase(c)).code
        return hash
    }
}
