package de.zennofen.app.ui.tutorial

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The member's first start: the tutorial over the start page, paged on step by step, its finish button on the last step closes it. */
@RunWith(AppTestRunner::class)
class TutorialTest : BootedAppTest() {

    @Test
    fun firstStartShowsTheTutorial_nextPagesOn_finishOnTheLastStepClosesIt() {
        JobTestSupport.logIn()
        val home = show(BottomNavigationActivity::class.java, Intent())
        val tutorial = home.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG)!!
        val pager = tutorial.requireView().findViewById<ViewPager>(R.id.view_pager)!!
        // over the start page on a background of its own, its buttons below the steps, each step its picture
        assertEquals(255, (tutorial.requireView().background as ColorDrawable).alpha)
        val next = shown(home, "btn_next")!!
        assertTrue(next.locationOnScreen()[1] >= pager.locationOnScreen()[1] + pager.height)
        val steps = listOf(TutorialStep1Fragment::class.java, TutorialStep2Fragment::class.java, TutorialStep3Fragment::class.java)
        fun showsItsPicture() = (tutorial.childFragmentManager.fragments.first { steps[pager.currentItem].isInstance(it) }.requireView() as ViewGroup)
            .getChildAt(0).let { it.isShown && it.width > 0 && it.locationOnScreen()[0] in 0 until pager.width }
        assertTrue(showsItsPicture())

        tapOn(home, "btn_next")
        assertEquals(1, pager.currentItem)
        assertTrue(showsItsPicture())
        tapOn(home, "btn_next")
        assertEquals(2, pager.currentItem)
        assertTrue(showsItsPicture())
        // the last step: finish instead of next
        assertNull(shown(home, "btn_next"))
        tapOn(home, home.getString(R.string.general_lbl_finish))

        assertNull(home.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG))
        assertTrue(SessionManager.tutorialSeenV3)
    }
}

private fun View.locationOnScreen() = IntArray(2).also { getLocationOnScreen(it) }
