/*
 * Holds a position and size and mirrors them into an android Rect whose right and bottom carry
 * width and height, not edges; intersects converts both to edge form before testing overlap.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.graphics.Rect

class TransformProps(
    x: Int = 0,
    y: Int = 0,
    w: Int = 0,
    h: Int = 0
) {
    var x = x
        set(value) {
            field = value
            rect.left = value
        }
    var y = y
        set(value) {
            field = value
            rect.top = value
        }
    var w = w
        set(value) {
            field = value
            rect.right = value
        }
    var h = h
        set(value) {
            field = value
            rect.bottom = value
        }

    /**
     * Only the setters above keep this in sync, so assigning a new Rect here decouples it from x,
     * y, w and h.
     */
    var rect: Rect = Rect(x, y, w, h)

    /**
     * E.g. x=10, y=20, w=30, h=40 becomes 10,20,40,60; with infiniteBottom the bottom becomes
     * Int.MAX_VALUE. Edges that only touch do not count as overlap.
     */
    fun intersects(other: TransformProps, infiniteBottom: Boolean = false) = Rect(
        rect.left, rect.top, rect.right + rect.left, if (infiniteBottom) Int.MAX_VALUE else rect.bottom + rect.top
    ).intersect(
        Rect(other.rect.left, other.rect.top, other.rect.right + other.rect.left, other.rect.bottom + other.rect.top)
    )
}
