/*
 * A spinner that draws a label in its enlarged top padding and a dropdown icon at its right edge.
 * init reads the label, text size, colour and icon from XML attributes, falls back to resources,
 * and sets the top padding to the text size plus input_padding_top. onMeasure keeps a width that
 * only grows and widens the layout params until the label, icon and paddings fit.
 * setMeasureEnabled(false) leaves sizing to the superclass.
 */
package de.renrifen.tools.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSpinner;

import de.renrifen.tools.R;

public class HMTSpinner extends AppCompatSpinner implements DataProviderListener {

    /**
     * Largest width measured so far; it is only ever raised, never lowered.
     */
    int cachedWidth = 0;
    private static final int ICON_INSET_IN_DP = 2;
    private Paint labelPaint;
    private String label;
    private float labelTextSize;
    private Bitmap dropdownIndicator;
    /**
     * ICON_INSET_IN_DP converted to pixels, for example 6 px at density 3.0.
     */
    private float iconInset;
    private boolean measure = true;

    public HMTSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HMTSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public HMTSpinner(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {

        Typeface typeface;
        int color;
        int dropdownIconResId;

        // The typeface stays at the default, because no attribute changes it.
        typeface = Typeface.DEFAULT;

        if (attrs != null) {

            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.de_renrifen_tools_views_HMTSpinner);
            label = typedArray.getString(R.styleable.de_renrifen_tools_views_HMTSpinner_label);
            labelTextSize = typedArray.getDimension(R.styleable.de_renrifen_tools_views_HMTSpinner_hintTextSize, getContext().getResources().getDimension(R.dimen.input_hint_size));
            color = typedArray.getColor(R.styleable.de_renrifen_tools_views_HMTSpinner_hintColor, getContext().getColor(R.color.default_input_text_color));
            dropdownIconResId = typedArray.getResourceId(R.styleable.de_renrifen_tools_views_HMTSpinner_extraIcon, R.drawable.ic_spinner);
            typedArray.recycle();

        } else {
            labelTextSize = getContext().getResources().getDimension(R.dimen.input_hint_size);
            color = getContext().getColor(R.color.default_input_text_color);
            dropdownIconResId = R.drawable.ic_spinner;
        }
        // Null when the label attribute is absent or no attrs were given; an empty string keeps
        // drawText and measureText from receiving null.
        if (label == null) {
            label = "";
        }

        iconInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_INSET_IN_DP, getContext().getResources().getDisplayMetrics());
        dropdownIndicator = BitmapFactory.decodeResource(getResources(), dropdownIconResId);
        labelPaint = new Paint();
        labelPaint.setTypeface(typeface);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(color);

        // the top padding leaves room for the label drawn above the content
        final float paddingTop = labelTextSize + getContext().getResources().getDimension(R.dimen.input_padding_top);
        final float paddingBottom = getContext().getResources().getDimension(R.dimen.input_padding_bottom);
        setPadding(0, (int) paddingTop, 0, (int) paddingBottom);
    }

    /**
     * Throws when nothing is selected, because getSelectedItem then returns null.
     */
    @Override
    public String getTextFromCustomView() {
        return getSelectedItem().toString();
    }

    /**
     * The icon's left edge sits at width − icon width − input_padding_right + iconInset, for
     * example 200 − 24 − 16 + 4 = 164, and the integer halves centre it vertically.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw the drop down indicator from the right and in the center
        canvas.drawBitmap(dropdownIndicator,
                getWidth() - dropdownIndicator.getWidth() - (int) getContext().getResources().getDimension(R.dimen.input_padding_right) + iconInset,
                getHeight() / 2 - dropdownIndicator.getHeight() / 2,
                null);
        // The label baseline sits at labelTextSize plus three times input_padding_bottom, measured
        // from the top.
        canvas.drawText(label,
                getContext().getResources().getDimension(R.dimen.input_padding_left),
                labelTextSize + getContext().getResources().getDimension(R.dimen.input_padding_bottom) * 3,
                labelPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that getMeasuredWidth and getMeasuredHeight hold the superclass result
        // used below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!measure) return;

        // calculating padding
        final float paddingLeft = getContext().getResources().getDimension(R.dimen.input_padding_left);
        final float paddingRight = getContext().getResources().getDimension(R.dimen.input_padding_right) * 2;
        // Label width + left padding + twice the right padding + icon width − 2·inset; for example
        // 80 + 12 + 16 + 24 − 8 = 124, truncated to int.
        final int calculatedWidth = (int) (labelPaint.measureText(label) + paddingLeft + paddingRight + dropdownIndicator.getWidth() - 2 * iconInset);

        int height = super.getMeasuredHeight();

        // The cached width grows to the superclass's measured width; while that is 0, measuring
        // is left to the superclass.
        cachedWidth = Math.max(cachedWidth, getMeasuredWidth());
        if (cachedWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // grow the cached width so that label and icon fit
        if (cachedWidth < calculatedWidth) {
            // The layout params change as well, so later layout passes request this width.
            getLayoutParams().width = calculatedWidth;
            cachedWidth = calculatedWidth;
        }

        // In the layout editor the height is built from resources: text size, hint size, bottom
        // padding, top padding twice and two strokes.
        if (isInEditMode()) {
            final Resources r = getContext().getResources();
            setMeasuredDimension(calculatedWidth,
                    (int) (r.getDimension(R.dimen.input_text_size)
                            + r.getDimension(R.dimen.input_hint_size)
                            + r.getDimension(R.dimen.input_padding_bottom)
                            + r.getDimension(R.dimen.input_padding_top)
                            + r.getDimension(R.dimen.input_padding_top)
                            + 2 * r.getDimension(R.dimen.input_stroke))
            );
        } else {
            setMeasuredDimension(cachedWidth, height);
        }
    }

    /**
     * When disabled, onMeasure stops right after the superclass pass and keeps that size.
     */
    public void setMeasureEnabled(boolean enabled) {
        measure = enabled;
    }
}
