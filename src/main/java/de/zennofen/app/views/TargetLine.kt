/*
 * Draws a dotted white curve from the bottom centre of the view to a draggable anchor, with a
 * rotated arrow head at the anchor, and reports the line's angle to a Listener while the user
 * drags. onSizeChanged places the fixed start point ctrl1, the control point ctrl2 and the anchor.
 * Each touch event goes both to a GestureDetector and to direct ACTION_MOVE handling; either path
 * moves points, recomputes the angle, rebuilds the path and redraws. While lineVisible is false,
 * onDraw resets the points instead of drawing.
 */
package de.zennofen.app.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Paint.Cap
import android.graphics.Paint.Join
import android.graphics.Paint.Style
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

class TargetLine : View {

	companion object {

		/**
		 * Grab radius around the anchor and radius of its circle; the stroke width (16 px) and the
		 * dash gap (32 px) are derived from it.
		 */
		const val RADIUS = 48f
	}

	/**
	 * movedTargetLine gets a copy of the anchor and the angle in degrees after each move;
	 * movedActionUp gets a copy of the anchor when a finger lifts where the angle did not change.
	 */
	interface Listener {
		fun movedTargetLine(point: PointF, angle: Double)
		fun movedActionUp(point: PointF)
	}

	/**
	 * Degrees from atan2 of the vector from the touch point to ctrl1, in the range -180 to 180; a
	 * touch straight above the bottom centre gives 90.
	 */
	var angle = 0.0
	var lineVisible = false
	private var screenWidth = 0
	private var screenHeight = 0
	var lineListener: Listener? = null
	var path = Path()
	private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val controlPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	/**
	 * Fixed start of the curve at the bottom centre; only onSizeChanged and resetPath move it.
	 */
	private val ctrl1 = PointF()
	var ctrl2 = PointF()
	var ctrl3 = PointF()
	var anchor = PointF()
	var targetPos = PointF()
	var listener: SimpleOnGestureListener = object : SimpleOnGestureListener() {

		// The point grabbed in onDown; null when the touch began outside RADIUS of the anchor, in
		// which case onScroll does nothing.
		var target: PointF? = null

		override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
			if (target == null) return false

			targetPos = target!!
			target!!.offset(-dx, -dy)
			// target can only ever be the anchor, so ctrl2 and ctrl3 are always shifted along with
			// it.
			if (target !== ctrl2 && target !== ctrl3) {
				ctrl2.offset(-dx, -dy)
				ctrl3.offset(-dx, -dy)
			}
			angle = Math.toDegrees(Math.atan2((ctrl1.y - e2.y).toDouble(), (ctrl1.x - e2.x).toDouble()).toFloat().toDouble())
			lineListener?.movedTargetLine(PointF(anchor.x, anchor.y), angle)
			rebuildPath()
			invalidate()
			return true
		}

		override fun onDown(e: MotionEvent): Boolean {
			lineVisible = true
			val touchPoints = arrayOf(anchor)
			// A touch counts only within 48 px of the anchor; a touch 30 px right and 40 px below
			// it is 50 px away and is rejected.
			return if (hypot((touchPoints[0].x - e.x).toDouble(), (touchPoints[0].y - e.y).toDouble()) < RADIUS) {
				target = touchPoints[0]
				angle = Math.toDegrees(Math.atan2((ctrl1.y - e.y).toDouble(), (ctrl1.x - e.x).toDouble()).toFloat().toDouble())
				lineListener?.movedTargetLine(PointF(anchor.x, anchor.y), angle)
				true
			} else {
				target = null
				false
			}
		}

