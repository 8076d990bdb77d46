/*
 * Keeps the quiz overview screen's views in step with a QuizOverviewViewModel. The view model's
 * observable fields drive the visibility of the bottom navigation, both buttons, the quiz panel
 * and the no-more-questions text. The current quiz supplies the background image and the subline,
 * and the two buttons forward clicks to the view model. A change reaching onFieldChange or
 * setViewModel only sets bits in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads just the values whose bits are set, re-registers the observables, and only then writes
 * the results to the views. After construction, every read and write of mDirtyFlags happens inside
 * a block synchronized on this binding.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentQuizOverviewBindingImpl extends FragmentQuizOverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id rather than through expressions, each with its slot in the
        // bindings array. The constructor takes toolbar from slot 8, the background colour view
        // from 9, barrierBottom from 10 and logoProgress from 11, and executeBindings never writes
        // to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.v_background_color, 9);
        sViewsWithIds.put(R.id.barrier_bottom, 10);
        sViewsWithIds.put(R.id.logo_progress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private FragmentQuizOverviewBindingImpl.OnClickListenerImpl mViewModelOnClickPlayAndroidViewViewOnClickListener;
    /**
     * Both cached listeners are created on the first bind that has a non-null view model. After
     * that they are reused and re-pointed at the current view model whenever flag 7 or flag 10 is
     * set.
     */
    private FragmentQuizOverviewBindingImpl.OnClickListenerImpl1 mViewModelOnClickRankingAndroidViewViewOnClickListener;

    public FragmentQuizOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11: the root layout plus the eleven
        // views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentQuizOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, ids 0 to 6, that updateRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.utils.loading.LogoProgress) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the views written by expressions and on the root layout; the four
        // id-mapped views are left untouched.
        this.bottomNavigation.setTag(null);
        this.btnPlayNow.setTag(null);
        this.btnRanking.setTag(null);
        this.clQuiz.setTag(null);
        this.ivBackground.setTag(null);
        // bindings[0] is the root LinearLayout, kept in a private field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoMoreQuestions.setTag(null);
        this.tvQuizSbl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. If no view model has been set by then, that pass writes
        // the default values traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, which every mask in executeBindings contains, so the next pass
                // recomputes and writes every expression. Replacing the flags instead of or-ing
                // them loses nothing, because this bit already covers any narrower one.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after any change handler or
            // setViewModel sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295: viewModel
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizOverviewViewModel) variable);
        }
        else {
            // Any id other than the view model's is rejected, so a caller setting a variable this
            // layout lacks gets false back.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 (0x80) is part of every mask in executeBindings, so a new view model, or
            // null, causes every value to be re-read from it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, separately from the rebind
        // requested next.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    /**
     * 
     * @return true if at least one variable has been changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts to the type registered in that slot. Any id outside 0 to 6 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuizVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBottomNavigationVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentQuizGet((de.zennofen.app.repositories.quiz.models.Quiz) object, fieldId);
            case 4 :
                return onChangeViewModelQuizAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentQuiz((androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz>) object, fieldId);
            case 6 :
                return onChangeViewModelShowPlayButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuizVisibility(androidx.databinding.ObservableInt ViewModelQuizVisibility, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, marks the value dirty. The other
        // single-flag handlers below follow the same rule, and any other property id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomNavigationVisibility(androidx.databinding.ObservableBoolean ViewModelBottomNavigationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionsAvailable(androidx.databinding.ObservableBoolean ViewModelQuestionsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentQuizGet(de.zennofen.app.repositories.quiz.models.Quiz ViewModelCurrentQuizGet, int fieldId) {
        // The Quiz itself is observed in slot 3. Besides whole-object changes it reports its image
        // and subline properties, which set only flags 8 and 9. As a result, an image change
        // rewrites the background image alone and a subline change rewrites the subline text
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 130: image
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // 242: subline
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuizAvailable(androidx.databinding.ObservableBoolean ViewModelQuizAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentQuiz(androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz> ViewModelCurrentQuiz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayButton(androidx.databinding.ObservableBoolean ViewModelShowPlayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags in one locked step, so a change signalled while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used whenever the view model, one of its fields or the current quiz is null.
        // With a null view model: clQuiz gets visibility 0 (View.VISIBLE); the bottom navigation
        // and both buttons get setVisible false; tvNoMoreQuestions gets true, because it shows the
        // negation of the false default; and both buttons get a null click listener.
        boolean viewModelBottomNavigationVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelBottomNavigationVisibility = null;
        boolean viewModelQuestionsAvailableGetViewModelQuestionsAvailableGetBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelQuestionsAvailable = null;
        boolean viewModelQuestionsAvailableGet = false;
        androidx.databinding.ObservableBoolean viewModelQuizAvailable = null;
        boolean viewModelQuizAvailableGet = false;
        java.lang.String viewModelCurrentQuizGetSubline = null;
        de.zennofen.app.repositories.quiz.models.Quiz viewModelCurrentQuizGet = null;
        java.lang.String viewModelCurrentQuizGetImage = null;
        androidx.databinding.ObservableInt viewModelQuizVisibility = null;
        androidx.databinding.ObservableBoolean viewModelShowPlayButton = null;
        boolean viewModelShowPlayButtonGet = false;
        FragmentQuizOverviewBindingImpl.OnClickListenerImpl viewModelOnClickPlayAndroidViewViewOnClickListener = null;
        FragmentQuizOverviewBindingImpl.OnClickListenerImpl1 viewModelRankingAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz> viewModelCurrentQuiz = null;
        int viewModelQuizVisibilityGet = 0;

        de.zennofen.app.ui.quiz.QuizOverviewViewModel viewModel = mViewModel;
        // 0x7ff covers flags 0 to 10, so this phase runs whenever any bit is set. It only computes
        // values and registrations; the views are written after it.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x481 is flag 0 (quizVisibility) plus flag 7 (viewModel) plus flag 10 (everything).
            // The other masks follow the flag mapping the same way: for example 0x490 is flags 4,
            // 7 and 10, and 0x4c0 is flags 6, 7 and 10.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.quizVisibility
                        viewModelQuizVisibility = viewModel.getQuizVisibility();
                    }
                    // Registers the observable in slot 0 in place of whatever was there, so its
                    // later changes reach onChangeViewModelQuizVisibility. With a null view model,
                    // null is registered and the slot is no longer observed.
                    updateRegistration(0, viewModelQuizVisibility);


                    if (viewModelQuizVisibility != null) {
                        // read viewModel.quizVisibility.get()
                        viewModelQuizVisibilityGet = viewModelQuizVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomNavigationVisibility
                        viewModelBottomNavigationVisibility = viewModel.getBottomNavigationVisibility();
                    }
                    updateRegistration(1, viewModelBottomNavigationVisibility);


                    if (viewModelBottomNavigationVisibility != null) {
                        // read viewModel.bottomNavigationVisibility.get()
                        viewModelBottomNavigationVisibilityGet = viewModelBottomNavigationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionsAvailable
                        viewModelQuestionsAvailable = viewModel.getQuestionsAvailable();
                    }
                    updateRegistration(2, viewModelQuestionsAvailable);


                    if (viewModelQuestionsAvailable != null) {
                        // read viewModel.questionsAvailable.get()
                        viewModelQuestionsAvailableGet = viewModelQuestionsAvailable.get();
                    }


                    // read !viewModel.questionsAvailable.get()
                    viewModelQuestionsAvailableGetViewModelQuestionsAvailableGetBooleanFalse = !viewModelQuestionsAvailableGet;
            }
            // 0x480 is only flags 7 and 10, so the listeners are re-pointed only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x480L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClickPlay, reusing the cached listener
                    if (mViewModelOnClickPlayAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickPlayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here, because viewModel is known to be
                    // non-null in this branch.
                    viewModelOnClickPlayAndroidViewViewOnClickListener = mViewModelOnClickPlayAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onClickRanking, reusing the cached listener
                    if (mViewModelOnClickRankingAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickRankingAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelRankingAndroidViewViewOnClickListener = mViewModelOnClickRankingAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quizAvailable
                        viewModelQuizAvailable = viewModel.getQuizAvailable();
                    }
                    updateRegistration(4, viewModelQuizAvailable);


                    if (viewModelQuizAvailable != null) {
                        // read viewModel.quizAvailable.get()
                        viewModelQuizAvailableGet = viewModelQuizAvailable.get();
                    }
            }
            // 0x7a8 is flags 3, 5, 7, 8, 9 and 10. The current quiz is fetched again whenever the
            // field, the quiz, either of its properties, the view model or everything changed.
            if ((dirtyFlags & 0x7a8L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.currentQuiz
                        viewModelCurrentQuiz = viewModel.getCurrentQuiz();
                    }
                    updateRegistration(5, viewModelCurrentQuiz);


                    if (viewModelCurrentQuiz != null) {
                        // read viewModel.currentQuiz.get()
                        viewModelCurrentQuizGet = viewModelCurrentQuiz.get();
                    }
                    // The quiz is observed in slot 3 in addition to its holder in slot 5, so both
                    // a new quiz in the field and a changed property on the same quiz reach this
                    // block.
                    updateRegistration(3, viewModelCurrentQuizGet);


                // 0x5a8 leaves out flag 9, so a subline change alone does not re-read the image;
                // likewise 0x6a8 leaves out flag 8.
                if ((dirtyFlags & 0x5a8L) != 0) {

                        if (viewModelCurrentQuizGet != null) {
                            // read viewModel.currentQuiz.get().image
                            viewModelCurrentQuizGetImage = viewModelCurrentQuizGet.getImage();
                        }
                }
                if ((dirtyFlags & 0x6a8L) != 0) {

                        if (viewModelCurrentQuizGet != null) {
                            // read viewModel.currentQuiz.get().subline
                            viewModelCurrentQuizGetSubline = viewModelCurrentQuizGet.getSubline();
                        }
                }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPlayButton
                        viewModelShowPlayButton = viewModel.getShowPlayButton();
                    }
                    updateRegistration(6, viewModelShowPlayButton);


                    if (viewModelShowPlayButton != null) {
                        // read viewModel.showPlayButton.get()
                        viewModelShowPlayButtonGet = viewModelShowPlayButton.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x482L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.bottomNavigation, viewModelBottomNavigationVisibilityGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.btnPlayNow.setOnClickListener(viewModelOnClickPlayAndroidViewViewOnClickListener);
            this.btnRanking.setOnClickListener(viewModelRankingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnPlayNow, viewModelShowPlayButtonGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnRanking, viewModelQuizAvailableGet);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The int is passed straight to setVisibility, so it has to be one of View.VISIBLE,
            // INVISIBLE or GONE; the default 0 equals View.VISIBLE.
            this.clQuiz.setVisibility(viewModelQuizVisibilityGet);
        }
        if ((dirtyFlags & 0x5a8L) != 0) {

            // The image string is null when there is no view model or no current quiz.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivBackground, viewModelCurrentQuizGetImage);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // The text is shown exactly when questionsAvailable is false, including when the value
            // could not be read and kept its false default.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvNoMoreQuestions, viewModelQuestionsAvailableGetViewModelQuestionsAvailableGetBooleanFalse);
        }
        if ((dirtyFlags & 0x6a8L) != 0) {

            // The subline is null when no quiz is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizSbl, viewModelCurrentQuizGetSubline);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizOverviewViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.quiz.QuizOverviewViewModel value) {
            this.value = value;
            // A null view model yields a null listener, so the button would get no listener
            // instead of one that calls into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls into the view model passed to the most recent setValue; this listener is
            // attached to a button only after setValue received a non-null one.
            this.value.onClickPlay(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickRanking instead.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizOverviewViewModel value;
        public OnClickListenerImpl1 setValue(de.zennofen.app.ui.quiz.QuizOverviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickRanking(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quizVisibility
        flag 1 (0x2L): viewModel.bottomNavigationVisibility
        flag 2 (0x4L): viewModel.questionsAvailable
        flag 3 (0x8L): viewModel.currentQuiz.get()
        flag 4 (0x10L): viewModel.quizAvailable
        flag 5 (0x20L): viewModel.currentQuiz
        flag 6 (0x40L): viewModel.showPlayButton
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.currentQuiz.get().image
        flag 9 (0x200L): viewModel.currentQuiz.get().subline
        flag 10 (0x400L): null
    flag mapping end*/
}
