/*
 * Extends the logo progress view with a success ending. Once the superclass reports success, a
 * tinted circle and a checkmark bitmap grow from the center. If a target point was set, they then
 * fly toward it while shrinking and fading. The view registers itself as the superclass's finish
 * listener and passes outcomes to its own listener only after its animation ends. Animated values
 * reach drawing through the setters the ObjectAnimators call, and getCenterX/getCenterY shift the
 * shared center so the circle, checkmark and superclass drawing all move together.
 */
package de.zennofen.app.utils.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import de.zennofen.app.R;

import java.util.ArrayList;
import java.util.List;

public class SuccessLogoProgress extends LogoProgress implements LogoProgress.OnFinishListener {
    private static final int BACKGROUND_COLOR_SUCCESS = 0xff9b6ba4;
    /**
     * Size factor the circle and checkmark shrink to on arrival; setTargetPosition also uses it to
     * offset the target by half the final checkmark size.
     */
    private static float FINAL_SCALING = 0.4f;
    private static final int APPEAR_DURATION = 300;
    private static final int PAUSE_DURATION = 100;
    private static final int MOVE_DURATION = 400;

    private Paint successBackgroundPaint;
    private CheckMark checkMark;
    /**
     * Stays below zero when no usable target is set, which makes setupAnimations leave out the
     * move, shrink and fade steps.
     */
    private int targetPosX;
    private int targetPosY;

    private AnimatorSet successAnimations;

    /**
     * Written by the ObjectAnimators through setSuccessSizeScaling; 0 hides the success circle and
     * checkmark, and 1 is full size.
     */
    private float successSizeScaling = 0f;
    private float moveProgress = 0f;
    private OnFinishListener finishListener;

    public SuccessLogoProgress(Context context) {
        super(context);
    }

    public SuccessLogoProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuccessLogoProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getCenterX() {
        // Linear blend between the resting center and the target: with centerX 300, targetPosX 100
        // and moveProgress 0.5 this gives 200.
        return centerX + moveProgress * (targetPosX - centerX);
    }

    @Override
    protected float getCenterY() {
        return centerY + moveProgress * (targetPosY - centerY);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(null);
        successBackgroundPaint = new Paint();
        successBackgroundPaint.setColor(BACKGROUND_COLOR_SUCCESS);
        successBackgroundPaint.setAlpha(200);
        successBackgroundPaint.setAntiAlias(true);
        // The checkmark must exist before setTargetPosition runs, because that method reads its
        // scaled size.
        checkMark = new CheckMark(DEFAULT_DOTRECT_SIZE_Y/2f);
        // Passing -1 yields a target below zero, so the first animation set has only the grow
        // step.
        setTargetPosition(-1, -1);
        setupAnimations();
        setSuccessSizeScaling(0f);
        setMoveProgress(0f);
        setSuccessBackgroundAlpha(255);

        // The superclass reports to this view, while the outside listener set through the override
        // below is called only after the success animation.
        super.setOnFinishListener(this);
    }

    @Override
    public void finishedSuccess() {
        // The outside finishedSuccess is held back until this animation set ends, through the
        // listener added in setupAnimations.
        successAnimations.start();
    }

    @Override
    public void finishedNeutral() {
        if (finishListener != null)
            finishListener.finishedNeutral();
    }

