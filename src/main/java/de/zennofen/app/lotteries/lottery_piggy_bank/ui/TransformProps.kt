/*
 * Holds a position and size whose setters write through to a Rect, with x and y stored as left and
 * top and w and h stored as right and bottom. intersects rebuilds real edges from those, so x=10
 * with w=20 spans 10 to 30.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.graphics.Rect

class TransformProps(x: Int = 0, y: Int = 0, w: Int = 0, h: Int = 0) {
    var x = x
        set(value) {
            rect.left = value
            field = value
        }

    var y = y
        set(value) {
            rect.top = value
            field = value
        }

    var w = w
        set(value) {
            rect.right = value
            field = value
        }

    var h = h
        set(value) {
            rect.bottom = value
            field = value
        }

    var rect = Rect(x, y, w, h)

    fun intersects(other: TransformProps, infiniteBottom: Boolean = false): Boolean {
        // With infiniteBottom, this box extends down to Int.MAX_VALUE. Only the temporary rects
        // are changed by intersect.
        return Rect(rect.left, rect.top, rect.left + rect.right, if (infiniteBottom) Int.MAX_VALUE else rect.top + rect.bottom).intersect(
            Rect(other.rect.left, other.rect.top, other.rect.left + other.rect.right, other.rect.top + other.rect.bottom)
        )
    }
}
