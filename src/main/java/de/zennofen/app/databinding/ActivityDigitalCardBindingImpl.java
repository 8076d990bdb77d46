/*
 * Binds activity_digital_card and keeps its card number TextView in step with a
 * DigitalCardFragmentViewModel. The constructor maps twelve views into an array and marks
 * everything dirty. setViewModel and change callbacks from the model set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits, then writes the card number into
 * tvMoodCardNumberNew. Three bits are in use: 0x1 means the model was replaced or changed as a
 * whole, 0x2 means the card number field changed, and 0x4 means invalidateAll ran.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public class ActivityDigitalCardBindingImpl extends ActivityDigitalCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Covers slots 2 through 11; slot 0, the root, and slot 1, the card number TextView, are
        // not listed and are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_modal, 2);
        sViewsWithIds.put(R.id.iv_info, 3);
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.sv_digital_card_new, 5);
        sViewsWithIds.put(R.id.ll_main, 6);
        sViewsWithIds.put(R.id.ll_cardnumber, 7);
        sViewsWithIds.put(R.id.adImageView, 8);
        sViewsWithIds.put(R.id.ll_barcode_new, 9);
        sViewsWithIds.put(R.id.qr_code_card, 10);
        sViewsWithIds.put(R.id.btn_scanner, 11);
    }
    /**
     * All bits start set, so the first executeBindings passes the 0x7 mask and writes the text
     * even if no model was set.
     */
    private long mDirtyFlags = -1L;

    public ActivityDigitalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 through 11, which is every view the base class receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDigitalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observable slot 0, which setViewModel uses.
        super(bindingComponent, root, 1
            , (WrapContentDraweeView) bindings[8]
            , (MaterialButton) bindings[11]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[10]
            , (NestedScrollView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            );
        // The two tag-mapped views have their tags cleared once mapping is done.
        this.llRootView.setTag(null);
        this.tvMoodCardNumberNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the data bits 0x1 and 0x2, so a full invalidation still falls
                // inside the 0x7 mask that executeBindings checks.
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
        // Only id 295 is handled, and it goes to setViewModel; any other id returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (295 == variableId) {
            setViewModel((DigitalCardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DigitalCardFragmentViewModel ViewModel) {
        // Moves the change listener from the old model to the new one under slot 0, so that later
        // model changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 295 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so every other localFieldId falls through
                // to false.
                return onChangeViewModel((DigitalCardFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the field ids it turns into dirty bits, which lets the base class
     * schedule a rebind; any other id returns false and nothing is redrawn.
     */
    private boolean onChangeViewModel(DigitalCardFragmentViewModel ViewModel, int fieldId) {
        // 0: whole view model changed, 42: card number changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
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
            // Takes a copy of the flags and clears them under the lock, so a change that arrives
            // during this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works with a single model even if setViewModel
        // runs at the same time.
        DigitalCardFragmentViewModel viewModel = this.viewModel;
        String viewModelCardNumber = null;
        // Any of the three bits causes the card number to be read again. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x7 = 1, so the number is read. With a null
        // model the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cardNumber
                    viewModelCardNumber = viewModel.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs under the same mask, so a null card number, or a null model, is passed to the
            // adapter as null text.
            TextViewBindingAdapter.setText(this.tvMoodCardNumberNew, viewModelCardNumber);
        }
    }
}
