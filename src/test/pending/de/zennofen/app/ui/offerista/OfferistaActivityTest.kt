package de.zennofen.app.ui.offerista

import com.urbanairship.UAirship
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.zennofen.app.ui.contentpages.ContentPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.time.Duration

/** The brochure info page (dc://openview?name=prospekteInfo): OfferistaActivity with KEY_OPEN_INFO opens the instruction content page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferistaActivityTest {

    @Test
    fun infoFlagOpensTheInstructionPage() {
        StubServer.startForApp()
        UAirship.takeOff(ApplicationProvider.getApplicationContext(), null) // as DCApplication starts it
        val intent = Intent(ApplicationProvider.getApplicationContext(), OfferistaActivity::class.java)
            .putExtra(OfferistaActivity.KEY_OPEN_INFO, true)
        val activity = Robolectric.buildActivity(OfferistaActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContentPageActivity::class.java.name, started.component!!.className)
        assertEquals("prospekt-welt", started.getStringExtra(ContentPageActivity.KEY_CONTENT_PAGE_NAME))
    }
}
