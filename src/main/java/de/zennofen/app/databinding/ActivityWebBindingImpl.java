/*
 * Concrete web binding that puts the view model's toolbar title and navigation icon onto the
 * Toolbar. Both the root and the toolbar are found through binding tags in slots 0 and 1, not by
 * id. setViewModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears them
 * and reapplies the title and icon when either bit is set.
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
public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because both views the binding needs carry binding tags, so no view has to be
        // looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout and the Toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's mapping tag is cleared too, since it is one of the tagged, bound views.
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale and replaces the all-ones starting value.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.web.WebActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.web.WebActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and then zeroed under the lock, so a change made during this
            // pass sets a bit for the next one.
            mDirtyFlags = 0;
        }
        de.zennofen.app.ui.web.WebActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelToolbarTitle = null;
        // Defaults to false, so a null view model selects the back arrow icon.
        boolean viewModelIconX = false;
        android.graphics.drawable.Drawable viewModelIconXDrawable = null;

        // Example: with a null view model the title stays null and viewModelIconX stays false, so
        // the drawable is svg_arrow_back; when getIconX returns true it is svg_close. The drawable
        // is loaded with the toolbar's own context.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.getToolbarTitle();
                    // read viewModel.iconX
                    viewModelIconX = viewModel.getIconX();
                }
                // read viewModel.iconX ? svg_close : svg_arrow_back
                viewModelIconXDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), viewModelIconX ? R.drawable.svg_close : R.drawable.svg_arrow_back);
        }
        // The icon and the title are always set together, whichever bit triggered the pass; a null
        // title is passed on as it stands.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setNavigationIcon(viewModelIconXDrawable);
            this.toolbar.setTitle(viewModelToolbarTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
