/*
 * Keeps the answer row in step with its QuizAnswer and position string. The setters and observed
 * field changes set bits in mDirtyFlags, and executeBindings later copies and clears those bits,
 * then writes only the view properties whose inputs changed. The two colors and the background
 * drawable are resource ids on the answer, resolved against the root view's context. The answer is
 * registered as an observed object, so a reported change to its background, text or one of its
 * colors marks just that bit; the position string is picked up only through its setter. Every read
 * and write of the flags happens under the object's lock.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class ViewQuizAnswerItemBindingImpl extends ViewQuizAnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id in this layout, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewQuizAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1
        // holds tvBackground and slot 2 holds tvAnswer, which is the order the casts in the
        // private constructor rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewQuizAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the answer, which setAnswer registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvBackground.setTag(null);
        setRootTag(root);
        // Starts with only the 0x40 flag set. This replaces the all-ones initial value and makes
        // the first executeBindings pass update every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x51, 0x61, 0x49, 0x45 and 0x42),
                // so this one bit forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by an observed field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 6 and 5 select answerPosition and answer. Any other id returns false, telling the
        // caller the variable is not used in this layout.
        boolean variableSet = true;
        // answerPosition
        if (6 == variableId) {
            setAnswerPosition((java.lang.String) variable);
        }
        // answer
        else if (5 == variableId) {
            setAnswer((de.zennofen.app.repositories.quiz.models.QuizAnswer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable de.zennofen.app.repositories.quiz.models.QuizAnswer Answer) {
        // Moves the change listener from the previous answer to the new one (or to nothing when
        // null) as local field 0, so that answer's later change notices reach onFieldChange.
        updateRegistration(0, Answer);
        this.answer = Answer;
        synchronized(this) {
            // Bit 0x1 is in every answer-derived mask, so a new answer refreshes the text, both
            // colors and the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAnswerPosition(@Nullable java.lang.String AnswerPosition) {
        this.answerPosition = AnswerPosition;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x42, so a new position rewrites only tvBackground's
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the answer, is observed; returning true makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((de.zennofen.app.repositories.quiz.models.QuizAnswer) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and marks the same bit as setting a new answer. Ids
     * 12, 14, 97 and 244 each mark one property's bit. Any other id returns false, so no rebind
     * follows.
     */
    private boolean onChangeAnswer(de.zennofen.app.repositories.quiz.models.QuizAnswer Answer, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // answer.background
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // answer.backgroundTextColor
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // answer.foregroundTextColor
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // answer.text
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String answerPosition = this.answerPosition;
        de.zennofen.app.repositories.quiz.models.QuizAnswer answer = this.answer;
        int answerBackground = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxTvBackgroundAndroidDrawableDrawableAnswerBackground = null;
        int answerBackgroundTextColor = 0;
        java.lang.String answerTextText = null;
        int answerForegroundTextColor = 0;

        // 0x7d covers every bit except 0x2, so when only the position changed, no answer property
        // is read or resolved.
        if ((dirtyFlags & 0x7dL) != 0) {


            // The answer supplies a color resource id, not a color value; ContextCompat.getColor
            // turns that id into the int color that setTextColor needs.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (answer != null) {
                        // read answer.foregroundTextColor
                        answerForegroundTextColor = answer.getForegroundTextColor();
                    }
                // resolve the color resource
                answerForegroundTextColor = ContextCompat.getColor(getRoot().getContext(), answerForegroundTextColor);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (answer != null) {
                        // read answer.text
                        answerTextText = answer.getText();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (answer != null) {
                        // read answer.backgroundTextColor
                        answerBackgroundTextColor = answer.getBackgroundTextColor();
                    }
                // resolve the color resource
                answerBackgroundTextColor = ContextCompat.getColor(getRoot().getContext(), answerBackgroundTextColor);
            }
            // Example: if only the background changed, dirty is 0x4. Mask 0x45 matches while 0x51,
            // 0x61 and 0x49 do not, so only the drawable is loaded and only tvBackground's
            // background is set.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (answer != null) {
                        // read answer.background
                        answerBackground = answer.getBackground();
                    }


                // resolve the drawable resource
                androidxDatabindingViewDataBindingSafeUnboxTvBackgroundAndroidDrawableDrawableAnswerBackground = ContextCompat.getDrawable(getRoot().getContext(), answerBackground);
            }
        }
        // Each view write uses the same mask as the read above it, so a property is set only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            this.tvAnswer.setTextColor(answerForegroundTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, answerTextText);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBackground, androidxDatabindingViewDataBindingSafeUnboxTvBackgroundAndroidDrawableDrawableAnswerBackground);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvBackground.setTextColor(answerBackgroundTextColor);
        }
        // tvBackground takes the answer's background and background text color, but its text is
        // the position string rather than anything from the answer.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackground, answerPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): answerPosition
        flag 2 (0x4L): answer.background
        flag 3 (0x8L): answer.backgroundTextColor
        flag 4 (0x10L): answer.foregroundTextColor
        flag 5 (0x20L): answer.text
        flag 6 (0x40L): null
    flag mapping end*/
}
