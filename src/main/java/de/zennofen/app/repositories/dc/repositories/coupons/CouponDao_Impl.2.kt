package de.zennofen.app.repositories.dc.repositories.coupons

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import java.util.Date

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
class CouponDao_Impl : CouponDao() {
  /**
   * One converter instance is shared by every read this class performs.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs the given statement once with no bound parameters. The boolean from step() is ignored, so
   * the caller gets no row count. The statement is closed even if step() throws.
   */
  private fun deleteCouponsOnConnection(sql: String, _connection: SQLiteConnection): Unit {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads at most one coupon from a query that takes exactly two text parameters, bound in order
   * to placeholders 1 and 2. Returns null when the query yields no row. Column access goes through
   * the converter held by impl rather than this instance.
   */
  private fun getCouponWithPublicPromotionIdOnConnection(sql: String, firstArg: String, secondArg: String, impl: CouponDao_Impl, _connection: SQLiteConnection): Coupon? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // SQLite parameter positions start at 1, not 0.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, firstArg)
      _argIndex = 2
      _stmt.bindText(_argIndex, secondArg)
      // All column positions are resolved by name before stepping. getColumnIndexOrThrow throws if
      // the result set lacks any of these names, so the query must select every column listed
      // here, not just the constructor fields.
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
      val _result: Coupon?
      if (_stmt.step()) {
        val _tmpPublicPromotionId: String
        // The promotion id and card number are read without a null check because the Coupon
        // constructor takes them as non-null strings.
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
        // The four date columns are required. A SQL NULL, or a timestamp the converter maps to
        // null, makes error() throw IllegalStateException instead of returning a partial coupon.
        val _tmp_1: Date? = impl.__databaseConverters.fromTimestamp(_tmp)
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
        // Only these seven values go through the constructor, in this order. Every later field is
        // assigned afterwards, so those properties must stay mutable on Coupon.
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
        // Partner ids live in one text column and are split into a list by the converter. A NULL
        // column is passed on as null, and the converter decides the result.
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
        // Booleans are stored as integers, and any nonzero value counts as true, so 2 or -1 both
        // read as true.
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
        // Headline, both descriptions and partner name are likewise read without a null check,
        // since their properties are non-null.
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
        val _tmpSortIndex: Int
        // Integer columns are read as Long and narrowed with toInt(), which keeps only the low 32
        // bits. For example, 4294967297 becomes 1.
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
        // Distance is read as a floating-point value, without narrowing.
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
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

}
