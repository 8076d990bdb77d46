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

    /**
     * Items match when partnerSubgroup and storeGroupId are equal ignoring case; partnerName,
     * imageUrl, selection and partners play no part.
     */
    override fun equals(other: Any?): Boolean {
        if(other is FilterStoreItem) {
            if(other.partnerSubgroup.equals(partnerSubgroup, true) && other.storeGroupId.equals(storeGroupId, true)) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return (((partnerName.hashCode() * 31 + partnerSubgroup.hashCode()) * 31 + imageUrl.hashCode()) * 31 +
                isFilterSelected.hashCode()) * 31 + partnerList.hashCode()
    }
}
