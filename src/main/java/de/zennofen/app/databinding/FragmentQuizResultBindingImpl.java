/*
 * Concrete binding that keeps the result screen's buttons in step with a QuizResultViewModel.
 * setViewModel and the constructor set dirty bits and queue a pass. The model's buttonEnabled and
 * questionsAvailable observables are registered in slots 0 and 1, so their changes arrive through
 * onFieldChange. executeBindings uses bit masks to re-read only what changed. It then sets the
 * next-question button's enabled state and visibility and attaches click listeners that forward to
 * the model. Listener objects are cached in fields and reused across passes.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentQuizResultBindingImpl extends FragmentQuizResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only logo_progress (slot 3) and tv_score (slot 4) are looked up by id. Slot 0 is the
        // root, and the buttons in slots 1 and 2 are located through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_progress, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelOnClickNextQuestionAndroidViewViewOnClickListener;
    /**
     * Cached alongside the next-question listener so each pass reuses one object per button
     * instead of allocating a new one.
     */
    private OnClickListenerImpl1 mViewModelOnClickRankingAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, two buttons, the progress view and the score text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are requested: 0 for buttonEnabled and 1 for questionsAvailable.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.zennofen.app.utils.loading.LogoProgress) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The buttons carry binding expressions, and their tags are cleared once they have been
        // mapped.
        this.btnNextQuestion.setTag(null);
        this.btnRanking.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask used by executeBindings (0xd, 0xe and 0xc), so
                // the next pass recomputes every view property.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new model refreshes enabled state,
            // visibility and listeners together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the first argument given to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag and requests a rebind; other field
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the 0xe mask includes. The next pass therefore updates visibility
     * but leaves enabled state and listeners alone.
     */
    private boolean onChangeViewModelQuestionsAvailable(androidx.databinding.ObservableBoolean ViewModelQuestionsAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes raised during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults of false and null are what the views receive when the model or an
        // observable is null.
        boolean viewModelButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        boolean viewModelQuestionsAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelQuestionsAvailable = null;
        android.view.View.OnClickListener viewModelOnClickNextQuestionAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickRankingAndroidViewViewOnClickListener = null;
        de.zennofen.app.ui.quiz.QuizResultViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines 0x8, 0x4 and 0x1. For example, dirtyFlags 0x1 from a buttonEnabled
            // change passes this test but fails 0xe and 0xc, so only the enabled state is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    // Points slot 0 at the current observable, replacing the one watched before.
                    // With a null model, null is passed and the slot watches nothing.
                    updateRegistration(0, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.get()
                        viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                    }
            }
            // 0xe combines 0x8, 0x4 and 0x2, so visibility is re-read on invalidation, a new
            // model, or a questionsAvailable change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionsAvailable
                        viewModelQuestionsAvailable = viewModel.getQuestionsAvailable();
                    }
                    updateRegistration(1, viewModelQuestionsAvailable);


                    if (viewModelQuestionsAvailable != null) {
                        // read viewModel.questionsAvailable.get()
                        viewModelQuestionsAvailableGet = viewModelQuestionsAvailable.get();
                    }
            }
            // 0xc combines 0x8 and 0x4, so listeners are rebuilt only for a new model or a full
            // invalidation, not for observable changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickNextQuestion
                        viewModelOnClickNextQuestionAndroidViewViewOnClickListener = (((mViewModelOnClickNextQuestionAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickNextQuestionAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickRanking
                        viewModelOnClickRankingAndroidViewViewOnClickListener = (((mViewModelOnClickRankingAndroidViewViewOnClickListener == null) ? (mViewModelOnClickRankingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickRankingAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or observable this passes false, which disables the button.
            this.btnNextQuestion.setEnabled(viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the model is null, both locals are still null, so the listeners are removed.
            this.btnNextQuestion.setOnClickListener(viewModelOnClickNextQuestionAndroidViewViewOnClickListener);
            this.btnRanking.setOnClickListener(viewModelOnClickRankingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Visibility is driven by questionsAvailable through the app's setVisible extension
            // and receives false when that value is unavailable.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnNextQuestion, viewModelQuestionsAvailableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizResultViewModel value;
        /**
         * Returning null for a null model gives setOnClickListener null, so no listener points at
         * a missing model.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.quiz.QuizResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the model held at the time of the last
            // pass.
            this.value.onClickNextQuestion(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizResultViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.quiz.QuizResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickRanking on the stored model; the btnRanking button uses this listener.
            this.value.onClickRanking(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonEnabled
        flag 1 (0x2L): viewModel.questionsAvailable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
