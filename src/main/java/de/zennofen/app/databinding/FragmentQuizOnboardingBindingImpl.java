/*
 * Binds a QuizOnboardingViewModel to the quiz onboarding screen: a background colour drawable, an
 * image loaded from a URL, a headline, an info text and a register button label, plus a fixed
 * toolbar title. Setters and change callbacks only set bits in mDirtyFlags under the object's lock
 * and then request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model values that the set bits cover, and pushes them into the views. Four observables are
 * watched through numbered listener slots: 0 is the image URL, 1 the current onboarding model, 2
 * the field holding that model and 3 the background colour. Each pass re-registers these slots, so
 * a swapped view model or model object is tracked from then on.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentQuizOnboardingBindingImpl extends FragmentQuizOnboardingBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 7 to 10 are
        // views found by id, while slots 0 to 6 are the views whose binding tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_nickname, 7);
        sViewsWithIds.put(R.id.et_nickname, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.logo_progress, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.zennofen.app.views.RoundedCornersImageView mboundView2;
    @NonNull
    private final de.zennofen.app.views.WrapContentDraweeView mboundView3;

    public FragmentQuizOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index from 0 to 10 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentQuizOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching cases 0 to 3 in
        // onFieldChange. The views follow the parameter order of the parent binding's constructor.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (de.renrifen.tools.views.HMTEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (de.zennofen.app.utils.loading.LogoProgress) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags the layout puts on these views, so they are treated as plain
        // views once bound.
        this.btnRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.zennofen.app.views.RoundedCornersImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.zennofen.app.views.WrapContentDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        this.tvHdl.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is filled in before the screen shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 lies in every mask in executeBindings, so this
                // single bit already forces all views, including the toolbar title, to update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one coming only from setViewModel, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the variable id handled here, the same id setViewModel reports. Any other id
        // leaves state untouched and returns false, so the caller can tell the variable was not
        // set.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.quiz.QuizOnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.quiz.QuizOnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in every mask except the toolbar's 0x100-only check, so a new view model
            // refreshes every other bound view and re-registers all four listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true tells the
        // caller a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOnboardingModelGet((de.zennofen.app.repositories.quiz.models.QuizOnboarding) object, fieldId);
            case 2 :
                return onChangeViewModelOnboardingModel((androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.QuizOnboarding>) object, fieldId);
            case 3 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Field id 0 means the whole observable changed, here a new URL value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingModelGet(de.zennofen.app.repositories.quiz.models.QuizOnboarding ViewModelOnboardingModelGet, int fieldId) {
        // Field id 0 marks the whole model object as changed, and 0x2 refreshes the headline, text
        // and button. Each other id sets a single bit, so in executeBindings 0x20 redoes only the
        // headline (mask 0x136), 0x40 only the info text (0x156) and 0x80 only the button (0x196).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingModel(androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.QuizOnboarding> ViewModelOnboardingModel, int fieldId) {
        // 0x4 is set when the field holds a new model object. It lies in the headline, text and
        // button masks, so all three texts are re-read from the new object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        // 0x8 appears only in mask 0x118, so a colour change touches nothing but the background
        // drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColorGet = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelOnboardingModelGetHeadline = null;
        java.lang.String viewModelOnboardingModelGetButton = null;
        java.lang.String viewModelOnboardingModelGetText = null;

        de.zennofen.app.ui.quiz.QuizOnboardingViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableField<de.zennofen.app.repositories.quiz.models.QuizOnboarding> viewModelOnboardingModel = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        boolean viewModelOnboardingModelGetButton2 = false;
        de.zennofen.app.repositories.quiz.models.QuizOnboarding viewModelOnboardingModelGet = null;
        boolean viewModelOnboardingModelGetHeadline3 = false;
        boolean viewModelOnboardingModelGetText2 = false;

        // 0x1ff covers all nine change bits. The higher bits set further down only record which
        // null branch was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x111 is the image URL's own bit plus the view-model and full-refresh bits. Example:
            // if only backgroundColor changed, flags are 0x8. Then 0x8 & 0x111 and 0x8 & 0x1f6 are
            // both 0, but 0x8 & 0x118 is not, so only the background drawable is redone.
            if ((dirtyFlags & 0x111L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Points listener slot 0 at the current URL observable, or clears it when the view
                // model is null, so later URL changes come back through onFieldChange case 0.
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x1f6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onboardingModel
                    viewModelOnboardingModel = viewModel.getOnboardingModel();
                }
                updateRegistration(2, viewModelOnboardingModel);


                if (viewModelOnboardingModel != null) {
                    // read viewModel.onboardingModel.get()
                    viewModelOnboardingModelGet = viewModelOnboardingModel.get();
                }
                // Slot 1 watches the model object itself, so a property change such as a new
                // headline arrives even when the holding field keeps the same object. The slot
                // follows the object each time the field is re-read.
                updateRegistration(1, viewModelOnboardingModelGet);


                if ((dirtyFlags & 0x156L) != 0) {

                    // With no view model or no model object the text stays null, which leads to
                    // the default string further down.
                    if (viewModelOnboardingModelGet != null) {
                        // read viewModel.onboardingModel.get().text
                        viewModelOnboardingModelGetText = viewModelOnboardingModelGet.getText();
                    }

                        // read viewModel.onboardingModel.get().text != null
                        viewModelOnboardingModelGetText2 = (viewModelOnboardingModelGetText) != (null);
                    if((dirtyFlags & 0x156L) != 0) {
                        if(viewModelOnboardingModelGetText2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x196L) != 0) {

                    if (viewModelOnboardingModelGet != null) {
                        // read viewModel.onboardingModel.get().button
                        viewModelOnboardingModelGetButton = viewModelOnboardingModelGet.getButton();
                    }

                        // read viewModel.onboardingModel.get().button != null
                        viewModelOnboardingModelGetButton2 = (viewModelOnboardingModelGetButton) != (null);
                    if((dirtyFlags & 0x196L) != 0) {
                        if(viewModelOnboardingModelGetButton2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x136L) != 0) {

                    if (viewModelOnboardingModelGet != null) {
                        // read viewModel.onboardingModel.get().headline
                        viewModelOnboardingModelGetHeadline = viewModelOnboardingModelGet.getHeadline();
                    }

                        // read viewModel.onboardingModel.get().headline != null
                        viewModelOnboardingModelGetHeadline3 = (viewModelOnboardingModelGetHeadline) != (null);
                    if((dirtyFlags & 0x136L) != 0) {
                        if(viewModelOnboardingModelGetHeadline3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x118L) != 0) {


                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(3, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
        }
        // missing texts fall back to the default string resources
        if ((dirtyFlags & 0x136L) != 0) {
            // A null headline, including the case where the view model or model is null, is
            // replaced by the quiz_onboarding_hdl resource. The button and info text follow the
            // same pattern below.
            if (!viewModelOnboardingModelGetHeadline3) {
                viewModelOnboardingModelGetHeadline = this.tvHdl.getResources().getString(R.string.quiz_onboarding_hdl);
            }
        }
        if ((dirtyFlags & 0x196L) != 0) {
            if (!viewModelOnboardingModelGetButton2) {
                viewModelOnboardingModelGetButton = this.btnRegister.getResources().getString(R.string.quiz_participate);
            }
        }
        if ((dirtyFlags & 0x156L) != 0) {
            if (!viewModelOnboardingModelGetText2) {
                viewModelOnboardingModelGetText = this.tvInfo.getResources().getString(R.string.quiz_onboarding_txt);
            }
        }
        if ((dirtyFlags & 0x196L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRegister, viewModelOnboardingModelGetButton);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // The integer colour is turned into a ColorDrawable and set as the image of the
            // rounded view. With no view model the colour stays 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // A null URL is passed on unchanged; the app's adapter decides what image is shown for
            // it.
            de.zennofen.app.utils.BindingAdapters.setImageUri(this.mboundView3, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The title comes from a fixed resource, so it is set only on a full refresh (0x100)
            // and not when the view model changes.
            this.toolbar.setTitle(this.toolbar.getResources().getString(R.string.quiz_hdl));
        }
        if ((dirtyFlags & 0x136L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelOnboardingModelGetHeadline);
        }
        if ((dirtyFlags & 0x156L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelOnboardingModelGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
