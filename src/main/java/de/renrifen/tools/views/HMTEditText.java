/*
 * Wraps an AppCompatEditText subclass in a FrameLayout that draws its own floating label. The
 * frame paints the inner field's hint with hintPaint at hintPositionY in onDraw, and onMeasure
 * reserves headerSize pixels above the field. The frame watches the field's text: when it turns
 * from empty to non-empty, two animators fade the label in and move it up to headerSize, and they
 * reverse when the text is cleared. An optional icon appears while text is present and clears the
 * field when tapped. Error and deactivated states swap label colors and backgrounds, and a
 * registered OnTextChangeListener receives the text after every edit.
 */
package de.renrifen.tools.views;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import de.renrifen.tools.R;
import de.renrifen.tools.utils.StringUtils;

/**
 * Add some features to the current EditText:
 * <ul>
 * <li>custom hint animation
 * <li>text change listener callback
 * </ul>
 */
public class HMTEditText extends FrameLayout implements View.OnClickListener,
        View.OnFocusChangeListener,
        DataProviderListener,
        TextWatcher {

    public static final String TAG = "com.airberlin.airberlin.views.ABEditText";
    /**
     * Means no extra icon; setupIcon builds an icon only for resource ids above zero.
     */
    private static final int DEAFULT_ICON_ID = -1;
    /**
     * Duration in milliseconds, shared by the alpha and position animators.
     */
    private static final int HINT_ANIMATION_TIME = 350;
    /**
     * Created in setupEditText before any other setup reads it; public, so callers can configure
     * the field directly.
     */
    public CustomEditText editText;

    private OnTextChangeListener textChangeCallback;

    /**
     * Stays null unless an extraIcon resource was given.
     */
    private ImageView ivIcon;
    //animations
    private ValueAnimator animatorYPosition;
    /**
     * Drives hintPaint's alpha from transparent 0 to opaque 255; it runs forward when text appears
     * and in reverse when text is cleared.
     */
    private final ValueAnimator animatorHintAlpha = ValueAnimator.ofInt(0, 255);
    /**
     * When false, afterTextChanged shows or hides the label at once instead of animating it.
     */
    private boolean animationEnabled = true;
    //hint font style
    private Paint hintPaint;
    private int hintColor;

    private int hintErrorColor;
    private float hintTextSize;
    private Typeface hintFont;
    private Typeface font;
    /**
     * Starts at 0; it is set only by the position animator or by the non-animated branch of
     * afterTextChanged.
     */
    private float hintPositionY;  //Y coordinate of the hint text
    /**
     * onMeasure adds it to the inner field's height, and it is the label's final baseline.
     */
    private float headerSize;      //total top margin
    private int viewPadding;
    private boolean mandatory;
    private boolean alignTop;
    private Interpolator interpolator;
    /**
     * Text before the current edit, captured in beforeTextChanged so that afterTextChanged can
     * detect the empty to non-empty transitions.
     */
    private CharSequence prevText = "";
    private int prevTextLength = 0;
    /**
     * The inner field's hint color after attributes are applied; removeErrorState restores it.
     */
    private int defaultLabelColor;
    /**
     * The frame's own background, kept so that removeDeactivatedState and typing after an error
     * can reapply it.
     */
    private Drawable background;
    private Drawable deactivatedBackground;
    private Drawable deactivatedBackgroundWithoutUnderscore;
    /**
     * Set by setErrorState; cleared by removeErrorState and by each deactivation method.
     */
    private boolean fieldError;

    public HMTEditText(Context context) {
        super(context);
        init(null);
    }

    public HMTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HMTEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The inner field is created first because the rest of init reads it (edit-mode check, current
     * hint color, getText in setupPaints). The icon comes last, so its right padding is added to
     * the padding set in setupEditText.
     */
    private void init(AttributeSet attr) {

        //The hint is drawn in onDraw, so drawing must be enabled
        setWillNotDraw(false);


        //EditText initialization
        setupEditText(attr);

        // Stays -1 when there are no attributes, so no icon is built.
        int drawableResId = DEAFULT_ICON_ID;

        if (attr != null) {
            // The TypedArray is recycled below, after all reads.
            TypedArray a = getContext().obtainStyledAttributes(attr, R.styleable.de_renrifen_tools_views_HMTEditText);
            drawableResId = a.getResourceId(R.styleable.de_renrifen_tools_views_HMTEditText_extraIcon, DEAFULT_ICON_ID);
            //Font initialization
            hintTextSize = a.getDimension(R.styleable.de_renrifen_tools_views_HMTEditText_hintTextSize, getContext().getResources().getDimension(R.dimen.input_hint_size));
            alignTop = a.getBoolean(R.styleable.de_renrifen_tools_views_HMTEditText_alignTop, false);
            hintColor = a.getColor(R.styleable.de_renrifen_tools_views_HMTEditText_hintColor, getContext().getColor(R.color.grey_dark));
            hintErrorColor = a.getColor(R.styleable.de_renrifen_tools_views_HMTEditText_hintErrorColor, getContext().getColor(R.color.red_dark));
            // The typeface is only applied outside of edit mode
            if (!editText.isInEditMode()) {
                // In the layout editor this block is skipped, so hintFont stays null.
                hintFont = Typeface.DEFAULT;
                font = hintFont;
                editText.setTypeface(hintFont);
            }

            mandatory = a.getBoolean(R.styleable.de_renrifen_tools_views_HMTEditText_mandatory, false);

            int deactivatedBackground = a.getResourceId(R.styleable.de_renrifen_tools_views_HMTEditText_deactivatedBackground, R.drawable.bg_input_field_deactivated);
            int deactivatedBackgroundWithoutUnderscore = a.getResourceId(R.styleable.de_renrifen_tools_views_HMTEditText_deactivatedBackground, R.drawable.bg_input_field_deactivated_without_underscore);
            // The drawables are resolved once here; the deactivation methods only swap them in.
            this.deactivatedBackground = getContext().getDrawable(deactivatedBackground);
            this.deactivatedBackgroundWithoutUnderscore = getContext().getDrawable(deactivatedBackgroundWithoutUnderscore);

            a.recycle();
        } else {
            // Without attributes, the same default dimensions, colors and drawables are used, and
            // no icon is created.
            hintTextSize = getContext().getResources().getDimension(R.dimen.input_hint_size);
            alignTop = false;
            hintTextSize = getContext().getResources().getDimension(R.dimen.input_hint_size);
            hintColor = getContext().getColor(R.color.grey_dark);
            hintErrorColor = getContext().getColor(R.color.red_dark);
            hintFont = Typeface.DEFAULT;
            mandatory = false;
            this.deactivatedBackground = getContext().getDrawable(R.drawable.bg_input_field_deactivated);
            this.deactivatedBackgroundWithoutUnderscore = getContext().getDrawable(R.drawable.bg_input_field_deactivated_without_underscore);

        }
        defaultLabelColor = editText.getCurrentHintTextColor();

        //初始顶部边距
        float textPaddingBottom = getContext().getResources().getDimension(R.dimen.input_padding_bottom);
        // The cast truncates only the padding, before it is tripled: a hint size of 12 and a
        // padding of 4.5 give 12 + 4 * 3 = 24.
        headerSize = hintTextSize + (int) textPaddingBottom * 3;

        //set transparency animator in hintPaint (hintPaint.setAlpha(value))
        interpolator = AnimationUtils.loadInterpolator(getContext(), R.interpolator.hmt_decelerate_interpolator);
        // The alpha animator is set up once here; the position animator needs a laid-out height,
        // so setupAnimatorYPosition builds it later.
        animatorHintAlpha.setDuration(HINT_ANIMATION_TIME);
        animatorHintAlpha.setInterpolator(interpolator);
        animatorHintAlpha.addUpdateListener(alphaUpdateListener);

        //prepare hint's paint
        setupPaints();

        // Keeps the frame's own background for later restoring, then strips the inner field's
        // background; onFocusChange gives the field a focus-dependent one.
        setViewBackground(this.background = getBackground());
        removeBackground();

        //extras
        setupIcon(drawableResId);
    }

    private void removeBackground() {
        editText.setBackground(null);
    }

    @SuppressLint("NewApi")
    private void setViewBackground(Drawable drawable) {
        setBackground(drawable);
    }

    /*
     * Calculate faded hint initial and final position
     * */
    private void setupAnimatorYPosition() {
        // Both variants end at headerSize. With alignTop the label starts one text size lower: a
        // text size of 40 and a header of 24 animate from 64 to 24.
        if (alignTop) {
            animatorYPosition = ValueAnimator.ofFloat(editText.getTextSize() + headerSize, headerSize);
        } else {
            float textSizePlaceholderOffset = editText.getTextSize() / 2;
            // Otherwise the label starts half a text size above the frame's bottom, which needs a
            // real height; the only caller checks getHeight() > 0. A height of 100 and a text size
            // of 40 animate from 80 to 24.
            animatorYPosition = ValueAnimator.ofFloat(this.getHeight() - textSizePlaceholderOffset, headerSize);
        }
        animatorYPosition.setDuration(HINT_ANIMATION_TIME);
        animatorYPosition.setInterpolator(interpolator);
        animatorYPosition.removeAllUpdateListeners();
        animatorYPosition.addUpdateListener(positionYUpdateListener);
    }

    private void setupEditText(AttributeSet attrs) {
        // The same attributes are passed to the inner field, so attributes such as hint and input
        // type set on this view apply to it.
        editText = new CustomEditText(getContext(), attrs);
        LayoutParams editTextLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int[] attrsArray = new int[]{android.R.attr.layout_gravity};
        TypedArray ta = getContext().obtainStyledAttributes(attrs, attrsArray);
        // layout_gravity defaults to bottom-left, which keeps the field below the header space
        // where the label is drawn.
        editTextLayoutParams.gravity = ta.getInt(0, Gravity.BOTTOM | Gravity.LEFT);
        ta.recycle();
        editText.setLayoutParams(editTextLayoutParams);

        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        int topPadding = getContext().getResources().getDimensionPixelSize(R.dimen.input_padding_top);
        editText.setPadding(0, topPadding, 0, 0);
        // The inner field saves no instance state of its own, so its text is not restored from it
        // when the view is recreated.
        editText.setSaveEnabled(false);
        addView(editText);
    }

    private void setupIcon(int iconRes) {
        // The resource must resolve to a BitmapDrawable, because the cast and getBitmap() below
        // depend on it.
        if (iconRes > 0) {
            BitmapDrawable icon = (BitmapDrawable) AppCompatResources.getDrawable(getContext(), iconRes);
            viewPadding = (int) getContext().getResources().getDimension(R.dimen.default_view_padding);
            FrameLayout.LayoutParams properties = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            properties.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            ivIcon = new ImageView(getContext());
            ivIcon.setImageDrawable(icon);
            ivIcon.setPadding(viewPadding, 0, viewPadding, 0);
            ivIcon.setLayoutParams(properties);
            // The icon stays hidden until afterTextChanged sees the first character; a click goes
            // to onClick, which clears the field.
            ivIcon.setVisibility(View.GONE);
            ivIcon.setClickable(true);
            ivIcon.setOnClickListener(this);
            // After the icon is added, the field's right padding becomes the bitmap width plus
            // both side paddings, e.g. 24 + 8 * 2 = 40, so the text stops short of the icon.
            addView(ivIcon);

            //Adjust editText width according icon width
            editText.setPadding(editText.getPaddingLeft(),
                    editText.getPaddingTop(),
                    icon.getBitmap().getWidth() + (viewPadding * 2),
                    editText.getPaddingBottom());

        }
    }

    private void setupPaints() {
        hintPaint = new Paint();
        hintPaint.setTypeface(hintFont);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setAntiAlias(true);
        hintPaint.setColor(hintColor);
        // The label starts opaque only if the field already holds non-blank text; otherwise it is
        // invisible until typing fades it in.
        if (StringUtils.isNotBlank(getText())) {
            hintPaint.setAlpha(255);
        } else {
            hintPaint.setAlpha(0);
        }
    }

    /**
     * Interface definition for a callback to be invoked when the text in a HMTEditText is changed.
     */
    public interface OnTextChangeListener {
        /**
         * Callback object for the notification of text change events.
         *
         * @param editable Text after change.
         */
        void onTextChanged(Editable editable);
    }

    /**
     * Moves the label baseline on each frame; invalidate reruns this view's onDraw.
     */
    private final ValueAnimator.AnimatorUpdateListener positionYUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            hintPositionY = (Float) animation.getAnimatedValue();
            invalidate();
        }
    };

    /**
     * Applies the animated alpha, from 0 to 255, to hintPaint and redraws.
     */
    private final ValueAnimator.AnimatorUpdateListener alphaUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int alpha = (Integer) animation.getAnimatedValue();
            hintPaint.setAlpha(alpha);

            invalidate();
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Editable editable = editText.getText();
        // The pre-edit text is copied with toString because the Editable changes in place; keeping
        // the Editable itself would make the before and after values equal.
        prevText = editable != null ? editable.toString() : "";
        prevTextLength = prevText.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }

    @Override
    public void afterTextChanged(Editable innerText) {
        //Start listener callback
        if (textChangeCallback != null) {
            textChangeCallback.onTextChanged(innerText);
        }

        //Check animator initialization
        if (animatorYPosition == null && this.getHeight() > 0) {
            // Built lazily on the first edit after layout and never rebuilt, so its start position
            // reflects the height at that moment.
            setupAnimatorYPosition();
        }

        //Play animation
        if (StringUtils.isEmpty(prevText) && StringUtils.isNotEmpty(innerText)) {
            // The label animates only if animation is enabled and the position animator exists;
            // before layout, it jumps straight to its final place.
            if (animationEnabled && animatorYPosition != null) {
                animatorHintAlpha.start();
                animatorYPosition.start();
            } else {
                //If animation are not needed
                hintPaint.setAlpha(255);
                float textPaddingBottom = getContext().getResources().getDimension(R.dimen.input_padding_bottom);
                // Baseline used without animation: the hint size plus twice the bottom padding,
                // e.g. 12 + 4.5 * 2 = 21, against a headerSize of 24.
                hintPositionY = hintTextSize + textPaddingBottom * 2;

                //Trigger redraw
                editText.invalidate();
            }

            if (ivIcon != null) {
                ivIcon.setVisibility(View.VISIBLE);
            }

        } else if (StringUtils.isNotEmpty(prevText) && StringUtils.isEmpty(innerText)) {


            // reverse() plays each animator from its end back to its start, fading the label out
            // and moving it down; the alpha animator reverses even when the position animator was
            // never built.
            if (animationEnabled) {
                animatorHintAlpha.reverse();
                if (animatorYPosition != null) {
                    animatorYPosition.reverse();
                }
            } else {
                hintPaint.setAlpha(0);
                //Trigger redraw
                editText.invalidate();
            }

            if (ivIcon != null) {
                ivIcon.setVisibility(View.GONE);
            }

        }

        // A non-empty edit while fieldError is set reapplies the saved background; the flag and
        // the error colors remain until removeErrorState.
        if (innerText.length() > 0 && fieldError) {
            setViewBackground(background);
        }
    }

    public CustomEditText getEditTextView() {
        return editText;
    }

    public int getHintColor() {
        return hintColor;
    }

    public int getPrevTextLength() {
        return prevTextLength;
    }

    public String getText() {
        Editable editable = editText.getText();
        // Never returns null: a missing Editable yields an empty string.
        return editable != null ? editable.toString() : "";
    }

    @Override
    public String getTextFromCustomView() {
        return getText();
    }

    public boolean hasErrors() {
        return fieldError;
    }

    public boolean isAnimationEnabled() {
        return animationEnabled;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    @Override
    public void onClick(View v) {
        // setText("") passes through the watcher. beforeTextChanged captures the old text again,
        // so afterTextChanged fades the label out and hides the icon; focus then returns to the
        // emptied field.
        prevText = "";
        editText.setText("");
        editText.requestFocus();
        prevTextLength = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The label text is the inner field's hint, so nothing is drawn without a hint. Otherwise
        // the label is drawn at the left padding, at the current animated baseline, with the
        // current paint alpha.
        if (!TextUtils.isEmpty(editText.getHint())) {
            //Draw the hint above the text
            float textPaddingLeft = getContext().getResources().getDimension(R.dimen.input_padding_left);
            canvas.drawText(editText.getHint().toString(), textPaddingLeft, hintPositionY, hintPaint);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // v is the inner field, which is the only view given this listener; these drawables
        // replace the background removed in init.
        if (hasFocus) {
            v.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_input_field_focus));
        } else {
            v.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.bg_input_field_default));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is the spec size in every measure mode. The height is the inner field's
        // measured height plus the header, e.g. 48 + 24 = 72.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                (int) (editText.getMeasuredHeight() + headerSize));
    }

    /**
     * Calls super.setEnabled and so bypasses the override below: only the frame changes state,
     * while the inner field and the icon keep theirs.
     */
    public void removeDeactivatedState() {
        fieldError = false;
        setViewBackground(background);
        super.setEnabled(true);
    }

    /**
     * Undoes setErrorState: the field's hint gets its default color, the drawn label gets its
     * normal color, and the label stays transparent while the field is blank.
     */
    public void removeErrorState() {
        fieldError = false;

        editText.setHintTextColor(defaultLabelColor);
        hintPaint.setColor(hintColor);
        if (StringUtils.isBlank(editText.getText())) {
            hintPaint.setAlpha(0);
        }
        invalidate();
        editText.invalidate();
    }


    public void requestViewFocus() {
        editText.requestFocus();
    }

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /**
     * As with removeDeactivatedState, only the frame is disabled through super.setEnabled; the
     * inner field and the icon are not touched.
     */
    public void setDeactivatedState() {
        fieldError = false;
        setViewBackground(deactivatedBackground);
        super.setEnabled(false);
    }

    public void setDeactivatedStateWithoutUnderscore() {
        fieldError = false;
        setViewBackground(deactivatedBackgroundWithoutUnderscore);
        super.setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Unlike the deactivation methods, this reaches the inner field and the icon; when
        // enabled, the icon becomes visible even if the field is empty.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
        if (ivIcon != null) {
            ivIcon.setEnabled(enabled);
            if (enabled) {
                ivIcon.setVisibility(View.VISIBLE);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Paints both the field's hint and the drawn label in the error color; the label stays
     * transparent while the field is blank.
     */
    public void setErrorState() {
        fieldError = true;

        editText.setHintTextColor(hintErrorColor);
        hintPaint.setColor(hintErrorColor);
        if (StringUtils.isBlank(editText.getText())) {
            hintPaint.setAlpha(0);
        }
        invalidate();
        editText.invalidate();
    }

    public void setHint(String hint) {
        // onDraw also uses this hint as the floating label's text.
        editText.setHint(hint);
    }

    public void setImeActionLabel(String label, int actionId) {
        editText.setImeActionLabel(label, actionId);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }

    /**
     * Register a callback to be invoked when the text is changed.
     *
     * @param l The callback that will run
     */
    public void setOnTextChangeListener(OnTextChangeListener l) {
        // Only one listener is kept: a new call replaces the previous one, and null stops the
        // callbacks.
        textChangeCallback = l;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * Used to set the required padding instead of Default Padding
     *
     * @param left   Left padding
     * @param top    Top padding
     * @param right  Right padding
     * @param bottom Bottom Padding
     */
    public void setViewPadding(int left, int top, int right, int bottom) {
        // Once the inner field exists, the padding goes to it; the frame itself is padded only
        // before then.
        if (this.editText != null) {
            this.editText.setPadding(left, top, right, bottom);
            return;
        }

        super.setPadding(left, top, right, bottom);
    }

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing HMTEditText;
     * it only forwards constructors to AppCompatEditText.
     */
    public class CustomEditText extends AppCompatEditText {

        public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CustomEditText(Context context) {
            super(context);
        }

    }
}
