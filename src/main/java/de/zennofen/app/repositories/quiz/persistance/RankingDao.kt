/*
 * Declares Room data access for QuizRanking rows: a LiveData lookup by card number and quiz id
 * that follows table changes, an insert and an update that replace on conflict, and a delete, with
 * Room supplying the bodies.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import de.zennofen.app.repositories.quiz.models.QuizRanking

@Dao
abstract class RankingDao {
    @Query("SELECT * FROM quizranking WHERE cardNumber = :cardNumber AND quizId = :quizId")
    abstract fun getRanking(cardNumber: String, quizId: Long): LiveData<QuizRanking>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(quizRanking: QuizRanking)

    @Delete
    abstract fun delete(quizRanking: QuizRanking)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(quizRanking: QuizRanking)
}
