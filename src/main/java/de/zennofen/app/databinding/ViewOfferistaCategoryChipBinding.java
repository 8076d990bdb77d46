/*
 * Base binding for the category chip layout. It holds the icon, root layout, count and label views
 * as public final fields and has no view model. The inflate and bind overloads resolve against
 * R.layout.view_offerista_category_chip, and the short forms supply DataBindingUtil's default
 * component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * No bindable variable is declared, so callers fill the chip by writing to these views directly.
 */
public abstract class ViewOfferistaCategoryChipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvLabel;

    /**
     * _localFieldCount sets how many observed slots the base binding allocates; the four views
     * come from the layout's mapping.
     */
    protected ViewOfferistaCategoryChipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon, LinearLayout llRoot, TextView tvCount,
        TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvCount = tvCount;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ViewOfferistaCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOfferistaCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewOfferistaCategoryChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOfferistaCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated chip is added to root.
        return ViewDataBinding.<ViewOfferistaCategoryChipBinding>inflateInternal(inflater, R.layout.view_offerista_category_chip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewOfferistaCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller must add the chip to a
        // container.
        return ViewDataBinding.<ViewOfferistaCategoryChipBinding>inflateInternal(inflater, R.layout.view_offerista_category_chip, null, false, component);
    }

    @Deprecated
    public static ViewOfferistaCategoryChipBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Finds the binding for a chip view that was already inflated and casts it to this type.
        return (ViewOfferistaCategoryChipBinding)bind(component, view, R.layout.view_offerista_category_chip);
    }
}
