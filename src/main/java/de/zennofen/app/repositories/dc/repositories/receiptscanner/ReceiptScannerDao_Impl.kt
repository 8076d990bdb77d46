/*
 * Implements ReceiptScannerDao on Room's SQLiteConnection API. Each write method runs its SQL
 * through performBlocking as a write in a transaction. The two open methods wrap the superclass
 * logic in one such block, so their delete and insert steps run inside one outer transaction.
 * getReceiptScannerOverview returns LiveData that is recomputed when either table changes. It
 * reads the root row, records its card number in a map, fills that map with scans from
 * ReceiptScanOverviewItem, then builds the ReceiptScannerOverview. One DatabaseConverters instance
 * converts the scan status to text when writing and back when reading.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewParent
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverviewReceiptScan
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST"])
public class ReceiptScannerDao_Impl public constructor(
  __db: RoomDatabase,
) : ReceiptScannerDao() {
  /**
   * The database supplies both the connections for every query and the invalidation tracker behind
   * the LiveData.
   */
  private val __db: RoomDatabase

  /**
   * Must convert status in both directions consistently: bind uses
   * fromReceiptScannerReceiptScanStatus and the relationship fetch uses
   * toReceiptScannerReceiptScanStatus.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  private val __insertAdapterOfReceiptScannerOverviewParent:
      EntityInsertAdapter<ReceiptScannerOverviewParent>

  private val __insertAdapterOfReceiptScannerOverviewReceiptScan:
      EntityInsertAdapter<ReceiptScannerOverviewReceiptScan>
  init {
    this.__db = __db
    this.__insertAdapterOfReceiptScannerOverviewParent = object :
        EntityInsertAdapter<ReceiptScannerOverviewParent>() {
      // INSERT OR REPLACE matches OnConflictStrategy.REPLACE in the DAO: a row that conflicts on a
      // unique key is deleted and the new row written in its place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ReceiptScanOverviewRoot` (`cardNumber`,`receiptScanCount`,`acceptedPromotionCountTotal`,`sumPointsTotal`) VALUES (?,?,?,?)"

      // Bind indexes 1 to 4 must follow the column order in createQuery. The Int fields are
      // widened to Long for bindLong.
      protected override fun bind(statement: SQLiteStatement, entity: ReceiptScannerOverviewParent) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.receiptScanCount.toLong())
        statement.bindLong(3, entity.acceptedPromotionCountTotal.toLong())
        statement.bindLong(4, entity.sumPointsTotal.toLong())
      }
    }
    this.__insertAdapterOfReceiptScannerOverviewReceiptScan = object :
        EntityInsertAdapter<ReceiptScannerOverviewReceiptScan>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ReceiptScanOverviewItem` (`receiptScanId`,`overviewCardNumber`,`status`,`statusDetailMessage`,`retailer`,`scanDate`,`receiptDate`,`acceptedPromotionCount`,`sumBasicIncentivationPoints`,`sumPromotionPoints`,`bonscanLogoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields bind an explicit SQL NULL when null. Non-null fields are bound directly at
      // the index matching their column in createQuery.
      protected override fun bind(statement: SQLiteStatement, entity: ReceiptScannerOverviewReceiptScan) {
        statement.bindText(1, entity.receiptScanId)
        statement.bindText(2, entity.overviewCardNumber)
        // Status is stored as text. A status that the converter cannot read back would break the
        // relationship fetch below.
        statement.bindText(3, __databaseConverters.fromReceiptScannerReceiptScanStatus(entity.status))
        val _tmpStatusDetailMessage: String? = entity.statusDetailMessage
        if (_tmpStatusDetailMessage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStatusDetailMessage)
        }
        val _tmpRetailer: String? = entity.retailer
        if (_tmpRetailer == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpRetailer)
        }
        statement.bindText(6, entity.scanDate)
        val _tmpReceiptDate: String? = entity.receiptDate
        if (_tmpReceiptDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpReceiptDate)
        }
        statement.bindLong(8, entity.acceptedPromotionCount.toLong())
        statement.bindLong(9, entity.sumBasicIncentivationPoints.toLong())
        statement.bindLong(10, entity.sumPromotionPoints.toLong())
        val _tmpBonscanLogoUrl: String? = entity.bonscanLogoUrl
        if (_tmpBonscanLogoUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBonscanLogoUrl)
        }
      }
    }
  }

  /**
   * Runs the superclass body as a write transaction. The protected delete and insert calls inside
   * it run within this outer transaction and do not commit one by one.
   */
  public override fun clearAndUpdateReceiptScannerOverview(overview: ReceiptScannerOverview):
      Unit = performBlocking(__db, false, true) { _ ->
    super@ReceiptScannerDao_Impl.clearAndUpdateReceiptScannerOverview(overview)
  }

  /**
   * Same wrapping as above, so both DELETE statements run inside one transaction.
   */
  public override fun clearOverview(): Unit = performBlocking(__db, false, true) { _ ->
    super@ReceiptScannerDao_Impl.clearOverview()
  }

  /**
   * Loads every receipt scan whose overviewCardNumber is a key in _map and appends it to that
   * key's list. Each list is filled in place, so the caller reads the results from the same map.
   */
  private fun __fetchRelationshipReceiptScanOverviewItemAsdeZennofenAppRepositoriesDcRepositoriesReceiptscannerModelsReceiptScannerOverviewReceiptScan(__connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<ReceiptScannerOverviewReceiptScan>>): Unit {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map issues no query.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in smaller batches
    if (_map.size > 999) {
      // recursiveFetchArrayMap passes smaller sub-maps back into this method, so each query binds
      // no more than 999 keys.
      recursiveFetchArrayMap(_map, true) {
        _tmpMap ->
        __fetchRelationshipReceiptScanOverviewItemAsdeZennofenAppRepositoriesDcRepositoriesReceiptscannerModelsReceiptScannerOverviewReceiptScan(__connection, _tmpMap)
      }
      return
    }
    // Builds one placeholder for each key. For example, three card numbers give IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `receiptScanId`,`overviewCardNumber`,`status`,`statusDetailMessage`,`retailer`,`scanDate`,`receiptDate`,`acceptedPromotionCount`,`sumBasicIncentivationPoints`,`sumPromotionPoints`,`bonscanLogoUrl` FROM `ReceiptScanOverviewItem` WHERE `overviewCardNumber` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1, in the key set's iteration order.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is missing, no rows are read and the lists stay empty. The finally block
      // still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "overviewCardNumber")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes rely on the explicit column order in the SELECT above.
      val _cursorIndexOfReceiptScanId: Int = 0
      val _cursorIndexOfOverviewCardNumber: Int = 1
      val _cursorIndexOfStatus: Int = 2
      val _cursorIndexOfStatusDetailMessage: Int = 3
      val _cursorIndexOfRetailer: Int = 4
      val _cursorIndexOfScanDate: Int = 5
      val _cursorIndexOfReceiptDate: Int = 6
      val _cursorIndexOfAcceptedPromotionCount: Int = 7
      val _cursorIndexOfSumBasicIncentivationPoints: Int = 8
      val _cursorIndexOfSumPromotionPoints: Int = 9
      val _cursorIndexOfBonscanLogoUrl: Int = 10
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Each row is appended to the list of its matching card number. A row whose key is not in
        // the map is skipped.
        val _tmpRelation: MutableList<ReceiptScannerOverviewReceiptScan>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ReceiptScannerOverviewReceiptScan
          val _tmpReceiptScanId: String
          _tmpReceiptScanId = _stmt.getText(_cursorIndexOfReceiptScanId)
          val _tmpOverviewCardNumber: String
          _tmpOverviewCardNumber = _stmt.getText(_cursorIndexOfOverviewCardNumber)
          val _tmpStatus: ReceiptScannerReceiptScanStatus
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfStatus)
          _tmpStatus = __databaseConverters.toReceiptScannerReceiptScanStatus(_tmp)
          val _tmpStatusDetailMessage: String?
          if (_stmt.isNull(_cursorIndexOfStatusDetailMessage)) {
            _tmpStatusDetailMessage = null
          } else {
            _tmpStatusDetailMessage = _stmt.getText(_cursorIndexOfStatusDetailMessage)
          }
          val _tmpRetailer: String?
          if (_stmt.isNull(_cursorIndexOfRetailer)) {
            _tmpRetailer = null
          } else {
            _tmpRetailer = _stmt.getText(_cursorIndexOfRetailer)
          }
          val _tmpScanDate: String
          _tmpScanDate = _stmt.getText(_cursorIndexOfScanDate)
          val _tmpReceiptDate: String?
          if (_stmt.isNull(_cursorIndexOfReceiptDate)) {
            _tmpReceiptDate = null
          } else {
            _tmpReceiptDate = _stmt.getText(_cursorIndexOfReceiptDate)
          }
          val _tmpAcceptedPromotionCount: Int
          // Long values outside the Int range are truncated to their low 32 bits by toInt. The
          // same applies to the two point sums below.
          _tmpAcceptedPromotionCount = _stmt.getLong(_cursorIndexOfAcceptedPromotionCount).toInt()
          val _tmpSumBasicIncentivationPoints: Int
          _tmpSumBasicIncentivationPoints = _stmt.getLong(_cursorIndexOfSumBasicIncentivationPoints).toInt()
          val _tmpSumPromotionPoints: Int
          _tmpSumPromotionPoints = _stmt.getLong(_cursorIndexOfSumPromotionPoints).toInt()
          val _tmpBonscanLogoUrl: String?
          if (_stmt.isNull(_cursorIndexOfBonscanLogoUrl)) {
            _tmpBonscanLogoUrl = null
          } else {
            _tmpBonscanLogoUrl = _stmt.getText(_cursorIndexOfBonscanLogoUrl)
          }
          _item_1 =
              ReceiptScannerOverviewReceiptScan(_tmpReceiptScanId,_tmpOverviewCardNumber,_tmpStatus,_tmpStatusDetailMessage,_tmpRetailer,_tmpScanDate,_tmpReceiptDate,_tmpAcceptedPromotionCount,_tmpSumBasicIncentivationPoints,_tmpSumPromotionPoints,_tmpBonscanLogoUrl)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * DELETE returns no rows, so a single step executes it. The finally block always closes the
   * statement, even if step throws.
   */
  protected override fun clearReceiptScannerOverviewParent(): Unit {
    val _sql: String = "DELETE FROM ReceiptScanOverviewRoot"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  protected override fun clearReceiptScannerOverviewReceiptScans(): Unit {
    val _sql: String = "DELETE FROM ReceiptScanOverviewItem"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The card number is bound as a parameter, not concatenated into the SQL. A card number with no
   * rows deletes nothing.
   */
  protected override fun deleteReceiptScannerOverviewParentByCardNumber(cardNumber: String): Unit {
    val _sql: String = "DELETE FROM ReceiptScanOverviewRoot WHERE cardNumber = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only the scans of one card number, leaving scans of other cards in place.
   */
  protected override fun deleteReceiptScannerOverviewReceiptScansByCardNumber(cardNumber: String):
      Unit {
    val _sql: String = "DELETE FROM ReceiptScanOverviewItem WHERE overviewCardNumber = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The adapter binds the entity into its INSERT OR REPLACE statement and executes it on this
   * connection.
   */
  protected override fun insertReceiptScannerOverviewParent(overview: ReceiptScannerOverviewParent):
      Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfReceiptScannerOverviewParent.insert(_connection, overview)
  }

  /**
   * Each list item is bound and executed in turn within the transaction. An empty list inserts
   * nothing.
   */
  protected override
      fun insertReceiptScannerOverviewReceiptScans(items: List<ReceiptScannerOverviewReceiptScan>):
      Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfReceiptScannerOverviewReceiptScan.insert(_connection, items)
  }

  public override fun getReceiptScannerOverview(cardNumber: String): LiveData<ReceiptScannerOverview?> {
    val _sql: String =
        "SELECT * FROM ReceiptScanOverviewRoot WHERE cardNumber = ? LIMIT 1"
    // Both tables are watched, so a change to the scans alone also reruns the query and updates
    // observers.
    return __db.invalidationTracker.createLiveData(arrayOf("ReceiptScanOverviewItem",
        "ReceiptScanOverviewRoot"), true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        val _cursorIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _cursorIndexOfReceiptScanCount: Int = getColumnIndexOrThrow(_stmt, "receiptScanCount")
        val _cursorIndexOfAcceptedPromotionCountTotal: Int =
            getColumnIndexOrThrow(_stmt, "acceptedPromotionCountTotal")
        val _cursorIndexOfSumPointsTotal: Int = getColumnIndexOrThrow(_stmt, "sumPointsTotal")
        val _collectionreceiptScanOverviewItem:
            ArrayMap<String, MutableList<ReceiptScannerOverviewReceiptScan>> =
            ArrayMap()
        // First pass collects the card numbers, then the related receipt scans are loaded
        while (_stmt.step()) {
          // Because of LIMIT 1, the map holds at most one card number.
          val _tmpKey: String = _stmt.getText(_cursorIndexOfCardNumber)
          if (!_collectionreceiptScanOverviewItem.containsKey(_tmpKey)) {
            _collectionreceiptScanOverviewItem.put(_tmpKey, mutableListOf<ReceiptScannerOverviewReceiptScan>())
          }
        }
        // reset rewinds the statement after the first pass so the same root row can be stepped to
        // again while keeping its bound card number.
        _stmt.reset()
        // The scan lists must be filled before the result is built, because the result takes the
        // list objects from the map.
        __fetchRelationshipReceiptScanOverviewItemAsdeZennofenAppRepositoriesDcRepositoriesReceiptscannerModelsReceiptScannerOverviewReceiptScan(_connection,
            _collectionreceiptScanOverviewItem)
        val _result: ReceiptScannerOverview?
        if (_stmt.step()) {
          val _tmpOverviewParent: ReceiptScannerOverviewParent
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_cursorIndexOfCardNumber)
          val _tmpReceiptScanCount: Int
          _tmpReceiptScanCount = _stmt.getLong(_cursorIndexOfReceiptScanCount).toInt()
          val _tmpAcceptedPromotionCountTotal: Int
          _tmpAcceptedPromotionCountTotal = _stmt.getLong(_cursorIndexOfAcceptedPromotionCountTotal).toInt()
          val _tmpSumPointsTotal: Int
          _tmpSumPointsTotal = _stmt.getLong(_cursorIndexOfSumPointsTotal).toInt()
          _tmpOverviewParent =
              ReceiptScannerOverviewParent(_tmpCardNumber,_tmpReceiptScanCount,_tmpAcceptedPromotionCountTotal,_tmpSumPointsTotal)
          val _tmpOverviewItems: MutableList<ReceiptScannerOverviewReceiptScan>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfCardNumber)
          // getValue finds the key because the first pass added the card number of this same row.
          _tmpOverviewItems = _collectionreceiptScanOverviewItem.getValue(_tmpKey_1)
          _result = ReceiptScannerOverview(_tmpOverviewParent,_tmpOverviewItems)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converters to be supplied from outside. DatabaseConverters is created directly in
     * this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
