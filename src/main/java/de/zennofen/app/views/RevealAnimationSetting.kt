package de.zennofen.app.views

import java.io.Serializable

/**
 * Where and how a circular reveal runs (View.circularReveal / View.circularExit): its centre, the
 * size of the revealed area (its diagonal is the reveal radius) and the background colours the
 * view fades between. Passed between fragments in their arguments.
 */
data class RevealAnimationSetting(
    val centerX: Int,
    val centerY: Int,
    val width: Int,
    val height: Int,
    val startColor: Int,
    val endColor: Int
) : Serializable {

    val fromColor: Int
        get() = startColor

    val toColor: Int
        get() = endColor

    @Transient
    private var listener: (() -> Unit)? = null

    /** Runs when the reveal has finished. */
    var revealListener: () -> Unit
        get() = listener ?: {}
        set(value) {
            listener = value
        }
}
