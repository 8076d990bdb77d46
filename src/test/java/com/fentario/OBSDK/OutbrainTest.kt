/*
 * Checks that the feed SDK is registered once the app has booted. It then checks that the
 * inspiration campaign's lottery screen fills its RecyclerView with two SFWebViewWidget views that
 * carry feed HTML. Finally, a main-frame tap on a link inside a widget must start an ACTION_VIEW
 * activity for that URL. The key property is set before the class runs and cleared after it.
 */
package com.fentario.OBSDK

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import com.fentario.OBSDK.SFWebView.SFWebViewWidget
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.R
import de.zennofen.app.lotteries.LotteryActivity
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** DCApplication's FrameworksModule registers the feed SDK; the inspiration campaign's screen loads its widgets from the stand-in feed, a link opens. */
@RunWith(AppTestRunner::class)
class OutbrainTest : BootedAppTest() {

    companion object {
        /** DCApplication registers with APILib's key before the test body runs. */
        @BeforeClass @JvmStatic
        fun setKey() {
            // Set in a class-level hook so the property exists before the test's application is
            // created; key() removes it so later classes do not see it.
            System.setProperty("apiKeyOutbrain", "ob-key")
        }

        @AfterClass @JvmStatic
        fun key() {
            System.clearProperty("apiKeyOutbrain")
        }
    }

    @Test
    fun registeredSdkLoadsTheFeedIntoTheCampaignScreenAndALinkOpens() {
        assertTrue(Outbrain.SDKInitialized())
        JobTestSupport.logIn()
        // Set before the activity starts, so the screen is built with the conditions already
        // accepted.
        InspirationLottery.userAcceptedLotteryConditions = true
        // The intent is built with a plain Activity as its context, and the controller goes into
        // controllers so BootedAppTest closes it after the test.
        val activity = Robolectric.buildActivity(LotteryActivity::class.java,
            LotteryActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), InspirationLottery.lotteryCampaignName)).also { controllers.add(it) }.setup().get()
        var widgets = emptyList<SFWebViewWidget>()
        // The widgets load asynchronously, so this polls up to 100 rounds of 100 ms looper time
        // plus a 30 ms real sleep. Each round measures and lays out the list at 1080x4000 so its
        // children exist, and the loop stops once both widgets hold HTML.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val list = activity.findViewById<RecyclerView>(R.id.rv_outbrain)
            list?.measure(0, 0); list?.layout(0, 0, 1080, 4000)
            widgets = (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it) as? SFWebViewWidget }
            if (widgets.size == 2 && widgets.all { it.feedHtml != null }) break
            Thread.sleep(30)
        }
        // If the loop ran out, this assertion reports the widget ids that were found.
        assertEquals(listOf("MB_1", "MB_2"), widgets.map { it.config.widgetId })
        assertTrue(widgets[0].feedHtml!!, widgets[0].feedHtml!!.contains("Herbstrezepte mit Kürbis"))

        // A request shaped like a user's tap on a link: for the main frame, with a gesture, not a
        // redirect.
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://inspiration.example/kuerbis")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Calls the widget's own WebViewClient directly; the activity it starts is then read from
        // the activity's shadow.
        shadowOf(widgets[0]).webViewClient.shouldOverrideUrlLoading(widgets[0], tap)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://inspiration.example/kuerbis", opened.dataString)
    }
}
