package de.zennofen.app.ui.shoppingList

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import de.zennofen.app.StartApp
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * The Compose screens of [activity] as a user sees them, in every window it shows (the activity,
 * bottom sheets, dialogs, popups): nodes found by their words through the semantics, tapped and
 * typed into through their semantics actions, and drawn into a PNG. Robolectric draws no window,
 * and Compose lays out a change it makes inside a view in that view's draw, so each step lays the
 * Compose roots out, as Compose's own test host does.
 */
class ComposeScreen(private val activity: Activity) {

    init {
        // a frame each time the clock passes the next vsync, as on a device; unpaused, Robolectric's choreographer
        // moves the clock on by itself for each frame asked for, so an animation without end never lets the looper idle
        ShadowChoreographer.setPaused(true)
    }

    /** The views of the activity's window and of its dialogs', sheets' and pop-ups' windows. */
    private fun views(): List<View> = StartApp.Run.windows(activity).flatMap { window ->
        generateSequence(listOf(window)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) } }
            .takeWhile { it.isNotEmpty() }.flatten().toList()
    }

    private fun roots() = views().filterIsInstance<ViewRootForTest>()

    /** Runs the main looper for [millis], laying the roots out after each 100 ms; background calls answer in the pauses. */
    fun run(millis: Long = 500) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        roots().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }

    private fun SemanticsNode.words() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    private fun nodes() = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The words shown on the screen, one entry per node (and per text view, such as a snackbar's). */
    fun texts(): List<String> = (nodes().map { it.words().joinToString(" ") } +
        views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }).filter { it.isNotEmpty() }

    fun shows(words: String) = texts().any { words in it }

    /** Waits, running the looper, until the screen shows [words] (or, with [gone], no longer shows them). */
    fun await(words: String, gone: Boolean = false, seconds: Int = 15) {
        repeat(seconds * 2) {
            if (shows(words) != gone) return
            run()
        }
        fail("${if (gone) "still shown" else "not shown"}: $words\non the screen: ${texts()}")
    }

    /** Taps the control labelled with [words] once it shows (the last one, the topmost window's). */
    fun tap(words: String) {
        fun control() = nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.words().any { w -> words in w } }
        repeat(30) { if (control() == null) run() }
        val node = control() ?: throw AssertionError("no control \"$words\" on the screen: ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        run()
    }

    /** Types [text] into the text field shown, as a keyboard replaces its text. */
    fun type(text: String) {
        val field = nodes().lastOrNull { SemanticsActions.SetText in it.config } ?: throw AssertionError("no text field on the screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        run()
    }

    /** Saves the screen with its windows over it as target/screens/[name].png, where Robolectric draws (native graphics). */
    fun save(name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (window in StartApp.Run.windows(activity)) {
            val at = IntArray(2).also(window::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        File("target/screens").mkdirs()
        File("target/screens", "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
