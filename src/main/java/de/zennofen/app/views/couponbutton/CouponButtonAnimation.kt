/*
 * Animates a view's width from a start value to an end value by rewriting the view's layout params
 * on each animation frame and then requesting a new layout.
 */
package de.zennofen.app.views.couponbutton

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import de.zennofen.app.utils.safeLet

class CouponButtonAnimation(private val view: View?, private val startWidth: Int?, private val endWidth: Int?) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        safeLet(view, startWidth, endWidth) { _, startW: Int, endW: Int ->
            val newWidth = startW + ((endW - startW) * interpolatedTime).toInt()
            view?.layoutParams?.width = newWidth
            view?.requestLayout()
        }
    }
}
