/*
 * Binds a points-detail view model to a layout with an icon, three text fields, a points label and
 * one more text view that takes the same text color. The constructor pulls the views out of the
 * inflated root and sets the invalidate-all flag, so the first pass fills every view. setViewModel
 * and onChangeViewModel record each change as a bit in mDirtyFlags while holding the instance
 * lock. executeBindings takes and clears those bits, calls only the getters whose bits are set,
 * and pushes the results into the views. A null view model writes null drawables and text and a
 * zero color and size.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewMyPointsDetailBindingImpl extends ViewMyPointsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions. Each value is the view's slot in the
        // array that mapBindings fills, so bubble sits at index 7 and reaches the super
        // constructor as bindings[7].
        sViewsWithIds.put(R.id.bubble, 7);
        sViewsWithIds.put(R.id.point_layout, 8);
        sViewsWithIds.put(R.id.relative_layout_for_point, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_points_box, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewMyPointsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, slots 0 to 11. It must cover the tagged views
        // and the five id-only views registered above, or the casts below index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ViewMyPointsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the view model is observed, at local
        // id 0, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Bound views have their tags reset to null once mapped, before the root receives this
        // binding through setRootTag.
        this.ivPoints.setTag(null);
        this.llPointRow.setTag(null);
        // This text view has no field in the parent class, so it is kept privately here. Its only
        // update is the shared text color.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsOutlet.setTag(null);
        this.tvPointsPartnername.setTag(null);
        this.tvPointsTransactionDate.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7 and appears in every write mask in executeBindings, so this one
                // bit refreshes every view. It is assigned rather than OR-ed because it already
                // covers any bits that were pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any change, until executeBindings clears the
            // flags.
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
            setViewModel((de.zennofen.app.ui.points.ViewPointsDetailViewModel) variable);
        }
        else {
            // Any id other than 295 is rejected with false, which tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.points.ViewPointsDetailViewModel ViewModel) {
        // updateRegistration moves the change listener at local slot 0 to the new view model and
        // detaches it from the previous one. Passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so replacing the view model re-reads and
            // rewrites all six values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.points.ViewPointsDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.points.ViewPointsDetailViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            // Field id 0 means that all properties changed, so it is handled like a replaced view
            // model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        else if (fieldId == 130) {
            // Each named property sets only its own bit. For example, an image change sets 0x2,
            // which only the 0x83 masks test, so only ivPoints gets a new drawable.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bubbleDimension
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // textColor
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // transactionDate
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // partner
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // outlet
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown field id returns false and sets no bits, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        android.graphics.drawable.Drawable viewModelImage = null;
        int viewModelBubbleDimension = 0;
        java.lang.String viewModelTransactionDate = null;
        java.lang.String viewModelPartner = null;
        de.zennofen.app.ui.points.ViewPointsDetailViewModel viewModel = this.mViewModel;
        java.lang.String viewModelOutlet = null;

        // 0xff covers all eight flags, so the getters run only when something is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 = 0x80 | 0x8 | 0x1: invalidate-all, textColor or a new view model. Any of these
            // re-reads the color.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.outlet
                        viewModelOutlet = viewModel.getOutlet();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionDate
                        viewModelTransactionDate = viewModel.getTransactionDate();
                    }
            }
            // 0x83 = invalidate-all, image or view model. The image is re-read on any of them.
            if ((dirtyFlags & 0x83L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.partner
                        viewModelPartner = viewModel.getPartner();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bubbleDimension
                        viewModelBubbleDimension = viewModel.getBubbleDimension();
                    }
            }
        }
        // Each write uses the same mask as its read. A value left at null or 0 because the view
        // model is null is still written, which clears the view.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPoints, viewModelImage);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The bubble dimension is applied to ivPoints through the view model's own binding
            // adapter, not set on the bubble layout.
            de.zennofen.app.ui.points.ViewPointsDetailViewModel.PointsBindingAdapter.setBubbleSize(this.ivPoints, viewModelBubbleDimension);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Both text views receive the same color from a single getter call.
            this.mboundView3.setTextColor(viewModelTextColor);
            this.tvPoints.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsOutlet, viewModelOutlet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsPartnername, viewModelPartner);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointsTransactionDate, viewModelTransactionDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.image
        flag 2 (0x4L): viewModel.bubbleDimension
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): viewModel.transactionDate
        flag 5 (0x20L): viewModel.partner
        flag 6 (0x40L): viewModel.outlet
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
