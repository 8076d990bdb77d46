/*
 * Exercises the app's Compose ad slot against a local ad server after the app's module setup and
 * login. AditionAd for content unit 4711 loads an ad into AdRequestByIdViewModel. The ad's image
 * renderer then receives a 300-pixel-wide image with aspect ratio 3. A tap on the renderer passes
 * the ad's deeplink to openDeeplink and records impression and click events on the server.
 */
package com.velrolia.sdk_core

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_presentation_compose.ImageRenderer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.ui.baseadapter.AdRequestByIdViewModel
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.views.advertisment.AditionAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer

/** The app's ad slot (AditionAd) after DCModule configured the SDK: an ad of the stand-in ad server is shown and a tap opens its target. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdServiceTest {

    /**
     * Polls in real time: sleeps 20 ms, then drains the main looper until done holds, and fails
     * naming what after 10 seconds.
     */
    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun adSlotShowsTheServersAdAndATapOpensItsTarget() {
        // Started by hand because this test runs on a plain Application rather than the app's own.
        com.urbanairship.Autopilot.automaticTakeOff(org.robolectric.RuntimeEnvironment.getApplication())
        JobTestSupport.startLoggedIn() // DCModule: AdService.configure("3365", app) and the consent parameter
        val server = StubServer.startForApp()

        val opened = mutableListOf<String>()
        var failed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AditionAd(contentUnitId = "4711", placementId = 2, successListener = {}, errorListener = { failed = true }, openDeeplink = { opened.add(it) })
        }
        // ViewModelProvider returns the existing model only for the same key; with any other key
        // it creates a fresh model that never loads.
        val model = ViewModelProvider(activity)["4711_0".hashCode().toString(), AdRequestByIdViewModel::class.java]
        // Also stops when the error listener fires, so a failed load ends at the cast below
        // instead of at the 10-second timeout.
        until("ad") { failed || model.advertisementState.value is BindingAdapter.ResultState.Success }
        val ad = (model.advertisementState.value as BindingAdapter.ResultState.Success).data
        val renderer = ad.adRenderer as ImageRenderer
        until("image") { renderer.image != null }
        assertEquals(300, renderer.image!!.width)
        assertEquals(3f, model.aspectRatio)

        renderer.tap()
        until("tap") { opened.isNotEmpty() }
        assertEquals(listOf("dc://openview?name=coupons"), opened)
        // The message lists every recorded event if the impression or the click is missing.
        assertTrue(server.adEvents().toString(), server.adEvents().containsAll(listOf("ev/7/imp", "click/7")))
    }
}
