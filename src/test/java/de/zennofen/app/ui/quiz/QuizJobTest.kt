package de.zennofen.app.ui.quiz

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewRootImpl
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import de.renrifen.tools.views.HMTEditText
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.onScreen
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.QuizService
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizInstantWin
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.persistance.QuizDatabase
import de.zennofen.app.repositories.quiz.repositories.QuizOverviewRepository
import de.zennofen.app.tapOn
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl
import java.lang.reflect.Proxy

/**
 * The quiz from its link: an empty nickname shows its error, a too short one is refused with the server's reason, a good
 * one opens the quiz; a question shows its answers and its running timer, the tapped answer is judged, and the ranking lists its points
 * and its toplist rows; no loading logo shows before loading; after a game's last answer the result leads on to the ranking
 * and to the next question; a quiz without a background colour shows on its tab; accepting the conditions is stored with the
 * quiz; after a rotation a question still takes its answer and the result still leads on to the next question, and the instant
 * win shows its coupon again and closes.
 */
@RunWith(AppTestRunner::class)
class QuizJobTest : BootedAppTest() {

    @Test
    fun nickname_emptyOrTooShortIsRefused_aQuestionsAnswerIsJudgedWhileItsTimerRuns_andTheRankingFollows() {
        JobTestSupport.logIn()
        val quiz = show(QuizActivity::class.java, open("dc://openview?name=quiz"))
        assertNull("no loading logo before loading", shown(quiz, "logo_progress"))

        // the field shows its hint; left empty, the hint turns to the error colour
        tapOn(quiz, "btn_register")
        val nickname = (shown(quiz, "et_nickname") as HMTEditText).editText
        assertTrue(nickname.onScreen())
        assertEquals(quiz.getString(R.string.fragment_quiz_onboarding_et_nickname), nickname.hint.toString())
        assertEquals(quiz.getColor(R.color.red_dark), nickname.currentHintTextColor)

        tapOn(quiz, "et_nickname=ab")
        tapOn(quiz, "btn_register")
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message) != null }
        val refused = ShadowDialog.getLatestDialog()!!
        assertEquals("Der Nickname muss 3 bis 20 Zeichen lang sein.", refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tapOn(quiz, "OK")

        tapOn(quiz, "et_nickname=Fuchs")
        tapOn(quiz, "btn_register")
        waitUntil("the quiz overview") { quiz.supportFragmentManager.fragments.any { it is QuizOverviewFragment && it.isVisible } }
        assertNull("no loading logo before loading", shown(quiz, "logo_progress"))

        // the first question with its answers and its timer on the screen; the right answer tapped is judged right
        tapOn(quiz, "btn_play_now")
        tapOn(quiz, "btn_accept")
        waitUntil("the question's answers") { shown(quiz, "7")?.onScreen() == true }
        waitUntil("the timer on the screen") { shown(quiz, "quiz_timer")?.onScreen() == true }
        // the timer counts down: the seconds it draws fall below the 30 it starts with
        val timer = shown(quiz, "quiz_timer")!!
        fun drawnSeconds() = mutableListOf<String>().also { texts ->
            timer.draw(object : Canvas(Bitmap.createBitmap(timer.width, timer.height, Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts.add(text) }
            })
        }.last().toInt()
        waitUntil("the timer running") { drawnSeconds() < 30 }
        tapOn(quiz, "7")
        waitUntil("the answer judged") { (shown(quiz, "7") as TextView).currentTextColor == quiz.getColor(R.color.quiz_green) }
        assertTrue(shown(quiz, "btn_next_question")!!.onScreen())

        // the ranking lists the player with the answer's points
        tapOn(quiz, "back")
        tapOn(quiz, "btn_ranking")
        val ranking = quiz.supportFragmentManager.fragments.single { it is QuizRankingFragment }.requireView()
        waitUntil("the ranking") { ranking.findViewById<TextView>(R.id.tv_nickname)!!.text.isNotEmpty() }
        assertEquals("Fuchs", ranking.findViewById<TextView>(R.id.tv_nickname)!!.text.toString())
        assertTrue(ranking.findViewById<TextView>(R.id.tv_score)!!.text.toString().toInt() > 0)
        // the toplist shows the player's row
        val toplist = ranking.findViewById<RecyclerView>(R.id.rv_ranking)!!
        waitUntil("the player's row in the toplist") {
            toplist.children.any { it.onScreen() && it.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "Fuchs" }
        }
    }

    @Test
    fun theResultAfterTheLastAnswer_leadsToTheRanking_andToTheNextQuestion() {
        // a member of its own: the other test leaves the seed member's game half played
        JobTestSupport.logIn("1000000028", "passwort456")
        val quiz = show(QuizActivity::class.java, open("dc://openview?name=quiz"))
        tapOn(quiz, "et_nickname=Bernd")
        tapOn(quiz, "btn_register")
        tapOn(quiz, "btn_play_now")
        tapOn(quiz, "btn_accept")
        // the game's three questions answered (wrong, so no instant win shows over the result)
        for (answer in listOf("5", "Grün", "6")) {
            // the answers take taps once they have come in
            waitUntil("the answer judged") { quiz.tapOn(answer); idle(); shown(quiz, "btn_next_question")?.onScreen() == true }
            tapOn(quiz, "btn_next_question")
        }
        assertTrue(quiz.supportFragmentManager.fragments.any { it is QuizResultFragment })
        waitUntil("the next question enabled") { shown(quiz, "btn_next_question")?.let { it.onScreen() && it.isEnabled } == true }

        tapOn(quiz, "btn_ranking")
        assertTrue(quiz.supportFragmentManager.fragments.any { it is QuizRankingFragment && it.isVisible })
        tapOn(quiz, "back")
        tapOn(quiz, "btn_next_question")
        // the next game's first question
        waitUntil("the next question") { shown(quiz, "Welche Stadt ist die Hauptstadt Deutschlands?")?.onScreen() == true }
    }

    @Test
    fun aQuizTabWithoutBackgroundColour_showsTheQuizOnTheAppsColour() {
        JobTestSupport.logIn()
        val quiz = show(QuizActivity::class.java, open("dc://openview?name=quiz"))
        val overview = QuizOverviewFragment.newInstance()
        quiz.supportFragmentManager.beginTransaction().replace(R.id.fl_container, overview).commitNow()
        waitUntil("the overview's quiz") { shown(quiz, "btn_play_now") != null }
        ViewModelProvider(overview)[QuizOverviewViewModel::class.java].setQuizList(listOf(Quiz().apply { navigationTabName = "Ohne Farbe" }))

        assertTrue(overview.onTabSelected(0, false))
        assertEquals(quiz.getColor(R.color.dc_primary), (overview.requireView().findViewById<View>(R.id.v_background_color)!!.background as ColorDrawable).color)
    }

    @Test
    fun acceptedConditions_areStoredWithTheQuiz() {
        JobTestSupport.logIn()
        // the server's answer to the acceptance as the app reads it
        val server = Proxy.newProxyInstance(QuizService::class.java.classLoader, arrayOf(QuizService::class.java)) { _, method, _ ->
            check(method.name == "acceptConditions") { method.name }
            ApiResponse.fromValue("{\"accepted\":true}".toResponseBody()).asLiveData()
        } as QuizService
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuizDatabase::class.java).allowMainThreadQueries().build()
        database.quizOverviewDao().insert(QuizOverview().apply { quizzes = listOf(Quiz().apply { id = 7 }) })
        val repository = QuizOverviewRepository(server, database)

        JobTestSupport.await(repository.acceptQuizConditions(Quiz().apply { id = 7 }, ""))
        assertTrue(JobTestSupport.await(repository.loadQuizOverview(false)).data!!.quizzes.single().accepted)
        database.close()
    }

    /**
     * [screen] shown in the quiz's question area (the content area gets a new overview when the quiz is made anew), then the
     * device rotated: the system makes the activity and its fragments anew.
     */
    private fun rotatedWith(screen: Fragment, tag: String, waitFor: (QuizActivity) -> Boolean): QuizActivity {
        val controller = Robolectric.buildActivity(QuizActivity::class.java, open("dc://openview?name=quiz")).also { controllers.add(it) }.setup()
        controller.get().supportFragmentManager.beginTransaction().add(R.id.fl_question_container, screen, tag).addToBackStack(tag).commit()
        waitUntil("the screen") { waitFor(controller.get()) }
        return controller.recreate().get().also {
            // its window shown again, drawn at each frame as a device draws it
            val window = it.window.decorView.parent as ViewRootImpl
            window.dispatchAppVisibility(true)
            Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true)
            idle()
        }
    }

    @Test
    fun theResultRotated_leadsOnToTheNextQuestion() {
        JobTestSupport.logIn(DORA, DORA_PASSWORD)
        JobTestSupport.await(QuizRepositories.registrationRepository().registerNickname("Dora"))
        val quiz = JobTestSupport.await(QuizRepositories.quizRepository().loadQuizOverview()).data!!.quizzes.single()
        JobTestSupport.await(QuizRepositories.quizRepository().acceptQuizConditions(quiz, ""))
        val question = JobTestSupport.await(QuizRepositories.questionRepository().loadQuestion(quiz)).data!!
        val enabled = { activity: QuizActivity -> shown(activity, "btn_next_question")?.let { it.onScreen() && it.isEnabled } == true }
        val rotated = rotatedWith(QuizResultFragment.newInstance(null, quiz, question), QuizResultFragment.TAG!!, enabled)

        waitUntil("the next question enabled") { enabled(rotated) }
        tapOn(rotated, "btn_next_question")
        // the question not yet answered
        waitUntil("the next question") { shown(rotated, question.question!!)?.onScreen() == true }
    }

    @Test
    fun theQuestionRotated_judgesTheAnswer_andLeadsOnToTheNextQuestion() {
        JobTestSupport.logIn(DORA, DORA_PASSWORD)
        JobTestSupport.await(QuizRepositories.registrationRepository().registerNickname("Dora"))
        val quiz = JobTestSupport.await(QuizRepositories.quizRepository().loadQuizOverview()).data!!.quizzes.single()
        JobTestSupport.await(QuizRepositories.quizRepository().acceptQuizConditions(quiz, ""))
        val question = JobTestSupport.await(QuizRepositories.questionRepository().loadQuestion(quiz)).data!!
        val answer = question.answers!!.first().text
        val rotated = rotatedWith(QuizQuestionFragment.newInstance(null, quiz, question), QuizQuestionFragment.TAG!!) {
            shown(it, answer)?.onScreen() == true
        }

        val answered = rotated.supportFragmentManager.findFragmentById(R.id.fl_question_container)
        waitUntil("the answer judged") { rotated.tapOn(answer); idle(); shown(rotated, "btn_next_question")?.onScreen() == true }
        tapOn(rotated, "btn_next_question")
        // the next question (or the game's result) in its place
        waitUntil("the next question") { rotated.supportFragmentManager.findFragmentById(R.id.fl_question_container).let { it !== answered && it?.isVisible == true } }
    }

    @Test
    fun theInstantWinRotated_showsItsCouponAgain_andClosesOnTap() {
        JobTestSupport.logIn(DORA, DORA_PASSWORD)
        val win = QuizInstantWin("COUPON", null, "Gewonnen!", "Ein Coupon für dich", "Weiter", null, "PROMO-1")
        val coupon = { activity: QuizActivity -> shown(activity, "10fach Punkte")?.onScreen() == true }
        val rotated = rotatedWith(QuizInstantWinFragment.newInstance(win), QuizInstantWinFragment.TAG!!, coupon)

        waitUntil("the won coupon") { coupon(rotated) }
        tapOn(rotated, "btn_close")
        assertNull(rotated.supportFragmentManager.findFragmentByTag(QuizInstantWinFragment.TAG))
    }

    private companion object {
        /** a member of its own for the rotated screens: the other tests play the quiz from its start with theirs */
        const val DORA = "1000000044"
        const val DORA_PASSWORD = "quiz789"
    }
}
