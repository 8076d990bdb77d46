/*
 * Keeps the scratch layer in an off-screen ARGB bitmap the size of the view and draws that instead
 * of the image. onSizeChanged paints the bitmap from the drawable or light grey. onTouchEvent
 * draws each finger path onto it with a paint that clears pixels to transparent, then invalidates
 * so onDraw shows the holes. When a stroke ends, getRevealedPercent counts transparent pixels on a
 * sampling grid and the result goes to the observer.
 */
package de.zennofen.app.views.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The scratch layer of a scratch card: it shows its image (or a grey coat when it has none) over
 * what lies below, and wherever a finger moves over it, it wipes the layer away along a stroke
 * {@link #getEraseStrokeWidth()} wide. After each stroke the observer hears which fraction of the
 * layer is wiped away (0..1).
 */
public class ScratchMaskImageView extends AppCompatImageView {

    public interface RevealedObserver {
        void onRevealed(float percent);
    }

    /**
     * Every fourth pixel in each direction is sampled, one pixel in sixteen, which keeps the count
     * cheap on large views.
     */
    private static final int SAMPLE_STEP = 4;

    /**
     * CLEAR mode makes the pixels under the stroke fully transparent instead of painting a colour
     * on them.
     */
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private float lastX;
    private float lastY;
    private float eraseStrokeWidth = 60f;
    private RevealedObserver revealedObserver;

    public ScratchMaskImageView(Context context) {
        super(context);
        init();
    }

    public ScratchMaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchMaskImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeWidth(eraseStrokeWidth);
    }

    public float getEraseStrokeWidth() {
        return eraseStrokeWidth;
    }

    public void setEraseStrokeWidth(float eraseStrokeWidth) {
        this.eraseStrokeWidth = eraseStrokeWidth;
        erasePaint.setStrokeWidth(eraseStrokeWidth);
    }

    public void setRevealedObserver(RevealedObserver revealedObserver) {
        this.revealedObserver = revealedObserver;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // Each size change makes a fresh bitmap, so earlier scratches are lost and the layer
            // is whole again; the drawable is stretched over the full view, whatever the scale
            // type.
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);
            Drawable drawable = getDrawable();
            if (drawable != null) {
                drawable.setBounds(0, 0, w, h);
                drawable.draw(maskCanvas);
            } else {
                maskCanvas.drawColor(Color.LTGRAY);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change there is no bitmap and the view draws as a plain ImageView.
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until the bitmap exists, or while the view is disabled, touches go to the ImageView as
        // usual and nothing is wiped.
        if (maskCanvas == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture over once scratching has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                // a tap wipes a dot
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves through the midpoints of successive touch points with the previous point
                // as control, so the stroke is smooth; from (0,0) to (10,4) this segment ends at
                // (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                break;
            default:
                return super.onTouchEvent(event);
        }
        // The whole path since the down is drawn again at each event; pixels already cleared stay
        // clear.
        maskCanvas.drawPath(path, erasePaint);
        lastX = x;
        lastY = y;
        invalidate();
        // The observer hears only when a stroke ends, not during moves.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            path.reset();
            if (revealedObserver != null) {
                revealedObserver.onRevealed(getRevealedPercent());
            }
        }
        return true;
    }

    /**
     * The fraction (0..1) of the layer that is see-through, sampled on a grid.
     */
    public float getRevealedPercent() {
        if (maskBitmap == null) {
            return 0f;
        }
        int total = 0;
        int cleared = 0;
        // A 100 by 100 view samples 25 by 25, so 625 points.
        for (int y = 0; y < maskBitmap.getHeight(); y += SAMPLE_STEP) {
            for (int x = 0; x < maskBitmap.getWidth(); x += SAMPLE_STEP) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        return total == 0 ? 0f : (float) cleared / total;
    }
}
