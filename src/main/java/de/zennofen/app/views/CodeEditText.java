/*
 * Wraps an AppCompatEditText so that every edit to its text reaches one listener as a call with no
 * arguments. Each constructor runs init, which adds a single TextWatcher whose afterTextChanged
 * forwards to whichever listener is set at that moment.
 */
package de.zennofen.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input field for codes (lottery codes, two-factor codes) that tells its listener about every
 * change of the code.
 */
public class CodeEditText extends AppCompatEditText {

    /**
     * The callback gets no text, old value or position, so a listener that needs the code reads
     * getText() on the field itself.
     */
    public interface OnCodeChangedListener {
        void onCodeChanged();
    }

    private OnCodeChangedListener onCodeChangedListener;

    public CodeEditText(Context context) {
        super(context);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is read anew at each change, so one set or cleared later takes
                // effect from the next edit; with none set, edits pass silently, and text set from
                // code counts as an edit too.
                if (onCodeChangedListener != null) {
                    onCodeChangedListener.onCodeChanged();
                }
            }
        });
    }

    public OnCodeChangedListener getOnCodeChangedListener() {
        return onCodeChangedListener;
    }

    public void setOnCodeChangedListener(OnCodeChangedListener onCodeChangedListener) {
        this.onCodeChangedListener = onCodeChangedListener;
    }
}
