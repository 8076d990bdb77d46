package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class CouponDao_Impl(
  __db: RoomDatabase,
) : CouponDao() {
  private val __db: RoomDatabase

  /**
   * This single converter instance serves all three adapters. Its mapping must stay stable,
   * because rows already written were encoded with it.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * This adapter writes whole Coupon rows and replaces any row with the same key.
   */
  private val __insertAdapterOfCoupon: EntityInsertAdapter<Coupon>

  /**
   * This adapter updates the row matched by publicPromotionId and aborts on constraint conflicts.
   */
  private val __updateAdapterOfCoupon: EntityDeleteOrUpdateAdapter<Coupon>

  /**
   * This adapter updates the row matched by publicPromotionId and replaces conflicting rows
   * instead of aborting.
   */
  private val __updateAdapterOfCouponAsUpdateOrReplace: EntityDeleteOrUpdateAdapter<Coupon>
  init {
    this.__db = __db
    // The adapters are built once in init and reused, so each query string is fixed for the life
    // of this DAO.
    this.__insertAdapterOfCoupon = object : EntityInsertAdapter<Coupon>() {
      // INSERT OR REPLACE means a Coupon whose key already exists is not rejected. SQLite deletes
      // the conflicting row and writes this one in its place, so every column comes from the
      // entity passed in and no stored value carries over.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Coupon` (`publicPromotionId`,`cardNumber`,`visibleFrom`,`visibleTo`,`registrationFrom`,`registrationTo`,`status`,`publicPartnerId`,`publicPartnerIds`,`partnerSubgroup`,`hidden`,`externalId`,`targetGroupId`,`headline`,`shortDescription`,`partnerName`,`longDescription`,`productUrl`,`affiliateURLApp`,`affiliateURLWeb`,`imgPartnerLogo`,`superText`,`actionImageApp`,`redeemedNoLogo`,`fmcgImage`,`sortIndex`,`sortOrder`,`parentSortOrder`,`isNew`,`isForSync`,`distanceToNextStore`,`isLoading`,`showCountdown`,`redemptions`,`remainingRedemptionAfterRegistration`,`couponApplication`,`redemptionQuotaTotal`,`redemptionQuotaUsedAbsolute`,`redemptionQuotaUsedPercentage`,`hideActionImageInSeasonalCampaign`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions are 1-based and follow the column list in createQuery exactly: 1 is
      // publicPromotionId, 41 is itemType. Adding, removing or reordering a column means changing
      // the query string and every index below together, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        // A null date is stored as SQL NULL rather than a sentinel number. The same null check
        // repeats for columns 3 to 6.
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.visibleFrom)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __databaseConverters.dateToTimestamp(entity.visibleTo)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        val _tmp_2: Long? = __databaseConverters.dateToTimestamp(entity.registrationFrom)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        val _tmp_3: Long? = __databaseConverters.dateToTimestamp(entity.registrationTo)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3)
        }
        // Status is always bound as text through the converter, with no null branch, so the
        // converter must return a String for every status.
        statement.bindText(7, __databaseConverters.fromCouponStatus(entity.status))
        val _tmp_4: String? = entity.publicPartnerId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        // The partner id list is stored as one text column. The converter may return null, which
        // is stored as NULL, so the list itself cannot be queried per element in SQL.
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmp_6: String? = entity.partnerSubgroup
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        // Booleans are stored as integers, true as 1 and false as 0. Columns 11, 24, 29, 30, 32,
        // 33 and 40 follow the same rule, so reading code must treat only 1 as true.
        val _tmp_7: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        val _tmp_8: String? = entity.externalId
        if (_tmp_8 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_8)
        }
        val _tmp_9: String? = entity.targetGroupId
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_9)
        }
        statement.bindText(14, entity.headline)
        statement.bindText(15, entity.shortDescription)
        statement.bindText(16, entity.partnerName)
        statement.bindText(17, entity.longDescription)
        val _tmp_10: String? = entity.productUrl
        if (_tmp_10 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_10)
        }
        val _tmp_11: String? = entity.affiliateURLApp
        if (_tmp_11 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_11)
        }
        val _tmp_12: String? = entity.affiliateURLWeb
        if (_tmp_12 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_12)
        }
        val _tmp_13: String? = entity.imgPartnerLogo
        if (_tmp_13 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_13)
        }
        val _tmp_14: String? = entity.superText
        if (_tmp_14 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_14)
        }
        val _tmp_15: String? = entity.actionImageApp
        if (_tmp_15 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_15)
        }
        val _tmp_16: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        val _tmp_17: String? = entity.fmcgImage
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_17)
        }
        // Int fields widen to Long with no loss. For example, a sortIndex of -3 is stored as -3.
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_18: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_19.toLong())
        // The distance is stored as a REAL column with its Double value unchanged. It is never
        // null, because bindDouble takes a non-nullable value.
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_20: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_21.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        // Coupon application, like status, is always stored as converter text.
        statement.bindText(36, __databaseConverters.fromCouponApplication(entity.couponApplication))
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        // The percentage is an integer column, so any fraction must already be dropped before it
        // reaches the entity.
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_22: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_22.toLong())
        statement.bindLong(41, entity.itemType.toLong())
      }
    }
    // This adapter shares the insert's column order and binding rules but adds a trailing key
    // placeholder.
    this.__updateAdapterOfCoupon = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      // UPDATE OR ABORT stops on a constraint violation, undoes this statement's changes and
      // raises an error. If no row has the given publicPromotionId, nothing is changed and no
      // error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `publicPromotionId` = ?"

      // Positions 1 to 41 repeat the insert binding. Position 42 fills the WHERE clause, so the
      // statement has one more placeholder than the insert.
      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.visibleFrom)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __databaseConverters.dateToTimestamp(entity.visibleTo)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        val _tmp_2: Long? = __databaseConverters.dateToTimestamp(entity.registrationFrom)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        val _tmp_3: Long? = __databaseConverters.dateToTimestamp(entity.registrationTo)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3)
        }
        statement.bindText(7, __databaseConverters.fromCouponStatus(entity.status))
        val _tmp_4: String? = entity.publicPartnerId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmp_6: String? = entity.partnerSubgroup
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        val _tmp_7: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        val _tmp_8: String? = entity.externalId
        if (_tmp_8 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_8)
        }
        val _tmp_9: String? = entity.targetGroupId
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_9)
        }
        statement.bindText(14, entity.headline)
        statement.bindText(15, entity.shortDescription)
        statement.bindText(16, entity.partnerName)
        statement.bindText(17, entity.longDescription)
        val _tmp_10: String? = entity.productUrl
        if (_tmp_10 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_10)
        }
        val _tmp_11: String? = entity.affiliateURLApp
        if (_tmp_11 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_11)
        }
        val _tmp_12: String? = entity.affiliateURLWeb
        if (_tmp_12 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_12)
        }
        val _tmp_13: String? = entity.imgPartnerLogo
        if (_tmp_13 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_13)
        }
        val _tmp_14: String? = entity.superText
        if (_tmp_14 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_14)
        }
        val _tmp_15: String? = entity.actionImageApp
        if (_tmp_15 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_15)
        }
        val _tmp_16: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        val _tmp_17: String? = entity.fmcgImage
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_17)
        }
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_18: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_19.toLong())
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_20: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_21.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        statement.bindText(36, __databaseConverters.fromCouponApplication(entity.couponApplication))
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_22: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_22.toLong())
        statement.bindLong(41, entity.itemType.toLong())
        // The WHERE key comes from the same entity as position 1, so the row is found and
        // rewritten under the same publicPromotionId. A coupon whose key changed cannot be updated
        // here, because the old key is never bound.
        statement.bindText(42, entity.publicPromotionId)
      }
    }
    // The binding here matches the abort variant exactly. Only the conflict clause in the query
    // differs.
    this.__updateAdapterOfCouponAsUpdateOrReplace = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      // Unlike the adapter above, UPDATE OR REPLACE does not abort on a uniqueness conflict.
      // SQLite deletes the other rows that clash with the new values and then applies the update.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `publicPromotionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.visibleFrom)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __databaseConverters.dateToTimestamp(entity.visibleTo)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        val _tmp_2: Long? = __databaseConverters.dateToTimestamp(entity.registrationFrom)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        val _tmp_3: Long? = __databaseConverters.dateToTimestamp(entity.registrationTo)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3)
        }
        statement.bindText(7, __databaseConverters.fromCouponStatus(entity.status))
        val _tmp_4: String? = entity.publicPartnerId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmp_6: String? = entity.partnerSubgroup
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        val _tmp_7: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        val _tmp_8: String? = entity.externalId
        if (_tmp_8 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_8)
        }
        val _tmp_9: String? = entity.targetGroupId
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_9)
        }
        statement.bindText(14, entity.headline)
        statement.bindText(15, entity.shortDescription)
        statement.bindText(16, entity.partnerName)
        statement.bindText(17, entity.longDescription)
        val _tmp_10: String? = entity.productUrl
        if (_tmp_10 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_10)
        }
        val _tmp_11: String? = entity.affiliateURLApp
        if (_tmp_11 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_11)
        }
        val _tmp_12: String? = entity.affiliateURLWeb
        if (_tmp_12 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_12)
        }
        val _tmp_13: String? = entity.imgPartnerLogo
        if (_tmp_13 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_13)
        }
        val _tmp_14: String? = entity.superText
        if (_tmp_14 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_14)
        }
        val _tmp_15: String? = entity.actionImageApp
        if (_tmp_15 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_15)
        }
        val _tmp_16: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        val _tmp_17: String? = entity.fmcgImage
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_17)
        }
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_18: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_19.toLong())
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_20: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_21.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        statement.bindText(36, __databaseConverters.fromCouponApplication(entity.couponApplication))
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_22: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_22.toLong())
        statement.bindLong(41, entity.itemType.toLong())
        // This binds the WHERE key the same way as position 42 of the abort variant. Both update
        // adapters must keep identical positions, since only their conflict clause differs.
        statement.bindText(42, entity.publicPromotionId)
      }
    }
  }

  public companion object {
    /**
     * This list is empty because the converters are created directly above, not supplied by the
     * database builder.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
