/*
 * Gives an Actor a limited lifetime. On each update it sizes itself once from its drawable, runs
 * the subclass's per-update behaviour, and then counts the lifetime down by dt. A fade-out starts
 * when the remaining lifetime reaches fadeOutAt, and expiration runs once at zero, after which the
 * actor is inactive.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.content.Context
import androidx.annotation.DrawableRes

abstract class ParticleActor(
    context: Context,
    @DrawableRes resId: Int,
    val ttl: Double = 1.0,
    val fadeOutAt: Double = 0.5,
    viewWidth: Int,
    viewHeight: Int,
    val size: Double = .1,
    val x:Int = 0,
    val y: Int = 0,
): Actor(context, resId, x, y, viewWidth = viewWidth, viewHeight = viewHeight) {

    // region fields

    private var initialized: Boolean = false
    private var alive: Boolean = true
    var lifetime: Double = ttl
    private var fading = false

    // endregion

    // region methods

    /**
     * Set custom properties
     */
    open fun initializeAdditional() {}

    override fun update(dt: Double) {
        super.update(dt)

        initialize()
        updateBehaviour(this)
        updateTtl(dt)
    }

    private fun initialize() {

        if (initialized) return

        // Wide drawables are sized by width, and tall or square ones by height, centered on the
        // constructor x and y.
        val wide  = setAspectRatio()
        setAutoSize(size, sizeVertically = !wide, overrideX = this.x, overrideY = this.y)

        initializeAdditional()

        initialized = true
    }

    private fun updateTtl(dt:Double) {

        lifetime -= dt

        // The alive flag keeps expiration to one call. For example, with ttl 1.0 and fadeOutAt
        // 0.5, a 0.5-long fade starts at lifetime 0.5.
        if(lifetime <= 0 && alive){
            expirationBehaviour(this)
            alive = false
            active = false
            return
        }

        if (!fading && lifetime <= fadeOutAt) {
            fadeOut(fadeOutAt)
            fading = true
            return
        }
    }

    /**
     * Behaviour on every update
     */
    abstract fun updateBehaviour(actor: Actor)

    /**
     * Behaviour when expired
     */
    abstract fun expirationBehaviour(actor: Actor)

    // endregion
}
