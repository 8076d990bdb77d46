/*
 * Wraps the three Android animation listener interfaces in lambda helpers, so a caller passes only
 * the callbacks it needs and the rest default to no-ops. Each helper builds an anonymous listener
 * that forwards every event, with its animation object, to the matching lambda. The helpers differ
 * in whether they replace an existing listener or add another one.
 */
package de.zennofen.app.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import android.view.animation.Animation

fun Animation.setListener(
    animationStart: (Animation) -> Unit = {},
    animationRepeat: (Animation) -> Unit = {},
    animationEnd: (Animation) -> Unit = {}
) {
    // Animation holds a single listener, so calling this again replaces the earlier callbacks.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = animationStart(animation)
        override fun onAnimationRepeat(animation: Animation) = animationRepeat(animation)
        override fun onAnimationEnd(animation: Animation) = animationEnd(animation)
    })
}

fun ViewPropertyAnimator.setListener(
    animationStart: (Animator) -> Unit = {},
    animationRepeat: (Animator) -> Unit = {},
    animationCancel: (Animator) -> Unit = {},
    animationEnd: (Animator) -> Unit = {}
) {
    // The listener replaces any earlier one and stays on this animator for later animations until
    // replaced. The parameter order (cancel before end) differs from Animator.setListener, so pass
    // lambdas by name.
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) = animationStart(animation)
        override fun onAnimationRepeat(animation: Animator) = animationRepeat(animation)
        override fun onAnimationCancel(animation: Animator) = animationCancel(animation)
        override fun onAnimationEnd(animation: Animator) = animationEnd(animation)
    })
}

fun Animator.setListener(
    animationStart: (Animator) -> Unit = {},
    animationRepeat: (Animator) -> Unit = {},
    animationEnd: (Animator) -> Unit = {},
    animationCancel: (Animator) -> Unit = {}
) {
    // addListener appends, so each call stacks another listener. A cancelled animator calls
    // animationCancel and then animationEnd.
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = animationStart(animation)
        override fun onAnimationRepeat(animation: Animator) = animationRepeat(animation)
        override fun onAnimationCancel(animation: Animator) = animationCancel(animation)
        override fun onAnimationEnd(animation: Animator) = animationEnd(animation)
    })
}
