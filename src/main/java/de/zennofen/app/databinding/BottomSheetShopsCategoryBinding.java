/*
 * Gives typed, final references to the seven views of the bottom_sheet_shops_category layout, plus
 * one binding variable of type ShopsCategoryBottomSheetViewModel. The static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.bottom_sheet_shops_category, and the short
 * ones supply DataBindingUtil.getDefaultComponent(). The viewModel field is written only through
 * setViewModel, which a subclass must implement, and is read back through getViewModel. It stays
 * null until a caller sets it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.zennofen.app.R;
import de.zennofen.app.ui.shopping.viewModel.ShopsCategoryBottomSheetViewModel;

public abstract class BottomSheetShopsCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final NestedScrollView nsvFilter;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final TextView tvTop;

    /**
     * Protected so the implementing class can store into it. Nothing in this class assigns it, so
     * it is null after construction.
     */
    protected ShopsCategoryBottomSheetViewModel viewModel;

    /**
     * Views arrive already cast. The view model is not a constructor parameter and must be set
     * afterwards.
     */
    protected BottomSheetShopsCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnClose, BottomSheetDragHandleView dragHandle,
            LinearLayout llFilter, NestedScrollView nsvFilter, RecyclerView rvCategory,
            FrameLayout standardBottomSheet, TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.dragHandle = dragHandle;
        this.llFilter = llFilter;
        this.nsvFilter = nsvFilter;
        this.rvCategory = rvCategory;
        this.standardBottomSheet = standardBottomSheet;
        this.tvTop = tvTop;
    }

    /**
     * Subclasses decide what setting the model triggers. A null value is allowed and clears the
     * model.
     */
    public abstract void setViewModel(@Nullable ShopsCategoryBottomSheetViewModel viewModel);

    @Nullable
    public ShopsCategoryBottomSheetViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BottomSheetShopsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetShopsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetShopsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetShopsCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_shops_category, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetShopsCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<BottomSheetShopsCategoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_shops_category, root, attachToRoot, component);
    }

    public static BottomSheetShopsCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetShopsCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated bottom_sheet_shops_category layout. The cast
        // assumes the library returns the matching binding.
        return (BottomSheetShopsCategoryBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_shops_category);
    }
}
