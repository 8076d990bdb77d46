/*
 * Binds a ShoppingCategoryViewModel to the category search item: the category image URL goes to
 * the image view, the category name to the text view, and a reusable click listener goes on the
 * root. setViewModel and change callbacks from the observed view model (local field 1) and its
 * category (local field 0) set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears that mask under the lock, then refreshes only the views whose bits are set.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.utils.BindingAdapters;

public class ViewShoppingCategorySearchItemBindingImpl extends ViewShoppingCategorySearchItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mViewModelOnClickCategoryAndroidViewViewOnClickListener;

    public ViewShoppingCategorySearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root, 1 the image and 2 the text, which is
        // the order the private constructor's casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCategorySearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the category and slot 1 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root back to this binding.
        this.clRoot.setTag(null);
        this.ivMood.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces one full pass so the views reflect the current view model, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit meaning "everything"; both masks tested in executeBindings (0x7
                // and 0x6) include it, so every view is rebound.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 295 is handled, and it is routed to setViewModel; any other id is ignored and
        // reported with false.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel ViewModel) {
        // Moves observation in slot 1 to the new view model, so its change callbacks reach
        // onChangeViewModel and the previous model's callbacks no longer do.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both 0x7 and 0x6, so the next pass refreshes the text, the
            // image and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem) object, fieldId);
            case 1 :
                return onChangeViewModel((de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem ViewModelCategory, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the category dirty; notifications
        // for single properties return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Takes the snapshot and clears the flags in one locked step, so bits set by another
            // thread during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCategoryImageUrl = null;
        de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel viewModel = this.viewModel;
        java.lang.String viewModelCategoryName = null;
        de.zennofen.app.ui.shopping.repository.ShoppingCategoryItem viewModelCategory = null;
        OnClickListenerImpl viewModelOnClickCategoryAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                }
            // Re-registers slot 0 on every relevant pass; if the category was replaced or is now
            // null, the old object stops triggering rebinds.
            updateRegistration(0, viewModelCategory);


                if (viewModelCategory != null) {
                    // read viewModel.category.imageUrl
                    viewModelCategoryImageUrl = viewModelCategory.getImageUrl();
                    // read viewModel.category.name
                    viewModelCategoryName = viewModelCategory.getName();
                }
        }
        // The listener is built only for a non-null view model. Otherwise the local stays null and
        // the root's click listener is removed below.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel::onClickCategory
                viewModelOnClickCategoryAndroidViewViewOnClickListener = (((mViewModelOnClickCategoryAndroidViewViewOnClickListener == null) ? (mViewModelOnClickCategoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickCategoryAndroidViewViewOnClickListener).setValue(viewModel));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clRoot.setOnClickListener(viewModelOnClickCategoryAndroidViewViewOnClickListener);
        }
        // Runs for any dirty bit. With a null view model or a null category, both helpers receive
        // null; with a category named "Pizza", setText shows "Pizza".
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setImageUri(this.ivMood, viewModelCategoryImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCategoryName);
        }
    }
    /**
     * setValue returns null for a null model, so no listener is installed that would dereference
     * null in onClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.shopping.adapter.ShoppingCategoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickCategory(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
