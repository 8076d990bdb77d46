/*
 * Stores and reads QuizWins rows through Room's SQLite statement API. Three adapters are built
 * once in init, and each holds the SQL for insert, delete or update and binds an entity's fields
 * to its placeholders. insert, delete, update and deleteWins each run their statement in a
 * blocking write transaction. getWins instead returns LiveData whose query reruns whenever the
 * quizwins table changes, turning each result row into a fresh QuizWins. Every method works
 * through the one RoomDatabase passed to the constructor, and the adapters are in place before any
 * method can run because init sets them.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.quiz.models.QuizWins

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:trailing-comma-on-call-site", "ktlint:standard:trailing-comma-on-declaration-site")
class `QuizWinsDao_Impl`(
  __db: RoomDatabase,
) : `QuizWinsDao`() {
  /**
   * Database whose connections every method borrows; getWins also uses its invalidationTracker to
   * know when to rerun its query.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfQuizWins: EntityInsertAdapter<QuizWins>

  /**
   * Deletes by defTime alone, so the passed entity's other fields play no part in choosing the
   * row.
   */
  private val __deleteAdapterOfQuizWins: EntityDeleteOrUpdateAdapter<QuizWins>

  /**
   * Finds the target row by defTime, then overwrites all eleven columns, defTime included.
   */
  private val __updateAdapterOfQuizWins: EntityDeleteOrUpdateAdapter<QuizWins>
  init {
    this.__db = __db
    this.__insertAdapterOfQuizWins = object : EntityInsertAdapter<QuizWins>() {
      // Bind positions 1 to 11 follow this column order, so reordering the column list means
      // reordering the bind calls below; on a uniqueness conflict OR REPLACE removes the clashing
      // row and writes the new one instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `QuizWins` (`cardNumber`,`quizId`,`type`,`image`,`headline`,`text`,`button`,`buttonDeeplink`,`publicPromotionId`,`defTime`,`defTimeDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuizWins) {
        // cardNumber and quizId are non-nullable here and bound directly; every later field binds
        // SQL NULL when unset.
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.quizId)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpType)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpHeadline)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmpButton: String? = entity.button
        if (_tmpButton == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpButton)
        }
        val _tmpButtonDeeplink: String? = entity.buttonDeeplink
        if (_tmpButtonDeeplink == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpButtonDeeplink)
        }
        val _tmpPublicPromotionId: String? = entity.publicPromotionId
        if (_tmpPublicPromotionId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPublicPromotionId)
        }
        val _tmpDefTime: Long? = entity.defTime
        if (_tmpDefTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDefTime)
        }
        val _tmpDefTimeDate: String? = entity.defTimeDate
        if (_tmpDefTimeDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDefTimeDate)
        }
      }
    }
    this.__deleteAdapterOfQuizWins = object : EntityDeleteOrUpdateAdapter<QuizWins>() {
      // A null defTime binds NULL, and since `defTime = NULL` is never true in SQL, such an entity
      // removes no row.
      protected override fun createQuery(): String = "DELETE FROM `QuizWins` WHERE `defTime` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizWins) {
        val _tmpDefTime: Long? = entity.defTime
        if (_tmpDefTime == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpDefTime)
        }
      }
    }
    this.__updateAdapterOfQuizWins = object : EntityDeleteOrUpdateAdapter<QuizWins>() {
      // Twelve placeholders: 1 to 11 set the columns and 12 picks the row; OR REPLACE lets the
      // write replace another row that would clash with the new values.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `QuizWins` SET `cardNumber` = ?,`quizId` = ?,`type` = ?,`image` = ?,`headline` = ?,`text` = ?,`button` = ?,`buttonDeeplink` = ?,`publicPromotionId` = ?,`defTime` = ?,`defTimeDate` = ? WHERE `defTime` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizWins) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.quizId)
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpType)
        }
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpImage)
        }
        val _tmpHeadline: String? = entity.headline
        if (_tmpHeadline == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpHeadline)
        }
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpText)
        }
        val _tmpButton: String? = entity.button
        if (_tmpButton == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpButton)
        }
        val _tmpButtonDeeplink: String? = entity.buttonDeeplink
        if (_tmpButtonDeeplink == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpButtonDeeplink)
        }
        val _tmpPublicPromotionId: String? = entity.publicPromotionId
        if (_tmpPublicPromotionId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpPublicPromotionId)
        }
        val _tmpDefTime: Long? = entity.defTime
        if (_tmpDefTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpDefTime)
        }
        val _tmpDefTimeDate: String? = entity.defTimeDate
        if (_tmpDefTimeDate == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDefTimeDate)
        }
        // defTime is read a second time for the WHERE key, so the row changed is the one holding
        // the entity's current defTime; with defTime 5, positions 10 and 12 both get 5.
        val _tmpDefTimeKey: Long? = entity.defTime
        if (_tmpDefTimeKey == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpDefTimeKey)
        }
      }
    }
  }

  override fun insert(quizwins: QuizWins) {
    // With false and true, performBlocking runs the block on a writable connection inside a
    // transaction and blocks the calling thread until it finishes.
    performBlocking(this.__db, false, true) { _connection ->
      this@`QuizWinsDao_Impl`.__insertAdapterOfQuizWins.insert(_connection, quizwins)
    }
  }

  override fun delete(quizwins: QuizWins) {
    // handle binds the entity's defTime and runs the DELETE; if no row has that defTime, nothing
    // changes.
    performBlocking(this.__db, false, true) { _connection ->
      this@`QuizWinsDao_Impl`.__deleteAdapterOfQuizWins.handle(_connection, quizwins)
    }
  }

  override fun update(quizwins: QuizWins) {
    // Runs the twelve-placeholder UPDATE in the same kind of blocking write transaction as insert.
    performBlocking(this.__db, false, true) { _connection ->
      this@`QuizWinsDao_Impl`.__updateAdapterOfQuizWins.handle(_connection, quizwins)
    }
  }

  /**
   * The nullable list and item types come from the declaration in QuizWinsDao; the list built
   * below holds no nulls and is empty when no row matches.
   */
  public override fun getWins(cardNumber: String, quizId: Long): LiveData<List<QuizWins?>?> {
    val _sql: String = "SELECT * FROM quizwins WHERE cardNumber = ? AND quizId = ?"
    // The LiveData reruns the query and emits a new list each time the tracker reports a write to
    // quizwins; false means the query is not wrapped in a transaction.
    return this.__db.invalidationTracker.createLiveData(arrayOf("quizwins"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindLong(_argIndex, quizId)
        // Indices are looked up by name once before the loop, so the column order of SELECT * does
        // not matter; a missing column throws here.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfQuizId: Int = getColumnIndexOrThrow(_stmt, "quizId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfButton: Int = getColumnIndexOrThrow(_stmt, "button")
        val _columnIndexOfButtonDeeplink: Int = getColumnIndexOrThrow(_stmt, "buttonDeeplink")
        val _columnIndexOfPublicPromotionId: Int = getColumnIndexOrThrow(_stmt, "publicPromotionId")
        val _columnIndexOfDefTime: Int = getColumnIndexOrThrow(_stmt, "defTime")
        val _columnIndexOfDefTimeDate: Int = getColumnIndexOrThrow(_stmt, "defTimeDate")
        val _result: MutableList<QuizWins> = ArrayList<QuizWins>()
        // step returns false after the last row; each pass adds one new QuizWins, so two matching
        // rows give a list of two.
        while (_stmt.step()) {
          val _item: QuizWins
          _item = QuizWins()
          // cardNumber and quizId are read without isNull checks, matching how insert and update
          // always bind them with values.
          _item.cardNumber = _stmt.getText(_columnIndexOfCardNumber)
          _item.quizId = _stmt.getLong(_columnIndexOfQuizId)
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.type = null
          } else {
            _item.type = _stmt.getText(_columnIndexOfType)
          }
          if (_stmt.isNull(_columnIndexOfImage)) {
            _item.image = null
          } else {
            _item.image = _stmt.getText(_columnIndexOfImage)
          }
          if (_stmt.isNull(_columnIndexOfHeadline)) {
            _item.headline = null
          } else {
            _item.headline = _stmt.getText(_columnIndexOfHeadline)
          }
          if (_stmt.isNull(_columnIndexOfText)) {
            _item.text = null
          } else {
            _item.text = _stmt.getText(_columnIndexOfText)
          }
          if (_stmt.isNull(_columnIndexOfButton)) {
            _item.button = null
          } else {
            _item.button = _stmt.getText(_columnIndexOfButton)
          }
          if (_stmt.isNull(_columnIndexOfButtonDeeplink)) {
            _item.buttonDeeplink = null
          } else {
            _item.buttonDeeplink = _stmt.getText(_columnIndexOfButtonDeeplink)
          }
          if (_stmt.isNull(_columnIndexOfPublicPromotionId)) {
            _item.publicPromotionId = null
          } else {
            _item.publicPromotionId = _stmt.getText(_columnIndexOfPublicPromotionId)
          }
          if (_stmt.isNull(_columnIndexOfDefTime)) {
            _item.defTime = null
          } else {
            _item.defTime = _stmt.getLong(_columnIndexOfDefTime)
          }
          if (_stmt.isNull(_columnIndexOfDefTimeDate)) {
            _item.defTimeDate = null
          } else {
            _item.defTimeDate = _stmt.getText(_columnIndexOfDefTimeDate)
          }
          _result.add(_item)
        }
        _result
      } finally {
          // Closing in finally releases the statement even when a column lookup or read throws.
          _stmt.close()
      }
    } as LiveData<List<QuizWins?>?>
  }

  /**
   * Removes every row for this card and quiz in one statement, unlike delete, which matches on
   * defTime; finding no matching row is not an error.
   */
  override fun deleteWins(cardNumber: String, quizId: Long) {
    val _sql: String = "DELETE FROM quizwins WHERE cardNumber = ? AND quizId = ?"
    performBlocking(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindLong(_argIndex, quizId)
        // A single step runs the DELETE; it yields no rows, so its result is not used.
        _stmt.step()
      } finally {
          _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column is bound and read as plain text or a long, which needs no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
