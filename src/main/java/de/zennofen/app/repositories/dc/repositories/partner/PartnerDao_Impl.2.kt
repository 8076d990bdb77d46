package de.zennofen.app.repositories.dc.repositories.partner

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

// Runs Partner queries on a SQLite connection and maps the returned rows, column by column,
// onto Partner objects, either as a full list or as a single optional partner.
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class PartnerDao_Impl() : PartnerDao() {
  /**
   * One converter instance serves both queries. It turns stored text into a partner type and into
   * string lists.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Looks up a single partner by card number and partner name.
   */
  public override fun getLocalPartnerByPartnerName(
    cardNumber: String,
    partnerName: String,
  ): Partner? {
    val _sql: String = "SELECT * FROM Partner where cardNumber = ? AND partnerName = ?"
    // Runs the block on a read-only connection without opening a transaction. The lambda's last
    // value, the mapped partner or null, becomes the method's return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions are 1-based and follow the order of the ? placeholders. Position 1 is
        // cardNumber and position 2 is partnerName, so swapping them would match the wrong rows.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, partnerName)
        // Column positions are looked up by name rather than taken from the SELECT * order, so
        // reordering table columns does not shift the mapping. These lookups run before the first
        // step, so a missing column throws even when no row matches.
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
        val _result: Partner?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          // cardNumber is the only constructor argument, and every other field is applied through
          // setters afterwards. The Partner is therefore only partly filled until the mapping
          // reaches the last column.
          _result = Partner(_tmpCardNumber)
          // The id is read as a 64-bit integer and narrowed to Int, which keeps only the low 32
          // bits. For example, 4294967301 (2^32 + 5) comes back as 5. The same narrowing applies
          // to source, order and itemType.
          _result.setId(_stmt.getLong(_columnIndexOfId).toInt())
          val _tmpPublicPartnerId: String
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          _result.setPublicPartnerId(_tmpPublicPartnerId)
          // Columns that may hold SQL NULL are checked with isNull first and mapped to a Kotlin
          // null. Columns read straight with getText are treated as non-null, which matches their
          // String type.
          val _tmpPartnerGroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _tmpPartnerGroup = null
          } else {
            _tmpPartnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          _result.setPartnerGroup(_tmpPartnerGroup)
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _result.setPartnerSubgroup(_tmpPartnerSubgroup)
          val _tmpStoreGroupId: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _tmpStoreGroupId = null
          } else {
            _tmpStoreGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          _result.setStoreGroupId(_tmpStoreGroupId)
          // The stored type text is turned into a partner type by the shared converter. This is
          // the same column that the 'digital' filter in getLocalOnlineStorePartnerList compares
          // against.
          val _tmpTypeText: String
          _tmpTypeText = _stmt.getText(_columnIndexOfType)
          _result.setType(__databaseConverters.toPartnerType(_tmpTypeText))
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          _result.setSource(_tmpSource)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _result.setOrder(_tmpOrder)
          // Booleans are stored as integers. Any non-zero value maps to true, so 1 and 2 both give
          // true and only 0 gives false. The value is narrowed to Int before the test, so
          // 4294967296 reads as 0 and gives false.
          val _tmpTopPartner: Boolean
          val _tmpTopPartnerInt: Int
          _tmpTopPartnerInt = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          _tmpTopPartner = _tmpTopPartnerInt != 0
          _result.setTopPartner(_tmpTopPartner)
          val _tmpExternalView: Boolean
          val _tmpExternalViewInt: Int
          _tmpExternalViewInt = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _tmpExternalView = _tmpExternalViewInt != 0
          _result.setExternalView(_tmpExternalView)
          val _tmpPartnerURL: String
          _tmpPartnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _result.setPartnerURL(_tmpPartnerURL)
          val _tmpPartnerURLText: String
          _tmpPartnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          _result.setPartnerURLText(_tmpPartnerURLText)
          val _tmpShowInStoreFinder: Boolean
          val _tmpShowInStoreFinderInt: Int
          _tmpShowInStoreFinderInt = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _tmpShowInStoreFinder = _tmpShowInStoreFinderInt != 0
          _result.setShowInStoreFinder(_tmpShowInStoreFinder)
          val _tmpIncentiveBasicHeadline: String
          _tmpIncentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _result.setIncentiveBasicHeadline(_tmpIncentiveBasicHeadline)
          val _tmpIncentiveBasicText: String
          _tmpIncentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _result.setIncentiveBasicText(_tmpIncentiveBasicText)
          val _tmpIncentiveBasicPoints: String
          _tmpIncentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _result.setIncentiveBasicPoints(_tmpIncentiveBasicPoints)
          val _tmpIncentiveBasicAction: String
          _tmpIncentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          _result.setIncentiveBasicAction(_tmpIncentiveBasicAction)
          // A NULL column is handed to stringToStringList as null instead of being skipped, so the
          // converter decides what a missing list becomes. The same holds for the other four list
          // columns below.
          val _tmpAssignedOnlineShopSpecials: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmpAssignedOnlineShopSpecials = null
          } else {
            _tmpAssignedOnlineShopSpecials = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          _result.setAssignedOnlineShopSpecials(__databaseConverters.stringToStringList(_tmpAssignedOnlineShopSpecials))
          val _tmpAssignedCategoriesOnlinePartner: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmpAssignedCategoriesOnlinePartner = null
          } else {
            _tmpAssignedCategoriesOnlinePartner = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _result.setAssignedCategoriesOnlinePartner(__databaseConverters.stringToStringList(_tmpAssignedCategoriesOnlinePartner))
          val _tmpCategorySortKeyStandard: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmpCategorySortKeyStandard = null
          } else {
            _tmpCategorySortKeyStandard = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _result.setCategorySortKeyStandard(__databaseConverters.stringToStringList(_tmpCategorySortKeyStandard))
          val _tmpCategorySortKeySpecials: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmpCategorySortKeySpecials = null
          } else {
            _tmpCategorySortKeySpecials = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _result.setCategorySortKeySpecials(__databaseConverters.stringToStringList(_tmpCategorySortKeySpecials))
          val _tmpStoreGroups: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmpStoreGroups = null
          } else {
            _tmpStoreGroups = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _result.setStoreGroups(__databaseConverters.stringToStringList(_tmpStoreGroups))
          val _tmpPartnerName: String
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _result.setPartnerName(_tmpPartnerName)
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _result.setHeadline(_tmpHeadline)
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _result.setShortDescription(_tmpShortDescription)
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _result.setLongDescription(_tmpLongDescription)
          val _tmpImgLogo: String
          _tmpImgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _result.setImgLogo(_tmpImgLogo)
          val _tmpAffiliateURLApp: String
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _result.setAffiliateURLApp(_tmpAffiliateURLApp)
          val _tmpAffiliateURLWeb: String
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          _result.setAffiliateURLWeb(_tmpAffiliateURLWeb)
          val _tmpCardMotifKey: String?
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _tmpCardMotifKey = null
          } else {
            _tmpCardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          _result.setCardMotifKey(_tmpCardMotifKey)
          val _tmpCardMotifImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _tmpCardMotifImageUrl = null
          } else {
            _tmpCardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          _result.setCardMotifImageUrl(_tmpCardMotifImageUrl)
          // The isFavorite column is written through setFavorite, not through a setter named after
          // the column.
          val _tmpIsFavorite: Boolean
          val _tmpIsFavoriteInt: Int
          _tmpIsFavoriteInt = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavoriteInt != 0
          _result.setFavorite(_tmpIsFavorite)
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _result.setItemType(_tmpItemType)
        } else {
          // When no row matches, the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released after a normal read and also when
        // a column lookup or a getter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every digital partner for the given card and public partner id. The result is an empty
   * list, never null, when nothing matches.
   */
  public override fun getLocalOnlineStorePartnerList(cardNumber: String,
      publicPartnerId: String): List<Partner> {
    // 'digital' is a literal in the SQL text, not a bound argument, so only the two ? placeholders
    // get values below.
    val _sql: String =
        "SELECT * FROM Partner where cardNumber = ? and publicPartnerId = ? and type = 'digital'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindText(_argIndex, publicPartnerId)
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
        // Each matching row becomes its own Partner. Rows arrive in whatever order SQLite
        // produces, since the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: Partner
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          _item = Partner(_tmpCardNumber)
          _item.setId(_stmt.getLong(_columnIndexOfId).toInt())
          val _tmpPublicPartnerId: String
          _tmpPublicPartnerId = _stmt.getText(_columnIndexOfPublicPartnerId)
          _item.setPublicPartnerId(_tmpPublicPartnerId)
          val _tmpPartnerGroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerGroup)) {
            _tmpPartnerGroup = null
          } else {
            _tmpPartnerGroup = _stmt.getText(_columnIndexOfPartnerGroup)
          }
          _item.setPartnerGroup(_tmpPartnerGroup)
          val _tmpPartnerSubgroup: String?
          if (_stmt.isNull(_columnIndexOfPartnerSubgroup)) {
            _tmpPartnerSubgroup = null
          } else {
            _tmpPartnerSubgroup = _stmt.getText(_columnIndexOfPartnerSubgroup)
          }
          _item.setPartnerSubgroup(_tmpPartnerSubgroup)
          val _tmpStoreGroupId: String?
          if (_stmt.isNull(_columnIndexOfStoreGroupId)) {
            _tmpStoreGroupId = null
          } else {
            _tmpStoreGroupId = _stmt.getText(_columnIndexOfStoreGroupId)
          }
          _item.setStoreGroupId(_tmpStoreGroupId)
          val _tmpTypeText: String
          _tmpTypeText = _stmt.getText(_columnIndexOfType)
          _item.setType(__databaseConverters.toPartnerType(_tmpTypeText))
          val _tmpSource: Int
          _tmpSource = _stmt.getLong(_columnIndexOfSource).toInt()
          _item.setSource(_tmpSource)
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          _item.setOrder(_tmpOrder)
          val _tmpTopPartner: Boolean
          val _tmpTopPartnerInt: Int
          _tmpTopPartnerInt = _stmt.getLong(_columnIndexOfTopPartner).toInt()
          _tmpTopPartner = _tmpTopPartnerInt != 0
          _item.setTopPartner(_tmpTopPartner)
          val _tmpExternalView: Boolean
          val _tmpExternalViewInt: Int
          _tmpExternalViewInt = _stmt.getLong(_columnIndexOfExternalView).toInt()
          _tmpExternalView = _tmpExternalViewInt != 0
          _item.setExternalView(_tmpExternalView)
          val _tmpPartnerURL: String
          _tmpPartnerURL = _stmt.getText(_columnIndexOfPartnerURL)
          _item.setPartnerURL(_tmpPartnerURL)
          val _tmpPartnerURLText: String
          _tmpPartnerURLText = _stmt.getText(_columnIndexOfPartnerURLText)
          _item.setPartnerURLText(_tmpPartnerURLText)
          val _tmpShowInStoreFinder: Boolean
          val _tmpShowInStoreFinderInt: Int
          _tmpShowInStoreFinderInt = _stmt.getLong(_columnIndexOfShowInStoreFinder).toInt()
          _tmpShowInStoreFinder = _tmpShowInStoreFinderInt != 0
          _item.setShowInStoreFinder(_tmpShowInStoreFinder)
          val _tmpIncentiveBasicHeadline: String
          _tmpIncentiveBasicHeadline = _stmt.getText(_columnIndexOfIncentiveBasicHeadline)
          _item.setIncentiveBasicHeadline(_tmpIncentiveBasicHeadline)
          val _tmpIncentiveBasicText: String
          _tmpIncentiveBasicText = _stmt.getText(_columnIndexOfIncentiveBasicText)
          _item.setIncentiveBasicText(_tmpIncentiveBasicText)
          val _tmpIncentiveBasicPoints: String
          _tmpIncentiveBasicPoints = _stmt.getText(_columnIndexOfIncentiveBasicPoints)
          _item.setIncentiveBasicPoints(_tmpIncentiveBasicPoints)
          val _tmpIncentiveBasicAction: String
          _tmpIncentiveBasicAction = _stmt.getText(_columnIndexOfIncentiveBasicAction)
          _item.setIncentiveBasicAction(_tmpIncentiveBasicAction)
          val _tmpAssignedOnlineShopSpecials: String?
          if (_stmt.isNull(_columnIndexOfAssignedOnlineShopSpecials)) {
            _tmpAssignedOnlineShopSpecials = null
          } else {
            _tmpAssignedOnlineShopSpecials = _stmt.getText(_columnIndexOfAssignedOnlineShopSpecials)
          }
          _item.setAssignedOnlineShopSpecials(__databaseConverters.stringToStringList(_tmpAssignedOnlineShopSpecials))
          val _tmpAssignedCategoriesOnlinePartner: String?
          if (_stmt.isNull(_columnIndexOfAssignedCategoriesOnlinePartner)) {
            _tmpAssignedCategoriesOnlinePartner = null
          } else {
            _tmpAssignedCategoriesOnlinePartner = _stmt.getText(_columnIndexOfAssignedCategoriesOnlinePartner)
          }
          _item.setAssignedCategoriesOnlinePartner(__databaseConverters.stringToStringList(_tmpAssignedCategoriesOnlinePartner))
          val _tmpCategorySortKeyStandard: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeyStandard)) {
            _tmpCategorySortKeyStandard = null
          } else {
            _tmpCategorySortKeyStandard = _stmt.getText(_columnIndexOfCategorySortKeyStandard)
          }
          _item.setCategorySortKeyStandard(__databaseConverters.stringToStringList(_tmpCategorySortKeyStandard))
          val _tmpCategorySortKeySpecials: String?
          if (_stmt.isNull(_columnIndexOfCategorySortKeySpecials)) {
            _tmpCategorySortKeySpecials = null
          } else {
            _tmpCategorySortKeySpecials = _stmt.getText(_columnIndexOfCategorySortKeySpecials)
          }
          _item.setCategorySortKeySpecials(__databaseConverters.stringToStringList(_tmpCategorySortKeySpecials))
          val _tmpStoreGroups: String?
          if (_stmt.isNull(_columnIndexOfStoreGroups)) {
            _tmpStoreGroups = null
          } else {
            _tmpStoreGroups = _stmt.getText(_columnIndexOfStoreGroups)
          }
          _item.setStoreGroups(__databaseConverters.stringToStringList(_tmpStoreGroups))
          val _tmpPartnerName: String
          _tmpPartnerName = _stmt.getText(_columnIndexOfPartnerName)
          _item.setPartnerName(_tmpPartnerName)
          val _tmpHeadline: String
          _tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
          _item.setHeadline(_tmpHeadline)
          val _tmpShortDescription: String
          _tmpShortDescription = _stmt.getText(_columnIndexOfShortDescription)
          _item.setShortDescription(_tmpShortDescription)
          val _tmpLongDescription: String
          _tmpLongDescription = _stmt.getText(_columnIndexOfLongDescription)
          _item.setLongDescription(_tmpLongDescription)
          val _tmpImgLogo: String
          _tmpImgLogo = _stmt.getText(_columnIndexOfImgLogo)
          _item.setImgLogo(_tmpImgLogo)
          val _tmpAffiliateURLApp: String
          _tmpAffiliateURLApp = _stmt.getText(_columnIndexOfAffiliateURLApp)
          _item.setAffiliateURLApp(_tmpAffiliateURLApp)
          val _tmpAffiliateURLWeb: String
          _tmpAffiliateURLWeb = _stmt.getText(_columnIndexOfAffiliateURLWeb)
          _item.setAffiliateURLWeb(_tmpAffiliateURLWeb)
          val _tmpCardMotifKey: String?
          if (_stmt.isNull(_columnIndexOfCardMotifKey)) {
            _tmpCardMotifKey = null
          } else {
            _tmpCardMotifKey = _stmt.getText(_columnIndexOfCardMotifKey)
          }
          _item.setCardMotifKey(_tmpCardMotifKey)
          val _tmpCardMotifImageUrl: String?
          if (_stmt.isNull(_columnIndexOfCardMotifImageUrl)) {
            _tmpCardMotifImageUrl = null
          } else {
            _tmpCardMotifImageUrl = _stmt.getText(_columnIndexOfCardMotifImageUrl)
          }
          _item.setCardMotifImageUrl(_tmpCardMotifImageUrl)
          val _tmpIsFavorite: Boolean
          val _tmpIsFavoriteInt: Int
          _tmpIsFavoriteInt = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
          _tmpIsFavorite = _tmpIsFavoriteInt != 0
          _item.setFavorite(_tmpIsFavorite)
          val _tmpItemType: Int
          _tmpItemType = _stmt.getLong(_columnIndexOfItemType).toInt()
          _item.setItemType(_tmpItemType)
          _result.add(_item)
        }
        // The mutable list is handed out as List, so callers only see it through a read-only type.
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
