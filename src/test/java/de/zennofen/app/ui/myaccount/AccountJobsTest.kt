package de.zennofen.app.ui.myaccount

import android.app.Application
import android.view.LayoutInflater
import de.zennofen.app.JobTestSupport
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangeLoginBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** Jobs of §2.9 through the app's repositories and view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {

    // the app's manifest provider takes Airship off at process start; Robolectric creates providers lazily
    @Before
    fun takeOff() = com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())

    // as the onboarding login does once the login call succeeds
    private fun startLoggedIn() = JobTestSupport.startLoggedIn()
        .also { de.zennofen.app.utils.SessionManager.cardNumber = JobTestSupport.CARD }

    // jobs that leave the member changed run on a server of their own, so other tests still meet the seed member
    private fun onOwnServer(job: (StubServer, Application) -> Unit) {
        val server = StubServer.start()
        try {
            job(server, de.zennofen.app.startLoggedInOn(server).also { de.zennofen.app.utils.SessionManager.cardNumber = CARD })
        } finally {
            server.stop()
            StubServer.startForApp()
        }
    }

    @Test
    fun editedAddress_isReadBackFromTheServer() {
        startLoggedIn()
        val user = AppRepositories.userRepository.getLocalUser()!!
        user.address!!.street = "Neue Strasse"
        assertEquals(DataResource.Status.SUCCESS, await(AppRepositories.userRepository.updateUser(CARD, user)).status)

        val reread = await(AppRepositories.userRepository.refreshUser(CARD))

        assertEquals("Neue Strasse", reread.data!!.address!!.street)
    }

    @Test
    fun deleteAccount_demandShowsInTheStatus_andRevokeTakesItBack() {
        startLoggedIn()
        val users = AppRepositories.userRepository

        assertEquals(DataResource.Status.SUCCESS, await(users.postDismissalDemand("other", "anna@example.org")).status)
        val demanded = await(users.postDismissalStatus()).data!!.toString()
        assertEquals(DataResource.Status.SUCCESS, await(users.postDismissalRevoke()).status)
        val revoked = await(users.postDismissalStatus()).data!!.toString()

        assertTrue(demanded, demanded != revoked)
    }

    @Test
    fun loginEmailChange_takesTheMailedCode_andTheNewAddressLogsIn() = onOwnServer { server, app ->
        val users = AppRepositories.userRepository
        assertEquals(DataResource.Status.SUCCESS, await(users.requestAuthorizationCode()).status)
        val mailedCode = server.member(CARD)!!.get("authorizationCode").asString
        // as TwoFactorCodeFragment.updateUser sends the new address with the code
        val user = users.getLocalUser()!!.apply { validateAddress = false; email = "anna.neu@example.org" }

        assertEquals(0, await(users.updateUser(CARD, user, mailedCode)).data!!.get("resultCode").asInt)

        assertEquals(DataResource.Status.SUCCESS, await(users.loginWithEmail(app, "anna.neu@example.org", "geheim123")).status)
    }

    @Test
    fun lostCard_replacementIsOrdered_andTheOldCardIsBlocked() = onOwnServer { _, app ->
        val users = AppRepositories.userRepository
        val before = await(users.getCardsInfo(CARD)).data!!.cards

        assertEquals(0, await(users.requestCardReplacement(CARD, "CLO")).data!!.get("resultCode").asInt)
        // as LostCardFragment.checkLastCard finds the new card: the cards not in the first fetch
        val newCards = await(users.getCardsInfo(CARD)).data!!.cards - before
        assertEquals(1, newCards.size)
        assertEquals(DataResource.Status.SUCCESS, await(users.suspendCard(CARD, "CLO")).status)

        assertEquals(DataResource.Status.ERROR, await(users.loginUser(app, CARD, "geheim123")).status)
    }
}
