package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

@Suppress("NAME_SHADOWING", "LocalVariableName")
public class CouponDao_Impl : CouponDao() {
  /**
   * A single converter instance is created per DAO and reused for every row this DAO maps.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  // Runs the local coupon query on the given connection and maps the first row, if any, into a Coupon.
  private fun getLocalCouponWithPublicPromotionIdOnConnection(
    rawSql: String,
    publicPromotionId: String,
    cardNumber: String,
    _connection: SQLiteConnection,
  ): Coupon? {
    val _stmtSql: String = rawSql
    // The statement is opened here and closed only in the finally block, so it is released even
    // when a column lookup fails, a required date is missing, or no row matches.
    val _stmt: SQLiteStatement = _connection.prepare(_stmtSql)
    try {
      // Bind indices are 1-based: rawSql must take publicPromotionId at its first placeholder and
      // cardNumber at its second, in that order.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, publicPromotionId)
      _argIndex = 2
      _stmt.bindText(_argIndex, cardNumber)
      // Each lookup throws if rawSql's result lacks a column by that exact name, so the query must
      // select every column listed here, even ones the caller never uses.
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
        val _tmpPublicPromotionId: String = _stmt.getText(_columnIndexOfPublicPromotionId)
        val _tmpCardNumber: String = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpVisibleFromTimestamp: Long? =
            if (_stmt.isNull(_columnIndexOfVisibleFrom)) null else _stmt.getLong(_columnIndexOfVisibleFrom)
        // The four date columns are required. A NULL value, or a timestamp the converter maps to
        // null, ends the whole read with IllegalStateException instead of returning null.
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
        // The status text is read without a NULL check and mapped by toCouponStatus before the
        // object is built, so the status is fixed at construction.
        val _tmpStatus = __databaseConverters.toCouponStatus(_tmpStatusText)
        // Only these seven fields go through the constructor. Everything else is assigned
        // afterwards on the already-built object, so those properties must stay mutable.
        _result = Coupon(_tmpPublicPromotionId, _tmpCardNumber, _tmpVisibleFrom, _tmpVisibleTo,
            _tmpRegistrationFrom, _tmpRegistrationTo, _tmpStatus)
        // Optional text columns are checked with isNull before getText, so a NULL column becomes a
        // Kotlin null instead of being read as text.
        if (_stmt.isNull(_columnIndexOfPublicPartnerId)) {
          _result.publicPartnerId = null
        } else {
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        }
        // The NULL check runs first, so stringToStringList receives null for a NULL column and
        // decides the stored list value itself.
        val _tmpPublicPartnerIdsText: String? =
            if (_stmt.isNull(_columnIndexOfPublicPartnerIds)) null else _stmt.getText(_columnIndexOfPublicPartnerIds)
        _result.publicPartnerIds = __databaseConverters.stringToStringList(_tmpPublicPartnerIdsText)
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _result.partnerSubgroup = null
        } else {
          _result.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        // Flags are stored as integers, and any nonzero value counts as true. For example, 1 or 2
        // become true and only 0 becomes false.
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
        // These four text columns are read without a NULL check, so the columns are expected to
        // always hold a value.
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
        // toInt keeps only the low 32 bits of the stored Long. For example, 4294967297 would read
        // back as 1, so these counters must fit in an Int.
        _result.sortIndex = _stmt.getLong(_columnIndexOfSortIndex).toInt()
        _result.sortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        _result.parentSortOrder = _stmt.getLong(_columnIndexOfParentSortOrder).toInt()
        _result.isNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
        _result.isForSync = _stmt.getLong(_columnIndexOfIsForSync).toInt() != 0
        // This is read as a floating-point value, unlike the other numeric columns, which are read
        // as integers and narrowed to Int.
        _result.distanceToNextStore = _stmt.getDouble(_columnIndexOfDistanceToNextStore)
        _result.isLoading = _stmt.getLong(_columnIndexOfIsLoading).toInt() != 0
        _result.showCountdown = _stmt.getLong(_columnIndexOfShowCountdown).toInt() != 0
        _result.redemptions = _stmt.getLong(_columnIndexOfRedemptions).toInt()
        _result.remainingRedemptionAfterRegistration =
            _stmt.getLong(_columnIndexOfRemainingRedemptionAfterRegistration).toInt()
        // The coupon application text is read without a NULL check and then mapped by
        // toCouponApplication. Any stored text that converter cannot map is handled by the
        // converter, not here.
        val _tmpCouponApplicationText: String = _stmt.getText(_columnIndexOfCouponApplication)
        _result.couponApplication = __databaseConverters.toCouponApplication(_tmpCouponApplicationText)
        _result.redemptionQuotaTotal = _stmt.getLong(_columnIndexOfRedemptionQuotaTotal).toInt()
        _result.redemptionQuotaUsedAbsolute = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedAbsolute).toInt()
        _result.redemptionQuotaUsedPercentage = _stmt.getLong(_columnIndexOfRedemptionQuotaUsedPercentage).toInt()
        _result.hideActionImageInSeasonalCampaign =
            _stmt.getLong(_columnIndexOfHideActionImageInSeasonalCampaign).toInt() != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
