package de.zennofen.app.ui.gameworld

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import io.privonor.core.net.PlaytimeInitialisationState
import io.privonor.sdk.PlaytimeCatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The game world from its dc:// links for a logged-in member, on a device with and without Google Play services. */
@RunWith(AppTestRunner::class)
class GameWorldJobTest : BootedAppTest() {

    @Before
    fun logIn() {
        JobTestSupport.logIn()
        System.setProperty("playtimeSDKHash", "test-hash") // the APILib setting the app gives Playtime.init
        PlaytimeInitialisationState.reset() // the SDK is one object per test JVM: uninitialised, as in a new process
    }

    /** The game world as its dc:// link opens it, and the next screen it starts (or null). */
    private fun openGameWorld(link: String): Pair<GameWorldActivity, Intent?> {
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers.add(it) }.setup().get()
        DeeplinkHandler.handle(host, link)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GameWorldActivity::class.java.name, intent.component!!.className)
        val world = Robolectric.buildActivity(GameWorldActivity::class.java, intent).also { controllers.add(it) }.setup().get()
        var next: Intent? = null
        for (i in 0 until 40) {
            idle(100, 1)
            next = shadowOf(world).nextStartedActivity ?: continue
            break
        }
        return world to next
    }

    @Test
    fun gameWorld_withoutPlayServices_tellsTheMemberInsteadOfOpeningTheOfferWall() {
        // Robolectric's device has no Google Play services: the app never starts Playtime
        val (world, next) = openGameWorld("dc://openview?name=gameWorld")

        val note = ShadowDialog.getLatestDialog()!!
        assertEquals(world.getString(R.string.gameworld_service_error), note.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, next)
    }

    @Test
    fun gameWorld_withPlayServices_initialisesPlaytimeForTheCard_andOpensTheOfferWall() {
        JobTestSupport.installPlayServices()
        val (world, next) = openGameWorld("dc://openview?name=gameWorld")

        assertEquals(PrivoNorInitState.INITIALIZED, world.privoNorInitState.value)
        assertEquals(PlaytimeCatalogActivity::class.java.name, next!!.component!!.className)
        assertEquals(JobTestSupport.CARD, next.getStringExtra("userId"))
    }

    @Test
    fun gameWorldInfo_withPlayServices_opensTheGameWorldInstructionPage() {
        JobTestSupport.installPlayServices()
        val (_, next) = openGameWorld("dc://openview?name=gameWorldInfo")

        assertEquals(ContentPageActivity::class.java.name, next!!.component!!.className)
        assertEquals("202103-spiele-welt", next.getStringExtra("KEY_CONTENT_PAGE_NAME"))
    }
}
