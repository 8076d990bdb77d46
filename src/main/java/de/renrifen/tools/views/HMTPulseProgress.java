package de.renrifen.tools.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import de.renrifen.tools.R;

/**
 * The HMTPulseProgress is a customizable view with three dots that grow and shrink.
 */
public class HMTPulseProgress extends View {

    /**
     * ViewDot will simply be a class that holds a Paint object for the color setting, and
     * sets the factor for the radius.
     */
    private class ViewDot {
        private final Paint paint;
        private float currentFactor;
        private float xPos;

        /**
         * Instantiates a new ViewDot.
         *
         * @param factor
         * @param color  the hex color that will be used for the Paint object
         */
        ViewDot(float factor, int color) {
            currentFactor = factor;
            paint = new Paint();
            paint.setColor(color);
            paint.setAlpha(DEFAULT_ALPHA);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
        }

        /**
         * Sets the current factor that is used for the radius.
         *
         * @param factor calculated by ObjectAnimator
         */
        @SuppressWarnings("unused")
        public void setCurrentFactor(float factor) {
            currentFactor = factor;
            invalidate();
        }
    }

    final ValueAnimator.AnimatorUpdateListener dotUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The int cast holds only for the ValueAnimator.ofInt animators in hide and show. All
            // three dots share one alpha.
            dot1.paint.setAlpha((int) animation.getAnimatedValue());
            dot2.paint.setAlpha((int) animation.getAnimatedValue());
            dot3.paint.setAlpha((int) animation.getAnimatedValue());
            invalidate();
        }
    };

    /**
     * Alpha of the dots when fully shown. hide and show animate between 0 and this value.
     */
    private static final int DEFAULT_ALPHA = 200;
    /**
     * Pixel sizes come from the system display metrics once, at class load, and not from this
     * view's context.
     */
    private static final float DEFAULT_ANIM_MIN_DP = TypedValue.
            applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().getDisplayMetrics());
    private static final float DEFAULT_ANIM_MED_DP = TypedValue.
            applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, Resources.getSystem().getDisplayMetrics());
    private static final float DEFAULT_ANIM_MAX_DP = TypedValue.
            applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, Resources.getSystem().getDisplayMetrics());
    private static final int ANIM_DURATION = 1000, DEFAULT_COLOR_ID = R.color.grey_dark;
    /**
     * Offsets are multiples of maxDiameter. Dot centres sit at 1x, 3x and 5x plus padding, and the
     * view is 6x wide plus two paddings. A maxDiameter of 10 px and padding of 8 px give centres
     * at 18, 38 and 58, a width of 76 and a height of 20.
     */
    private static final double DOT2_OFFSET = 3.0, DOT3_OFFSET = 5.0, PADD_OFFSET = 6.0;
    private float minDiameter, medDiameter, maxDiameter;
    private ViewDot dot1, dot2, dot3;
    private int mDesiredWidth, mDesiredHeight;
    private AnimatorSet animations;
    private ValueAnimator fadeAnimator;

    /**
     * Instantiates a new HMTPulseProgress.
     *
     * @param context
     */
    public HMTPulseProgress(Context context) {
        super(context);
        initAttributes(null);
    }

    /**
     * Instantiates a new HMTPulseProgress.
     *
     * @param context The view context.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public HMTPulseProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Instantiates a new HMTPulseProgress.
     *
     * @param context      The view context.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public HMTPulseProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Inits the value animators.
     *
     * @param dot  the dot to be animated
     * @param args an array with values for animation
     * @return the created animator
     */
    private static ObjectAnimator getDotAnimator(Object dot, float... args) {
        // The single start value is replaced by the full keyframe list below, so args must hold at
        // least one value.
        ObjectAnimator dotAnimator = ObjectAnimator.ofFloat(dot, "currentFactor", args[0]);
        // Each keyframe list starts and ends on the same value, so restarting does not jump.
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setRepeatMode(ValueAnimator.RESTART);
        dotAnimator.setFloatValues(args);
        dotAnimator.setDuration(ANIM_DURATION);

        return dotAnimator;
    }

    /**
     * Method that is called from public void setVisibility() with two params,
     * hides the pulse progress view.
     *
     * @param visibility
     */
    private void hide(final int visibility) {
        // Fades the alpha from 200 to 0 and applies the visibility only when the fade ends, so the
        // dots stay laid out meanwhile. Cancelling the animator also reaches onAnimationEnd.
        cancelFade();
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(DEFAULT_ALPHA, 0);
        alphaAnimator.setDuration(getContext().getResources().getInteger(R.integer.default_view_animation));
        alphaAnimator.addUpdateListener(dotUpdateListener);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setVisibility(visibility);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fadeAnimator = alphaAnimator;
        alphaAnimator.start();
    }

    private void cancelFade() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    /**
     * Method that is called from public void setVisibility() with two params,
     * shows the pulse progress view.
     */
    private void show() {
        // Fades the alpha from 0 to 200. The caller has already made the view visible.
        cancelFade();
        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, DEFAULT_ALPHA);
        alphaAnimator.setDuration(getContext().getResources().getInteger(R.integer.default_view_animation));
        alphaAnimator.addUpdateListener(dotUpdateListener);
        fadeAnimator = alphaAnimator;
        alphaAnimator.start();
    }

    /**
     * Creates and starts the pulsing animations of the three dots.
     */
    private void startAnimations() {
        // The three lists are phase-shifted: dot1 starts large and dot3 small, so the size passes
        // along the row as a wave.
        ObjectAnimator firstAnim = getDotAnimator(dot1, maxDiameter, medDiameter, minDiameter, medDiameter, maxDiameter);
        ObjectAnimator secondAnim = getDotAnimator(dot2, medDiameter, maxDiameter, medDiameter, minDiameter, medDiameter);
        ObjectAnimator thirdAnim = getDotAnimator(dot3, minDiameter, medDiameter, maxDiameter, medDiameter, minDiameter);

        animations = new AnimatorSet();
        animations.playTogether(firstAnim, secondAnim, thirdAnim);
        animations.setInterpolator(new LinearInterpolator());
        animations.start();
    }

    /**
     * Initializes all attributes of the HMTPulseProgress view (dots min, med and max diameter, dots color).
     *
     * @param attrs
     */
    final void initAttributes(AttributeSet attrs) {
        // init color and diameter attributes and set visibility
        final int color;
        final int drawerVisibility;
        if (attrs != null) {
            TypedArray a = getContext()
                    .obtainStyledAttributes(
                            attrs,
                            R.styleable.de_renrifen_tools_views_HMTPulseProgress);
            minDiameter = a.getDimension(R.styleable.de_renrifen_tools_views_HMTPulseProgress_minDiameter, DEFAULT_ANIM_MIN_DP);
            medDiameter = a.getDimension(R.styleable.de_renrifen_tools_views_HMTPulseProgress_medDiameter, DEFAULT_ANIM_MED_DP);
            maxDiameter = a.getDimension(R.styleable.de_renrifen_tools_views_HMTPulseProgress_maxDiameter, DEFAULT_ANIM_MAX_DP);
            color = a.getColor(R.styleable.de_renrifen_tools_views_HMTPulseProgress_colorProgress, getResources().getColor(DEFAULT_COLOR_ID));
            // With attributes, the visibility already applied by the View constructor is kept.
            // Without attributes, the view starts GONE.
            drawerVisibility = getVisibility();
            a.recycle();
        } else {
            minDiameter = DEFAULT_ANIM_MIN_DP;
            medDiameter = DEFAULT_ANIM_MED_DP;
            maxDiameter = DEFAULT_ANIM_MAX_DP;
            color = getResources().getColor(DEFAULT_COLOR_ID);
            drawerVisibility = View.GONE;
        }

        // Starting sizes before the animators take over: small, medium, large.
        dot1 = new ViewDot(minDiameter, color);
        dot2 = new ViewDot(medDiameter, color);
        dot3 = new ViewDot(maxDiameter, color);
        // Any value other than GONE, including INVISIBLE, ends up VISIBLE.
        if (drawerVisibility == View.GONE) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        // set xPos of all three dots and desired width of whole view
        int defaultPadding = (int) getContext().getResources().getDimension(R.dimen.default_view_padding);
        // The int casts truncate: dot1 truncates maxDiameter itself, the other dots the product.
        dot1.xPos = (int) maxDiameter + defaultPadding;
        dot2.xPos = (int) (maxDiameter * DOT2_OFFSET) + defaultPadding;
        dot3.xPos = (int) (maxDiameter * DOT3_OFFSET) + defaultPadding;
        mDesiredWidth = (int) (maxDiameter * PADD_OFFSET + defaultPadding * 2);
        mDesiredHeight = (int) (maxDiameter * 2);
    }

    /**
     * Cancels all animations made for the ViewDots on detaching from window.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animations != null) {
            animations.cancel();
        }
    }

    /**
     * Calls the default onDraw() and additionally draws the dots in their respective form and color.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // currentFactor is passed as the radius. The centres sit at y = maxDiameter, the middle of
        // a view that is 2 * maxDiameter high.
        canvas.drawCircle(dot1.xPos, maxDiameter, dot1.currentFactor, dot1.paint);
        canvas.drawCircle(dot2.xPos, maxDiameter, dot2.currentFactor, dot2.paint);
        canvas.drawCircle(dot3.xPos, maxDiameter, dot3.currentFactor, dot3.paint);

        // Animations start lazily on the first draw. They start again on the next draw after
        // onDetachedFromWindow has cancelled them.
        if (animations == null || !animations.isStarted()) {
            startAnimations();
        }
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by {@link #measure(int, int)} and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link View.MeasureSpec}.
     **/
    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, and the size is fixed by initAttributes.
        setMeasuredDimension(mDesiredWidth, mDesiredHeight);
    }

    /**
     * Sets the visibility of the view like {@link #setVisibility(int)},
     * optionally fading the dots in or out.
     *
     * @param visibility    One of {@link View#VISIBLE}, {@link View#INVISIBLE},
     *                      or {@link View#GONE}.
     * @param fadeAnimation whether there should be an animation or not.
     */
    public void setVisibility(int visibility, boolean fadeAnimation) {
        if (fadeAnimation) {
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                hide(visibility);
            } else {
                // Visibility is set first so the fade-in can be seen.
                this.setVisibility(visibility);
                show();
            }
        } else {
            cancelFade();
            dot1.paint.setAlpha(DEFAULT_ALPHA);
            dot2.paint.setAlpha(DEFAULT_ALPHA);
            dot3.paint.setAlpha(DEFAULT_ALPHA);
            this.setVisibility(visibility);
        }
    }
}
