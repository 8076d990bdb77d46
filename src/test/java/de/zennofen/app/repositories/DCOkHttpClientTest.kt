/*
 * Sends two requests to a local JDK HttpServer through a Retrofit service built from
 * DCOkHttpClient.createOkHttpClient and the app's CallAdapterFactory. The server's /api/ping
 * handler records each request's Cookie header and answers with a session cookie and a JSON body.
 * The test can then see whether the client sends the cookie back.
 */
package de.zennofen.app.repositories

import com.sun.net.httpserver.HttpServer
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DCOkHttpClientTest {

    /**
     * The default null gives Ping a no-argument constructor for Gson.
     */
    class Ping(val value: String? = null)

    interface PingService {
        /**
         * Relative to the base URL ending in "/api/", "ping" resolves to /api/ping, the server's
         * context.
         */
        @GET("ping")
        fun ping(): Deferred<ApiResponse<Ping>>
    }

    private lateinit var server: HttpServer
    private val cookiesSeen = mutableListOf<String?>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, read back later through server.address.port; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/ping") { exchange ->
            cookiesSeen.add(exchange.requestHeaders.getFirst("Cookie"))
            exchange.responseHeaders.add("Set-Cookie", "session=abc; Path=/")
            exchange.responseHeaders.add("Content-Type", "application/json")
            val body = """{"value":"pong"}""".toByteArray()
            // The exact body length is sent as Content-Length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            // Closing the response body completes the exchange.
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun callGoesThroughClientAndAdapterAndKeepsServerCookie() = runBlocking {
        val service = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/api/")
            .client(DCOkHttpClient.createOkHttpClient(DCRequestInterceptorFresco()))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PingService::class.java)

        // The awaits run one after the other, so the second request is sent after the first
        // response's cookie has arrived.
        val first = service.ping().await()
        val second = service.ping().await()

        assertTrue(first.isSuccessful())
        assertEquals("pong", first.body?.value)
        assertEquals(200, second.code)
        // null for the first call and "session=abc" for the second means the client stored the
        // Set-Cookie value and sent it back.
        assertEquals(listOf(null, "session=abc"), cookiesSeen)
    }
}
