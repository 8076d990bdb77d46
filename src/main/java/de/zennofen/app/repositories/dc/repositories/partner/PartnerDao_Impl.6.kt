package de.zennofen.app.repositories.dc.repositories.partner

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters

// Private helper queries that run a SQL statement on a connection and map each result row
// to a Partner, converting stored text into string lists and partner types along the way.
@Suppress("unused")
public class PartnerDao_Impl() : PartnerDao() {
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Runs _sql with no bound arguments and maps every result row to a new Partner. It returns an
   * empty list when the query yields no rows, never null.
   */
  private fun partnerFavoriteQuery(_sql: String, _connection: SQLiteConnection):
      List<Partner> {
    // The prepared statement holds native resources until closed, which the finally block below
    // guarantees on every path.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Indexes are resolved once by column name, before the row loop, so the column order in the
      // SELECT does not matter. Every one of the 34 names must appear in the result, or
      // getColumnIndexOrThrow throws before any row is read.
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
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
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
      val _result: MutableList<Partner> = mutableListOf()
      // step() returns false once the rows run out. Each true result advances to the next row, so
      // column reads must happen inside this loop.
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        // cardNumber is read first because Partner takes it as a constructor argument. Every other
        // field is assigned after construction.
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        _item = Partner(_tmpCardNumber)
        // toInt() keeps only the low 32 bits of the stored integer, so 2147483648 becomes
        // -2147483648.
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        // Nullable text columns are checked with isNull first so SQL NULL becomes Kotlin null.
        // Columns read without this check are treated as always holding text.
        if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
          _item.partnerGroup = null
        } else {
          _item.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
        }
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
          _item.storeGroupId = null
        } else {
          _item.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
        }
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The partner type is stored as text, and databaseConverters decides which type each
        // stored string maps to.
        _item.type = databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        // Booleans are stored as integers, and any non-zero value reads as true. The truncation to
        // Int happens before the comparison, so a stored 4294967296 reads as false.
        _item.topPartner = _stmt.getLong(_columnIndexOfTopPartner).toInt() != 0
        _item.externalView = _stmt.getLong(_columnIndexOfExternalView).toInt() != 0
        _item.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _item.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        _item.showInStoreFinder = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt() != 0
        _item.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _item.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _item.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _item.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        // List columns keep SQL NULL as null rather than an empty string. The converter alone
        // decides what list a null input produces.
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _item.assignedOnlineShopSpecials = databaseConverters.stringToStringList(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = databaseConverters.stringToStringList(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = databaseConverters.stringToStringList(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = databaseConverters.stringToStringList(_tmp_5)
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _item.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
          _item.cardMotifKey = null
        } else {
          _item.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
        }
        if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
          _item.cardMotifImageUrl = null
        } else {
          _item.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
        }
        // isFavorite follows the same integer-to-boolean rule as topPartner.
        _item.isFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      // Returning inside try still runs the finally block, so the statement is closed before the
      // caller gets the list.
      return _result
    } finally {
      // The statement is also closed when a column lookup, a read or a converter throws, so a
      // failed mapping does not leak the statement.
      _stmt.close()
    }
  }

  /**
   * This has the same row mapping as partnerFavoriteQuery, plus one bound argument. Any change to
   * the column list or conversions has to be made in both functions.
   */
  private fun partnerFavoriteLiveQuery(_sql: String, publicPartnerId: String,
      _connection: SQLiteConnection): List<Partner> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQLite parameter indexes start at 1, not 0. _sql must contain a placeholder at this
      // position.
      var _argIndex: Int = 1
      // The argument is bound before the first step(), because binding after execution starts
      // would not affect the rows already being returned.
      _stmt.bindText(_argIndex, publicPartnerId)
      // Lookups happen after binding, but they depend only on the result columns, not on the bound
      // value.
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
      val _columnIndexOfIncentiveBasicText: Int = getColumnIndexOrThrow(_stmt, "incentiveBasicText")
      val _columnIndexOfIncentiveBasicPoints: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicPoints")
      val _columnIndexOfIncentiveBasicAction: Int = getColumnIndexOrThrow(_stmt,
          "incentiveBasicAction")
      val _columnIndexOfAssignedOnlineShopSpecials: Int = getColumnIndexOrThrow(_stmt,
          "assignedOnlineShopSpecials")
      val _columnIndexOfAssignedCategoriesOnlinePartner: Int = getColumnIndexOrThrow(_stmt,
          "assignedCategoriesOnlinePartner")
      val _columnIndexOfCategorySortKeyStandard: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeyStandard")
      val _columnIndexOfCategorySortKeySpecials: Int = getColumnIndexOrThrow(_stmt,
          "categorySortKeySpecials")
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
      val _result: MutableList<Partner> = mutableListOf()
      while (_stmt.step()) {
        val _item: Partner
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // As in partnerFavoriteQuery, the card number is the constructor argument and everything
        // else is set afterwards.
        _item = Partner(_tmpCardNumber)
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        _item.publicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
        if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
          _item.partnerGroup = null
        } else {
          _item.partnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
        }
        if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
          _item.partnerSubgroup = null
        } else {
          _item.partnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
        }
        if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
          _item.storeGroupId = null
        } else {
          _item.storeGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
        }
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfType)
        // The same converter instance is shared with partnerFavoriteQuery, so both functions map
        // stored type strings identically.
        _item.type = databaseConverters.toPartnerType(_tmp)
        _item.source = _stmt.getLong(_columnIndexOfSource).toInt()
        _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
        _item.topPartner = _stmt.getLong(_columnIndexOfTopPartner).toInt() != 0
        _item.externalView = _stmt.getLong(_columnIndexOfExternalView).toInt() != 0
        _item.partnerURL = _stmt.getText(_columnIndexOfPartnerURL)
        _item.partnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
        _item.showInStoreFinder = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt() != 0
        _item.incentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
        _item.incentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
        _item.incentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
        _item.incentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
        }
        _item.assignedOnlineShopSpecials = databaseConverters.stringToStringList(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
        }
        _item.assignedCategoriesOnlinePartner = databaseConverters.stringToStringList(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
        }
        _item.categorySortKeyStandard = databaseConverters.stringToStringList(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
        }
        _item.categorySortKeySpecials = databaseConverters.stringToStringList(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfStoreGroups)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfStoreGroups)
        }
        _item.storeGroups = databaseConverters.stringToStringList(_tmp_5)
        _item.partnerName = _stmt.getText(_columnIndexOfPartnerName)
        _item.headline = _stmt.getText(_columnIndexOfHeadline)
        _item.shortDescription = _stmt.getText(_columnIndexOfShortDescription)
        _item.longDescription = _stmt.getText(_columnIndexOfLongDescription)
        _item.imgLogo = _stmt.getText(_columnIndexOfImgLogo)
        _item.affiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
        _item.affiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
        if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
          _item.cardMotifKey = null
        } else {
          _item.cardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
        }
        if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
          _item.cardMotifImageUrl = null
        } else {
          _item.cardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
        }
        // Non-zero means true here as well, and the value is truncated to Int before the
        // comparison.
        _item.isFavorite = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        _item.itemType = _stmt.getLong(_columnIndexOfItemType).toInt()
        _result.add(_item)
      }
      return _result
    } finally {
      // This mirrors the cleanup in partnerFavoriteQuery: the statement is closed on success and
      // on any exception thrown while binding or mapping.
      _stmt.close()
    }
  }
}
