package com.fentario.OBSDK

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import com.fentario.OBSDK.SFWebView.SFWebViewClickListener
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** FrameworksModule's register, then the inspiration campaign's widget: the feed comes from the feed server and a click reaches the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutbrainTest {
    @Test
    fun registersAndWidgetLoadsFeed() {
        val queries = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/feed") { ex ->
            queries.add(ex.requestURI.query)
            val html = "<a href=\"https://news.example/1\">Story</a>".toByteArray()
            ex.sendResponseHeaders(200, html.size.toLong()); ex.responseBody.write(html); ex.close()
        }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            Outbrain.feedUrl = "http://127.0.0.1:${server.address.port}/feed"
            Outbrain.register(app, "KEY1")
            Outbrain.setTestMode(true)
            Outbrain.testLocation("de")
            assertTrue(Outbrain.SDKInitialized())

            val widget = SFWebViewWidget(FrameLayout(app), "https://site.example/page", "MB_1", "KEY1")
            val clicks = mutableListOf<String?>()
            widget.setSfWebViewClickListener(object : SFWebViewClickListener {
                override fun onOrganicClick(url: String?) { clicks.add(url) }
            })
            val until = System.currentTimeMillis() + 5000
            while (widget.feedHtml == null && System.currentTimeMillis() < until) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(widget.feedHtml!!.contains("Story"))
            assertTrue(queries.single().contains("widgetId=MB_1") && queries.single().contains("testLocation=de"))

            val tap = object : WebResourceRequest {
                override fun getUrl() = Uri.parse("https://news.example/1")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            shadowOf(widget).webViewClient.shouldOverrideUrlLoading(widget, tap)
            assertEquals(listOf("https://news.example/1"), clicks)
        } finally {
            server.stop(0)
        }
    }
}
