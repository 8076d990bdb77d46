/*
 * Room DAO over the Partner table, where most reads are limited to one cardNumber and compare
 * names case-insensitively through UPPER. Rows are split by a source column: the 0 rows and the 1
 * rows are cleared separately, and several reads keep only one of the two. Methods returning
 * LiveData are re-run by Room whenever the table changes, while the others run once and block
 * their caller. Favourites live in an isFavorite integer flag that updatePartnerFavorite sets per
 * name and resetAllPartnerFavorite clears everywhere.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import androidx.lifecycle.LiveData
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@androidx.room.Dao
abstract class PartnerDao {
    /**
     * Sorting by UPPER(partnerName) ignores case, so "adidas", "Apple" and "Bosch" come out in
     * that order.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber ORDER BY UPPER(partnerName)")
    abstract fun getPartnerList(cardNumber: String): LiveData<List<de.zennofen.app.repositories.dc.repositories.partner.Partner>>

    /**
     * Same rows and order as getPartnerList, returned once as a list instead of an observable.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber ORDER BY UPPER(partnerName)")
    abstract fun getPartnerListAll(cardNumber: String): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    @Query(
        "SELECT * FROM Partner WHERE cardNumber = :cardNumber AND UPPER(partnerName) = UPPER(:partnerName)"
    )
    /**
     * Name matching ignores case; when no row matches, the LiveData emits null.
     */
    abstract fun getPartnerWithPartnerName(
        cardNumber: String,
        partnerName: String
    ): LiveData<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND id = :id")
    abstract fun getPartnerWithId(
        cardNumber: String,
        id: Int
    ): LiveData<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * One-shot form of getPartnerWithId, read at the moment of the call.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND id = :id")
    abstract fun getLocalPartnerWithId(
        cardNumber: String,
        id: Int
    ): de.zennofen.app.repositories.dc.repositories.partner.Partner

    @Query(
        "SELECT * FROM Partner WHERE cardNumber = :cardNumber AND UPPER(partnerName) = UPPER(:partnerName)"
    )
    abstract fun getLocalPartnerListByPartnerName(
        cardNumber: String,
        partnerName: String
    ): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * Only rows with source = 1 are considered, and LIMIT 1 returns at most one of them; null when
     * none matches.
     */
    @Query(
        "SELECT * FROM Partner WHERE cardNumber = :cardNumber AND UPPER(partnerName) = UPPER(:partnerName) AND source = 1 LIMIT 1"
    )
    abstract fun getLocalPartnerByPartnerName(
        cardNumber: String,
        partnerName: String
    ): de.zennofen.app.repositories.dc.repositories.partner.Partner?

    @Query(
        "SELECT * FROM Partner WHERE cardNumber = :cardNumber AND LOWER(partnerName) LIKE LOWER(:partnerName) AND source = 1 LIMIT 1"
    )
    /**
     * The partnerName argument is the LIKE pattern itself, so callers supply any wildcards:
     * "%shop%" matches "Bikeshop", while a value without % or _ matches only the whole name,
     * ignoring case.
     */
    abstract fun getLocalPartnerLikePartnerName(
        cardNumber: String,
        partnerName: String
    ): de.zennofen.app.repositories.dc.repositories.partner.Partner?

    @Query(
        "SELECT DISTINCT partnerName FROM Partner WHERE cardNumber = :cardNumber ORDER BY partnerName"
    )
    /**
     * DISTINCT collapses a name that appears in several rows. This ORDER BY uses no UPPER, so with
     * SQLite's default ordering "Zeta" sorts before "apple".
     */
    abstract fun getLocalPartnerList(cardNumber: String): List<String>

    /**
     * A row that collides with an existing one on a unique key replaces it instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(partnerList: List<de.zennofen.app.repositories.dc.repositories.partner.Partner>)

    /**
     * The stored row is found by the entity's primary key; if none matches, nothing changes.
     */
    @Update
    abstract fun update(partner: de.zennofen.app.repositories.dc.repositories.partner.Partner)

    /**
     * Has no cardNumber condition, so favourites of every card are returned.
     */
    @Query("SELECT * FROM Partner WHERE isFavorite = 1")
    abstract fun getPartnerFavorite(): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * Reads the flag of the first matching row, ignoring case in the name.
     */
    @Query("SELECT isFavorite FROM Partner WHERE cardNumber = :cardNumber AND UPPER(partnerName) = UPPER(:partnerName) LIMIT 1")
    abstract fun isPartnerFavorite(
        cardNumber: String,
        partnerName: String
    ): Boolean

    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND isFavorite = 1")
    abstract fun getPartnerFavoriteLive(
        cardNumber: String
    ): LiveData<List<de.zennofen.app.repositories.dc.repositories.partner.Partner>>

    /**
     * Writes the flag to every row of this card whose partnerName matches exactly, with case
     * significant, from either source.
     */
    @Query("UPDATE Partner SET isFavorite = :isFavorite WHERE cardNumber = :cardNumber AND partnerName = :partnerName")
    abstract fun updatePartnerFavorite(cardNumber: String, partnerName: String, isFavorite: Int)

    /**
     * No WHERE clause, so favourites are cleared for all cards.
     */
    @Query("UPDATE Partner SET isFavorite = 0")
    abstract fun resetAllPartnerFavorite()

    /**
     * Leaves the source = 1 rows in place.
     */
    @Query("DELETE FROM Partner WHERE source = 0")
    abstract fun clearTable()

    /**
     * Counterpart of clearTable that removes only source = 1 rows.
     */
    @Query("DELETE FROM Partner WHERE source = 1")
    abstract fun clearGraphQLTable()

    /**
     * GROUP BY partnerName keeps one row per name; SQLite takes that row's other columns from any
     * one of the grouped rows. The order column is backticked because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM Partner WHERE type = :type AND cardMotifKey NOT NULL AND cardMotifImageUrl NOT NULL AND imgLogo NOT NULL AND partnerSubgroup NOT NULL GROUP BY partnerName ORDER BY `order`")
    abstract fun getPartnerListWithCards(type: PartnerType): LiveData<List<de.zennofen.app.repositories.dc.repositories.partner.Partner>>

    @Query("SELECT * FROM Partner WHERE publicPartnerId = :publicPartnerId AND partnerSubgroup = :subgroup")
    abstract fun getPartnerWithPublicPartnerIdAndSubgroup(
        publicPartnerId: String,
        subgroup: String
    ): LiveData<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * storeGroupId is fixed to the literal 'BACK' rather than taken from a parameter.
     */
    @Query("SELECT * FROM Partner WHERE publicPartnerId = :publicPartnerId AND storeGroupId = 'BACK'")
    abstract fun getPartnerWithPublicPartnerId(
        publicPartnerId: String
    ): LiveData<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    @Query("SELECT * FROM Partner WHERE publicPartnerId = :publicPartnerId AND partnerSubgroup = :subgroup AND storeGroupId = :storeGroupId")
    abstract fun getPartnerWithPublicPartnerIdAndStoreGroupId(
        publicPartnerId: String,
        subgroup: String,
        storeGroupId: String
    ): LiveData<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * type is passed here as a String, unlike getPartnerListWithCards, which takes a PartnerType.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND (type = :type) AND source = 1 ORDER BY UPPER(partnerName)")
    abstract fun getOnlinePartnerList(
        cardNumber: String,
        type: String
    ): LiveData<List<de.zennofen.app.repositories.dc.repositories.partner.Partner>>

    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND (type = :type) AND source = 1 ORDER BY UPPER(partnerName)")
    abstract fun getOnlinePartnerListAll(
        cardNumber: String,
        type: String
    ): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * Unlike the other online lists, no source or type filter is applied.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND (publicPartnerId = :publicPartnerId) ORDER BY UPPER(partnerName)")
    abstract fun getOnlinePartnerListById(
        cardNumber: String,
        publicPartnerId: String
    ): LiveData<List<de.zennofen.app.repositories.dc.repositories.partner.Partner>>

    /**
     * In SQLite, == is the same as =. Rows of both sources qualify if they have a logo.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND publicPartnerId == :isPublicPartnerId AND imgLogo NOT NULL")
    abstract fun getLocalOnlineStorePartnerList(
        cardNumber: String,
        isPublicPartnerId: String
    ): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * Takes the rows that getLocalOnlineStorePartnerList leaves out (other publicPartnerId), but
     * only those with source = 0.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND publicPartnerId != :isNotPublicPartnerId AND source = 0 AND imgLogo NOT NULL")
    abstract fun getLocalStorePartnerList(
        cardNumber: String,
        isNotPublicPartnerId: String
    ): List<de.zennofen.app.repositories.dc.repositories.partner.Partner>

    /**
     * Sorted by raw partnerName, so case affects the order, unlike the UPPER-ordered lists.
     */
    @Query("SELECT * FROM Partner WHERE cardNumber = :cardNumber AND topPartner = 1 AND (type = :type) AND source = 1 ORDER BY partnerName")
    abstract fun getLocalTopPartnerList(
        cardNumber: String,
        type: String
    ): MutableList<de.zennofen.app.repositories.dc.repositories.partner.Partner>
}
