/*
 * Binds the black week initial info layout to a BlackWeekInitialInfoViewModel: the button text,
 * the message text and the button's click handler all come from the model. setViewModel and
 * invalidateAll each set a dirty bit and request a rebind. executeBindings later snapshots and
 * clears the bits under the lock, reads the model once and writes all three view properties
 * together. The click handler is one cached OnClickListenerImpl that each pass points at the
 * current model rather than creating a new one.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.blackweek.BlackWeekInitialInfoViewModel;

public class FragmentBlackweekInitialInfoBindingImpl extends FragmentBlackweekInitialInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound properties are listed here. Slots 0 to 2 are taken by the root,
        // the message text and the button, which the constructor reads by index.
        sViewsWithIds.put(R.id.iv_background, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.lottie_view, 5);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnButtonClickAndroidViewViewOnClickListener;

    public FragmentBlackweekInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 for the bound views and 3 to 5 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBlackweekInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btn.setTag(null);
        this.rlOverview.setTag(null);
        this.tvTxt.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no model is ever set. With a null model, that pass clears
        // both texts and removes the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings() tests the mask 0x3, so this rebinds the same
                // three properties a model change (0x1) would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 295 is the id of the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is left alone and reported as not set by returning
        // false.
        if (295 == variableId) {
            // A value that is not a BlackWeekInitialInfoViewModel throws ClassCastException here.
            setViewModel((de.zennofen.app.ui.blackweek.BlackWeekInitialInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.blackweek.BlackWeekInitialInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set. The text and listener are applied in executeBindings(), not here.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know that its viewModel variable changed before the
        // rebind runs.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.blackweek.BlackWeekInitialInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTitle = null;
        java.lang.String viewModelMessage = null;
        OnClickListenerImpl viewModelOnButtonClickAndroidViewViewOnClickListener = null;

        // The model is read once into local values, so all three views are set from the same
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // reuse the cached click listener for viewModel.onButtonClick
                if (mViewModelOnButtonClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The model is non-null in this branch, so setValue returns the cached listener
                // itself rather than null.
                viewModelOnButtonClickAndroidViewViewOnClickListener = mViewModelOnButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel.buttonTitle
                viewModelButtonTitle = viewModel.getButtonTitle();
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
        }
        // Also runs when viewModel is null. The views then get null texts and no listener instead
        // of keeping an older model's values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, viewModelButtonTitle);
            this.btn.setOnClickListener(viewModelOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelMessage);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that the latest binding pass pointed this listener at.
         */
        private BlackWeekInitialInfoViewModel value;

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the current model's onButtonClick.
            this.value.onButtonClick(view);
        }

        public OnClickListenerImpl setValue(BlackWeekInitialInfoViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller detach the listener rather than
            // install one whose value is null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
