/*
 * Wires two nested product bindings into one row binding. The constructor maps three slots using
 * the include table, registers the nested bindings with setContainedBinding and calls
 * invalidateAll, which also invalidates both children. hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to product1 and product2, so a single call on the row covers
 * the whole tree. setViewModel stores the model and sets bit 0x1, but executeBindings reads no
 * values from it and only runs the children's pending bindings.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewOfferistaProductRowBindingImpl extends ViewOfferistaProductRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the size of the bindings array that the include table describes: the root plus the
        // two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside slot 0, the root LinearLayout. They take slots 1 and 2 and are
        // each inflated from view_offerista_product, so mapBindings places a nested binding in
        // each of those slots.
        sIncludes.setIncludes(0, 
            new String[] {"view_offerista_product", "view_offerista_product"},
            new int[] {1, 2},
            new int[] {de.zennofen.app.R.layout.view_offerista_product, de.zennofen.app.R.layout.view_offerista_product});
        // Left empty because no views are looked up by id; both child slots are described by the
        // include table.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewOfferistaProductRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOfferistaProductRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.zennofen.app.databinding.ViewOfferistaProductBinding) bindings[1]
            , (de.zennofen.app.databinding.ViewOfferistaProductBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child makes this row its containing binding, so a rebind that a child
        // requests goes through the row.
        setContainedBinding(this.product1);
        setContainedBinding(this.product2);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated as well, so a full refresh of the row also refreshes both
        // products.
        product1.invalidateAll();
        product2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either child still has work, even when its own flags are
        // clear.
        if (product1.hasPendingBindings()) {
            return true;
        }
        if (product2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel, and the value must be an OfferistaProductRowViewModel or the
        // cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaProductRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setting a model makes them 0x3 until
            // the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes both children follow the same lifecycle as the row when
        // deciding whether to rebind.
        product1.setLifecycleOwner(lifecycleOwner);
        product2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; no bit selects any work here because
            // the row applies no values of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in the same pass, product1 first
        // and then product2.
        executeBindingsOn(product1);
        executeBindingsOn(product2);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
