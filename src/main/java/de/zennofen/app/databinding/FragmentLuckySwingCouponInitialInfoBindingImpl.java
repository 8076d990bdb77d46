/*
 * Binds the lucky-swing initial info layout to its view model and fills two headline text views
 * with span-formatted text that the view model supplies. Setting the view model registers it as
 * observed slot 0 and marks dirty bit 0x1, while invalidateAll marks bit 0x2. Either bit makes the
 * next executeBindings read both texts. The shared mDirtyFlags word is only read or written under
 * the instance lock. executeBindings clears it before touching any view, so a change that arrives
 * mid-pass schedules another pass.
 */
package de.zennofen.app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;

public class FragmentLuckySwingCouponInitialInfoBindingImpl extends FragmentLuckySwingCouponInitialInfoBinding  {

    /**
     * No included layouts, so mapping only finds plain views of this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the 13-entry bindings array. Slots 0 to 2 (the root
        // and the two headline text views) are not looked up by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_txt, 4);
        sViewsWithIds.put(R.id.iv_partner_netto, 5);
        sViewsWithIds.put(R.id.iv_partner_edeka, 6);
        sViewsWithIds.put(R.id.iv_partner_esso, 7);
        sViewsWithIds.put(R.id.iv_partner_mini, 8);
        sViewsWithIds.put(R.id.iv_partner_kitchenaid, 9);
        sViewsWithIds.put(R.id.iv_dirk, 10);
        sViewsWithIds.put(R.id.iv_partnerlogos, 11);
        sViewsWithIds.put(R.id.btn_here_we_go, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLuckySwingCouponInitialInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array length: one slot for each entry in the table above, plus slots
        // 0, 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLuckySwingCouponInitialInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setViewModel. Each view argument is cast from the slot set up in the static table, for
        // example the close icon from slot 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and headline views are cleared once the views are mapped, and
        // setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvHdl.setTag(null);
        this.tvHdl2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the headlines get filled even before any view model is set;
        // in that case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2, which still
                // falls inside the 0x3 mask that executeBindings tests.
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
        // Only variable id 293 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel ViewModel) {
        // Registering first means later notifications from this view model reach onFieldChange as
        // slot 0. Passing null drops the listener on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A change reported for a
        // single property id returns false, so no rebind is requested and the headlines keep their
        // old text.
        if (fieldId == BR._all) {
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
            // Flags are copied and zeroed together under the lock, so a change arriving during the
            // rest of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelTextHdl2 = null;
        SpannableString viewModelTextHdl = null;

                // Worked case: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so
                // both texts are read. The same holds for 0x2 after invalidateAll.
                if ((dirtyFlags & 0x3L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel.getTextHdl2()
                        SpannableString viewModelTextHdl2Get = null;
                        // read viewModel
                        de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui.LuckySwingInitialInfoFragmentViewModel viewModel = mViewModel;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        // With a null view model both locals stay null, and each text view is
                        // handed null text.
                        if (viewModelJavaLangObjectNull) {


                                viewModelTextHdl2Get = viewModel.getTextHdl2();
                                viewModelTextHdl = viewModel.getTextHdl();
                        }

                        viewModelTextHdl2 = viewModelTextHdl2Get;
            }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelTextHdl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl2, viewModelTextHdl2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
