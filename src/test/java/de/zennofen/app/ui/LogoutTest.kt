/*
 * Logs a member in, opens the home screen, goes through the profile menu to log out, and then
 * checks both sides. On the server, the old x-auth-token and the refresh token must no longer be
 * accepted. On the device, SessionManager must be cleared and in guest mode. The two private
 * helpers call the API directly with OkHttp, outside the app, so they see the server's own view of
 * the session. The tokens are read before logout because logout blanks the stored ones.
 */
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
import de.zennofen.app.tapOn
import de.zennofen.app.ui.myaccount.MyAccountProfileActivity
import org.robolectric.Shadows.shadowOf

/** Log out from the start page's profile menu: the server session ends, the session data is cleared, guest mode opens. */
@RunWith(AppTestRunner::class)
class LogoutTest : BootedAppTest() {

    /**
     * Posts the saved refresh token with the card number to the token-authentication endpoint; a
     * success status means the server would still open a session from it.
     */
    private fun refreshAccepted(refreshToken: String): Boolean {
        val body = """{"cardNumber":"1000000010","refreshToken":"$refreshToken"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(APILib().getApiWspUrl() + "members/tokenAuthentication").post(body).build()
        return OkHttpClient().newCall(request).execute().use { it.isSuccessful }
    }

    /** Whether the server still takes the x-auth-token, its session not ended. */
    private fun sessionOpen(token: String) = OkHttpClient().newCall(Request.Builder().url(APILib().getApiWspUrl() + "members/compactMemberInfo")
        .header("x-auth-token", token).post("{}".toRequestBody("application/json".toMediaType())).build()).execute().use { it.isSuccessful }

    @Test
    fun logoutFromTheProfileMenuEndsTheSessionAndOpensGuestMode() {
        JobTestSupport.logIn()
        val refreshToken = SessionManager.refreshToken
        val token = SessionManager.xAuthToken
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java).also { controllers.add(it) }.setup().get()
        idle(2000)
        home.tapOn("btn_toolbar_profile")
        // Robolectric only records the started intent, so the profile screen is built by hand from
        // it.
        val menu = shadowOf(home).nextStartedActivity
        assertEquals(MyAccountProfileActivity::class.java.name, menu.component!!.className)
        val profile = Robolectric.buildActivity(MyAccountProfileActivity::class.java, menu).also { controllers.add(it) }.setup().get()
        idle(2000)

        // Proves the token is live before logout, so the later rejection is caused by the logout.
        assertTrue(sessionOpen(token))
        profile.tapOn("bt_menu_logout")
        // The server call of the logout finishes asynchronously, so the test polls until the old
        // token is refused instead of asserting straight after the tap.
        waitUntil("the server's logout") { !sessionOpen(token) }

        assertFalse(SessionManager.isLoggedIn)
        assertEquals("", SessionManager.xAuthToken)
        // The refresh token must be void as well, not only the access token.
        assertFalse(refreshAccepted(refreshToken))
        assertEquals(GuestModeActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        assertTrue(SessionManager.isGuestMode)
    }
}
