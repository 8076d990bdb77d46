/*
 * Stores and reads quiz wins for one card and quiz pair. The read is LiveData that refreshes on
 * table changes, and writes go through the table whose only key is defTime.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.zennofen.app.repositories.quiz.models.QuizWins

@Dao
abstract class QuizWinsDao {
    @Query("SELECT * FROM quizwins WHERE cardNumber = :cardNumber AND quizId = :quizId")
    abstract fun getWins(cardNumber: String, quizId: Long): LiveData<List<QuizWins?>?>

    /**
     * Removes every win for the card and quiz pair, since neither column is unique in the table.
     */
    @Query("DELETE FROM quizwins WHERE cardNumber = :cardNumber AND quizId = :quizId")
    abstract fun deleteWins(cardNumber: String, quizId: Long)

    /**
     * REPLACE conflicts only on defTime, so an existing row with the same defTime is overwritten
     * even when its card or quiz differs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(quizwins: QuizWins)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(quizwins: QuizWins)

    @Delete
    abstract fun delete(quizwins: QuizWins)
}
