package de.zennofen.app.ui.shoppingList

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import de.zennofen.app.StartApp
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The Compose screens of [activity] as a user sees them, in every window it shows (the activity,
 * bottom sheets, dialogs, popups): their words read through the semantics, tapped and typed into
 * as the start command does (StartApp.Run.tap), each step laid out as a device's frame does.
 */
class ComposeScreen(private val activity: Activity) {

    init {
        // a frame each time the clock passes the next vsync, as on a device; unpaused, Robolectric's choreographer
        // moves the clock on by itself for each frame asked for, so an animation without end never lets the looper idle
        ShadowChoreographer.setPaused(true)
    }

    /** Runs the main looper for [millis], laying the screen out after each 100 ms; background calls answer in the pauses. */
    fun run(millis: Long = 500) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        StartApp.Run.layOut(activity)
        Thread.sleep(20)
    }

    /** The words shown on the screen, one entry per node (and per text view, such as a snackbar's). */
    fun texts(): List<String> {
        val views = StartApp.Run.views(activity).filter { it.isShown }
        val nodes = views.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        return (nodes.map(StartApp.Run::words) + views.filterIsInstance<TextView>().map { it.text.toString() }).filter { it.isNotEmpty() }
    }

    fun shows(words: String) = texts().any { words in it }

    /** Waits, running the looper, until the screen shows [words] (or, with [gone], no longer shows them). */
    fun await(words: String, gone: Boolean = false, seconds: Int = 15) {
        repeat(seconds * 2) {
            if (shows(words) != gone) return
            run()
        }
        fail("${if (gone) "still shown" else "not shown"}: $words\non the screen: ${texts()}")
    }

    /** Taps the control showing [words] once it shows, or with "words=text" types into the field showing them (see StartApp.Run.tap). */
    fun tap(step: String) {
        var done = StartApp.Run.tap(activity, step)
        repeat(30) { if (done.startsWith("no shown view")) run().also { done = StartApp.Run.tap(activity, step) } }
        assertTrue("$step: $done; on the screen: ${texts()}", done.startsWith("tapped") || done.startsWith("typed"))
        run()
    }
}
