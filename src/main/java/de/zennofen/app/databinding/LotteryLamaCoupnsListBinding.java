/*
 * Declares the typed view holder for the lama coupons list layout. It exposes the toolbar, an
 * empty-state group (a container, an image and a text) and a scroll view that wraps the main
 * coupon container. It has no bindable variables. Instances come from the inflate overloads or
 * from bind on an existing view, and every path uses the default binding component unless one is
 * given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryLamaCoupnsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout llEmptyList;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final ScrollView svCoupons;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The views are resolved from the inflated hierarchy before this runs;
     * LotteryLamaCoupnsListBindingImpl passes 0 for _localFieldCount, as nothing is observed.
     */
    protected LotteryLamaCoupnsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, LinearLayout llEmptyList, LinearLayout llMain, ScrollView svCoupons, Toolbar toolbar, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.llEmptyList = llEmptyList;
        this.llMain = llMain;
        this.svCoupons = svCoupons;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

    /**
     * When attachToRoot is true, the inflated list layout is added to root.
     */
    @NonNull
    public static LotteryLamaCoupnsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters on the root element are not resolved against a
     * container.
     */
    @NonNull
    public static LotteryLamaCoupnsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LotteryLamaCoupnsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates lottery_lama_coupns_list with the given component and narrows the returned
        // binding to this type.
        return (LotteryLamaCoupnsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lama_coupns_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LotteryLamaCoupnsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LotteryLamaCoupnsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lottery_lama_coupns_list, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static LotteryLamaCoupnsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LotteryLamaCoupnsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view.
        return (LotteryLamaCoupnsListBinding) ViewDataBinding.bind(component, view, R.layout.lottery_lama_coupns_list);
    }
}
