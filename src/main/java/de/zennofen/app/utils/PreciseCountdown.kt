package de.zennofen.app.utils

import java.util.Timer
import java.util.TimerTask

/**
 * A countdown over totalTime ms that ticks every interval ms. The time left is computed from the
 * clock at each tick, so late ticks do not add up. onTick and onFinished run on the timer thread.
 */
abstract class PreciseCountdown(private val totalTime: Long, private val interval: Long) {

    private var timer: Timer? = null
    private var startTime = 0L
    private var stopped = false

    abstract fun onTick(timeLeft: Long)

    abstract fun onFinished()

    fun start() {
        startTime = System.currentTimeMillis()
        stopped = false
        timer = Timer().also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val timeLeft = totalTime - (System.currentTimeMillis() - startTime)
                    if (timeLeft <= 0) {
                        cancel()
                        timer?.cancel()
                        val finish = synchronized(this@PreciseCountdown) {
                            val wasStopped = stopped
                            stopped = true
                            !wasStopped
                        }
                        if (finish) onFinished()
                    } else {
                        onTick(timeLeft)
                    }
                }
            }, 0, interval)
        }
    }

    /**
     * Stops the countdown without calling onFinished and returns the time that has run, in ms
     * (at most totalTime).
     */
    fun stop(): Long {
        synchronized(this) { stopped = true }
        timer?.cancel()
        return minOf(System.currentTimeMillis() - startTime, totalTime)
    }
}
