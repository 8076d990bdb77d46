package de.renrifen.tools.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import de.renrifen.tools.R;

/**
 * The HMTProgressBar is a customizable view that is started at 0 progress
 * until it reaches its maximum value (100% progress).
 */
public class HMTProgressBar extends View {

    /**
     * Used when no XML attributes are given or an attribute is absent.
     */
    private static final int DEFAULT_PROGRESS_VALUE = 0, DEFAULT_MAX_VALUE = 100;
    private static final long PROGRESS_ANIMATION_TIME = 500L, ALPHA_ANIMATION_TIME = 150L;

    private Paint progressPaint;
    private float progressWidth;
    private ValueAnimator progressAnimator;
    private int progress, maxValue;

    /**
     * Instantiates a new HMTProgressBar.
     *
     * @param context
     */
    public HMTProgressBar(Context context) {
        super(context);
        init(null);
    }

    /**
     * Instantiates a new HMTProgressBar.
     *
     * @param context
     * @param attrs
     */
    public HMTProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Instantiates a new HMTProgressBar.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public HMTProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Specialized init method for this HMTProgressBar.
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        // use a hardware layer, except in the layout editor
        if (!isInEditMode()) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        final int color;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.de_renrifen_tools_views_HMTProgressBar);

            maxValue = a.getInt(R.styleable.de_renrifen_tools_views_HMTProgressBar_maxValue,
                    DEFAULT_MAX_VALUE);
            progress = a.getInt(R.styleable.de_renrifen_tools_views_HMTProgressBar_progress,
                    DEFAULT_PROGRESS_VALUE);
            color = a.getColor(R.styleable.de_renrifen_tools_views_HMTProgressBar_progressColor,
                    getContext().getResources().getColor(R.color.grey_dark));
            a.recycle();
        } else {
            maxValue = DEFAULT_MAX_VALUE;
            progress = DEFAULT_PROGRESS_VALUE;
            color = getContext().getResources().getColor(R.color.grey_dark);
        }
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(color);
    }


    /**
     * Gets the maximum value.
     *
     * @return maximum value
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Gets the progress.
     *
     * @return numeric value of the progress
     */
    public int getProgress() {
        return progress;
    }

    /**
     * Calls the usual onDraw() method and additionally draws the progress bar.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar fills from the left edge to progressWidth over the full height.
        canvas.drawRect(0, 0, progressWidth, getMeasuredHeight(), progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width, height;
        // WRAP_CONTENT and MATCH_PARENT both take the width offered by the parent. An explicit
        // width is used as given, in pixels.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            width = getLayoutParams().width;
        }

        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // A WRAP_CONTENT height falls back to a default dimension resource.
            height = (int) getResources().getDimension(R.dimen.default_progressbar_height);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = getLayoutParams().height;
        }

        setMeasuredDimension(width | MeasureSpec.EXACTLY, height | MeasureSpec.EXACTLY);
    }

    /**
     * Sets the maximum value the progress can get (default is 100).
     *
     * @param maxValue
     */
    public void setMaxValue(int maxValue) {
        // Takes effect at the next setProgress or animation frame, with no redraw here. The width
        // math divides by this value, so 0 yields an infinite or NaN width.
        this.maxValue = maxValue;
    }

    /**
     * Sets the progress value and handles the visibility of the view.
     *
     * @param progress the numeric value of the progress
     * @param animate  indicates whether a simple invalidate() should be called or animate
     */
    public void setProgress(int progress, boolean animate) {

        // fade in the progress bar if it's invisible
        Animation fadeIn;
        // Only INVISIBLE is faded in. A GONE bar stays GONE.
        if (getVisibility() == View.INVISIBLE) {
            setVisibility(View.VISIBLE);
            fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(ALPHA_ANIMATION_TIME);
            fadeIn.setFillAfter(true);
            startAnimation(fadeIn);
        }

        // animate to the new progress or redraw it directly
        if (animate) {
            // A running animation is replaced by one that starts from its current animated value,
            // so the bar does not jump back. Its listeners are removed so the cancelled animator
            // stops writing progressWidth.
            if (progressAnimator != null && progressAnimator.isRunning()) {
                float currentVal = (Float) progressAnimator.getAnimatedValue();
                progressAnimator.cancel();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator = ValueAnimator.ofFloat(currentVal, progress);
                progressAnimator.setDuration(PROGRESS_ANIMATION_TIME);
                progressAnimator.addUpdateListener(progressUpdateListener);
                progressAnimator.start();
            } else {
                progressAnimator = ValueAnimator.ofFloat(this.progress, progress);
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.setDuration(PROGRESS_ANIMATION_TIME);
                progressAnimator.addUpdateListener(progressUpdateListener);
                progressAnimator.start();
            }
        } else {
            // Width in pixels is measured width / maxValue * progress, so 400 px, max 100 and
            // progress 25 give 100 px. Before the first measure pass the width is 0.
            progressWidth = (((float) getMeasuredWidth()) / maxValue) * progress;
            invalidate();
        }
        // Stored only after the animator is built, so the branch above starts from the previous
        // progress.
        this.progress = progress;
    }

    /**
     * Inner class that is given to the progress animator, in order to animate the progress of this view.
     * After the animation has finished, the whole view is faded out (alpha animation).
     */
    final ValueAnimator.AnimatorUpdateListener progressUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Same formula as the direct path in setProgress, using the animated progress.
            progressWidth = (((float) getMeasuredWidth()) / maxValue) * (float) animation.getAnimatedValue();
            invalidate();
            // Each update at or past maxValue starts a fade-out that ends in INVISIBLE. The next
            // setProgress then fades the bar in again.
            if ((float) animation.getAnimatedValue() >= (float) maxValue) {
                Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                fadeOut.setDuration(ALPHA_ANIMATION_TIME);
                fadeOut.setFillAfter(true);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                startAnimation(fadeOut);
            }
        }
    };
}
