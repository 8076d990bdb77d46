package de.zennofen.app.views

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots and swings back to the end value like a damped spring: [amplitude] sets how long the
 * swing lasts (smaller dies out sooner), [frequency] how many swings there are.
 */
class DCBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float =
        (-1.0 * exp(-time / amplitude) * cos(frequency * time) + 1.0).toFloat()
}
