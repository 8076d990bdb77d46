/*
 * Reads and writes QuizOverview rows keyed by card number. The read returns LiveData that holds
 * null when no row matches and is refreshed after changes to the table.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import de.zennofen.app.repositories.quiz.models.QuizOverview

@Dao
abstract class QuizOverviewDao {
    @Query("SELECT * FROM quizoverview WHERE cardNumber = :cardNumber")
    abstract fun getQuizOverview(cardNumber: String): LiveData<QuizOverview?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(quizOverview: QuizOverview)

    /**
     * Update finds the row by its cardNumber key. When no row matches, nothing is written and no
     * row is inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(quizOverview: QuizOverview)

    @Delete
    abstract fun delete(quizOverview: QuizOverview)
}
