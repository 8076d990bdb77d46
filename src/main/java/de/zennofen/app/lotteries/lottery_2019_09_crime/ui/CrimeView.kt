/*
 * A pannable, flingable view that draws one large background image, scaled to five screen widths,
 * and lays visible hidden objects from CrimeLottery over it, turning taps on those objects into a
 * fade-and-shrink animation and Listener callbacks. init decodes the background, derives the
 * scaled size and a scale factor, and loadImages reuses that factor to scale and place each
 * object's bitmap. Drags and flings drive an OverScroller, and computeScroll copies its position
 * into positionX/positionY and scrolls the view. A tap adds positionX/positionY to map screen to
 * image coordinates, then checks network and accepted conditions before animating.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.OverScroller

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat

import de.zennofen.app.R
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject

import java.util.ArrayList

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrimeView : View {

	companion object {
		val TAG = CrimeView::class.java.name
	}

	private lateinit var overScroller : OverScroller
	private val animationDuration = 300L

	/**
	 * The background is scaled to this many screen widths, e.g. 5400 px wide on a 1080 px screen.
	 */
	private val screenScaleFactor = 5.0

	// Image
	private lateinit var backgroundImage : Bitmap
	/**
	 * Destination rect for the background at the origin; it also sets the measured size and the
	 * scroll limits.
	 */
	private lateinit var scaledRect : Rect

	private val paint = Paint()

	internal val screenSize = Point()
	/**
	 * Current scroll offset in scaled-image pixels, kept equal to what scrollTo was given so taps
	 * can be mapped into image coordinates.
	 */
	internal var positionX = 0
	internal var positionY = 0

	/**
	 * Objects that are loaded and not yet found; an object leaves this list only when its fade
	 * animation reaches zero alpha.
	 */
	private var visibleHiddenObjectList: MutableList<HiddenObject> = ArrayList()
	/**
	 * Compared by identity and never cleared, so each object can start its animation only once per
	 * view instance.
	 */
	private val animatingHiddenObjectList: MutableList<HiddenObject> = ArrayList()

	var listener : Listener? = null

	constructor(context: Context) : super(context) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
		init(context)
	}

	private fun init(context: Context) {
		(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(screenSize)
		// screenSize must be filled before this point because the scaled width below is derived
		// from it.
		gestureDetector = GestureDetectorCompat(context, gestureListener)
		overScroller = OverScroller(context)


		// Initialize image
		val resources = context.resources
		val options = BitmapFactory.Options()
		// RGB_565 has no alpha channel and uses two bytes per pixel, which keeps the large
		// background smaller in memory.
		options.inPreferredConfig = Bitmap.Config.RGB_565
		backgroundImage = BitmapFactory.decodeResource(resources, R.drawable.dc_logo_new, options)
		val scaledWidth = screenScaleFactor * screenSize.x
		// The height keeps the aspect ratio: a 1800x1200 bitmap scaled to 5400 wide gives 3600
		// high.
		val scaledHeight = (scaledWidth / backgroundImage.width) * backgroundImage.height
		scaledRect = Rect(0, 0, scaledWidth.toInt(), scaledHeight.toInt())

		// The same ratio, 5400 / 1800 = 3 in that example, so object bitmaps and positions match
		// the scaled background.
		val scaleFactor = scaledWidth / backgroundImage.width
		loadImages(scaleFactor)
	}

	private fun loadImages(scaleFactor: Double) {

		// Runs on the main dispatcher, so decoding and scaling happen on the UI thread.
		CoroutineScope(Dispatchers.Main).launch {
			val visibleHiddenObjectArray = CrimeLottery.hiddenObjectList.filter { it.isVisible() }
			for (hiddenObject in visibleHiddenObjectArray) {
				val bitmap = BitmapFactory.decodeResource(context.resources, getImageResource(context, hiddenObject.imageName))
				val scaledBitmap = Bitmap.createScaledBitmap(
					bitmap,
					(bitmap.width * scaleFactor).toInt(),
					(bitmap.height * scaleFactor).toInt(),
					false
				)

				hiddenObject.paint = Paint()
				hiddenObject.bitmap = scaledBitmap
				// Centre = original top-left times the scale plus half the scaled width, e.g. 100
				// * 3 + 60 / 2 = 330.
				hiddenObject.scaledPosCenterX = (hiddenObject.originalTopLeftX * scaleFactor + scaledBitmap.width / 2).toFloat()
				hiddenObject.scaledPosCenterY = (hiddenObject.originalTopLeftY * scaleFactor + scaledBitmap.height / 2).toFloat()

				visibleHiddenObjectList.add(hiddenObject)
			}

			// Launched after the loop has added every object, so layout and centring see the full
			// list.
			CoroutineScope(Dispatchers.Main).launch {
				this@CrimeView.requestLayout()
				this@CrimeView.invalidate()

				// Center the view on the scaled image
				positionX = scaledRect.width() / 2 - (screenSize.x / 2)
				positionY = scaledRect.height() / 2 - (screenSize.y / 2)
				// With a 5400 px image on a 1080 px screen, positionX is 2700 - 540 = 2160.
				scrollTo(positionX, positionY)
			}
		}
	}

	private fun maxHeight(): Int {
		// Scaled height minus the parent's height plus the same 54 dp added in onMeasure; abs
		// keeps the limit non-negative when the image is shorter than the parent.
		return abs(scaledRect.height() - ((parent as View).height) + context.dpToPx(54)) // Plus offset
	}

	private fun maxWidth(): Int {
		return abs(scaledRect.width() - ((parent as View).width))
	}

	fun animateHiddenObject(hiddenObject: HiddenObject, point: Point) {
		// Ignores a second tap on an object that is already animating.
		if (animatingHiddenObjectList.any { it === hiddenObject }) return
		animatingHiddenObjectList.add(hiddenObject)
		// Animator - Alpha
		val alphaAnim = ValueAnimator.ofInt(255, 0)
		alphaAnim.duration = animationDuration
		alphaAnim.interpolator = LinearInterpolator()
		alphaAnim.addUpdateListener { valueAnimator ->
			val alpha = valueAnimator?.animatedValue as? Int ?: 0
			// Zero alpha marks the end; remove returns true only once, so foundHiddenObject fires
			// at most once even if the updates deliver zero repeatedly.
			if (alpha == 0) {
				if (visibleHiddenObjectList.remove(hiddenObject)) {
					listener?.foundHiddenObject(hiddenObject, point)
				}

			} else {
				hiddenObject.paint.alpha = alpha
			}
			this@CrimeView.invalidate()
		}

		// Animator - Scale
		val bitmapWidth = hiddenObject.bitmap!!.width
		val bitmapHeight = hiddenObject.bitmap!!.height
		// Grows to 1.5 times the size, then shrinks to nothing over the same 300 ms as the fade.
		val scaleAnim = ValueAnimator.ofFloat(1f, 1.5f, 0f)
		scaleAnim.duration = animationDuration
		scaleAnim.interpolator = LinearInterpolator()
		scaleAnim.addUpdateListener { valueAnimator ->
			val scale = valueAnimator.animatedValue as? Float ?: 0f

			val newWidth = (bitmapWidth * scale).toInt()
			val newHeight = (bitmapHeight * scale).toInt()
			// Skips frames near the end where the size rounds to zero, since createScaledBitmap
			// needs positive dimensions; sizes come from the captured starting size, not from the
			// previous frame.
			if (newWidth > 0 && newHeight > 0) {
				hiddenObject.bitmap = Bitmap.createScaledBitmap(hiddenObject.bitmap!!, newWidth, newHeight, false)
				this@CrimeView.invalidate()

			}
		}

		// Animate change
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(alphaAnim, scaleAnim)
		animatorSet.start()
	}

	override fun computeScroll() {
		super.computeScroll()

		// True while a scroll or fling is still running; copying currX/currY keeps
		// positionX/positionY in step with the view.
		if (overScroller.computeScrollOffset()) {
			positionX = overScroller.currX
			positionY = overScroller.currY
			scrollTo(positionX, positionY)
		}
	}


	override fun onDraw(canvas: Canvas) {
		// Draw background image
		if (canvas != null) {
			canvas.drawBitmap(backgroundImage, null, scaledRect, paint)
		}

		// Draw every visible HiddenObject on screen
		val visibleHiddenObjectArray = visibleHiddenObjectList.filter { it.isVisible() }
		for (hiddenObject in visibleHiddenObjectArray) {
			val paint = hiddenObject.paint
			// Skips objects that have no bitmap yet.
			val bitmap = hiddenObject.bitmap ?: continue

			canvas?.drawBitmap(bitmap, hiddenObject.scaledTopLeftX, hiddenObject.scaledTopLeftY, paint)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val newWidth = scaledRect.width()
		// The measure specs are ignored; the view always asks for the full scaled image plus 54
		// dp.
		val newHeight = scaledRect.height() + context.dpToPx(54) // Plus offset
		setMeasuredDimension(newWidth, newHeight)
	}

	// Gesture Recognizer
	private lateinit var gestureDetector: GestureDetectorCompat
	override fun onTouchEvent(event: MotionEvent): Boolean {
		this.gestureDetector.onTouchEvent(event)
		// Always consumes the event so the detector receives the whole gesture.
		return true
	}

	private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
		override fun onDown(event: MotionEvent): Boolean {
			// Stops any running fling when a finger touches down; returning true lets the detector
			// deliver the later scroll, fling and tap events.
			overScroller.forceFinished(true)
			ViewCompat.postInvalidateOnAnimation(this@CrimeView)
			return true
		}

		override fun onFling(
			e1: MotionEvent?,
			e2: MotionEvent,
			velocityX: Float,
			velocityY: Float
		): Boolean {
			overScroller.forceFinished(true)
			// Velocities are negated because the scroll offset moves opposite to the finger, and
			// the fling is clamped to 0..maxWidth and 0..maxHeight.
			overScroller.fling(
				positionX,
				positionY,
				-velocityX.toInt(),
				-velocityY.toInt(),
				0,
				maxWidth(),
				0,
				maxHeight()
			)
			ViewCompat.postInvalidateOnAnimation(this@CrimeView)
			return true
		}

		// Move over image
		override fun onScroll(
			e1: MotionEvent?,
			e2: MotionEvent,
			distanceX: Float,
			distanceY: Float
		): Boolean {
			overScroller.forceFinished(true)
			var scrollX = distanceX.toInt()
			var scrollY = distanceY.toInt()
			val newPositionX = positionX + scrollX
			val newPositionY = positionY + scrollY

			// An axis that would leave the bounds is frozen, e.g. at positionX 0 a drag with
			// distanceX -20 gives -20, so X stays put.
			if (newPositionX < 0 || newPositionX > maxWidth())
				scrollX = 0
			if (newPositionY < 0 || newPositionY > maxHeight())
				scrollY = 0

			// Zero duration makes the scroller jump straight to the target on the next
			// computeScroll.
			overScroller.startScroll(positionX, positionY, scrollX, scrollY, 0)
			ViewCompat.postInvalidateOnAnimation(this@CrimeView)
			return true
		}

		// Check if HiddenObject was clicked
		override fun onSingleTapUp(event: MotionEvent): Boolean {
			if (event == null) {
				return true
			}

			// Adds the scroll offset to turn the tap from screen coordinates into scaled-image
			// coordinates.
			val hitX = positionX + event.x
			val hitY = positionY + event.y

			val visibleHiddenObject = visibleHiddenObjectList.firstOrNull { it.isClicked(hitX.toInt(), hitY.toInt()) }
				?: return true

			val popupX = event.x.toInt()
			// The popup point stays in screen coordinates, shifted 56 dp down.
			val popupY = event.y.toInt() + context.dpToPx(56)

			val popupPoint = Point(popupX, popupY)

			// Check if user has a network connection
			if (!context.isNetworkConnected()) {
				listener?.showOfflineDialog()
				return true
			}

			// The offline check above runs first; without accepted conditions the listener gets
			// the object and no animation starts.
			if (!CrimeLottery.userAcceptedLotteryConditions) { // Must accept lottery conditions -> forward to listener and handle there...
				listener?.acceptConditionsAndFoundHiddenObject(visibleHiddenObject, popupPoint)
				return true
			}

			animateHiddenObject(visibleHiddenObject, popupPoint)
			return true
		}
	}

	/**
	 * Callbacks for a found object, a tap that first needs the conditions accepted, and a tap
	 * while offline.
	 */
	interface Listener {
		fun foundHiddenObject(hiddenObject: HiddenObject, point: Point)
		fun acceptConditionsAndFoundHiddenObject(hiddenObject: HiddenObject, point: Point)
		fun showOfflineDialog()
	}

} // end of class
