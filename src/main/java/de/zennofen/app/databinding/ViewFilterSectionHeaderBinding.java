/*
 * Declares typed fields for the filter section header layout: a filter button, a headline
 * container and the headline text. It also holds a FilterSectionHeaderViewModel slot that a
 * subclass fills through setViewModel. The static inflate and bind methods build a binding for
 * view_filter_section_header or attach one to an existing view. Overloads without a binding
 * component use the default from DataBindingUtil.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewFilterSectionHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnFilter;
    @NonNull
    public final ConstraintLayout clHeadline;
    @NonNull
    public final TextView tvHeadline;

    /**
     * _localFieldCount tells the parent how many observable slots the subclass watches. The three
     * views come from the subclass and are stored as they are.
     */
    protected ViewFilterSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnFilter, ConstraintLayout clHeadline, TextView tvHeadline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.clHeadline = clHeadline;
        this.tvHeadline = tvHeadline;
    }
    /**
     * Implementations are expected to store the model in mViewModel, where getViewModel reads it.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.receiptscanner.FilterSectionHeaderViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.receiptscanner.FilterSectionHeaderViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    protected de.zennofen.app.ui.receiptscanner.FilterSectionHeaderViewModel mViewModel;

    @NonNull
    public static ViewFilterSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is returned unattached.
        return (ViewFilterSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_section_header, null, false, bindingComponent);
    }
    @NonNull
    public static ViewFilterSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply to the inflated root; attachToRoot decides
        // whether the root is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFilterSectionHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFilterSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_filter_section_header, root, attachToRoot, bindingComponent);
    }
    public static ViewFilterSectionHeaderBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component for a view already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterSectionHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ViewFilterSectionHeaderBinding)ViewDataBinding.bind(bindingComponent, view, de.zennofen.app.R.layout.view_filter_section_header);
    }
}
