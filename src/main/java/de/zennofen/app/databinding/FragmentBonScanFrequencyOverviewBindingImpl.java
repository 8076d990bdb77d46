/*
 * Binds the bon scan frequency overview layout, which holds four included section layouts, and
 * passes binding work on to them. The static tables put the nested bindings at slots 2 to 5 inside
 * the view at slot 1, and the other views at slots 0 and 6 to 8. The constructor registers each
 * nested binding as contained in this one. onFieldChange sends each observed slot to a handler
 * that sets one dirty bit per section. executeBindings clears the bits and runs all four nested
 * bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner also reach all four.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class FragmentBonScanFrequencyOverviewBindingImpl extends FragmentBonScanFrequencyOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9 to match the bindings array. The four layouts are included inside the view at
        // slot 1, flContentWrapper. Names, slots and layout ids are matched by position:
        // view_bon_scan_frequency_terms goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_bon_scan_frequency_active", "view_bon_scan_frequency_over", "view_bon_scan_frequency_participated", "view_bon_scan_frequency_terms"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.view_bon_scan_frequency_active,
                R.layout.view_bon_scan_frequency_over,
                R.layout.view_bon_scan_frequency_participated,
                R.layout.view_bon_scan_frequency_terms});
        // Views with ids that have no bound properties and are not includes: the toolbar and two
        // frames.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fl_receipt_scanner, 7);
        sViewsWithIds.put(R.id.fl_tutorial, 8);
    }

    public FragmentBonScanFrequencyOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, content wrapper 1, includes 2 to 5, and the table entries 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBonScanFrequencyOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, numbered 0 to 3 by the cases in onFieldChange(). The count must match those
        // cases.
        super(bindingComponent, root, 4
            , (de.zennofen.app.databinding.ViewBonScanFrequencyActiveBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewBonScanFrequencyOverBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewBonScanFrequencyParticipatedBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.zennofen.app.databinding.ViewBonScanFrequencyTermsBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Makes this binding the container of the nested one, done for all four before the first
        // invalidateAll.
        setContainedBinding(this.eventActive);
        setContainedBinding(this.eventOver);
        setContainedBinding(this.eventParticipated);
        this.flContentWrapper.setTag(null);
        this.rlRoot.setTag(null);
        setContainedBinding(this.terms);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding counts as pending for the whole screen, so this returns true
        // until all four have run.
        if (eventActive.hasPendingBindings()) {
            return true;
        }
        if (eventOver.hasPendingBindings()) {
            return true;
        }
        if (eventParticipated.hasPendingBindings()) {
            return true;
        }
        if (terms.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, just above the four section bits 0x1 to 0x8. The
                // nested bindings are then invalidated as well, so the next pass rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        eventActive.invalidateAll();
        eventOver.invalidateAll();
        eventParticipated.invalidateAll();
        terms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is accepted and ignored, and true is returned even
        // for unknown ids.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow field order: 0 is participated, 1 active, 2 terms and 3 over.
        // Each maps to its own dirty bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEventParticipated((de.zennofen.app.databinding.ViewBonScanFrequencyParticipatedBinding) object, fieldId);
            case 1 :
                return onChangeEventActive((de.zennofen.app.databinding.ViewBonScanFrequencyActiveBinding) object, fieldId);
            case 2 :
                return onChangeTerms((de.zennofen.app.databinding.ViewBonScanFrequencyTermsBinding) object, fieldId);
            case 3 :
                return onChangeEventOver((de.zennofen.app.databinding.ViewBonScanFrequencyOverBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventActive(de.zennofen.app.databinding.ViewBonScanFrequencyActiveBinding EventActive, int fieldId) {
        // fieldId 0 stands for a change to the whole nested binding. Other field ids are not
        // tracked and return false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    // Active maps to 0x2. Participated maps to 0x1, terms to 0x4 and over to 0x8.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventOver(de.zennofen.app.databinding.ViewBonScanFrequencyOverBinding EventOver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewBonScanFrequencyParticipatedBinding EventParticipated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(de.zennofen.app.databinding.ViewBonScanFrequencyTermsBinding Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The section bits only record that something changed. Every pass clears them and runs all
        // four nested bindings, whichever bit was set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(eventActive);
        executeBindingsOn(eventOver);
        executeBindingsOn(eventParticipated);
        executeBindingsOn(terms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that LiveData inside each section observes the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        eventActive.setLifecycleOwner(lifecycleOwner);
        eventOver.setLifecycleOwner(lifecycleOwner);
        eventParticipated.setLifecycleOwner(lifecycleOwner);
        terms.setLifecycleOwner(lifecycleOwner);
    }
}
