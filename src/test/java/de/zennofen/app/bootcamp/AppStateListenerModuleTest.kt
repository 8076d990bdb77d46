/*
 * Checks that booting a DefaultBootcamp holding an AppStateListenerModule connects AppState to
 * activity lifecycle events. The listener is registered after boot and before any activity starts,
 * and the test collects every state it receives. The Robolectric main looper is then advanced so
 * that delayed work can run before the sequence is compared.
 */
package de.zennofen.app.bootcamp

import android.app.Activity
import android.app.Application
import android.os.Looper
import de.zennofen.app.bootcamp.modules.AppStateListenerModule
import de.zennofen.app.helper.AppState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStateListenerModuleTest {

    /**
     * Once the module has booted, AppState follows the activities: FOREGROUND while one is
     * started, BACKGROUND after the last one stopped and the grace period ran out.
     */
    @Test
    fun bootedModuleReportsForegroundAndBackground() {
        val application = RuntimeEnvironment.getApplication()
        // The module is booted before the listener is added, so the states recorded come from the
        // running module.
        DefaultBootcamp(listOf(AppStateListenerModule(application, application))).boot()
        val states = mutableListOf<AppState.State>()
        AppState.addStateListener(object : AppState.StateListener {
            override fun onStateChanged(state: AppState.State) {
                states.add(state)
            }
        })

        // Only one activity is used, so stopping it leaves no activity started.
        val controller = Robolectric.buildActivity(Activity::class.java).create().start()
        controller.stop()
        // Robolectric's paused main looper runs posted tasks only when it is idled. Advancing one
        // second lets delayed work due within that time run before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The first BACKGROUND is recorded before any activity is started.
        assertEquals(listOf(AppState.State.BACKGROUND, AppState.State.FOREGROUND, AppState.State.BACKGROUND), states)
    }
}
