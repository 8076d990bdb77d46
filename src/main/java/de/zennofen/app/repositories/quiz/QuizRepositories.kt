/*
 * Holds one Room database and the four quiz repositories for the whole process, built from an
 * application context and a Retrofit instance. init must run before any accessor, because each
 * accessor throws IllegalStateException while its repository is still null. Later init calls keep
 * the existing database but rebuild the service and all four repositories. The overview and
 * ranking repositories share that database and the service, while the question and registration
 * repositories use only the service.
 */
package de.zennofen.app.repositories.quiz

import android.content.Context
import androidx.room.Room
import de.zennofen.app.repositories.quiz.persistance.QuizDatabase
import de.zennofen.app.repositories.quiz.repositories.QuestionRepository
import de.zennofen.app.repositories.quiz.repositories.QuizOverviewRepository
import de.zennofen.app.repositories.quiz.repositories.RankingRepository
import de.zennofen.app.repositories.quiz.repositories.RegistrationRepository
import retrofit2.Retrofit

object QuizRepositories {
    private var quizDatabase: QuizDatabase? = null

    private var quizOverviewRepository: QuizOverviewRepository? = null
    private var questionRepository: QuestionRepository? = null
    private var registrationRepository: RegistrationRepository? = null
    private var rankingRepository: RankingRepository? = null

    fun init(appContext: Context, retrofit: Retrofit) {
        // The elvis reuses a database built earlier, and destructive migration drops the stored
        // quiz data on a schema version change instead of failing.
        quizDatabase = quizDatabase ?: Room.databaseBuilder(
                appContext,
                QuizDatabase::class.java,
                appContext.packageName + ".repository.quiz"
        ).fallbackToDestructiveMigration().build()

        val quizService = retrofit.create(QuizService::class.java)
        // The !! cannot throw here because the assignment above always leaves quizDatabase
        // non-null.
        quizOverviewRepository = QuizOverviewRepository(quizService, quizDatabase!!)
        rankingRepository = RankingRepository(quizService, quizDatabase!!)
        questionRepository = QuestionRepository(quizService)
        registrationRepository = RegistrationRepository(quizService)
    }

    fun questionRepository(): QuestionRepository =
            this.questionRepository
                    ?: throw IllegalStateException("questionRepository not initialized")

    fun quizRepository(): QuizOverviewRepository =
            this.quizOverviewRepository
                    ?: throw IllegalStateException("quizOverviewRepository not initialized")

    fun rankingRepository(): RankingRepository =
            this.rankingRepository
                    ?: throw IllegalStateException("rankingRepository not initialized")

    fun registrationRepository(): RegistrationRepository =
            this.registrationRepository
                    ?: throw IllegalStateException("registrationRepository not initialized")
}
