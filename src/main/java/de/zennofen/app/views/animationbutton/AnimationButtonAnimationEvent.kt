package de.zennofen.app.views.animationbutton

/**
 * Event carrying the result of a button animation
 *
 * @param isSuccessful Indicates whether the animation was successful
 *
 */
class AnimationButtonAnimationEvent(val isSuccessful: Boolean)
