/*
 * Implements the instant-win binding. It resolves the layout's views once, copies the view model's
 * headline, text and button label into three views, and wires the close and proceed clicks to the
 * model. A change is recorded as a bit in mDirtyFlags, set by setViewModel, by a change
 * notification from the observed quizInstantWin object, or by invalidateAll, and each of these
 * ends in a rebind request. executeBindings later takes and clears those bits and refreshes only
 * the groups of views they cover.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentQuizInstantWinBindingImpl extends FragmentQuizInstantWinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no bound expression to fixed slots 5 to 9 of the bindings array,
        // which is how rl_prize, iv_prize and the rest reach the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_prize, 5);
        sViewsWithIds.put(R.id.iv_prize, 6);
        sViewsWithIds.put(R.id.iv_coupon_not_found, 7);
        sViewsWithIds.put(R.id.tv_coupon_not_found, 8);
        sViewsWithIds.put(R.id.logo_progress, 9);
    }
    /**
     * Both listeners are created lazily and kept for the life of the binding, so a rebind only
     * changes the model they forward to and does not allocate new objects.
     */
    private OnClickListenerImpl1 mViewModelOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnClickProceedAndroidViewViewOnClickListener;

    public FragmentQuizInstantWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of ten slots, one for each referenced view: slots 0 to 4 hold
        // the views that carry bindings, and slots 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizInstantWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, which matches local
        // field id 0 used for quizInstantWin.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[6]
            , (de.zennofen.app.utils.loading.LogoProgress) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the five bound views once mapBindings has located them.
        this.btnClose.setTag(null);
        this.btnProceed.setTag(null);
        this.flFullscreenContainer.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced rather than ORed, because flag 2 alone is enough: both
                // masks in executeBindings (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit set during construction, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The only id accepted is 295, the same id setViewModel notifies. Any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass re-read quizInstantWin and rebuild both click listeners:
            // a dirty value of 0x2 passes both the 0x7 test and the 0x6 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot under which executeBindings registers quizInstantWin
        // through updateRegistration, so only changes to that object reach the handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuizInstantWin((de.zennofen.app.repositories.quiz.models.QuizInstantWin)object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuizInstantWin(de.zennofen.app.repositories.quiz.models.QuizInstantWin ViewModelQuizInstantWin, int fieldId) {
        // Only a notification with field id 0 sets flag 0. Notifications with any other field id
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during this pass sets fresh bits for a later pass instead of being wiped by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuizInstantWinHeadline = null;
        de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelQuizInstantWinText = null;
        java.lang.String viewModelQuizInstantWinButton = null;
        de.zennofen.app.repositories.quiz.models.QuizInstantWin viewModelQuizInstantWin = null;
        android.view.View.OnClickListener viewModelOnClickProceedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model every value below stays null, so the texts are cleared and
                // the click listeners are removed.
                if (viewModel != null) {
                    // read viewModel.quizInstantWin
                    viewModelQuizInstantWin = viewModel.getQuizInstantWin();
                }
                // Registering again on each text refresh moves observation from any previous
                // quizInstantWin to the current one, or drops it when the value is null.
                updateRegistration(0, viewModelQuizInstantWin);


                if (viewModelQuizInstantWin != null) {
                    // read viewModel.quizInstantWin.headline
                    viewModelQuizInstantWinHeadline = viewModelQuizInstantWin.getHeadline();
                    // read viewModel.quizInstantWin.text
                    viewModelQuizInstantWinText = viewModelQuizInstantWin.getText();
                    // read viewModel.quizInstantWin.button
                    viewModelQuizInstantWinButton = viewModelQuizInstantWin.getButton();
                }
        }

        // Listeners depend only on the model itself, so mask 0x6 skips them when only the contents
        // of quizInstantWin changed: a dirty value of 0x1 gives 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each setValue call points the cached listener at the current model and returns
                // that same instance.
                if (viewModel != null) {
                    // read viewModel::onClickProceed
                    viewModelOnClickProceedAndroidViewViewOnClickListener = (((mViewModelOnClickProceedAndroidViewViewOnClickListener == null) ? (mViewModelOnClickProceedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickProceedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickClose
                    viewModelOnClickCloseAndroidViewViewOnClickListener = (((mViewModelOnClickCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickCloseAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnClose.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
            this.btnProceed.setOnClickListener(viewModelOnClickProceedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null strings are passed through as they are, so when there is no model or no
            // quizInstantWin, the button label, headline and text show no content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceed, viewModelQuizInstantWinButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelQuizInstantWinHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelQuizInstantWinText);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass null to
            // setOnClickListener, which removes the handler instead of leaving one attached with
            // no model to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is only returned once setValue has given it a model, so a click
            // forwards the clicked view to the model's onClickProceed.
            this.value.onClickProceed(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.quiz.QuizInstantWinFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Works the same way as OnClickListenerImpl but forwards to onClickClose. It is the
            // listener attached to btnClose.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quizInstantWin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
