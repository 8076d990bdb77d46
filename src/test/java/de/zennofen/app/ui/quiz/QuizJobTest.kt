package de.zennofen.app.ui.quiz

import android.widget.TextView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** §2.11 the quiz from its link: a nickname too short is refused with the server's reason, a good one opens the quiz and its ranking. */
@RunWith(AppTestRunner::class)
class QuizJobTest : BootedAppTest() {

    @Test
    fun nickname_aTooShortOneIsRefused_aGoodOneOpensTheQuizAndTheRankingListsIt() {
        JobTestSupport.logIn()
        val quiz = show(QuizActivity::class.java, open("dc://openview?name=quiz"))

        tapOn(quiz, "et_nickname=ab")
        tapOn(quiz, "btn_register")
        val refused = ShadowDialog.getLatestDialog()!!
        assertEquals("Der Nickname muss 3 bis 20 Zeichen lang sein.", refused.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tapOn(quiz, "OK")

        tapOn(quiz, "et_nickname=Fuchs")
        tapOn(quiz, "btn_register")
        assertTrue(quiz.supportFragmentManager.fragments.any { it is QuizOverviewFragment && it.isVisible })
        tapOn(quiz, "btn_ranking")
        val ranking = quiz.supportFragmentManager.fragments.single { it is QuizRankingFragment }.requireView()
        assertEquals("Fuchs", ranking.findViewById<TextView>(de.zennofen.app.R.id.tv_nickname)!!.text.toString())
    }
}
