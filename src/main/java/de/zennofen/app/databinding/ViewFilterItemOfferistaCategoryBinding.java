/*
 * Declares typed fields for the six views of the Offerista category filter item layout, and holds
 * the OfferistaCategoryFilterItemViewModel that a subclass binds into them. The subclass passes
 * its views to the constructor and implements setViewModel. The static inflate and bind methods
 * create or attach a binding for view_filter_item_offerista_category. Their short overloads
 * delegate to the longer ones, passing the default component from DataBindingUtil.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewFilterItemOfferistaCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RoundedCornersImageView ivBadge;
    @NonNull
    public final SimpleDraweeView ivLogo;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ConstraintLayout vBackground;
    @NonNull
    public final View vSelection;

    /**
     * The Offerista implementation passes 1 as _localFieldCount, one observable slot for its view
     * model. The views are kept in final public fields.
     */
    protected ViewFilterItemOfferistaCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedCornersImageView ivBadge, SimpleDraweeView ivLogo, TextView tvCategoryName
        , TextView tvCount, ConstraintLayout vBackground, View vSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivLogo = ivLogo;
        this.tvCategoryName = tvCategoryName;
        this.tvCount = tvCount;
        this.vBackground = vBackground;
        this.vSelection = vSelection;
    }
    /**
     * Implementations observe the given model, store it in mViewModel and request a rebind.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel getViewModel() {
        // This is null until setViewModel is called, and after setViewModel(null).
        return mViewModel;
    }

    protected de.zennofen.app.ui.offerista.models.OfferistaCategoryFilterItemViewModel mViewModel;

    @NonNull
    public static ViewFilterItemOfferistaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Creates a detached view tree with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterItemOfferistaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned root is not attached and its layout_ attributes are
        // ignored by the inflater.
        return (ViewFilterItemOfferistaCategoryBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_item_offerista_category, null, false, bindingComponent);
    }
    @NonNull
    public static ViewFilterItemOfferistaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply; attachToRoot then decides whether the
        // root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterItemOfferistaCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFilterItemOfferistaCategoryBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_item_offerista_category, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ViewFilterItemOfferistaCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterItemOfferistaCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewFilterItemOfferistaCategoryBinding)ViewDataBinding.bind(bindingComponent, view, de.zennofen.app.R.layout.view_filter_item_offerista_category);
    }
}
