/*
 * A success animation that draws seven bubble bitmaps behind the logo drawn by the superclass. On
 * success, each bubble grows from nothing and moves from a random screen edge toward the middle
 * third of the screen, each part with its own random delay. When all appear animations end, the
 * bubbles fade out together. The superclass's own success handling starts 500 ms after the bubbles
 * begin. If the appear set is cancelled, the superclass's neutral finish is called instead. The
 * property names given to ObjectAnimator ("bubbleAlpha", "scaling", "move") are tied to
 * setBubbleAlpha, Bubble.setScaling and Bubble.setMove.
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
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import de.zennofen.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BubbleSuccessLogoProgress extends SuccessLogoProgress {
	private static final int BUBBLE_COUNT = 7;
	private static final int BUBBLE_APPEAR_DURATION = 600;
	private static final int BUBBLE_DISAPPEAR_DURATION = 200;
	private static final int BUBBLE_MOVE_DURATION = 300;
	/**
	 * Each delay is drawn from 0 to 199 ms, so the grow phase lasts at most about 800 ms in total.
	 */
	private static final int BUBBLE_MAX_START_DELAY = 200;
	private static final int SUCCESS_START_DELAY = 500;

	private AnimatorSet appearAnimations;
	private AnimatorSet disappearAnimations;

	private Bubble[] bubbles;

	public BubbleSuccessLogoProgress(Context context) {
		super(context);
	}

	public BubbleSuccessLogoProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BubbleSuccessLogoProgress(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);

		Random r = new Random();

		// Bubbles must exist before the animators are built and before setBubbleAlpha, because
		// both loop over the array.
		setupBubbles(r);
		setupBubbleAppearAnimators(r);
		setupDisappearAnimators();

		// Bubbles start fully opaque; they stay invisible until scaling raises their width above
		// zero.
		setBubbleAlpha(255);
	}

	@Override
	public void finishedSuccess() {
		appearAnimations.start();

		// The superclass success handling runs 500 ms later while the bubbles are still growing,
		// so both animations overlap.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				BubbleSuccessLogoProgress.super.finishedSuccess();
			}
		}, SUCCESS_START_DELAY);
	}

	protected void setupDisappearAnimators() {
		List<Animator> animators = new ArrayList<>();
		// Fades every bubble from 255 to 0 through setBubbleAlpha over 200 ms, after which draw
		// skips them.
		Animator alpha = ObjectAnimator.ofInt(this, "bubbleAlpha", 255, 0);
		alpha.setInterpolator(new LinearInterpolator());
		alpha.setDuration(BUBBLE_DISAPPEAR_DURATION);
		animators.add(alpha);

		disappearAnimations = new AnimatorSet();
		disappearAnimations.playTogether(animators);
	}

	protected void startDisappearAnimations() {
		disappearAnimations.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Bubbles are drawn first, so the superclass's drawing in super.onDraw lands on top of
		// them.
		for (Bubble b : bubbles) {
			b.draw(canvas);
		}

		super.onDraw(canvas);
	}

	public void setBubbleAlpha(int alpha) {
		for (Bubble b : bubbles) {
			b.setAlpha(alpha);
		}
		invalidate();
	}

	protected void setupBubbleAppearAnimators(Random r) {
		List<Animator> animators = new ArrayList<>();

		for (Bubble b : bubbles) {
			Animator scale = ObjectAnimator.ofFloat(b, "scaling", 0f, 1f);
			scale.setInterpolator(new AccelerateInterpolator(2f));
			scale.setDuration(BUBBLE_APPEAR_DURATION);
			// Scale and move each get their own random delay, so a bubble can start moving before
			// it starts growing, or the other way round.
			scale.setStartDelay(r.nextInt(BUBBLE_MAX_START_DELAY));
			animators.add(scale);

			Animator move = ObjectAnimator.ofFloat(b, "move", 0f, 1f);
			move.setInterpolator(new DecelerateInterpolator());
			move.setDuration(BUBBLE_MOVE_DURATION);
			move.setStartDelay(r.nextInt(BUBBLE_MAX_START_DELAY));
			animators.add(move);
		}

		appearAnimations = new AnimatorSet();
		appearAnimations.playTogether(animators);

		appearAnimations.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The fade starts only after every scale and move animator in the set has ended.
				startDisappearAnimations();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				BubbleSuccessLogoProgress.super.finishedNeutral();				
			}
		});
	}

	protected void setupBubbles(Random r) {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The larger screen side sets the full bubble width at twice that length. For example, on
		// a 1080x1920 screen each bubble grows to 3840 pixels wide.
		int longerSide = size.y > size.x ? size.y : size.x;

		Bitmap bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bubble_dark_orange);

		bubbles = new Bubble[BUBBLE_COUNT];

		for (int i = 0; i < BUBBLE_COUNT; i++) {
			int sx = r.nextInt(size.x);
			int sy = r.nextInt(size.y);
			// Start each bubble on a random screen edge
			switch (r.nextInt(4)) {
				case 0: sx = 0; break;
				case 1: sx = size.x; break;
				case 2: sy = 0; break;
				case 3: sy = size.y; break;
			}
			// End points lie in the middle third of the screen. For example, on a 1080x1920 screen
			// endX is in 360..719 and endY is in 640..1279.
			bubbles[i] = new Bubble(bubbleBitmap, sx, sy, size.x/3 + r.nextInt(size.x/3), size.y/3 + r.nextInt(size.y/3), longerSide*2);
		}
	}

	private class Bubble {
		private Bitmap bubbleBitmap;
		private Rect pos;
		private Paint paint;

		private int posX;
		private int posY;
		private float width;
		private float height;

		private int  posXStart;
		private int  posYStart;
		private int  posXEnd;
		private int  posYEnd;
		private float maxWidth;

		public Bubble(Bitmap bitmap, int posXStart, int posYStart, int posXEnd, int posYEnd, float maxWidth) {
			this.bubbleBitmap = bitmap;
			this.posXStart = posXStart;
			this.posYStart = posYStart;
			this.posXEnd = posXEnd;
			this.posYEnd = posYEnd;
			this.maxWidth = maxWidth;

			pos = new Rect();
			paint = new Paint();

			setAlpha(255);
			setMove(0f);
			setScaling(0f);
		}

		public void draw(Canvas canvas) {
			// Skips bubbles that are smaller than one pixel or fully transparent, including the
			// starting state with scaling 0.
			if (width < 1 || height < 1 || paint.getAlpha() == 0) {
				return;
			}

			// The rectangle is centred on the current position, so the bubble grows outward from
			// its centre.
			pos.set(
				(int)(posX - width/2f),
				(int)(posY - height/2f),
				(int)(posX + width/2f),
				(int)(posY + height/2f));

			canvas.drawBitmap(bubbleBitmap, null, pos, paint);
		}

		public void setAlpha(int alpha) {
			paint.setAlpha(alpha);
		}

		public void setMove(float progress) {
			// Linear interpolation between start and end points. For example, start 0, end 500 and
			// progress 0.5 give 250.
			posX = (int)(posXStart + (posXEnd - posXStart) * progress);
			posY = (int)(posYStart + (posYEnd - posYStart) * progress);

			invalidate();
		}

		public void setScaling(float scaling) {
			width = maxWidth * scaling;
			// Height keeps the bitmap's aspect ratio. For example, a 100x80 bitmap drawn 200 wide
			// is 160 high.
			height = (width / bubbleBitmap.getWidth()) * bubbleBitmap.getHeight();

			invalidate();
		}
	}
}
