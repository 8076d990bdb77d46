/*
 * Binds a layout whose root is a RelativeLayout. A close and an image view, a DotsIndicator and a
 * CouponSliderViewPager are found by id. Two TextViews and a Button are filled from a
 * CouponsTriggeredFragmentViewModel. setViewModel stores the model, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings then reads title, text and
 * buttonText from the model onto those three views. It routes the Button's clicks to
 * goToCouponCenter through one reused OnClickListenerImpl. With no model, the three texts and the
 * click listener are all set to null.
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
public class FragmentCouponsTriggeredBindingImpl extends FragmentCouponsTriggeredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 4 to 7. Slots 1 to 3 hold the three bound views, which are not listed
        // here, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.page_indicator_view, 6);
        sViewsWithIds.put(R.id.vp_coupons, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mCouponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentCouponsTriggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsTriggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.zennofen.app.ui.dashboard.adapter.CouponSliderViewPager) bindings[7]
            );
        // These three views are the ones executeBindings writes to; each has its tag cleared after
        // mapping.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // rlRoot comes from slot 0 through the superclass, so its tag is cleared through the
        // inherited field.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The 0x3 mask in executeBindings still catches it, so a full
                // invalidate rereads the model.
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
        // Only BR.viewModel is accepted. A non-null value that is not a
        // CouponsTriggeredFragmentViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel ViewModel) {
        // Stored in the inherited couponsTriggeredViewModel field, the one executeBindings reads.
        this.couponsTriggeredViewModel = ViewModel;
        synchronized(this) {
            // ORed so that an invalidate bit already pending is kept. After construction the flags
            // are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel couponsTriggeredViewModel = this.couponsTriggeredViewModel;
        java.lang.String couponsTriggeredViewModelTitle = null;
        java.lang.String couponsTriggeredViewModelText = null;
        java.lang.String couponsTriggeredViewModelButtonText = null;
        OnClickListenerImpl couponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the viewModel bit and the invalidate bit. After a lone setViewModel
        // the flags are 0x1, and 0x1 & 0x3 is non-zero, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the locals stay null, so the texts below are set to null and the
            // Button loses its listener.
            if (couponsTriggeredViewModel != null) {
                // read couponsTriggeredViewModel.title
                couponsTriggeredViewModelTitle = couponsTriggeredViewModel.getTitle();
                // read couponsTriggeredViewModel.text
                couponsTriggeredViewModelText = couponsTriggeredViewModel.getText();
                // read couponsTriggeredViewModel.buttonText
                couponsTriggeredViewModelButtonText = couponsTriggeredViewModel.getButtonText();
                // read couponsTriggeredViewModel::goToCouponCenter
                couponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener = (((mCouponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener == null) ? (mCouponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCouponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener).setValue(couponsTriggeredViewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, couponsTriggeredViewModelTitle);
            // Each setText goes through TextViewBindingAdapter with the values read above, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponsTriggeredViewModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, couponsTriggeredViewModelButtonText);
            // The listener is null when the model is null, because setValue(null) returns null.
            // Passing it removes click handling from the Button.
            this.mboundView3.setOnClickListener(couponsTriggeredViewModelGoToCouponCenterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model captured on the last rebind; onClick calls into it.
         */
        private de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel value;
        /**
         * One lazily created instance is reused across rebinds; only its target is swapped.
         */
        public OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed instead of one whose
            // click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goToCouponCenter on the stored model.
            this.value.goToCouponCenter(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    // end
}
