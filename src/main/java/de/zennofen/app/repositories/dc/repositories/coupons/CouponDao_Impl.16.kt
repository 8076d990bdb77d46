package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.room.util.StringUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.ArrayList
import java.util.Date
import kotlin.reflect.KClass

/**
 * Room DAO implementation for the Coupon table. Writes match rows by the pair cardNumber and
 * publicPromotionId. Every query here filters by cardNumber; only deleteCoupons does not.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class CouponDao_Impl(
  __db: RoomDatabase,
) : CouponDao() {
  private val __db: RoomDatabase

  private val __databaseConverters: DatabaseConverters

  private val __insertAdapterOfCoupon: EntityInsertAdapter<Coupon>

  private val __updateAdapterOfCoupon: EntityDeleteOrUpdateAdapter<Coupon>

  /**
   * Same statement and binding as the first update adapter. This one serves the list update; the
   * first serves single-coupon writes.
   */
  private val __updateAdapterOfCoupon_1: EntityDeleteOrUpdateAdapter<Coupon>
  init {
    this.__db = __db
    // One converter instance is shared by all adapters and by the row reader of this DAO.
    this.__databaseConverters = DatabaseConverters()
    this.__insertAdapterOfCoupon = object : EntityInsertAdapter<Coupon>() {
      // INSERT OR REPLACE replaces a stored coupon with the same key as a whole. Every column is
      // rewritten from the entity, including isForSync, isLoading and isNew. The 41 placeholders
      // match bind indices 1 to 41.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Coupon` (`publicPromotionId`,`cardNumber`,`visibleFrom`,`visibleTo`,`registrationFrom`,`registrationTo`,`status`,`publicPartnerId`,`publicPartnerIds`,`partnerSubgroup`,`hidden`,`externalId`,`targetGroupId`,`headline`,`shortDescription`,`partnerName`,`longDescription`,`productUrl`,`affiliateURLApp`,`affiliateURLWeb`,`imgPartnerLogo`,`superText`,`actionImageApp`,`redeemedNoLogo`,`fmcgImage`,`sortIndex`,`sortOrder`,`parentSortOrder`,`isNew`,`isForSync`,`distanceToNextStore`,`isLoading`,`showCountdown`,`redemptions`,`remainingRedemptionAfterRegistration`,`couponApplication`,`redemptionQuotaTotal`,`redemptionQuotaUsedAbsolute`,`redemptionQuotaUsedPercentage`,`hideActionImageInSeasonalCampaign`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indices follow the column list in createQuery one-to-one, from 1 = publicPromotionId
      // to 41 = itemType. Adding or moving a column means changing this query and bind, both
      // update adapters and the reader together.
      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        // A null date is bound as NULL here, but the reader below throws on NULL in visibleFrom,
        // visibleTo, registrationFrom and registrationTo. A stored NULL in any of them makes every
        // query that returns that row fail.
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
        // status is always written as text and never as NULL. The reader turns it back with
        // toCouponStatus.
        val _tmp_4: String = __databaseConverters.statusToString(entity.status)
        statement.bindText(7, _tmp_4)
        val _tmpPublicPartnerId: String? = entity.publicPartnerId
        if (_tmpPublicPartnerId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPublicPartnerId)
        }
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPartnerSubgroup)
        }
        // Booleans are stored as 1 for true and 0 for false.
        val _tmp_6: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmpExternalId: String? = entity.externalId
        if (_tmpExternalId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpExternalId)
        }
        val _tmpTargetGroupId: String? = entity.targetGroupId
        if (_tmpTargetGroupId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTargetGroupId)
        }
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpHeadline)
        }
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShortDescription)
        }
        val _tmpPartnerName: String? = entity.getPartnerName()
        if (_tmpPartnerName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPartnerName)
        }
        val _tmpLongDescription: String? = entity.longDescription
        if (_tmpLongDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLongDescription)
        }
        val _tmpProductUrl: String? = entity.productUrl
        if (_tmpProductUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpProductUrl)
        }
        val _tmpAffiliateURLApp: String? = entity.affiliateURLApp
        if (_tmpAffiliateURLApp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAffiliateURLApp)
        }
        val _tmpAffiliateURLWeb: String? = entity.affiliateURLWeb
        if (_tmpAffiliateURLWeb == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAffiliateURLWeb)
        }
        val _tmpImgPartnerLogo: String? = entity.imgPartnerLogo
        if (_tmpImgPartnerLogo == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpImgPartnerLogo)
        }
        val _tmpSuperText: String? = entity.superText
        if (_tmpSuperText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpSuperText)
        }
        val _tmpActionImageApp: String? = entity.actionImageApp
        if (_tmpActionImageApp == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpActionImageApp)
        }
        val _tmp_7: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_7.toLong())
        val _tmpFmcgImage: String? = entity.fmcgImage
        if (_tmpFmcgImage == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpFmcgImage)
        }
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_8: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_9.toLong())
        // Stored as REAL and read back with getDouble, so the value round-trips without rounding
        // to an integer.
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_10: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_11.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        val _tmp_12: String? = __databaseConverters.toCouponApplicationString(entity.couponApplication)
        if (_tmp_12 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_12)
        }
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_13: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_13.toLong())
        statement.bindLong(41, entity.itemType.toLong())
      }
    }
    this.__updateAdapterOfCoupon = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      // UPDATE OR REPLACE changes only the row whose cardNumber and publicPromotionId match the
      // entity. If no row matches, nothing is written. If the new values clash with a unique
      // constraint on another row, SQLite deletes that other row instead of failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `cardNumber` = ? AND `publicPromotionId` = ?"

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
        val _tmp_4: String = __databaseConverters.statusToString(entity.status)
        statement.bindText(7, _tmp_4)
        val _tmpPublicPartnerId: String? = entity.publicPartnerId
        if (_tmpPublicPartnerId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPublicPartnerId)
        }
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPartnerSubgroup)
        }
        val _tmp_6: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmpExternalId: String? = entity.externalId
        if (_tmpExternalId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpExternalId)
        }
        val _tmpTargetGroupId: String? = entity.targetGroupId
        if (_tmpTargetGroupId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTargetGroupId)
        }
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpHeadline)
        }
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShortDescription)
        }
        val _tmpPartnerName: String? = entity.getPartnerName()
        if (_tmpPartnerName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPartnerName)
        }
        val _tmpLongDescription: String? = entity.longDescription
        if (_tmpLongDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLongDescription)
        }
        val _tmpProductUrl: String? = entity.productUrl
        if (_tmpProductUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpProductUrl)
        }
        val _tmpAffiliateURLApp: String? = entity.affiliateURLApp
        if (_tmpAffiliateURLApp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAffiliateURLApp)
        }
        val _tmpAffiliateURLWeb: String? = entity.affiliateURLWeb
        if (_tmpAffiliateURLWeb == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAffiliateURLWeb)
        }
        val _tmpImgPartnerLogo: String? = entity.imgPartnerLogo
        if (_tmpImgPartnerLogo == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpImgPartnerLogo)
        }
        val _tmpSuperText: String? = entity.superText
        if (_tmpSuperText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpSuperText)
        }
        val _tmpActionImageApp: String? = entity.actionImageApp
        if (_tmpActionImageApp == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpActionImageApp)
        }
        val _tmp_7: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_7.toLong())
        val _tmpFmcgImage: String? = entity.fmcgImage
        if (_tmpFmcgImage == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpFmcgImage)
        }
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_8: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_9.toLong())
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_10: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_11.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        val _tmp_12: String? = __databaseConverters.toCouponApplicationString(entity.couponApplication)
        if (_tmp_12 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_12)
        }
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_13: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_13.toLong())
        statement.bindLong(41, entity.itemType.toLong())
        // Parameters 42 and 43 fill the WHERE clause from the entity's own key, and SET writes the
        // same two values back. Changing cardNumber or publicPromotionId on an entity therefore
        // targets a different row; it does not rename the stored one.
        statement.bindText(42, entity.cardNumber)
        statement.bindText(43, entity.publicPromotionId)
      }
    }
    this.__updateAdapterOfCoupon_1 = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `cardNumber` = ? AND `publicPromotionId` = ?"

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
        val _tmp_4: String = __databaseConverters.statusToString(entity.status)
        statement.bindText(7, _tmp_4)
        val _tmpPublicPartnerId: String? = entity.publicPartnerId
        if (_tmpPublicPartnerId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPublicPartnerId)
        }
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpPartnerSubgroup)
        }
        val _tmp_6: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_6.toLong())
        val _tmpExternalId: String? = entity.externalId
        if (_tmpExternalId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpExternalId)
        }
        val _tmpTargetGroupId: String? = entity.targetGroupId
        if (_tmpTargetGroupId == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpTargetGroupId)
        }
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpHeadline)
        }
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShortDescription)
        }
        val _tmpPartnerName: String? = entity.getPartnerName()
        if (_tmpPartnerName == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPartnerName)
        }
        val _tmpLongDescription: String? = entity.longDescription
        if (_tmpLongDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLongDescription)
        }
        val _tmpProductUrl: String? = entity.productUrl
        if (_tmpProductUrl == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpProductUrl)
        }
        val _tmpAffiliateURLApp: String? = entity.affiliateURLApp
        if (_tmpAffiliateURLApp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpAffiliateURLApp)
        }
        val _tmpAffiliateURLWeb: String? = entity.affiliateURLWeb
        if (_tmpAffiliateURLWeb == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpAffiliateURLWeb)
        }
        val _tmpImgPartnerLogo: String? = entity.imgPartnerLogo
        if (_tmpImgPartnerLogo == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpImgPartnerLogo)
        }
        val _tmpSuperText: String? = entity.superText
        if (_tmpSuperText == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpSuperText)
        }
        val _tmpActionImageApp: String? = entity.actionImageApp
        if (_tmpActionImageApp == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpActionImageApp)
        }
        val _tmp_7: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_7.toLong())
        val _tmpFmcgImage: String? = entity.fmcgImage
        if (_tmpFmcgImage == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpFmcgImage)
        }
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        val _tmp_8: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_9.toLong())
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_10: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_11.toLong())
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        val _tmp_12: String? = __databaseConverters.toCouponApplicationString(entity.couponApplication)
        if (_tmp_12 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_12)
        }
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_13: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_13.toLong())
        statement.bindLong(41, entity.itemType.toLong())
        statement.bindText(42, entity.cardNumber)
        statement.bindText(43, entity.publicPromotionId)
      }
    }
  }

  private fun selectSortedCoupons(
    sql: String,
    cardNumber: String,
    impl: CouponDao_Impl,
    _connection: SQLiteConnection,
  ): List<Coupon> {
    // The statement is closed in finally. It is released also when a column lookup or a NULL date
    // throws partway through the loop.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.bindText(1, cardNumber)
      // Column positions are looked up by name once, before the loop, so the reader does not
      // depend on the order SELECT * returns. A missing column throws here, before any row is
      // read.
      val _columnIndexOfPublicPromotionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
          "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = ArrayList()
      while (_stmt.step()) {
        val _tmpPublicPromotionId: String = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFromTimestamp: Long? = if (_stmt.isNull(_columnIndexOfVisibleFrom)) null
            else _stmt.getLong(_columnIndexOfVisibleFrom)
        val _tmpVisibleFrom: Date? = impl.__databaseConverters.fromTimestamp(_tmpVisibleFromTimestamp)
        // The Coupon constructor takes these four dates as non-null. A NULL column, or a timestamp
        // the converter maps to null, aborts the whole query with IllegalStateException. The row
        // is not skipped.
        if (_tmpVisibleFrom == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpVisibleToTimestamp: Long? = if (_stmt.isNull(_columnIndexOfVisibleTo)) null
            else _stmt.getLong(_columnIndexOfVisibleTo)
        val _tmpVisibleTo: Date? = impl.__databaseConverters.fromTimestamp(_tmpVisibleToTimestamp)
        if (_tmpVisibleTo == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpRegistrationFromTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRegistrationFrom)) null
            else _stmt.getLong(_columnIndexOfRegistrationFrom)
        val _tmpRegistrationFrom: Date? = impl.__databaseConverters.fromTimestamp(_tmpRegistrationFromTimestamp)
        if (_tmpRegistrationFrom == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpRegistrationToTimestamp: Long? = if (_stmt.isNull(_columnIndexOfRegistrationTo)) null
            else _stmt.getLong(_columnIndexOfRegistrationTo)
        val _tmpRegistrationTo: Date? = impl.__databaseConverters.fromTimestamp(_tmpRegistrationToTimestamp)
        if (_tmpRegistrationTo == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpStatusText: String = _stmt.getText(_columnIndexOfStatus)
        val _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmpStatusText)
        // Only the key, the four dates and status go through the constructor. Every other field is
        // assigned afterwards, so any value the constructor sets for them is replaced by the
        // stored one.
        val _item = Coupon(_tmpPublicPromotionId, _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo,
            _tmpRegistrationFrom, _tmpRegistrationTo, _tmpStatus)
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _item.publicPartnerId = null
        } else {
          _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        val _tmpPublicPartnerIds: String? = if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) null
            else _stmt.getText(_columnIndexOfPublicPartnerIds)
        // publicPartnerIds is stored as one text value built by stringListToString. The LIKE
        // search in getLocalCouponWithPublicPartnerId runs against that text, so it depends on
        // this text form.
        _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmpPublicPartnerIds)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        // Any non-zero stored value reads back as true, not only 1.
        _item.hidden = _stmt.getLong(_columnIndexOfHidden).toInt() != 0
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _item.externalId = null
        } else {
          _item.externalId = _stmt.getText(_columnIndexOfExternalId)
        }
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _item.targetGroupId = null
        } else {
          _item.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.setPartnerName(_stmt.getText(_columnIndexOfPartnerName))
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _item.productUrl = null
        } else {
          _item.productUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _item.affiliateURLApp = null
        } else {
          _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _item.affiliateURLWeb = null
        } else {
          _item.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _item.imgPartnerLogo = null
        } else {
          _item.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _item.superText = null
        } else {
          _item.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _item.actionImageApp = null
        } else {
          _item.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        _item.redeemedNoLogo = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt() != 0
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _item.fmcgImage = null
        } else {
          _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        // These Int fields were written from Int through toLong(), so toInt() gives back the same
        // number. A value outside Int range written by other means would keep only its low 32
        // bits.
        _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.isNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
        _item.isForSync = _stmt.getLong(_columnIndexOfIsForSync).toInt() != 0
        _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.isLoading = _stmt.getLong(_columnIndexOfIsLoading).toInt() != 0
        _item.showCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt() != 0
        _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _item.remainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        val _tmpCouponApplicationText: String = _stmt.getText(_columnIndexOfCouponApplication)
        _item.couponApplication = impl.__databaseConverters.toCouponApplication(_tmpCouponApplicationText)
        _item.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.hideActionImageInSeasonalCampaign =
            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun insertCouponList(impl: CouponDao_Impl, list: List<Coupon>, _connection: SQLiteConnection) {
    // Runs one prepared INSERT OR REPLACE per element. An empty list writes nothing.
    impl.__insertAdapterOfCoupon.insert(_connection, list)
  }

  // Single coupons are written through the update adapter.
  private fun insertCoupon(impl: CouponDao_Impl, coupon: Coupon, _connection: SQLiteConnection) {
    impl.__updateAdapterOfCoupon.handle(_connection, coupon)
  }

  private fun updateCoupon(impl: CouponDao_Impl, coupon: Coupon, _connection: SQLiteConnection) {
    impl.__updateAdapterOfCoupon.handle(_connection, coupon)
  }

  private fun updateCouponList(impl: CouponDao_Impl, list: List<Coupon>, _connection: SQLiteConnection) {
    // Runs the update once per coupon, in list order. The count of changed rows that
    // handleMultiple returns is not used.
    impl.__updateAdapterOfCoupon_1.handleMultiple(_connection, list)
  }

  public override fun insert(list: List<Coupon>) {
    // Writes run with isReadOnly false and inside a transaction. A list insert therefore stores
    // either all coupons or none if one of them fails.
    DBUtil.performBlocking(__db, false, true) { _connection ->
      insertCouponList(this@CouponDao_Impl, list, _connection)
    }
  }

  public override fun insert(coupon: Coupon) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      insertCoupon(this@CouponDao_Impl, coupon, _connection)
    }
  }

  public override fun update(coupon: Coupon) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      updateCoupon(this@CouponDao_Impl, coupon, _connection)
    }
  }

  public override fun update(list: List<Coupon>) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      updateCouponList(this@CouponDao_Impl, list, _connection)
    }
  }

  /**
   * Removes the rows of every card number, not only one, and so refreshes every LiveData query of
   * this DAO.
   */
  public override fun deleteCoupons() {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      deleteCouponsQuery("DELETE FROM Coupon", _connection)
    }
  }

  public override fun getSortedCoupons(cardNumber: String): LiveData<List<Coupon>> {
    // Rows with equal sortIndex come back in no defined order.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? ORDER BY sortIndex"
    // The LiveData re-runs the query on every write to Coupon, including writes to rows of other
    // card numbers. The false argument means the query itself is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectSortedCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getCouponWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): LiveData<Coupon?> {
    // LIMIT 1 with the full key. The result type allows null for a key with no row.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ? LIMIT 1"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectCouponWithPublicPromotionId(_sql, cardNumber, publicPromotionId, this@CouponDao_Impl,
          _connection)
    }
  }

  public override fun getCoupons(cardNumber: String): LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getCouponsWithCouponApplication(cardNumber: String, couponApplication:
      CouponApplication): LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND couponApplication = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectCouponsWithCouponApplication(_sql, cardNumber, this@CouponDao_Impl, couponApplication,
          _connection)
    }
  }

  public override fun getCouponsWithExternalId(cardNumber: String, externalId: String):
      LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND externalId = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectCouponsWithExternalId(_sql, cardNumber, externalId, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getCouponsWithPartnerName(cardNumber: String, partnerName: String):
      LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND partnerName = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectCouponsWithPartnerName(_sql, cardNumber, partnerName, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponListWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): List<Coupon> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ?"
    // Reads run read-only and outside a transaction, and they block the calling thread until the
    // rows are loaded.
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCouponListWithPublicPromotionId(_sql, cardNumber, publicPromotionId,
          this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPartnerId(cardNumber: String, publicPartnerId:
      String, wildCardId: String): List<Coupon> {
    // wildCardId is bound as a LIKE pattern and is not compared literally. The caller must supply
    // any % or _ wildcards, and those characters inside an id also act as wildcards. SQLite's LIKE
    // ignores ASCII case by default.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND (publicPartnerId = ? OR publicPartnerIds LIKE ?)"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCouponWithPublicPartnerId(_sql, cardNumber, publicPartnerId, wildCardId,
          this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): Coupon? {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ? LIMIT 1"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCouponWithPublicPromotionId(_sql, cardNumber, publicPromotionId,
          this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPromotionIds(cardNumber: String, publicPromotionIds:
      List<String>): List<Coupon> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Coupon WHERE cardNumber = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND publicPromotionId IN (")
    val _inputSize: Int = publicPromotionIds.size
    // One placeholder per id. With 3 ids the SQL ends in "publicPromotionId IN (?,?,?) LIMIT 1",
    // and cardNumber takes parameter 1. The SQL is rebuilt on every call because its length
    // depends on the list size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    // LIMIT 1 caps the returned list at one coupon, even when several of the given ids match.
    _stringBuilder.append(") LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCouponWithPublicPromotionIds(_sql, cardNumber, publicPromotionIds,
          this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCoupons(cardNumber: String): List<Coupon> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponsByGroup(cardNumber: String, parentSortOrder: Int):
      List<Coupon> {
    // In SQLite, == is the same equality test as =.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND parentSortOrder == ? ORDER BY sortIndex"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      selectLocalCouponsByGroup(_sql, cardNumber, parentSortOrder, this@CouponDao_Impl, _connection)
    }
  }

  public companion object {
    /**
     * DatabaseConverters is created in init, not supplied by the database, so no converter class
     * has to be provided here.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
