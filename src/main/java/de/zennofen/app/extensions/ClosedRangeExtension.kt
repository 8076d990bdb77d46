package de.zennofen.app.extensions

import de.zennofen.app.utils.Random

/**
 * The + 1 counts endInclusive, so 3..5 gives a span of 3.
 */
fun ClosedRange<Int>.random(): Int = Random().nextInt(endInclusive + 1 - start) +  start

fun ClosedRange<Float>.randomFloat(): Float {
    return start + Random().nextFloat() * (endInclusive - start)
}

/**
 * Form with the range as argument, as some callers use it: randomInRange(0..360) is one of 0 to 360.
 */
fun randomInRange(range: ClosedRange<Int>): Int = range.random()
