package de.zennofen.app.ui.offerista

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** The brochure info page (dc://openview?name=prospekteInfo): OfferistaActivity with KEY_OPEN_INFO opens OfferistaFragment with the info flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferistaActivityTest {

    @Test
    fun infoPageOpensBrochureFragmentWithInfoFlag() {
        StubServer.startForApp()
        val intent = Intent(ApplicationProvider.getApplicationContext(), OfferistaActivity::class.java)
            .putExtra(OfferistaActivity.KEY_OPEN_INFO, true)
        val activity = Robolectric.buildActivity(OfferistaActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(OfferistaFragment.TAG) as OfferistaFragment
        assertTrue(fragment.requireArguments().getBoolean(OfferistaFragment.KEY_OPEN_INFO))
    }
}
