/*
 * Runs VectronRepository.sendInvoiceId against a local HttpServer that answers every /dcard/
 * request with one fixed status and body, and records each request's path and body. Each test must
 * call vectronAnswers first: it starts the server, sets the apiVectronUrl system property to it
 * and only then calls VectronRepository.init. Each test awaits the call's result and checks both
 * the returned data and the one request the server received. After each test, stop shuts the
 * server down and clears the property.
 */
package de.zennofen.app.ui.restaurants

import android.app.Application
import com.sun.net.httpserver.HttpServer
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.vectron.VectronNetworkResponse
import de.zennofen.app.repositories.vectron.VectronRepository
import de.zennofen.app.utils.gsonInstance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * Lecker punkten: the invoice id read from a restaurant receipt's QR code is assigned to the card at
 * Vectron (its host from the apiVectronUrl setting, here a server on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestaurantInvoiceJobTest {

    /**
     * Each entry is the request path, one space, then the raw request body, so a test can compare
     * a whole request as one string.
     */
    private val requests = mutableListOf<String>()
    private var server: HttpServer? = null

    private fun vectronAnswers(code: Int, body: String) {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/dcard/") { exchange ->
                requests += exchange.requestURI.path + " " + exchange.requestBody.reader().readText()
                val bytes = body.toByteArray()
                // The content length is the body's byte count, so the response is sent with a
                // fixed length.
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        System.setProperty("apiVectronUrl", "http://127.0.0.1:${server!!.address.port}/dcard/")
        // This call comes after the property is set, so the repository is set up with this
        // server's URL rather than an earlier one.
        VectronRepository.init()
    }

    @After
    fun stop() {
        // A delay of 0 stops the server at once, and the property is cleared so later tests do not
        // see this port.
        server?.stop(0)
        System.clearProperty("apiVectronUrl")
    }

    @Test
    fun scannedInvoice_isAssignedToTheCard() {
        vectronAnswers(200, """{"message":"Punkte gutgeschrieben"}""")

        val result = await(VectronRepository.sendInvoiceId("1000000010", "A123"))

        assertTrue(result.data!!.isSuccessful)
        assertEquals("Punkte gutgeschrieben", result.data!!.message)
        // single() also fails if the call made no request or more than one.
        assertEquals("/dcard/1000000010/assign-to-invoice {\"invoiceId\":\"A123\"}", requests.single())
    }

    @Test
    fun rejectedInvoice_carriesVectronsReasonAsTheLandingPageReadsIt() {
        vectronAnswers(400, """{"_embedded":{"errors":[{"message":"Rechnung unbekannt"}]}}""")

        val result = await(VectronRepository.sendInvoiceId("1000000010", "X9"))

        assertEquals(DataResource.Status.ERROR, result.status)
        // The error message is expected to carry Vectron's raw JSON body, which is parsed here for
        // its first embedded error.
        val reason = gsonInstance.safeFromJson(result.error?.message, VectronNetworkResponse::class.java)
        assertEquals("Rechnung unbekannt", reason?._embedded?.errors?.firstOrNull()?.message)
    }
}