		override fun onSingleTapUp(e: MotionEvent): Boolean {
			val point = arrayOfNulls<PointF>(1)
			point[0] = anchor
			return if (hypot((point[0]!!.x - e.x).toDouble(), (point[0]!!.y - e.y).toDouble()) < RADIUS) {
				target = point[0]
				angle = Math.toDegrees(Math.atan2((ctrl1.y - e.y).toDouble(), (ctrl1.x - e.x).toDouble()).toFloat().toDouble())
				lineListener?.movedTargetLine(PointF(anchor.x, anchor.y), angle)
				true
			} else {
				target = null
				super.onSingleTapUp(e)
			}
		}

	}

	private lateinit var detector: GestureDetector

	constructor(context: Context) : super(context) {
		pathPaint.color = Color.WHITE
		pathPaint.style = Style.STROKE
		pathPaint.strokeWidth = RADIUS / 3
		pathPaint.isDither = true
		pathPaint.style = Style.STROKE
		pathPaint.strokeJoin = Join.ROUND
		pathPaint.strokeCap = Cap.ROUND
		pathPaint.pathEffect = CornerPathEffect(8f)
		pathPaint.isAntiAlias = true
		pathPaint.pathEffect = DashPathEffect(floatArrayOf(0f, (RADIUS * 2 / 3)), 0f)
		controlPaint.color = Color.WHITE
		controlPaint.alpha = 0
		detector = GestureDetector(context, listener)
		init()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		pathPaint.color = Color.WHITE
		pathPaint.style = Style.STROKE
		pathPaint.strokeWidth = RADIUS / 3
		pathPaint.isDither = true
		pathPaint.style = Style.STROKE
		pathPaint.strokeJoin = Join.ROUND
		pathPaint.strokeCap = Cap.ROUND
		pathPaint.pathEffect = CornerPathEffect(8f)
		pathPaint.isAntiAlias = true
		pathPaint.pathEffect = DashPathEffect(floatArrayOf(0f, (RADIUS * 2 / 3)), 0f)
		controlPaint.color = Color.WHITE
		controlPaint.alpha = 0
		detector = GestureDetector(context, listener)
		init()
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		pathPaint.color = Color.WHITE
		pathPaint.style = Style.STROKE
		pathPaint.strokeWidth = RADIUS / 3
		pathPaint.isDither = true
		pathPaint.style = Style.STROKE
		pathPaint.strokeJoin = Join.ROUND
		pathPaint.strokeCap = Cap.ROUND
		pathPaint.pathEffect = CornerPathEffect(8f)
		pathPaint.isAntiAlias = true
		pathPaint.pathEffect = DashPathEffect(floatArrayOf(0f, (RADIUS * 2 / 3)), 0f)
		controlPaint.color = Color.WHITE
		controlPaint.alpha = 0
		detector = GestureDetector(context, listener)
		init()
	}

	private fun drawArrow(canvas: Canvas, x: Float, y: Float) {
		val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
		arrowPaint.style = Style.STROKE
		arrowPaint.strokeWidth = 10f
		arrowPaint.color = Color.WHITE
		val pointPath = Path()
		pointPath.moveTo(-2f, -40f)
		pointPath.lineTo(32f, 0f)
		pointPath.moveTo(2f, -40f)
		pointPath.lineTo(-32f, 0f)
		pointPath.offset(x, y)
		// The V is built pointing up around the anchor. Positive angles are reduced by 90 so that
		// straight up (90) leaves it unrotated, while negative angles are used unchanged.
		val correctAngle = if (angle.toFloat() > 0) angle.toFloat() - 90 else angle.toFloat()
		canvas.rotate(correctAngle, x, y)
		canvas.drawPath(pointPath, arrowPaint)
	}

	private fun init() {}

	private fun rebuildPath() {
		path.reset()
		path.moveTo(ctrl1.x, ctrl1.y)
		path.cubicTo(ctrl1.x, ctrl1.y, ctrl2.x, ctrl2.y, anchor.x, anchor.y)
	}

	override fun onDraw(canvas: Canvas) {
		// When the line is hidden, the points are reset to their starting places instead of being
		// drawn.
		if (!lineVisible) {
			resetPath()
			return
		}
		canvas.save()
		canvas.translate(RADIUS, RADIUS)

		canvas.restore()
		canvas.drawPath(path, pathPaint)

		controlPaint.style = Style.FILL
		// controlPaint has alpha 0, so this circle is invisible and only the arrow marks the
		// anchor.
		canvas.drawCircle(anchor.x, anchor.y, RADIUS, controlPaint)
		drawArrow(canvas, anchor.x, anchor.y)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		screenWidth = w
		screenHeight = h
		// The index syntax calls PointF.set. For a 1080x1920 view, ctrl1 becomes (540, 1920), and
		// ctrl2 and the anchor become (540, 960).
		ctrl1[w * 0.5f] = h * 1.0f
		ctrl2[w * 0.5f] = h * 0.5f
		anchor[w * 0.5f] = h * 0.5f
		rebuildPath()
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		detector.onTouchEvent(event)
		if (event.action == MotionEvent.ACTION_UP) {
			// movedActionUp fires only when the whole-degree angle at the release point equals the
			// stored angle, meaning the last move already ended where the finger lifted.
			val angleUp = Math.toDegrees(Math.atan2((ctrl1.y - event.y).toDouble(), (ctrl1.x - event.x).toDouble()).toFloat().toDouble())
			if (angle.toInt() == angleUp.toInt()) lineListener?.movedActionUp(PointF(anchor.x, anchor.y))
		}
		if (event.action == MotionEvent.ACTION_MOVE) {
			// Each move, whether or not the anchor was grabbed, puts the anchor and ctrl2 on the
			// finger. This overrides the offset that the detector's onScroll applied just before.
			anchor.x = event.x
			anchor.y = event.y
			ctrl2.x = event.x
			ctrl2.y = event.y
			angle = Math.toDegrees(Math.atan2((ctrl1.y - event.y).toDouble(), (ctrl1.x - event.x).toDouble()).toFloat().toDouble())
			lineListener?.movedTargetLine(PointF(anchor.x, anchor.y), angle)
			rebuildPath()
			invalidate()
		}
		return true
	}

	fun resetPath() {
		init()
		angle = 0.0
		// Uses the size stored by onSizeChanged; before the first layout both values are 0, so all
		// points collapse to the origin.
		ctrl1[screenWidth * 0.5f] = screenHeight * 1.0f
		ctrl2[screenWidth * 0.5f] = screenHeight * 0.5f
		anchor[screenWidth * 0.5f] = screenHeight * 0.5f
		refreshDrawableState()
		rebuildPath()
		invalidate()
	}
}
