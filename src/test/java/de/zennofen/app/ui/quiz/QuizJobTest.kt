package de.zennofen.app.ui.quiz

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.repositories.quiz.QuizRepositories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * §2.11 quiz through the client DCModule starts on the lottery host: nickname, one answered
 * question, and the ranking read back with the answer's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizJobTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    @Test
    fun nicknameThenAnswer_theRankingShowsTheScore() {
        val app = startLoggedIn()
        Fresco.initialize(app)

        val registration = await(QuizRepositories.registrationRepository().registerNickname("Fuchs")).data!!
        assertTrue(registration.accepted)
        val quiz = await(QuizRepositories.quizRepository().loadQuizOverview(true)).data!!.quizzes.first()
        await(QuizRepositories.quizRepository().acceptQuizConditions(quiz, ""))

        val question = await(QuizRepositories.questionRepository().loadQuestion(quiz, null, 0)).data!!
        val right = mapOf(1 to "b")[question.questionId]!!
        val graded = await(QuizRepositories.questionRepository().loadQuestion(quiz, right, 2000)).data!!
        assertEquals(right, graded.correctAnswerId)

        val ranking = await(QuizRepositories.rankingRepository().loadRanking(quiz.id)).data!!
        assertEquals("Fuchs", ranking.nickname)
        assertEquals(1, ranking.ranking)
        assertTrue(ranking.score!! > 0)
    }

    @Test
    fun aTooShortNickname_isRejectedWithTheServersReason() {
        startLoggedIn()

        val answer = await(QuizRepositories.registrationRepository().registerNickname("ab")).data!!

        assertFalse(answer.accepted)
        assertEquals("INVALID_NICKNAME", answer.reason)
    }
}
