package de.zennofen.app.repositories.dc.repositories.partner

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
public class PartnerDao_Impl(
  __db: RoomDatabase,
) : PartnerDao() {
  private val __db: RoomDatabase

  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  private val __insertAdapterOfPartner: EntityInsertAdapter<Partner>

  private val __updateAdapterOfPartner: EntityDeleteOrUpdateAdapter<Partner>

  init {
    this.__db = __db
    this.__insertAdapterOfPartner = object : EntityInsertAdapter<Partner>() {
      // The column list and the bind indices in bind() must stay in the same order. A conflicting
      // row is deleted and the new row written in its place, so saving the same partner twice
      // leaves a single row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Partner` (`cardNumber`,`id`,`publicPartnerId`,`partnerGroup`,`partnerSubgroup`,`storeGroupId`,`type`,`source`,`order`,`topPartner`,`externalView`,`partnerURL`,`partnerURLText`,`showInStoreFinder`,`incentiveBasicHeadline`,`incentiveBasicText`,`incentiveBasicPoints`,`incentiveBasicAction`,`assignedOnlineShopSpecials`,`assignedCategoriesOnlinePartner`,`categorySortKeyStandard`,`categorySortKeySpecials`,`storeGroups`,`partnerName`,`headline`,`shortDescription`,`longDescription`,`imgLogo`,`affiliateURLApp`,`affiliateURLWeb`,`cardMotifKey`,`cardMotifImageUrl`,`isFavorite`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds 34 values, one per placeholder and in column order. Any new or reordered column must
      // be changed here, in the query above, and in the update adapter too.
      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        statement.bindText(1, entity.cardNumber)
        // The id is bound as a 64-bit integer. Update binds the same value again at index 35 to
        // match the row.
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.publicPartnerId)
        val _tmpPartnerGroup: String? = entity.partnerGroup
        // Nullable columns get an explicit SQL NULL rather than a text value.
        if (_tmpPartnerGroup == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartnerGroup)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPartnerSubgroup)
        }
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStoreGroupId)
        }
        // The partner type is stored as the text the converter returns. Reading it back relies on
        // that converter's inverse.
        statement.bindText(7, __databaseConverters.fromPartnerType(entity.type))
        statement.bindLong(8, entity.source.toLong())
        statement.bindLong(9, entity.order.toLong())
        // Booleans are stored as 1 or 0, so queries filtering on these columns must compare
        // against integers.
        statement.bindLong(10, if (entity.topPartner) 1L else 0L)
        statement.bindLong(11, if (entity.externalView) 1L else 0L)
        statement.bindText(12, entity.partnerURL)
        statement.bindText(13, entity.partnerURLText)
        statement.bindLong(14, if (entity.showInStoreFinder) 1L else 0L)
        statement.bindText(15, entity.incentiveBasicHeadline)
        statement.bindText(16, entity.incentiveBasicText)
        statement.bindText(17, entity.incentiveBasicPoints)
        statement.bindText(18, entity.incentiveBasicAction)
        // Lists are flattened to one text column by the converter. A null result becomes SQL NULL
        // rather than an empty string.
        val _tmp: String? = __databaseConverters.stringListToString(entity.assignedOnlineShopSpecials)
        if (_tmp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp)
        }
        val _tmp_1: String? =
            __databaseConverters.stringListToString(entity.assignedCategoriesOnlinePartner)
        if (_tmp_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_1)
        }
        val _tmp_2: String? = __databaseConverters.stringListToString(entity.categorySortKeyStandard)
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_2)
        }
        val _tmp_3: String? = __databaseConverters.stringListToString(entity.categorySortKeySpecials)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_3)
        }
        val _tmp_4: String? = __databaseConverters.stringListToString(entity.storeGroups)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_4)
        }
        statement.bindText(24, entity.partnerName)
        statement.bindText(25, entity.headline)
        statement.bindText(26, entity.shortDescription)
        statement.bindText(27, entity.longDescription)
        statement.bindText(28, entity.imgLogo)
        statement.bindText(29, entity.affiliateURLApp)
        statement.bindText(30, entity.affiliateURLWeb)
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpCardMotifKey)
        }
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpCardMotifImageUrl)
        }
        statement.bindLong(33, if (entity.isFavorite) 1L else 0L)
        statement.bindLong(34, entity.itemType.toLong())
      }
    }
    // Matches rows by `id`. If no row has that id, nothing is written. A constraint conflict
    // aborts this statement instead of replacing a row.
    this.__updateAdapterOfPartner = object : EntityDeleteOrUpdateAdapter<Partner>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Partner` SET `cardNumber` = ?,`id` = ?,`publicPartnerId` = ?,`partnerGroup` = ?,`partnerSubgroup` = ?,`storeGroupId` = ?,`type` = ?,`source` = ?,`order` = ?,`topPartner` = ?,`externalView` = ?,`partnerURL` = ?,`partnerURLText` = ?,`showInStoreFinder` = ?,`incentiveBasicHeadline` = ?,`incentiveBasicText` = ?,`incentiveBasicPoints` = ?,`incentiveBasicAction` = ?,`assignedOnlineShopSpecials` = ?,`assignedCategoriesOnlinePartner` = ?,`categorySortKeyStandard` = ?,`categorySortKeySpecials` = ?,`storeGroups` = ?,`partnerName` = ?,`headline` = ?,`shortDescription` = ?,`longDescription` = ?,`imgLogo` = ?,`affiliateURLApp` = ?,`affiliateURLWeb` = ?,`cardMotifKey` = ?,`cardMotifImageUrl` = ?,`isFavorite` = ?,`itemType` = ? WHERE `id` = ?"

      // The binding matches the insert adapter for indices 1 to 34. The two must be kept in step
      // when columns change.
      protected override fun bind(statement: SQLiteStatement, entity: Partner) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.id.toLong())
        statement.bindText(3, entity.publicPartnerId)
        val _tmpPartnerGroup: String? = entity.partnerGroup
        if (_tmpPartnerGroup == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpPartnerGroup)
        }
        val _tmpPartnerSubgroup: String? = entity.partnerSubgroup
        if (_tmpPartnerSubgroup == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPartnerSubgroup)
        }
        val _tmpStoreGroupId: String? = entity.storeGroupId
        if (_tmpStoreGroupId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpStoreGroupId)
        }
        statement.bindText(7, __databaseConverters.fromPartnerType(entity.type))
        statement.bindLong(8, entity.source.toLong())
        statement.bindLong(9, entity.order.toLong())
        statement.bindLong(10, if (entity.topPartner) 1L else 0L)
        statement.bindLong(11, if (entity.externalView) 1L else 0L)
        statement.bindText(12, entity.partnerURL)
        statement.bindText(13, entity.partnerURLText)
        statement.bindLong(14, if (entity.showInStoreFinder) 1L else 0L)
        statement.bindText(15, entity.incentiveBasicHeadline)
        statement.bindText(16, entity.incentiveBasicText)
        statement.bindText(17, entity.incentiveBasicPoints)
        statement.bindText(18, entity.incentiveBasicAction)
        val _tmp: String? = __databaseConverters.stringListToString(entity.assignedOnlineShopSpecials)
        if (_tmp == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp)
        }
        val _tmp_1: String? =
            __databaseConverters.stringListToString(entity.assignedCategoriesOnlinePartner)
        if (_tmp_1 == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmp_1)
        }
        val _tmp_2: String? = __databaseConverters.stringListToString(entity.categorySortKeyStandard)
        if (_tmp_2 == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp_2)
        }
        val _tmp_3: String? = __databaseConverters.stringListToString(entity.categorySortKeySpecials)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_3)
        }
        val _tmp_4: String? = __databaseConverters.stringListToString(entity.storeGroups)
        if (_tmp_4 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_4)
        }
        statement.bindText(24, entity.partnerName)
        statement.bindText(25, entity.headline)
        statement.bindText(26, entity.shortDescription)
        statement.bindText(27, entity.longDescription)
        statement.bindText(28, entity.imgLogo)
        statement.bindText(29, entity.affiliateURLApp)
        statement.bindText(30, entity.affiliateURLWeb)
        val _tmpCardMotifKey: String? = entity.cardMotifKey
        if (_tmpCardMotifKey == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmpCardMotifKey)
        }
        val _tmpCardMotifImageUrl: String? = entity.cardMotifImageUrl
        if (_tmpCardMotifImageUrl == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, _tmpCardMotifImageUrl)
        }
        statement.bindLong(33, if (entity.isFavorite) 1L else 0L)
        statement.bindLong(34, entity.itemType.toLong())
        // The WHERE placeholder gets the same id as the SET value at index 2. An update therefore
        // never moves a partner to a different id.
        statement.bindLong(35, entity.id.toLong())
      }
    }
  }

  public companion object {
    /**
     * Empty because DatabaseConverters is created directly in this class, so the database builder
     * supplies none.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Runs the given SQL statement once on the connection.
    private fun clearGraphQLTableOnConnection(clearTable: String, _connection: SQLiteConnection):
        Unit {
      // The finally block closes the statement even when step() throws, so the prepared statement
      // is always released.
      val _stmt: SQLiteStatement = _connection.prepare(clearTable)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }

    // Runs the given SQL statement once on the connection.
    private fun clearTableOnConnection(clearTable: String, _connection: SQLiteConnection): Unit {
      // The finally block closes the statement even when step() throws, so the prepared statement
      // is always released.
      val _stmt: SQLiteStatement = _connection.prepare(clearTable)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      return Unit
    }
  }
}
