/*
 * Keeps the tutorial screen in step with a BaseTutorialFragmentViewModel. The next button and
 * close icon forward clicks to the model, and the included toolbar binding vPoints shows the
 * model's formatted points. Change notifications from the model and from vPoints arrive through
 * onFieldChange and set bits in mDirtyFlags, while setViewModel and invalidateAll set bits
 * directly. executeBindings clears the flags under a lock, updates only what the set bits require,
 * and then always runs the pending bindings of vPoints. Invalidation, pending checks and the
 * lifecycle owner are also passed on to vPoints.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.tutorial.BaseTutorialFragmentViewModel;
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration;

public class FragmentBaseTutorialBindingImpl extends FragmentBaseTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // vPoints sits at slot 4 inside the toolbar at slot 1. 10 is the total slot count,
        // matching the mapBindings call and slots 5 to 9 below.
        sIncludes.setIncludes(1, new String[]{"view_toolbar_points"}, new int[]{4}, new int[]{R.layout.view_toolbar_points});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 9. Slots 0 to 3 (root, toolbar, next button, close
        // icon) are found by tag.
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.page_indicator_view, 6);
        sViewsWithIds.put(R.id.iv_digital_card_bgrnd, 7);
        sViewsWithIds.put(R.id.iv_digital_card_btn, 8);
        sViewsWithIds.put(R.id.bottom_navigation, 9);
    }

    /**
     * Bit 1 means vPoints changed. Bit 2 means the view model was replaced or all its properties
     * changed, bit 4 that its property 93 changed, and bit 8 a full rebind. The constructor's
     * invalidateAll replaces the initial all-bits value with 8.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl1 mViewModelOnClickCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnClickNextAndroidViewViewOnClickListener;

    public FragmentBaseTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBaseTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is vPoints and slot 1 is the view model. onFieldChange dispatches on the
        // same numbers.
        super(bindingComponent, root, 2, (AHBottomNavigation) bindings[9], (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[8], (DotsIndicator) bindings[6], (Toolbar) bindings[1], (ViewToolbarPointsBinding) bindings[4], (ViewPagerCustomDuration) bindings[5]);
        this.btnNext.setTag(null);
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.toolbar.setTag(null);
        // Links vPoints to this binding as its parent, so rebinds requested by the child are run
        // through this binding.
        setContainedBinding(this.vPoints);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        // A change pending only inside vPoints also counts, because this binding's executeBindings
        // is what flushes it.
        if (this.vPoints.hasPendingBindings())
            return true;
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Invalidates the child as well, so a full rebind also refreshes the points view.
        this.vPoints.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVPoints((ViewToolbarPointsBinding) object, fieldId);
            case 1:
                return onChangeViewModel((BaseTutorialFragmentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVPoints(ViewToolbarPointsBinding VPoints, int fieldId) {
        // Only fieldId 0 sets bit 1; other ids return false and schedule nothing. Bit 1 is outside
        // masks 14 and 10, so its only effect is a pass that ends in executeBindingsOn(vPoints).
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModel(BaseTutorialFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 counts as replacing the model (bit 2) and refreshes both points and listeners.
        // 93 sets bit 4 and refreshes only the points. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 93) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives vPoints the same lifecycle owner, so the included layout's observations follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.vPoints.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 261 is the id mapped to the view model, the same one setViewModel passes to
        // notifyPropertyChanged.
        if (261 == variableId) {
            setViewModel((BaseTutorialFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseTutorialFragmentViewModel ViewModel) {
        // The 1 here must match case 1 in onFieldChange so that view model changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTutorialFragmentViewModel viewModel = mViewModel;
        String viewModelGetFormattedPoints = null;
        View.OnClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnClickCloseAndroidViewViewOnClickListener = null;
        // Example: a property 93 change leaves the flags at 4. 4 & 15 enters the block and 4 & 14
        // reads getFormattedPoints, but 4 & 10 is zero, so only the points text updates. After
        // invalidateAll the flags are 8, which passes all three masks.
        if ((dirtyFlags & 15) != 0) {
            // With a null model the points string and both listeners stay null, so the points text
            // is set to null and both views lose their click listeners.
            if ((dirtyFlags & 14) != 0 && viewModel != null) {
                viewModelGetFormattedPoints = viewModel.getFormattedPoints();
            }
            if ((dirtyFlags & 10) != 0 && viewModel != null) {
                if (mViewModelOnClickNextAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnClickNextAndroidViewViewOnClickListener = mViewModelOnClickNextAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCloseAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnClickCloseAndroidViewViewOnClickListener = mViewModelOnClickCloseAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 10) != 0) {
            this.btnNext.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(viewModelOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            this.vPoints.setFormattedPoints(viewModelGetFormattedPoints);
        }
        // Runs whatever the flags were, so changes pending inside vPoints, including the points
        // just set, are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.vPoints);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private BaseTutorialFragmentViewModel value;

        /**
         * One instance is reused and pointed at each new model. A null model returns null, so no
         * listener is installed.
         */
        public OnClickListenerImpl setValue(BaseTutorialFragmentViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Forwards clicks on btnNext to the model's onClickNext with the clicked view.
            this.value.onClickNext(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private BaseTutorialFragmentViewModel value;

        public OnClickListenerImpl1 setValue(BaseTutorialFragmentViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Forwards clicks on ivClose to the model's onClickClose with the clicked view.
            this.value.onClickClose(arg0);
        }
    }
}
