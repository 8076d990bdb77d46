package de.zennofen.app.ui.offerista.details

import de.zennofen.app.BuildConfig
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color

// Forwards debug messages into the given debug line list
internal class OfferistaDetailDebugLineCallback4(
    private val debugLines: SnapshotStateList<String>
) : (String, Color?) -> Unit {

    /**
     * Delegates to the shared helper so every callback adds lines the same way.
     */
    override fun invoke(message: String, color: Color?) {
        offeristaDetailContentAddDebugLine(debugLines, message, color)
    }
}

/** Adds the message to the debug lines; only debug builds collect them. */
internal fun offeristaDetailContentAddDebugLine(debugLines: SnapshotStateList<String>, message: String, color: Color?) {
    if (BuildConfig.DEBUG) {
        debugLines.add(message)
    }
}
