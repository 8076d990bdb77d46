/*
 * Binds a registration card-selection screen to its view model. It maps the layout's six views and
 * watches the view model for changes. On each rebind it copies the partner logo URL, the card text
 * and a click handler onto the logo image, the title text and the proceed button. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentRegistrationSelectCardBindingImpl extends FragmentRegistrationSelectCardBinding {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id; the other slots are located by their layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 and 5 match the casts of bindings[4] and bindings[5] in the private constructor,
        // so a slot changed here must change there too.
        sViewsWithIds.put(R.id.tv_select_card, 4);
        sViewsWithIds.put(R.id.vp_cards, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first rebind with a non-null view model and reused afterwards; only its
     * target is swapped through setValue.
     */
    private OnClickListenerImpl mViewModelSelectCardAndroidViewViewOnClickListener;

    public FragmentRegistrationSelectCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the bindings array length, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegistrationSelectCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is taken by the view model through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Clears the tag on each view that mapBindings found by tag; the two id-mapped views in
        // slots 4 and 5 are left untouched.
        this.btProceed.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pulls every value from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and overlaps every mask in executeBindings (0x9,
                // 0xb, 0xd), so all three views rebind; it replaces the flags rather than ORing
                // into them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a rebind is still owed.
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
        // Only id 295 is accepted; any other id returns false so the caller knows nothing was set,
        // and a value of the wrong type fails the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel ViewModel) {
        // Registers the new view model as local field 0 so its later property changes reach
        // onFieldChange; passing null drops the watch on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding see the swap.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per field so only the affected views rebind. For example, fieldId 188 sets 0x2,
     * which overlaps only mask 0xb, so only the logo is reloaded. fieldId 0 sets 0x1, which
     * rebinds all three views. Any other field returns false and marks nothing.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartnerLogoUrl = null;
        java.lang.String viewModelCardText = null;
        OnClickListenerImpl viewModelSelectCardAndroidViewViewOnClickListener = null;
        // With a null view model all three values stay null, so the button loses its listener and
        // both the logo adapter and the text receive null.
        de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel viewModel = mViewModel;

        // 0x9 is the view model bit plus the full-invalidate bit; the property bits 0x2 and 0x4
        // alone never rebuild the listener.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCard(android.view.View)
                    viewModelSelectCardAndroidViewViewOnClickListener = (((mViewModelSelectCardAndroidViewViewOnClickListener == null) ? (mViewModelSelectCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectCardAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // 0xb adds the logo bit 0x2, so a logo-only change (dirty 0x2) passes here but fails 0x9
        // and 0xd.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPartnerLogoUrl()
                    viewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                }
        }
        // 0xd adds the text bit 0x4, so a text-only change reaches only the setText call below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCardText()
                    viewModelCardText = viewModel.getCardText();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btProceed.setOnClickListener(viewModelSelectCardAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivLogo, viewModelPartnerLogoUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, viewModelCardText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.partnerLogoUrl
        flag 2 (0x4L): viewModel.cardText
        flag 3 (0x8L): null
    flag mapping end*/
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.onboarding.RegistrationSelectCardFragmentViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button ends up with no listener rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever view model was set most recently through setValue.
            this.value.selectCard(view); 
        }
    }
}
