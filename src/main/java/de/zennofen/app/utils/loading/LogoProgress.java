/*
 * Draws a filled background circle with ten fixed dots inside it, pulses the dots in a repeating
 * wave, and on success shrinks the whole figure to nothing before notifying a listener. Every
 * constructor reads the background color and calls setup, which builds the dots, the looping pulse
 * set and the shrink set; start rebuilds all three and runs the loop. success cancels the loop and
 * plays the shrink, while neutral cancels it, reports neutral and hides the view. The measured
 * center and the shared dotsSizeScaling value feed both onDraw and each dot's own drawing.
 */
package de.zennofen.app.utils.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Keep;

import de.zennofen.app.R;

import java.util.ArrayList;
import java.util.List;

public class LogoProgress extends View {
    /**
     * Applied to every dot paint after its color is set, so it replaces the color's own alpha; 200
     * of 255.
     */
    public static final int DEFAULT_ALPHA = 200;
    public static final int BACKGROUND_COLOR_DEFAULT = 0xff56246f;
    /**
     * Length of one dot pulse in milliseconds, and also the base from which every pulse start
     * delay is derived.
     */
    public static final int ANIM_DURATION = 600;
    /**
     * One delay step is 600 * 0.2 = 120 ms; each pulse's start delay is a multiple of this step.
     */
    public static final float ANIM_START_DELAY_FACTOR = 0.2F;
    /**
     * Length of the shrink played by success, in milliseconds.
     */
    private static final int DISMISS_ANIMATION_DURATION = 100;

