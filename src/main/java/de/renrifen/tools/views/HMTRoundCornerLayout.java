package de.renrifen.tools.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import de.renrifen.tools.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * HMTRoundCornerLayout extends from LinearLayout and is meant
 * to be used as a container for Views or a ViewGroup whose
 * content is clipped to rounded corners.
 */
public class HMTRoundCornerLayout extends LinearLayout {

    /**
     * In dp, converted to pixels in init. Used when cornerRadius is not set in XML.
     */
    private static final int DEFAULT_CORNER_RADIUS = 4;

    private float cornerRadius;
    private final RectF insets = new RectF(0.f, 0.f, 0.f, 0.f);

    /**
     * Instantiates a new HMTRoundCornerLayout.
     *
     * @param context
     */
    public HMTRoundCornerLayout(Context context) {
        super(context);
        init(null);
    }

    /**
     * Instantiates a new HMTRoundCornerLayout.
     *
     * @param context
     * @param attrs
     */
    public HMTRoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Instantiates a new HMTRoundCornerLayout.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public HMTRoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Specialized init method for this HMTRoundCornerLayout.
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        // Goes through the private overload below. It reaches View.setLayerType(int, Paint) by
        // reflection and logs failures instead of throwing.
        setLayerType(View.LAYER_TYPE_HARDWARE);
        float defaultCornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_RADIUS, getResources().getDisplayMetrics());

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.de_renrifen_tools_views_HMTRoundCornerLayout);
            cornerRadius = a.getDimension(R.styleable.de_renrifen_tools_views_HMTRoundCornerLayout_cornerRadius, defaultCornerRadius);
            a.recycle();
        } else {
            cornerRadius = defaultCornerRadius;
        }
    }

    /**
     * Sets the layer type for this view via reflection and logs
     * any failure instead of throwing.
     *
     * @param type {@link View#LAYER_TYPE_NONE View.LAYER_TYPE_NONE}, {@link View#LAYER_TYPE_SOFTWARE View.LAYER_TYPE_SOFTWARE}
     *             or {@link View#LAYER_TYPE_HARDWARE View.LAYER_TYPE_HARDWARE}.
     */
    private void setLayerType(int type) {
        try {
            Class[] mParamTypes = new Class[]{Integer.TYPE, Paint.class};
            // The lookup is for the public two-argument View.setLayerType, so a null Paint is
            // passed in the call below.
            Method setLayerType = View.class.getMethod("setLayerType", mParamTypes);
            setLayerType.invoke(this, type, null);
        } catch (NoSuchMethodException e) {
            Log.e(getClass().getSimpleName(), "NoSuchMethodException", e);
        } catch (IllegalArgumentException e) {
            Log.e(getClass().getSimpleName(), "IllegalArgumentException", e);
        } catch (IllegalAccessException e) {
            Log.e(getClass().getSimpleName(), "IllegalAccessException", e);
        } catch (InvocationTargetException e) {
            Log.e(getClass().getSimpleName(), "InvocationTargetException", e);
        } catch (UnsupportedOperationException e) {
            Log.e(getClass().getSimpleName(), "UnsupportedOperationException", e);
        }
    }

    /**
     * Adds a child view. If no layout parameters are already set on the child, the
     * default parameters for this ViewGroup are set on the child.
     *
     * @param child the child view to add
     */
    @Override
    public void addView(@NonNull View child) {
        super.addView(child);
        requestLayout();
    }

    /**
     * Clips the canvas to a rounded rectangle before the children are drawn.
     * Falls back to a software layer if clipping is not supported.
     *
     * @param canvas
     */
    @Override
    public void dispatchDraw(@NonNull Canvas canvas) {
        // Recomputed on each draw from the measured size, so it follows resizes. With the all-zero
        // insets it covers the whole view.
        RectF r = new RectF(insets.left, insets.top, getMeasuredWidth() - insets.right, getMeasuredHeight() - insets.bottom);

        Path rounderPath = new Path();
        rounderPath.setFillType(Path.FillType.EVEN_ODD);
        rounderPath.addRoundRect(r, cornerRadius, cornerRadius, Path.Direction.CCW);

        try {
            // The rounded rectangle is intersected with any existing clip, so both bound the
            // children. If clipping throws UnsupportedOperationException, the view switches to a
            // software layer, and this frame still draws its children unclipped.
            canvas.clipPath(rounderPath);
        } catch (UnsupportedOperationException e) {
            setLayerType(View.LAYER_TYPE_SOFTWARE);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * Draws this view; the framework dispatches the drawing of its children afterwards.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
