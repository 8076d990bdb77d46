/*
 * Runs a catch-the-coins mini game drawn entirely inside this view, with onDraw acting as the game
 * loop. Each frame it measures the elapsed time, centers the input on a size change and activates
 * the next scheduled coin. While running, it then updates and draws the fixed actors, updates and
 * draws the particles, and calls invalidate to request another frame. Catching a coin raises
 * coinsCollected and, on the goldbarDropIndex-th catch, releases the gold bar. Catching the gold
 * bar fades in the glow and, after a random delay, the sparkle. For a fresh round call reset, then
 * start; stop freezes play.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

import de.zennofen.app.extensions.dpToPx

import kotlin.random.Random

class PiggyBankGameView : View {
    /**
     * Only the (Context, AttributeSet) constructor exists, which is the one used when the view is
     * inflated from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // nonmodifiable game constants
    private val timer = 15
    private val winScore = 15
    private val numberOfCoins = 25
    /**
     * Durations are in seconds: the fall durations divide dt, which is in seconds, and the sparkle
     * delay is multiplied by 1000 before postDelayed.
     */
    internal val coinFallDurationMin = 1.0
    internal val coinFallDurationMax = 2.0
    internal val goldbarFallDurationMin = 1.0
    internal val goldbarFallDurationMax = 1.0
    internal val goldbarDropIndex = 8
    internal val sparcleDelayMin = 0.2
    internal val sparcleDelayMax = 2.0
    internal val sparcleFadeDuration = 1.0
    private val sparcleWaitDuration = 0.2
    private val goldbarDelayMin = 0.1
    private val goldbarDelaymax = 0.1
    internal val plusOneFadeDuration = 0.5
    internal val glowFadeDuration = 0.5

    var onGold : (() -> Unit)? = null
    var onCoin : (() -> Unit)? = null

    internal var running = false

    private var timePassed = 0.0

    private var nextCoinIndex = 0

    /**
     * With the constants below, the first coin becomes due at (15 - 2.0 * 1.1) / 25 = 0.512 s.
     */
    private var nextCoinAt = getNextCoinDelay()

    /**
     * Seconds between the last two frames, starting near 1/60. It keeps its old value on a first
     * frame after reset.
     */
    private var dt = 0.0167

    /**
     * A value of -1 marks that no frame has been timed yet, so updateDeltaTime only stores the
     * clock.
     */
    private var prevMillis = -1L

    internal var coinsCollected = 0

    /**
     * Horizontal pixel position the player is centered on. The player, glow and sparkle clamp it
     * so the player stays fully on screen.
     */
    var inputX = -1

    private var frameCount = 0

    private val bottomPadding by lazy { context.dpToPx(74) }

    /**
     * The sizes are fractions of the view width; for a 1000 px wide view the player is a 280 px
     * square.
     */
    private val playerSize = 0.28
    private val playerGlowSize = 0.62
    private val coinSize = 0.2
    private val plusCoinSize = 0.1
    private val goldSize = 0.3

    private var prevWidth = -1

    private var prevHeight = -1

    /**
     * Bumps the frame counter and logs once every 60 frames.
     */
    private fun countFrames() {
        frameCount++
        if (frameCount % 60 == 0) {
            println("$frameCount frames counted")
        }
    }

    private fun getNextCoinDelay(): Double {
        // Spreads the coins so the last one spawns with room left to fall: 12.8 / 25 = 0.512 s
        // apart, so the 25th coin appears at 12.8 s and lands by 14.8 s at the 2.0 s maximum fall.
        return (timer - coinFallDurationMax * 1.1) / (numberOfCoins)
    }

    private fun onWindowFrameUpdate() {
        // The first frame always differs from the -1 sentinels, so inputX starts at the center.
        // Any later resize re-centers it.
        if (width != prevWidth || height != prevHeight) {
            prevWidth = width
            prevHeight = height

            inputX = width / 2
        }
    }

    /**
     * A square actor, horizontally centered, whose bottom edge sits bottomPadding above the view
     * bottom. Its size and position are computed from width and height when the lazy block runs.
     */
    internal var player: Actor? by lazyNullCacheable {
        object : Actor(
            context,
            de.zennofen.app.R.drawable.divider_transparent,
            width / 2 - (width * playerSize).toInt() / 2,
            height - (width * playerSize).toInt() - bottomPadding,
            (width * playerSize).toInt(),
            (width * playerSize).toInt(),
            width,
            height
        ) {
            override fun update(dt: Double) {
                if (active && running) {
                    // For width 1000: minX = 140 and maxX = 860. An input of 50 clamps to 140,
                    // giving transform.x = 140 - 140 = 0, flush with the left edge.
                    var minX = (width * playerSize / 2)
                    var maxX = (width - width * playerSize / 2)

                    // limit input to left/right borders
                    var x = inputX
                    if (x > maxX) {
                        x = maxX.toInt()
                    } else if (x < minX) {
                        x = minX.toInt()
                    }

                    transform.x = (x - transform.w / 2)
                }
            }
        }
    }
        private set

    /**
     * A larger square drawn behind the player because it comes first in actors. It follows the
     * same clamped input and starts invisible.
     */
    internal var playerGlow: Actor? by lazyNullCacheable {
        object : Actor(
            context,
            de.zennofen.app.R.drawable.divider_transparent,
            width / 2 - (width * playerGlowSize).toInt() / 2,
            height - (width * playerGlowSize).toInt() - bottomPadding,
            (width * playerGlowSize).toInt(),
            (width * playerGlowSize).toInt(),
            width,
            height
        ) {
            var initialized = false
            /**
             * Runs once, on the first update, since only then do both this actor and player exist.
             */
            fun initialize() {
                if (initialized) return

                // For width 1000 this is 620 - 280 = 340. A quarter of it, 85 px, plus 20 dp moves
                // the glow down so it surrounds the player.
                val diff = transform.rect.width() - player!!.transform.rect.width()

                // correct position
                transform.y = (height - (width * playerGlowSize).toInt() + (diff / 4.0).toInt() - bottomPadding + context.dpToPx(20))
                alpha = 0.0

                initialized = true
            }

            override fun update(dt: Double) {
                initialize()

                if (active && running) {
                    var minX = (width * playerSize / 2)
                    var maxX = (width - width * playerSize / 2)

                    // limit input to left/right borders
                    var x = inputX
                    if (x > maxX) {
                        x = maxX.toInt()
                    } else if (x < minX) {
                        x = minX.toInt()
                    }

                    transform.x = (x - transform.w / 2)
                }
            }
        }
    }
        private set

    /**
     * Same geometry and movement as playerGlow, but it is drawn above the player and fades in
     * later, after the gold bar is caught.
     */
    internal var playerSparkle: Actor? by lazyNullCacheable {
        object : Actor(
            context,
            de.zennofen.app.R.drawable.divider_transparent,
            width / 2 - (width * playerGlowSize).toInt() / 2,
            height - (width * playerGlowSize).toInt() - bottomPadding,
            (width * playerGlowSize).toInt(),
            (width * playerGlowSize).toInt(),
            width,
            height
        ) {
            var initialized = false
            fun initialize() {
                if (initialized) return

                val diff = transform.rect.width() - player!!.transform.rect.width()

                // correct position
                transform.y = (height - (width * playerGlowSize).toInt() + (diff / 4.0).toInt() - bottomPadding + context.dpToPx(20))
                alpha = 0.0

                initialized = true
            }

            override fun update(dt: Double) {
                initialize()

                if (active && running) {
                    var minX = (width * playerSize / 2)
                    var maxX = (width - width * playerSize / 2)

                    // limit input to left/right borders
                    var x = inputX
                    if (x > maxX) {
                        x = maxX.toInt()
                    } else if (x < minX) {
                        x = minX.toInt()
                    }

                    transform.x = (x - transform.w / 2)
                }
            }
        }
    }
        private set

    /**
     * All 25 coins are built at once and stay inactive until onDraw activates them in order.
     */
    private var coins: List<Actor>? by lazyNullCacheable {
        (0 until numberOfCoins).map { instantiateCoinActor() }
    }

    /**
     * The left edge is placed randomly between 5% and 85% of the width; the coin starts one coin
     * height above the top edge.
     */
    private fun instantiateCoinActor() = object : Actor(
        context,
        listOf(
            de.zennofen.app.R.drawable.divider_transparent,
            de.zennofen.app.R.drawable.divider_transparent,
            de.zennofen.app.R.drawable.divider_transparent,
            de.zennofen.app.R.drawable.divider_transparent
        ).random(),
        (Random.nextFloat() * (width * 0.8)).toInt() + (width * 0.05).toInt(),
        -(width * coinSize).toInt(),
        (width * coinSize).toInt(),
        (width * coinSize).toInt(),
        width,
        height
    ) {
        var initialized = false
        // The sizing calls run on the coin's first active update, not when the coin is built.
        fun initialize() {
            if (initialized) return

            setAspectRatio()
            setAutoSize(coinSize, true, true, true)

            initialized = true
        }

        // Random.nextDouble throws IllegalArgumentException when the upper bound is not above the
        // lower one. In that case the coin falls in coinFallDurationMin.
        private val fallDuration = try {
            Random.nextDouble(coinFallDurationMin, coinFallDurationMax)
        } catch (e: IllegalArgumentException) {
            coinFallDurationMin
        }

        // Overridden to start false, so the coin neither updates nor draws until it is spawned.
        override var active = false

        override fun update(dt: Double) {
            if (active && running) {
                initialize()

                // update state
                transform.y += (height * dt / fallDuration).toInt()

                // check player collision
                if (player!!.transform.intersects(transform, false)) {
                    coinsCollected++
                    if (coinsCollected == goldbarDropIndex) gold!!.active = true
                    onCoin?.invoke()
                    particles?.add(object : ParticleActor(
                        context,
                        de.zennofen.app.R.drawable.divider_transparent,
                        plusOneFadeDuration,
                        plusOneFadeDuration,
                        width,
                        height,
                        plusCoinSize,
                        player!!.transform.x + player!!.transform.w / 2,
                        player!!.transform.y,
                    ) {
                        override fun expirationBehaviour(actor: Actor) {
                            actor.active = false
                        }

                        override fun updateBehaviour(actor: Actor) {
                            // Moves the "+1" particle upward by about 150 px per second of dt.
                            actor.transform.y += (-150 * dt).toInt()
                        }
                    })

                    // Deactivating the coin stops it from being updated or drawn, so it cannot be
                    // counted twice.
                    this.active = false
                }

                // cleanup when out of screen
                if (transform.y > height + (width * coinSize)) this.active = false
            }
        }
    }

    /**
     * The gold bar's minimum and maximum fall durations are both 1.0, so nextDouble throws and the
     * catch always supplies 1.0 s.
     */
    internal var gold: Actor? by lazyNullCacheable {
        object : Actor(
            context,
            de.zennofen.app.R.drawable.divider_transparent,
            (Random.nextFloat() * (width * 0.8)).toInt() + (width * 0.05).toInt(),
            -(width * goldSize).toInt(),
            (width * goldSize).toInt(),
            (width * goldSize).toInt(),
            width,
            height
        ) {
            override var active = false

            private val fallDuration = try {
                Random.nextDouble(goldbarFallDurationMin, goldbarFallDurationMax)
            } catch (e: IllegalArgumentException) {
                goldbarFallDurationMin
            }

            override fun update(dt: Double) {
                if (active && running) {
                    transform.y += (height * dt / fallDuration).toInt()

                    // check player collision
                    if (player!!.transform.intersects(transform, true)) {
                        onGold?.invoke()

                        // show particle plus 1
                        particles?.add(object : ParticleActor(
                            context,
                            de.zennofen.app.R.drawable.divider_transparent,
                            plusOneFadeDuration * 2,
                            plusOneFadeDuration,
                            width,
                            height,
                            plusCoinSize,
                            viewWidth / 2,
                            player!!.transform.y,
                        ) {
                            override fun expirationBehaviour(actor: Actor) {
                                actor.active = false
                            }

                            override fun updateBehaviour(actor: Actor) {
                                actor.transform.y += (-150 * dt).toInt()
                            }
                        })

                        // glow and sparkle
                        playerGlow!!.fadeIn(glowFadeDuration)
                        // The sparkle fades in after a random 200–2000 ms delay, posted on the
                        // view's handler.
                        handler.postDelayed({
                            playerSparkle!!.fadeIn(sparcleFadeDuration)
                        }, ((Random.nextDouble(sparcleDelayMin, sparcleDelayMax)) * 1000).toLong())

                        this.active = false
                    }

                    // cleanup when out of screen
                    if (transform.y > height + (width * goldSize)) this.active = false
                }
            }
        }
    }
        private set

    /**
     * This list sets the update and draw order; later actors paint over earlier ones: glow,
     * player, sparkle, coins, gold.
     */
    private var actors: List<Actor>? by lazyNullCacheable {
        mutableListOf<Actor>(
            playerGlow!!, player!!, playerSparkle!!,
            *coins!!.toTypedArray(),
            gold!!,
        )
    }

    /**
     * A separate growable list, because coins and the gold bar add particles to it while the
     * actors list is being iterated.
     */
    internal var particles: MutableList<Actor>? by lazyNullCacheable {
        mutableListOf<Actor>()
    }
        private set

    private fun updateDeltaTime() {
        val currentMillis = System.currentTimeMillis()
        // The first frame only records the clock, so the paused time before it never enters dt or
        // timePassed.
        if (prevMillis < 0) { // first frame
            prevMillis = currentMillis

            return
        }

        val diffInMillis = currentMillis - prevMillis
        prevMillis = currentMillis

        dt = diffInMillis / 1_000.0

        // timePassed advances on every frame, even while stopped, which is why start sets it back
        // to zero.
        timePassed += dt
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        updateDeltaTime()
        onWindowFrameUpdate()

        // spawn coins based on time passed
        if (running && timePassed >= nextCoinAt) {
            // At most one coin spawns per frame. nextCoinIndex keeps counting past 25, and the
            // size check keeps it from indexing beyond the list.
            nextCoinAt += getNextCoinDelay()

            if (nextCoinIndex < coins!!.size) {
                coins!![nextCoinIndex].active = true
            }
            nextCoinIndex++
        }

        if (running) {
            for (actor in actors!!) {
                if (actor.active) {
                    actor.update(dt)
                    // Nothing is drawn while running is false, so a stopped view shows only its
                    // background.
                    actor.draw(canvas, dt)
                }
            }

            for (actor in particles!!) {
                if (actor.active) {
                    actor.update(dt)
                    actor.draw(canvas, dt)
                }
            }
            // Expired particles are removed after the loop, not while iterating the list.
            particles!!.removeAll { !it.active }
        }

        // Requesting a redraw on every frame keeps the loop going whether or not the game is
        // running.
        invalidate()
    }

    fun reset() {
        running = false
        // Resetting the sentinel means the next frame only restarts the clock.
        prevMillis = -1

        coinsCollected = 0
        frameCount = 0

        timePassed = 0.0
        nextCoinIndex = 0
        nextCoinAt = getNextCoinDelay()

        // Nulls every property held by lazyNullCacheable, discarding positions, active flags and
        // pending particles.
        player = null
        playerGlow = null
        playerSparkle = null

        coins = null
        gold = null

        actors = null
        particles = null
    }

    /**
     * Restarts the clock and the coin schedule, but leaves coinsCollected and the actors as they
     * are; call reset first for a new round.
     */
    fun start() {
        timePassed = 0.0
        nextCoinAt = getNextCoinDelay()

        running = true
    }

    /**
     * Pauses play: no spawns, updates or drawing happen, though onDraw keeps running.
     */
    fun stop() {
        running = false
    }
}
