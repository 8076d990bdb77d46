/*
 * Resets a circular progress indicator to zero when the animation it listens to is cancelled;
 * start, repeat and end events are ignored.
 */
package de.zennofen.app.ui.offerista

import android.animation.Animator
import com.google.android.material.progressindicator.CircularProgressIndicator

class BrochureCancelListener(private val indicator: CircularProgressIndicator?): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // NOP
    }

    override fun onAnimationEnd(animator: Animator) {
        // NOP
    }

    override fun onAnimationCancel(animator: Animator) {
        // A null indicator makes this a no-op.
        indicator?.progress = 0
    }

    override fun onAnimationStart(animator: Animator) {
        // NOP
    }
}
