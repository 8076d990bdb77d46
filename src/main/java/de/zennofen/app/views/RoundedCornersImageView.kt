/*
 * Clips whatever the ImageView draws to a rounded rectangle the size of the view, rebuilding the
 * path on every draw from the current size and cornerRadius.
 */
package de.zennofen.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.zennofen.app.R

/**
 * An ImageView that clips its image to a rectangle with rounded corners.
 */
class RoundedCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Starts at the default_corner_radius dimension in pixels; setting it redraws the view at
     * once.
     */
    var cornerRadius: Float = context.resources.getDimension(R.dimen.default_corner_radius)
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip is saved and restored around super.onDraw so it does not carry over into later
        // drawing on the same canvas.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
