/*
 * Implements RankingDao on Room, keying rows by cardNumber and quizId together. The constructor
 * builds three statement adapters once, for insert-or-replace, delete and update-or-replace. Each
 * write method runs its adapter inside a blocking write transaction. The toplist list is stored as
 * text through QuizDatabaseConverters in both directions, so reads and writes rely on that
 * converter round-tripping. getRanking returns LiveData that re-runs its query whenever the
 * quizranking table is invalidated.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizUser

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
public class RankingDao_Impl(
  __db: RoomDatabase,
) : RankingDao() {
  private val __db: RoomDatabase

  /**
   * Shared by the insert and update adapters and by getRanking, which convert toplist to and from
   * its stored text.
   */
  private val __quizDatabaseConverters: QuizDatabaseConverters = QuizDatabaseConverters()

  private val __insertAdapterOfQuizRanking: EntityInsertAdapter<QuizRanking>

  private val __deleteAdapterOfQuizRanking: EntityDeleteOrUpdateAdapter<QuizRanking>

  private val __updateAdapterOfQuizRanking: EntityDeleteOrUpdateAdapter<QuizRanking>
  init {
    this.__db = __db
    this.__insertAdapterOfQuizRanking = object : EntityInsertAdapter<QuizRanking>() {
      // OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing, so
      // insert also acts as an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `QuizRanking` (`cardNumber`,`quizId`,`ranking`,`score`,`nickname`,`toplist`) VALUES (?,?,?,?,?,?)"

      // Placeholders are numbered from 1 in column-list order. The nullable score, nickname and
      // toplist bind SQL NULL when absent, and ranking is widened from Int to Long.
      protected override fun bind(statement: SQLiteStatement, entity: QuizRanking) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.quizId)
        statement.bindLong(3, entity.ranking.toLong())
        val _tmpScore: Double? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpScore)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNickname)
        }
        val _tmpToplist: List<QuizUser>? = entity.toplist
        // A null list is passed to the converter unchanged, so only the converter's result decides
        // whether column 6 becomes NULL.
        val _tmp: String? = __quizDatabaseConverters.fromQuizUserList(_tmpToplist)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
      }
    }
    this.__deleteAdapterOfQuizRanking = object : EntityDeleteOrUpdateAdapter<QuizRanking>() {
      // Only the two key fields of the passed entity matter here; a pair with no matching row
      // deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `QuizRanking` WHERE `cardNumber` = ? AND `quizId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizRanking) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.quizId)
      }
    }
    this.__updateAdapterOfQuizRanking = object : EntityDeleteOrUpdateAdapter<QuizRanking>() {
      // Rewrites all six columns, key columns included, in the row found by the entity's
      // cardNumber and quizId. If no row matches, nothing changes.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `QuizRanking` SET `cardNumber` = ?,`quizId` = ?,`ranking` = ?,`score` = ?,`nickname` = ?,`toplist` = ? WHERE `cardNumber` = ? AND `quizId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuizRanking) {
        statement.bindText(1, entity.cardNumber)
        statement.bindLong(2, entity.quizId)
        statement.bindLong(3, entity.ranking.toLong())
        val _tmpScore: Double? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpScore)
        }
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNickname)
        }
        val _tmpToplist: List<QuizUser>? = entity.toplist
        val _tmp: String? = __quizDatabaseConverters.fromQuizUserList(_tmpToplist)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp)
        }
        // Parameters 7 and 8 repeat the key for the WHERE clause. Because they come from the same
        // entity as parameters 1 and 2, update cannot move a row to a different key.
        statement.bindText(7, entity.cardNumber)
        statement.bindLong(8, entity.quizId)
      }
    }
  }

  /**
   * The flags are readOnly false and inTransaction true, so the call holds a write transaction and
   * blocks the calling thread until it finishes.
   */
  public override fun insert(quizRanking: QuizRanking): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfQuizRanking.insert(_connection, quizRanking)
  }

  public override fun delete(quizRanking: QuizRanking): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfQuizRanking.handle(_connection, quizRanking)
  }

  public override fun update(quizRanking: QuizRanking): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfQuizRanking.handle(_connection, quizRanking)
  }

  /**
   * SQLite table names ignore case, so the lowercase name matches the QuizRanking table the
   * adapters write to. Each invalidation of it re-runs the block below and emits the fresh row or
   * null.
   */
  public override fun getRanking(cardNumber: String, quizId: Long): LiveData<QuizRanking> {
    val _sql: String = "SELECT * FROM quizranking WHERE cardNumber = ? AND quizId = ?"
    return __db.invalidationTracker.createLiveData(arrayOf("quizranking"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardNumber)
        _argIndex = 2
        _stmt.bindLong(_argIndex, quizId)
        // Columns are looked up by name, so the order of SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfCardNumber: Int = getColumnIndexOrThrow(_stmt, "cardNumber")
        val _columnIndexOfQuizId: Int = getColumnIndexOrThrow(_stmt, "quizId")
        val _columnIndexOfRanking: Int = getColumnIndexOrThrow(_stmt, "ranking")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfToplist: Int = getColumnIndexOrThrow(_stmt, "toplist")
        val _result: QuizRanking?
        if (_stmt.step()) {
          _result = QuizRanking()
          _result.cardNumber = _stmt.getText(_columnIndexOfCardNumber)
          _result.quizId = _stmt.getLong(_columnIndexOfQuizId)
          // Narrowed back to Int, mirroring the toLong widening done on write.
          _result.ranking = _stmt.getLong(_columnIndexOfRanking).toInt()
          if (_stmt.isNull(_columnIndexOfScore)) {
            _result.score = null
          } else {
            _result.score = _stmt.getDouble(_columnIndexOfScore)
          }
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _result.nickname = null
          } else {
            _result.nickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpToplist: String?
          if (_stmt.isNull(_columnIndexOfToplist)) {
            _tmpToplist = null
          } else {
            _tmpToplist = _stmt.getText(_columnIndexOfToplist)
          }
          if (_tmpToplist == null) {
            _result.toplist = null
          } else {
            _result.toplist = __quizDatabaseConverters.toQuizUserList(_tmpToplist)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even when binding, column lookup or the converter
        // throws.
        _stmt.close()
      }
    } as LiveData<QuizRanking>
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
