/*
 * Declares the Room database that holds the QuizOverview, QuizRanking and QuizWins tables. It
 * hands out one data-access object per table and lets callers run a block of writes as one
 * transaction whose outcome comes back as a boolean.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.ResourceTransactionHandler
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizWins
import android.database.SQLException

@Database(
    entities = [QuizOverview::class, QuizRanking::class, QuizWins::class],
    version = 5,
    exportSchema = false
)
@TypeConverters(QuizDatabaseConverters::class)
abstract class QuizDatabase : RoomDatabase(), ResourceTransactionHandler {
    abstract fun quizOverviewDao(): QuizOverviewDao
    abstract fun rankingDao(): RankingDao
    abstract fun quizWinsDao(): QuizWinsDao

    /**
     * Room's runInTransaction rolls back every write in body if body throws. An android
     * SQLException is turned into false, a normal return into true, and any other exception still
     * propagates to the caller.
     */
    override fun makeTransaction(body: () -> Unit) = try {
        runInTransaction(body)
        true
    } catch (ex: SQLException) {
        false
    }
}
