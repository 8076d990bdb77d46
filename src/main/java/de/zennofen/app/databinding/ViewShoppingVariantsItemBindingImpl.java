/*
 * Binds one variant row to a ShoppingVariantsViewModel. The model's text fills tvFilterValue, and
 * a click on that TextView goes to the model's onClickVariant. setViewModel and the model's
 * property callbacks set bits in mDirtyFlags and queue a rebind. executeBindings takes the bits
 * under the lock and refreshes the text and the listener only when their masks match. One
 * OnClickListenerImpl is kept and pointed at each new model.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewShoppingVariantsItemBindingImpl extends ViewShoppingVariantsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_line is found by id into slot 2; the root LinearLayout in slot 0 and tvFilterValue in
        // slot 1 are found through their binding tags.
        sViewsWithIds.put(R.id.v_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reused across passes; it is created the first time a pass sees a non-null view model.
     */
    private OnClickListenerImpl mViewModelOnClickVariantAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewShoppingVariantsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShoppingVariantsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root LinearLayout is kept here because the base type has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used; vLine was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.tvFilterValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the view model was replaced, 0x2 means its text changed
                // and 0x4 means the whole layout. 0x4 is in both masks of executeBindings, so
                // every view is refreshed.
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
        // 295 is the only variable id accepted; any other id returns false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel ViewModel) {
        // Observed as local field 0, so later property changes reach onFieldChange with that id.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed, so it sets the same bit as replacing the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // text
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are not bound in this layout and queue nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during the pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickVariantAndroidViewViewOnClickListener = null;

        // Mask 0x7 matches a new model, a text change or a full invalidation. Example: a text
        // callback sets 0x2. Since 0x2 & 0x7 is non-zero the text is rewritten, but 0x2 & 0x5 is
        // zero, so the listener stays as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model the text stays null and is passed to the view as null.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilterValue, viewModelText);
        }
        // A text change alone does not touch the listener, because the listener depends only on
        // which model is bound.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                            if (mViewModelOnClickVariantAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickVariantAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelOnClickVariantAndroidViewViewOnClickListener = mViewModelOnClickVariantAndroidViewViewOnClickListener.setValue(viewModel);
                    }

            // For a null view model the local stays null, so any earlier click listener on
            // tvFilterValue is removed.
            this.tvFilterValue.setOnClickListener(viewModelOnClickVariantAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.shopping.adapter.ShoppingVariantsViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickVariant on the model stored by the last setValue.
            this.value.onClickVariant(arg0); 
        }
    }
}
