/*
 * Thin instance wrapper over ThreadLocalRandom that draws each value from the calling thread's
 * generator; the bound passed to nextInt must be positive.
 */
package de.zennofen.app.utils

import java.util.concurrent.ThreadLocalRandom

class Random {

    fun nextBoolean(): Boolean = ThreadLocalRandom.current().nextBoolean()

    fun nextFloat(): Float = ThreadLocalRandom.current().nextFloat()

    fun nextInt(bound: Int): Int = ThreadLocalRandom.current().nextInt(bound)
}
