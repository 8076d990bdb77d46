/*
 * Describes one row of the Partner Room table, typed as an online-shop list item, with list fields
 * stored through DatabaseConverters. Identity rests on key(): equals and hashCode both derive from
 * its four fields, so cardNumber and every other property play no part. The primary key id is
 * taken from hashCode() during construction.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Model-Class for local-database.
 */
@Entity(tableName = "Partner")
@TypeConverters(DatabaseConverters::class)
class Partner(val cardNumber: String): BaseListItem(BaseListItem.TYPE_ONLINE_SHOP) {

    /**
     * Primary key of the table; assigned once in init and not recomputed when the key fields later
     * change.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    var id: Int

    // Computed before the other properties are initialised
    init{
        id = hashCode()
    }

    var publicPartnerId: String = ""
    var partnerGroup: String? = null
    var partnerSubgroup: String? = null
    var type: PartnerType = PartnerType.online
    var source: Int = 0
    var order: Int = 0
    var topPartner: Boolean = false
    var externalView: Boolean = false
    var partnerURL: String = ""
    var partnerURLText: String = ""
    var isFavorite: Boolean = false
    var showInStoreFinder: Boolean = false
    var incentiveBasicHeadline: String = ""
    var incentiveBasicText: String = ""
    var incentiveBasicPoints: String = ""
    var incentiveBasicAction: String = ""
    var assignedOnlineShopSpecials: List<String> = listOf()
    var assignedCategoriesOnlinePartner: List<String> = listOf()
    var categorySortKeyStandard: List<String> = listOf()
    var categorySortKeySpecials: List<String> = listOf()

    //Content object
    var partnerName: String = ""

    var headline: String = ""
    var shortDescription: String = ""
    var longDescription: String = ""
    var imgLogo: String = ""
    var affiliateURLApp: String = ""
    var affiliateURLWeb: String = ""

    //CardMotif
    var cardMotifKey: String? = null
    var cardMotifImageUrl: String? = null

    var storeGroupId: String? = null

    var storeGroups: List<String> = listOf()

    /**
     * Compares the current key() fields, matching hashCode().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a Partner.
        if (javaClass != other?.javaClass) return false
        other as Partner
        return key() == other.key()
    }

    override fun hashCode(): Int {
        // Changes whenever a key field is reassigned, so a Partner must not be mutated while it is
        // held in a hash-based set or map.
        return key().hashCode()
    }

    fun key(): String{
        // A null partnerSubgroup appears as the text null; for example, id p1, no subgroup, name
        // Shop and an empty headline give p1_null_Shop_.
        return publicPartnerId + "_" + partnerSubgroup + "_" + partnerName + "_" + incentiveBasicHeadline
    }
}
