/*
 * Binds a quiz instruction screen's headline, description and prize text views, plus a terms click
 * target, to a QuizInstructionViewModel. Three things set bits in mDirtyFlags and schedule a
 * rebind: setting the model, a change to its observable quiz field, or a property change on the
 * current Quiz. executeBindings then takes and clears those bits under the lock and rewrites only
 * the views whose masks they hit. Each text view gets its string and a visibility value that is
 * true only when that string is non-null. The observable field and the Quiz it holds are
 * re-registered on each pass, so listeners follow whatever object is current.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentQuizInstructionBindingImpl extends FragmentQuizInstructionBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions take the slots after the bound ones: toolbar 6
        // and pager 7. Slots 0 to 5 hold the root and the five views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.vp_prizes, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view receives the terms click listener in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private FragmentQuizInstructionBindingImpl.OnClickListenerImpl mViewModelOnClickTermsAndroidViewViewOnClickListener;

    public FragmentQuizInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: six expression views (0 to 5) plus the two id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuizInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.zennofen.app.views.viewpager.dynamicheight.DynamicHeightViewPager) bindings[7]
            );
        // mapBindings has already read each view's tag to place it in the array, so the tags are
        // cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrizesHdl.setTag(null);
        this.tvPrizesTxt.setTag(null);
        this.tvQuizHdl.setTag(null);
        this.tvQuizTxt.setTag(null);
        // This stores the binding on the root view, so lookups on that root return this instance.
        setRootTag(root);
        // It must run after every view field is assigned, because the scheduled pass writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is also written from change callbacks, so every read and write holds this
        // lock.
        synchronized(this) {
                // Only flag 7 is set, and 0x80 is part of every mask in executeBindings, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x80L;
        }
        // This schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for a pass, for example right after construction when 0x80
            // is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 258 returns false, so the caller can tell the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 258: viewModel
        if (258 == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizInstructionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizInstructionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is in every mask (0x84, 0xa7, 0xc7, 0x97, 0x8f), so a new model refreshes the
            // listener and all four text views.
            mDirtyFlags |= 0x4L;
        }
        // This tells observers of this binding that property 258 changed.
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local id 0 is the Quiz held by the field and id 1 is the ObservableField itself, as
        // registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuizGet((de.zennofen.app.repositories.quiz.models.Quiz) variable, fieldId);
            case 1 :
                return onChangeViewModelQuiz((androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz>) variable, fieldId);
        }
        return false;
    }
    // field ids mark the dirty flags listed in the flag mapping below
    private boolean onChangeViewModelQuizGet(de.zennofen.app.repositories.quiz.models.Quiz ViewModelQuizGet, int fieldId) {
        // fieldId 0 is a whole-object change and sets flag 0, which every text mask includes.
        // Other ids map one property to one flag: for example 185 sets 0x20, which only mask 0xa7
        // contains, so only tvPrizesHdl is rewritten. Unknown ids return false, meaning nothing
        // was invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuiz(androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz> ViewModelQuiz, int fieldId) {
        // This uses the same property-id mapping as the Quiz handler, but a whole change of the
        // field sets flag 1 instead of flag 0; both flags are in every text mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String prizesHeadline = null;
        java.lang.String prizesText = null;
        FragmentQuizInstructionBindingImpl.OnClickListenerImpl viewModelOnClickTermsAndroidViewViewOnClickListener = null;
        // Locals start as null or false, so with a null model or an empty field each text is set
        // to null and setVisible receives false.
        boolean prizesHeadlineVisible = false;
        boolean prizesTextVisible = false;
        java.lang.String descriptionText = null;
        boolean descriptionTextVisible = false;
        java.lang.String descriptionHeadline = null;
        boolean descriptionHeadlineVisible = false;
        androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.Quiz> viewModelQuiz = null;
        de.zennofen.app.repositories.quiz.models.Quiz viewModelQuizGet = null;

        // field initialization
        de.zennofen.app.ui.quiz.QuizInstructionViewModel viewModel = mViewModel;

        // bind expressions
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x84 is flag 7 or flag 2: the listener changes only on a full invalidate or when the
            // model is replaced.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        // read de.zennofen.app.ui.quiz.QuizInstructionViewModel.onClickTerms(android.view.View)
                        if (mViewModelOnClickTermsAndroidViewViewOnClickListener == null) {
                            // The listener is created once and kept in the field; later passes
                            // only swap its model reference.
                            mViewModelOnClickTermsAndroidViewViewOnClickListener = new FragmentQuizInstructionBindingImpl.OnClickListenerImpl();
                        }
                        viewModelOnClickTermsAndroidViewViewOnClickListener = mViewModelOnClickTermsAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }

                // This block runs on any dirty bit, so the field and its value are re-read and
                // re-registered even when only one property changed.
                if (viewModel != null) {
                    // read viewModel.quiz
                    viewModelQuiz = viewModel.getQuiz();
                }
                // 1 and 0 are the local field ids that onFieldChange maps to the observable field and to its
                // Quiz value.
                updateRegistration(1, viewModelQuiz);


                if (viewModelQuiz != null) {
                    // read viewModel.quiz.get()
                    viewModelQuizGet = viewModelQuiz.get();
                }
                // Registering the current Quiz under id 0 replaces the earlier registration, so a
                // previous Quiz no longer raises flags 0 or 3 to 6.
                updateRegistration(0, viewModelQuizGet);

            // 0xa7 is flags 7, 5, 2, 1 and 0: a full invalidate, prizesHeadline, the model, the
            // field or the Quiz.
            if ((dirtyFlags & 0xa7L) != 0) {

                    if (viewModelQuizGet != null) {
                        // read viewModel.quiz.get().prizesHeadline
                        prizesHeadline = viewModelQuizGet.getPrizesHeadline();
                    }


                    // read (viewModel.quiz.get().prizesHeadline) != null
                    prizesHeadlineVisible = (prizesHeadline) != (null);
            }
            // 0xc7 holds the same flags as 0xa7, but with flag 6 (prizesText) in place of flag 5.
            if ((dirtyFlags & 0xc7L) != 0) {

                    if (viewModelQuizGet != null) {
                        // read viewModel.quiz.get().prizesText
                        prizesText = viewModelQuizGet.getPrizesText();
                    }


                    // read (viewModel.quiz.get().prizesText) != null
                    prizesTextVisible = (prizesText) != (null);
            }
            // 0x97 uses flag 4 (descriptionText) with flags 7, 2, 1 and 0.
            if ((dirtyFlags & 0x97L) != 0) {

                    if (viewModelQuizGet != null) {
                        // read viewModel.quiz.get().descriptionText
                        descriptionText = viewModelQuizGet.getDescriptionText();
                    }


                    // read (viewModel.quiz.get().descriptionText) != null
                    descriptionTextVisible = (descriptionText) != (null);
            }
            // 0x8f uses flag 3 (descriptionHeadline) with flags 7, 2, 1 and 0.
            if ((dirtyFlags & 0x8fL) != 0) {

                    if (viewModelQuizGet != null) {
                        // read viewModel.quiz.get().descriptionHeadline
                        descriptionHeadline = viewModelQuizGet.getDescriptionHeadline();
                    }


                    // read (viewModel.quiz.get().descriptionHeadline) != null
                    descriptionHeadlineVisible = (descriptionHeadline) != (null);
            }
        }
        // View writes come after all reads and use the same masks, so views whose inputs did not
        // change are left untouched.
        if ((dirtyFlags & 0x84L) != 0) {

            // With a null model the listener local stays null, which removes any earlier listener
            // from the view.
            this.mboundView5.setOnClickListener(viewModelOnClickTermsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizesHdl, prizesHeadline);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvPrizesHdl, prizesHeadlineVisible);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizesTxt, prizesText);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvPrizesTxt, prizesTextVisible);
        }
        if ((dirtyFlags & 0x8fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizHdl, descriptionHeadline);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvQuizHdl, descriptionHeadlineVisible);
        }
        if ((dirtyFlags & 0x97L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizTxt, descriptionText);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvQuizTxt, descriptionTextVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.quiz.QuizInstructionViewModel value;
        /**
         * It returns this only for a non-null model, so the caller can pass the result straight to
         * setOnClickListener, where null removes the listener.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.quiz.QuizInstructionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the clicked view to onClickTerms on the model stored by the most
            // recent setValue.
            this.value.onClickTerms(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quiz.get()
        flag 1 (0x2L): viewModel.quiz
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.quiz.get().descriptionHeadline
        flag 4 (0x10L): viewModel.quiz.get().descriptionText
        flag 5 (0x20L): viewModel.quiz.get().prizesHeadline
        flag 6 (0x40L): viewModel.quiz.get().prizesText
        flag 7 (0x80L): null
    flag mapping end*/
}
