/*
 * Room data access for Coupon rows, with almost every query limited to one cardNumber. LiveData
 * methods emit again whenever the table changes. The getLocal methods that return a List or a
 * Coupon run once and return a snapshot. Inserts replace any row with the same publicPromotionId,
 * and deleteCoupons clears the table for all cards.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class CouponDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<Coupon>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(coupon: Coupon)

    @Update
    abstract fun update(coupon: Coupon)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(couponList: List<Coupon>)

    /**
     * Coupons with sortIndex -1 are left out of this ordered view. Rows that share a sortIndex
     * have no defined order among themselves.
     */
    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND sortIndex != -1 ORDER BY sortIndex")
    abstract fun getSortedCoupons(cardNumber: String): LiveData<List<Coupon>>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber")
    abstract fun getCoupons(cardNumber: String): LiveData<List<Coupon>>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND partnerName = :partnerName")
    abstract fun getCouponsWithPartnerName(cardNumber: String, partnerName: String): LiveData<List<Coupon>>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND externalId = :externalId")
    abstract fun getCouponsWithExternalId(cardNumber: String, externalId: String): LiveData<List<Coupon>>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND couponApplication = :couponApplication")
    abstract fun getCouponsWithCouponApplication(cardNumber: String, couponApplication: CouponApplication): LiveData<List<Coupon>>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber")
    abstract fun getLocalCoupons(cardNumber: String): List<Coupon>

    /**
     * Returns the coupons of one group, for example parentSortOrder 2, ordered by sortIndex.
     * Unlike the sorted queries, rows with sortIndex -1 are kept, and they come before those with
     * 0 or more.
     */
    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND parentSortOrder == :parentSortOrder ORDER BY sortIndex")
    abstract fun getLocalCouponsByGroup(cardNumber: String, parentSortOrder: Int): List<Coupon>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND sortIndex != -1 ORDER BY sortIndex")
    abstract fun getLocalSortedCoupons(cardNumber: String): List<Coupon>

    /**
     * The partner name match here is case-sensitive, while getLocalCouponsWithPartnerName compares
     * in upper case.
     */
    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND partnerName IN (:partnerNames)")
    abstract fun getLocalCouponsWithPartnerNames(cardNumber: String, partnerNames: List<String>): List<Coupon>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND publicPromotionId = :publicPromotionId")
    abstract fun getLocalCouponListWithPublicPromotionId(cardNumber: String, publicPromotionId: String): List<Coupon>

    /**
     * wildCardId is bound as given, so the caller must add any % signs. A row matches either on
     * its single publicPartnerId or on that pattern against the stored publicPartnerIds text.
     */
    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND (publicPartnerId = :publicPartnerId OR publicPartnerIds LIKE :wildCardId)")
    abstract fun getLocalCouponWithPublicPartnerId(cardNumber: String, publicPartnerId: String, wildCardId: String): List<Coupon>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND publicPromotionId = :publicPromotionId LIMIT 1")
    abstract fun getLocalCouponWithPublicPromotionId(cardNumber: String, publicPromotionId: String): Coupon?

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND publicPromotionId = :publicPromotionId LIMIT 1")
    abstract fun getCouponWithPublicPromotionId(cardNumber: String, publicPromotionId: String): LiveData<Coupon>

    /**
     * Counts coupons that are new and not hidden. COUNT(publicPromotionId) skips no rows, because
     * the primary key is never null.
     */
    @Query("SELECT COUNT(publicPromotionId) FROM Coupon WHERE cardNumber = :cardNumber AND isNew = 1 AND hidden = 0")
    abstract fun getLocalCouponsIsNew(cardNumber: String): LiveData<Int>

    /**
     * COUNT(publicPartnerId) skips rows whose publicPartnerId is null, so coupons of that partner
     * without one add nothing to the count.
     */
    @Query("SELECT COUNT(publicPartnerId) FROM Coupon WHERE cardNumber = :cardNumber AND partnerName = :partnerName")
    abstract fun getLocalCouponsHasCoupons(cardNumber: String, partnerName: String): LiveData<Int>

    /**
     * LIMIT 1 returns at most one coupon, even when several ids match, and which one is not set by
     * any ORDER BY.
     */
    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND publicPromotionId IN (:publicPromotionIds) LIMIT 1")
    abstract fun getLocalCouponWithPublicPromotionIds(cardNumber: String, publicPromotionIds: List<String>): List<Coupon>

    @Query("SELECT * FROM Coupon WHERE cardNumber = :cardNumber AND UPPER(partnerName) = UPPER(:partnerName)")
    abstract fun getLocalCouponsWithPartnerName(cardNumber: String, partnerName: String): List<Coupon>

    @Query("DELETE FROM Coupon")
    abstract fun deleteCoupons()
}
