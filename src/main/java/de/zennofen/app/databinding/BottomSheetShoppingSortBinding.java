/*
 * Gives typed, final references to the eight views of the bottom_sheet_shopping_sort layout, set
 * once when the binding is built, so callers reach them without findViewById. Every static entry
 * point ends in ViewDataBinding with R.layout.bottom_sheet_shopping_sort. The short inflate and
 * bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take a component, which do the real work. The class declares no binding
 * variables, so it serves only as a holder of views.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.zennofen.app.R;

public abstract class BottomSheetShoppingSortBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final NestedScrollView nsvFilter;

    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final TextView tvSort0;

    @NonNull
    public final TextView tvSort1;

    @NonNull
    public final TextView tvSort2;

    /**
     * Each view argument is stored as is and arrives already cast by the caller. The fields never
     * change afterwards, so swapping a view means building a new binding.
     */
    protected BottomSheetShoppingSortBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnClose, BottomSheetDragHandleView dragHandle,
            LinearLayout llFilter, NestedScrollView nsvFilter, FrameLayout standardBottomSheet,
            TextView tvSort0, TextView tvSort1, TextView tvSort2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.dragHandle = dragHandle;
        this.llFilter = llFilter;
        this.nsvFilter = nsvFilter;
        this.standardBottomSheet = standardBottomSheet;
        this.tvSort0 = tvSort0;
        this.tvSort1 = tvSort1;
        this.tvSort2 = tvSort2;
    }

    @NonNull
    public static BottomSheetShoppingSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent, so the layout is inflated detached and gets no layout params
        // from a parent. Use the three-argument overload to attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetShoppingSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetShoppingSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and false for attach makes inflateInternal return a detached view
        // tree.
        return ViewDataBinding.<BottomSheetShoppingSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_sort, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetShoppingSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetShoppingSortBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_sort, root, attachToRoot, component);
    }

    public static BottomSheetShoppingSortBinding bind(@NonNull View view) {
        // The view must be the root of an inflated bottom_sheet_shopping_sort layout. The cast
        // below assumes the library hands back the binding for that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetShoppingSortBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BottomSheetShoppingSortBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_shopping_sort);
    }
}
