/*
 * Opens the bonus shop from its deeplink for a logged-in member and checks the SSO form that the
 * web view posts. A custom shadow replaces WebView.postUrl to record the URL and body. The test
 * polls the main looper until the WebViewFragment nested in BonusShopFragment has posted. It then
 * compares the body's fields with the card and with the token the stub server holds for that
 * member.
 */
package de.zennofen.app.ui.bonusshop

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import server.StubServer
import java.time.Duration

/**
 * The bonus shop from its deeplink: the app fetches a temporary refresh token from the server and
 * posts the shop's SSO page with it (the member's card and token) in the web view.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [BonusShopActivityTest.PostedWebView::class])
class BonusShopActivityTest : BootedAppTest() {

    /** Robolectric's web view, keeping what the page was posted with. */
    @Implements(WebView::class)
    class PostedWebView : ShadowWebView() {
        /**
         * Null until postUrl runs; it then holds the URL and the body decoded with the default
         * charset.
         */
        var posted: Pair<String, String>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to String(postData)
        }
    }


    @Test
    fun shopOpensSignedInWithAFreshToken() {
        JobTestSupport.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers.add(it) }.setup().get()
        // The handler only starts an intent on the host; the test builds BonusShopActivity from
        // that intent itself.
        DeeplinkHandler.handle(host, "dc://openview?name=bonusshop")
        val next = shadowOf(host).nextStartedActivity
        assertEquals(BonusShopActivity::class.java.name, next.component!!.className)

        val shop = Robolectric.buildActivity(BonusShopActivity::class.java, next).also { controllers.add(it) }.setup().get()
        var posted: Pair<String, String>? = null
        // Up to 50 rounds of 100 ms of looper time plus a 50 ms real sleep, because the token
        // fetch runs off the main thread; the fragment and the web view may not exist yet in early
        // rounds, hence the null-safe chain.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val web = shop.supportFragmentManager.findFragmentByTag(BonusShopFragment.TAG)
                ?.childFragmentManager?.fragments?.firstOrNull { it is WebViewFragment }?.view?.findViewById<WebView>(R.id.webview)
            posted = web?.let { Shadow.extract<PostedWebView>(it).posted }
            if (posted != null) break
            Thread.sleep(50)
        }
        assertEquals(shop.getString(R.string.webview_url_bonusshop_sso), posted!!.first)
        // the token the server issued for this member's SSO
        val token = StubServer.startForApp().member(JobTestSupport.CARD)!!.get("tempRefreshToken").asString
        // The body is form data joined with '&'; contains() matches whole key=value pairs.
        val form = posted!!.second.split("&")
        assertTrue(form.contains("cardNumber=${JobTestSupport.CARD}"))
        assertTrue(form.contains("tempRefreshToken=$token"))
    }
}
