package de.zennofen.app.ui.receiptscanner

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Detects a shake of the device from the accelerometer and tells the listener (the bottom
 * navigation opens the receipt scanner on a shake). A shake is a quarter of a second or more in
 * which at least three quarters of the readings exceed [ACCELERATION_THRESHOLD]; after a shake
 * the window starts afresh.
 */
class ShakeDetector(private val listener: Listener) : SensorEventListener {

    interface Listener {
        fun hearShake()
    }

    private var sensorManager: SensorManager? = null
    private val samples = ArrayDeque<Pair<Long, Boolean>>()

    /**
     * Starts listening; false when the device has no accelerometer (nothing is registered then).
     */
    fun start(sensorManager: SensorManager, sensorDelay: Int): Boolean {
        if (this.sensorManager != null) return true
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return false
        this.sensorManager = sensorManager
        sensorManager.registerListener(this, accelerometer, sensorDelay)
        return true
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
        samples.clear()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        val accelerating = sqrt(x * x + y * y + z * z) > ACCELERATION_THRESHOLD
        val now = event.timestamp
        samples.addLast(now to accelerating)
        while (samples.isNotEmpty() && now - samples.first().first > MAX_WINDOW_NS) samples.removeFirst()

        val span = now - samples.first().first
        val accelerated = samples.count { it.second }
        if (span >= MIN_WINDOW_NS && accelerated * 4 >= samples.size * 3) {
            samples.clear()
            listener.hearShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        /** m/s², about 1.35 g: well above gravity alone, reached by a firm shake. */
        const val ACCELERATION_THRESHOLD = 13.25f
        private const val MIN_WINDOW_NS = 250_000_000L
        private const val MAX_WINDOW_NS = 500_000_000L
    }
}
