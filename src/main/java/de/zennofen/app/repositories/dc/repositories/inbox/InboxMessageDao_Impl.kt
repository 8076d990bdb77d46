/*
 * Stores and reads InboxMessage rows in a Room database, turning each entity into table columns
 * and back. Writes go through three statement adapters built once in init, one each for insert,
 * delete and update, and each runs inside performBlocking on a writable connection in a
 * transaction. Reads prepare their SQL, bind arguments by position and map columns to InboxMessage
 * by name. Dates are stored as Long timestamps through one shared DatabaseConverters, and booleans
 * as 1 or 0. getInboxMessages returns LiveData that runs its query again whenever the InboxMessage
 * table is invalidated.
 */
package de.zennofen.app.repositories.dc.repositories.inbox

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.dc.database.DatabaseConverters

import java.util.Date

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class InboxMessageDao_Impl(
  __db: RoomDatabase,
) : InboxMessageDao() {
  /**
   * The database handle shared by every method; all work reaches SQLite either through
   * performBlocking or through its invalidation tracker.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance serves both directions: dateToTimestamp when binding Dates, and
   * fromTimestamp when reading them back. The adapters and the queries share it.
   */
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * The insert uses INSERT OR IGNORE, so a row that breaks a table constraint is skipped without
   * an exception, and insert gives the caller no sign that nothing was written.
   */
  private val __insertAdapterOfInboxMessage: EntityInsertAdapter<InboxMessage>

  /**
   * Matches rows only by id, so the entity's other fields play no part in which row is removed.
   */
  private val __deleteAdapterOfInboxMessage: EntityDeleteOrUpdateAdapter<InboxMessage>

  /**
   * Rewrites every column of the row whose id equals entity.id; OR ABORT makes a constraint
   * conflict raise instead of being skipped.
   */
  private val __updateAdapterOfInboxMessage: EntityDeleteOrUpdateAdapter<InboxMessage>
  /**
   * The adapters are created here because they are vals and need __converters and __db in place;
   * after that they are reused for every write.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfInboxMessage = object : EntityInsertAdapter<InboxMessage>() {
      // The column order in this SQL fixes the bind positions 1 to 18 in bind below, so adding or
      // reordering a column means changing both together.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `InboxMessage` (`cardNumber`,`title`,`message`,`date`,`icon`,`msgDisplayType`,`externalId`,`expiryDate`,`id`,`image`,`buttonDeeplinkLabel`,`buttonDeeplink`,`messageDeeplinkLabel`,`messageDeeplink`,`displayType`,`accengageId`,`isRead`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // cardNumber, title, message, icon, msgDisplayType, externalId and displayType are bound
      // with no null check, while the optional fields bind NULL when absent.
      protected override fun bind(statement: SQLiteStatement, entity: InboxMessage) {
        statement.bindText(1, entity.cardNumber)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.message)
        // The Date becomes a Long timestamp; if the converter returns null, the column gets SQL
        // NULL instead.
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindText(5, entity.icon)
        statement.bindText(6, entity.msgDisplayType)
        statement.bindText(7, entity.externalId)
        val _tmp_1: Long? = __databaseConverters.dateToTimestamp(entity.expiryDate)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        // id is written as given, widened from Int to Long.
        statement.bindLong(9, entity.id.toLong())
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImage)
        }
        val _tmpButtonDeeplinkLabel: String? = entity.buttonDeeplinkLabel
        if (_tmpButtonDeeplinkLabel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpButtonDeeplinkLabel)
        }
        val _tmpButtonDeeplink: String? = entity.buttonDeeplink
        if (_tmpButtonDeeplink == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpButtonDeeplink)
        }
        val _tmpMessageDeeplinkLabel: String? = entity.messageDeeplinkLabel
        if (_tmpMessageDeeplinkLabel == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpMessageDeeplinkLabel)
        }
        val _tmpMessageDeeplink: String? = entity.messageDeeplink
        if (_tmpMessageDeeplink == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMessageDeeplink)
        }
        statement.bindText(15, entity.displayType)
        val _tmpAccengageId: String? = entity.accengageId
        if (_tmpAccengageId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpAccengageId)
        }
        // Booleans are stored as integers, for example isRead = true is bound as 1 and false as 0;
        // the read paths decode them with != 0.
        val _tmp_2: Long = if (entity.isRead) 1L else 0L
        statement.bindLong(17, _tmp_2)
        val _tmp_3: Long = if (entity.isDeleted) 1L else 0L
        statement.bindLong(18, _tmp_3)
      }
    }
    // Deletes by primary match on id only; if no row has that id, nothing is removed and no error
    // is raised.
    this.__deleteAdapterOfInboxMessage = object : EntityDeleteOrUpdateAdapter<InboxMessage>() {
      protected override fun createQuery(): String =
          "DELETE FROM `InboxMessage` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InboxMessage) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // The same 18 bindings as the insert, plus the id again at position 19 for the WHERE clause.
    this.__updateAdapterOfInboxMessage = object : EntityDeleteOrUpdateAdapter<InboxMessage>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `InboxMessage` SET `cardNumber` = ?,`title` = ?,`message` = ?,`date` = ?,`icon` = ?,`msgDisplayType` = ?,`externalId` = ?,`expiryDate` = ?,`id` = ?,`image` = ?,`buttonDeeplinkLabel` = ?,`buttonDeeplink` = ?,`messageDeeplinkLabel` = ?,`messageDeeplink` = ?,`displayType` = ?,`accengageId` = ?,`isRead` = ?,`isDeleted` = ? WHERE `id` = ?"

      // Positions 1 to 18 follow the SET list in the SQL above, in the same order as the insert
      // adapter.
      protected override fun bind(statement: SQLiteStatement, entity: InboxMessage) {
        statement.bindText(1, entity.cardNumber)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.message)
        val _tmp: Long? = __databaseConverters.dateToTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        statement.bindText(5, entity.icon)
        statement.bindText(6, entity.msgDisplayType)
        statement.bindText(7, entity.externalId)
        val _tmp_1: Long? = __databaseConverters.dateToTimestamp(entity.expiryDate)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        // id is also part of the SET list; because the WHERE clause binds the same value at 19,
        // the matched row keeps its id.
        statement.bindLong(9, entity.id.toLong())
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImage)
        }
        val _tmpButtonDeeplinkLabel: String? = entity.buttonDeeplinkLabel
        if (_tmpButtonDeeplinkLabel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpButtonDeeplinkLabel)
        }
        val _tmpButtonDeeplink: String? = entity.buttonDeeplink
        if (_tmpButtonDeeplink == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpButtonDeeplink)
        }
        val _tmpMessageDeeplinkLabel: String? = entity.messageDeeplinkLabel
        if (_tmpMessageDeeplinkLabel == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpMessageDeeplinkLabel)
        }
        val _tmpMessageDeeplink: String? = entity.messageDeeplink
        if (_tmpMessageDeeplink == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpMessageDeeplink)
        }
        statement.bindText(15, entity.displayType)
        val _tmpAccengageId: String? = entity.accengageId
        if (_tmpAccengageId == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpAccengageId)
        }
        val _tmp_2: Long = if (entity.isRead) 1L else 0L
        statement.bindLong(17, _tmp_2)
        val _tmp_3: Long = if (entity.isDeleted) 1L else 0L
        statement.bindLong(18, _tmp_3)
        // The WHERE id = ? argument; if no row has this id, the update changes nothing and reports
        // no error.
        statement.bindLong(19, entity.id.toLong())
      }
    }
  }

  /**
   * The adapter's insert runs on a writable connection inside a transaction; performBlocking
   * blocks the calling thread until it finishes.
   */
  public override fun insert(inboxMessage: InboxMessage) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfInboxMessage.insert(_connection, inboxMessage)
    }
  }

  /**
   * The delete runs through the delete adapter in a writable transaction and removes at most the
   * rows whose id equals inboxMessage.id.
   */
  public override fun delete(inboxMessage: InboxMessage) {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfInboxMessage.handle(_connection, inboxMessage)
    }
  }

  /**
   * The update runs through the update adapter in a writable transaction, overwriting all columns
   * of the row with the same id.
   */
  public override fun update(inboxMessage: InboxMessage) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfInboxMessage.handle(_connection, inboxMessage)
    }
  }

  /**
   * Removes every row that has an accengageId not found in accengageIdList. Rows with a NULL
   * accengageId are always kept, because of the IS NOT NULL test.
   */
  public override fun deleteOldAccengageMessages(accengageIdList: List<String>): Unit {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The SQL is built at call time because the number of placeholders depends on the list size.
    _stringBuilder.append("DELETE FROM InboxMessage WHERE accengageId IS NOT NULL AND accengageId NOT IN (")
    val _inputSize: Int = accengageIdList.size
    // One placeholder is appended per list element, for example a list of three ids gives "NOT IN
    // (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Values are bound in list order starting at index 1, so each element fills the
        // placeholder at the same position.
        for (_item: String? in accengageIdList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _item)
          }
          _argIndex++
        }
        // A single step executes the DELETE; no result or affected-row count is read.
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows whose stored expiryDate timestamp is strictly less than today's, for example with
   * today = 1000, a row at 999 is removed and a row at 1000 is kept. Rows with a NULL expiryDate
   * never satisfy the comparison and stay.
   */
  public override fun deleteExpiredMessages(today: Date): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM InboxMessage WHERE expiryDate < ?")
      try {
        var _argIndex: Int = 1
        val _tmp: Long? = __databaseConverters.dateToTimestamp(today)
        // If the converter yields null, NULL is bound, and "< NULL" is never true in SQL, so no
        // row is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one message by cardNumber and accengageId, with the messageId argument bound to the
   * accengageId column. It uses a read-only connection with no transaction. If several rows match,
   * the query does not fix which one LIMIT 1 returns.
   */
  public override fun getInboxMessageById(cardNumber: String, messageId: String): InboxMessage =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM InboxMessage WHERE cardNumber = ? AND accengageId = ? LIMIT 1")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      // Column positions are resolved by name once before stepping, and getColumnIndexOrThrow
      // fails at once if a column is missing from the result.
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _columnIndexOfMsgDisplayType: Int = getColumnIndexOrThrow(_stmt, "msgDisplayType")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfButtonDeeplinkLabel: Int = getColumnIndexOrThrow(_stmt, "buttonDeeplinkLabel")
      val _columnIndexOfButtonDeeplink: Int = getColumnIndexOrThrow(_stmt, "buttonDeeplink")
      val _columnIndexOfMessageDeeplinkLabel: Int = getColumnIndexOrThrow(_stmt, "messageDeeplinkLabel")
      val _columnIndexOfMessageDeeplink: Int = getColumnIndexOrThrow(_stmt, "messageDeeplink")
      val _columnIndexOfDisplayType: Int = getColumnIndexOrThrow(_stmt, "displayType")
      val _columnIndexOfAccengageId: Int = getColumnIndexOrThrow(_stmt, "accengageId")
      val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _result: InboxMessage
      // step() returns true only when a row is available, so false means no match and leads to the
      // exception below.
      if (_stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpDate: Date
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        // InboxMessage needs a non-null date, so a NULL column, or a timestamp the converter maps
        // to null, ends the read with an exception instead of building a partial object.
        val _tmp_1: Date? = __databaseConverters.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpDate = _tmp_1
        }
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpMsgDisplayType: String
        _tmpMsgDisplayType = _stmt.getText(_columnIndexOfMsgDisplayType)
        val _tmpExternalId: String
        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        val _tmpExpiryDate: Date
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfExpiryDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfExpiryDate)
        }
        val _tmp_3: Date? = __databaseConverters.fromTimestamp(_tmp_2)
        if (_tmp_3 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpExpiryDate = _tmp_3
        }
        // The constructor takes only the first eight fields; id and the optional fields are
        // assigned as properties afterwards.
        _result =
            InboxMessage(_tmpCardNumber,_tmpTitle,_tmpMessage,_tmpDate,_tmpIcon,_tmpMsgDisplayType,_tmpExternalId,_tmpExpiryDate)
        // id is read as a Long and narrowed with toInt(), matching the Int it was written from.
        _result.id = _stmt.getLong(_columnIndexOfId).toInt()
        if (_stmt.isNull(_columnIndexOfImage)) {
          _result.image = null
        } else {
          _result.image = _stmt.getText(_columnIndexOfImage)
        }
        if (_stmt.isNull(_columnIndexOfButtonDeeplinkLabel)) {
          _result.buttonDeeplinkLabel = null
        } else {
          _result.buttonDeeplinkLabel = _stmt.getText(_columnIndexOfButtonDeeplinkLabel)
        }
        if (_stmt.isNull(_columnIndexOfButtonDeeplink)) {
          _result.buttonDeeplink = null
        } else {
          _result.buttonDeeplink = _stmt.getText(_columnIndexOfButtonDeeplink)
        }
        if (_stmt.isNull(_columnIndexOfMessageDeeplinkLabel)) {
          _result.messageDeeplinkLabel = null
        } else {
          _result.messageDeeplinkLabel = _stmt.getText(_columnIndexOfMessageDeeplinkLabel)
        }
        if (_stmt.isNull(_columnIndexOfMessageDeeplink)) {
          _result.messageDeeplink = null
        } else {
          _result.messageDeeplink = _stmt.getText(_columnIndexOfMessageDeeplink)
        }
        // displayType is read with no isNull check, unlike the optional text fields around it.
        _result.displayType = _stmt.getText(_columnIndexOfDisplayType)
        if (_stmt.isNull(_columnIndexOfAccengageId)) {
          _result.accengageId = null
        } else {
          _result.accengageId = _stmt.getText(_columnIndexOfAccengageId)
        }
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfIsRead).toInt()
        // Any nonzero stored value counts as true, for example 1 or 2 gives true and 0 gives
        // false.
        _result.isRead = _tmp_4 != 0
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _result.isDeleted = _tmp_5 != 0
      } else {
        // An empty result is an error here, not null, because the return type is a non-null
        // InboxMessage.
        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <de.zennofen.app.repositories.dc.repositories.inbox.InboxMessage>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns LiveData that runs this query when observed and runs it again whenever the
   * invalidation tracker sees a write to the InboxMessage table. The false argument runs the query
   * outside a transaction. Rows come newest date first, and no match gives an empty list, not an
   * error.
   */
  public override fun getInboxMessages(cardNumber: String, isDeleted: Boolean):
      LiveData<List<InboxMessage>> = __db.invalidationTracker.createLiveData(arrayOf("InboxMessage"),
      false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM InboxMessage WHERE cardNumber = ? AND isDeleted = ? ORDER BY date DESC")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      // The flag is bound as 1 or 0 so that it compares equal to the integers the adapters store.
      val _tmp: Int = if (isDeleted) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _columnIndexOfMsgDisplayType: Int = getColumnIndexOrThrow(_stmt, "msgDisplayType")
      val _columnIndexOfExternalId: Int = getColumnIndexOrThrow(_stmt, "externalId")
      val _columnIndexOfExpiryDate: Int = getColumnIndexOrThrow(_stmt, "expiryDate")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
      val _columnIndexOfButtonDeeplinkLabel: Int = getColumnIndexOrThrow(_stmt, "buttonDeeplinkLabel")
      val _columnIndexOfButtonDeeplink: Int = getColumnIndexOrThrow(_stmt, "buttonDeeplink")
      val _columnIndexOfMessageDeeplinkLabel: Int = getColumnIndexOrThrow(_stmt, "messageDeeplinkLabel")
      val _columnIndexOfMessageDeeplink: Int = getColumnIndexOrThrow(_stmt, "messageDeeplink")
      val _columnIndexOfDisplayType: Int = getColumnIndexOrThrow(_stmt, "displayType")
      val _columnIndexOfAccengageId: Int = getColumnIndexOrThrow(_stmt, "accengageId")
      val _columnIndexOfIsRead: Int = getColumnIndexOrThrow(_stmt, "isRead")
      val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
      val _result: MutableList<InboxMessage> = mutableListOf()
      // Each row is mapped the same way as in getInboxMessageById. A NULL date or expiryDate in
      // any row throws and drops the whole list, not just that row.
      while (_stmt.step()) {
        val _item: InboxMessage
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_columnIndexOfMessage)
        val _tmpDate: Date
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfDate)
        }
        val _tmp_2: Date? = __databaseConverters.fromTimestamp(_tmp_1)
        if (_tmp_2 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpDate = _tmp_2
        }
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        val _tmpMsgDisplayType: String
        _tmpMsgDisplayType = _stmt.getText(_columnIndexOfMsgDisplayType)
        val _tmpExternalId: String
        _tmpExternalId = _stmt.getText(_columnIndexOfExternalId)
        val _tmpExpiryDate: Date
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfExpiryDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfExpiryDate)
        }
        val _tmp_4: Date? = __databaseConverters.fromTimestamp(_tmp_3)
        if (_tmp_4 == null) {
          throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpExpiryDate = _tmp_4
        }
        _item =
            InboxMessage(_tmpCardNumber,_tmpTitle,_tmpMessage,_tmpDate,_tmpIcon,_tmpMsgDisplayType,_tmpExternalId,_tmpExpiryDate)
        _item.id = _stmt.getLong(_columnIndexOfId).toInt()
        if (_stmt.isNull(_columnIndexOfImage)) {
          _item.image = null
        } else {
          _item.image = _stmt.getText(_columnIndexOfImage)
        }
        if (_stmt.isNull(_columnIndexOfButtonDeeplinkLabel)) {
          _item.buttonDeeplinkLabel = null
        } else {
          _item.buttonDeeplinkLabel = _stmt.getText(_columnIndexOfButtonDeeplinkLabel)
        }
        if (_stmt.isNull(_columnIndexOfButtonDeeplink)) {
          _item.buttonDeeplink = null
        } else {
          _item.buttonDeeplink = _stmt.getText(_columnIndexOfButtonDeeplink)
        }
        if (_stmt.isNull(_columnIndexOfMessageDeeplinkLabel)) {
          _item.messageDeeplinkLabel = null
        } else {
          _item.messageDeeplinkLabel = _stmt.getText(_columnIndexOfMessageDeeplinkLabel)
        }
        if (_stmt.isNull(_columnIndexOfMessageDeeplink)) {
          _item.messageDeeplink = null
        } else {
          _item.messageDeeplink = _stmt.getText(_columnIndexOfMessageDeeplink)
        }
        _item.displayType = _stmt.getText(_columnIndexOfDisplayType)
        if (_stmt.isNull(_columnIndexOfAccengageId)) {
          _item.accengageId = null
        } else {
          _item.accengageId = _stmt.getText(_columnIndexOfAccengageId)
        }
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfIsRead).toInt()
        _item.isRead = _tmp_5 != 0
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
        _item.isDeleted = _tmp_6 != 0
        // Rows are collected in the order the query returns them, so the list keeps the date DESC
        // ordering.
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts messages that match both cardNumber and accengageId, bound from messageId. COUNT(id)
   * counts only rows whose id is not NULL.
   */
  public override fun getInboxMessageCountById(cardNumber: String, messageId: String): Int =
      performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(id) FROM InboxMessage WHERE cardNumber = ? AND accengageId = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _argIndex = 2
      _stmt.bindText(_argIndex, messageId)
      val _result: Int
      // An aggregate query without GROUP BY returns exactly one row, so this branch reads it; the
      // 0 fallback only covers a step that yields nothing.
      if (_stmt.step()) {
        val _tmp: Int
        // Column 0 is the only column, the COUNT value, narrowed from Long to Int.
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports no converters that must be supplied from outside; DatabaseConverters is created
     * directly in the field above instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
