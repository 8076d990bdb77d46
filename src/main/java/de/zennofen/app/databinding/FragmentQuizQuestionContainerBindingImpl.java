/*
 * Binds a QuizQuestionContainerViewModel to the container layout, where the only bound value is
 * the toolbar title, taken from the navigation tab name of the view model's Quiz. Setting the view
 * model, or a whole-object change on the observed Quiz, sets a dirty bit and requests a rebind.
 * executeBindings then re-reads the chain and sets the title. The Quiz is watched in registration
 * slot 0, which is refreshed on every pass so it follows whatever the view model currently
 * returns.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.repositories.quiz.models.Quiz;
import de.zennofen.app.ui.quiz.QuizQuestionContainerViewModel;

public class FragmentQuizQuestionContainerBindingImpl extends FragmentQuizQuestionContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0 is the root LinearLayout and slot 1 the tagged
        // toolbar.
        sViewsWithIds.put(R.id.quiz_progress, 2);
        sViewsWithIds.put(R.id.fl_question_container, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentQuizQuestionContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentQuizQuestionContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the view model's Quiz.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (de.zennofen.app.views.quiz.QuizProgress) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate the bound views before the root receives its binding tag
        // and the first full bind is scheduled.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-rebind bit; because the only mask in executeBindings is 0x7, any single bit
     * recomputes the title.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 295 is accepted; any other id returns false.
        if (295 == variableId) {
            setViewModel((QuizQuestionContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuizQuestionContainerViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                return onChangeViewModelQuiz((Quiz) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change, is acted on; a single-property change with any other
     * id returns false and leaves the title as it was until a full change, a new view model or
     * invalidateAll.
     */
    private boolean onChangeViewModelQuiz(Quiz ViewModelQuiz, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuizGetNavigationTabName = null;
        QuizQuestionContainerViewModel viewModel = this.viewModel;
        Quiz viewModelQuiz = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.quiz
                    viewModelQuiz = viewModel.getQuiz();
                }
                updateRegistration(0, viewModelQuiz);


                if (viewModelQuiz != null) {
                    // read viewModel.quiz.navigationTabName
                    viewModelQuizGetNavigationTabName = viewModelQuiz.getNavigationTabName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setTitle(viewModelQuizGetNavigationTabName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
