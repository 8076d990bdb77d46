/*
 * Draws two translucent, scrolling sine waves that fill the view up to a variable water level,
 * with an optional floating bitmap on the surface. onSizeChanged calls createShader, which bakes
 * each wave into a bitmap and wraps it in a horizontally repeating BitmapShader. The set*Animation
 * methods add ObjectAnimators to animatorList. startAnimation plays them all and sets waveVisible,
 * and each animated setter invalidates so onDraw rebuilds the shader matrices from the current
 * ratios. While attached, the gravity sensor can tilt the scene. startActionAnimation levels the
 * scene and raises the water, waits for a WaveItemView animation, then endActionAnimation restores
 * the earlier state.
 */
package de.zennofen.app.views.waveview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import de.zennofen.app.R
import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class WaveView : View, SensorEventListener {
    @Keep
    //set the background water wave shift ratio
    fun setWaveShiftRatioBackgroundWave(waveShiftRatio: Float) {
        if (mWaveShiftRatioBackgroundWave != waveShiftRatio) {
            mWaveShiftRatioBackgroundWave = waveShiftRatio
            invalidate()
        }
    }

    /**
     * onDraw multiplies this ratio by viewSize, so a change of 1.0 scrolls the shader by one
     * bitmap width, which holds two wave periods. With the default animation, 3→10 scrolls seven
     * widths in 30 s.
     */
    @Keep
    //set the foreground water wave shift ratio
    fun setWaveShiftRatioForegroundWave(waveShiftRatio: Float) {
        if (mWaveShiftRatioForegroundWave != waveShiftRatio) {
            mWaveShiftRatioForegroundWave = waveShiftRatio
            invalidate()
        }
    }

    /**
     * onDraw uses this as a vertical scale of mAmplitudeRatio / 0.05 around the baked water line.
     * For example, 0.025 gives a scale of 0.5, which halves the wave height.
     */
    @Keep
    //set the water wave amplitude ratio, default is 0.05f
    fun setAmplitudeRatio(amplitudeRatio: Float) {
        if (mAmplitudeRatio != amplitudeRatio) {
            mAmplitudeRatio = amplitudeRatio
            invalidate()
        }
    }

    /**
     * This is the fraction of the height that is filled, measured from the bottom. onDraw uses it
     * for the shader offset, the rotation pivot and the bitmap position, and passes it to
     * waterLevelListener.
     */
    @Keep
    //set the water level height ratio
    fun setWaterLevelRatio(waterLevelRatio: Float) {
        if (mWaterLevelRatio != waterLevelRatio) {
            mWaterLevelRatio = waterLevelRatio
            invalidate()
        }
    }

    // the water level rotation
    private var rotationDegree: Float = 0.0f

    /**
     * onSensorChanged writes the field directly instead of calling this setter, so a sensor-driven
     * value appears at the next redraw triggered by something else.
     */
    @Keep
    // set the water level rotation
    fun setRotationDegree(rotationDegree: Float) {
        if (this.rotationDegree != rotationDegree) {
            this.rotationDegree = rotationDegree
            invalidate()
        }
    }

    /**
     * The angle, in degrees, by which the floating bitmap is tilted about its own centre.
     * setWaveAnimation swings it between -15 and 15.
     */
    @Keep
    fun setTireRotation(tireRotation: Float) {
        if (mTireRotation != tireRotation) {
            mTireRotation = tireRotation
            invalidate()
        }
    }

    //set the wave rotation
    var displayRotation: Boolean = true

    //set the max possible rotate degree
    var maxRotationDegree: Double = 45.0

    //set if the wave should rotate when the phones sensor is changed
    var rotationEnabled: Boolean = false

    //set if the wave is visible
    private var waveVisible: Boolean = false

    //set if the tire is visible
    var tireVisible: Boolean = false

    /**
     * These paints carry the wave shaders set in createShader. The background paint is also passed
     * to drawBitmap for the floating bitmap.
     */
    private val mViewPaintForegroundWave = Paint()
    private val mViewPaintBackgroundWave = Paint()
    /**
     * Both matrices are reused every frame. setScale resets each one before postTranslate adds the
     * offset.
     */
    private val mShaderMatrixForegroundWave = Matrix()
    private val mShaderMatrixBackgroundWave = Matrix()
    /**
     * These stay null until the first onSizeChanged, and onDraw reaches them only through safe
     * calls.
     */
    private var mWaveShaderForegroundWave: BitmapShader? = null
    private var mWaveShaderBackgroundWave: BitmapShader? = null
    /**
     * These defaults are derived from the view size in createShader.
     */
    private var mDefaultAngularFrequency: Double = 0.toDouble()
    private var mDefaultAmplitude: Float = 0.toFloat()
    private var mDefaultWaterLevel: Float = 0.toFloat()
    private var mDefaultWaveLength: Float = 0.toFloat()
    private var mAmplitudeRatio = DEFAULT_AMPLITUDE_RATIO
    private var mWaveShiftRatioForegroundWave =
        DEFAULT_WAVE_SHIFT_RATIO
    private var mWaveShiftRatioBackgroundWave =
        DEFAULT_WAVE_SHIFT_RATIO
    private var mWaterLevelRatio =
        DEFAULT_WATER_LEVEL_RATIO
    /**
     * No shown code assigns this after initialisation, so the horizontal scale in onDraw stays at
     * 1.
     */
    private var mWaveLengthRatio =
        DEFAULT_WAVE_LENGTH_RATIO

    private var mTireBitmap: Bitmap? = null
    private var mTireRotation = DEFAULT_TIRE_ROTATION

    /**
     * The set*Animation methods append to this list and startAnimation plays the whole list.
     * Calling a setup method twice adds a second animator for the same property.
     */
    private var animatorList: MutableList<Animator> = ArrayList()

    /**
     * This is kept so onDetachedFromWindow can pause the set and onAttachedToWindow can resume it.
     */
    private var runningAnimatorSet: AnimatorSet? = null

    /**
     * This is the width of the wave bitmaps. onDraw also uses it as the width and height of the
     * drawn rectangles and as the unit for the shift ratios.
     */
    private var viewSize: Int = 0
    /**
     * Holds the surface y for each bitmap column and has viewSize + 5 entries. The background wave
     * reads its shifted copy from this array.
     */
    private lateinit var foregroundWaveY: FloatArray
    private lateinit var backgroundWaveY: FloatArray

    /**
     * -1 means the bitmap has not been placed yet, so the first draw centres it horizontally.
     */
    private var tireX: Float = -1f

    var waterLevelListener: WaterLevelListener? = null
    /**
     * setWaterLevelAnimation stores its target level here, and endActionAnimation animates back to
     * it. It stays 0 if that method was never called.
     */
    private var originalWaterLevel: Float = 0f

    private var actionBitmap: Bitmap? = null

    /**
     * All three constructors call init, so the paints and bitmaps are prepared however the view is
     * inflated.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    //calculate the width of the wave image
    private fun calculateImageWidth(): Int {
        // With a 90° angle the cosine term is zero, so b = sqrt(a² + c²). That is the distance
        // from the top-centre to a point 0.9·height below the side edge, and it is doubled. For
        // example, a 1000×800 view gives a = 500 and c = 720, so b ≈ 877 and the result is 1754.
        // That is wider than the view, so the rotated rectangle still covers it.
        val a = width / 2.toDouble()
        val angle = 90.0
        val c = height * .9
        val b =
            sqrt((a).pow(2) - 2 * a * c * cos(Math.toRadians(angle)) + (c).pow(2))
        return b.roundToInt() * 2
    }

    //calculate how far the wave reaches sideways for the current rotation
    private fun calculateMaxWaveLength(): Float {
        // beta = 90° − |rotation|, so the result is a / cos(rotation), the half-length of a
        // horizontal chord tilted by that angle. For example, width 1000 at 30° gives 500 / 0.866
        // ≈ 577, and at 0° it gives 500. onSensorChanged keeps the angle inside
        // ±(maxRotationDegree + 5).
        val a = width/2f
        val angle = 90.0
        val beta = Math.toRadians(180 - kotlin.math.abs(rotationDegree) - angle)
        val y = (kotlin.math.sin(Math.toRadians(angle)) / Math.sin(beta)) * a
        return (y).toFloat()
    }

    private fun createShader() {
        val frontWaveThread = Thread()
        //mDefaultAngularFrequency: angular frequency of the wave, two full periods across the wave image
        viewSize = calculateImageWidth()
        // Two whole periods across viewSize make sin at column viewSize equal sin at column 0, so
        // the REPEAT tiling joins without a visible seam.
        mDefaultAngularFrequency = 4.0 * Math.PI / viewSize

        //mDefaultAmplitude, default wave amplitude
        mDefaultAmplitude = height * DEFAULT_AMPLITUDE_RATIO
        // For a height of 800 this gives a baked level of 400 and an amplitude of 40, so the
        // surface varies between y = 360 and 440.
        mDefaultWaterLevel = height * DEFAULT_WATER_LEVEL_RATIO
        // This is used only to derive the quarter-width phase offset of the second wave.
        mDefaultWaveLength = width.toFloat()

        //wave waveShader
        val mWaveBitmapForegroundWave =
            Bitmap.createBitmap(
                viewSize,
                height, Bitmap.Config.ARGB_8888
            )
        // Both bitmaps are viewSize × height in ARGB_8888 and are rebuilt on every size change.
        val mWaveBitmapBackgroundWave =
            Bitmap.createBitmap(
                viewSize,
                height, Bitmap.Config.ARGB_8888
            )
        val waveCanvasForegroundWave = Canvas(mWaveBitmapForegroundWave)
        val waveCanvasBackgroundWave = Canvas(mWaveBitmapBackgroundWave)
        val wavePaint = Paint()
        // The columns are 1 px apart and drawn with a 5 px stroke, so neighbouring lines overlap
        // and leave no gaps.
        wavePaint.strokeWidth = 5f
        wavePaint.isAntiAlias = true

        //draw the first wave with the behind color
        val endX = viewSize + 5
        // viewSize is more than 1.8 × height, so each vertical line runs past the bottom of the
        // bitmap and is clipped there. Columns at or beyond viewSize are clipped too, but their y
        // values are still stored.
        val endY = viewSize + 5
        foregroundWaveY = FloatArray(endX)
        backgroundWaveY = FloatArray(endX)
        // Each column is filled from the sine surface down to the bottom. The bitmap behind
        // mViewPaintForegroundWave receives BEHIND_WAVE_COLOR.
        wavePaint.color = BEHIND_WAVE_COLOR
        for (beginX in 0 until endX) {
            val wx = beginX * mDefaultAngularFrequency
            val beginY = (mDefaultWaterLevel + (mDefaultAmplitude * sin(wx))).toFloat()
            waveCanvasForegroundWave.drawLine(
                beginX.toFloat(),
                beginY,
                beginX.toFloat(),
                endY.toFloat(),
                wavePaint
            )
            foregroundWaveY[beginX] = beginY
        }

        //draw the shifted second wave with the front color
        wavePaint.color = FRONT_WAVE_COLOR
        // The second wave reuses the first wave's heights, offset by a quarter of the view width
        // and wrapped with modulo endX. For example, width 1000 gives a shift of 250 columns.
        val wave2Shift = (mDefaultWaveLength / 4).toInt()
        for (beginX in 0 until endX) {
            val beginY = foregroundWaveY[(beginX + wave2Shift) % endX]
            waveCanvasBackgroundWave.drawLine(
                beginX.toFloat(),
                beginY,
                beginX.toFloat(),
                endY.toFloat(),
                wavePaint
            )
            backgroundWaveY[beginX] = beginY
        }

        //use the bitmap to create the shader
        mWaveShaderForegroundWave = BitmapShader(
            mWaveBitmapForegroundWave,
            Shader.TileMode.REPEAT,
            Shader.TileMode.CLAMP
        )
        mWaveShaderBackgroundWave = BitmapShader(
            mWaveBitmapBackgroundWave,
            Shader.TileMode.REPEAT,
            Shader.TileMode.CLAMP
        )
        mViewPaintForegroundWave.shader = mWaveShaderForegroundWave
        mViewPaintBackgroundWave.shader = mWaveShaderBackgroundWave
    }

    /**
     * onDraw calls this on every frame while the waves are visible, passing the current ratio, not
     * only when a target level is reached.
     */
    interface WaterLevelListener {
        fun onReachedWaterLevel(waterLevel: Float)
    }

    fun startActionAnimation(
        listener: ActionAnimationListener,
        waveItemView: WaveItemView
    ) {
        // When the level is above 0.86, nothing is started and the listener is never called.
        if (mWaterLevelRatio <= 0.86f) {

            // Both animators run together for 1 s. One levels the rotation from its current value
            // to 0 and the other raises the water to 0.86.
            val rotationAnimator = ObjectAnimator.ofFloat(
                this,
                "rotationDegree",
                rotationDegree, 0.0f
            )
            rotationAnimator.duration = 1000
            rotationAnimator.interpolator = LinearInterpolator()

            val waveAnimator =
                ObjectAnimator.ofFloat(this, "waterLevelRatio", mWaterLevelRatio, 0.86f)
            waveAnimator.duration = 1000
            waveAnimator.interpolator = DecelerateInterpolator()

            val animator = AnimatorSet()
            animator.playTogether(rotationAnimator, waveAnimator)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    displayRotation = false //disable the rotation until the item animation has finished
                    waveItemView.startItemAnimation(object : WaveItemView.ItemAnimationFinishedListener {
                        override fun onItemAnimationFinished() {
                             endActionAnimation(listener)
                        }
                    })
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // The chain is: this set ends, the canvas rotation is switched off, waveItemView runs
            // its item animation, and its finish callback calls endActionAnimation.
            animator.start()
        }
    }

    /**
     * The rotation target is whatever rotationDegree holds when this runs. That is 0 after the
     * action animation unless the sensor has written a new value in the meantime.
     */
    internal fun endActionAnimation(listener: ActionAnimationListener) {
        val waveAnimator =
            ObjectAnimator.ofFloat(this, "waterLevelRatio", 0.86f, originalWaterLevel)
        waveAnimator.duration = 1000
        waveAnimator.interpolator = AccelerateDecelerateInterpolator()

        val rotationAnimator = ObjectAnimator.ofFloat(
            this,
            "rotationDegree",
            0.0f, rotationDegree
        )
        rotationAnimator.duration = 1000
        rotationAnimator.interpolator = LinearInterpolator()
        // Canvas rotation is switched back on as soon as the return rotation starts, so the tilt
        // is visible while it grows.
        rotationAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                displayRotation = true
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


        val animator = AnimatorSet()
        animator.playTogether(waveAnimator, rotationAnimator)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The caller is notified once, after both the water and rotation animators finish.
            override fun onAnimationEnd(animation: Animator) {
                listener.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    //init waves
    private fun init() {
        // The bitmaps are decoded once per instance, not on each size change.
        mViewPaintForegroundWave.isAntiAlias = true
        mViewPaintBackgroundWave.isAntiAlias = true
        mTireBitmap = BitmapFactory.decodeResource(resources, R.drawable.dc_logo_new)
        actionBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_toolbar_inbox)
    }

    /**
     * Nothing is drawn until startAnimation has set waveVisible.
     */
    override fun onDraw(canvas: Canvas) {
        if (waveVisible) {
            // This runs on every frame, so work done in the listener adds to each frame's cost.
            waterLevelListener?.onReachedWaterLevel(mWaterLevelRatio)

            if (displayRotation) {
                // The pivot is the horizontal centre at the current surface height. For example, a
                // height of 800 at ratio 0.5 gives pivot y = 400.
                canvas.rotate(
                    rotationDegree,
                    width / 2f,
                    height - (mWaterLevelRatio * height)
                )
            }

            // move the wave with changing rotation to maintain the same water level
            val waterLevelRatio =
                mWaterLevelRatio - kotlin.math.abs(rotationDegree * 0.001f)


            // Scaling about (0, mDefaultWaterLevel) changes the wave height without moving the
            // baked water line.
            mShaderMatrixForegroundWave.setScale(
                mWaveLengthRatio / DEFAULT_WAVE_LENGTH_RATIO,
                mAmplitudeRatio / DEFAULT_AMPLITUDE_RATIO,
                0f,
                mDefaultWaterLevel
            )
            // The y offset moves the baked line from half height to the requested level. For
            // example, a level of 0.8 with height 800 shifts by −240, so the surface moves from
            // 400 to 160.
            mShaderMatrixForegroundWave.postTranslate(
                mWaveShiftRatioForegroundWave * viewSize,
                (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * height
            )
            mWaveShaderForegroundWave?.setLocalMatrix(mShaderMatrixForegroundWave)

            mShaderMatrixBackgroundWave.setScale(
                mWaveLengthRatio / DEFAULT_WAVE_LENGTH_RATIO,
                mAmplitudeRatio / DEFAULT_AMPLITUDE_RATIO,
                0f,
                mDefaultWaterLevel
            )
            mShaderMatrixBackgroundWave.postTranslate(
                mWaveShiftRatioBackgroundWave * viewSize,
                (DEFAULT_WATER_LEVEL_RATIO - waterLevelRatio) * height
            )
            mWaveShaderBackgroundWave?.setLocalMatrix(mShaderMatrixBackgroundWave)

            //draw the two waves
            canvas.drawRect(
                (width / 2f) - (viewSize / 2f),
                0f,
                (width / 2f) + (viewSize / 2f),
                viewSize.toFloat(),
                mViewPaintForegroundWave
            )
            canvas.drawRect(
                (width / 2f) - (viewSize / 2f),
                0f,
                (width / 2f) + (viewSize / 2f),
                viewSize.toFloat(),
                mViewPaintBackgroundWave
            )

            if (tireVisible) {
                //draw the tire
                if (mTireBitmap != null) {
                    // On the first draw the bitmap's left edge is placed at the view centre.
                    if (tireX == -1f) {
                        tireX = width / 2f
                    }
                    // The bitmap's top edge sits a third of its height above the surface, so about
                    // two thirds of it are below the water line.
                    val tireY =
                        height - (height * waterLevelRatio) - (mTireBitmap!!.height / 3)
                    // This is the half-chord minus the pixel drop caused by the tilt correction.
                    // For example, width 1000, height 800 and 30° give 577 − 0.03·800 ≈ 553.
                    val waterLevel =
                        calculateMaxWaveLength() - ( mWaterLevelRatio - waterLevelRatio) * height

                    // At 10° or more the bitmap drifts left 4 px per frame down to the left bound.
                    // At −10° or less it drifts right until its right edge reaches the right
                    // bound. Between those angles it stays where it is, and the drift speed
                    // follows the frame rate.
                    if (displayRotation) {
                        if (rotationDegree >= 10 ) {
                            if (tireX >  (width / 2) - waterLevel ) {
                                tireX -= 4f
                            } else {
                                tireX =  (width / 2) - waterLevel
                            }
                        }else if (rotationDegree <= -10 ) {
                            if (tireX < ((width/2) +  waterLevel) - mTireBitmap!!.width ) {
                                tireX += 4
                            } else {
                                tireX = ((width/2) +  waterLevel) - mTireBitmap!!.width
                            }
                        }
                    }

                    // This rotation is added to the earlier canvas rotation, so the bitmap's swing
                    // is combined with the wave tilt.
                    canvas.rotate(mTireRotation, tireX + (mTireBitmap!!.width / 2),
                        (mTireBitmap!!.height / 2) + tireY )
                    canvas.drawBitmap(mTireBitmap!!, tireX, tireY, mViewPaintBackgroundWave)
                }
            }
        }
    }

    /**
     * Also runs on the first layout, which is when the shaders and viewSize are first created.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //refresh the measure of wave
        createShader()
    }

    /**
     * TYPE_GRAVITY is sampled at SENSOR_DELAY_UI. Animations paused on detach resume here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager //TYPE_GRAVITY dont consider linear acceleration
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY),
            SensorManager.SENSOR_DELAY_UI
        )
        runningAnimatorSet?.resume()
    }

    /**
     * The listener is unregistered and the animations paused so neither keeps running while the
     * view is off screen.
     */
    override fun onDetachedFromWindow() {
        (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        runningAnimatorSet?.pause()
        super.onDetachedFromWindow()
    }

    //adjust the rotation of the wave depending on the phones sensor
    override fun onSensorChanged(event: SensorEvent) {
        // x = gx / 9.8, clamped to [−1, 1]. acos maps it to 0–180°, subtracting 90 gives −90…90,
        // and the sign is then flipped. For example, gx = 4.9 gives acos 60°, then −30, then 30.
        if (rotationEnabled) {
            val x = (event.values[0] / 9.8).coerceIn(-1.0, 1.0)
            var rotation = kotlin.math.acos(x)
            rotation = Math.toDegrees(rotation)
            rotation -= 90.0
            val differenceCorrection = 5.0
            val maxRotationDegreeHeader = (maxRotationDegree + differenceCorrection)
            val maxRotationDegreeFooter = (-maxRotationDegree - differenceCorrection)
            rotation = ((rotation * -1).toFloat()).toDouble()
            // Both bounds exclude their endpoints. With the default maximum of 45, any reading at
            // or beyond ±50 keeps the previous angle.
            if (rotation <= maxRotationDegreeFooter || rotation >= maxRotationDegreeHeader) {
                //do nothing -> hold last rotation
            } else {
                rotationDegree = rotation.toFloat()
            }
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    /**
     * Set the animation about waves.
     *
     * @param minShiftRatioForegroundWave The start shift ratio of the foreground wave.
     * @param maxShiftRatioForegroundWave The end shift ratio of the foreground wave.
     * @param minShiftRatioBackgroundWave The end shift ratio of the background wave.
     * @param maxShiftRatioBackgroundWave The start shift ratio of the background wave.
     */
    fun setWaveAnimation(
        minShiftRatioForegroundWave: Float,
        maxShiftRatioForegroundWave: Float,
        minShiftRatioBackgroundWave: Float,
        maxShiftRatioBackgroundWave: Float
    ) {
        // The foreground animator runs min→max and the background animator max→min, so the two
        // layers scroll in opposite directions. Each leg lasts 30 s and then reverses.
        val wavforegroundWaveShiftAnim = ObjectAnimator.ofFloat(
            this, "waveShiftRatioForegroundWave", minShiftRatioForegroundWave,
            maxShiftRatioForegroundWave
        )
        wavforegroundWaveShiftAnim.repeatCount = ValueAnimator.INFINITE
        wavforegroundWaveShiftAnim.repeatMode = ValueAnimator.REVERSE
        wavforegroundWaveShiftAnim.duration = 30000
        wavforegroundWaveShiftAnim.interpolator = LinearInterpolator()
        animatorList.add(wavforegroundWaveShiftAnim)

        val wavBackgroundWaveShiftAnim = ObjectAnimator.ofFloat(
            this, "waveShiftRatioBackgroundWave",
            maxShiftRatioBackgroundWave, minShiftRatioBackgroundWave
        )
        wavBackgroundWaveShiftAnim.repeatCount = ValueAnimator.INFINITE
        wavBackgroundWaveShiftAnim.repeatMode = ValueAnimator.REVERSE
        wavBackgroundWaveShiftAnim.duration = 30000
        wavBackgroundWaveShiftAnim.interpolator = LinearInterpolator()
        animatorList.add(wavBackgroundWaveShiftAnim)

        //tire
        val tireRotationAnimator = ObjectAnimator.ofFloat(
            this, "tireRotation",
            -15f, 15f
        )
        // Swings the bitmap between −15° and 15°, taking 2 s for each direction.
        tireRotationAnimator.repeatCount = ValueAnimator.INFINITE
        tireRotationAnimator.repeatMode = ValueAnimator.REVERSE
        tireRotationAnimator.duration = 2000
        tireRotationAnimator.interpolator = LinearInterpolator()
        animatorList.add(tireRotationAnimator)
    }

    /**
     * Set the animation about amplitude.
     *
     * @param minAmplitudeRatio The minimum amplitude ratio.
     * @param maxAmplitudeRatio The maximum amplitude ratio.
     */
    fun setAmplitudeAnimation(minAmplitudeRatio: Float, maxAmplitudeRatio: Float) {
        // The property is the amplitude, not the water level. For example, the defaults
        // 0.0075…0.025 scale the baked wave by 0.15…0.5, reversing every 3 s.
        val waterLevelAnim =
            ObjectAnimator.ofFloat(this, "amplitudeRatio", minAmplitudeRatio, maxAmplitudeRatio)
        waterLevelAnim.repeatCount = ValueAnimator.INFINITE
        waterLevelAnim.repeatMode = ValueAnimator.REVERSE
        waterLevelAnim.duration = 3000
        waterLevelAnim.interpolator = LinearInterpolator()
        animatorList.add(waterLevelAnim)

    }

    /**
     * Set the animation about the height of water level.
     *
     * @param minWaterLevel The minimum water level ratio.
     * @param maxWaterLevel The maximum water level ratio.
     * @param duration The time of animation last.
     */
    fun setWaterLevelAnimation(
        minWaterLevel: Float,
        maxWaterLevel: Float,
        duration: Int
    ) {
        // Stored so endActionAnimation can return to this level. This animator plays once and does
        // not repeat.
        originalWaterLevel = maxWaterLevel
        val waterLevelAnim = ObjectAnimator.ofFloat(
            this, "waterLevelRatio", minWaterLevel,
            maxWaterLevel
        )
        waterLevelAnim.duration = duration.toLong()
        waterLevelAnim.interpolator = DecelerateInterpolator()
        animatorList.add(waterLevelAnim)
    }

    /**
     * Start the animation playing in the animator list.
     */
    fun startAnimation(defaultAnimation: Boolean) {
        // The default animators are added to whatever the list already holds. A water-level
        // animator plays only if setWaterLevelAnimation was called beforehand. Each call builds a
        // new set from the whole list and replaces runningAnimatorSet.
        if (defaultAnimation) {
            //set default animation
            setWaveAnimation(
                3f,
                10f,
                2f,
                12f
            )
            setAmplitudeAnimation(
                0.0075f,
                0.025f
            )
        }
        //start animation
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorList)
        animatorSet.start()
        runningAnimatorSet = animatorSet
        // From this point onDraw renders the waves.
        waveVisible = true
    }

    /**
     * Invoked when the set started by endActionAnimation finishes.
     */
    interface ActionAnimationListener {
        fun onAnimationFinished()
    }

    companion object {
        /**
         * The default ratios are also the divisors in onDraw's scaling and the baked level in
         * createShader, so changing them alters how every ratio is mapped to pixels.
         */
        val TAG: String = WaveView::class.java.name
        //set the water wave behind color: 20% alpha
        private val BEHIND_WAVE_COLOR = Color.parseColor("#33BBDDF5")
        //set the front wave color: 15% alpha
        private val FRONT_WAVE_COLOR = Color.parseColor("#26BBDDF5")
        /**
         * Default water level ratio in the WaveView.
         */
        private const val DEFAULT_WATER_LEVEL_RATIO = 0.5f
        /**
         * Default wave length ratio in the WaveView.
         */
        private const val DEFAULT_WAVE_LENGTH_RATIO = .5f
        /**
         * Default wave shift ratio in the WaveView.
         */
        private const val DEFAULT_WAVE_SHIFT_RATIO = 0.0f
        /**
         * Default wave amplitude ratio in the WaveView.
         */
        private const val DEFAULT_AMPLITUDE_RATIO = 0.05f
        /**
         * Default wave tire rotation in the WaveView.
         */
        private const val DEFAULT_TIRE_ROTATION = 0f
    }
}
