/*
 * A short-lived Actor with a countdown. On its first update it sizes itself around (x, y) from its
 * drawable, and each update runs updateBehaviour and subtracts dt from lifetime. Once lifetime
 * reaches fadeOutAt a fade-out starts, and at zero expirationBehaviour is called once and the
 * actor is deactivated so draw stops rendering it.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import androidx.annotation.DrawableRes

internal abstract class ParticleActor(
	context: Context,
	@DrawableRes resId: Int,
	val ttl: Double = 1.0,
	val fadeOutAt: Double = 0.5,
	viewWidth: Int,
	viewHeight: Int,
	val size: Double = 0.1,
	val x : Int = 0,
	val y : Int = 0) : Actor(context, resId,x,y,0,0, viewWidth, viewHeight) {

	/**
	 * Counts down from ttl in the same units as dt.
	 */
	var lifetime = ttl
	private var fading = false

	private var initialized = false
	private var alive = true

	open fun initializeAdditional() {}
	abstract fun expirationBehaviour(actor: Actor)
	abstract fun updateBehaviour(actor: Actor)

	private fun initialize() {
		if (initialized) return

		// Calculate aspect ratio
		val vertically = !setAspectRatio()
		setAutoSize(size, true, true, vertically, x, y)

		initializeAdditional()
		initialized = true
	}

	override fun update(dt: Double) {
		super.update(dt)

		// This runs on the first update instead of in the constructor, where the open
		// initializeAdditional would run before subclass properties were set.
		initialize()

		updateBehaviour(this)
		updateTtl(dt)
	}

	private fun updateTtl(dt: Double) {
		lifetime -= dt

		// Time is Up
		if (lifetime <= 0 && alive) {
			expirationBehaviour(this)
			alive = false
			active = false
			return
		}

		// Start fading once the fade-out time is reached
		if (!fading && lifetime <= fadeOutAt) {
			fadeTime = ttl - fadeOutAt
			fadeOut()
			fading = true
		}
	}
}
