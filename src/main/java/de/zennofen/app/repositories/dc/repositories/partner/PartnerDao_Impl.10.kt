package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class PartnerDao_Impl() : PartnerDao() {
  /**
   * There is one converter instance per DAO. The companion functions cannot reach it directly, so
   * they receive the DAO as _dao and use it through that.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * The query helpers take the connection and the DAO as arguments and keep nothing between calls,
   * so each call prepares, reads and closes its own statement.
   */
  companion object {
    // Binds the three query arguments and maps the first result row to a Partner, or null if there is none.
    private fun getPartnerWithPublicPartnerIdAndStoreGroupId(
      _sql: String,
      publicPartnerId: String,
      partnerGroup: String,
      storeGroupId: String,
      _dao: PartnerDao_Impl,
      _connection: SQLiteConnection,
    ): Partner? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter indexes start at 1, and each index must match its placeholder's position in
        // _sql. All three arguments are text, so binding them in another order raises no error and
        // simply matches different rows.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, publicPartnerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerGroup)
        _argIndex = 3
        _stmt.bindText(_argIndex, storeGroupId)
        // Columns are looked up by name, so the select list may come in any order. A column
        // missing from the result throws here, before any row is read, and the finally block still
        // closes the statement.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
        val _columnIndexOfPartnerGroup: Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
        val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
        val _columnIndexOfStoreGroupId: Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTopPartner: Int = getColumnIndexOrThrow(_stmt, "topPartner")
        val _columnIndexOfExternalView: Int = getColumnIndexOrThrow(_stmt, "externalView")
        val _columnIndexOfPartnerURL: Int = getColumnIndexOrThrow(_stmt, "partnerURL")
        val _columnIndexOfPartnerURLText: Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
        val _columnIndexOfShowInStoreFinder: Int = getColumnIndexOrThrow(_stmt, "showInStoreFinder")
        val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicHeadline")
        val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicText")
        val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicPoints")
        val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicAction")
        val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
            "assignedOnlineShopSpecials")
        val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
        val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
        val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
        val _columnIndexOfStoreGroups: Int = getColumnIndexOrThrow(_stmt, "storeGroups")
        val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
        val _columnIndexOfImgLogo: Int = getColumnIndexOrThrow(_stmt, "imgLogo")
        val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
        val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
        val _columnIndexOfCardMotifKey: Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
        val _columnIndexOfCardMotifImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardMotifImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // cardNumber is the only constructor argument. Every other field is assigned after
          // construction, so the Partner is only complete once this block ends.
          _result = Partner(cardNumber = _tmpCardNumber)
          // toInt keeps only the low 32 bits of the stored long. A stored 4294967297 becomes 1,
          // and 2147483648 becomes -2147483648. The same narrowing applies to source, order and
          // itemType below.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          // Nullable text columns are checked with isNull first, so SQL NULL stays null on the
          // Partner instead of being read as text.
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _result.partnerGroup = null
          } else {
            _result.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _result.partnerSubgroup = null
          } else {
            _result.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _result.storeGroupId = null
          } else {
            _result.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          // The stored text is turned into the type by toPartnerType alone; this method does no
          // check of its own.
          _result.type = _dao.__databaseConverters.toPartnerType(_tmp)
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          // Flags are stored as integers, and any non-zero value counts as true, so 1 and 2 both
          // give true and only 0 gives false. The value is narrowed with toInt before the test, so
          // a stored 4294967296 becomes 0 and reads as false.
          _result.topPartner = _tmp_1 != 0
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _result.externalView = _tmp_2 != 0
          _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _result.showInStoreFinder = _tmp_3 != 0
          _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          _result.assignedOnlineShopSpecials = _dao.__databaseConverters.stringToStringList(_tmp_4)
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.assignedCategoriesOnlinePartner =
              _dao.__databaseConverters.stringToStringList(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.categorySortKeyStandard = _dao.__databaseConverters.stringToStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.categorySortKeySpecials = _dao.__databaseConverters.stringToStringList(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.storeGroups = _dao.__databaseConverters.stringToStringList(_tmp_8)
          _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.headline = _stmt.getText(_columnIndexOfHeadline)
          _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _result.cardMotifKey = null
          } else {
            _result.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _result.cardMotifImageUrl = null
          } else {
            _result.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _result.isFavorite = _tmp_9 != 0
          _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    // Binds the two query arguments and maps the first result row to a Partner, or null if there is none.
    private fun getPartnerWithPublicPartnerIdAndSubgroup(
      _sql: String,
      publicPartnerId: String,
      partnerSubgroup: String,
      _dao: PartnerDao_Impl,
      _connection: SQLiteConnection,
    ): Partner? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // publicPartnerId must go to placeholder 1 and partnerSubgroup to placeholder 2. Both are
        // text, so swapping them raises no error and changes which rows match.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, publicPartnerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerSubgroup)
        // Columns are looked up by name, so the select list may come in any order. A missing
        // column throws before any row is read, and the finally block still closes the statement.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPublicPartnerId: Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
        val _columnIndexOfPartnerGroup: Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
        val _columnIndexOfPartnerSubgroup: Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
        val _columnIndexOfStoreGroupId: Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfTopPartner: Int = getColumnIndexOrThrow(_stmt, "topPartner")
        val _columnIndexOfExternalView: Int = getColumnIndexOrThrow(_stmt, "externalView")
        val _columnIndexOfPartnerURL: Int = getColumnIndexOrThrow(_stmt, "partnerURL")
        val _columnIndexOfPartnerURLText: Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
        val _columnIndexOfShowInStoreFinder: Int = getColumnIndexOrThrow(_stmt, "showInStoreFinder")
        val _columnIndexOfIncentiveBasicHeadline: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicHeadline")
        val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicText")
        val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicPoints")
        val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
            "incentiveBasicAction")
        val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
            "assignedOnlineShopSpecials")
        val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt, "assignedCategoriesOnlinePartner")
        val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt, "categorySortKeyStandard")
        val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt, "categorySortKeySpecials")
        val _columnIndexOfStoreGroups: Int = getColumnIndexOrThrow(_stmt, "storeGroups")
        val _columnIndexOfPartnerName: Int = getColumnIndexOrThrow(_stmt, "partnerName")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfShortDescription: Int = getColumnIndexOrThrow(_stmt, "shortDescription")
        val _columnIndexOfLongDescription: Int = getColumnIndexOrThrow(_stmt, "longDescription")
        val _columnIndexOfImgLogo: Int = getColumnIndexOrThrow(_stmt, "imgLogo")
        val _columnIndexOfAffiliateURLApp: Int = getColumnIndexOrThrow(_stmt, "affiliateURLApp")
        val _columnIndexOfAffiliateURLWeb: Int = getColumnIndexOrThrow(_stmt, "affiliateURLWeb")
        val _columnIndexOfCardMotifKey: Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
        val _columnIndexOfCardMotifImageUrl: Int = getColumnIndexOrThrow(_stmt, "cardMotifImageUrl")
        val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "isFavorite")
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          _result = Partner(cardNumber = _tmpCardNumber)
          // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1. The same applies
          // to source, order and itemType.
          _result.id = _stmt.getLong(_columnIndexOfId).toInt()
          _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          // Nullable text columns are checked with isNull first, so SQL NULL stays null on the
          // Partner.
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _result.partnerGroup = null
          } else {
            _result.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _result.partnerSubgroup = null
          } else {
            _result.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _result.storeGroupId = null
          } else {
            _result.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfType)
          _result.type = _dao.__databaseConverters.toPartnerType(_tmp)
          _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          // Any non-zero integer reads as true. Because of the toInt narrowing, a stored
          // 4294967296 becomes 0 and reads as false.
          _result.topPartner = _tmp_1 != 0
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _result.externalView = _tmp_2 != 0
          _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _result.showInStoreFinder = _tmp_3 != 0
          _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          _result.assignedOnlineShopSpecials = _dao.__databaseConverters.stringToStringList(_tmp_4)
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.assignedCategoriesOnlinePartner =
              _dao.__databaseConverters.stringToStringList(_tmp_5)
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.categorySortKeyStandard = _dao.__databaseConverters.stringToStringList(_tmp_6)
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.categorySortKeySpecials = _dao.__databaseConverters.stringToStringList(_tmp_7)
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.storeGroups = _dao.__databaseConverters.stringToStringList(_tmp_8)
          _result.partnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.headline = _stmt.getText(_columnIndexOfHeadline)
          _result.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.longDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _result.cardMotifKey = null
          } else {
            _result.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _result.cardMotifImageUrl = null
          } else {
            _result.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _result.isFavorite = _tmp_9 != 0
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
}
