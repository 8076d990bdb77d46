/*
 * Binds one dashboard game item layout (a button, a container, a teaser image, a Lottie view and a
 * headline) to a DashboardGameViewModel. setViewModel or setVariable stores the model and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later
 * reads the model's headline, colors, button text, image URL and click handler and pushes them
 * into the views. mDirtyFlags is shared by these calls and guarded by synchronizing on this
 * instance.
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
public class ViewDashboardGamesItemBindingImpl extends ViewDashboardGamesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the five ids use slots 1 to 5, matching the indexes cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_action, 1);
        sViewsWithIds.put(R.id.cl_item, 2);
        sViewsWithIds.put(R.id.iv_teaser_icon, 3);
        sViewsWithIds.put(R.id.lottie_animation_view, 4);
        sViewsWithIds.put(R.id.tv_headline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewDashboardGamesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDashboardGamesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        // invalidateAll runs after the views are assigned, so the first binding pass fills every
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this assignment narrows it to 0x2, the
                // full-rebind bit. executeBindings treats 0x1 and 0x2 alike under its 0x3 mask, so
                // replacing the bits loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new model or a full invalidation, means executeBindings has not
            // yet consumed it; there are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false and stores
        // nothing. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the bit under the lock means a concurrent executeBindings either takes it
            // now or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the update; the views change when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any bits set while binding
            // runs for another pass, instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadline = null;
        int viewModelHeadlineColor = 0;
        java.lang.String viewModelButtonText = null;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelImageURL = null;
        android.view.View.OnClickListener viewModelOnClickGameAndroidViewViewOnClickListener = null;
        de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel viewModel = mViewModel;

        // Either bit under mask 0x3 means the model must be read again; with a null model every
        // local keeps its default of null or 0.
        if ((dirtyFlags & 0x3L) != 0) {

                // The click listener is created once and reused. setValue points it at the current
                // model and returns it, so the button and the container share one listener.
                if (viewModel != null) {
                    // read viewModel.headline
                    viewModelHeadline = viewModel.getHeadline();
                    // read viewModel.headlineColor
                    viewModelHeadlineColor = viewModel.getHeadlineColor();
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                    // read viewModel.imageURL
                    viewModelImageURL = viewModel.getImageURL();
                    // read viewModel::onClickGame
                    viewModelOnClickGameAndroidViewViewOnClickListener = (((mViewModelOnClickGameAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGameAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickGameAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewModelButtonText);
            // With a null model the listener is null, which removes click handling from both the
            // button and the container.
            this.btnAction.setOnClickListener(viewModelOnClickGameAndroidViewViewOnClickListener);
            // Color 0 from a null model becomes a transparent ColorDrawable background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clItem, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
            this.clItem.setOnClickListener(viewModelOnClickGameAndroidViewViewOnClickListener);
            this.ivTeaserIcon.setImageURI(viewModelImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadline, viewModelHeadline);
            // With a null model the color is 0, which draws the headline text fully transparent.
            this.tvHeadline.setTextColor(viewModelHeadlineColor);
        }
    }
    /**
     * Cached listener, created on first need and reused across binding passes.
     */
    private OnClickListenerImpl mViewModelOnClickGameAndroidViewViewOnClickListener;
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it on each pass.
         */
        private de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel value;
        public OnClickListenerImpl setValue(de.zennofen.app.ui.dashboard.adapter.DashboardGameViewModel value) {
            this.value = value;
            // A null model yields a null listener rather than one whose onClick would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, together with the clicked view, to the model's onClickGame.
            value.onClickGame(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
