/*
 * Binds an OfferistaRowViewModel to a LinearLayout row that holds two included leaflet slider
 * bindings, brochure1 and brochure2. Setters and change callbacks OR bits into mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings takes a snapshot of those bits,
 * reads only the view-model properties whose bits are set, and passes each child its leaflet view
 * model and visibility. The children share this binding's invalidation, lifecycle owner and
 * execution pass, so pending work in either child counts as pending here. Observation slots 0 to 4
 * hold the second and first leaflet view models, brochure2, brochure1 and the row view model.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ViewOfferistaRowBindingImpl extends ViewOfferistaRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and indexes 1 and 2 receive the two included
        // slider bindings, which are both built from the same layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_offerista_leaflet_slider", "view_offerista_leaflet_slider"},
            new int[] {1, 2},
            new int[] {de.zennofen.app.R.layout.view_offerista_leaflet_slider,
                de.zennofen.app.R.layout.view_offerista_leaflet_slider});
        // No views beyond the root and the two includes are looked up by id.
        sViewsWithIds = null;
    }

    public ViewOfferistaRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 3-entry array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOfferistaRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observation slots, one for each case handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding) bindings[1]
            , (de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registering the children links them to this binding, so their rebinds are driven from
        // here.
        setContainedBinding(this.brochure1);
        setContainedBinding(this.brochure2);
        // Clears the tag that mapBindings used to find the row container.
        this.llOnlineShopsRow.setTag(null);
        setRootTag(root);
        // Every bit is marked dirty, so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 falls inside every mask tested in executeBindings (0xf3, 0xd0, 0x91, 0x92,
                // 0xb0), so all four properties are read again. Plain assignment is enough because
                // no other bit adds work.
                mDirtyFlags = 0x80L;
        }
        brochure1.invalidateAll();
        brochure2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, because they keep their own flags.
        if (brochure1.hasPendingBindings()) {
            return true;
        }
        if (brochure2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 295 is handled. Any other id returns false so the caller knows it was ignored,
        // and a value of the wrong type fails at the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.offerista.models.OfferistaRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaRowViewModel ViewModel) {
        // Moves observation slot 4 to the new view model, so its property changes arrive at
        // onFieldChange case 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside every read mask, so replacing the view model rereads both leaflet
            // view models and both visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so anything lifecycle-aware in them follows this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        brochure1.setLifecycleOwner(lifecycleOwner);
        brochure2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observation slot to its handler. Returning true means a bit was set and a rebind
        // should follow, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondViewModel((de.zennofen.app.ui.offerista.OfferistaLeafletViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFirstViewModel((de.zennofen.app.ui.offerista.OfferistaLeafletViewModel) object, fieldId);
            case 2 :
                return onChangeBrochure2((de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding) object, fieldId);
            case 3 :
                return onChangeBrochure1((de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((de.zennofen.app.ui.offerista.models.OfferistaRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondViewModel(de.zennofen.app.ui.offerista.OfferistaLeafletViewModel ViewModelSecondViewModel, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the row dirty. Other property
        // changes on the leaflet view model are not handled here, because this binding only passes
        // the object through to brochure2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstViewModel(de.zennofen.app.ui.offerista.OfferistaLeafletViewModel ViewModelFirstViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrochure2(de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding Brochure2, int fieldId) {
        // The bit makes hasPendingBindings report true. The child's own work still runs through
        // executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrochure1(de.zennofen.app.databinding.ViewOfferistaLeafletSliderBinding Brochure1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // field ids: 0 all, 95 firstViewModel, 96 firstVisibility, 223 secondViewModel, 224 secondVisibility
    private boolean onChangeViewModel(de.zennofen.app.ui.offerista.models.OfferistaRowViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit. firstViewModel (95) and secondViewModel (223) reuse
        // bits 0x2 and 0x1 from the slot handlers, so both paths lead to the same reread. For
        // example, id 96 sets 0x20, which only 0xb0 and 0xf3 contain, so only brochure1's
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 223) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults never reach a view, because each write below is guarded by the same mask
        // that assigns its value.
        int brochure1Visibility = 0;
        de.zennofen.app.ui.offerista.OfferistaLeafletViewModel viewModelSecondViewModel = null;
        int brochure2Visibility = 0;
        de.zennofen.app.ui.offerista.OfferistaLeafletViewModel viewModelFirstViewModel = null;
        de.zennofen.app.ui.offerista.models.OfferistaRowViewModel viewModel = mViewModel;

        // 0xf3 is the union of the four masks below, so a pass that carries only child bits (0x4,
        // 0x8) skips all reads.
        if ((dirtyFlags & 0xf3L) != 0) {
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.secondVisibility
                boolean viewModelSecondVisibility = false;
                if (viewModel != null) {
                    // With a null view model the flag stays false, so the child becomes INVISIBLE
                    // and keeps its layout space.
                    viewModelSecondVisibility = viewModel.getSecondVisibility();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    dirtyFlags |= viewModelSecondVisibility ? 0x800L : 0x400L;
                }
                // read viewModel.secondVisibility ? View.VISIBLE : View.INVISIBLE
                brochure2Visibility = viewModelSecondVisibility ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x91L) != 0) {
                // read viewModel.secondViewModel
                viewModelSecondViewModel = ((viewModel != null) ? viewModel.getSecondViewModel() : (null));
                // Re-registers slot 0 on whatever leaflet model is current, including null, so a
                // change on it fires case 0. For example, field 223 sets 0x1, which 0x91 contains,
                // so the model is read here and handed to brochure2 below.
                updateRegistration(0, viewModelSecondViewModel);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                // read viewModel.firstViewModel
                viewModelFirstViewModel = ((viewModel != null) ? viewModel.getFirstViewModel() : (null));
                updateRegistration(1, viewModelFirstViewModel);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // read viewModel.firstVisibility
                boolean viewModelFirstVisibility = false;
                if (viewModel != null) {
                    viewModelFirstVisibility = viewModel.getFirstVisibility();
                }
                if ((dirtyFlags & 0xb0L) != 0) {
                    dirtyFlags |= viewModelFirstVisibility ? 0x200L : 0x100L;
                }
                // read viewModel.firstVisibility ? View.VISIBLE : View.INVISIBLE
                brochure1Visibility = viewModelFirstVisibility ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Each view write uses the same mask as the read that produced its value, so unchanged
        // properties are not written again.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.brochure1.getRoot().setVisibility(brochure1Visibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.brochure1.setViewModel(viewModelFirstViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.brochure2.getRoot().setVisibility(brochure2Visibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.brochure2.setViewModel(viewModelSecondViewModel);
        }
        // The children execute after their view models are set, so they bind the new values in
        // this same pass.
        executeBindingsOn(brochure1);
        executeBindingsOn(brochure2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondViewModel
        flag 1 (0x2L): viewModel.firstViewModel
        flag 2 (0x4L): brochure2
        flag 3 (0x8L): brochure1
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.firstVisibility
        flag 6 (0x40L): viewModel.secondVisibility
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.firstVisibility ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): viewModel.firstVisibility ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.secondVisibility ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.secondVisibility ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
