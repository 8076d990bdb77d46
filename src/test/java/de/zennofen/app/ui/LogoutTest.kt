package de.zennofen.app.ui

import de.zennofen.api.APILib
import de.zennofen.app.utils.SessionManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import org.robolectric.Shadows.shadowOf

/** Log out: the server session ends, the session data is cleared and guest mode opens. */
@RunWith(AppTestRunner::class)
class LogoutTest : BootedAppTest() {

    private fun refreshAccepted(refreshToken: String): Boolean {
        val body = """{"cardNumber":"1000000010","refreshToken":"$refreshToken"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(APILib().getApiWspUrl() + "members/tokenAuthentication").post(body).build()
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    @Test
    fun logoutEndsTheServerSessionClearsTheSessionAndOpensGuestMode() {
        JobTestSupport.logIn()
        val refreshToken = SessionManager.refreshToken
        val controller = Robolectric.buildActivity(BottomNavigationActivity::class.java).also { controllers.add(it) }.setup()
        val activity = controller.get()

        activity.logout()
        idle(4000)

        assertFalse(SessionManager.isLoggedIn)
        assertEquals("", SessionManager.xAuthToken)
        assertFalse(refreshAccepted(refreshToken))
        assertEquals(GuestModeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(SessionManager.isGuestMode)
    }
}
