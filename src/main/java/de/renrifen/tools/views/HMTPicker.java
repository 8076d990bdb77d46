package de.renrifen.tools.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import de.renrifen.tools.R;
import de.renrifen.tools.utils.StringUtils;

/**
 * Custom view that has spinner and label to show data and helper
 * text to inform the user what kind of data is being collected.
 */
public class HMTPicker extends AppCompatTextView implements DataProviderListener {

    /**
     * Inset of the dropdown icon in dp; init converts it to pixels with the display density.
     */
    private static final int ICON_INSET_IN_DP = 2;

    private Paint labelPaint;
    private float labelTextSize;
    private int labelColor, defaultLabelColor;
    private int hintErrorColor;
    private String label;
    private Spinner spinner;
    private float iconInset;
    private Bitmap dropdownIndicator;
    private String[] items;
    /**
     * Zero means no width is cached, and onMeasure then keeps the TextView result. Once nonzero it
     * only grows, to the width the label and icon need.
     */
    int cachedWidth = 0;

    /**
     * Instantiates a new HMTPicker.
     *
     * @param context
     */
    public HMTPicker(Context context) {
        super(context);
        init(null);
    }

    /**
     * Instantiates a new HMTPicker.
     *
     * @param context
     * @param attrs
     */
    public HMTPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Instantiates a new HMTPicker.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public HMTPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spinner = new Spinner(context);
        init(attrs);
    }

    /**
     * Specialized init method for this HMTPicker.
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        Typeface typeface = Typeface.DEFAULT;
        int dropdownIndicatorResourceId = R.drawable.ic_spinner;
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.de_renrifen_tools_views_HMTPicker);

            labelTextSize = a.getDimension(
                    R.styleable.de_renrifen_tools_views_HMTPicker_hintTextSize,
                    getContext().getResources().getDimension(R.dimen.input_hint_size));
            labelColor = a.getColor(
                    R.styleable.de_renrifen_tools_views_HMTPicker_hintColor,
                    getContext().getResources().getColor(R.color.grey_dark));
            dropdownIndicatorResourceId = a.getResourceId(
                    R.styleable.de_renrifen_tools_views_HMTPicker_extraIcon,
                    R.drawable.ic_spinner);
            hintErrorColor = a.getColor(
                    R.styleable.de_renrifen_tools_views_HMTPicker_hintErrorColor,
                    getContext().getResources().getColor(R.color.red_dark));
            a.recycle();
        } else {
            labelTextSize = getContext().getResources().getDimension(R.dimen.input_hint_size);
            labelColor = getContext().getResources().getColor(R.color.grey_dark);
            hintErrorColor = getContext().getResources().getColor(R.color.red_dark);
        }

        // The label is taken from the hint once, here, and later hint changes do not update it. A
        // blank hint gives an empty label that measures 0 px.
        if (StringUtils.isNotBlank(getHint())) {
            label = getHint().toString();
        } else { // if hint is null or empty, the label is set to an empty string by default
            label = "";
        }

        // Kept so removeErrorState can restore the original hint color.
        defaultLabelColor = getCurrentHintTextColor();
        iconInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_INSET_IN_DP,
                getContext().getResources().getDisplayMetrics());
        dropdownIndicator = BitmapFactory.decodeResource(getResources(), dropdownIndicatorResourceId);
        labelPaint = new Paint();
        labelPaint.setTypeface(typeface);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(labelColor);

        // Top padding reserves room for the label above the text. The int casts bind before the
        // multiply, so labelTextSize 12.5 px and a bottom padding of 4.6 px give 12 + 4 * 3 = 24
        // px.
        setPadding(getPaddingLeft(), (int) labelTextSize + (int) getContext().getResources().
                        getDimension(R.dimen.input_padding_bottom) * 3, getPaddingRight(),
                (int) getContext().getResources().getDimension(R.dimen.input_padding_bottom));
    }

    /**
     * Gets the specific text that is shown in the HMTPicker view.
     * Implemented for all custom views that are using the
     * DataProviderListener interface.
     *
     * @return the text in the HMTPicker view
     */
    @Override
    public String getTextFromCustomView() {
        return getText().toString();
    }

    /**
     * Calls the onDraw() method from TextView and draws additionally
     * the label and icon.
     *
     * @param canvas the Canvas onto which to draw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draws the arrow pointing downwards (spinner icon)
        canvas.drawBitmap(dropdownIndicator, getWidth() - dropdownIndicator.getWidth() - (int) getContext()
                        .getResources().getDimension(R.dimen.input_padding_right) + iconInset,
                getHeight() / 2 - dropdownIndicator.getHeight() / 2, null);
        // show label only if called after the text is already set
        if (StringUtils.isNotBlank(getText())) {
            // setErrorState may have set the alpha to 0 while the text was blank, so it is
            // restored before the label is drawn. The baseline sits at labelTextSize plus twice
            // the bottom padding, inside the top padding set in init.
            labelPaint.setAlpha(255);
            canvas.drawText(label, getContext().getResources()
                            .getDimension(R.dimen.input_padding_left),
                    labelTextSize + getContext().getResources()
                            .getDimension(R.dimen.input_padding_bottom) * 2, labelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width the label and icon need: label, left padding, twice the right padding and the
        // icon, less twice the inset. A 100 px label, 16 px paddings, a 24 px icon and a 4 px
        // inset give 100 + 16 + 32 + 24 - 8 = 172.
        int desiredWidth = (int) (labelPaint.measureText(label)
                + getContext().getResources().getDimension(R.dimen.input_padding_left)
                + 2 * getContext().getResources().getDimension(R.dimen.input_padding_right)
                + dropdownIndicator.getWidth()
                - 2 * iconInset);

        int measuredHeight = getMeasuredHeight();
        // The cached width grows to the default onMeasure() width, so a longer text is not clipped
        cachedWidth = Math.max(cachedWidth, getMeasuredWidth());
        if (cachedWidth != 0) {
            if (cachedWidth < desiredWidth) {
                getLayoutParams().width = desiredWidth;
                cachedWidth = desiredWidth;
            }
            // The layout editor gets a fixed height built from the dimension resources.
            if (isInEditMode()) {
                Resources r = this.getContext().getResources();
                int desiredHeight = (int) (r.getDimension(R.dimen.input_text_size)
                        + r.getDimension(R.dimen.input_hint_size)
                        + r.getDimension(R.dimen.input_padding_bottom)
                        + r.getDimension(R.dimen.input_padding_top)
                        + 2 * r.getDimension(R.dimen.input_stroke));
                setMeasuredDimension(desiredWidth, desiredHeight);
            } else {
                setMeasuredDimension(cachedWidth, measuredHeight);
            }
        }
    }

    /**
     * Removes the error state.
     */
    public void removeErrorState() {
        setHintTextColor(defaultLabelColor);
        labelPaint.setColor(labelColor);
        invalidate();
    }

    /**
     * Sets the error state for this custom view.
     */
    public void setErrorState() {
        setHintTextColor(hintErrorColor);
        labelPaint.setColor(hintErrorColor);
        if (StringUtils.isBlank(getText())) {
            // The label stays hidden while the text is blank. onDraw restores full alpha once
            // there is text to label.
            labelPaint.setAlpha(0);
        }
        invalidate();
    }

    /**
     * Lets the user choose one of the given items from a dialog on click
     * and shows the chosen item as the text of this HMTPicker.
     *
     * @param context              current context
     * @param spinnerItemsResId    id of the items that need to be displayed
     * @param spinnerTitleResId    id of the title for this spinner
     */
    public void setSpinnerChoice(Context context, int spinnerItemsResId, int spinnerTitleResId) {
        spinner = new Spinner(context);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, R.array.gender,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The dialog lists this array and the chosen index points into the same array.
        items = context.getResources().getStringArray(spinnerItemsResId);
        // Each call replaces the click listener and the spinner created above.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
                builderSingle.setTitle(spinnerTitleResId);
                builderSingle.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Setting the text also makes the label appear on the next draw.
                        setText(items[which]);
                    }
                });
                builderSingle.show();
            }
        });
    }

}
