package io.privonor.sdk

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** GameWorldActivity's init: the listener hears of the finished init on the main thread, then the offer wall opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaytimeTest {
    @Test
    fun initialisesAndGivesOfferWall() {
        val app = RuntimeEnvironment.getApplication()
        val finished = mutableListOf<Boolean>()
        Playtime.init(app, "hash-1", PlaytimeOptions().setUserId("2000123"), object : PlaytimeInitialisationListener {
            override fun onInitialisationFinished() { finished.add(true) }
            override fun onInitialisationError(exception: Exception?) { finished.add(false) }
        })
        val until = System.currentTimeMillis() + 5000
        while (finished.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(true), finished)
        assertTrue(Playtime.isInitialized())
        assertEquals("2000123", Playtime.getCatalogIntent(app).getStringExtra("userId"))
    }
}
