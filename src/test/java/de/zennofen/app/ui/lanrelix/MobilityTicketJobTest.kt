package de.zennofen.app.ui.lanrelix

import android.app.Application
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** §2.11 mobility ticket: the card is registered at the middleware, whose token reads the messages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobilityTicketJobTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    @Test
    fun cardIsRegisteredAtTheMiddleware_andItsMessagesAreRead() {
        startLoggedIn()
        LanrelixRepository.init()

        val registered = await(LanrelixRepository.postRegisterCard()).data!!
        val token = registered.get("middleware_token").asString
        assertEquals("mw-$CARD", token)

        val messages = await(LanrelixRepository.getMessageAsync(token))
        assertEquals(de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status.SUCCESS, messages.status)
    }
}
