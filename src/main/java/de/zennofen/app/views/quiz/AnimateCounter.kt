/*
 * Animates the number shown in a TextView from a start integer to an end integer. A Builder
 * collects the view, range, duration, interpolator and optional listener, and build copies them
 * into fixed fields of an AnimateCounter. execute starts a ValueAnimator that writes each animated
 * integer into the view, and stop cancels it.
 */
package de.zennofen.app.views.quiz

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView

/**
 * Counts the number in a TextView up (or down) from one value to another over a duration, then
 * tells its listener. Built with [Builder], started with [execute].
 */
class AnimateCounter private constructor(builder: Builder) {

    interface AnimateCounterListener {
        fun onAnimateCounterEnd()
    }

    private val view: TextView = builder.view
    private val startValue: Int = builder.startValue
    private val endValue: Int = builder.endValue
    private val duration: Long = builder.duration
    private val interpolator: Interpolator = builder.interpolator
    private val listener: AnimateCounterListener? = builder.listener
    private var valueAnimator: ValueAnimator? = null

    fun execute() {
        // ofInt yields whole numbers between start and end along the interpolated curve, counting
        // down when end is below start.
        valueAnimator = ValueAnimator.ofInt(startValue, endValue).apply {
            duration = this@AnimateCounter.duration
            interpolator = this@AnimateCounter.interpolator
            addUpdateListener { view.text = (it.animatedValue as Int).toString() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // onAnimationEnd also runs after a cancel, so stop still leaves the end value
                    // in the view and still tells the listener.
                    view.text = endValue.toString()
                    listener?.onAnimateCounterEnd()
                }
            })
            start()
        }
    }

    fun stop() {
        valueAnimator?.cancel()
    }

    class Builder(internal val view: TextView) {
        /**
         * Defaults are a count from 0 to 0 over one second at linear speed with no listener, so
         * setCount is what gives the animation a range.
         */
        internal var startValue = 0
        internal var endValue = 0
        internal var duration = 1000L
        internal var interpolator: Interpolator = LinearInterpolator()
        internal var listener: AnimateCounterListener? = null

        fun setCount(start: Int, end: Int): Builder = apply {
            startValue = start
            endValue = end
        }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setInterpolator(interpolator: Interpolator): Builder = apply { this.interpolator = interpolator }

        fun setListener(listener: AnimateCounterListener?): Builder = apply { this.listener = listener }

        fun build(): AnimateCounter = AnimateCounter(this)
    }
}
