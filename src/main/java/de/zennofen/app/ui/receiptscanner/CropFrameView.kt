/*
 * Draws a four-corner crop frame and lets the user drag each corner by touch. onDraw joins the
 * corners in list order into a closed outline and draws a round handle at each one. onTouchEvent
 * grabs a corner on press, moves it while the finger stays inside the allowed band, and lets go on
 * up or cancel. getCropPoints returns the same list object, so callers see later drags.
 */
package de.zennofen.app.ui.receiptscanner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.hypot

class CropFrameView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.parseColor("#56246F")
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private val pointPaint = Paint().apply {
        color = Color.parseColor("#56246F")
        style = Paint.Style.FILL
    }

    private val cornerPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    /**
     * A move is accepted only while safeZone < x < viewWidth - safeZone, and likewise for y with
     * viewHeight.
     */
    var viewWidth: Int = width
    var viewHeight: Int = height

    private val translucent = Paint()

    var imageRect = Rect(0, 0, 0, 0)

    // Ecken (TL, TR, BR, BL)
    var points = mutableListOf(
        PointF(100f, 100f),
        PointF(300f, 100f),
        PointF(300f, 300f),
        PointF(100f, 300f)
    )

    /**
     * This is the radius of every corner handle. The handle is drawn filled and then outlined at
     * this same radius.
     */
    private val handleSize = 32f
    private val safeZone = 4f

    /**
     * null means no gesture is in progress. -1 means the press hit no corner.
     */
    private var selectedPointIndex: Int? = null
    /**
     * This is the press distance within which a corner is grabbed. The default corners are 200
     * apart, so a press at (200,100) is 100 from both index 0 and index 1. indexOfFirst then picks
     * index 0.
     */
    private val touchRadius = 200f

    private fun drawOverlay(canvas: Canvas) {
        translucent.isAntiAlias = true
        translucent.isFilterBitmap = true
        translucent.color = Color.parseColor("#8056246F")
        translucent.style = Paint.Style.FILL

        // Erstelle ein Path-Objekt für die Schnittfläche
        val path = Path()

        // Definiere die äußeren und inneren Rechtecke
        val outerRect = RectF(
            floor(imageRect.left.toDouble()).toFloat(),
            floor(imageRect.top.toDouble()).toFloat(),
            ceil(imageRect.right.toDouble()).toFloat(),
            ceil(imageRect.bottom.toDouble()).toFloat()
        )
        val innerRect = RectF(
            points[0].x,
            points[0].y,
            points[2].x,
            points[2].y
        )

        // Füge die Rechtecke hinzu
        path.addRect(outerRect, Path.Direction.CW)
        path.addRect(innerRect, Path.Direction.CCW)

        path.moveTo(points[0].x, points[0].y)
        path.lineTo(points[1].x, points[1].y)
        path.lineTo(points[2].x, points[2].y)
        path.lineTo(points[3].x, points[3].y)
        path.close()

        // Zeichne das transparente Rechteck
        canvas.drawPath(path, translucent)
    }

    fun getCropPoints(): List<PointF> = points

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Linien zeichnen
        for (i in points.indices) {
            val start = points[i]
            // The modulo wraps the last corner back to the first and closes the outline: with four
            // points, i = 3 joins points[3] to points[0].
            val end = points[(i + 1) % points.size]
            canvas.drawLine(start.x, start.y, end.x, end.y, paint)
        }

        // Eckpunkte (Kreise mit weißem Rand)
        points.forEach {
            canvas.drawCircle(it.x, it.y, handleSize, pointPaint)
            // The fill paint draws first, and the white stroke is drawn on top as a rim.
            canvas.drawCircle(it.x, it.y, handleSize, cornerPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Distance comes from hypot. For example, a press at (150,120) is about 53.9 from
                // (100,100), which is under 200, so index 0 is grabbed.
                selectedPointIndex = points.indexOfFirst {
                    hypot((it.x - event.x).toDouble(), (it.y - event.y).toDouble()).toFloat() < touchRadius
                }.takeIf { it >= 0 } ?: -1
            }
            MotionEvent.ACTION_MOVE -> {
                selectedPointIndex?.let {
                    // A move outside the band leaves the corner where it was, but the view still
                    // redraws.
                    if (it > -1 &&
                        event.x > safeZone && event.x < viewWidth - safeZone &&
                        event.y > safeZone && event.y < viewHeight - safeZone) {
                        // The PointF is replaced rather than changed in place, so a PointF a
                        // caller took out earlier keeps its old coordinates.
                        points[it] = PointF(event.x, event.y)
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Once this is cleared, later moves are ignored until the next press.
                selectedPointIndex = null
            }
        }
        // Returning true consumes every event, including a press that hit no corner, so this view
        // gets the rest of the gesture.
        return true
    }

}
