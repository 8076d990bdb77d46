package de.zennofen.app.repositories.dc.repositories.partner

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

// Helpers that read a single Partner row from a prepared statement, one looked up by partner name
// and one looked up by public partner id, and map every column onto the Partner object.
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
@StabilityInferred(parameters = 0)
public class PartnerDao_Impl : PartnerDao() {
  /**
   * One converter instance serves both row readers, for the list columns and for type.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs sql with publicPartnerId and partnerName bound, and maps the first result row to a
   * Partner. Returns null when the query yields no row.
   */
  private fun getPartnerWithPartnerNameLambda(sql: kotlin.String,
      publicPartnerId: kotlin.String, partnerName: kotlin.String, _connection: SQLiteConnection):
      Partner? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Slot 1 takes publicPartnerId and slot 2 takes partnerName, so the placeholders in sql must
      // appear in that order. Swapping them would match each value against the other column
      // without any error.
      var _argIndex: kotlin.Int = 1
      _stmt.bindText(_argIndex, publicPartnerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, partnerName)
      // Every index is looked up by name before the first step, so sql must return all of these
      // columns. A missing one throws here, before any row is read, and the finally block still
      // closes the statement.
      val _columnIndexOfCardNumber: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: kotlin.Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: kotlin.Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: kotlin.Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: kotlin.Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: kotlin.Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "shortDescription")
      val _columnIndexOfLongDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "longDescription")
      val _columnIndexOfImgLogo: kotlin.Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: kotlin.Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: kotlin.Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Only one step is taken. When several rows match, only the first is mapped and the rest are
      // ignored; no match yields null rather than an exception.
      val _result: Partner?
      if (_stmt.step()) {
        // cardNumber is read first because it is the only constructor argument; every other field
        // is set on the built object afterwards.
        val _tmpCardNumber: kotlin.String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _result = Partner(_tmpCardNumber)
        // getLong followed by toInt keeps only the low 32 bits, so a stored 4294967297 reads back
        // as 1. The same holds for source, order and itemType.
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        // Nullable text columns are checked with isNull first so that a NULL lands as null in the
        // property. The columns read straight through getText have no such check.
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
        // The stored text for type goes through toPartnerType, so how an unexpected string is
        // mapped depends on that converter.
        val _tmp: kotlin.String
        _tmp = _stmt.getText(_columnIndexOfType)
        _result.type = __databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        // Flags are stored as integers and any non-zero value counts as true, so 0 gives false
        // while 1 or 2 both give true.
        val _tmp_1: kotlin.Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: kotlin.Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: kotlin.Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        // A NULL list column is passed on as null rather than skipped, so stringToStringList alone
        // decides what an absent list becomes.
        val _tmp_4: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _result.assignedOnlineShopSpecials =
            __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner =
            __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard =
            __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials =
            __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: kotlin.String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
        // Unlike the list and motif columns, partnerName and the text fields after it have no NULL
        // check.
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
        // isFavorite follows the same non-zero rule as the other flags.
        val _tmp_9: kotlin.Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        // Returning null here lets callers tell a missing partner apart from a failed read, which
        // throws instead.
        _result = null
      }
      return _result
    } finally {
      // Runs on every exit, including a throw from a column lookup or a converter, so the prepared
      // statement is never left open.
      _stmt.close()
    }
  }

  /**
   * Same mapping as the reader above, but sql carries a single placeholder, bound to
   * publicPartnerId.
   */
  private fun getPartnerWithPublicPartnerIdLambda(sql: kotlin.String, publicPartnerId: kotlin.String,
      _connection: SQLiteConnection): Partner? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Only slot 1 is bound. Any further placeholder in sql would stay unbound, which SQLite
      // treats as NULL.
      var _argIndex: kotlin.Int = 1
      _stmt.bindText(_argIndex, publicPartnerId)
      // Same name-based lookup as above: the query must return all of these columns, or this
      // throws before the row is read.
      val _columnIndexOfCardNumber: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfPublicPartnerId: kotlin.Int = getColumnIndexOrThrow(_stmt, "publicPartnerId")
      val _columnIndexOfPartnerGroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerGroup")
      val _columnIndexOfPartnerSubgroup: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerSubgroup")
      val _columnIndexOfStoreGroupId: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroupId")
      val _columnIndexOfType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfSource: kotlin.Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfOrder: kotlin.Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfTopPartner: kotlin.Int = getColumnIndexOrThrow(_stmt, "topPartner")
      val _columnIndexOfExternalView: kotlin.Int = getColumnIndexOrThrow(_stmt, "externalView")
      val _columnIndexOfPartnerURL: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURL")
      val _columnIndexOfPartnerURLText: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerURLText")
      val _columnIndexOfShowInStoreFinder: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "showInStoreFinder")
      val _columnIndexOfIncentiveBasicHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicHeadline")
      val _columnIndexOfIncentiveBasicText: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
      val _columnIndexOfStoreGroups: kotlin.Int = getColumnIndexOrThrow(_stmt, "storeGroups")
      val _columnIndexOfPartnerName: kotlin.Int = getColumnIndexOrThrow(_stmt, "partnerName")
      val _columnIndexOfHeadline: kotlin.Int = getColumnIndexOrThrow(_stmt, "headline")
      val _columnIndexOfShortDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "shortDescription")
      val _columnIndexOfLongDescription: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "longDescription")
      val _columnIndexOfImgLogo: kotlin.Int = getColumnIndexOrThrow(_stmt, "imgLogo")
      val _columnIndexOfAffiliateURLApp: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLApp")
      val _columnIndexOfAffiliateURLWeb: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "affiliateURLWeb")
      val _columnIndexOfCardMotifKey: kotlin.Int = getColumnIndexOrThrow(_stmt, "cardMotifKey")
      val _columnIndexOfCardMotifImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt,
          "cardMotifImageUrl")
      val _columnIndexOfIsFavorite: kotlin.Int = getColumnIndexOrThrow(_stmt, "isFavorite")
      val _columnIndexOfItemType: kotlin.Int = getColumnIndexOrThrow(_stmt, "itemType")
      // Only the first row is mapped; an empty result returns null.
      val _result: Partner?
      if (_stmt.step()) {
        val _tmpCardNumber: kotlin.String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _result = Partner(_tmpCardNumber)
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        _result.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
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
        val _tmp: kotlin.String
        _tmp = _stmt.getText(_columnIndexOfType)
        _result.type = __databaseConverters.toPartnerType(_tmp)
        _result.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _result.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmp_1: kotlin.Int
        _tmp_1 = _stmt.getLong(_columnIndexOfTopPartner).toInt()
        _result.topPartner = _tmp_1 != 0
        val _tmp_2: kotlin.Int
        _tmp_2 = _stmt.getLong(_columnIndexOfExternalView).toInt()
        _result.externalView = _tmp_2 != 0
        _result.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _result.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        val _tmp_3: kotlin.Int
        _tmp_3 = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
        _result.showInStoreFinder = _tmp_3 != 0
        _result.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _result.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _result.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _result.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_4: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _result.assignedOnlineShopSpecials =
            __databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: kotlin.String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _result.assignedCategoriesOnlinePartner =
            __databaseConverters.stringToStringList(_tmp_5)
        val _tmp_6: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _result.categorySortKeyStandard =
            __databaseConverters.stringToStringList(_tmp_6)
        val _tmp_7: kotlin.String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _result.categorySortKeySpecials =
            __databaseConverters.stringToStringList(_tmp_7)
        val _tmp_8: kotlin.String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _result.storeGroups = __databaseConverters.stringToStringList(_tmp_8)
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
        val _tmp_9: kotlin.Int
        _tmp_9 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
        _result.isFavorite = _tmp_9 != 0
        _result.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closes the statement on the normal return and on every exception path alike.
      _stmt.close()
    }
  }
}
