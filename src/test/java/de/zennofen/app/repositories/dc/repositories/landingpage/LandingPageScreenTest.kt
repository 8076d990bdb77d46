/*
 * Opens LandingPageActivity in the booted app for a landing page put straight into
 * LandingPageRepository.instructionArray and named by its id in the intent. After accepting the
 * consent prompt if it shows, it checks the fragment's tracking page name. It then taps a link
 * inside the tile's HTML text and expects WebActivity to be started with that link.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A landing page as the app shows it, with a video tile: the page tracks under its id, and a link in the tile's text
 * opens in the app's browser.
 */
@RunWith(AppTestRunner::class)
class LandingPageScreenTest : BootedAppTest() {

    @Test
    fun videoTile_pageTracksUnderItsId_andALinkInItsTextOpensInTheAppsBrowser() {
        LandingPageRepository.instructionArray = arrayListOf(LandingPageInstruction(id = "lp-video", title = "Gewinnspiel",
            tiles = listOf(LandingPageInstructionTile(form = "VIDEO", headline = "Film ab",
                headerImageLink = "https://example.org/film.mp4", copyTop = "<a href=\"https://example.org/aktion\">Zur Aktion</a>"))))
        // The activity finds the page by the id passed as KEY_LANDINGPAGE_NAME, here "lp-video".
        val page = show(LandingPageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), LandingPageActivity::class.java)
            .putExtra(LandingPageActivity.KEY_LANDINGPAGE_NAME, "lp-video"))
        // shown returns null when the text is not on screen, so the consent button is tapped only
        // when the prompt is present.
        shown(page, "ALLE AKZEPTIEREN")?.let { tapOn(page, "ALLE AKZEPTIEREN") }

        val fragment = page.supportFragmentManager.findFragmentByTag(LandingPageFragment.TAG) as LandingPageFragment
        // The tracking page name is "seasonal-campaign." followed by the page id.
        assertEquals("seasonal-campaign.lp-video", fragment.pageTrackingParameter?.pageName)

        // a finger on the link's first letter
        val copy = shown(page, "tv_copy_top") as TextView
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A down and an up at the same moment, 2 px inside the text's padding, land on the
            // link's first character and count as a tap on it.
            copy.dispatchTouchEvent(MotionEvent.obtain(now, now, action, copy.totalPaddingLeft + 2f, copy.totalPaddingTop + 2f, 0))

        // nextStartedActivity gives the intent the tap started, or null if nothing was started,
        // which then fails the assertions below.
        val started = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started?.component?.className)
        // The link's address is handed to WebActivity under KEY_URL_TO_LOAD.
        assertEquals("https://example.org/aktion", started?.getStringExtra("KEY_URL_TO_LOAD"))
    }
}
