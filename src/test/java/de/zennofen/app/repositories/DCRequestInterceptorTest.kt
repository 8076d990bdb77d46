/*
 * Both tests install DcRepositories as the AppRepositories delegate on a freshly started
 * StubServer and fill SessionManager with a login. They then send one members/points request
 * through a client from DCOkHttpClient with DCRequestInterceptor, and read the headers OkHttp
 * actually sent. The first test takes its token while the server issues 30-second lifetimes, then
 * switches to 3600 s. That way only the token already held counts as expiring. The second test
 * keeps a working access token but stores a refresh token the server rejects. It then expects a
 * new login with the stored card number and password.
 */
package de.zennofen.app.repositories

import com.urbanairship.AirshipInitializer
import de.zennofen.api.APILib
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StubServer

/**
 * Logs in through TokenRepository against the stand-in server, then lets the token run into its
 * 45 s renewal window: the next call through DCOkHttpClient + DCRequestInterceptor must first renew
 * it via members/tokenAuthentication and send the new x-auth-token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DCRequestInterceptorTest {

    @Test
    fun expiringTokenIsRefreshedBeforeTheCall() {
        val server = StubServer.startForApp()
        Robolectric.setupContentProvider(AirshipInitializer::class.java) // the process start takes off Airship
        val app = RuntimeEnvironment.getApplication()
        SessionManager.init(app)
        // The AppRepositories accessors resolve through this delegate, so it is assigned before
        // tokenRepository is used below.
        AppRepositories.delegate = DcRepositories(app)

        server.setTokenSeconds(30) // inside the 45 s window: every check asks for a refresh
        val login = runBlocking { AppRepositories.tokenRepository.loginUserCall("1000000010", "geheim123") }
        SessionManager.cardNumber = "1000000010"
        SessionManager.userPassword = "geheim123" // logged in = a password is stored (SessionManager.isLoggedIn)
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = login.xAuthToken
        SessionManager.refreshToken = login.refreshToken
        // From here on the server issues hour-long tokens, so the token that the renewal brings
        // back is outside the 45 s window itself.
        server.setTokenSeconds(3600)

        val client = DCOkHttpClient.createOkHttpClient(requestInterceptor = DCRequestInterceptor())
        val url = APILib().getApiWspUrl() + "members/points"
        // The "tag" header is put on the outgoing request. The assertions expect it stripped from
        // what was sent and present on the response instead.
        val response = client.newCall(Request.Builder().url(url).header("tag", "t1").build()).execute()

        // response.request is the request as it finally left the client, so headers added or
        // removed by DCRequestInterceptor show here, unlike on the request that was built.
        val sent = response.request
        assertEquals("application/json", sent.header("Content-Type"))
        assertEquals("3.63.0", sent.header("app-version"))
        assertTrue(sent.header("x-api-token") != null)
        // The token that was sent differs from the login token and equals the one now in
        // SessionManager. So the renewal ran before the call, and its result was stored.
        assertNotEquals(login.xAuthToken, sent.header("x-auth-token"))
        assertEquals(SessionManager.xAuthToken, sent.header("x-auth-token"))
        assertEquals(null, sent.header("tag"))
        assertEquals("t1", response.header("tag"))
    }

    @Test
    fun refreshTokenNoLongerValidFallsBackToAFullLoginWithTheStoredPassword() {
        val server = StubServer.startForApp()
        Robolectric.setupContentProvider(AirshipInitializer::class.java) // the process start takes off Airship
        val app = RuntimeEnvironment.getApplication()
        SessionManager.init(app)
        AppRepositories.delegate = DcRepositories(app)

        server.setTokenSeconds(30)
        val login = runBlocking { AppRepositories.tokenRepository.loginUserCall("1000000028", "passwort456") }
        server.setTokenSeconds(3600)
        SessionManager.cardNumber = "1000000028"
        SessionManager.userCardNumber = "1000000028"
        SessionManager.userPassword = "passwort456"
        SessionManager.xAuthToken = login.xAuthToken
        // With this refresh token the renewal cannot succeed, so only a login with the stored card
        // number and password can yield the new token asserted below.
        SessionManager.refreshToken = "ended"

        val client = DCOkHttpClient.createOkHttpClient(requestInterceptor = DCRequestInterceptor())
        val response = client.newCall(Request.Builder().url(APILib().getApiWspUrl() + "members/points").build()).execute()

        assertTrue(response.isSuccessful)
        assertNotEquals("ended", SessionManager.refreshToken)
        // parsedLoginToken reads the card number out of the stored x-auth-token. A match shows
        // that the new token was issued by logging in as this member.
        assertEquals("1000000028", SessionManager.parsedLoginToken(SessionManager.xAuthToken)!!.cardNumber)
        assertEquals(SessionManager.xAuthToken, response.request.header("x-auth-token"))
    }
}
