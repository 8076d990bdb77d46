/*
 * Binds a QuizQuestionViewModel to the quiz question screen: the question text, the category image
 * and label, and the next-question button. Setting the view model, or a change reported by the
 * observed QuizQuestion, sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. The QuizQuestion
 * returned by the view model is watched in registration slot 0, which is the only slot
 * onFieldChange handles. Button clicks are forwarded to the view model through one reused
 * OnClickListenerImpl.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentQuizQuestionBindingImpl extends FragmentQuizQuestionBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views found by these ids into slots 5 to 9; slots 0 to 4 are the
        // tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_category_image, 5);
        sViewsWithIds.put(R.id.quiz_timer, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.barrier_timer, 8);
        sViewsWithIds.put(R.id.rv_answers, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelOnClickNextQuestionAndroidViewViewOnClickListener;

    /**
     * Collects the ten views of the inflated layout into an array indexed by slot number and hands
     * it to the private constructor.
     */
    public FragmentQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0, the view model's
        // question, is used.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[1]
            , (de.zennofen.app.utils.loading.LogoProgress) bindings[7]
            , (de.zennofen.app.views.quiz.QuizTimer) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate the bound views, then tags the root with this
        // binding and schedules the first full bind.
        this.btnNextQuestion.setTag(null);
        this.ivCategory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, a bit that every mask in executeBindings includes, so
     * the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind while any dirty bit is set; executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 295 and returns false for any other id, so callers can tell the
     * value was not used; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((de.zennofen.app.repositories.quiz.models.QuizQuestion) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, which the data binding library sends when the whole object changes, sets 0x1 and
     * refreshes the question text and category; id 208 sets 0x4, which refreshes only the question
     * text. Other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelQuestion(de.zennofen.app.repositories.quiz.models.QuizQuestion ViewModelQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock, so a change reported while views are
        // being updated sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelQuestionGetQuestion = null;
        de.zennofen.app.ui.quiz.QuizQuestionViewModel viewModel = this.mViewModel;
        java.lang.String javaLangStringViewModelQuestionGetQuestionCategoryImage = null;
        de.zennofen.app.repositories.quiz.models.QuizQuestion viewModelQuestion = null;
        java.lang.String javaLangStringViewModelQuestionGetQuestionCategoryText = null;
        android.view.View.OnClickListener viewModelOnClickNextQuestionAndroidViewVi = null;
        de.zennofen.app.repositories.quiz.models.QuizQuestionCategory viewModelQuestionGetQuestionCategory = null;

        // Any bit re-reads the question. A null view model leaves the question null, and
        // updateRegistration then stops watching the previous question; a null anywhere in the
        // chain leaves the texts and image null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.getQuestion();
                }
                updateRegistration(0, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.question
                    javaLangStringViewModelQuestionGetQuestion = viewModelQuestion.getQuestion();
                }


                // Category values are skipped when only 0x4 is set, because a change of field 208
                // alone does not affect them.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (viewModelQuestion != null) {
                            // read viewModel.question.questionCategory
                            viewModelQuestionGetQuestionCategory = viewModelQuestion.getQuestionCategory();
                        }

                        if (viewModelQuestionGetQuestionCategory != null) {
                            // read viewModel.question.questionCategory.image
                            javaLangStringViewModelQuestionGetQuestionCategoryImage = viewModelQuestionGetQuestionCategory.getImage();
                            // read viewModel.question.questionCategory.text
                            javaLangStringViewModelQuestionGetQuestionCategoryText = viewModelQuestionGetQuestionCategory.getText();
                        }
                }
        }
        // The listener is refreshed only for a new view model or full invalidation (0xa). One
        // OnClickListenerImpl is created and reused; with a null view model the local stays null
        // and the button's listener is cleared below.
        if ((dirtyFlags & 0xaL) != 0) {

            if (viewModel != null) {
                if (mViewModelOnClickNextQuestionAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickNextQuestionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mViewModelOnClickNextQuestionAndroidViewViewOnClickListener.setValue(viewModel);
                viewModelOnClickNextQuestionAndroidViewVi = mViewModelOnClickNextQuestionAndroidViewViewOnClickListener;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivCategory, javaLangStringViewModelQuestionGetQuestionCategoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, javaLangStringViewModelQuestionGetQuestionCategoryText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnNextQuestion.setOnClickListener(viewModelOnClickNextQuestionAndroidViewVi);
        }
        // Example: if only field 208 changed the flags are 0x4; 0x4 & 0xf is non-zero so
        // tvQuestion is set, while 0x4 & 0xb and 0x4 & 0xa are zero, so the category views and the
        // listener stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, javaLangStringViewModelQuestionGetQuestion);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizQuestionViewModel value;
        /**
         * Returns null for a null view model so no listener gets attached; otherwise stores the
         * new target and returns this same instance.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.quiz.QuizQuestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model from the last setValue; executeBindings attaches this listener
            // only after setting a non-null view model.
            this.value.onClickNextQuestion(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
