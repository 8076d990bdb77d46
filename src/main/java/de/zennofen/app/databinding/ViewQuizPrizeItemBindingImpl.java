/*
 * Shows a QuizPrize's description in tvPrize. setQuizPrize stores the prize and sets dirty bit
 * 0x1, and executeBindings later reads the description and writes it to the view. The prize is not
 * observed, so changes inside the same prize object appear only after setQuizPrize is called again
 * or the binding is invalidated. ivPrize is located here but never written.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewQuizPrizeItemBindingImpl extends ViewQuizPrizeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivPrize has no binding expression, so it is found by its id and placed in slot 2 of the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_prize, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewQuizPrizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewQuizPrizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed fields, because the prize is never registered for change notices.
        super(bindingComponent, root, 0
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by mask 0x3, so the first pass writes the description even before
                // any prize has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // quizPrize
        if (209 == variableId) {
            setQuizPrize((de.zennofen.app.repositories.quiz.models.QuizPrize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizPrize(@Nullable de.zennofen.app.repositories.quiz.models.QuizPrize QuizPrize) {
        this.quizPrize = QuizPrize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.repositories.quiz.models.QuizPrize quizPrize = this.quizPrize;
        java.lang.String quizPrizeGetDescription = null;

        // Mask 0x3 covers both a new prize and a full invalidation. A null prize leaves the
        // description null, and that null is what gets written to tvPrize.
        if ((dirtyFlags & 0x3L) != 0) {



                if (quizPrize != null) {
                    // read quizPrize.getDescription()
                    quizPrizeGetDescription = quizPrize.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, quizPrizeGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quizPrize
        flag 1 (0x2L): null
    flag mapping end*/
}
