/*
 * A custom view runs a three-lane game in which rows of coins and obstacles fall toward a player
 * who moves between lanes by swiping. onDraw drives everything: it measures frame time, advances
 * any lane change, releases the next pre-generated row on a fixed interval, then updates and draws
 * the active actors and particles before calling invalidate. Collisions are reported through
 * onCoin and onObstacle. The delegated components read width and height when they are built, so
 * they depend on the view having a size. start() and stop() only decide whether actors move and
 * draw.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import de.zennofen.app.R
import kotlin.random.Random

class RodelnGameView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

  /* Callbacks */
  var onObstacle: (() -> Unit)? = null
  var onCoin: (() -> Unit)? = null

  /* Countdown time */
  val countdownTime = 45
  private val distanceBetweenRows = 1.5
  /**
   * 45 / 1.5 gives 30 rows, one released every 1.5 seconds, so the last row is released at the end
   * of the countdown.
   */
  private val numberOfRows = (countdownTime / distanceBetweenRows).toInt()
  /**
   * Each update adds height * dt / fallDuration, so a falling actor covers one view height in 3
   * seconds.
   */
  private val fallDuration = 3.0
  private val plusOneFadeDuration = 0.5
  /**
   * This is the denominator of the lane-change progress, so a swipe completes in 250 ms of
   * wall-clock time.
   */
  private val playerTransitionSpeedMillis = 250

  /* Player input */
  enum class SwipeDirection { SwipeDirectionLeft, SwipeDirectionRight }
  /**
   * This is the pixel x the player centres on. It stays -1 until the first frame sets it to width
   * / 2.
   */
  var inputX = -1
  private var running = false

  /* Element scale relative to screen width */
  private val playerSize = 0.28
  private val obstacleSize = 0.2
  private val coinSize = 0.15
  private val plusCoinSize = 0.10

  /* Lazy initialized components */
  private var player: Actor? by lazyNullCacheable {
    object : Actor(
      context = context,
      resId = R.drawable.clear,
      x = width / 2 - (width * playerSize).toInt()/2,
      y = height - (width * playerSize).toInt(),
      w = (width * playerSize).toInt(),
      h = (width * playerSize).toInt(),
      viewWidth = width,
      viewHeight = height
    ) {
      override fun update(dt: Double) {
        if (this.active && running) {
          // Put the player at the x coordinate from user input
          // Clamp between left and right boundaries
          val leftBoundary = width * playerSize / 2
          // With a width of 1000 the boundaries are 140 and 860, so lanes at 150, 500 and 850 are
          // never clamped.
          val rightBoundary = width - width * playerSize / 2

          var newX = inputX

          if (newX > rightBoundary)
            newX = rightBoundary.toInt()
          else if (newX < leftBoundary)
            newX = leftBoundary.toInt()

          // Subtracting half the width centres the player on inputX.
          transform.x = newX - transform.w/2
        }
      }
    }
  }

  // ActorRows queue from which to take newly active actors at their individual times
  private var rows: List<ActorRow>? by lazyNullCacheable {
    val list = mutableListOf<ActorRow>()

    // Each ActorRow picks its actors when it is constructed, so a game's whole sequence is fixed
    // when rows is first read.
    for (i in 0..< numberOfRows) {
      list.add(ActorRow())
    }

    list
  }

  // Particle systems
  private var particles: MutableList<Actor>? by lazyNullCacheable {
    mutableListOf<Actor>()
  }

  // Obstacles, collectibles and the player
  // The list is contrived for the purpose of the update() and draw() method calls
  private var actors: List<Actor>? by lazyNullCacheable {
    val list = mutableListOf<Actor>()

    // These are the same instances as in rows, so a row activated in onDraw is updated here. The
    // player is added last and is therefore drawn over the falling actors.
    rows!!.forEach { list.addAll(it.all) }
    list.add(player!!)

    list
  }

  // Screen size
  private var prevWidth = -1
  private var prevHeight = -1

  init {

    setOnTouchListener(
      OnSwipeTouchListener(
        onSwipeRight = { changePlayerX(SwipeDirection.SwipeDirectionRight) },
        onSwipeLeft = { changePlayerX(SwipeDirection.SwipeDirectionLeft) },
        context = context
      )
    )
  }

  // Used for swipe controls; moves the player one lane in the swipe direction
  private fun changePlayerX(swipeDirection: SwipeDirection) {
    when {
      // A swipe only matches when inputX equals a lane x exactly, so a swipe made during a lane
      // change matches no branch and is ignored.
      inputX == leftActorX && swipeDirection == SwipeDirection.SwipeDirectionLeft -> {}

      inputX == leftActorX && swipeDirection == SwipeDirection.SwipeDirectionRight -> {
        startPlayerTransition(midActorX)
      }

      inputX == midActorX && swipeDirection == SwipeDirection.SwipeDirectionLeft -> {
        startPlayerTransition(leftActorX)
      }

      inputX == midActorX && swipeDirection == SwipeDirection.SwipeDirectionRight -> {
        startPlayerTransition(rightActorX)
      }

      inputX == rightActorX && swipeDirection == SwipeDirection.SwipeDirectionLeft -> {
        startPlayerTransition(midActorX)
      }

      inputX == rightActorX && swipeDirection == SwipeDirection.SwipeDirectionRight -> {}
    }
  }

  private var frameCount = 0
  private fun countFrames() {
    frameCount++
    if (frameCount % 60 == 0) {
      println("$frameCount frames counted")
    }
  }

  /* Generates at most one coin and one obstacle per row,
      placed at two different x-coordinates
  */
  private fun generateActorPair(): List<Actor?> {
    // The first actor is a coin or an obstacle with equal chance. The second is of the other kind
    // half the time and otherwise null, so a row never holds two actors of the same kind.
    val positionPair = generatePositionPair()
    val actor1 =
      if (Random.nextBoolean())
        Coin(positionPair.first())
      else
        Obstacle(positionPair.first())

    return listOf(actor1, when(actor1) {
      is Coin -> if (Random.nextBoolean()) Obstacle(positionPair.last()) else null
      is Obstacle -> if (Random.nextBoolean()) Coin(positionPair.last()) else null
      else -> null
    })
  }

  private fun generatePositionPair(): List<Int> {
    // Picks two distinct x positions out of the three lanes at random

    val availablePositions = mutableListOf(leftActorX, midActorX, rightActorX)

    val first = availablePositions.random()
    availablePositions.remove(first)

    val second = availablePositions.random()
    availablePositions.remove(second)

    return listOf(first, second)
  }

  /**
   * The lanes sit at 15%, 50% and 85% of the width. They are recomputed on each read, so they
   * follow size changes.
   */
  private val leftActorX get() = (width * 0.15).toInt()
  private val midActorX get() = (width * 0.5).toInt()
  private val rightActorX get() = (width * 0.85).toInt()

  // Used for player movement transition
  private fun lerp(start: Int, end: Int, progress: Double): Int {
    // For example, start 150, end 500 and progress 0.5 give 325. The caller snaps to the end value
    // once progress reaches 1.
    return (start + (end - start) * progress).toInt()
  }

  private var timePassed = 0.0
  /**
   * The first row appears 1.5 seconds in, not at zero.
   */
  private var nextRowAt = distanceBetweenRows // in seconds
  private var nextRowIndex = 0
  /**
   * This is roughly one 60 Hz frame. It is used until a second frame measures a real delta.
   */
  private var dt = 0.0167
  private var prevMillis = -1L
  private fun onWindowFrameUpdate() {
    // Update screen size
    if (width != prevWidth || height != prevHeight) {
      prevWidth = width
      prevHeight = height

      inputX = width/2
    }
  }

  private var playerTransitionStartX : Int? = null
  private var playerTransitionTargetX : Int? = null
  private var playerTransitionStartTime: Long = 0
  private fun startPlayerTransition(targetX: Int) {
    playerTransitionTargetX = targetX
    // The transition begins from the current inputX, which can be a lane x or the centre set by
    // the first frame.
    playerTransitionStartX = inputX
    playerTransitionStartTime = System.currentTimeMillis()
  }

  private fun updateDeltaTime() {
    val currentMillis = System.currentTimeMillis()

    // The first frame only records the time, so neither timePassed nor the transition advances
    // from a meaningless delta.
    if (prevMillis < 0) {
      prevMillis = currentMillis
      return
    }

    val deltaMillis = currentMillis - prevMillis

    prevMillis = currentMillis
    dt = deltaMillis / 1000.0
    // timePassed advances on every later frame, even while the game is not running.
    timePassed += dt

    updatePlayerTransition()
  }

  private fun updatePlayerTransition() {
    val targetX = playerTransitionTargetX
    val startX = playerTransitionStartX ?: return

    if (targetX != null) {
      val transitionDuration = playerTransitionSpeedMillis
      // For example, 125 ms elapsed gives 125 / 250 = 0.5, which is halfway between the lanes.
      val progress = (System.currentTimeMillis() - playerTransitionStartTime).toDouble() / transitionDuration

      if (progress >= 0) {
        inputX = lerp(startX, targetX, progress)
        // Snapping to the target removes overshoot and rounding error. Clearing both fields ends
        // the transition, and swipes are accepted again.
        if (progress >= 1) {
          inputX = targetX
          playerTransitionTargetX = null
          playerTransitionStartX = null
        }
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    updateDeltaTime()

    onWindowFrameUpdate()

    // At most one row is released per frame, and nextRowAt moves by one step. For example,
    // timePassed 1.6 releases row 0 and sets the next release at 3.0. After row 30, nextRowAt
    // keeps moving but nothing more is released.
    if (timePassed >= nextRowAt) {
      nextRowAt += distanceBetweenRows
      if (nextRowIndex < rows!!.size) {
        rows!!.get(nextRowIndex).all.forEach { it.active = true }
        nextRowIndex++
      }
    }

    if (running) {

      // Update and draw actors
      actors!!.forEach {
        if (it.active) {
          it.update(dt)
          it.draw(canvas, dt)
        }
      }

      // Particle systems
      particles!!.forEach {
        if (it.active) {
          it.update(dt)
          it.draw(canvas, dt)
        }
      }

      // Finished particles are removed only after iteration, because modifying the list inside
      // forEach would break the loop.
      particles!!.removeAll { !it.active }
    }

    // Requesting another draw keeps the frame loop running continuously, even while stopped.
    invalidate()
  }

  // Resets the game state; lazy components are recreated on next access
  fun reset() {
    running = false
    prevMillis = -1L
    frameCount = 0
    timePassed = 0.0
    nextRowAt = distanceBetweenRows
    nextRowIndex = 0
    inputX = midActorX
    player = null
    rows = null
    actors = null
    particles = null
  }

  fun start() {
    timePassed = 0.0
    // Only timePassed is zeroed here. nextRowAt and nextRowIndex keep their values.
    running = true
  }

  fun stop() {
    running = false
  }

  inner class ActorRow {
    /**
     * Null entries are dropped, so each row holds one or two actors.
     */
    val all = generateActorPair().filterNotNull()
  }

  inner class Coin(xPosition: Int)  : Actor(
    context = context,
    resId = R.drawable.clear,
    x = xPosition,
    y = -(width*coinSize).toInt(),
    w = (width*coinSize).toInt(),
    h = (width*coinSize).toInt(),
    viewWidth = width,
    viewHeight = height
  ) {
    /**
     * Actors stay hidden until onDraw activates their row.
     */
    override var active: Boolean = false
    private var initialized = false

    /**
     * Sizing is deferred to the first active update and runs only once.
     */
    private fun initialize() {
      if (initialized)
        return

      setAspectRatio()
      setAutoSize(coinSize, true, true, true)

      initialized = true
    }

    override fun update(dt: Double) {
      if (this.active && running) {

        initialize()
        // The result is truncated to whole pixels each frame. For example, height 2000 and dt
        // 0.016 give 10.67, which becomes 10 px.
        transform.y += ((height * dt) / fallDuration).toInt()

        if (player!!.transform.intersects(transform, false)) {
          onCoin?.invoke()

          // Plus one particle system
          particles?.add(object : ParticleActor(
            context = this@RodelnGameView.context,
            resId = R.drawable.clear,
            ttl = plusOneFadeDuration,
            fadeOutAt = plusOneFadeDuration,
            viewWidth = width,
            viewHeight = height,
            size = plusCoinSize,
            x = player!!.transform.x + player!!.transform.w/2,
            y = player!!.transform.y
          ) {
            // This accumulates fractional pixels so the 150 px per second rise is not lost to
            // truncation. For example, dt 0.016 adds -2.4, which moves 2 px up and keeps -0.4 for
            // the next frame.
            private var riseCarry = 0.0

            override fun updateBehaviour(actor: Actor) {
              riseCarry += -150 * this@RodelnGameView.dt
              val step = riseCarry.toInt()
              riseCarry -= step
              actor.transform.y += step
            }

            override fun expirationBehaviour(actor: Actor) {
              actor.active = false
            }
          })

          // Deactivating the coin stops drawing it and makes onCoin fire once per coin.
          active = false
        }

        // A coin is retired once it is a full coin size below the bottom edge.
        if (transform.y > height + width*coinSize)
          active = false
      }
    }
  }

  inner class Obstacle(xPosition: Int) : Actor(
    context = context,
    resId = listOf(R.drawable.clear, R.drawable.clear, R.drawable.clear).random(),
    x = xPosition,
    y = -(width*obstacleSize).toInt(),
    w = (width*obstacleSize).toInt(),
    h = (width*obstacleSize).toInt(),
    viewWidth = width,
    viewHeight = height
  ) {
    override var active: Boolean = false
    private var initialized = false

    private fun initialize() {
      if (initialized)
        return

      setAspectRatio()
      setAutoSize(obstacleSize, true, true, true)

      initialized = true
    }

    private fun isBottomAtPlayerTop(): Boolean {
      // A hit counts only while transform.y is at most 8 pixels past height minus (player!!.h +
      // h). An obstacle that has fallen further no longer calls onObstacle.
      return transform.y - (height - (player!!.h + h)) <= 8
    }

    override fun update(dt: Double) {
      if (this.active && running) {

        initialize()
        transform.y += ((height * dt) / fallDuration).toInt()

        // Unlike a coin, an obstacle stays active after a hit, so onObstacle can fire on every
        // frame while both conditions hold.
        if (player!!.transform.intersects(transform, false)) {
          if (isBottomAtPlayerTop())
            onObstacle?.invoke()
        }

        if (transform.y > height + width*obstacleSize)
          active = false
      }
    }
  }
}
