/*
 * Binds the crime office screen's LinearLayout root to a CrimeOfficeFragmentViewModel and drives
 * three included suspect layouts. The constructor maps the views into 14 slots, registers the
 * suspect bindings as children and schedules a full pass. After that, setViewModel and change
 * notices from the view model or the children OR bits into mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits and calls only the getters whose bits are set. It
 * then writes the values into the headline, text and counter TextViews and the suspect bindings,
 * and finally runs each child's own bindings.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LotteryCrimeFragmentOfficeBindingImpl extends LotteryCrimeFragmentOfficeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen layout entries: slot 3, the suspects container, holds three includes of the
        // same suspect layout, which take binding slots 5, 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"lottery_crime_view_suspect", "lottery_crime_view_suspect", "lottery_crime_view_suspect"},
            new int[] {5, 6, 7},
            new int[] {de.zennofen.app.R.layout.lottery_crime_view_suspect,
                de.zennofen.app.R.layout.lottery_crime_view_suspect,
                de.zennofen.app.R.layout.lottery_crime_view_suspect});
        // These views have an id but no bound expression, and each is given a fixed slot from 8 to
        // 13 so mapBindings can place it in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zennofen.app.R.id.toolbar, 8);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_pinboard, 9);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_collected_hints_hdl, 10);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_collected_hints_txt, 11);
        sViewsWithIds.put(de.zennofen.app.R.id.iv_hints_pinboard, 12);
        sViewsWithIds.put(de.zennofen.app.R.id.tv_collected_hints_counter_txt, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LotteryCrimeFragmentOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns an array of 14 views or included
        // bindings, indexed by the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeFragmentOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, one for each case handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) bindings[7]
            , (de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) bindings[6]
            , (de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) bindings[5]
            );
        // Clearing the tags that marked these bound views during mapping leaves those tags free
        // for other uses.
        this.llSuspects.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectedHintsCounter.setTag(null);
        this.tvSuspectHdl.setTag(null);
        this.tvSuspectTxt.setTag(null);
        // Registering each suspect binding as contained makes it part of this binding's rebind
        // handling.
        setContainedBinding(this.vSuspectBird);
        setContainedBinding(this.vSuspectBoy);
        setContainedBinding(this.vSuspectWorker);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 11 is set, and every read mask in executeBindings includes 0x800, so
                // the next pass re-reads every view model value and also applies the fixed suspect
                // names and offender flags.
                mDirtyFlags = 0x800L;
        }
        // Each included binding keeps its own dirty state, so each must be invalidated separately.
        vSuspectWorker.invalidateAll();
        vSuspectBoy.invalidateAll();
        vSuspectBird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, and any suspect binding still waiting to
        // rebind also counts as pending.
        if (vSuspectWorker.hasPendingBindings()) {
            return true;
        }
        if (vSuspectBoy.hasPendingBindings()) {
            return true;
        }
        if (vSuspectBird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 293: viewModel
        if (293 == variableId) {
            setViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel) variable);
        }
        else {
            // Any id other than 293, the viewModel variable, returns false and leaves the binding
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel viewModel) {
        // Slot 2 is the slot onFieldChange routes to onChangeViewModel, so registering here lets
        // the new view model's property notices reach this binding; a null view model is accepted
        // and makes every read fall back to null or false.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 is in every read mask, so replacing the view model refreshes all of its
                // dependent views on the next pass.
                mDirtyFlags |= 0x4L;
        }
        // Tells this binding's own listeners that the viewModel variable changed, then schedules
        // the pass.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vSuspectWorker.setLifecycleOwner(lifecycleOwner);
        vSuspectBoy.setLifecycleOwner(lifecycleOwner);
        vSuspectBird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; returning true marks the change as
        // relevant so a rebind gets scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVSuspectWorker((de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) object, fieldId);
            case 1 :
                return onChangeVSuspectBird((de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel) object, fieldId);
            case 3 :
                return onChangeVSuspectBoy((de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVSuspectWorker(de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding ViewSuspectWorker, int fieldId) {
        // Field id 0 sets bit 0x1. That bit is in no read mask here, so it only keeps
        // hasPendingBindings true until the next pass; the same holds for 0x2 and 0x8 below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSuspectBird(de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding ViewSuspectBird, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 gets the same bit as replacing the view model, so every dependent view is
        // re-read. Each other id sets the bit of one property, for example suspectText (250) sets
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // suspectHeadline
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // suspectText
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // workerSelected
        else if (fieldId == 296) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // closingTime
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // boySelected
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // birdSelected
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // collectedHintsCounterText
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id not listed returns false and schedules nothing.
        return false;
    }
    private boolean onChangeVSuspectBoy(de.zennofen.app.databinding.LotteryCrimeViewSuspectBinding ViewSuspectBoy, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOfficeFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelSuspectHeadline = null;
        boolean viewModelWorkerSelected = false;
        android.text.Spanned viewModelSuspectText = null;
        boolean viewModelBirdSelected = false;
        java.lang.String viewModelCollectedHintsCounterText = null;
        boolean viewModelClosingTime = false;
        boolean viewModelBoySelected = false;

        // 0xff4 is the union of all view model read masks, so when only the child bits 0x1, 0x2 or
        // 0x8 are set, no getter is called.
        if ((dirtyFlags & 0xff4L) != 0) {
            // Each mask combines one property's own bit with 0x4 (view model replaced) and 0x800
            // (full invalidate). Example: a suspectText notice sets 0x20; 0x20 & 0x824 is nonzero
            // while every other mask gives zero, so only getSuspectText is read and only
            // tvSuspectTxt is written.
            if ((dirtyFlags & 0x814L) != 0) {
                // read viewModel.getSuspectHeadline()
                viewModelSuspectHeadline = ((viewModel) != null) ? viewModel.getSuspectHeadline() : null;
            }
            if ((dirtyFlags & 0x844L) != 0) {
                // read viewModel.getWorkerSelected()
                viewModelWorkerSelected = ((viewModel) != null) ? viewModel.getWorkerSelected() : false;
            }
            if ((dirtyFlags & 0x824L) != 0) {
                // read viewModel.getSuspectText()
                viewModelSuspectText = ((viewModel) != null) ? viewModel.getSuspectText() : null;
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                // read viewModel.getBirdSelected()
                viewModelBirdSelected = ((viewModel) != null) ? viewModel.getBirdSelected() : false;
            }
            if ((dirtyFlags & 0x884L) != 0) {
                // read viewModel.isClosingTime()
                viewModelClosingTime = ((viewModel) != null) ? viewModel.isClosingTime() : false;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                // read viewModel.getBoySelected()
                viewModelBoySelected = ((viewModel) != null) ? viewModel.getBoySelected() : false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                // read viewModel.getCollectedHintsCounterText()
                viewModelCollectedHintsCounterText = ((viewModel) != null) ? viewModel.getCollectedHintsCounterText() : null;
            }
        }
        // The writes use the same masks as the reads, so a view is written only when its value was
        // just read; with a null view model the text is set to null.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvCollectedHintsCounter, viewModelCollectedHintsCounterText);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            TextViewBindingAdapter.setText(this.tvSuspectHdl, viewModelSuspectHeadline);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            TextViewBindingAdapter.setText(this.tvSuspectTxt, viewModelSuspectText);
        }
        // This runs only on a full invalidation. The three names come from string resources, only
        // the bird is marked as offender, and since these values never change, later passes skip
        // them.
        if ((dirtyFlags & 0x800L) != 0) {
                this.vSuspectBird.setName(getRoot().getResources().getString(de.zennofen.app.R.string.lottery_crime_office_suspect_bird));
                this.vSuspectBird.setIsOffender(true);
                this.vSuspectBoy.setName(getRoot().getResources().getString(de.zennofen.app.R.string.lottery_crime_office_suspect_boy));
                this.vSuspectBoy.setIsOffender(false);
                this.vSuspectWorker.setName(getRoot().getResources().getString(de.zennofen.app.R.string.lottery_crime_office_suspect_worker));
                this.vSuspectWorker.setIsOffender(false);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            this.vSuspectBird.setIsSelected(viewModelBirdSelected);
        }
        // closingTime is a single bit shared by all three suspects, so one change updates every
        // suspect view.
        if ((dirtyFlags & 0x884L) != 0) {
            this.vSuspectBird.setIsClosingTime(viewModelClosingTime);
            this.vSuspectBoy.setIsClosingTime(viewModelClosingTime);
            this.vSuspectWorker.setIsClosingTime(viewModelClosingTime);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            this.vSuspectBoy.setIsSelected(viewModelBoySelected);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.vSuspectWorker.setIsSelected(viewModelWorkerSelected);
        }
        // Runs the children's pending bindings after their inputs were set above, so they render
        // this pass's values.
        executeBindingsOn(vSuspectWorker);
        executeBindingsOn(vSuspectBoy);
        executeBindingsOn(vSuspectBird);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vSuspectWorker
        flag 1 (0x2L): vSuspectBird
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): vSuspectBoy
        flag 4 (0x10L): viewModel.suspectHeadline
        flag 5 (0x20L): viewModel.suspectText
        flag 6 (0x40L): viewModel.workerSelected
        flag 7 (0x80L): viewModel.closingTime
        flag 8 (0x100L): viewModel.boySelected
        flag 9 (0x200L): viewModel.birdSelected
        flag 10 (0x400L): viewModel.collectedHintsCounterText
        flag 11 (0x800L): null
    flag mapping end*/
}
