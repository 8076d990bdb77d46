/*
 * Stores Coupon objects in the Coupon table and reads them back for the CouponDao contract, using
 * Room's androidx.sqlite connection API. Writes go through three statement adapters that are built
 * once in init and reused by every call. One adapter runs INSERT OR REPLACE; the other two run
 * UPDATE and differ only in their conflict clause. Each read prepares a SELECT, binds the card
 * number and any further filters by 1-based position, looks up every column index by name, then
 * steps the rows and rebuilds each Coupon. Blocking reads run through performBlocking. LiveData
 * reads hand the same kind of reader to the invalidation tracker, which runs it again after the
 * Coupon table changes.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date
import kotlin.reflect.KClass

/**
 * Implements every CouponDao operation against the RoomDatabase passed in. Each public method only
 * chooses its SQL text and a connection mode, then hands off to a private or companion helper that
 * owns the prepared statement from start to end. Besides the database, the object holds one
 * converter instance and three write adapters, and none of them change after init. The suppressed
 * warnings include the unchecked cast applied to the LiveData that getCouponWithPublicPromotionId
 * returns.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CouponDao_Impl(
  __db: RoomDatabase,
) : CouponDao() {
  /**
   * The database behind every call. Write methods and blocking reads pass it to performBlocking,
   * and the LiveData methods use its invalidationTracker. Inside init, the constructor parameter
   * of the same name shadows this property, so the assignment there has to go through this to
   * reach the field.
   */
  private val __db: RoomDatabase

  /**
   * The one converter instance shared by the three adapters, the instance readers and the
   * companion readers, which reach it through their impl, dao or __dao parameter. Writing and
   * reading through the same object keeps the stored forms of dates, status, application type and
   * partner-id lists consistent. Kotlin runs property initializers and init blocks in declaration
   * order, so this field already holds a value when init creates the adapters that use it in their
   * bind functions.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * The INSERT OR REPLACE adapter, used by both insert overloads through insertCouponList and
   * insertCoupon. If a new coupon collides with a stored row on a uniqueness constraint, SQLite
   * deletes that row and inserts the new one. A repeated insert that collides therefore overwrites
   * the earlier values instead of failing. It replaces the whole row, so columns the new entity
   * leaves null end up NULL.
   */
  private val __insertAdapterOfCoupon: EntityInsertAdapter<Coupon>

  /**
   * The UPDATE OR ABORT adapter, used only by updateCoupon and so only by update(coupon). If the
   * new values violate a constraint, SQLite aborts this statement and backs out its changes, and
   * the call reports an error instead of completing.
   */
  private val __updateAdapterOfCoupon: EntityDeleteOrUpdateAdapter<Coupon>

  /**
   * The UPDATE OR REPLACE adapter, used only by updateCouponList and so only by update(list). If
   * the new values violate a uniqueness constraint, SQLite deletes the other, conflicting row and
   * then finishes the update. The list update therefore succeeds on input where the single-coupon
   * update would fail.
   */
  private val __updateAdapterOfCouponAsUpdateOrReplace: EntityDeleteOrUpdateAdapter<Coupon>
  /**
   * Stores the database and builds the three adapters. Each adapter's createQuery text and its
   * bind function must agree position by position. The insert binds 41 values. The two updates
   * bind the same 41 values and then the key again at position 42 for their WHERE clause.
   */
  init {
    this.__db = __db
    // Anonymous adapter that overrides only the SQL text and the binding of one entity. Preparing
    // and running the statement come from the EntityInsertAdapter base class.
    this.__insertAdapterOfCoupon = object : EntityInsertAdapter<Coupon>() {
      // The column order here fixes the bind positions below: the n-th column in the list takes
      // placeholder n. For example, visibleFrom is 3, status is 7, hidden is 11 and itemType is
      // 41. Adding a column means extending this list, the placeholder count and the bind function
      // together, and making the same change in both UPDATE texts and their bind functions.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Coupon` (`publicPromotionId`,`cardNumber`,`visibleFrom`,`visibleTo`,`registrationFrom`,`registrationTo`,`status`,`publicPartnerId`,`publicPartnerIds`,`partnerSubgroup`,`hidden`,`externalId`,`targetGroupId`,`headline`,`shortDescription`,`partnerName`,`longDescription`,`productUrl`,`affiliateURLApp`,`affiliateURLWeb`,`imgPartnerLogo`,`superText`,`actionImageApp`,`redeemedNoLogo`,`fmcgImage`,`sortIndex`,`sortOrder`,`parentSortOrder`,`isNew`,`isForSync`,`distanceToNextStore`,`isLoading`,`showCountdown`,`redemptions`,`remainingRedemptionAfterRegistration`,`couponApplication`,`redemptionQuotaTotal`,`redemptionQuotaUsedAbsolute`,`redemptionQuotaUsedPercentage`,`hideActionImageInSeasonalCampaign`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one coupon by position. Non-null text is bound directly, and nullable values bind
      // NULL when absent. Booleans become 1 or 0, Int fields widen to Long, and
      // distanceToNextStore is bound as a double. All 41 positions are bound on every call, so
      // every placeholder gets a value from the entity being written.
      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        // publicPromotionId and cardNumber are non-nullable on the entity, so they are bound
        // without a NULL branch. Every reader in this class reads them back with getText and no
        // isNull check. They are also the two columns that most queries here filter on.
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        // Dates are stored as Long timestamps produced by dateToTimestamp, and a null result is
        // bound as SQL NULL. Every reader in this class throws IllegalStateException when
        // fromTimestamp yields null for visibleFrom, visibleTo, registrationFrom or
        // registrationTo. A coupon is readable again only if all four of its stored values convert
        // back to a Date.
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.visibleFrom)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        // visibleTo at position 4 follows the same rule. Each date is converted on its own, so a
        // null in one of them does not affect how the others are bound.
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
        // registrationTo ends the date group. Positions 3 to 6 are the only columns bound as
        // timestamps, and the readers rebuild them with fromTimestamp in the same order before
        // they call the constructor.
        val _tmp_3: Long? = __databaseConverters.dateToTimestamp(entity.registrationTo)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3)
        }
        // Status is bound as text with no NULL branch. The compiler accepts this only because
        // fromCouponStatus returns a non-null String. The readers turn the text back into a status
        // with toCouponStatus, so the two converter functions must agree on the text form of every
        // status value.
        statement.bindText(7, __databaseConverters.fromCouponStatus(entity.status))
        // publicPartnerId is copied into a local val first. The entity property is mutable, so
        // Kotlin cannot smart-cast it after a null check. The local lets the null test and the
        // bindText call see the same non-null value. Every nullable text property below uses the
        // same pattern.
        val _tmp_4: String? = entity.publicPartnerId
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp_4)
        }
        // stringListToString turns the partner-id list into a single text value, and a null result
        // is bound as NULL. getLocalCouponWithPublicPartnerId later matches a LIKE pattern against
        // exactly this stored text. The serialized form therefore decides what such patterns can
        // find.
        val _tmp_5: String? = __databaseConverters.stringListToString(entity.publicPartnerIds)
        if (_tmp_5 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_5)
        }
        // partnerSubgroup at position 10 is a nullable text column and is bound as NULL when
        // absent.
        val _tmp_6: String? = entity.partnerSubgroup
        if (_tmp_6 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_6)
        }
        // hidden is stored as the integer 1 or 0. getLocalCouponsIsNew filters with hidden = 0,
        // and that filter matches only because this path stores nothing other than 0 for false.
        val _tmp_7: Int = if (entity.hidden) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        // externalId is nullable and is bound as NULL when absent. getCouponsWithExternalId
        // compares it with =, and in SQL that comparison is never true for NULL, so such coupons
        // never match that query.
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
        // Positions 14 to 17 hold headline, shortDescription, partnerName and longDescription. All
        // four are non-nullable and bound directly. getCouponsWithPartnerName,
        // getLocalCouponsHasCoupons and getLocalCouponsWithPartnerNames compare partnerName
        // without UPPER. getLocalCouponsWithPartnerName applies UPPER to both sides.
        statement.bindText(14, entity.headline)
        statement.bindText(15, entity.shortDescription)
        statement.bindText(16, entity.partnerName)
        statement.bindText(17, entity.longDescription)
        // The URL and image fields from productUrl through actionImageApp, at positions 18 to 23,
        // are optional text. Each one is bound as NULL when the property is null and is read back
        // as null.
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
        // redeemedNoLogo at position 24 is stored as 1 or 0, the same way as the other booleans.
        val _tmp_16: Int = if (entity.redeemedNoLogo) 1 else 0
        statement.bindLong(24, _tmp_16.toLong())
        val _tmp_17: String? = entity.fmcgImage
        if (_tmp_17 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_17)
        }
        // sortIndex, sortOrder and parentSortOrder widen from Int to Long without loss. The
        // readers narrow them back with toInt, which returns the original value for anything
        // written here. A sortIndex of -1 excludes the coupon from both sorted queries.
        // parentSortOrder is the group key that getLocalCouponsByGroup filters on.
        statement.bindLong(26, entity.sortIndex.toLong())
        statement.bindLong(27, entity.sortOrder.toLong())
        statement.bindLong(28, entity.parentSortOrder.toLong())
        // isNew is stored as 1 or 0, and getLocalCouponsIsNew counts rows with isNew = 1 and
        // hidden = 0. These two flags together decide whether a coupon adds to that count. For
        // example, a coupon with isNew true and hidden true is not counted.
        val _tmp_18: Int = if (entity.isNew) 1 else 0
        statement.bindLong(29, _tmp_18.toLong())
        val _tmp_19: Int = if (entity.isForSync) 1 else 0
        statement.bindLong(30, _tmp_19.toLong())
        // distanceToNextStore is the only floating-point column. It is bound with bindDouble and
        // read back with getDouble, so no conversion happens between the two.
        statement.bindDouble(31, entity.distanceToNextStore)
        val _tmp_20: Int = if (entity.isLoading) 1 else 0
        statement.bindLong(32, _tmp_20.toLong())
        val _tmp_21: Int = if (entity.showCountdown) 1 else 0
        statement.bindLong(33, _tmp_21.toLong())
        // redemptions and remainingRedemptionAfterRegistration are counters bound as Long. Nothing
        // checks their range here, so negative values are stored unchanged.
        statement.bindLong(34, entity.redemptions.toLong())
        statement.bindLong(35, entity.remainingRedemptionAfterRegistration.toLong())
        // couponApplication is bound as the converter's text, with no NULL branch.
        // getCouponsWithCouponApplication binds the output of the same converter for its filter,
        // so equal enum values produce equal text in the row and in the query.
        statement.bindText(36, __databaseConverters.fromCouponApplication(entity.couponApplication))
        // The three quota counters take positions 37 to 39. redemptionQuotaUsedPercentage is an
        // Int, so a value of 42 is stored as the integer 42.
        statement.bindLong(37, entity.redemptionQuotaTotal.toLong())
        statement.bindLong(38, entity.redemptionQuotaUsedAbsolute.toLong())
        statement.bindLong(39, entity.redemptionQuotaUsedPercentage.toLong())
        val _tmp_22: Int = if (entity.hideActionImageInSeasonalCampaign) 1 else 0
        statement.bindLong(40, _tmp_22.toLong())
        // itemType takes the last position, 41, which equals the number of placeholders in
        // createQuery. If the two counts differed, a placeholder would stay unbound or a bind
        // would go past the end of the statement.
        statement.bindLong(41, entity.itemType.toLong())
      }
    }
    // The UPDATE adapter with OR ABORT. It uses the insert adapter's bind layout and adds the key
    // for the WHERE clause.
    this.__updateAdapterOfCoupon = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      // The 41 SET assignments follow the insert's column order, and the final placeholder, 42,
      // belongs to the WHERE clause. Only publicPromotionId selects the row. cardNumber is written
      // but not matched, so the row for that promotion id is updated whichever card it is stored
      // under.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `publicPromotionId` = ?"

      // Positions 1 to 41 are bound exactly as in the insert adapter. A change to one of the three
      // bind functions has to be made in the other two as well, or one path would write a
      // different column layout.
      protected override fun bind(statement: SQLiteStatement, entity: Coupon) {
        statement.bindText(1, entity.publicPromotionId)
        statement.bindText(2, entity.cardNumber)
        // Dates follow the same rule on update. A date that converts to null overwrites the stored
        // timestamp with NULL, and from then on the readers throw if fromTimestamp cannot turn
        // that back into a Date.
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
        // Status and the other non-null text columns are bound unconditionally on update too.
        // Every update therefore overwrites all 41 columns with the entity's current values; there
        // is no way to change only selected fields through this adapter.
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
        // The sort keys are overwritten on every update. Setting a coupon's sortIndex to -1 and
        // updating it removes the coupon from getSortedCoupons and getLocalSortedCoupons the next
        // time they run.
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
        // Position 42 repeats publicPromotionId for the WHERE clause, so the key column is set to
        // its own current value. A coupon whose promotion id has no stored row matches nothing and
        // is neither updated nor inserted.
        statement.bindText(42, entity.publicPromotionId)
      }
    }
    // The UPDATE adapter with OR REPLACE, used by updateCouponList. Apart from the conflict clause
    // it is identical to the OR ABORT adapter.
    this.__updateAdapterOfCouponAsUpdateOrReplace = object : EntityDeleteOrUpdateAdapter<Coupon>() {
      // Same SET list and WHERE key as the OR ABORT text; only the conflict clause differs. When
      // the new values violate a uniqueness constraint, SQLite removes the row they conflict with
      // and then performs this update.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `Coupon` SET `publicPromotionId` = ?,`cardNumber` = ?,`visibleFrom` = ?,`visibleTo` = ?,`registrationFrom` = ?,`registrationTo` = ?,`status` = ?,`publicPartnerId` = ?,`publicPartnerIds` = ?,`partnerSubgroup` = ?,`hidden` = ?,`externalId` = ?,`targetGroupId` = ?,`headline` = ?,`shortDescription` = ?,`partnerName` = ?,`longDescription` = ?,`productUrl` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`imgPartnerLogo` = ?,`superText` = ?,`actionImageApp` = ?,`redeemedNoLogo` = ?,`fmcgImage` = ?,`sortIndex` = ?,`sortOrder` = ?,`parentSortOrder` = ?,`isNew` = ?,`isForSync` = ?,`distanceToNextStore` = ?,`isLoading` = ?,`showCountdown` = ?,`redemptions` = ?,`remainingRedemptionAfterRegistration` = ?,`couponApplication` = ?,`redemptionQuotaTotal` = ?,`redemptionQuotaUsedAbsolute` = ?,`redemptionQuotaUsedPercentage` = ?,`hideActionImageInSeasonalCampaign` = ?,`itemType` = ? WHERE `publicPromotionId` = ?"

      // Same bind layout as the other two adapters, with publicPromotionId at both position 1 and
      // position 42.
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
        // Status is bound through the same converter as on insert, so a row written by the list
        // update reads back through toCouponStatus like any other row.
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
        // As in the OR ABORT adapter, position 42 supplies the WHERE key. A promotion id that is
        // not stored yet does not create a row.
        statement.bindText(42, entity.publicPromotionId)
      }
    }
  }

  /**
   * Reader behind the LiveData from getSortedCoupons. It binds cardNumber to the SQL's only
   * placeholder and maps every row, in the order the SQL returns them, to a Coupon. Converters are
   * reached through impl, which the one call site sets to this same object.
   */
  private fun selectSortedCoupons(
    sql: String,
    cardNumber: String,
    impl: CouponDao_Impl,
    _connection: SQLiteConnection,
  ): List<Coupon> {
    // The statement belongs to this call and is closed in the finally block. It is released on a
    // normal return and also when a date conversion or a missing column throws.
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Placeholders are numbered from 1, so position 1 is the cardNumber = ? in the SQL. The
      // result column indexes used below are numbered from 0, a separate numbering.
      _stmt.bindText(1, cardNumber)
      // Each index is looked up by name once, before the first step, and reused for every row.
      // getColumnIndexOrThrow fails immediately if SELECT * no longer returns one of these
      // columns, so the table must keep all 41 columns under these names.
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt,
          "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt,
          "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt,
          "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt,
          "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Stays empty, not null, when no coupon of the card has a sortIndex other than -1.
      val _result: MutableList<Coupon> = ArrayList()
      // step moves to the next row and returns false after the last one. Appending in step order
      // keeps the ascending sortIndex order of the SQL. No coupon added here has a sortIndex of
      // -1.
      while (_stmt.step()) {
        // The two key columns are read with getText and no isNull check, because the writers
        // always bind non-null text for them.
        val _tmpPublicPromotionId: String = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String = _stmt.getText(_columnIndexOfCardNumber)
        // isNull is checked first, so a NULL column reaches the converter as a Kotlin null instead
        // of being read as a number.
        val _tmpVisibleFromTimestamp: Long? = if (_stmt.isNull(_columnIndexOfVisibleFrom)) null
            else _stmt.getLong(_columnIndexOfVisibleFrom)
        val _tmpVisibleFrom: Date? = impl.__databaseConverters.fromTimestamp(_tmpVisibleFromTimestamp)
        // The Coupon constructor needs a non-null Date. If fromTimestamp yields null, the whole
        // read stops with IllegalStateException, and the rows collected so far are discarded, not
        // returned.
        if (_tmpVisibleFrom == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        // visibleTo, registrationFrom and registrationTo follow the same pattern. A null
        // conversion for any of the four dates in any matching row fails the entire query, not
        // just that row.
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
        // Status text is read without an isNull check and passed to toCouponStatus, the reverse of
        // the fromCouponStatus call used when writing.
        val _tmpStatusText: String = _stmt.getText(_columnIndexOfStatus)
        val _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmpStatusText)
        // Only the seven constructor values are known when the coupon is created. The other 34
        // columns are then copied onto its mutable properties, and each column is read once per
        // row.
        val _item = Coupon(_tmpPublicPromotionId, _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo,
            _tmpRegistrationFrom, _tmpRegistrationTo, _tmpStatus)
        // Nullable text columns use an explicit isNull branch, so a stored NULL becomes a Kotlin
        // null and an empty string stays an empty string.
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _item.publicPartnerId = null
        } else {
          _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        // The partner-id text is passed to stringToStringList even when it is null, so that
        // converter decides what a missing list becomes on the entity.
        val _tmpPublicPartnerIds: String? = if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) null
            else _stmt.getText(_columnIndexOfPublicPartnerIds)
        _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmpPublicPartnerIds)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        // Boolean columns are read as integers and compared with zero. 1 gives true and 0 gives
        // false, and any other nonzero value such as 2 would also read as true.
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
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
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
        // Int columns are read with getLong and narrowed with toInt. That returns the exact value
        // for anything written through the adapters, because those values started as Int.
        _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.isNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
        _item.isForSync = _stmt.getLong(_columnIndexOfIsForSync).toInt() != 0
        // distanceToNextStore is read with getDouble, matching the bindDouble used when writing.
        _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.isLoading = _stmt.getLong(_columnIndexOfIsLoading).toInt() != 0
        _item.showCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt() != 0
        _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _item.remainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        // couponApplication is read as text and mapped back with toCouponApplication, the
        // counterpart of fromCouponApplication in the adapters.
        val _tmpCouponApplicationText: String = _stmt.getText(_columnIndexOfCouponApplication)
        _item.couponApplication = impl.__databaseConverters.toCouponApplication(_tmpCouponApplicationText)
        _item.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.hideActionImageInSeasonalCampaign =
            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        // A coupon is added only after all its columns are set, so the list never holds a
        // half-filled coupon.
        _result.add(_item)
      }
      // Each run builds a new list, so every LiveData update delivers a different list object.
      return _result
    } finally {
      // Closing in finally releases the statement whatever way the method exits.
      _stmt.close()
    }
  }

  /**
   * Writes every coupon in the list through the INSERT OR REPLACE adapter. It uses the connection
   * that insert(list) opened inside a transaction. At the only call site, impl is this same
   * object, so the adapter used is this object's own.
   */
  private fun insertCouponList(impl: CouponDao_Impl, list: List<Coupon>, _connection: SQLiteConnection) {
    impl.__insertAdapterOfCoupon.insert(_connection, list)
  }

  // Single coupons are written through the insert adapter.
  private fun insertCoupon(impl: CouponDao_Impl, coupon: Coupon, _connection: SQLiteConnection) {
    // Uses the same INSERT OR REPLACE statement as the list path, for one coupon, inside the
    // transaction opened by insert(coupon).
    impl.__insertAdapterOfCoupon.insert(_connection, coupon)
  }

  /**
   * Runs the OR ABORT update for one coupon. handle returns the number of changed rows, but this
   * method drops it. A coupon with no matching row therefore completes without error and without
   * any change.
   */
  private fun updateCoupon(impl: CouponDao_Impl, coupon: Coupon, _connection: SQLiteConnection) {
    impl.__updateAdapterOfCoupon.handle(_connection, coupon)
  }

  /**
   * Runs the OR REPLACE update for each coupon in the list. The list path resolves a uniqueness
   * conflict by removing the conflicting row, while the single-coupon path fails on the same
   * input. Coupons with no matching row change nothing.
   */
  private fun updateCouponList(impl: CouponDao_Impl, list: List<Coupon>, _connection: SQLiteConnection) {
    impl.__updateAdapterOfCouponAsUpdateOrReplace.handleMultiple(_connection, list)
  }

  /**
   * Write path for a list. performBlocking with isReadOnly false and inTransaction true runs
   * insertCouponList on a writable connection inside a transaction. The list is committed as a
   * whole, and the calling thread waits until the commit finishes.
   */
  public override fun insert(list: List<Coupon>) {
    performBlocking(__db, false, true) { _connection ->
      insertCouponList(this@CouponDao_Impl, list, _connection)
    }
  }

  /**
   * Single-coupon insert, using the same connection mode as the list version.
   */
  public override fun insert(coupon: Coupon) {
    performBlocking(__db, false, true) { _connection ->
      insertCoupon(this@CouponDao_Impl, coupon, _connection)
    }
  }

  /**
   * Single-coupon update inside a write transaction. A constraint conflict fails the call, because
   * this path uses the OR ABORT adapter.
   */
  public override fun update(coupon: Coupon) {
    performBlocking(__db, false, true) { _connection ->
      updateCoupon(this@CouponDao_Impl, coupon, _connection)
    }
  }

  /**
   * List update inside one write transaction, using the OR REPLACE adapter. If applying any
   * element throws, the transaction is not committed, so none of the list is kept.
   */
  public override fun update(list: List<Coupon>) {
    performBlocking(__db, false, true) { _connection ->
      updateCouponList(this@CouponDao_Impl, list, _connection)
    }
  }

  /**
   * Removes every coupon of every card: the DELETE has no WHERE clause and takes no arguments. It
   * runs in a write transaction, and afterwards the LiveData readers on Coupon run again and find
   * the table empty.
   */
  public override fun deleteCoupons() {
    performBlocking(__db, false, true) { _connection ->
      deleteCouponsOnConnection("DELETE FROM Coupon", _connection)
    }
  }

  /**
   * Keeps the card's coupons whose sortIndex is not -1 and sorts them in ascending order. For
   * sortIndex values 3, -1 and 0, the result holds the coupons with 0 and 3, in that order.
   * Coupons that share a sortIndex come back in no guaranteed order.
   */
  public override fun getSortedCoupons(cardNumber: String): LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND sortIndex != -1 ORDER BY sortIndex"
    // The invalidation tracker watches the Coupon table and runs the reader again after that table
    // changes, including changes to other cards' rows. inTransaction is false, so each run reads
    // without opening a transaction. The lambda captures the SQL and the card number, so every run
    // prepares a new statement from the same text.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      selectSortedCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  /**
   * LiveData of one coupon, matched by card number and promotion id.
   */
  public override fun getCouponWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): LiveData<Coupon> {
    // LIMIT 1 stops after the first match. When no coupon matches, the reader returns null and
    // observers receive that null.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ? LIMIT 1"
    // Passes the card number and the promotion id in the order of the SQL's placeholders: card
    // first, promotion id second.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      getCouponWithPublicPromotionIdOnConnection(_sql, cardNumber, publicPromotionId, this@CouponDao_Impl,
          _connection)
    } as LiveData<Coupon>
  }

  /**
   * All coupons of one card. The SQL has no ORDER BY, so the list comes back in whatever order
   * SQLite produces, and callers should not depend on it.
   */
  public override fun getCoupons(cardNumber: String): LiveData<List<Coupon>> {
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ?"
    // This call resolves to the four-argument getCoupons in the companion, not to this
    // one-argument method, because the argument lists differ.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      getCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getCouponsWithCouponApplication(cardNumber: String, couponApplication:
      CouponApplication): LiveData<List<Coupon>> {
    // couponApplication = ? compares stored text. The reader binds the enum through
    // fromCouponApplication, so the comparison matches the text the adapters wrote.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND couponApplication = ?"
    // The reader is an instance method and uses this object's converters directly, so no DAO
    // argument is passed.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      getCouponsWithCouponApplicationQuery(_sql, cardNumber, couponApplication, _connection)
    }
  }

  public override fun getCouponsWithExternalId(cardNumber: String, externalId: String):
      LiveData<List<Coupon>> {
    // Equality on externalId never matches a row whose externalId is NULL, because in SQL a
    // comparison with NULL is never true. Such coupons are left out whatever the argument is.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND externalId = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      readCouponsWithExternalId(_sql, cardNumber, externalId, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getCouponsWithPartnerName(cardNumber: String, partnerName: String):
      LiveData<List<Coupon>> {
    // Compares partnerName with = and applies no UPPER to either side, unlike
    // getLocalCouponsWithPartnerName.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND partnerName = ?"
    // This reader takes the connection as its first parameter, while the other readers take it
    // last, so the lambda passes the arguments in that order.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) { _connection ->
      _couponsWithPartnerName_LambdaImpl(_connection, _sql, cardNumber, partnerName)
    }
  }

  public override fun getLocalCouponListWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): List<Coupon> {
    // Same filter as getCouponWithPublicPromotionId but with no LIMIT, so every matching row is
    // returned. An empty list means nothing matched.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ?"
    // performBlocking with isReadOnly true and inTransaction false uses a read-only connection and
    // no transaction. The returned list is a snapshot and does not change afterwards.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponListWithPublicPromotionIdLambda(_sql, cardNumber, publicPromotionId, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPartnerId(cardNumber: String, publicPartnerId:
      String, wildCardId: String): List<Coupon> {
    // The parentheses keep the OR inside the card filter. The third argument is used as a LIKE
    // pattern exactly as given, so any % or _ wildcards must already be part of it. For example,
    // %P7% matches any stored list text that contains P7, ignoring case for ASCII letters. A row
    // whose list column is NULL can match only through the exact publicPartnerId.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND (publicPartnerId = ? OR publicPartnerIds LIKE ?)"
    // Passes the card number, the partner id and the pattern in placeholder order.
    return performBlocking(__db, true, false) { _connection ->
      queryLocalCouponWithPublicPartnerId(_sql, cardNumber, publicPartnerId, wildCardId, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPromotionId(cardNumber: String,
      publicPromotionId: String): Coupon? {
    // LIMIT 1 means at most one row is mapped. If several rows match, the SQL does not define
    // which one is returned.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND publicPromotionId = ? LIMIT 1"
    // Passes the card number first and the promotion id second. The helper binds its first string
    // to position 1, the cardNumber placeholder, whatever its parameter is called.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponWithPublicPromotionIdOnConnection(_sql, cardNumber, publicPromotionId, _connection)
    }
  }

  public override fun getLocalCouponWithPublicPromotionIds(cardNumber: String, publicPromotionIds:
      List<String>): List<Coupon> {
    // The SQL is assembled per call, because the number of ids varies. Only the placeholder count
    // depends on the input. The id values themselves never enter the SQL text and are bound later.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Coupon WHERE cardNumber = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND publicPromotionId IN (")
    val _inputSize: Int = publicPromotionIds.size
    // appendPlaceholders writes one ? for each id, separated by commas. For three ids the text
    // ends with IN (?,?,?) LIMIT 1, and the reader must bind exactly that many values after the
    // card number.
    appendPlaceholders(_stringBuilder, _inputSize)
    // LIMIT 1 applies to the whole result, so the returned list holds at most one coupon even when
    // several of the ids match.
    _stringBuilder.append(") LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    // The same publicPromotionIds list is passed on, so its size when binding equals the
    // placeholder count written above, as long as the list does not change in between.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponWithPublicPromotionIds(_sql, cardNumber, publicPromotionIds, _connection)
    }
  }

  public override fun getLocalCoupons(cardNumber: String): List<Coupon> {
    // Same SQL as getCoupons, but it runs once and returns a snapshot instead of a LiveData.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ?"
    // Resolves to the companion getLocalCoupons, which receives this DAO as its third argument.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponsByGroup(cardNumber: String, parentSortOrder: Int):
      List<Coupon> {
    // parentSortOrder == ? uses SQLite's double equals, which means the same as =. Unlike the
    // sorted queries there is no sortIndex != -1 filter. For a group with sortIndex values 4 and
    // -1, the coupon with -1 comes first.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND parentSortOrder == ? ORDER BY sortIndex"
    // The Int group key is passed on and bound as an integer, the same way parentSortOrder is
    // written.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponsByGroup(_sql, cardNumber, parentSortOrder, _connection)
    }
  }

  public override fun getLocalCouponsHasCoupons(cardNumber: String, partnerName: String):
      LiveData<Int> {
    // COUNT(publicPartnerId) counts only rows whose publicPartnerId is not NULL. Of three matching
    // coupons where one has no partner id, the result is 2. An aggregate without GROUP BY always
    // returns exactly one row, so the value is 0, not missing, when nothing matches.
    val _sql: String =
        "SELECT COUNT(publicPartnerId) FROM Coupon WHERE cardNumber = ? AND partnerName = ?"
    // The reader returns Int?, and the LiveData delivers that value. For this COUNT query it
    // always holds a number.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) {
        _connection ->
      getLocalCouponsHasCoupons(_sql, cardNumber, partnerName, _connection)
    }

  }

  public override fun getLocalCouponsIsNew(cardNumber: String): LiveData<Int> {
    // isNew = 1 AND hidden = 0 compare against the 1 and 0 that the adapters store for true and
    // false. publicPromotionId is always bound non-null, so COUNT of it counts every matching row.
    // Two new visible coupons and one new hidden one give 2.
    val _sql: String =
        "SELECT COUNT(publicPromotionId) FROM Coupon WHERE cardNumber = ? AND isNew = 1 AND hidden = 0"
    // Runs again after any Coupon change, so setting isNew to false on a visible new coupon, or
    // hiding it, lowers the delivered count by one.
    return __db.invalidationTracker.createLiveData(arrayOf("Coupon"), false) {
        _connection ->
      getLocalCouponsIsNew(_sql, cardNumber, _connection)
    }

  }

  public override fun getLocalCouponsWithPartnerName(cardNumber: String, partnerName: String):
      List<Coupon> {
    // UPPER on both sides makes the match ignore case for ASCII letters, so an argument of acme
    // finds rows stored as Acme or ACME. SQLite's built-in UPPER does not change non-ASCII
    // letters, so for those the case must still match.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND UPPER(partnerName) = UPPER(?)"
    // The helper's parameters are named store and sliderId, and they receive the card number and
    // the partner name in that order.
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponsWithPartnerName(_sql, cardNumber, partnerName, this@CouponDao_Impl, _connection)
    }
  }

  public override fun getLocalCouponsWithPartnerNames(cardNumber: String,
      partnerNames: List<String>): List<Coupon> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM Coupon WHERE cardNumber = ")
    _stringBuilder.append("?")
    // Compares each name with = and applies no UPPER. There is no LIMIT, so every matching coupon
    // of the card is returned.
    _stringBuilder.append(" AND partnerName IN (")
    val _inputSize: Int = partnerNames.size
    // For the names [A, B], the SQL ends with partnerName IN (?,?), and the reader binds A at
    // position 2 and B at position 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      getLocalCouponsWithPartnerNames(_sql, cardNumber, partnerNames, _connection)
    }
  }

  public override fun getLocalSortedCoupons(cardNumber: String): List<Coupon> {
    // Blocking counterpart of getSortedCoupons, with the same SQL, the same ordering and the same
    // exclusion of -1. It returns a single snapshot instead of a LiveData.
    val _sql: String = "SELECT * FROM Coupon WHERE cardNumber = ? AND sortIndex != -1 ORDER BY sortIndex"
    // Uses __readLocalSortedCoupons, not selectSortedCoupons. Both map the rows in the same way.
    return performBlocking(__db, true, false) { _connection ->
      __readLocalSortedCoupons(_sql, cardNumber, this@CouponDao_Impl, _connection)
    }
  }

  /**
   * Runs an SQL statement that returns no rows. One step runs a DELETE to completion, and the
   * finally block closes the statement even if that step fails.
   */
  private fun deleteCouponsOnConnection(sql: String, _connection: SQLiteConnection): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // The result of step is ignored. A DELETE yields no row, so step returns false when it
      // succeeds.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reader behind the LiveData from getCouponWithPublicPromotionId. firstArg fills the cardNumber
   * placeholder and secondArg the publicPromotionId placeholder, in the order the caller passes
   * them. It returns the first matching coupon, or null.
   */
  private fun getCouponWithPublicPromotionIdOnConnection(sql: String, firstArg: String, secondArg: String, impl: CouponDao_Impl, _connection: SQLiteConnection): Coupon? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // The bind position is set by hand: position 1 for the card number, then position 2 for the
      // promotion id.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, firstArg)
      _argIndex = 2
      _stmt.bindText(_argIndex, secondArg)
      // All 41 indexes are looked up even though at most one row is read. A missing column
      // therefore fails the call whether or not a coupon matches.
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Declared without a value and assigned in exactly one branch below. Kotlin's
      // definite-assignment check guarantees that the return sees a value on both paths.
      val _result: Coupon?
      if (_stmt.step()) {
        // Only one step is taken: the SQL's LIMIT 1 allows at most one row, and the if reads it
        // when it is there.
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFrom: Date
        // The timestamp is held as Long? so that a NULL column can be told apart from 0 before
        // conversion.
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        val _tmp_1: Date? = impl.__databaseConverters.fromTimestamp(_tmp)
        // error throws IllegalStateException with this message, so the read fails instead of
        // producing a coupon that is missing its visibleFrom.
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleFrom = _tmp_1
        }
        val _tmpVisibleTo: Date
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _tmp_3: Date? = impl.__databaseConverters.fromTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleTo = _tmp_3
        }
        val _tmpRegistrationFrom: Date
        val _tmp_4: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _tmp_5: Date? = impl.__databaseConverters.fromTimestamp(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationFrom = _tmp_5
        }
        val _tmpRegistrationTo: Date
        val _tmp_6: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _tmp_7: Date? = impl.__databaseConverters.fromTimestamp(_tmp_6)
        if (_tmp_7 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationTo = _tmp_7
        }
        val _tmpStatus: CouponStatus
        val _tmp_8: String?
        _tmp_8 = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmp_8)
        // The coupon is built from the seven constructor values, and every other column is then
        // assigned onto this same object before it is returned.
        _result = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
        val _tmpPublicPartnerId: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _tmpPublicPartnerId = null
        } else {
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        _result.publicPartnerId = _tmpPublicPartnerId
        val _tmpPublicPartnerIds: List<String?>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        _tmpPublicPartnerIds = impl.__databaseConverters.stringToStringList(_tmp_9)
        _result.publicPartnerIds = _tmpPublicPartnerIds
        val _tmpPartnerSubgroup: String?
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _tmpPartnerSubgroup = null
        } else {
          _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        _result.partnerSubgroup = _tmpPartnerSubgroup
        val _tmpHidden: Boolean
        // A nonzero integer maps to true. The adapters store only 1 or 0.
        _tmpHidden = _stmt.getLong(_columnIndexOfHidden).toInt() != 0
        _result.hidden = _tmpHidden
        val _tmpExternalId: String?
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _tmpExternalId = null
        } else {
          _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        }
        _result.externalId = _tmpExternalId
        val _tmpTargetGroupId: String?
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _tmpTargetGroupId = null
        } else {
          _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _result.targetGroupId = _tmpTargetGroupId
        val _tmpHeadline: String
        _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
        _result.headline = _tmpHeadline
        val _tmpShortDescription: String
        _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result.shortDescription = _tmpShortDescription
        val _tmpPartnerName: String
        _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result.partnerName = _tmpPartnerName
        val _tmpLongDescription: String
        _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
        _result.longDescription = _tmpLongDescription
        val _tmpProductUrl: String?
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _tmpProductUrl = null
        } else {
          _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        _result.productUrl = _tmpProductUrl
        val _tmpAffiliateURLApp: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _tmpAffiliateURLApp = null
        } else {
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        _result.affiliateURLApp = _tmpAffiliateURLApp
        val _tmpAffiliateURLWeb: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _tmpAffiliateURLWeb = null
        } else {
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        _result.affiliateURLWeb = _tmpAffiliateURLWeb
        val _tmpImgPartnerLogo: String?
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _tmpImgPartnerLogo = null
        } else {
          _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        _result.imgPartnerLogo = _tmpImgPartnerLogo
        val _tmpSuperText: String?
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _tmpSuperText = null
        } else {
          _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
        }
        _result.superText = _tmpSuperText
        val _tmpActionImageApp: String?
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _tmpActionImageApp = null
        } else {
          _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        _result.actionImageApp = _tmpActionImageApp
        val _tmpRedeemedNoLogo: Boolean
        _tmpRedeemedNoLogo = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt() != 0
        _result.redeemedNoLogo = _tmpRedeemedNoLogo
        val _tmpFmcgImage: String?
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _tmpFmcgImage = null
        } else {
          _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        _result.fmcgImage = _tmpFmcgImage
        // The sort keys are copied as stored. Unlike the sorted readers, this lookup does not
        // exclude sortIndex -1, so such a coupon can still be returned here.
        val _tmpSortIndex: Int
        _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _result.sortIndex = _tmpSortIndex
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _result.sortOrder = _tmpSortOrder
        val _tmpParentSortOrder: Int
        _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _result.parentSortOrder = _tmpParentSortOrder
        val _tmpIsNew: Boolean
        _tmpIsNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
        _result.isNew = _tmpIsNew
        val _tmpIsForSync: Boolean
        _tmpIsForSync = _stmt.getLong(_columnIndexOfIsForSync).toInt() != 0
        _result.isForSync = _tmpIsForSync
        val _tmpDistanceToNextStore: Double
        _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _result.distanceToNextStore = _tmpDistanceToNextStore
        val _tmpIsLoading: Boolean
        _tmpIsLoading = _stmt.getLong(_columnIndexOfIsLoading).toInt() != 0
        _result.isLoading = _tmpIsLoading
        val _tmpShowCountdown: Boolean
        _tmpShowCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt() != 0
        _result.showCountdown = _tmpShowCountdown
        val _tmpRedemptions: Int
        _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _result.redemptions = _tmpRedemptions
        val _tmpRemainingRedemptionAfterRegistration: Int
        _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        _result.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
        val _tmpCouponApplication: CouponApplication
        val _tmp_10: String?
        _tmp_10 = _stmt.getText(_columnIndexOfCouponApplication)
        _tmpCouponApplication = impl.__databaseConverters.toCouponApplication(_tmp_10)
        _result.couponApplication = _tmpCouponApplication
        val _tmpRedemptionQuotaTotal: Int
        _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _result.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
        val _tmpRedemptionQuotaUsedAbsolute: Int
        _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _result.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
        val _tmpRedemptionQuotaUsedPercentage: Int
        _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _result.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
        val _tmpHideActionImageInSeasonalCampaign: Boolean
        _tmpHideActionImageInSeasonalCampaign = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt() != 0
        _result.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
        val _tmpItemType: Int
        _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.itemType = _tmpItemType
      } else {
        // No row matched the card and the promotion id, so the LiveData receives null.
        _result = null
      }
      return _result
    } finally {
      // Closed on every exit, including the IllegalStateException raised when a date converts to
      // null.
      _stmt.close()
    }
  }

  /**
   * Runs the given coupon query bound to a card number and a coupon application
   * and maps each row to a [Coupon].
   */
  private fun getCouponsWithCouponApplicationQuery(_sql: String, cardNumber: String, couponApplication: CouponApplication, _connection: SQLiteConnection): List<Coupon> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        // The enum is bound as the text that fromCouponApplication produces, the same converter
        // the adapters use when writing. Equal values therefore compare equal as stored text.
        _stmt.bindText(_argIndex, __databaseConverters.fromCouponApplication(couponApplication))
        // Indexes are looked up on every run of the query, even when no row matches. A schema
        // mismatch therefore fails even an empty result.
        val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
        val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
        val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
        val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
        val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
        val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
        val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
        val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
        val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
        val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
        val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
        val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
        val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
        val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
        val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
        val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
        val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
        val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
        val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
        val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
        val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
        val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
        val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
        val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
        val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        // Starts empty and is returned empty when the card has no coupon with that application
        // type.
        val _result: MutableList<Coupon> = mutableListOf()
        // Rows are appended in the order SQLite returns them. The SQL has no ORDER BY, so that
        // order is not defined.
        while (_stmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmpVisibleFrom: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfVisibleFrom)
          }
          // This reader is an instance method, so it uses the converter field of this object
          // directly instead of one passed in.
          val _tmp_3: Date? = __databaseConverters.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpVisibleFrom = _tmp_3
          }
          val _tmpVisibleTo: Date
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfVisibleTo)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfVisibleTo)
          }
          val _tmp_5: Date? = __databaseConverters.fromTimestamp(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpVisibleTo = _tmp_5
          }
          val _tmpRegistrationFrom: Date
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationFrom)
          }
          val _tmp_7: Date? = __databaseConverters.fromTimestamp(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpRegistrationFrom = _tmp_7
          }
          val _tmpRegistrationTo: Date
          val _tmp_8: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfRegistrationTo)
          }
          val _tmp_9: Date? = __databaseConverters.fromTimestamp(_tmp_8)
          if (_tmp_9 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpRegistrationTo = _tmp_9
          }
          val _tmpStatus: CouponStatus
          val _tmp_10: String
          _tmp_10 = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __databaseConverters.toCouponStatus(_tmp_10)
          // Built only after all four dates have passed their null checks.
          _item = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
          val _tmpPublicPartnerId: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
            _tmpPublicPartnerId = null
          } else {
            _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          }
          _item.publicPartnerId = _tmpPublicPartnerId
          val _tmpPublicPartnerIds: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
            _tmpPublicPartnerIds = null
          } else {
            _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
          }
          // The converter's result is assigned directly. A NULL column reaches stringToStringList
          // as null.
          _item.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.partnerSubgroup = _tmpPartnerSubgroup
          val _tmpHidden: Boolean
          val _tmp_11: Int
          // Read through an Int local and compared with zero, so any nonzero stored value gives
          // true.
          _tmp_11 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_11 != 0
          _item.hidden = _tmpHidden
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          _item.externalId = _tmpExternalId
          val _tmpTargetGroupId: String?
          if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
            _tmpTargetGroupId = null
          } else {
            _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
          }
          _item.targetGroupId = _tmpTargetGroupId
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _item.headline = _tmpHeadline
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _item.shortDescription = _tmpShortDescription
          val _tmpPartnerName: String
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _item.partnerName = _tmpPartnerName
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _item.longDescription = _tmpLongDescription
          val _tmpProductUrl: String?
          if (_stmt.isNull(_columnIndexOfProductUrl)) {
            _tmpProductUrl = null
          } else {
            _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
          }
          _item.productUrl = _tmpProductUrl
          val _tmpAffiliateURLApp: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
            _tmpAffiliateURLApp = null
          } else {
            _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          }
          _item.affiliateURLApp = _tmpAffiliateURLApp
          val _tmpAffiliateURLWeb: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
            _tmpAffiliateURLWeb = null
          } else {
            _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          }
          _item.affiliateURLWeb = _tmpAffiliateURLWeb
          val _tmpImgPartnerLogo: String?
          if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
            _tmpImgPartnerLogo = null
          } else {
            _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
          }
          _item.imgPartnerLogo = _tmpImgPartnerLogo
          val _tmpSuperText: String?
          if (_stmt.isNull(_columnIndexOfSuperText)) {
            _tmpSuperText = null
          } else {
            _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
          }
          _item.superText = _tmpSuperText
          val _tmpActionImageApp: String?
          if (_stmt.isNull(_columnIndexOfActionImageApp)) {
            _tmpActionImageApp = null
          } else {
            _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
          }
          _item.actionImageApp = _tmpActionImageApp
          val _tmpRedeemedNoLogo: Boolean
          val _tmp_12: Int
          _tmp_12 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _tmpRedeemedNoLogo = _tmp_12 != 0
          _item.redeemedNoLogo = _tmpRedeemedNoLogo
          val _tmpFmcgImage: String?
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _tmpFmcgImage = null
          } else {
            _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          _item.fmcgImage = _tmpFmcgImage
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.sortIndex = _tmpSortIndex
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.parentSortOrder = _tmpParentSortOrder
          val _tmpIsNew: Boolean
          val _tmp_13: Int
          _tmp_13 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp_13 != 0
          _item.isNew = _tmpIsNew
          val _tmpIsForSync: Boolean
          val _tmp_14: Int
          _tmp_14 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
          _tmpIsForSync = _tmp_14 != 0
          _item.isForSync = _tmpIsForSync
          val _tmpDistanceToNextStore: Double
          _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
          _item.distanceToNextStore = _tmpDistanceToNextStore
          val _tmpIsLoading: Boolean
          val _tmp_15: Int
          _tmp_15 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
          _tmpIsLoading = _tmp_15 != 0
          _item.isLoading = _tmpIsLoading
          val _tmpShowCountdown: Boolean
          val _tmp_16: Int
          _tmp_16 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _tmpShowCountdown = _tmp_16 != 0
          _item.showCountdown = _tmpShowCountdown
          val _tmpRedemptions: Int
          _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
          _item.redemptions = _tmpRedemptions
          val _tmpRemainingRedemptionAfterRegistration: Int
          _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
          _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
          val _tmpCouponApplication: CouponApplication
          val _tmp_17: String
          _tmp_17 = _stmt.getText(_columnIndexOfCouponApplication)
          _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmp_17)
          _item.couponApplication = _tmpCouponApplication
          val _tmpRedemptionQuotaTotal: Int
          _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
          _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
          val _tmpRedemptionQuotaUsedAbsolute: Int
          _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
          val _tmpRedemptionQuotaUsedPercentage: Int
          _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
          _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
          val _tmpHideActionImageInSeasonalCampaign: Boolean
          val _tmp_18: Int
          _tmp_18 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _tmpHideActionImageInSeasonalCampaign = _tmp_18 != 0
          _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          // The coupon joins the result only after every property has been filled in.
          _result.add(_item)
        }
        return _result
      } finally {
        // Released in the finally block, so a failing row does not leave the statement open.
        _stmt.close()
      }
  }

  /**
   * Reader behind the LiveData from getCouponsWithPartnerName. It takes the connection first, then
   * the SQL, the card number and the partner name, and binds the last two at positions 1 and 2.
   */
  private fun _couponsWithPartnerName_LambdaImpl(
    _connection: SQLiteConnection,
    _sql: String,
    cardNumber: String,
    partnerName: String,
  ): List<Coupon> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // partnerName is bound unchanged, and the SQL applies no UPPER to it.
      _stmt.bindText(_argIndex, partnerName)
      // Looking up indexes by name means the column order of SELECT * does not matter; only the
      // names have to exist.
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = mutableListOf()
      // One Coupon per row. An empty result gives an empty list.
      while (_stmt.step()) {
        val _item: Coupon
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFrom: Date
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        // Converter calls go through this object's own field, because this reader is an instance
        // method.
        val _tmp_2: Date? = __databaseConverters.fromTimestamp(_tmp_1)
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleFrom = _tmp_2
        }
        val _tmpVisibleTo: Date
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _tmp_4: Date? = __databaseConverters.fromTimestamp(_tmp_3)
        if (_tmp_4 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleTo = _tmp_4
        }
        val _tmpRegistrationFrom: Date
        val _tmp_5: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _tmp_6: Date? = __databaseConverters.fromTimestamp(_tmp_5)
        if (_tmp_6 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationFrom = _tmp_6
        }
        val _tmpRegistrationTo: Date
        val _tmp_7: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _tmp_8: Date? = __databaseConverters.fromTimestamp(_tmp_7)
        if (_tmp_8 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationTo = _tmp_8
        }
        val _tmpStatus_1: CouponStatus
        val _tmp_9: String
        _tmp_9 = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus_1 = __databaseConverters.toCouponStatus(_tmp_9)
        // The constructor receives the four dates only after each has passed its null check. A
        // failure above stops the loop for every row.
        _item =
            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus_1)
        val _tmpPublicPartnerId: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _tmpPublicPartnerId = null
        } else {
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        _item.publicPartnerId = _tmpPublicPartnerId
        val _tmpPublicPartnerIds: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _tmpPublicPartnerIds = null
        } else {
          _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        // The partner-id text becomes the list property through stringToStringList.
        _item.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
        val _tmpPartnerSubgroup: String?
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _tmpPartnerSubgroup = null
        } else {
          _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        _item.partnerSubgroup = _tmpPartnerSubgroup
        val _tmpHidden: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
        _tmpHidden = _tmp_10 != 0
        _item.hidden = _tmpHidden
        val _tmpExternalId: String?
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _tmpExternalId = null
        } else {
          _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        }
        _item.externalId = _tmpExternalId
        val _tmpTargetGroupId: String?
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _tmpTargetGroupId = null
        } else {
          _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _item.targetGroupId = _tmpTargetGroupId
        val _tmpHeadline: String
        _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
        _item.headline = _tmpHeadline
        val _tmpShortDescription: String
        _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.shortDescription = _tmpShortDescription
        val _tmpPartnerName: String
        _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.partnerName = _tmpPartnerName
        val _tmpLongDescription: String
        _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.longDescription = _tmpLongDescription
        val _tmpProductUrl: String?
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _tmpProductUrl = null
        } else {
          _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        _item.productUrl = _tmpProductUrl
        val _tmpAffiliateURLApp: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _tmpAffiliateURLApp = null
        } else {
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        _item.affiliateURLApp = _tmpAffiliateURLApp
        val _tmpAffiliateURLWeb: String?
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _tmpAffiliateURLWeb = null
        } else {
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        _item.affiliateURLWeb = _tmpAffiliateURLWeb
        val _tmpImgPartnerLogo: String?
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _tmpImgPartnerLogo = null
        } else {
          _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        _item.imgPartnerLogo = _tmpImgPartnerLogo
        val _tmpSuperText: String?
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _tmpSuperText = null
        } else {
          _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
        }
        _item.superText = _tmpSuperText
        val _tmpActionImageApp: String?
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _tmpActionImageApp = null
        } else {
          _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        _item.actionImageApp = _tmpActionImageApp
        val _tmpRedeemedNoLogo: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
        _tmpRedeemedNoLogo = _tmp_11 != 0
        _item.redeemedNoLogo = _tmpRedeemedNoLogo
        val _tmpFmcgImage: String?
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _tmpFmcgImage = null
        } else {
          _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        _item.fmcgImage = _tmpFmcgImage
        val _tmpSortIndex: Int
        _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortIndex = _tmpSortIndex
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.sortOrder = _tmpSortOrder
        val _tmpParentSortOrder: Int
        _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.parentSortOrder = _tmpParentSortOrder
        val _tmpNew: Boolean
        val _tmp_12: Int
        // The locals named _tmpNew and _tmpForSync hold isNew and isForSync. Both are read as
        // integers and compared with zero.
        _tmp_12 = _stmt.getLong(_columnIndexOfNew).toInt()
        _tmpNew = _tmp_12 != 0
        _item.isNew = _tmpNew
        val _tmpForSync: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfForSync).toInt()
        _tmpForSync = _tmp_13 != 0
        _item.isForSync = _tmpForSync
        val _tmpDistanceToNextStore: Double
        _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.distanceToNextStore = _tmpDistanceToNextStore
        val _tmpLoading: Boolean
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfLoading).toInt()
        _tmpLoading = _tmp_14 != 0
        _item.isLoading = _tmpLoading
        val _tmpShowCountdown: Boolean
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpShowCountdown = _tmp_15 != 0
        _item.showCountdown = _tmpShowCountdown
        val _tmpRedemptions: Int
        _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _item.redemptions = _tmpRedemptions
        val _tmpRemainingRedemptionAfterRegistration: Int
        _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
        val _tmpCouponApplication: CouponApplication
        val _tmp_16: String
        _tmp_16 = _stmt.getText(_columnIndexOfCouponApplication)
        _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmp_16)
        _item.couponApplication = _tmpCouponApplication
        val _tmpRedemptionQuotaTotal: Int
        _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
        val _tmpRedemptionQuotaUsedAbsolute: Int
        _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
        val _tmpRedemptionQuotaUsedPercentage: Int
        _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
        val _tmpHideActionImageInSeasonalCampaign: Boolean
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpHideActionImageInSeasonalCampaign = _tmp_17 != 0
        _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
        val _tmpItemType: Int
        _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _item.itemType = _tmpItemType
        _result.add(_item)
      }
      // Returned after the last row has been stepped; the finally block then closes the statement.
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Runs a coupon query on a SQLite connection and maps each row to a Coupon object.
  private fun getLocalCouponListWithPublicPromotionIdLambda(
    _sql: String,
    partnerId: String,
    publicPartnerId: String,
    _connection: SQLiteConnection,
  ): List<Coupon> {
    // Prepared from the caller's SQL, which has two placeholders: the card number first and the
    // promotion id second.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // partnerId holds the card number passed by getLocalCouponListWithPublicPromotionId and is
      // bound to position 1, the cardNumber placeholder. publicPartnerId holds the promotion id
      // and is bound to position 2.
      _stmt.bindText(_argIndex, partnerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, publicPartnerId)
      // Several locals here have names that differ from their columns, such as
      // _columnIndexOfIsHidden for hidden. The string argument is what selects the column.
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogoUrl: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageUrl: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfIsRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImageUrl: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfTotalRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
          getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplicationType: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
          getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = mutableListOf()
      // Unlike the LIMIT 1 lookups, this loop maps every matching row.
      while (_stmt.step()) {
        val _item: Coupon
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        // The converter's result is nullable. The error call never returns, so Kotlin smart-casts
        // _tmpVisibleFrom to Date for the constructor below.
        val _tmpVisibleFrom: Date?
        _tmpVisibleFrom = __databaseConverters.fromTimestamp(_tmp)
        if (_tmpVisibleFrom == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _tmpVisibleTo: Date?
        _tmpVisibleTo = __databaseConverters.fromTimestamp(_tmp_1)
        if (_tmpVisibleTo == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _tmpRegistrationFrom: Date?
        _tmpRegistrationFrom = __databaseConverters.fromTimestamp(_tmp_2)
        if (_tmpRegistrationFrom == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _tmpRegistrationTo: Date?
        _tmpRegistrationTo = __databaseConverters.fromTimestamp(_tmp_3)
        if (_tmpRegistrationTo == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        }
        val _tmpStatus: CouponStatus
        val _tmp_4: String
        _tmp_4 = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus = __databaseConverters.toCouponStatus(_tmp_4)
        // The trailing comma in the argument list has no effect. The seven values go to the
        // constructor in the same order as elsewhere.
        _item =
            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus,)
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _item.publicPartnerId = null
        } else {
          _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        val _tmpPublicPartnerIds: List<String>?
        _tmpPublicPartnerIds = __databaseConverters.stringToStringList(_tmp_5)
        _item.publicPartnerIds = _tmpPublicPartnerIds
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        val _tmpHidden: Boolean
        val _tmp_6: Int
        // hidden is read through an Int and compared with zero.
        _tmp_6 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpHidden = _tmp_6 != 0
        _item.hidden = _tmpHidden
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
        val _tmpHeadline: String
        _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
        _item.headline = _tmpHeadline
        val _tmpShortDescription: String
        _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.shortDescription = _tmpShortDescription
        val _tmpPartnerName: String
        _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.partnerName = _tmpPartnerName
        val _tmpLongDescription: String
        _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.longDescription = _tmpLongDescription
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
        if (_stmt.isNull(_columnIndexOfImgPartnerLogoUrl)) {
          _item.imgPartnerLogo = null
        } else {
          _item.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogoUrl)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _item.superText = null
        } else {
          _item.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageUrl)) {
          _item.actionImageApp = null
        } else {
          _item.actionImageApp = _stmt.getText(_columnIndexOfActionImageUrl)
        }
        val _tmpRedeemedNoLogo: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfIsRedeemedNoLogo).toInt()
        _tmpRedeemedNoLogo = _tmp_7 != 0
        _item.redeemedNoLogo = _tmpRedeemedNoLogo
        if (_stmt.isNull(_columnIndexOfFmcgImageUrl)) {
          _item.fmcgImage = null
        } else {
          _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImageUrl)
        }
        val _tmpSortIndex: Int
        _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _item.sortIndex = _tmpSortIndex
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _item.sortOrder = _tmpSortOrder
        val _tmpParentSortOrder: Int
        _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _item.parentSortOrder = _tmpParentSortOrder
        val _tmpIsNew: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
        _tmpIsNew = _tmp_8 != 0
        _item.isNew = _tmpIsNew
        val _tmpIsForSync: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
        _tmpIsForSync = _tmp_9 != 0
        _item.isForSync = _tmpIsForSync
        val _tmpDistanceToNextStore: Double
        _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _item.distanceToNextStore = _tmpDistanceToNextStore
        val _tmpIsLoading: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
        _tmpIsLoading = _tmp_10 != 0
        _item.isLoading = _tmpIsLoading
        val _tmpShowCountdown: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpShowCountdown = _tmp_11 != 0
        _item.showCountdown = _tmpShowCountdown
        val _tmpTotalRedemptions: Int
        // The redemptions column is read into a local named _tmpTotalRedemptions and assigned to
        // the redemptions property.
        _tmpTotalRedemptions = _stmt.getLong(_columnIndexOfTotalRedemptions).toInt()
        _item.redemptions = _tmpTotalRedemptions
        val _tmpRemainingRedemptionAfterRegistration: Int
        _tmpRemainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
        val _tmpCouponApplicationType: CouponApplication
        val _tmp_12: String
        _tmp_12 = _stmt.getText(_columnIndexOfCouponApplicationType)
        _tmpCouponApplicationType = __databaseConverters.toCouponApplication(_tmp_12)
        _item.couponApplication = _tmpCouponApplicationType
        val _tmpRedemptionQuotaTotal: Int
        _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
        val _tmpRedemptionQuotaUsedAbsolute: Int
        _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
        val _tmpRedemptionQuotaUsedPercentage: Int
        _tmpRedemptionQuotaUsedPercentage =
            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
        val _tmpHideActionImageInSeasonalCampaign: Boolean
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpHideActionImageInSeasonalCampaign = _tmp_13 != 0
        _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
        val _tmpItemType: Int
        _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _item.itemType = _tmpItemType
        _result.add(_item)
      }
      // Empty when no coupon has that card number and promotion id.
      return _result
    } finally {
      _stmt.close()
    }
  }

    // Runs the given coupon query with its three text arguments and maps each row to a Coupon.
    private fun queryLocalCouponWithPublicPartnerId(
        _sql: String,
        firstArg: String,
        secondArg: String,
        thirdArg: String,
        _connection: SQLiteConnection,
    ): List<Coupon> {
        // The SQL comes from getLocalCouponWithPublicPartnerId and has three placeholders, matched
        // by the three binds below.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Bound in placeholder order: 1 the card number, 2 the exact publicPartnerId, 3 the
            // LIKE pattern over publicPartnerIds. The pattern is bound as ordinary text; only the
            // SQL's LIKE makes % and _ act as wildcards.
            _stmt.bindText(1, firstArg)
            _stmt.bindText(2, secondArg)
            _stmt.bindText(3, thirdArg)
            // The same 41 index lookups as in the other readers. A missing column throws before
            // any row is read.
            val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
            val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
            val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
            val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
            val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
            val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
            val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
            val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
            val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
            val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
            val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
            val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
            val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
            val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
            val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
            val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
            val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
            val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
            val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
            val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
            val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
            val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
            val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
            val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
            val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
            val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
            val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
            val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
            val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            // Each row that matches the card and either partner condition becomes one Coupon. A
            // coupon that meets both conditions still appears only once, because it is a single
            // row.
            while (_stmt.step()) {
                val _item_1: Coupon
                val _tmpPublicPromotionId: String
                _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                val _tmpCardNumber: String
                _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                val _tmpVisibleFrom: Date
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                }
                // The elvis operator with error throws IllegalStateException when the converter
                // returns null, so _tmpVisibleFrom holds a non-null Date on the next line.
                _tmpVisibleFrom = __databaseConverters.fromTimestamp(_tmp)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpVisibleTo: Date
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                _tmpVisibleTo = __databaseConverters.fromTimestamp(_tmp_1)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpRegistrationFrom: Date
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                _tmpRegistrationFrom = __databaseConverters.fromTimestamp(_tmp_2)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmpRegistrationTo: Date
                val _tmp_3: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                _tmpRegistrationTo = __databaseConverters.fromTimestamp(_tmp_3)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                // Here the locals are named the other way round: _tmpStatus holds the text and
                // _tmp_4 holds the CouponStatus passed to the constructor.
                val _tmpStatus: String
                _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                val _tmp_4: CouponStatus
                _tmp_4 = __databaseConverters.toCouponStatus(_tmpStatus)
                _item_1 = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmp_4)
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item_1.publicPartnerId = null
                } else {
                    _item_1.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmpPublicPartnerIds: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmpPublicPartnerIds = null
                } else {
                    _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                // The stored list text that the LIKE pattern was matched against is parsed back
                // into the list property.
                _item_1.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item_1.partnerSubgroup = null
                } else {
                    _item_1.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
                _item_1.hidden = _tmp_5 != 0
                if (_stmt.isNull(_columnIndexOfExternalId)) {
                    _item_1.externalId = null
                } else {
                    _item_1.externalId = _stmt.getText(_columnIndexOfExternalId)
                }
                if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
                    _item_1.targetGroupId = null
                } else {
                    _item_1.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
                }
                _item_1.headline = _stmt.getText(_columnIndexOfHeadline)
                _item_1.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
                _item_1.partnerName = _stmt.getText(_columnIndexOfPartnerName)
                _item_1.longDescription = _stmt.getText(_columnIndexOfLongDescription)
                if (_stmt.isNull(_columnIndexOfProductUrl)) {
                    _item_1.productUrl = null
                } else {
                    _item_1.productUrl = _stmt.getText(_columnIndexOfProductUrl)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
                    _item_1.affiliateURLApp = null
                } else {
                    _item_1.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
                }
                if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
                    _item_1.affiliateURLWeb = null
                } else {
                    _item_1.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
                }
                if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
                    _item_1.imgPartnerLogo = null
                } else {
                    _item_1.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
                }
                if (_stmt.isNull(_columnIndexOfSuperText)) {
                    _item_1.superText = null
                } else {
                    _item_1.superText = _stmt.getText(_columnIndexOfSuperText)
                }
                if (_stmt.isNull(_columnIndexOfActionImageApp)) {
                    _item_1.actionImageApp = null
                } else {
                    _item_1.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
                }
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item_1.redeemedNoLogo = _tmp_6 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item_1.fmcgImage = null
                } else {
                    _item_1.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item_1.sortIndex = _tmp_7
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item_1.sortOrder = _tmp_8
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                _item_1.parentSortOrder = _tmp_9
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item_1.isNew = _tmp_10 != 0
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item_1.isForSync = _tmp_11 != 0
                val _tmp_12: Double
                _tmp_12 = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                _item_1.distanceToNextStore = _tmp_12
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item_1.isLoading = _tmp_13 != 0
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item_1.showCountdown = _tmp_14 != 0
                val _tmp_15: Int
                _tmp_15 = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item_1.redemptions = _tmp_15
                val _tmp_16: Int
                _tmp_16 = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                _item_1.remainingRedemptionAfterRegistration = _tmp_16
                // The application text is read without an isNull check, as in the other readers,
                // and converted with toCouponApplication.
                val _tmpCouponApplication: String?
                _tmpCouponApplication = _stmt.getText(_columnIndexOfCouponApplication)
                val _tmp_17: CouponApplication?
                _tmp_17 = __databaseConverters.toCouponApplication(_tmpCouponApplication)
                _item_1.couponApplication = _tmp_17
                val _tmp_18: Int
                _tmp_18 = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item_1.redemptionQuotaTotal = _tmp_18
                val _tmp_19: Int
                _tmp_19 = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                _item_1.redemptionQuotaUsedAbsolute = _tmp_19
                val _tmp_20: Int
                _tmp_20 = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                _item_1.redemptionQuotaUsedPercentage = _tmp_20
                val _tmp_21: Int
                _tmp_21 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item_1.hideActionImageInSeasonalCampaign = _tmp_21 != 0
                val _tmp_22: Int
                _tmp_22 = _stmt.getLong(_columnIndexOfItemType).toInt()
                _item_1.itemType = _tmp_22
                _result.add(_item_1)
            }
            // The result order is not defined, because the SQL has no ORDER BY.
            return _result
        } finally {
            _stmt.close()
        }
    }

  // Runs the local coupon query on the given connection and maps the first row, if any, into a Coupon.
  private fun getLocalCouponWithPublicPromotionIdOnConnection(
    rawSql: String,
    publicPromotionId: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): Coupon? {
    // Copies the SQL into a local and prepares the statement from that same text.
    val _stmtSql: String = rawSql
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      var _argIndex: Int = 1
      // The caller passes the card number first. The parameter named publicPromotionId therefore
      // holds the card number, which goes to position 1, cardNumber = ?. The parameter named
      // cardNumber holds the promotion id, which goes to position 2.
      _stmt.bindText(_argIndex, publicPromotionId)
      _argIndex = 2
      _stmt.bindText(_argIndex, cardNumber)
      // Indexes are looked up once, and LIMIT 1 means at most one row follows.
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
          getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
          getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
          getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: Coupon?
      if (_stmt.step()) {
        // Reached only when step found a row. The coupon is built from its key columns and its
        // four dates first.
        val _tmpPublicPromotionId: String = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFromTimestamp: Long? =
            if (_stmt.isNull(_columnIndexOfVisibleFrom)) null else _stmt.getLong(_columnIndexOfVisibleFrom)
        // Each date must convert to a non-null value or the lookup throws IllegalStateException. A
        // null return from this method therefore always means no row was found, never that a row
        // was unreadable.
        val _tmpVisibleFrom: Date = __databaseConverters.fromTimestamp(_tmpVisibleFromTimestamp)
            ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmpVisibleToTimestamp: Long? =
            if (_stmt.isNull(_columnIndexOfVisibleTo)) null else _stmt.getLong(_columnIndexOfVisibleTo)
        val _tmpVisibleTo: Date = __databaseConverters.fromTimestamp(_tmpVisibleToTimestamp)
            ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmpRegistrationFromTimestamp: Long? =
            if (_stmt.isNull(_columnIndexOfRegistrationFrom)) null else _stmt.getLong(_columnIndexOfRegistrationFrom)
        val _tmpRegistrationFrom: Date = __databaseConverters.fromTimestamp(_tmpRegistrationFromTimestamp)
            ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmpRegistrationToTimestamp: Long? =
            if (_stmt.isNull(_columnIndexOfRegistrationTo)) null else _stmt.getLong(_columnIndexOfRegistrationTo)
        val _tmpRegistrationTo: Date = __databaseConverters.fromTimestamp(_tmpRegistrationToTimestamp)
            ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmpStatusText: String = _stmt.getText(_columnIndexOfStatus)
        val _tmpStatus = __databaseConverters.toCouponStatus(_tmpStatusText)
        // _result is assigned here and then filled in. It is the object the method returns.
        _result = Coupon(_tmpPublicPromotionId, _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo,
            _tmpRegistrationFrom, _tmpRegistrationTo, _tmpStatus)
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _result.publicPartnerId = null
        } else {
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        val _tmpPublicPartnerIdsText: String? =
            if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) null else _stmt.getText(_columnIndexOfPublicPartnerIds)
        _result.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIdsText)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _result.partnerSubgroup = null
        } else {
          _result.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        // Booleans are compared with zero.
        _result.hidden = _stmt.getLong(_columnIndexOfHidden).toInt() != 0
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _result.externalId = null
        } else {
          _result.externalId = _stmt.getText(_columnIndexOfExternalId)
        }
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _result.targetGroupId = null
        } else {
          _result.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _result.headline = _stmt.getText(_columnIndexOfHeadline)
        _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _result.productUrl = null
        } else {
          _result.productUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _result.affiliateURLApp = null
        } else {
          _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _result.affiliateURLWeb = null
        } else {
          _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _result.imgPartnerLogo = null
        } else {
          _result.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _result.superText = null
        } else {
          _result.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _result.actionImageApp = null
        } else {
          _result.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        _result.redeemedNoLogo = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt() != 0
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _result.fmcgImage = null
        } else {
          _result.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        _result.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _result.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _result.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _result.isNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
        _result.isForSync = _stmt.getLong(_columnIndexOfIsForSync).toInt() != 0
        _result.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _result.isLoading = _stmt.getLong(_columnIndexOfIsLoading).toInt() != 0
        _result.showCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt() != 0
        _result.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _result.remainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        val _tmpCouponApplicationText: String = _stmt.getText(_columnIndexOfCouponApplication)
        _result.couponApplication = __databaseConverters.toCouponApplication(_tmpCouponApplicationText)
        _result.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _result.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _result.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _result.hideActionImageInSeasonalCampaign =
            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt() != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // No row matched, so the caller receives null.
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Runs the query built by getLocalCouponWithPublicPromotionIds and maps each row to a Coupon.
  private fun getLocalCouponWithPublicPromotionIds(
    _sql: String,
    cardNumber: String,
    publicPromotionIds: List<String>,
    _connection: SQLiteConnection,
  ): List<Coupon> {
      // The SQL built by getLocalCouponWithPublicPromotionIds has 1 + n placeholders for n ids.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Position 1 takes the card number, and the ids start at position 2.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        // Each id takes the next position. For the ids [x, y, z], they go to positions 2, 3 and 4,
        // which fills IN (?,?,?). The loop binds exactly as many values as appendPlaceholders
        // wrote for the same list.
        for (_item: String in publicPromotionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Indexes are looked up after binding, from the result columns of the prepared statement.
        val _columnIndexOfPublicPromotionId: Int =
            getColumnIndexOrThrow(_stmt, "publicPromotionId")
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
        val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
        val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
        val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPublicPartnerId: Int =
            getColumnIndexOrThrow(_stmt, "publicPartnerId")
        val _columnIndexOfPublicPartnerIds: Int =
            getColumnIndexOrThrow(_stmt, "publicPartnerIds")
        val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
        val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
        val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
        val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
        val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
        val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
        val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
        val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
        val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
        val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
        val _columnIndexOfNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
        val _columnIndexOfDistanceToNextStore: Int =
            getColumnIndexOrThrow(_stmt, "distanceToNextStore")
        val _columnIndexOfLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
        val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
        val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
        val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
            getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
        val _columnIndexOfCouponApplication: Int =
            getColumnIndexOrThrow(_stmt, "couponApplication")
        val _columnIndexOfRedemptionQuotaTotal: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
        val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
        val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
        val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
            getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Coupon> = mutableListOf()
        // The SQL's LIMIT 1 means this loop runs at most once, so the returned list holds zero or
        // one coupon.
        while (_stmt.step()) {
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmpVisibleFromMillis: Long?
          if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
            _tmpVisibleFromMillis = null
          } else {
            _tmpVisibleFromMillis = _stmt.getLong(_columnIndexOfVisibleFrom)
          }
          // Null check followed by error, which never returns, so the smart-cast Date reaches the
          // constructor.
          val _tmpVisibleFrom: Date?
          _tmpVisibleFrom = __databaseConverters.fromTimestamp(_tmpVisibleFromMillis)
          if (_tmpVisibleFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpVisibleToMillis: Long?
          if (_stmt.isNull(_columnIndexOfVisibleTo)) {
            _tmpVisibleToMillis = null
          } else {
            _tmpVisibleToMillis = _stmt.getLong(_columnIndexOfVisibleTo)
          }
          val _tmpVisibleTo: Date?
          _tmpVisibleTo = __databaseConverters.fromTimestamp(_tmpVisibleToMillis)
          if (_tmpVisibleTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpRegisterFromMillis: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
            _tmpRegisterFromMillis = null
          } else {
            _tmpRegisterFromMillis = _stmt.getLong(_columnIndexOfRegistrationFrom)
          }
          val _tmpRegisterFrom: Date?
          _tmpRegisterFrom = __databaseConverters.fromTimestamp(_tmpRegisterFromMillis)
          if (_tmpRegisterFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpRegisterToMillis: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
            _tmpRegisterToMillis = null
          } else {
            _tmpRegisterToMillis = _stmt.getLong(_columnIndexOfRegistrationTo)
          }
          val _tmpRegisterTo: Date?
          _tmpRegisterTo = __databaseConverters.fromTimestamp(_tmpRegisterToMillis)
          if (_tmpRegisterTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpStatusText: String
          _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          val _tmpStatus: CouponStatus
          _tmpStatus = __databaseConverters.toCouponStatus(_tmpStatusText)
          // The locals named _tmpRegisterFrom and _tmpRegisterTo hold registrationFrom and
          // registrationTo for the constructor.
          val _item: Coupon = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegisterFrom,_tmpRegisterTo,_tmpStatus)
          val _tmpPublicPartnerId: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
            _tmpPublicPartnerId = null
          } else {
            _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          }
          _item.publicPartnerId = _tmpPublicPartnerId
          val _tmpPublicPartnerIdsText: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
            _tmpPublicPartnerIdsText = null
          } else {
            _tmpPublicPartnerIdsText = _stmt.getText(_columnIndexOfPublicPartnerIds)
          }
          _item.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIdsText)
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.partnerSubgroup = _tmpPartnerSubgroup
          val _tmpHidden: Int
          _tmpHidden = _stmt.getLong(_columnIndexOfHidden).toInt()
          _item.hidden = _tmpHidden != 0
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          _item.externalId = _tmpExternalId
          val _tmpTargetGroupId: String?
          if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
            _tmpTargetGroupId = null
          } else {
            _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
          }
          _item.targetGroupId = _tmpTargetGroupId
          _item.headline = _stmt.getText(_columnIndexOfHeadline)
          _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
          _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
          val _tmpProductUrl: String?
          if (_stmt.isNull(_columnIndexOfProductUrl)) {
            _tmpProductUrl = null
          } else {
            _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
          }
          _item.productUrl = _tmpProductUrl
          val _tmpAffiliateURLApp: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
            _tmpAffiliateURLApp = null
          } else {
            _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          }
          _item.affiliateURLApp = _tmpAffiliateURLApp
          val _tmpAffiliateURLWeb: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
            _tmpAffiliateURLWeb = null
          } else {
            _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          }
          _item.affiliateURLWeb = _tmpAffiliateURLWeb
          val _tmpImgPartnerLogo: String?
          if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
            _tmpImgPartnerLogo = null
          } else {
            _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
          }
          _item.imgPartnerLogo = _tmpImgPartnerLogo
          val _tmpSuperText: String?
          if (_stmt.isNull(_columnIndexOfSuperText)) {
            _tmpSuperText = null
          } else {
            _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
          }
          _item.superText = _tmpSuperText
          val _tmpActionImageApp: String?
          if (_stmt.isNull(_columnIndexOfActionImageApp)) {
            _tmpActionImageApp = null
          } else {
            _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
          }
          _item.actionImageApp = _tmpActionImageApp
          val _tmpRedeemedNoLogo: Int
          _tmpRedeemedNoLogo = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _item.redeemedNoLogo = _tmpRedeemedNoLogo != 0
          val _tmpFmcgImage: String?
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _tmpFmcgImage = null
          } else {
            _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          _item.fmcgImage = _tmpFmcgImage
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.sortIndex = _tmpSortIndex
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.parentSortOrder = _tmpParentSortOrder
          val _tmpNew: Int
          _tmpNew = _stmt.getLong(_columnIndexOfNew).toInt()
          // isNew and isForSync come from the locals named _tmpNew and _tmpForSync.
          _item.isNew = _tmpNew != 0
          val _tmpForSync: Int
          _tmpForSync = _stmt.getLong(_columnIndexOfForSync).toInt()
          _item.isForSync = _tmpForSync != 0
          _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
          val _tmpLoading: Int
          _tmpLoading = _stmt.getLong(_columnIndexOfLoading).toInt()
          _item.isLoading = _tmpLoading != 0
          val _tmpShowCountdown: Int
          _tmpShowCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _item.showCountdown = _tmpShowCountdown != 0
          _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
          _item.remainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
          val _tmpCouponApplicationText: String
          _tmpCouponApplicationText = _stmt.getText(_columnIndexOfCouponApplication)
          val _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmpCouponApplicationText)
          _item.couponApplication = _tmpCouponApplication
          _item.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
          val _tmpRedemptionQuotaUsedAbsolute: Int
          _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
          val _tmpRedemptionQuotaUsedPercentage: Int
          _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
          _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
          val _tmpHideActionImageInSeasonalCampaign: Int
          _tmpHideActionImageInSeasonalCampaign = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign != 0
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        // Returns a list with zero or one element.
        return _result
      } finally {
        _stmt.close()
      }
  }

    // Runs the prepared query for a card number and group and maps every row to a Coupon.
    private fun getLocalCouponsByGroup(
        _sql: String,
        cardNumber: String,
        groupId: Int,
        _connection: SQLiteConnection,
    ): List<Coupon> {
        // SQL from getLocalCouponsByGroup, with the card number at position 1 and the group key at
        // position 2.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cardNumber)
            _argIndex = 2
            // groupId is bound with bindLong, so it is compared with the integer parentSortOrder
            // values the adapters write. The Int widens to Long without loss.
            _stmt.bindLong(_argIndex, groupId.toLong())
            val _columnIndexOfPublicPromotionId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPromotionId")
            val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
            val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
            val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
            val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt,
                        "registrationFrom")
            val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt,
                        "publicPartnerId")
            val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt,
                        "publicPartnerIds")
            val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
            val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
            val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
            val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
            val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt,
                        "shortDescription")
            val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
            val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt,
                        "longDescription")
            val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
            val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
            val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
            val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
            val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
            val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
            val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
            val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
            val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
            val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
            val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
            val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt,
                        "distanceToNextStore")
            val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
            val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
            val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                        getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt,
                        "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt,
                        "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt,
                        "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            // Rows arrive sorted by sortIndex in ascending order, including any rows with -1, and
            // the list keeps that order.
            while (_stmt.step()) {
                val _item: Coupon
                val _tmpPublicPromotionId: String
                _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                val _tmpCardNumber: String
                _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                val _tmpVisibleFrom: Date
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                }
                // The converter's result is checked, and a null stops the read with
                // IllegalStateException.
                val _tmp_1: Date? = __databaseConverters.fromTimestamp(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpVisibleFrom = _tmp_1
                }
                val _tmpVisibleTo: Date
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                val _tmp_3: Date? = __databaseConverters.fromTimestamp(_tmp_2)
                if (_tmp_3 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpVisibleTo = _tmp_3
                }
                val _tmpRegistrationFrom: Date
                val _tmp_4: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                val _tmp_5: Date? = __databaseConverters.fromTimestamp(_tmp_4)
                if (_tmp_5 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpRegistrationFrom = _tmp_5
                }
                val _tmpRegistrationTo: Date
                val _tmp_6: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                val _tmp_7: Date? = __databaseConverters.fromTimestamp(_tmp_6)
                if (_tmp_7 == null) {
                    error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                } else {
                    _tmpRegistrationTo = _tmp_7
                }
                val _tmpStatus: CouponStatus
                val _tmp_8: String
                _tmp_8 = _stmt.getText(_columnIndexOfStatus)
                _tmpStatus = __databaseConverters.toCouponStatus(_tmp_8)
                _item =
                            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item.publicPartnerId = null
                } else {
                    _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmpPublicPartnerIds: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmpPublicPartnerIds = null
                } else {
                    _tmpPublicPartnerIds = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                _item.publicPartnerIds =
                            __databaseConverters.stringToStringList(_tmpPublicPartnerIds)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item.partnerSubgroup = null
                } else {
                    _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfHidden).toInt()
                _item.hidden = _tmp_9 != 0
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
                _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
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
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item.redeemedNoLogo = _tmp_10 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item.fmcgImage = null
                } else {
                    _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                // The sort fields are narrowed from Long to Int.
                _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item.isNew = _tmp_11 != 0
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item.isForSync = _tmp_12 != 0
                _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item.isLoading = _tmp_13 != 0
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item.showCountdown = _tmp_14 != 0
                _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item.remainingRedemptionAfterRegistration =
                            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                val _tmp_15: String
                _tmp_15 = _stmt.getText(_columnIndexOfCouponApplication)
                val _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmp_15)
                _item.couponApplication = _tmpCouponApplication
                _item.redemptionQuotaTotal =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item.redemptionQuotaUsedAbsolute =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                _item.redemptionQuotaUsedPercentage =
                            _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                val _tmp_16: Int
                _tmp_16 =
                            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item.hideActionImageInSeasonalCampaign = _tmp_16 != 0
                _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                _result.add(_item)
            }
            // Empty when the group holds no coupon of that card.
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Returns the single integer of the first row, or null when there is no row or the value is NULL.
    private fun getLocalCouponsHasCoupons(
        _sql: String,
        cardNumber: String,
        publicPromotionId: String,
        _connection: SQLiteConnection,
    ): Int? {
        // SQL from the public getLocalCouponsHasCoupons: a COUNT with two placeholders.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, cardNumber)
            _argIndex = 2
            // The parameter named publicPromotionId receives the partner name from the public
            // method and fills the partnerName = ? placeholder at position 2.
            _stmt.bindText(_argIndex, publicPromotionId)
            val _result: Int?
            if (_stmt.step()) {
                // A COUNT query has a single unnamed result column, so it is read by index 0
                // instead of by name.
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // getLong returns the count, and toInt narrows it to the Int result.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                // Reached only if step yields no row, which a COUNT without GROUP BY does not do.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    // Returns the single integer of the first row, or null when there is no row or the value is NULL.
    private fun getLocalCouponsIsNew(
        _sql: String,
        cardNumber: String,
        _connection: SQLiteConnection,
    ): Int? {
        // SQL from the public getLocalCouponsIsNew, with the card number as its only placeholder.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The card number fills position 1. The isNew and hidden conditions are constants in
            // the SQL.
            _stmt.bindText(_argIndex, cardNumber)
            val _result: Int?
            if (_stmt.step()) {
                // Column 0 holds the count. COUNT never returns NULL, so for this query the isNull
                // branch does not produce null.
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // The count is narrowed from Long to Int; for example, 3 stays 3.
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

  // Binds the card number and every partner name to the query and maps each row onto a Coupon.
  private fun getLocalCouponsWithPartnerNames(_sql: String, cardNumber: String, partnerNames: List<String>, _connection: SQLiteConnection): List<Coupon> {
    // SQL from getLocalCouponsWithPartnerNames, with one placeholder for each name after the card
    // number.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // Names are bound from position 2 upward in list order, so the n-th name goes to position n
      // + 1. This matches the count appendPlaceholders wrote.
      for (_partnerName in partnerNames) {
        _stmt.bindText(_argIndex, _partnerName)
        _argIndex++
      }
      val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
      val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
      val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
      val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
      val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
      val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
      val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
      val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
      val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
      val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
      val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
      val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
      val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
      val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
      val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
      val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
      val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
      val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
      val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
      val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
      val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
      val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
      val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
      val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt,
          "remainingRedemptionAfterRegistration")
      val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
      val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
      val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
      val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
      val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt,
          "hideActionImageInSeasonalCampaign")
      val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
      val _result: MutableList<Coupon> = mutableListOf()
      // Every coupon whose partner name is in the list is mapped, in the order SQLite returns
      // them.
      while (_stmt.step()) {
        val _tmpPublicPromotionId: String
        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFrom: Date
        val _visibleFromTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
          _visibleFromTimestamp = null
        } else {
          _visibleFromTimestamp = _stmt.getLong(_columnIndexOfVisibleFrom)
        }
        // The converter's output is checked for null, and a failing date stops the call.
        val _visibleFromDate: Date? = __databaseConverters.fromTimestamp(_visibleFromTimestamp)
        if (_visibleFromDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleFrom = _visibleFromDate
        }
        val _tmpVisibleTo: Date
        val _visibleToTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
          _visibleToTimestamp = null
        } else {
          _visibleToTimestamp = _stmt.getLong(_columnIndexOfVisibleTo)
        }
        val _visibleToDate: Date? = __databaseConverters.fromTimestamp(_visibleToTimestamp)
        if (_visibleToDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpVisibleTo = _visibleToDate
        }
        val _tmpRegistrationFrom: Date
        val _registrationFromTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
          _registrationFromTimestamp = null
        } else {
          _registrationFromTimestamp = _stmt.getLong(_columnIndexOfRegistrationFrom)
        }
        val _registrationFromDate: Date? = __databaseConverters.fromTimestamp(_registrationFromTimestamp)
        if (_registrationFromDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationFrom = _registrationFromDate
        }
        val _tmpRegistrationTo: Date
        val _registrationToTimestamp: Long?
        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
          _registrationToTimestamp = null
        } else {
          _registrationToTimestamp = _stmt.getLong(_columnIndexOfRegistrationTo)
        }
        val _registrationToDate: Date? = __databaseConverters.fromTimestamp(_registrationToTimestamp)
        if (_registrationToDate == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpRegistrationTo = _registrationToDate
        }
        val _tmpStatus: CouponStatus
        val _statusText: String
        _statusText = _stmt.getText(_columnIndexOfStatus)
        _tmpStatus = __databaseConverters.toCouponStatus(_statusText)
        val _tmpItem: Coupon
        // The coupon is built here and filled in place below.
        _tmpItem = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _tmpItem.publicPartnerId = null
        } else {
          _tmpItem.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        val _publicPartnerIdsText: String?
        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
          _publicPartnerIdsText = null
        } else {
          _publicPartnerIdsText = _stmt.getText(_columnIndexOfPublicPartnerIds)
        }
        _tmpItem.publicPartnerIds = __databaseConverters.stringToStringList(_publicPartnerIdsText)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _tmpItem.partnerSubgroup = null
        } else {
          _tmpItem.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        val _hiddenValue: Int
        _hiddenValue = _stmt.getLong(_columnIndexOfHidden).toInt()
        _tmpItem.hidden = _hiddenValue != 0
        if (_stmt.isNull(_columnIndexOfExternalId)) {
          _tmpItem.externalId = null
        } else {
          _tmpItem.externalId = _stmt.getText(_columnIndexOfExternalId)
        }
        if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
          _tmpItem.targetGroupId = null
        } else {
          _tmpItem.targetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
        }
        _tmpItem.headline = _stmt.getText(_columnIndexOfHeadline)
        _tmpItem.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _tmpItem.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _tmpItem.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        if (_stmt.isNull(_columnIndexOfProductUrl)) {
          _tmpItem.productUrl = null
        } else {
          _tmpItem.productUrl = _stmt.getText(_columnIndexOfProductUrl)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
          _tmpItem.affiliateURLApp = null
        } else {
          _tmpItem.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        }
        if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
          _tmpItem.affiliateURLWeb = null
        } else {
          _tmpItem.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        }
        if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
          _tmpItem.imgPartnerLogo = null
        } else {
          _tmpItem.imgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
        }
        if (_stmt.isNull(_columnIndexOfSuperText)) {
          _tmpItem.superText = null
        } else {
          _tmpItem.superText = _stmt.getText(_columnIndexOfSuperText)
        }
        if (_stmt.isNull(_columnIndexOfActionImageApp)) {
          _tmpItem.actionImageApp = null
        } else {
          _tmpItem.actionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
        }
        val _redeemedNoLogoValue: Int
        _redeemedNoLogoValue = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
        _tmpItem.redeemedNoLogo = _redeemedNoLogoValue != 0
        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
          _tmpItem.fmcgImage = null
        } else {
          _tmpItem.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
        }
        _tmpItem.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _tmpItem.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _tmpItem.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        val _isNewValue: Int
        _isNewValue = _stmt.getLong(_columnIndexOfIsNew).toInt()
        _tmpItem.isNew = _isNewValue != 0
        val _isForSyncValue: Int
        _isForSyncValue = _stmt.getLong(_columnIndexOfIsForSync).toInt()
        _tmpItem.isForSync = _isForSyncValue != 0
        _tmpItem.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        val _isLoadingValue: Int
        _isLoadingValue = _stmt.getLong(_columnIndexOfIsLoading).toInt()
        _tmpItem.isLoading = _isLoadingValue != 0
        val _showCountdownValue: Int
        _showCountdownValue = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
        _tmpItem.showCountdown = _showCountdownValue != 0
        _tmpItem.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _tmpItem.remainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        val _couponApplicationText: String
        _couponApplicationText = _stmt.getText(_columnIndexOfCouponApplication)
        _tmpItem.couponApplication = __databaseConverters.toCouponApplication(_couponApplicationText)
        _tmpItem.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _tmpItem.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _tmpItem.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        val _hideActionImageValue: Int
        _hideActionImageValue = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
        _tmpItem.hideActionImageInSeasonalCampaign = _hideActionImageValue != 0
        _tmpItem.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_tmpItem)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

    /**
     * Runs the given query with the card number bound to its first argument and maps
     * every result row onto a [Coupon].
     */
    private fun __readLocalSortedCoupons(
        sql: String,
        cardNumber: String,
        __dao: CouponDao_Impl,
        _connection: SQLiteConnection
    ): List<Coupon> {
        // Prepared from the sorted SQL of getLocalSortedCoupons.
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            var _argIndex: Int = 1
            // The card number is the only argument; the exclusion of -1 and the ordering come from
            // the SQL.
            _stmt.bindText(_argIndex, cardNumber)
            val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
            val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
            val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
            val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
            val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
            val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
            val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
            val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
            val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
            val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
            val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
            val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
            val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
            val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
            val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
            val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
            val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
            val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
            val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
            val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
            val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
            val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
            val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
            val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
            val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
            val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
            val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
            val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
            val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
            val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
            val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
            val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
            val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
            val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
            val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
            val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
                getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
            val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
                getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
            val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
                getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
            val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
            val _result: MutableList<Coupon> = mutableListOf<Coupon>()
            while (_stmt.step()) {
                val _tmpPublicPromotionId: String
                _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                val _tmpCardNumber: String
                _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                }
                // __dao is the DAO passed in by getLocalSortedCoupons, so these are the same
                // converters the adapters use.
                val _tmpVisibleFrom: Date = __dao.__databaseConverters.fromTimestamp(_tmp)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_1: Long?
                if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
                }
                val _tmpVisibleTo: Date = __dao.__databaseConverters.fromTimestamp(_tmp_1)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_2: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                }
                val _tmpRegistrationFrom: Date = __dao.__databaseConverters.fromTimestamp(_tmp_2)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_3: Long?
                if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
                }
                val _tmpRegistrationTo: Date = __dao.__databaseConverters.fromTimestamp(_tmp_3)
                    ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                val _tmp_4: String
                _tmp_4 = _stmt.getText(_columnIndexOfStatus)
                val _tmpStatus: CouponStatus = __dao.__databaseConverters.toCouponStatus(_tmp_4)
                val _item: Coupon = Coupon(_tmpPublicPromotionId,
                    _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo, _tmpRegistrationFrom,
                    _tmpRegistrationTo, _tmpStatus)
                if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                    _item.publicPartnerId = null
                } else {
                    _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                }
                val _tmp_5: String?
                if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfPublicPartnerIds)
                }
                _item.publicPartnerIds = __dao.__databaseConverters.stringToStringList(_tmp_5)
                if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                    _item.partnerSubgroup = null
                } else {
                    _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                }
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfHidden).toInt()
                _item.hidden = _tmp_6 != 0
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
                _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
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
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                _item.redeemedNoLogo = _tmp_7 != 0
                if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                    _item.fmcgImage = null
                } else {
                    _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                }
                // sortIndex is never -1 here, because the SQL excludes those rows.
                _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                _item.isNew = _tmp_8 != 0
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                _item.isForSync = _tmp_9 != 0
                _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                _item.isLoading = _tmp_10 != 0
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                _item.showCountdown = _tmp_11 != 0
                _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                _item.remainingRedemptionAfterRegistration =
                    _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                val _tmp_12: String
                _tmp_12 = _stmt.getText(_columnIndexOfCouponApplication)
                _item.couponApplication = __dao.__databaseConverters.toCouponApplication(_tmp_12)
                _item.redemptionQuotaTotal =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                _item.redemptionQuotaUsedAbsolute =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                _item.redemptionQuotaUsedPercentage =
                    _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                _item.hideActionImageInSeasonalCampaign = _tmp_13 != 0
                _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                // Appended in ascending sortIndex order.
                _result.add(_item)
            }
            // The returned list is a snapshot, and later table changes do not affect it.
            return _result
        } finally {
            _stmt.close()
        }
    }

  /**
   * Companion that holds getRequiredConverters and the readers that receive the DAO as an
   * argument.
   */
  public companion object {
    /**
     * Returns an empty list, because this class creates its DatabaseConverters itself instead of
     * expecting one to be supplied.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Runs the given query bound to the card number and maps every row into a Coupon.
    fun getCoupons(_sql: String, cardNumber: String, impl: CouponDao_Impl, connection: SQLiteConnection): List<Coupon> {
        // Companion reader used by getCoupons. The card number is the SQL's only argument.
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Position 1 receives the card number. There is no other filter, so every row of the
          // card is read.
          _stmt.bindText(_argIndex, cardNumber)
          val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
          val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
          val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
          val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
          val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
          val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
          val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
          val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
          val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
          val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
          val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
          val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
          val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
          val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
          val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
          val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
          val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
          val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
          val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
          val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
          val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
          val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
          val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
          val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
          val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
          val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
          val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
          val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
          val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt, "distanceToNextStore")
          val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
          val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
          val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
          val _columnIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
          val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
          val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
          val _columnIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
          val _columnIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
          val _columnIndexOfHideActionImageInSeasonalCampaign: Int = getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
          val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
          val _result: MutableList<Coupon> = mutableListOf()
          while (_stmt.step()) {
            val _item: Coupon
            val _tmpPublicPromotionId: String
            _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
            val _tmpCardNumber: String
            _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
            // Declared nullable but assigned only in the else branch after the null check, so it
            // holds a Date when the constructor runs.
            val _tmpVisibleFrom: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
            }
            // impl supplies the converter instance here, in place of the this that instance
            // readers use.
            val _tmp_1: Date? = impl.__databaseConverters.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpVisibleFrom = _tmp_1
            }
            val _tmpVisibleTo: Date?
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfVisibleTo)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
            }
            val _tmp_3: Date? = impl.__databaseConverters.fromTimestamp(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpVisibleTo = _tmp_3
            }
            val _tmpRegistrationFrom: Date?
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
            }
            val _tmp_5: Date? = impl.__databaseConverters.fromTimestamp(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpRegistrationFrom = _tmp_5
            }
            val _tmpRegistrationTo: Date?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
            }
            val _tmp_7: Date? = impl.__databaseConverters.fromTimestamp(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpRegistrationTo = _tmp_7
            }
            val _tmpStatus: CouponStatus
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfStatus)
            _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmp_8)
            _item = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
            if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
              _item.publicPartnerId = null
            } else {
              _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
            }
            val _tmp_9: String?
            if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfPublicPartnerIds)
            }
            _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmp_9)
            if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
              _item.partnerSubgroup = null
            } else {
              _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
            }
            val _tmpHidden: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
            _tmpHidden = _tmp_10 != 0
            _item.hidden = _tmpHidden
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
            val _tmpHeadline: String
            _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
            _item.headline = _tmpHeadline
            val _tmpShortDescription: String
            _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
            _item.shortDescription = _tmpShortDescription
            val _tmpPartnerName: String
            _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
            _item.partnerName = _tmpPartnerName
            val _tmpLongDescription: String
            _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
            _item.longDescription = _tmpLongDescription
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
            val _tmpRedeemedNoLogo: Boolean
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
            _tmpRedeemedNoLogo = _tmp_11 != 0
            _item.redeemedNoLogo = _tmpRedeemedNoLogo
            if (_stmt.isNull(_columnIndexOfFmcgImage)) {
              _item.fmcgImage = null
            } else {
              _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
            }
            val _tmpSortIndex: Int
            _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
            _item.sortIndex = _tmpSortIndex
            val _tmpSortOrder: Int
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            _item.sortOrder = _tmpSortOrder
            val _tmpParentSortOrder: Int
            _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
            _item.parentSortOrder = _tmpParentSortOrder
            val _tmpIsNew: Boolean
            val _tmp_12: Int
            _tmp_12 = _stmt.getLong(_columnIndexOfIsNew).toInt()
            _tmpIsNew = _tmp_12 != 0
            _item.isNew = _tmpIsNew
            val _tmpIsForSync: Boolean
            val _tmp_13: Int
            _tmp_13 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
            _tmpIsForSync = _tmp_13 != 0
            _item.isForSync = _tmpIsForSync
            val _tmpDistanceToNextStore: Double
            _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
            _item.distanceToNextStore = _tmpDistanceToNextStore
            val _tmpIsLoading: Boolean
            val _tmp_14: Int
            _tmp_14 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
            _tmpIsLoading = _tmp_14 != 0
            _item.isLoading = _tmpIsLoading
            val _tmpShowCountdown: Boolean
            val _tmp_15: Int
            _tmp_15 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
            _tmpShowCountdown = _tmp_15 != 0
            _item.showCountdown = _tmpShowCountdown
            val _tmpRedemptions: Int
            _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
            _item.redemptions = _tmpRedemptions
            val _tmpRemainingRedemptionAfterRegistration: Int
            _tmpRemainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
            _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
            val _tmpCouponApplication: CouponApplication
            val _tmp_16: String
            _tmp_16 = _stmt.getText(_columnIndexOfCouponApplication)
            _tmpCouponApplication = impl.__databaseConverters.toCouponApplication(_tmp_16)
            _item.couponApplication = _tmpCouponApplication
            val _tmpRedemptionQuotaTotal: Int
            _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
            _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
            val _tmpRedemptionQuotaUsedAbsolute: Int
            _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
            _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
            val _tmpRedemptionQuotaUsedPercentage: Int
            _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
            _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
            val _tmpHideActionImageInSeasonalCampaign: Boolean
            val _tmp_17: Int
            _tmp_17 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
            _tmpHideActionImageInSeasonalCampaign = _tmp_17 != 0
            _item.hideActionImageInSeasonalCampaign = _tmpHideActionImageInSeasonalCampaign
            val _tmpItemType: Int
            _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
            _item.itemType = _tmpItemType
            _result.add(_item)
          }
          // An unordered list, because the SQL has no ORDER BY.
          return _result
        } finally {
          _stmt.close()
        }
    }

    // Runs the coupon query with its two text arguments bound, reads every coupon column
    // by name and maps each row into a Coupon.
    private fun readCouponsWithExternalId(
      sql: String,
      firstArgument: String,
      secondArgument: String,
      impl: CouponDao_Impl,
      _connection: SQLiteConnection,
    ): List<Coupon> {
      // Reader behind the LiveData from getCouponsWithExternalId. firstArgument is the card number
      // and secondArgument the external id, in the order the caller passes them.
      val _internalStmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // Bound in placeholder order: position 1 for cardNumber and position 2 for externalId.
        _internalStmt.bindText(_argIndex, firstArgument)
        _argIndex = 2
        _internalStmt.bindText(_argIndex, secondArgument)
        // These locals are named _cursorIndexOf instead of _columnIndexOf, but they hold the same
        // column indexes from getColumnIndexOrThrow.
        val _cursorIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPromotionId")
        val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_internalStmt, "cardNumber")
        val _cursorIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_internalStmt, "visibleFrom")
        val _cursorIndexOfVisibleTo: Int = getColumnIndexOrThrow(_internalStmt, "visibleTo")
        val _cursorIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_internalStmt,
            "registrationFrom")
        val _cursorIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_internalStmt,
            "registrationTo")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_internalStmt, "status")
        val _cursorIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPartnerId")
        val _cursorIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_internalStmt,
            "publicPartnerIds")
        val _cursorIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_internalStmt,
            "partnerSubgroup")
        val _cursorIndexOfHidden: Int = getColumnIndexOrThrow(_internalStmt, "hidden")
        val _cursorIndexOfExternalId: Int = getColumnIndexOrThrow(_internalStmt, "externalId")
        val _cursorIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_internalStmt, "targetGroupId")
        val _cursorIndexOfHeadline: Int = getColumnIndexOrThrow(_internalStmt, "headline")
        val _cursorIndexOfShortDescription: Int = getColumnIndexOrThrow(_internalStmt,
            "shortDescription")
        val _cursorIndexOfPartnerName: Int = getColumnIndexOrThrow(_internalStmt, "partnerName")
        val _cursorIndexOfLongDescription: Int = getColumnIndexOrThrow(_internalStmt,
            "longDescription")
        val _cursorIndexOfProductUrl: Int = getColumnIndexOrThrow(_internalStmt, "productUrl")
        val _cursorIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_internalStmt,
            "affiliateURLApp")
        val _cursorIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_internalStmt,
            "affiliateURLWeb")
        val _cursorIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_internalStmt, "imgPartnerLogo")
        val _cursorIndexOfSuperText: Int = getColumnIndexOrThrow(_internalStmt, "superText")
        val _cursorIndexOfActionImageApp: Int = getColumnIndexOrThrow(_internalStmt,
            "actionImageApp")
        val _cursorIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_internalStmt,
            "redeemedNoLogo")
        val _cursorIndexOfFmcgImage: Int = getColumnIndexOrThrow(_internalStmt, "fmcgImage")
        val _cursorIndexOfSortIndex: Int = getColumnIndexOrThrow(_internalStmt, "sortIndex")
        val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_internalStmt, "sortOrder")
        val _cursorIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_internalStmt,
            "parentSortOrder")
        val _cursorIndexOfIsNew: Int = getColumnIndexOrThrow(_internalStmt, "isNew")
        val _cursorIndexOfIsForSync: Int = getColumnIndexOrThrow(_internalStmt, "isForSync")
        val _cursorIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_internalStmt,
            "distanceToNextStore")
        val _cursorIndexOfIsLoading: Int = getColumnIndexOrThrow(_internalStmt, "isLoading")
        val _cursorIndexOfShowCountdown: Int = getColumnIndexOrThrow(_internalStmt, "showCountdown")
        val _cursorIndexOfRedemptions: Int = getColumnIndexOrThrow(_internalStmt, "redemptions")
        val _cursorIndexOfRemainingRedemptionAfterRegistration: Int = getColumnIndexOrThrow(_internalStmt,
            "remainingRedemptionAfterRegistration")
        val _cursorIndexOfCouponApplication: Int = getColumnIndexOrThrow(_internalStmt,
            "couponApplication")
        val _cursorIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaTotal")
        val _cursorIndexOfRedemptionQuotaUsedAbsolute: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaUsedAbsolute")
        val _cursorIndexOfRedemptionQuotaUsedPercentage: Int = getColumnIndexOrThrow(_internalStmt,
            "redemptionQuotaUsedPercentage")
        val _cursorIndexOfHideActionImageInSeasonalCampaign: Int =
            getColumnIndexOrThrow(_internalStmt, "hideActionImageInSeasonalCampaign")
        val _cursorIndexOfItemType: Int = getColumnIndexOrThrow(_internalStmt, "itemType")
        val _result: MutableList<Coupon> = mutableListOf()
        // Each row has that card and a non-NULL externalId equal to the argument.
        while (_internalStmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _internalStmt.getText(_cursorIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _internalStmt.getText(_cursorIndexOfCardNumber)
          val _tmp: Long?
          if (_internalStmt.isNull(_cursorIndexOfVisibleFrom)) {
            _tmp = null
          } else {
            _tmp = _internalStmt.getLong(_cursorIndexOfVisibleFrom)
          }
          // The result is nullable. error never returns, so the value is smart-cast to Date
          // afterwards.
          val _tmpVisibleFrom: Date?
          _tmpVisibleFrom = impl.__databaseConverters.fromTimestamp(_tmp)
          if (_tmpVisibleFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_1: Long?
          if (_internalStmt.isNull(_cursorIndexOfVisibleTo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _internalStmt.getLong(_cursorIndexOfVisibleTo)
          }
          val _tmpVisibleTo: Date?
          _tmpVisibleTo = impl.__databaseConverters.fromTimestamp(_tmp_1)
          if (_tmpVisibleTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_2: Long?
          if (_internalStmt.isNull(_cursorIndexOfRegistrationFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _internalStmt.getLong(_cursorIndexOfRegistrationFrom)
          }
          val _tmpRegistrationFrom: Date?
          _tmpRegistrationFrom = impl.__databaseConverters.fromTimestamp(_tmp_2)
          if (_tmpRegistrationFrom == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_3: Long?
          if (_internalStmt.isNull(_cursorIndexOfRegistrationTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _internalStmt.getLong(_cursorIndexOfRegistrationTo)
          }
          val _tmpRegistrationTo: Date?
          _tmpRegistrationTo = impl.__databaseConverters.fromTimestamp(_tmp_3)
          if (_tmpRegistrationTo == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmpStatus: CouponStatus
          val _tmp_4: String
          _tmp_4 = _internalStmt.getText(_cursorIndexOfStatus)
          _tmpStatus = impl.__databaseConverters.toCouponStatus(_tmp_4)
          _item =
              Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
          if (_internalStmt.isNull(_cursorIndexOfPublicPartnerId)) {
            _item.publicPartnerId = null
          } else {
            _item.publicPartnerId = _internalStmt.getText(_cursorIndexOfPublicPartnerId)
          }
          val _tmp_5: String?
          if (_internalStmt.isNull(_cursorIndexOfPublicPartnerIds)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _internalStmt.getText(_cursorIndexOfPublicPartnerIds)
          }
          _item.publicPartnerIds = impl.__databaseConverters.stringToStringList(_tmp_5)
          if (_internalStmt.isNull(_cursorIndexOfPartnerSubgroup)) {
            _item.partnerSubgroup = null
          } else {
            _item.partnerSubgroup = _internalStmt.getText(_cursorIndexOfPartnerSubgroup)
          }
          val _tmp_6: Int
          _tmp_6 = _internalStmt.getLong(_cursorIndexOfHidden).toInt()
          _item.hidden = _tmp_6 != 0
          if (_internalStmt.isNull(_cursorIndexOfExternalId)) {
            _item.externalId = null
          } else {
            _item.externalId = _internalStmt.getText(_cursorIndexOfExternalId)
          }
          if (_internalStmt.isNull(_cursorIndexOfTargetGroupId)) {
            _item.targetGroupId = null
          } else {
            _item.targetGroupId = _internalStmt.getText(_cursorIndexOfTargetGroupId)
          }
          _item.headline = _internalStmt.getText(_cursorIndexOfHeadline)
          _item.shortDescription = _internalStmt.getText(_cursorIndexOfShortDescription)
          _item.partnerName = _internalStmt.getText(_cursorIndexOfPartnerName)
          _item.longDescription = _internalStmt.getText(_cursorIndexOfLongDescription)
          if (_internalStmt.isNull(_cursorIndexOfProductUrl)) {
            _item.productUrl = null
          } else {
            _item.productUrl = _internalStmt.getText(_cursorIndexOfProductUrl)
          }
          if (_internalStmt.isNull(_cursorIndexOfAffiliateURLApp)) {
            _item.affiliateURLApp = null
          } else {
            _item.affiliateURLApp = _internalStmt.getText(_cursorIndexOfAffiliateURLApp)
          }
          if (_internalStmt.isNull(_cursorIndexOfAffiliateURLWeb)) {
            _item.affiliateURLWeb = null
          } else {
            _item.affiliateURLWeb = _internalStmt.getText(_cursorIndexOfAffiliateURLWeb)
          }
          if (_internalStmt.isNull(_cursorIndexOfImgPartnerLogo)) {
            _item.imgPartnerLogo = null
          } else {
            _item.imgPartnerLogo = _internalStmt.getText(_cursorIndexOfImgPartnerLogo)
          }
          if (_internalStmt.isNull(_cursorIndexOfSuperText)) {
            _item.superText = null
          } else {
            _item.superText = _internalStmt.getText(_cursorIndexOfSuperText)
          }
          if (_internalStmt.isNull(_cursorIndexOfActionImageApp)) {
            _item.actionImageApp = null
          } else {
            _item.actionImageApp = _internalStmt.getText(_cursorIndexOfActionImageApp)
          }
          val _tmp_7: Int
          _tmp_7 = _internalStmt.getLong(_cursorIndexOfRedeemedNoLogo).toInt()
          _item.redeemedNoLogo = _tmp_7 != 0
          if (_internalStmt.isNull(_cursorIndexOfFmcgImage)) {
            _item.fmcgImage = null
          } else {
            _item.fmcgImage = _internalStmt.getText(_cursorIndexOfFmcgImage)
          }
          _item.sortIndex = _internalStmt.getLong(_cursorIndexOfSortIndex).toInt()
          _item.sortOrder = _internalStmt.getLong(_cursorIndexOfSortOrder).toInt()
          _item.parentSortOrder = _internalStmt.getLong(_cursorIndexOfParentSortOrder).toInt()
          val _tmp_8: Int
          _tmp_8 = _internalStmt.getLong(_cursorIndexOfIsNew).toInt()
          _item.isNew = _tmp_8 != 0
          val _tmp_9: Int
          _tmp_9 = _internalStmt.getLong(_cursorIndexOfIsForSync).toInt()
          _item.isForSync = _tmp_9 != 0
          _item.distanceToNextStore = _internalStmt.getDouble(_cursorIndexOfDistanceToNextStore)
          val _tmp_10: Int
          _tmp_10 = _internalStmt.getLong(_cursorIndexOfIsLoading).toInt()
          _item.isLoading = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _internalStmt.getLong(_cursorIndexOfShowCountdown).toInt()
          _item.showCountdown = _tmp_11 != 0
          _item.redemptions = _internalStmt.getLong(_cursorIndexOfRedemptions).toInt()
          _item.remainingRedemptionAfterRegistration =
              _internalStmt.getLong(_cursorIndexOfRemainingRedemptionAfterRegistration).toInt()
          val _tmp_12: String
          _tmp_12 = _internalStmt.getText(_cursorIndexOfCouponApplication)
          _item.couponApplication = impl.__databaseConverters.toCouponApplication(_tmp_12)
          _item.redemptionQuotaTotal = _internalStmt.getLong(_cursorIndexOfRedemptionQuotaTotal).toInt()
          _item.redemptionQuotaUsedAbsolute =
              _internalStmt.getLong(_cursorIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedPercentage =
              _internalStmt.getLong(_cursorIndexOfRedemptionQuotaUsedPercentage).toInt()
          val _tmp_13: Int
          _tmp_13 =
              _internalStmt.getLong(_cursorIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.hideActionImageInSeasonalCampaign = _tmp_13 != 0
          _item.itemType = _internalStmt.getLong(_cursorIndexOfItemType).toInt()
          _result.add(_item)
        }
        // Empty when no coupon matches.
        return _result
      } finally {
        _internalStmt.close()
      }
    }

  /**
   * The companion has no access to instance state, so the DAO is passed in explicitly to reach its
   * converters.
   */
    // Runs the coupon query on the connection and maps each result row into a Coupon.
    private fun getLocalCoupons(
      sql: String,
      cardNumber: String,
      dao: CouponDao_Impl,
      connection: SQLiteConnection,
    ): List<Coupon> {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        // The card number is the only argument, at position 1.
        _stmt.bindText(_argIndex, cardNumber)
        val _columnIndexOfPublicPromotionId: Int =
            getColumnIndexOrThrow(_stmt, "publicPromotionId")
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
        val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
        val _columnIndexOfRegistrationFrom: Int = getColumnIndexOrThrow(_stmt, "registrationFrom")
        val _columnIndexOfRegistrationTo: Int = getColumnIndexOrThrow(_stmt, "registrationTo")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
        val _columnIndexOfPublicPartnerIds: Int = getColumnIndexOrThrow(_stmt, "publicPartnerIds")
        val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
        val _columnIndexOfTargetGroupId: Int = getColumnIndexOrThrow(_stmt, "targetGroupId")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
        val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
        val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
        val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
        val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
        val _columnIndexOfImgPartnerLogo: Int = getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
        val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
        val _columnIndexOfActionImageApp: Int = getColumnIndexOrThrow(_stmt, "actionImageApp")
        val _columnIndexOfRedeemedNoLogo: Int = getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
        val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
        val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfParentSortOrder: Int = getColumnIndexOrThrow(_stmt, "parentSortOrder")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
        val _columnIndexOfDistanceToNextStore: Int = getColumnIndexOrThrow(_stmt,
            "distanceToNextStore")
        val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
        val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
        val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
        val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
            getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
        val _columnIndexOfCouponApplication: Int = getColumnIndexOrThrow(_stmt, "couponApplication")
        val _columnIndexOfRedemptionQuotaTotal: Int = getColumnIndexOrThrow(_stmt,
            "redemptionQuotaTotal")
        val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
        val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
            getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
        val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
            getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: MutableList<Coupon> = mutableListOf()
        while (_stmt.step()) {
          val _item: Coupon
          val _tmpPublicPromotionId: String
          _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
          }
          val _tmpVisibleFrom: Date
          // The elvis operator with error means a null conversion throws IllegalStateException and
          // ends the read.
          _tmpVisibleFrom = dao.__databaseConverters.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfVisibleTo)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfVisibleTo)
          }
          val _tmpVisibleTo: Date
          _tmpVisibleTo = dao.__databaseConverters.fromTimestamp(_tmp_1) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfRegistrationFrom)
          }
          val _tmpRegistrationFrom: Date
          _tmpRegistrationFrom = dao.__databaseConverters.fromTimestamp(_tmp_2) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfRegistrationTo)
          }
          val _tmpRegistrationTo: Date
          _tmpRegistrationTo = dao.__databaseConverters.fromTimestamp(_tmp_3) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_4: String
          _tmp_4 = _stmt.getText(_columnIndexOfStatus)
          val _tmpStatus: CouponStatus
          _tmpStatus = dao.__databaseConverters.toCouponStatus(_tmp_4)
          // The coupon is built from its seven required values; the trailing comma has no effect.
          _item =
              Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus,)
          if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
            _item.publicPartnerId = null
          } else {
            _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfPublicPartnerIds)
          }
          _item.publicPartnerIds = dao.__databaseConverters.stringToStringList(_tmp_5)
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _item.partnerSubgroup = null
          } else {
            _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _item.hidden = _tmp_6 != 0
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
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _item.headline = _tmpHeadline
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _item.shortDescription = _tmpShortDescription
          val _tmpPartnerName: String
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _item.partnerName = _tmpPartnerName
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _item.longDescription = _tmpLongDescription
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
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _item.redeemedNoLogo = _tmp_7 != 0
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _item.fmcgImage = null
          } else {
            _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          val _tmpSortIndex: Int
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.sortIndex = _tmpSortIndex
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.sortOrder = _tmpSortOrder
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.parentSortOrder = _tmpParentSortOrder
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _item.isNew = _tmp_8 != 0
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
          _item.isForSync = _tmp_9 != 0
          val _tmpDistanceToNextStore: Double
          _tmpDistanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
          _item.distanceToNextStore = _tmpDistanceToNextStore
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
          _item.isLoading = _tmp_10 != 0
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _item.showCountdown = _tmp_11 != 0
          val _tmpRedemptions: Int
          _tmpRedemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
          _item.redemptions = _tmpRedemptions
          val _tmpRemainingRedemptionAfterRegistration: Int
          _tmpRemainingRedemptionAfterRegistration =
              _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
          _item.remainingRedemptionAfterRegistration = _tmpRemainingRedemptionAfterRegistration
          val _tmp_12: String
          _tmp_12 = _stmt.getText(_columnIndexOfCouponApplication)
          val _tmpCouponApplication: CouponApplication
          _tmpCouponApplication = dao.__databaseConverters.toCouponApplication(_tmp_12)
          _item.couponApplication = _tmpCouponApplication
          val _tmpRedemptionQuotaTotal: Int
          _tmpRedemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
          _item.redemptionQuotaTotal = _tmpRedemptionQuotaTotal
          val _tmpRedemptionQuotaUsedAbsolute: Int
          _tmpRedemptionQuotaUsedAbsolute =
              _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.redemptionQuotaUsedAbsolute = _tmpRedemptionQuotaUsedAbsolute
          val _tmpRedemptionQuotaUsedPercentage: Int
          _tmpRedemptionQuotaUsedPercentage =
              _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
          _item.redemptionQuotaUsedPercentage = _tmpRedemptionQuotaUsedPercentage
          val _tmpHideActionImageInSeasonalCampaign: Int
          _tmpHideActionImageInSeasonalCampaign =
              _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.hideActionImageInSeasonalCampaign =
              _tmpHideActionImageInSeasonalCampaign != 0
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.itemType = _tmpItemType
          _result.add(_item)
        }
        // An unordered snapshot of all the card's coupons.
        return _result
      } finally {
        _stmt.close()
      }
    }

        /**
         * The helper takes the DAO instance explicitly because companion members cannot see
         * instance fields such as the converters.
         */
            // Runs the query on the connection and maps every result row to a Coupon.
            private fun getLocalCouponsWithPartnerName(
                _sql: String,
                store: String,
                sliderId: String,
                __dao: CouponDao_Impl,
                _connection: SQLiteConnection
            ): List<Coupon> {
                // Reader for getLocalCouponsWithPartnerName. store receives the card number and
                // sliderId the partner name, in the order the caller passes them.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // store fills position 1, the cardNumber placeholder. sliderId fills position
                    // 2 inside UPPER(?), so its case does not matter for ASCII letters.
                    _stmt.bindText(_argIndex, store)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, sliderId)
                    val _columnIndexOfPublicPromotionId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPromotionId")
                    val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
                    val _columnIndexOfVisibleFrom: Int = getColumnIndexOrThrow(_stmt, "visibleFrom")
                    val _columnIndexOfVisibleTo: Int = getColumnIndexOrThrow(_stmt, "visibleTo")
                    val _columnIndexOfRegistrationFrom: Int =
                        getColumnIndexOrThrow(_stmt, "registrationFrom")
                    val _columnIndexOfRegistrationTo: Int =
                        getColumnIndexOrThrow(_stmt, "registrationTo")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfPublicPartnerId: Int =
                        getColumnIndexOrThrow(_stmt, "publicPartnerId")
                    val _columnIndexOfPublicPartnerIds: Int =
                        getColumnIndexOrThrow(_stmt, "publicPartnerIds")
                    val _columnIndexOfPartnerSubgroup: Int =
                        getColumnIndexOrThrow(_stmt, "partnerSubgroup")
                    val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
                    val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
                    val _columnIndexOfTargetGroupId: Int =
                        getColumnIndexOrThrow(_stmt, "targetGroupId")
                    val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
                    val _columnIndexOfShortDescription: Int =
                        getColumnIndexOrThrow(_stmt, "shortDescription")
                    val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
                    val _columnIndexOfLongDescription: Int =
                        getColumnIndexOrThrow(_stmt, "longDescription")
                    val _columnIndexOfProductUrl: Int = getColumnIndexOrThrow(_stmt, "productUrl")
                    val _columnIndexOfAffiliateURLApp: Int =
                        getColumnIndexOrThrow(_stmt, "affiliateURLApp")
                    val _columnIndexOfAffiliateURLWeb: Int =
                        getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
                    val _columnIndexOfImgPartnerLogo: Int =
                        getColumnIndexOrThrow(_stmt, "imgPartnerLogo")
                    val _columnIndexOfSuperText: Int = getColumnIndexOrThrow(_stmt, "superText")
                    val _columnIndexOfActionImageApp: Int =
                        getColumnIndexOrThrow(_stmt, "actionImageApp")
                    val _columnIndexOfRedeemedNoLogo: Int =
                        getColumnIndexOrThrow(_stmt, "redeemedNoLogo")
                    val _columnIndexOfFmcgImage: Int = getColumnIndexOrThrow(_stmt, "fmcgImage")
                    val _columnIndexOfSortIndex: Int = getColumnIndexOrThrow(_stmt, "sortIndex")
                    val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
                    val _columnIndexOfParentSortOrder: Int =
                        getColumnIndexOrThrow(_stmt, "parentSortOrder")
                    val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
                    val _columnIndexOfIsForSync: Int = getColumnIndexOrThrow(_stmt, "isForSync")
                    val _columnIndexOfDistanceToNextStore: Int =
                        getColumnIndexOrThrow(_stmt, "distanceToNextStore")
                    val _columnIndexOfIsLoading: Int = getColumnIndexOrThrow(_stmt, "isLoading")
                    val _columnIndexOfShowCountdown: Int = getColumnIndexOrThrow(_stmt, "showCountdown")
                    val _columnIndexOfRedemptions: Int = getColumnIndexOrThrow(_stmt, "redemptions")
                    val _columnIndexOfRemainingRedemptionAfterRegistration: Int =
                        getColumnIndexOrThrow(_stmt, "remainingRedemptionAfterRegistration")
                    val _columnIndexOfCouponApplication: Int =
                        getColumnIndexOrThrow(_stmt, "couponApplication")
                    val _columnIndexOfRedemptionQuotaTotal: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaTotal")
                    val _columnIndexOfRedemptionQuotaUsedAbsolute: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedAbsolute")
                    val _columnIndexOfRedemptionQuotaUsedPercentage: Int =
                        getColumnIndexOrThrow(_stmt, "redemptionQuotaUsedPercentage")
                    val _columnIndexOfHideActionImageInSeasonalCampaign: Int =
                        getColumnIndexOrThrow(_stmt, "hideActionImageInSeasonalCampaign")
                    val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
                    val _result: MutableList<Coupon> = mutableListOf()
                    // Each coupon of the card whose partner name equals the argument once both are
                    // upper-cased.
                    while (_stmt.step()) {
                        val _item: Coupon
                        val _tmpPublicPromotionId: String
                        _tmpPublicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
                        val _tmpCardNumber: String
                        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
                        val _tmpVisibleFrom: Date
                        val _tmp: Long?
                        if (_stmt.isNull(_columnIndexOfVisibleFrom)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfVisibleFrom)
                        }
                        // Converters are reached through __dao.
                        val _tmp_1: Date? = __dao.__databaseConverters.fromTimestamp(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpVisibleFrom = _tmp_1
                        }
                        val _tmpVisibleTo: Date
                        val _tmp_2: Long?
                        if (_stmt.isNull(_columnIndexOfVisibleTo)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getLong(_columnIndexOfVisibleTo)
                        }
                        val _tmp_3: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_2)
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpVisibleTo = _tmp_3
                        }
                        val _tmpRegistrationFrom: Date
                        val _tmp_4: Long?
                        if (_stmt.isNull(_columnIndexOfRegistrationFrom)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _stmt.getLong(_columnIndexOfRegistrationFrom)
                        }
                        val _tmp_5: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_4)
                        if (_tmp_5 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpRegistrationFrom = _tmp_5
                        }
                        val _tmpRegistrationTo: Date
                        val _tmp_6: Long?
                        if (_stmt.isNull(_columnIndexOfRegistrationTo)) {
                            _tmp_6 = null
                        } else {
                            _tmp_6 = _stmt.getLong(_columnIndexOfRegistrationTo)
                        }
                        val _tmp_7: Date? = __dao.__databaseConverters.fromTimestamp(_tmp_6)
                        if (_tmp_7 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpRegistrationTo = _tmp_7
                        }
                        val _tmpStatus: CouponStatus
                        val _tmp_8: String
                        _tmp_8 = _stmt.getText(_columnIndexOfStatus)
                        _tmpStatus = __dao.__databaseConverters.toCouponStatus(_tmp_8)
                        _item =
                            Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegistrationFrom,_tmpRegistrationTo,_tmpStatus)
                        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
                            _item.publicPartnerId = null
                        } else {
                            _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
                        }
                        val _tmpPublicPartnerIds: List<String>?
                        val _tmp_9: String?
                        if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
                            _tmp_9 = null
                        } else {
                            _tmp_9 = _stmt.getText(_columnIndexOfPublicPartnerIds)
                        }
                        _tmpPublicPartnerIds = __dao.__databaseConverters.stringToStringList(_tmp_9)
                        _item.publicPartnerIds = _tmpPublicPartnerIds
                        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
                            _item.partnerSubgroup = null
                        } else {
                            _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
                        }
                        val _tmp_10: Int
                        _tmp_10 = _stmt.getLong(_columnIndexOfHidden).toInt()
                        _item.hidden = _tmp_10 != 0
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
                        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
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
                        val _tmp_11: Int
                        _tmp_11 = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
                        _item.redeemedNoLogo = _tmp_11 != 0
                        if (_stmt.isNull(_columnIndexOfFmcgImage)) {
                            _item.fmcgImage = null
                        } else {
                            _item.fmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
                        }
                        _item.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
                        _item.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                        _item.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
                        val _tmp_12: Int
                        _tmp_12 = _stmt.getLong(_columnIndexOfIsNew).toInt()
                        _item.isNew = _tmp_12 != 0
                        val _tmp_13: Int
                        _tmp_13 = _stmt.getLong(_columnIndexOfIsForSync).toInt()
                        _item.isForSync = _tmp_13 != 0
                        _item.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
                        val _tmp_14: Int
                        _tmp_14 = _stmt.getLong(_columnIndexOfIsLoading).toInt()
                        _item.isLoading = _tmp_14 != 0
                        val _tmp_15: Int
                        _tmp_15 = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
                        _item.showCountdown = _tmp_15 != 0
                        _item.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
                        _item.remainingRedemptionAfterRegistration = _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
                        val _tmpCouponApplication: CouponApplication
                        val _tmp_16: String
                        _tmp_16 = _stmt.getText(_columnIndexOfCouponApplication)
                        _tmpCouponApplication = __dao.__databaseConverters.toCouponApplication(_tmp_16)
                        _item.couponApplication = _tmpCouponApplication
                        _item.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
                        _item.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
                        _item.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
                        val _tmp_17: Int
                        _tmp_17 = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
                        _item.hideActionImageInSeasonalCampaign = _tmp_17 != 0
                        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
                        _result.add(_item)
                    }
                    // The list can include coupons whose stored partner name differs in case from
                    // the argument.
                    return _result
                } finally {
                    // Closed in the finally block on every exit.
                    _stmt.close()
                }
            }

  }
}