    protected void setupAnimations() {
        List<Animator> animations = new ArrayList<>();

        // Scaling animation
        Animator end_scale = ObjectAnimator.ofFloat(SuccessLogoProgress.this, "successSizeScaling", 0f, 1f);
        end_scale.setInterpolator(new DecelerateInterpolator());
        end_scale.setDuration(APPEAR_DURATION);
        animations.add(end_scale);

        // Timing: the grow step runs from 0 to 300 ms. The three steps below start together at 400
        // ms, with MOVE_DURATION also serving as their delay, and finish at 800 ms.
        if (targetPosX > -1 && targetPosY > -1) {
            // Moving animation
            Animator end_move = ObjectAnimator.ofFloat(SuccessLogoProgress.this, "moveProgress", 0f, 1f);
            end_move.setInterpolator(new AccelerateInterpolator());
            end_move.setDuration(MOVE_DURATION);
            end_move.setStartDelay(MOVE_DURATION);
            animations.add(end_move);

            // Shrinking animation while moving
            Animator end_shrink = ObjectAnimator.ofFloat(SuccessLogoProgress.this, "successSizeScaling", 1f, FINAL_SCALING);
            end_shrink.setInterpolator(new AccelerateInterpolator());
            end_shrink.setDuration(MOVE_DURATION);
            end_shrink.setStartDelay(MOVE_DURATION);
            animations.add(end_shrink);

            // Alpha animation while moving
            Animator end_alpha = ObjectAnimator.ofInt(SuccessLogoProgress.this, "successBackgroundAlpha", 200, 0);
            end_alpha.setInterpolator(new AccelerateInterpolator());
            end_alpha.setDuration(MOVE_DURATION);
            end_alpha.setStartDelay(MOVE_DURATION);
            animations.add(end_alpha);
        }

        // The set is rebuilt on every setTargetPosition call, so the target must be set before
        // finishedSuccess starts it.
        successAnimations = new AnimatorSet();
        successAnimations.playTogether(animations);
        successAnimations.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (finishListener != null)
                    finishListener.finishedSuccess();
            }

            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {
                if (finishListener != null)
                    finishListener.finishedNeutral();
            }
        });
    }

    protected float getSuccessRadius() {
        return DEFAULT_CONTENT_RADIUS * successSizeScaling;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is skipped while it is too small to see.
        if ( successSizeScaling >= 0.01 ) {
            canvas.drawCircle(getCenterX(), getCenterY(), getSuccessRadius(), successBackgroundPaint);
        }
        // The checkmark is drawn before the superclass content, so the logo appears on top of it.
        checkMark.draw(canvas);
        super.onDraw(canvas);
    }

    protected void setMoveProgress(float progress) {
        moveProgress = progress;
        invalidate();
    }

    @Override
    public void setOnFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    protected void setSuccessBackgroundAlpha( int alpha ) {
        successBackgroundPaint.setAlpha(alpha);
        checkMark.setAlpha(alpha);
        invalidate();
    }

    protected void setSuccessSizeScaling( float scaling ) {
        successSizeScaling = scaling;
        checkMark.setScaling(scaling);
        invalidate();
    }

    public void setTargetPosition( int x, int y ) {
        // The target is offset by half the checkmark's final size: with a 40 px default width,
        // scaling 0.4 gives 16 px, so x 100 becomes 92.
        float cwidth = checkMark.getScaledWidth(FINAL_SCALING);
        float cheight = checkMark.getScaledHeight(cwidth);
        targetPosX =(int)(x-cwidth/2.0f);
        targetPosY =(int)(y-cheight/2.0f);
        setupAnimations();
    }

    private class CheckMark {
        private Paint paint;
        private Bitmap bitmapCheckmark;
        private Rect pos;
        private float width, height, defaultWidth;
        CheckMark( float defaultSize ) {
            defaultWidth = defaultSize;
            bitmapCheckmark = BitmapFactory.decodeResource(getResources(), R.drawable.ic_check_white);
            pos = new Rect();
            paint = new Paint();
            setScaling(1f);
            setAlpha(255);
        }

        public void draw( Canvas canvas ) {
            // Nothing is drawn while either side is under one pixel, as happens at scaling 0.
            if ( width < 1f || height < 1f ) return;
            // The rectangle is centered on the possibly moving center, so it stays aligned with
            // the circle.
            pos.set((int)(getCenterX()-width /2),
                    (int)(getCenterY()-height /2),
                    (int)(getCenterX()+width /2),
                    (int)(getCenterY()+height /2));
            canvas.drawBitmap(bitmapCheckmark, null, pos, paint);
        }

        public float getScaledHeight( float scaledWidth ) {
            // Keeps the bitmap's aspect ratio: a 48x36 bitmap scaled to width 20 gives height 15.
            return scaledWidth /( (float)bitmapCheckmark.getWidth() )*bitmapCheckmark.getHeight();
        }

        public float getScaledWidth( float scaling ) {
            return defaultWidth *scaling;
        }

        public final void setAlpha( int alpha ) {
            paint.setAlpha(alpha);
        }

        public final void setScaling( float scaling ) {
            width = getScaledWidth(scaling);
            height = getScaledHeight(width);
        }

    }
}
