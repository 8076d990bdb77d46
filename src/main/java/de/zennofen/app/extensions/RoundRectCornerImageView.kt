/*
 * Image view that clips its drawing to a rounded rectangle with a fixed radius. Every constructor
 * creates the path once. Each draw rebuilds the path from the current size before the image is
 * painted.
 */
package de.zennofen.app.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView : AppCompatImageView {
    private var path: Path? = null
    private var rect: RectF? = null
    private val radius = 12f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    private fun init() {
        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        // The rect reaches radius below the view, so the bottom arcs fall outside it. A 100 by 50
        // view gets 0,0,100,62 and shows rounded top corners only.
        rect = RectF(
            0f, 0f, this.width.toFloat(), this.height.toFloat() + radius
        )
        try {
            path?.reset()
            path?.addRoundRect(rect!!, radius, radius, Path.Direction.CW)
        } catch (e : Exception) {}

        // The clip must come before super.onDraw so the image is cut to the path.
        path?.let { canvas.clipPath(it) }
        super.onDraw(canvas)
    }
}
