/*
 * Starts OfferistaActivity with KEY_OPEN_INFO set and checks that it hands straight on to
 * ContentPageActivity, naming the content page "prospekt-welt".
 */
package de.zennofen.app.ui.offerista

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.ui.contentpages.ContentPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The brochure info page (dc://openview?name=prospekteInfo): OfferistaActivity with KEY_OPEN_INFO opens the instruction content page. */
@RunWith(AppTestRunner::class)
class OfferistaActivityTest : BootedAppTest() {

    @Test
    fun infoFlagOpensTheInstructionPage() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OfferistaActivity::class.java)
            .putExtra(OfferistaActivity.KEY_OPEN_INFO, true)
        // The controller goes into the inherited controllers list, and setup() takes the activity
        // through create, start and resume.
        val controller = Robolectric.buildActivity(OfferistaActivity::class.java, intent).also { controllers.add(it) }.setup()
        // Runs 800 ms of main-looper time so that delayed posts have run before the recorded
        // starts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // nextStartedActivity reads the next intent the activity recorded, so a missing start
        // fails at component!! on the next line.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ContentPageActivity::class.java.name, started.component!!.className)
        assertEquals("prospekt-welt", started.getStringExtra(ContentPageActivity.KEY_CONTENT_PAGE_NAME))
    }
}