    /**
     * 2 dp in pixels, computed once from the system display metrics when the class loads. It is
     * both the extra radius a dot reaches at the peak of its pulse and a margin added to every dot
     * coordinate in createDots.
     */
    private static final float ANIM_VALUE = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2F, Resources.getSystem().getDisplayMetrics());

    /**
     * Base radii of dots 0 to 9 in pixels; each index matches the dot of the same index placed in
     * createDots and pulsed in setupDotAnimations.
     */
    private static final float DEFAULT_DOT0_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3.3F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT1_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 3.6F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT2_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4.1F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT3_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4.9F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT4_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5.7F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT5_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 5.1F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT6_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6.0F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT7_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 7.0F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT8_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8.3F, Resources.getSystem().getDisplayMetrics());

    private static final float DEFAULT_DOT9_RADIUS = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 9.6F, Resources.getSystem().getDisplayMetrics());

    /**
     * Half of 113 dp, truncated to whole pixels: the background circle's radius at scale 1. At
     * density 1 this is (int) 56.5 = 56.
     */
    public static final int DEFAULT_CONTENT_RADIUS = (int) (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 113.0F, Resources.getSystem().getDisplayMetrics()) / 2.0f);

    /**
     * Width and height of the box the dot layout fits in; createDots centers this box inside the
     * circle's diameter.
     */
    public static final int DEFAULT_DOTRECT_SIZE_X = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 54, Resources.getSystem().getDisplayMetrics());

    public static final int DEFAULT_DOTRECT_SIZE_Y = (int) TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 97, Resources.getSystem().getDisplayMetrics());

    /**
     * May be null; every callback site checks before calling it.
     */
    private OnFinishListener finishListener;

    private Paint defaultBackgroundPaint;

    /**
     * Half the width and height from the last measure spec, in pixels; set by updateCenter.
     */
    protected int centerX;
    protected int centerY;
    /**
     * Shared scale for the circle and all dots: 1 is full size, and at or below 0.01 nothing is
     * drawn. The shrink animation drives it from 1 to 0.
     */
    private float dotsSizeScaling = 1;

    /**
     * The looping pulse set; replaced on every setup, so only the most recent one is running.
     */
    private AnimatorSet dotAnimations;
    private AnimatorSet dismissAnimations;

    private ViewDot[] dots;

    /**
     * Both methods have empty defaults, so a listener implements only the outcome it needs.
     */
    public interface OnFinishListener {
        /**
         * Called when the shrink started by success runs to its end.
         */
        default void finishedSuccess() {}

        /**
         * Called by neutral and when the shrink is canceled.
         */
        default void finishedNeutral() {}
    }

    public LogoProgress(final Context context) {
        super(context);
        init(null);
    }

    public LogoProgress(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LogoProgress(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Builds a 600 ms animator on the target's "radius" property, which ObjectAnimator reaches by
     * reflection as ViewDot.setRadius. ofFloat is given only the first value, then setFloatValues
     * replaces it with the full list, so a call with base, base + ANIM_VALUE, base grows the dot
     * by 2 dp and shrinks it back.
     */
    private static ObjectAnimator getDotAnimator(final Object target, final float... values) {
        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "radius", values[0]);
        objectAnimator.setFloatValues(values);
        objectAnimator.setDuration(ANIM_DURATION);

        return objectAnimator;
    }

    protected float getCenterX() {
        return centerX;
    }

    protected float getCenterY() {
        return centerY;
    }

    /**
     * Scales with the shrink: at dotsSizeScaling 0.5 and density 1 the circle's radius is 56 * 0.5
     * = 28 px.
     */
    protected float getContentRadius() {
        return DEFAULT_CONTENT_RADIUS * dotsSizeScaling;
    }

    /**
     * attrs is null from the one-argument constructor; the color then falls back to
     * BACKGROUND_COLOR_DEFAULT unless supplied by the theme.
     */
    protected void init(final AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LogoProgress);
        int bgColor = typedArray.getColor(R.styleable.LogoProgress_logoBackgroundColor, BACKGROUND_COLOR_DEFAULT);
        // The TypedArray must be recycled once read; the color is already copied into bgColor.
        typedArray.recycle();

        defaultBackgroundPaint = new Paint();
        defaultBackgroundPaint.setColor(bgColor);
        defaultBackgroundPaint.setAntiAlias(true);

        setup();
    }

    /**
     * Builds a shrink that drives the property "dotsSizeScaling" from 1 to 0, found by reflection
     * as setDotsSizeScaling. The accelerate interpolator starts slowly and speeds up, so the
     * figure vanishes quickest at the end.
     */
    protected void setupDismissAnimations() {
        final List<Animator> animatorList = new ArrayList<>();

        final ObjectAnimator scalingAnimator = ObjectAnimator.ofFloat(this, "dotsSizeScaling", 1, 0);
        scalingAnimator.setInterpolator(new AccelerateInterpolator());
        scalingAnimator.setDuration(DISMISS_ANIMATION_DURATION);
        animatorList.add(scalingAnimator);

        dismissAnimations = new AnimatorSet();
        dismissAnimations.playTogether(animatorList);
        dismissAnimations.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only reached after success starts this set; the pulse loop itself never notifies
                // the listener.
                if (finishListener != null) {
                    finishListener.finishedSuccess();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (finishListener != null) {
                    finishListener.finishedNeutral();
                }
            }
        });
    }

    /**
     * Positions are pixels measured from the top-left corner of the circle's bounding square at
     * scale 1; ViewDot.draw scales them and shifts them onto the view's center.
     */
    protected void createDots() {
        dots = new ViewDot[10];

        dots[0] = new ViewDot(DEFAULT_DOT0_RADIUS, 0xfff2b700);
        dots[1] = new ViewDot(DEFAULT_DOT1_RADIUS, 0xfff2b700);
        dots[2] = new ViewDot(DEFAULT_DOT2_RADIUS, 0xfff2b700);
        dots[3] = new ViewDot(DEFAULT_DOT3_RADIUS, 0xfff2b700);
        dots[4] = new ViewDot(DEFAULT_DOT4_RADIUS, 0xfff2b700);
        dots[5] = new ViewDot(DEFAULT_DOT5_RADIUS, 0xfff2b700);
        dots[6] = new ViewDot(DEFAULT_DOT6_RADIUS, 0xfff2b700);
        dots[7] = new ViewDot(DEFAULT_DOT7_RADIUS, 0xfff2b700);
        dots[8] = new ViewDot(DEFAULT_DOT8_RADIUS, 0xfff2b700);
        dots[9] = new ViewDot(DEFAULT_DOT9_RADIUS, 0xfff2b700);

        // Centers the dot box in the circle's diameter. At density 1: offsetX = (112 - 54) / 2 =
        // 29 and offsetY = (112 - 97) / 2 = 7.5, truncated to 7.
        int offsetX = (int) ((DEFAULT_CONTENT_RADIUS * 2 - DEFAULT_DOTRECT_SIZE_X) / 2.0f);
        int offsetY = (int) ((DEFAULT_CONTENT_RADIUS * 2 - DEFAULT_DOTRECT_SIZE_Y) / 2.0f);

        // Each coordinate is offset + the 2 dp margin + the dot's own dp offset. At density 1, dot
        // 0 lands at x = 29 + 2 + 15 = 46 and y = 7 + 2 + 93 = 102.
        ViewDot.setXPos(dots[0], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[0], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 93f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[1], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[1], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 86f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[2], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[2], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[3], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[3], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 63f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[4], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[4], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 55f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[5], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 23f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[5], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 74f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[6], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 37f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[6], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 65f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[7], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 46f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[7], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[8], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[8], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 26f, Resources.getSystem().getDisplayMetrics()));

        ViewDot.setXPos(dots[9], offsetX + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 27f, Resources.getSystem().getDisplayMetrics()));
        ViewDot.setYPos(dots[9], offsetY + ANIM_VALUE + (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Integer division drops half a pixel on odd sizes, so a width of 101 gives centerX 50.
     */
    protected void updateCenter(int w, int h) {
        centerX = w / 2;
        centerY = h / 2;
    }

    /**
     * Canceling sets the loop listener's flag, so the pulse set does not restart. The listener
     * hears neutral before the view is hidden.
     */
    public void neutral() {
        dotAnimations.cancel();

        if (finishListener != null) {
            finishListener.finishedNeutral();
        }

        setVisibility(GONE);
    }

    /**
     * Stops the pulse loop once the view leaves its window, so it does not go on restarting; no
     * listener callback is made here.
     */
    @Override
    final protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (dotAnimations != null) {
            dotAnimations.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Below 1% scale nothing is drawn, including the background, so once the shrink reaches 0
        // the view is blank though still visible.
        if (dotsSizeScaling >= (1.0 / 100.0)) {
            canvas.drawCircle(getCenterX(), getCenterY(), getContentRadius(), defaultBackgroundPaint);

            // Dots are drawn after the circle so they appear on top of it.
            for (ViewDot dot : dots) {
                dot.draw(canvas);
            }
        }
    }

    /**
     * The center comes from the spec sizes, not from the dimensions super settled on, so it tracks
     * the size offered by the parent.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        updateCenter(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /**
     * Order matters: the dots must exist before the pulse animators target them and before
     * setDotsSizeScaling loops over them. Ending at scale 1 undoes a finished shrink, so a start
     * after success draws at full size again.
     */
    private void setup() {
        createDots();
        setupDotAnimations();
        setupDismissAnimations();

        setDotsSizeScaling(1);
    }

    /**
     * Every pulse runs for 600 ms, with a start delay measured in 120 ms steps. The wave climbs
     * dots 0 to 9 (0, 120, 240, 360, 480, 540, 660, 780, 900, 1020 ms), then descends from dot 8
     * back to dot 1 (1380 up to 2160 ms). Dots 0 and 9 pulse once per cycle and the rest twice; a
     * cycle ends after 2160 + 600 = 2760 ms.
     */
    private void setupDotAnimations() {
        @SuppressWarnings("PointlessArithmeticExpression")
        final ObjectAnimator anim0 = getDotAnimator(
                dots[0], (DEFAULT_DOT0_RADIUS), (DEFAULT_DOT0_RADIUS + ANIM_VALUE), (DEFAULT_DOT0_RADIUS));

        final ObjectAnimator anim1 = getDotAnimator(
                dots[1], (DEFAULT_DOT1_RADIUS), (DEFAULT_DOT1_RADIUS + ANIM_VALUE), (DEFAULT_DOT1_RADIUS));
        // The product is truncated to whole milliseconds: 600 * 0.2 gives 120 ms here, and the 4.5
        // step for dot 5 gives 540 ms.
        anim1.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR));

        final ObjectAnimator anim2 = getDotAnimator(
                dots[2], (DEFAULT_DOT2_RADIUS), (DEFAULT_DOT2_RADIUS + ANIM_VALUE), (DEFAULT_DOT2_RADIUS));
        anim2.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 2));

        final ObjectAnimator anim3 = getDotAnimator(
                dots[3], (DEFAULT_DOT3_RADIUS), (DEFAULT_DOT3_RADIUS + ANIM_VALUE), (DEFAULT_DOT3_RADIUS));
        anim3.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 3));

        final ObjectAnimator anim4 = getDotAnimator(
                dots[4], (DEFAULT_DOT4_RADIUS), (DEFAULT_DOT4_RADIUS + ANIM_VALUE), (DEFAULT_DOT4_RADIUS));
        anim4.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 4));

        final ObjectAnimator anim5 = getDotAnimator(
                dots[5], (DEFAULT_DOT5_RADIUS), (DEFAULT_DOT5_RADIUS + ANIM_VALUE), (DEFAULT_DOT5_RADIUS));
        anim5.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 4.5));

        final ObjectAnimator anim6 = getDotAnimator(
                dots[6], (DEFAULT_DOT6_RADIUS), (DEFAULT_DOT6_RADIUS + ANIM_VALUE), (DEFAULT_DOT6_RADIUS));
        anim6.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 5.5));

        final ObjectAnimator anim7 = getDotAnimator(
                dots[7], (DEFAULT_DOT7_RADIUS), (DEFAULT_DOT7_RADIUS + ANIM_VALUE), (DEFAULT_DOT7_RADIUS));
        anim7.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 6.5));

        final ObjectAnimator anim8 = getDotAnimator(
                dots[8], (DEFAULT_DOT8_RADIUS), (DEFAULT_DOT8_RADIUS + ANIM_VALUE), (DEFAULT_DOT8_RADIUS));
        anim8.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 7.5));

        final ObjectAnimator anim9 = getDotAnimator(
                dots[9], (DEFAULT_DOT9_RADIUS), (DEFAULT_DOT9_RADIUS + ANIM_VALUE), (DEFAULT_DOT9_RADIUS));
        anim9.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 8.5));

        final ObjectAnimator anim10 = getDotAnimator(
                dots[8], (DEFAULT_DOT8_RADIUS), (DEFAULT_DOT8_RADIUS + ANIM_VALUE), (DEFAULT_DOT8_RADIUS));
        // The return sweep starts at dot 8 after 11.5 steps = 1380 ms; dot 9 is not pulsed a
        // second time.
        anim10.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 11.5));

        final ObjectAnimator anim11 = getDotAnimator(
                dots[7], (DEFAULT_DOT7_RADIUS), (DEFAULT_DOT7_RADIUS + ANIM_VALUE), (DEFAULT_DOT7_RADIUS));
        anim11.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 12.5));

        final ObjectAnimator anim12 = getDotAnimator(
                dots[6], (DEFAULT_DOT6_RADIUS), (DEFAULT_DOT6_RADIUS + ANIM_VALUE), (DEFAULT_DOT6_RADIUS));
        anim12.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 13.5));

        final ObjectAnimator anim13 = getDotAnimator(
                dots[5], (DEFAULT_DOT5_RADIUS), (DEFAULT_DOT5_RADIUS + ANIM_VALUE), (DEFAULT_DOT5_RADIUS));
        anim13.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 14.5));

        final ObjectAnimator anim14 = getDotAnimator(
                dots[4], (DEFAULT_DOT4_RADIUS), (DEFAULT_DOT4_RADIUS + ANIM_VALUE), (DEFAULT_DOT4_RADIUS));
        anim14.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 15));

        final ObjectAnimator anim15 = getDotAnimator(
                dots[3], (DEFAULT_DOT3_RADIUS), (DEFAULT_DOT3_RADIUS + ANIM_VALUE), (DEFAULT_DOT3_RADIUS));
        anim15.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 16));

        final ObjectAnimator anim16 = getDotAnimator(
                dots[2], (DEFAULT_DOT2_RADIUS), (DEFAULT_DOT2_RADIUS + ANIM_VALUE), (DEFAULT_DOT2_RADIUS));
        anim16.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 17));

        final ObjectAnimator anim17 = getDotAnimator(
                dots[1], (DEFAULT_DOT1_RADIUS), (DEFAULT_DOT1_RADIUS + ANIM_VALUE), (DEFAULT_DOT1_RADIUS));
        anim17.setStartDelay((int) (ANIM_DURATION * ANIM_START_DELAY_FACTOR * 18));

        dotAnimations = new AnimatorSet();
        // All children start together, so the wave order comes only from their start delays.
        dotAnimations.playTogether(anim0, anim1, anim2, anim3, anim4, anim5, anim6, anim7, anim8, anim9,
                anim10, anim11, anim12, anim13, anim14, anim15, anim16, anim17);
        // Setting the interpolator on the set applies it to each child, so each single pulse eases
        // in and out.
        dotAnimations.setInterpolator(new AccelerateDecelerateInterpolator());
        dotAnimations.addListener(new AnimatorListenerAdapter() {
            // Restart the animation indefinitely unless it was canceled
            private boolean mCanceled;

            // Cleared on every start, so the set that was restarted here keeps looping until it is
            // canceled.
            @Override
            public void onAnimationStart(Animator animation) {
                mCanceled = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this flag is what keeps
                // cancel, neutral, success and detaching from restarting the loop.
                if (!mCanceled) {
                    // Restart
                    animation.start();
                }
            }
        });
    }

    @Keep
    @SuppressWarnings("unused")
    protected void setDotsSizeScaling(float dotsSizeScaling) {
        this.dotsSizeScaling = dotsSizeScaling;
        // Every dot gets the same scale as the circle; the single invalidate redraws the whole
        // figure on each animation frame.
        for (ViewDot dot : dots) {
            dot.setScaling(dotsSizeScaling);
        }
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        finishListener = onFinishListener;
    }

    /**
     * Cancels the old loop first so its listener does not restart it, then setup discards the old
     * dots and animators and builds new ones at full scale.
     */
    public void start() {
        if (dotAnimations != null) {
            dotAnimations.cancel();
        }
        setup();
        dotAnimations.start();

        setVisibility(VISIBLE);
    }

    /**
     * Cancel stops the loop without a restart; when the 100 ms shrink ends the listener hears
     * finishedSuccess, and the view stays visible with nothing drawn.
     */
    public void success() {
        dotAnimations.cancel();
        dismissAnimations.start();
    }

    /**
     * Inner class, so it reads the outer view's center and content radius while drawing and
     * invalidates the outer view when its radius changes.
     */
    private class ViewDot {
        private final Paint paint;
        private float radius;
        private float scaling;
        private float xPos;
        private float yPos;

        ViewDot(final float radius, final int color) {
            this.radius = radius;

            paint = new Paint();
            paint.setColor(color);
            paint.setAlpha(DEFAULT_ALPHA);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);

            scaling = 1;
        }

        /**
         * Maps the layout position onto the view: at density 1 in a 200 x 200 view, dot 0 at scale
         * 1 sits at (100 - 56 + 46, 100 - 56 + 102) = (90, 146). At scale 0.5 it moves to (95,
         * 123) with radius 1.65, so the figure shrinks toward the center.
         */
        public void draw(final Canvas canvas) {
            if (scaling <= (1.0 / 100.0)) {
                return;
            }

            final float x = getCenterX() - getContentRadius() + scaling * xPos;
            final float y = getCenterY() - getContentRadius();
            canvas.drawCircle(x, y + scaling * yPos, scaling * radius, paint);
        }

        public void setAlpha(final int alpha) {
            paint.setAlpha(alpha);
        }

        /**
         * Target of the "radius" pulse animators; the invalidate here redraws the view on each
         * pulse frame.
         */
        public void setRadius(float radius) {
            this.radius = radius;
            invalidate();
        }

        /**
         * Does not invalidate; setDotsSizeScaling invalidates once after setting all dots.
         */
        public void setScaling(float scaling) {
            this.scaling = scaling;
        }

        /**
         * Static setters used by createDots to place each dot once.
         */
        static void setXPos(ViewDot viewDot, float xPos) {
            viewDot.xPos = xPos;
        }

        static void setYPos(ViewDot viewDot, float yPos) {
            viewDot.yPos = yPos;
        }
    }
}
