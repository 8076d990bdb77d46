package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Suppress(names = arrayOf("UNCHECKED_CAST", "LocalVariableName"))
class CouponDao_Impl(__db: RoomDatabase) : CouponDao() {
  private val __db: RoomDatabase = __db

  /**
   * A single converter instance serves every row and every re-run of the flow. It handles
   * timestamps, enum text and the partner id list.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  public override fun getLocalCouponWithPublicPromotionIds(
    cardNumber: String,
    publicPromotionIds: List<String>,
  ): Flow<List<Coupon>> {
    // One placeholder per public promotion id; the card number is bound first.
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // With an empty list the clause becomes `IN ()` and only the card number is bound.
    _stringBuilder.append("SELECT * FROM coupons WHERE cardNumber = ? AND `publicPromotionId` IN (")
    val _inputSize: Int = publicPromotionIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The flow re-runs this query whenever the coupons table is invalidated, and each run prepares
    // a fresh statement from the same SQL. The false flag runs the query outside a transaction.
    return createFlow(__db, false, arrayOf("coupons")) { _connection: SQLiteConnection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite bind indices start at 1. The card number takes index 1, so the ids fill indices 2
        // to size+1. For example, three ids bind at 2, 3 and 4, matching the placeholder order.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        for (_item: String in publicPromotionIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Columns are looked up by name because `SELECT *` follows the table's column order. A
        // column missing from the table throws here, before any row is read.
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
        // One Coupon is produced per row. When no row matches, the emitted list is empty.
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
          val _tmpVisibleFrom: Date?
          _tmpVisibleFrom = __databaseConverters.fromTimestamp(_tmpVisibleFromMillis)
          // The Coupon constructor needs a non-null Date. If the converter yields null for this
          // column, the whole emission fails instead of skipping the row.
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
          // Status is stored as text and turned into a CouponStatus by the converter. The text is
          // read without a null check.
          _tmpStatus = __databaseConverters.toCouponStatus(_tmpStatusText)
          // Only the seven constructor fields are passed here. Every other column is applied
          // through setters afterwards, so the item must exist before those columns are read.
          val _item: Coupon = Coupon(_tmpPublicPromotionId,_tmpCardNumber,_tmpVisibleFrom,_tmpVisibleTo,_tmpRegisterFrom,_tmpRegisterTo,_tmpStatus)
          val _tmpPublicPartnerId: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
            _tmpPublicPartnerId = null
          } else {
            _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          }
          _item.setPublicPartnerId(_tmpPublicPartnerId)
          val _tmpPublicPartnerIdsText: String?
          if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) {
            _tmpPublicPartnerIdsText = null
          } else {
            _tmpPublicPartnerIdsText = _stmt.getText(_columnIndexOfPublicPartnerIds)
          }
          // The partner id list is kept in a single text column, and the converter decodes it. A
          // null column value is handed to the converter as null.
          _item.setPublicPartnerIds(__databaseConverters.stringToStringList(_tmpPublicPartnerIdsText))
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.setPartnerSubgroup(_tmpPartnerSubgroup)
          val _tmpHidden: Int
          _tmpHidden = _stmt.getLong(_columnIndexOfHidden).toInt()
          // Booleans are stored as integers, and any nonzero value counts as true.
          _item.setHidden(_tmpHidden != 0)
          val _tmpExternalId: String?
          if (_stmt.isNull(_columnIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
          }
          _item.setExternalId(_tmpExternalId)
          val _tmpTargetGroupId: String?
          if (_stmt.isNull(_columnIndexOfTargetGroupId)) {
            _tmpTargetGroupId = null
          } else {
            _tmpTargetGroupId = _stmt.getText(_columnIndexOfTargetGroupId)
          }
          _item.setTargetGroupId(_tmpTargetGroupId)
          // Headline, short description, partner name and long description are read without null
          // checks, unlike the optional text columns around them.
          _item.setHeadline(_stmt.getText(_columnIndexOfHeadline))
          _item.setShortDescription(_stmt.getText(_columnIndexOfShortDescription))
          _item.setPartnerName(_stmt.getText(_columnIndexOfPartnerName))
          _item.setLongDescription(_stmt.getText(_columnIndexOfLongDescription))
          val _tmpProductUrl: String?
          if (_stmt.isNull(_columnIndexOfProductUrl)) {
            _tmpProductUrl = null
          } else {
            _tmpProductUrl = _stmt.getText(_columnIndexOfProductUrl)
          }
          _item.setProductUrl(_tmpProductUrl)
          val _tmpAffiliateURLApp: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLApp)) {
            _tmpAffiliateURLApp = null
          } else {
            _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          }
          _item.setAffiliateURLApp(_tmpAffiliateURLApp)
          val _tmpAffiliateURLWeb: String?
          if (_stmt.isNull(_columnIndexOfAffiliateURLWeb)) {
            _tmpAffiliateURLWeb = null
          } else {
            _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          }
          _item.setAffiliateURLWeb(_tmpAffiliateURLWeb)
          val _tmpImgPartnerLogo: String?
          if (_stmt.isNull(_columnIndexOfImgPartnerLogo)) {
            _tmpImgPartnerLogo = null
          } else {
            _tmpImgPartnerLogo = _stmt.getText(_columnIndexOfImgPartnerLogo)
          }
          _item.setImgPartnerLogo(_tmpImgPartnerLogo)
          val _tmpSuperText: String?
          if (_stmt.isNull(_columnIndexOfSuperText)) {
            _tmpSuperText = null
          } else {
            _tmpSuperText = _stmt.getText(_columnIndexOfSuperText)
          }
          _item.setSuperText(_tmpSuperText)
          val _tmpActionImageApp: String?
          if (_stmt.isNull(_columnIndexOfActionImageApp)) {
            _tmpActionImageApp = null
          } else {
            _tmpActionImageApp = _stmt.getText(_columnIndexOfActionImageApp)
          }
          _item.setActionImageApp(_tmpActionImageApp)
          val _tmpRedeemedNoLogo: Int
          _tmpRedeemedNoLogo = _stmt.getLong(_columnIndexOfRedeemedNoLogo).toInt()
          _item.setRedeemedNoLogo(_tmpRedeemedNoLogo != 0)
          val _tmpFmcgImage: String?
          if (_stmt.isNull(_columnIndexOfFmcgImage)) {
            _tmpFmcgImage = null
          } else {
            _tmpFmcgImage = _stmt.getText(_columnIndexOfFmcgImage)
          }
          _item.setFmcgImage(_tmpFmcgImage)
          val _tmpSortIndex: Int
          // The stored Long is narrowed to Int. Values outside the Int range keep only their low
          // 32 bits.
          _tmpSortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
          _item.setSortIndex(_tmpSortIndex)
          val _tmpSortOrder: Int
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          _item.setSortOrder(_tmpSortOrder)
          val _tmpParentSortOrder: Int
          _tmpParentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
          _item.setParentSortOrder(_tmpParentSortOrder)
          val _tmpNew: Int
          _tmpNew = _stmt.getLong(_columnIndexOfNew).toInt()
          _item.setNew(_tmpNew != 0)
          val _tmpForSync: Int
          _tmpForSync = _stmt.getLong(_columnIndexOfForSync).toInt()
          _item.setForSync(_tmpForSync != 0)
          // The distance is read as a floating-point value with no null check.
          _item.setDistanceToNextStore(_stmt.getDouble(_columnIndexOfDistanceToNextStore))
          val _tmpLoading: Int
          _tmpLoading = _stmt.getLong(_columnIndexOfLoading).toInt()
          _item.setLoading(_tmpLoading != 0)
          val _tmpShowCountdown: Int
          _tmpShowCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt()
          _item.setShowCountdown(_tmpShowCountdown != 0)
          _item.setRedemptions(_stmt.getLong(_columnIndexOfRedemptions).toInt())
          _item.setRemainingRedemptionAfterRegistration(_stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt())
          val _tmpCouponApplicationText: String
          _tmpCouponApplicationText = _stmt.getText(_columnIndexOfCouponApplication)
          // The coupon application is stored as text and mapped by the converter, in the same way
          // as status.
          val _tmpCouponApplication = __databaseConverters.toCouponApplication(_tmpCouponApplicationText)
          _item.setCouponApplication(_tmpCouponApplication)
          _item.setRedemptionQuotaTotal(_stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt())
          val _tmpRedemptionQuotaUsedAbsolute: Int
          _tmpRedemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
          _item.setRedemptionQuotaUsedAbsolute(_tmpRedemptionQuotaUsedAbsolute)
          val _tmpRedemptionQuotaUsedPercentage: Int
          _tmpRedemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
          _item.setRedemptionQuotaUsedPercentage(_tmpRedemptionQuotaUsedPercentage)
          val _tmpHideActionImageInSeasonalCampaign: Int
          _tmpHideActionImageInSeasonalCampaign = _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt()
          _item.setHideActionImageInSeasonalCampaign(_tmpHideActionImageInSeasonalCampaign != 0)
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.setItemType(_tmpItemType)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed on every run, even when a column lookup, a converter or a
        // null-date check throws.
        _stmt.close()
      }
    }
  }
}
