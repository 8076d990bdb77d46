/*
 * Binds the event overview layout to its view model through a single expression that copies
 * viewModel.getSubHeadline() into tvSubline. Two dirty bits drive the update. Bit 0x1 is set when
 * the model is replaced or reports a change for field id 0, and bit 0x2 is set by invalidateAll.
 * setViewModel and the change callback set bits and request a rebind. executeBindings then takes
 * and clears the bits under the lock and rewrites the text when either bit is set. The model is
 * observed as local field 0, which is why the base constructor receives one local field.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.R;

public class ViewEssoFrequenzOverviewEventActiveBindingImpl extends ViewEssoFrequenzOverviewEventActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_subline has no entry here, yet the constructor reads it from slot 1 as tvSubline. The
        // id-only views listed here fill slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hdl, 2);
        sViewsWithIds.put(R.id.cl_speedometers, 3);
        sViewsWithIds.put(R.id.vp_speedometers, 4);
        sViewsWithIds.put(R.id.page_indicator_view, 5);
    }

    private long mDirtyFlags = -1L;

    public ViewEssoFrequenzOverviewEventActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewEssoFrequenzOverviewEventActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement) bindings[4]
            );
        this.clContainer.setTag(null);
        // Both the root and tvSubline have their tags cleared; the other views keep theirs.
        this.tvSubline.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 only, replacing any pending 0x1. Because 0x2 still passes the 0x3
                // mask, the next pass reads the model and sets the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch(variableId) {
            // 295 is the same id that setViewModel passes to notifyPropertyChanged; any other id
            // is rejected with false.
            case 295 :
                setViewModel((de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel ViewModel) {
        // Registers the new model, which may be null, for change reports as local field 0 before
        // storing it in the field.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced. notifyPropertyChanged then informs this
            // binding's observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
            // Only local field 0, the view model, is observed; reports for any other local id
            // return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a
            // pass. A report for any other field id returns false and leaves the text unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelSubHeadline = null;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // sub-headline is read. With a null model the value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subHeadline
                    viewModelSubHeadline = viewModel.getSubHeadline();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the read above, so the text is written whenever the value was
            // read; a null model writes null.
            TextViewBindingAdapter.setText(this.tvSubline, viewModelSubHeadline);
        }
    }
}
