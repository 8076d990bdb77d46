/*
 * Stores and loads PointsData rows by card number in Room's PointsData table over SQLite
 * connections. insert hands the entity to an insert adapter that binds its six columns, and
 * clearPointsData deletes by card number; both run as blocking write transactions. Reads come as a
 * one-off blocking lookup or as LiveData that Room re-queries whenever the PointsData table
 * changes, so writes here refresh any observers. Bookings and the expiry date pass through
 * DatabaseConverters in both directions, so what the converters write must be what they can parse
 * back.
 */
package de.zennofen.app.repositories.dc.repositories.points

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class PointsDataDao_Impl(
  __db: RoomDatabase,
) : PointsDataDao() {
  private val __db: RoomDatabase
  private val __insertAdapterOfPointsData: EntityInsertAdapter<PointsData>

  init {
    this.__db = __db
    this.__insertAdapterOfPointsData = object : EntityInsertAdapter<PointsData>() {
      // OR REPLACE makes an insert that clashes with a primary key or unique constraint delete the
      // old row first, so saving a card's data again overwrites it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PointsData` (`cardNumber`,`balance`,`bookings`,`expiringPoints`,`dateOfNextExpiry`,`sumPreBooked`) VALUES (?,?,?,?,?,?)"

      // Binds by 1-based position matching the column list above, so reordering columns in the SQL
      // means renumbering these calls.
      protected override fun bind(statement: SQLiteStatement, entity: PointsData) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.balance.toLong())
        val _tmp: String = databaseConverters.fromPointsBookingList(entity.bookings)
        statement.bindText(3, _tmp)
        statement.bindLong(4, entity.expiringPoints.toLong())
        // A null expiry date becomes SQL NULL, and both read paths map NULL back to null before
        // converting.
        val _tmp_1: Long? = databaseConverters.dateToTimestamp(entity.dateOfNextExpiry)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        statement.bindLong(6, entity.sumPreBooked.toLong())
      }
    }
  }

  /**
   * Declared after init, but bind only reads it when an insert runs, after construction has
   * assigned it.
   */
  private val databaseConverters: DatabaseConverters = DatabaseConverters()

  /**
   * Blocks the calling thread as a write inside a transaction; a card with no row deletes nothing.
   */
  override fun clearPointsData(cardNumber: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM PointsData WHERE cardNumber = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      _stmt.step()
    }
  }

  /**
   * Blocking read without a transaction; gives the first matching row, or null when the card has
   * none.
   */
  override fun getLocalPointsData(cardNumber: String): PointsData? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PointsData WHERE cardNumber = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, cardNumber)
      // Columns are found by name, so a table missing one of them throws here rather than reading
      // a wrong value.
      val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
      val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
      val _columnIndexOfBookings: Int = getColumnIndexOrThrow(_stmt, "bookings")
      val _columnIndexOfExpiringPoints: Int = getColumnIndexOrThrow(_stmt, "expiringPoints")
      val _columnIndexOfDateOfNextExpiry: Int = getColumnIndexOrThrow(_stmt, "dateOfNextExpiry")
      val _columnIndexOfSumPreBooked: Int = getColumnIndexOrThrow(_stmt, "sumPreBooked")
      val _result: PointsData?
      if (_stmt.step()) {
        val _tmpCardNumber: String
        _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
        // cardNumber goes through the constructor; the other fields are assigned afterwards, so
        // they must stay mutable on PointsData.
        _result = PointsData(_tmpCardNumber).apply {
          this.balance = _stmt.getLong(_columnIndexOfBalance).toInt()
          val _tmpBookings: String
          _tmpBookings = _stmt.getText(_columnIndexOfBookings)
          this.bookings = databaseConverters.toPointsBookingList(_tmpBookings)
          this.expiringPoints = _stmt.getLong(_columnIndexOfExpiringPoints).toInt()
          val _tmpDateOfNextExpiry: Long?
          if (_stmt.isNull(_columnIndexOfDateOfNextExpiry)) {
            _tmpDateOfNextExpiry = null
          } else {
            _tmpDateOfNextExpiry = _stmt.getLong(_columnIndexOfDateOfNextExpiry)
          }
          this.dateOfNextExpiry = databaseConverters.fromTimestamp(_tmpDateOfNextExpiry)
          this.sumPreBooked = _stmt.getLong(_columnIndexOfSumPreBooked).toInt()
        }
      } else {
        _result = null
      }
      _result
    }
  }

  public override fun getPointsData(cardNumber: String): LiveData<PointsData?> {
    val _sql: String = "SELECT * FROM PointsData WHERE cardNumber = ?"
    // The lambda runs while the LiveData is active and again whenever Room sees the PointsData
    // table change, for any card; false means it runs outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("PointsData"), false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfBalance: Int = getColumnIndexOrThrow(_stmt, "balance")
        val _columnIndexOfBookings: Int = getColumnIndexOrThrow(_stmt, "bookings")
        val _columnIndexOfExpiringPoints: Int = getColumnIndexOrThrow(_stmt, "expiringPoints")
        val _columnIndexOfDateOfNextExpiry: Int = getColumnIndexOrThrow(_stmt, "dateOfNextExpiry")
        val _columnIndexOfSumPreBooked: Int = getColumnIndexOrThrow(_stmt, "sumPreBooked")
        val _result: PointsData?
        if (_stmt.step()) {
          val _tmpCardNumber: String
          _tmpCardNumber = _stmt.getText(_columnIndexOfCardNumber)
          _result = PointsData(_tmpCardNumber).apply {
            this.balance = _stmt.getLong(_columnIndexOfBalance).toInt()
            val _tmpBookings: String
            _tmpBookings = _stmt.getText(_columnIndexOfBookings)
            this.bookings = databaseConverters.toPointsBookingList(_tmpBookings)
            this.expiringPoints = _stmt.getLong(_columnIndexOfExpiringPoints).toInt()
            val _tmpDateOfNextExpiry: Long?
            if (_stmt.isNull(_columnIndexOfDateOfNextExpiry)) {
              _tmpDateOfNextExpiry = null
            } else {
              _tmpDateOfNextExpiry = _stmt.getLong(_columnIndexOfDateOfNextExpiry)
            }
            this.dateOfNextExpiry = databaseConverters.fromTimestamp(_tmpDateOfNextExpiry)
            this.sumPreBooked = _stmt.getLong(_columnIndexOfSumPreBooked).toInt()
          }
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Blocking write in a transaction; the adapter's INSERT OR REPLACE decides whether a row is
   * added or overwritten.
   */
  public override fun insert(pointsData: PointsData): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPointsData.insert(_connection, pointsData)
  }

  public companion object {
    /**
     * Empty because this class builds its own DatabaseConverters instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
