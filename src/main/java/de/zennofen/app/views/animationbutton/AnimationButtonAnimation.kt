/*
 * Animates a view's width between two values, setting its layout width on every animation frame
 * and requesting a new layout so each step shows.
 */
package de.zennofen.app.views.animationbutton

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import de.zennofen.app.utils.safeLet

class AnimationButtonAnimation(
    private val view: View?,
    private val startWidth: Int?,
    private val endWidth: Int?
) : Animation() {

    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation?
    ) {
        // The block receives the widths as non-null Ints. For example, start 100 and end 300 at
        // time 0.5 gives 100 + 100 = 200.
        safeLet(view, startWidth, endWidth) { _, startWidth, endWidth ->

            // Interpolate the width value
            val currentWidth =
                startWidth + ((endWidth - startWidth) * interpolatedTime).toInt()

            // Set the width and request layout to apply changes
            view?.layoutParams?.width = currentWidth
            view?.requestLayout()
        }
    }
}
