/*
 * Checks that SessionManager.parsedLoginToken reads the expiry and card number from the middle
 * part of a dot-separated token, and returns null for a string without dots. setUp initialises
 * SessionManager with the test application before each test.
 */
package de.zennofen.app.utils

import android.app.Application
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagerLoginTokenTest {

    @Before
    fun setUp() {
        SessionManager.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds a three-part token. Its middle part is the JSON payload in URL-safe Base64, without
     * padding or line breaks.
     */
    private fun token(payload: String): String =
        "eyJhbGciOiJIUzI1NiJ9." +
            Base64.encodeToString(payload.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) +
            ".c2ln"

    @Test
    fun loginTokenGivesExpiryAndCardNumber_andATokenWithoutDotsGivesNull() {
        val parsed = SessionManager.parsedLoginToken(token("""{"exp":1893456000,"cardNumber":"1000000010"}"""))!!

        assertEquals(1893456000L, parsed.exp)
        assertEquals("1000000010", parsed.cardNumber)
        assertNull(SessionManager.parsedLoginToken("not-a-token"))
    }
}
