package com.velrolia.sdk_core

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.GDPR
import com.velrolia.sdk_core.api.services.event_handler.TargetURLHandler
import com.velrolia.sdk_presentation_compose.ImageRenderer
import com.velrolia.sdk_presentation_compose.api.Ad
import com.velrolia.sdk_presentation_compose.api.configure
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Collections
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's ad slot path: configure, a request by content unit id, the image ad rendered, a tap to the app's handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdServiceTest {
    private lateinit var server: HttpServer
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(30, 10, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        server.createContext("/") { ex ->
            requests.add(ex.requestURI.toString())
            val path = ex.requestURI.path
            when {
                path == "/1/i" -> { ex.responseHeaders.add("Set-Cookie", "uid=42"); ex.sendResponseHeaders(200, -1) }
                path == "/3365/ad" -> {
                    val json = """{"ad_type":"nativeimg","banner_id":"7","campaign_id":"3","click_url":"$base/click",
                        "contentunit_id":"4711","files":[],"height":10,"width":30,"log_id":"l1","network_id":3365,
                        "options":{},"placement_type":"inline",
                        "body":{"assets":[{"id":"1","img":{"url":"$base/img.png"},"link":{"url":"$base/click"}}],
                                "eventtrackers":[{"event":1,"url":"$base/ev/imp"}]}}""".toByteArray()
                    ex.sendResponseHeaders(200, json.size.toLong()); ex.responseBody.write(json)
                }
                path == "/img.png" -> { ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.write(png) }
                path == "/click" -> { ex.responseHeaders.add("Location", "dc://openview?name=coupons"); ex.sendResponseHeaders(302, -1) }
                else -> ex.sendResponseHeaders(200, -1)
            }
            ex.close()
        }
        server.start()
        UrlBuilder.baseUrl = base
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun adSlotLoadsRendersAndTapReachesHandler() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(runBlocking { AdService.configure("3365", app) }.isSuccess)
        AdService.instance.setAdRequestGlobalParameter(AdRequestGlobalParameters::gdpr, GDPR("CONSENT", true))

        val opened = mutableListOf<String>()
        val handler = object : TargetURLHandler {
            override fun handleURL(url: String) { opened.add(url) }
            override fun isValidURL(url: String) = true
        }
        val result = runBlocking { AdService.makeAdvertisement(AdRequest(byId = "4711", windowId = 2u), targetURLHandler = handler) }
        val ad = (result as? AdResult.Success)?.result ?: error("no ad: $result")
        assertTrue(ad.isLoaded.value)
        assertEquals(3f, ad.adMetadata?.aspectRatio)
        assertTrue(requests.any { it.startsWith("/3365/ad?cu=4711&wd=2") && it.contains("gdpr_consent=CONSENT") })

        val renderer = ad.adRenderer as ImageRenderer
        assertEquals(30, renderer.image?.width)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Ad(ad) }
        shadowOf(Looper.getMainLooper()).idle()

        renderer.tap()
        val until = System.currentTimeMillis() + 5000
        while (opened.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("dc://openview?name=coupons"), opened)
        assertNotNull(requests.find { it == "/ev/imp" })
    }
}
