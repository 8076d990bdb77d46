/*
 * Stores one QuizOverview row per card number and reads it back for the quiz screens. insert,
 * update and delete each run one prepared statement on a writable connection inside a transaction.
 * getQuizOverview instead returns LiveData that runs its query again whenever the quizoverview
 * table is invalidated. The three statement adapters are built once in init and bind entity fields
 * to the "?" placeholders by position. The quiz list is kept in a single text column: fromQuizList
 * turns it into text on write, and toQuizList turns it back on read.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizOverview

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class QuizOverviewDao_Impl(
  __db: RoomDatabase,
) : QuizOverviewDao() {
  private val __db: RoomDatabase

  /**
   * The one converter instance that every adapter and the query use for the quizzes column.
   */
  private val __quizDatabaseConverters: QuizDatabaseConverters = QuizDatabaseConverters()

  private val __insertAdapterOfQuizOverview: EntityInsertAdapter<QuizOverview>

  private val __deleteAdapterOfQuizOverview: EntityDeleteOrUpdateAdapter<QuizOverview>

  private val __updateAdapterOfQuizOverview: EntityDeleteOrUpdateAdapter<QuizOverview>
  init {
    this.__db = __db
    this.__insertAdapterOfQuizOverview = object : EntityInsertAdapter<QuizOverview>() {
      // With OR REPLACE, a row that clashes on a unique key is replaced instead of making the
      // insert fail, so inserting the same card number again overwrites the stored overview.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `QuizOverview` (`cardNumber`,`nickname`,`quizzes`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuizOverview) {
        statement.bindText(1, entity.cardNumber)
        // A null nickname must be bound as SQL NULL, because bindText takes no null.
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNickname)
        }
        // The quizzes column is always bound as text and never as NULL, so the read side can call
        // getText on it without a null check.
        val _tmp: String = __quizDatabaseConverters.fromQuizList(entity.quizzes)
        statement.bindText(3, _tmp)
      }
    }
    this.__deleteAdapterOfQuizOverview = object : EntityDeleteOrUpdateAdapter<QuizOverview>() {
      protected override fun createQuery(): String = "DELETE FROM `QuizOverview` WHERE `cardNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizOverview) {
        statement.bindText(1, entity.cardNumber)
      }
    }
    this.__updateAdapterOfQuizOverview = object : EntityDeleteOrUpdateAdapter<QuizOverview>() {
      // cardNumber fills both the first and the fourth placeholder, so the row that matches the
      // entity's card number is rewritten and its key stays the same; with no matching row nothing
      // changes.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `QuizOverview` SET `cardNumber` = ?,`nickname` = ?,`quizzes` = ? WHERE `cardNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizOverview) {
        statement.bindText(1, entity.cardNumber)
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNickname)
        }
        val _tmp: String = __quizDatabaseConverters.fromQuizList(entity.quizzes)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.cardNumber)
      }
    }
  }

  /**
   * The false and true flags ask for a connection that is not read-only and wrap the single
   * statement in a transaction.
   */
  public override fun insert(quizOverview: QuizOverview): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizOverview.insert(_connection, quizOverview)
  }

  public override fun update(quizOverview: QuizOverview): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfQuizOverview.handle(_connection, quizOverview)
  }

  public override fun delete(quizOverview: QuizOverview): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfQuizOverview.handle(_connection, quizOverview)
  }

  public override fun getQuizOverview(cardNumber: String): LiveData<QuizOverview?> {
    val _sql: String = "SELECT * FROM quizoverview WHERE cardNumber = ?"
    // The query block runs again on every invalidation of quizoverview, so a later insert, update
    // or delete for the card pushes a new value to observers.
    return __db.invalidationTracker.createLiveData(arrayOf("quizoverview"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        // Each of the three column lookups throws if the table lacks that column, instead of
        // reading a wrong index.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfQuizzes: Int = getColumnIndexOrThrow(_stmt, "quizzes")
        val _result: QuizOverview?
        if (_stmt.step()) {
          _result = QuizOverview()
          _result.cardNumber = _stmt.getText(_columnIndexOfCardNumber)
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _result.nickname = null
          } else {
            _result.nickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpQuizzes: String = _stmt.getText(_columnIndexOfQuizzes)
          val _tmp: List<Quiz> = __quizDatabaseConverters.toQuizList(_tmpQuizzes)
          _result.quizzes = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when toQuizList or a column lookup throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because the converter is created directly in the field above rather
     * than being supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
