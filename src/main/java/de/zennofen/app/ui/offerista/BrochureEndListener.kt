/*
 * Listens to an animation and asks the detail fragment to show the next brochure when the
 * animation ends with the indicator full.
 */
package de.zennofen.app.ui.offerista

import android.animation.Animator
import com.google.android.material.progressindicator.CircularProgressIndicator

class BrochureEndListener(
    private val indicator: CircularProgressIndicator?,
    private val fragment: OfferistaDetailFragment
    ): Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
        // NOP
    }

    override fun onAnimationEnd(animator: Animator) {
        // A null indicator or progress below 100 skips the advance.
        if (indicator?.progress == 100)
            fragment.nextBrochure()
    }

    override fun onAnimationCancel(animator: Animator) {
        // NOP
    }

    override fun onAnimationStart(animator: Animator) {
        // NOP
    }
}
